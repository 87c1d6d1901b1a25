/*
 * RxJava Consumer that handles the ResponseData of a family share edit request. It re-enables the
 * view that sent the request and shows the result: on code 200 it shows a toast and sets
 * closeEvent to true, otherwise it hands the response to ErrorHandler. Both branches of the switch
 * run the same steps, so the action value does not change the outcome.
 */
package obtazo;

import android.view.View;

import androidx.datastore.preferences.core.AppHelpers;

import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.obtaZo.ObtaZoEditViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

/**
 * 处理亲友分享编辑请求的结果
 */
public final class ShareEditResultConsumer implements Consumer {
    public final int action;
    public final ObtaZoEditViewModel viewModel;
    public final View view;

    public ShareEditResultConsumer(ObtaZoEditViewModel viewModel, View view, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object responseData) {
        int past = action;
        // This cast fails unless the emitted value is a ResponseData.
        ResponseData result = (ResponseData) responseData;
        switch (past) {
            case 0: {
                ObtaZoEditViewModel viewModel = this.viewModel;
                View view = this.view;
                // The view is enabled again whatever the code is, so the user can send the edit
                // again after a failure.
                view.setEnabled(true);
                // Only code 200 counts as success. Any other code goes to ErrorHandler and leaves
                // closeEvent unchanged.
                if (result.getCode() == 200) {
                    AppHelpers.showToast(view, 2132018637, 0);
                    viewModel.closeEvent.setValue(Boolean.TRUE);
                } else {
                    ErrorHandler.showError(result, view.getContext(), 0);
                }
                break;
            }
            // The default branch repeats case 0 step for step. A new action value needs its own
            // case to behave differently.
            default: {
                ObtaZoEditViewModel viewModel = this.viewModel;
                View view = this.view;
                view.setEnabled(true);
                if (result.getCode() == 200) {
                    AppHelpers.showToast(view, 2132018637, 0);
                    viewModel.closeEvent.setValue(Boolean.TRUE);
                } else {
                    ErrorHandler.showError(result, view.getContext(), 0);
                }
                break;
            }
        }
    }
}
