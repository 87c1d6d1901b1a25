/*
 * Forwards each click on a check-in day item to owner.onViewClick with the tapped view.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.task.CheckInDayItemModel;

public final class CheckInDayClickListener implements View.OnClickListener {
    public CheckInDayItemModel owner;

    @Override
    public void onClick(View view) {
        owner.onViewClick(view);
    }
}
