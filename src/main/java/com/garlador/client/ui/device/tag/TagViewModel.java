/*
 * Backs a tag detail screen. It reads the "editable" and "unbindable" flags and a TagDetail JSON
 * from saved state, copies the tag's privacy flags, and derives unbound from a missing contact
 * name. It then passes the detail to setDevice and fetches the device status on the main thread.
 * updateState re-sends a fixed set of property notifications and recomputes unbound. onAction
 * opens an unbind confirmation only when unbinding is allowed.
 */
package com.garlador.client.ui.device.tag;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import data.access.DeviceRepository;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import app.util3.JsonUtils2;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.device.CollabDevicesViewModel;

import app.db.query.TagQueryHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TagViewModel extends CollabDevicesViewModel {

    public final boolean editable;
    public final boolean unbindable;
    public final SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>(false);
    public TagDetail detail;
    public boolean tagEnabled = false;
    public boolean tagVisible;
    public boolean unbound = false;

    public TagViewModel(SavedStateHandle savedStateHandle) {
        super();
        String json = savedStateHandle.get("editable");
        // A missing argument, or any text other than "true" in any letter case, gives false.
        this.editable = json != null && Boolean.parseBoolean(json);
        json = savedStateHandle.get("unbindable");
        this.unbindable = json != null && Boolean.parseBoolean(json);
        json = savedStateHandle.get("params");
        if (json != null) {
            detail = JsonUtils2.fromJson(json, TagDetail.class);
            if (detail != null) {
                TagEntity tagEntity = detail.getDetail();
                if (tagEntity != null) {
                    // The field starts false, so this notification fires here only when the
                    // contact name is null.
                    boolean newUnbound = tagEntity.getContactName() == null;
                    if (unbound != newUnbound) {
                        unbound = newUnbound;
                        notifyPropertyChanged(131);
                    }
                    // If the tag entity is null, both privacy flags keep their false defaults.
                    tagEnabled = tagEntity.isPrivacy();
                    tagVisible = tagEntity.isPrivacyDetail();
                }
                // Runs whenever the detail parsed, even when its inner tag entity is null.
                setDevice(detail);
                // The status result is handed to ActionConsumer(this, 28), and errors go to
                // ResultConsumer(20).
                Disposable disposable = DeviceRepository.getInstance().fetchDeviceStatus(detail.getDeviceId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer(this, 28), new ResultConsumer(20));
                addDisposable(disposable);
            }
        }
    }

    @Override
    public final void onActivityStart() {
        loadBanners();
        notifyPropertyChanged(431);
    }

    /**
     * The notifications fire on every call. unbound changes only when detail and its inner entity
     * exist, and only then is its own notification sent.
     */
    public final void updateState() {
        notifyPropertyChanged(275);
        notifyPropertyChanged(402);
        notifyPropertyChanged(271);
        notifyPropertyChanged(285);
        notifyPropertyChanged(92);
        notifyPropertyChanged(225);
        notifyPropertyChanged(6);
        notifyPropertyChanged(301);
        if (detail != null && detail.getDetail() != null) {
            boolean newUnbound = detail.getDetail().getContactName() == null;
            if (unbound != newUnbound) {
                unbound = newUnbound;
                notifyPropertyChanged(131);
            }
        }
    }

    /**
     * Does nothing unless unbindable is true. The view is disabled before the dialog opens, and
     * TagQueryHelper receives that view; this method itself never re-enables it.
     */
    public void onAction(View view) {
        if (unbindable) {
            view.setEnabled(false);
            final AlertDialog confirmDialog = DialogHelper.showConfirmDialog(view.getContext(), "",
                    AndroidUtils.getString(2132018657), new TagQueryHelper(this, view));
            AppHelpers.styleDialogButton(2131099713, confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE), confirmDialog, -1, 2132017415);
            confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(2132017225);
        }
    }
}
