package listener;

import android.util.Log;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.setting.PersonalInfoViewModel;

import io.reactivex.functions.Consumer;

/**
 * Receives the online user for the personal info screen. Kind 0 takes the user and rebinds the
 * whole screen; other kinds take the load error and log it, leaving the screen as it was.
 */
public final class UserFetchConsumer implements Consumer {
    public final PersonalInfoViewModel viewModel;
    public final int kind;

    public UserFetchConsumer(PersonalInfoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 0) {
            viewModel.user = (UserEntity) value;
            // 0 rebinds every property
            viewModel.notifyChange(0);
            return;
        }
        Log.w("PersonalInfoViewModel", "online user not loaded", (Throwable) value);
    }
}
