/*
 * Declares nothing, so it can only serve as a superclass for other types.
 */
package app.analytics;

public abstract class BaseStubTwo {
}
