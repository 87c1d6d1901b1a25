/*
 * Opens the check-in screen through CheckInActivity.open with the clicked view; the owner field is
 * never read.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.badges.AllBadgesViewModel;
import com.garlador.client.ui.task.CheckInActivity;

public final class AllBadgesCheckInClickListener implements View.OnClickListener {
    public AllBadgesViewModel owner;

    @Override
    public void onClick(View view) {
        CheckInActivity.open(view);
    }
}
