/*
 * Shows one DialogHost at a time. enqueue shows a dialog at once when none is current, and
 * otherwise appends it to pendingQueue. showNow marks the dialog current, gives it a new
 * MultiModeCallback, and shows it. If the window token is invalid, it frees the slot and tries the
 * next queued dialog.
 */
package app.config2;

import android.view.WindowManager;

import java.util.ArrayList;

import app.reactive.MultiModeCallback;

public abstract class PopupQueue {
    public static final ArrayList<DialogHost> pendingQueue = new ArrayList<>();
    public static DialogHost current;

    public static void enqueue(DialogHost dialog){
        synchronized(pendingQueue){
            if(current==null){
                showNow(dialog);
            }else{
                pendingQueue.add(dialog);
            }
        }
    }

    public static void showNow(DialogHost dialog){
        current = dialog;
        dialog.setHandler(new MultiModeCallback(7));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // 防护窗口 token 失效，释放占位、续下一個
            synchronized(pendingQueue){ current = null; if(!pendingQueue.isEmpty()) showNow(pendingQueue.remove(0)); }
        }

    }

}
