package app.reward;

import app.widget.DialogController;

/**
 * Something that shows a reward popup after a rewarded ad; the popup is told when the ad ends.
 */
public interface RewardDialogOwner {
    DialogController getController();
}
