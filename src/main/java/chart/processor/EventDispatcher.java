/*
 * Subclasses decide what to call on the ChartEventHandler passed to dispatch.
 */
package chart.processor;

public abstract class EventDispatcher {
    public abstract void dispatch(ChartEventHandler handler);
}
