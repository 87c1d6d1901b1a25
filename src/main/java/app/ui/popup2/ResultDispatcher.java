/*
 * Response callback that forwards each result's status and message to a CallbackRunnable posted on
 * its view, so the UI work runs on the view's thread; the byte payload is not used.
 */
package app.ui.popup2;

import android.view.View;

import app.ble.ResponseCallback;

public final class ResultDispatcher
implements ResponseCallback {
    public final View view;
    public final int type;

    public ResultDispatcher(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onResult(int status, String msg, byte[] b) {
        // Types map to run modes as follows: 0 to 0, 1 to 3, 2 to 2, 3 to 1, 4 to 4, 5 to 6, 6 to
        // 9, which the default branch handles, 7 to 7, and any other type to 8.
        switch(this.type){
            case 0:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 0));
                break;
            }
            case 1:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 3));
                break;
            }
            case 2:{
                // Uses the mode 2 constructor, whose branch also re-enables the view.
                this.view.post(new CallbackRunnable(this.view, status, msg));
                break;
            }
            case 3:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 1));
                break;
            }
            case 4:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 4));
                break;
            }
            case 5:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 6));
                break;
            }
            case 6:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 9));
                break;
            }
            case 7:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 7));
                break;
            }
            default:{
                this.view.post(new CallbackRunnable(msg, this.view, status, 8));
                break;
            }
        }
    }
}
