/*
 * Handles the server reply to a change-password request. A 200 code shows a long toast, marks the
 * cached online user's password as set and re-enables the submit control. Any other code shows the
 * response error instead. The loading flag is cleared in both cases.
 */
package app.login.callbacks;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.login.ChangePasswordViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class ChangePasswordConsumer implements Consumer {
    public final ChangePasswordViewModel viewModel;
    public final View view;

    public ChangePasswordConsumer(ChangePasswordViewModel viewModel, View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // ResponseData.
        ResponseData responseData = (ResponseData) obj;
        int code = responseData.getCode();
        ChangePasswordViewModel viewModel = this.viewModel;
        View view = this.view;
        if (code != 200) {
            ErrorHandler.showResponseError(responseData, view.getContext(), 1);
        } else {
            Toast.makeText(view.getContext(), 2132018602, Toast.LENGTH_LONG).show();
            UserRepository.getInstance().getClass();
            // The online user can be null, for example when no user is signed in. In that case
            // only the toast and the submit flag change.
            UserEntity onlineUser = UserRepository.getInstance().getOnlineUser();
            if (onlineUser != null) {
                onlineUser.markPasswordSet();
                // The user is stored again under "onlineuser" so that later readers of the cache
                // see the password as set.
                DataCache.getInstance().putObject("onlineuser", onlineUser);
            }
            viewModel.submitEnabled.setValue(Boolean.TRUE);
        }
        // This runs after both branches, so the progress indicator stops whether the request
        // succeeded or failed.
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
