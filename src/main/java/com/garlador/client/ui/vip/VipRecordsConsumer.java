/*
 * Handles the VIP records load: type 0 submits the record list to the view model's adapter, and
 * any other type treats the value as a Throwable for UserSession.handleError. Both paths first
 * clear the loading flag.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;

import com.garlador.client.ui.vip.data.VIPRecordData;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.session.UserSession;
import app.util3.AndroidUtils;

public final class VipRecordsConsumer implements Consumer<Object> {
    public final VIPRecordsViewModel viewModel;
    public final int type;

    public VipRecordsConsumer(@NonNull VIPRecordsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {
            case 0:
                // LiveData.setValue must run on the main thread, so this consumer has to receive
                // results there.
                viewModel.loading.setValue(false);
                viewModel.getAdapter().submitList((List<VIPRecordData>) result);
                break;
            default:
                viewModel.loading.setValue(false);
                UserSession.handleError((Throwable) result, AndroidUtils.app, 0);
        }
    }
}
