/*
 * Routes clicks on the basic posts screen by the type given at construction. Type 0 collapses the
 * panel, 1 passes the click and view to the activity's static comment handler, and any other value
 * dismisses the PopupWindow held in the activity's adapter field, if there is one.
 */
package post.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.garlador.client.ui.post.BasicPostsActivity;

public final class BasicPostsClickListener implements View.OnClickListener {
    public final int type;
    public final BasicPostsActivity activity;

    public BasicPostsClickListener(BasicPostsActivity basicPostsActivity, int i) {
        this.type = i;
        this.activity = basicPostsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BasicPostsActivity basicPostsActivity = this.activity;
        switch (this.type) {
            case 0:
                // Clicks that arrive while a panel animation runs are dropped, so a collapse
                // cannot start on top of it.
                if (!basicPostsActivity.animating) {
                    basicPostsActivity.collapsePanel();
                    return;
                }
                return;
            case 1:
                BasicPostsActivity.onCommentClick(basicPostsActivity, view);
                return;
            default:
                // The popup may not exist yet; with a null field the click is ignored.
                PopupWindow popupWindow = basicPostsActivity.adapter;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
        }
    }
}
