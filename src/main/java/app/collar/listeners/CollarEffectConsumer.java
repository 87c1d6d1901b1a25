/*
 * RxJava consumer that feeds data into CollarMainViewModel, chosen by kind. Kind 0 stores a
 * changed LightDetail and notifies three bound properties. Kind 1 turns a CollarEffectEntity into
 * a device command and sends it through DeviceManager, using the view remembered in viewRef. Any
 * other kind wraps effect templates into list rows and submits them to an adapter that is created
 * on first use.
 */
package app.collar.listeners;

import android.content.Context;
import android.view.View;

import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.LightDetail;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.codec2.ReaderWriterHolder;
import app.chat.BindingCallback;
import app.session2.DeviceManager;
import app.ui.popup2.ResultDispatcher;

public final class CollarEffectConsumer implements Consumer {
    public final CollarMainViewModel model;
    public final int kind;

    public CollarEffectConsumer(CollarMainViewModel collarMainViewModel, int i) {
        this.kind = i;
        this.model = collarMainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LightDetail lightDetail = (LightDetail) obj;
                // Equal details are ignored, so repeated emissions of the same record do not
                // refresh the bindings.
                if (!Objects.equals(lightDetail, this.model.lightDetail)) {
                    this.model.lightDetail = lightDetail;
                    this.model.notifyPropertyChanged(271);
                    this.model.notifyPropertyChanged(275);
                    this.model.notifyPropertyChanged(119);
                    return;
                }
                return;
            case 1:
                CollarEffectEntity collarEffectEntity = (CollarEffectEntity) obj;
                // If no view was remembered, or the referenced view has been collected, the effect
                // is not sent and nothing is reported.
                if (this.model.viewRef != null) {
                    View view = (View) this.model.viewRef.get();
                    if (view != null) {
                        DeviceManager deviceManager = DeviceManager.getInstance();
                        Context context = view.getContext();
                        // Tags 3 to 7 carry mode, colors, brightness, speed and direction, in that
                        // order.
                        BindingCallback bindingTextWatcher = new BindingCallback(9);
                        ((ReaderWriterHolder) bindingTextWatcher.target).writeTagValue(3, collarEffectEntity.getMode());
                        ((ReaderWriterHolder) bindingTextWatcher.target).writeColorsRecord(4, collarEffectEntity.getColors());
                        int brightness = collarEffectEntity.getBrightness();
                        // The range checks run while the payload is being built, so an
                        // out-of-range value throws before sendCommand; for example, brightness
                        // 120 throws "brightness 0~100" after tags 3 and 4 were already written.
                        if (brightness < 0 || brightness > 100) {
                            throw new IllegalArgumentException("brightness 0~100");
                        }
                        ((ReaderWriterHolder) bindingTextWatcher.target).writeTagValue(5, brightness);
                        int speed = collarEffectEntity.getSpeed();
                        if (speed < 0 || speed > 100) {
                            throw new IllegalArgumentException("speed 0~100");
                        }
                        ((ReaderWriterHolder) bindingTextWatcher.target).writeTagValue(6, speed);
                        int direction = collarEffectEntity.getDirection();
                        // Direction accepts only 0 or 1; for example, 2 throws and nothing is
                        // sent.
                        if (direction != 0 && direction != 1) {
                            throw new IllegalArgumentException("direction 0 or 1");
                        }
                        ((ReaderWriterHolder) bindingTextWatcher.target).writeTagValue(7, direction);
                        deviceManager.sendCommand(context, this.model.mac, bindingTextWatcher, new ResultDispatcher(view, 4));
                        return;
                    }
                    return;
                }
                return;
            default:
                List list = (List) obj;
                CollarMainViewModel collarMainViewModel = this.model;
                collarMainViewModel.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                // Each row starts unselected and keeps a reference to the view model.
                while (it.hasNext()) {
                    arrayList.add(new LightingEffectsItemModel((CollarEffectTemplateEntity) it.next(), false, collarMainViewModel, null));
                }
                // The adapter is kept in lifecycleHelper and reused, so its differ compares each
                // new list against the rows submitted before.
                if (collarMainViewModel.lifecycleHelper == null) {
                    collarMainViewModel.lifecycleHelper = new LightingEffectsListAdapter();
                }
                collarMainViewModel.lifecycleHelper.submitList(arrayList);
                return;
        }
    }
}
