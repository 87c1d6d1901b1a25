/*
 * Handles the server response after a light is registered from the connect screen. On code 200 it
 * shows a toast and builds a LightDetail from the returned DeviceEntity plus the local
 * LightEntity. It then opens a tip page carrying the pet's nickname and that detail as JSON, posts
 * event 9 with the device id, and runs the supplied ConnectBTRunnable. Any other code is passed to
 * ErrorHandler.report.
 */
package app.collar.listeners;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.collar.ui.ConnectBTDeviceViewModel;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.dispatch.ErrorHandler;
import events.EventBus;
import app.analytics.UrlRouter;
import app.util3.JsonUtils2;

public final class LightConnectConsumer implements Consumer {
    public final LightEntity entity;
    public final ConnectBTRunnable connectRunnable;
    public final ConnectBTDeviceViewModel viewModel;
    public final View view;

    public LightConnectConsumer(ConnectBTDeviceViewModel connectBTDeviceViewModel, View view, LightEntity lightEntity, ConnectBTRunnable connectBTRunnable) {
        this.viewModel = connectBTDeviceViewModel;
        this.view = view;
        this.entity = lightEntity;
        this.connectRunnable = connectBTRunnable;
    }

    @Override
    public final void accept(Object obj) throws UnsupportedEncodingException {
        ResponseData responseData = (ResponseData) obj;
        this.viewModel.getClass();
        if (responseData.getCode() == 200) {
            Toast.makeText(this.view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
            LightDetail lightDetail = new LightDetail();
            lightDetail.setDevice((DeviceEntity) responseData.getData());
            lightDetail.setExtInfo(this.entity);
            // The nickname is URL-encoded as UTF-8 so spaces and non-ASCII characters survive in
            // the query string; URLEncoder.encode with a charset name can throw
            // UnsupportedEncodingException, which is why accept declares it.
            UrlRouter.openPage("https://www.garlador.com/app/device/light/tip?n=" + URLEncoder.encode(this.viewModel.pet.getNickName(), "UTF-8"), "params", JsonUtils2.toJson(lightDetail), this.view);
            EventBus.getDefault().post(9, lightDetail.getDeviceId());
            // The runnable runs last, after the page has been opened and the event posted.
            this.connectRunnable.run();
            return;
        }
        ErrorHandler.report(responseData, this.view.getContext(), 0);
    }
}
