/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package app.handler;

public abstract class HandlerBase {}
