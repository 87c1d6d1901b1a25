/*
 * Observes two kinds of LiveData for the chat list screen, chosen by the int passed in. One kind
 * is a load state that toggles the list container and the action bar title. The other is a flag
 * that hides or shows the root layout. Both branches do nothing once the binding is null.
 */
package chat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.im.ChatListActivity;

public final class ChatListObserver implements Observer {

    public final ChatListActivity activity;
    public final int value;

    public ChatListObserver(ChatListActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean visible;
        switch (value) {
            case 0:
                Integer loadState = (Integer) obj;
                // Load state 3 hides the list and shows the action bar title. Any other state
                // shows the list and hides the title.
                visible = loadState != 3;
                if (activity.binding != null) {
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(!visible);
                    activity.binding.listContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                return;

            default:
                visible = (Boolean) obj;
                
                if (activity.binding != null) {
                    // True hides the root layout and false shows it.
                    activity.binding.rootLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
                }
        }
    }
}
