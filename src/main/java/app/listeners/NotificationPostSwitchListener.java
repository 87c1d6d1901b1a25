package app.listeners;

import androidx.databinding.InverseBindingListener;

import com.garlador.client.data.NotificationSettings;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;

/**
 * Two-way listener of the post notifications switch: sends the new state as a settings object
 * that carries only enablePost, and only when it differs from the stored value or none is stored.
 */
public final class NotificationPostSwitchListener implements InverseBindingListener {
    public final ActivityNotificationsSettingBindingImpl binding;

    public NotificationPostSwitchListener(ActivityNotificationsSettingBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = binding.postSwitch.isChecked();
        NotificationsSettingViewModel viewModel = binding.mviewModel;
        if (viewModel != null) {
            Boolean enablePost = viewModel.settings.enablePost;
            if (enablePost == null || checked != enablePost.booleanValue()) {
                NotificationSettings settings = new NotificationSettings();
                settings.enablePost = checked;
                viewModel.saveSettings(settings, 144);
            }
        }
    }
}
