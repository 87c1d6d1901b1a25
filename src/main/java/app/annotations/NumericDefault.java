/*
 * Runtime-retained annotation holding a single double default value for reflective lookup.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NumericDefault {

    double value();
}
