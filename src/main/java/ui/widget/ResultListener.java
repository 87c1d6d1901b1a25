/*
 * Callback that receives an event code, two integer arguments and an object.
 */
package ui.widget;

public interface ResultListener {
    void onEvent(int what, int arg1, int arg2, Object obj);
}
