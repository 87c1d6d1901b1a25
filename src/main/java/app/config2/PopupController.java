/*
 * Base for popups shown as a DialogHost. show takes the activity from activityRef, or from
 * BasicActivity.getCurrent() when that is unset or cleared. It builds a fresh popup with
 * createPopup and attaches a DismissCallback. It then shows the popup unless canShow refuses or
 * the activity is ending. atLocation chooses between a full-screen showAtLocation on the content
 * view and a drop-down under it.
 */
package app.config2;

import android.view.Gravity;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.walk.callbacks.DismissCallback;
import app.reactive.MultiModeCallback;

import com.garlador.client.core.BasicActivity;
import com.garlador.client.core.BasicViewModel;

import java.lang.ref.WeakReference;

public abstract class PopupController implements DialogHost {
    public abstract BasePopupBinding createPopup(ComponentActivity activity);
    public boolean canShow(BasePopupBinding popup){
        return true;
    }

    public BasicViewModel viewModel;
    public BasePopupBinding popup;
    public boolean atLocation;

    public MultiModeCallback handler;
    public WeakReference<ComponentActivity> activityRef;

    public PopupController() {
        atLocation = true;
    }

    // 此建構子不設定 atLocation，顯示時改用 showAsDropDown
    public PopupController(int i) {}

    @Override
    public final void setHandler(MultiModeCallback handler) {
        this.handler = handler;
    }

    @Override
    public void show() {
        ComponentActivity activity = activityRef != null ? activityRef.get() : BasicActivity.getCurrent();
        // This second lookup covers a reference that exists but whose activity has been cleared.
        if (activity == null) activity = BasicActivity.getCurrent();
        if (activity == null) return;

        // 建立 Popup
        popup = createPopup(activity);

        // 設定關閉監聽
        popup.setOnDismissListener(new DismissCallback(this, 1));

        // 1. 在顯示前，先進行自訂的布林判斷
        if (!canShow(popup)){
            // A refused popup has already been built and given its dismiss listener, but it is
            // never shown.
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (atLocation) {
            popup.showAtLocation(
                    (View) activity.findViewById(android.R.id.content),
                    Gravity.TOP | Gravity.START, 0, 0);
        } else {
            // The drop-down path skips BasePopup's dim view, which only showAtLocation adds.
            View anchor = activity.findViewById(android.R.id.content); // 也可改為特定錨點
            popup.showAsDropDown(anchor, 0, 0);
        }
    }
}
