/*
 * Runnable callbacks for the check-in view model: mode 0 clears the loading state, while any other
 * mode reloads the check-in history, but only when RewardAdHolder.rewarded is set.
 */
package app.checkin;

import app.util3.RewardAdHolder;

import com.garlador.client.ui.task.CheckInViewModel;

public final class CheckInRunnable implements Runnable{

    public final int mode;

    public final CheckInViewModel viewModel;
    public CheckInRunnable(CheckInViewModel losePawprintViewModel, int mode) {
        this.mode = mode;
        this.viewModel = losePawprintViewModel;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                viewModel.setLoading(false);
                break;
            }
            default: {
                CheckInViewModel checkInViewModel = viewModel;
                // The flag is read when run executes, not when the runnable is created.
                if (RewardAdHolder.rewarded) {
                    checkInViewModel.loadCheckInHistory();
                }
                break;
            }
        }
    }
}
