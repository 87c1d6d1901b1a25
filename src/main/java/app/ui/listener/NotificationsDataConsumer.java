/*
 * An RxJava Consumer for a notifications settings view model, with the outcome chosen by index.
 * Index 0 stores the loaded settings and refreshes the bound views. Any other index receives a
 * Throwable and shows it as an error. Every branch ends by setting loading to false, so the
 * loading state clears on both success and failure.
 */
package app.ui.listener;

import app.util3.AndroidUtils;
import app.session.UserSession;

import com.garlador.client.data.NotificationSettings;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;

import io.reactivex.functions.Consumer;

public final class NotificationsDataConsumer implements Consumer {
    public final NotificationsSettingViewModel viewModel;

    public final int index;

    public NotificationsDataConsumer(NotificationsSettingViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Kept as Object and cast back to the view model inside each branch.
        Object target = this.viewModel;
        switch (index) {
            case 0: {

                NotificationSettings s = (NotificationSettings) obj;
                NotificationsSettingViewModel viewModel = (NotificationsSettingViewModel) target;

                // The settings object is replaced whole, so the nine notifyChange calls after it
                // are what tell bound views to re-read the new values.
                viewModel.settings = s;
                // update the UI controls
                viewModel.notifyChange(146);
                viewModel.notifyChange(140);
                viewModel.notifyChange(137);
                viewModel.notifyChange(144);
                viewModel.notifyChange(148);
                viewModel.notifyChange(135);
                viewModel.notifyChange(139);
                viewModel.notifyChange(143);
                viewModel.notifyChange(145);
                // Loading is cleared only after every notification, so the views are refreshed
                // before the loading state ends.
                viewModel.loading.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                NotificationsSettingViewModel viewModel = (NotificationsSettingViewModel) target;
                // Index 1 shows the error before ending loading; the default branch does the same
                // two steps in the opposite order.
                UserSession.showError(throwable, AndroidUtils.app, 0);
                viewModel.loading.setValue(Boolean.FALSE);
                break;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                NotificationsSettingViewModel viewModel = (NotificationsSettingViewModel) target;
                viewModel.loading.setValue(Boolean.FALSE);
                UserSession.showError(throwable, AndroidUtils.app, 0);
            }
        }
    }
}
