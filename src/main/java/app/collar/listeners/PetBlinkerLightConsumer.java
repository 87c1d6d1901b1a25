/*
 * Routes RxJava values into a PetBlinkerLightViewModel by type. Type 0 stores a new LightDetail
 * and fires three property changes. Type 1 sends a brightness to the device at macAddress. Type 2
 * passes a color to sendColor, and any other type hands a List to addColors.
 */
package app.collar.listeners;

import android.content.Context;
import android.view.View;

import com.garlador.client.collar.ui.PetBlinkerLightViewModel;
import com.garlador.client.db.entity.LightDetail;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Objects;

import app.session2.DeviceManager;
import app.codec2.ReaderWriterHolder;
import app.ui.popup2.ResultDispatcher;
import app.chat.BindingCallback;

public final class PetBlinkerLightConsumer implements Consumer {
    public final int type;
    public final PetBlinkerLightViewModel model;

    public PetBlinkerLightConsumer(PetBlinkerLightViewModel petBlinkerLightViewModel, int i) {
        this.type = i;
        this.model = petBlinkerLightViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                LightDetail lightDetail = (LightDetail) obj;
                PetBlinkerLightViewModel petBlinkerLightViewModel = this.model;
                // Objects.equals also handles null, so re-emitting the same detail fires no
                // notifications.
                if (!Objects.equals(lightDetail, petBlinkerLightViewModel.lightDetail)) {
                    petBlinkerLightViewModel.lightDetail = lightDetail;
                    petBlinkerLightViewModel.firePropertyChanged(271);
                    petBlinkerLightViewModel.firePropertyChanged(275);
                    petBlinkerLightViewModel.firePropertyChanged(119);
                    return;
                }
                return;
            case 1:
                int intValue = ((Integer) obj).intValue();
                PetBlinkerLightViewModel petBlinkerLightViewModel2 = this.model;
                Reference reference = petBlinkerLightViewModel2.viewReference;
                // If the view reference is missing or cleared, the brightness value is dropped and
                // nothing is sent.
                if (reference != null) {
                    View view = (View) reference.get();
                    if (view != null) {
                        DeviceManager manager = DeviceManager.getInstance();
                        Context context = view.getContext();
                        BindingCallback command = new BindingCallback(9);
                        // The range check runs after the command is built but before any value is
                        // written or sent; for example, 101 throws IllegalArgumentException out of
                        // accept, while 0 and 100 pass.
                        if (intValue < 0 || intValue > 100) {
                            throw new IllegalArgumentException("brightness 0~100");
                        }
                        ((ReaderWriterHolder) command.target).writeTagValue(2, intValue);
                        manager.sendCommand(context, petBlinkerLightViewModel2.macAddress, command, new ResultDispatcher(view, 8));
                        return;
                    }
                }
                return;
            case 2:
                this.model.sendColor(((Integer) obj).intValue());
                return;
            default:
                this.model.addColors((List) obj);
                return;
        }
    }
}
