/*
 * Work item whose execute is required and whose onFinished hook defaults to doing nothing.
 */
package app.netstats;

public abstract class MessageTask {
    public void onFinished() {}

    public abstract void execute();
}
