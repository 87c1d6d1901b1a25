/*
 * Priority levels an EventMessage may carry; its field may also be null.
 */
package app.transport;

public enum Priority
{
    DEFAULT,

    VERY_LOW,

    HIGHEST
}
