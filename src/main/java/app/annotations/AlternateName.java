/*
 * Runtime-retained annotation carrying a primary name plus optional alternate names for reflective
 * lookup.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName {

    String value();

    String[] alternate() default {};

}
