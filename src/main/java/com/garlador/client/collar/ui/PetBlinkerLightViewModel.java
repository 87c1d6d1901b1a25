/*
 * Backs a light-control screen with two selectable lists: seven color entries (six template
 * colors, then an add entry with no color) and four mode entries from template levels. Each list
 * has at most one highlighted item, and the choices are sent to the device at macAddress as
 * DeviceManager commands. The constructor gets the address from saved state, starts a device
 * lookup and a config load, and subscribes two debounced subjects; the results go to
 * PetBlinkerLightConsumer handlers. Commands need a live view from viewReference, which in this
 * class only onItemBound assigns. Until an item has been bound, sendColor and mode changes send
 * nothing. The lock, power and brightness setters notify data binding only when a value actually
 * changes.
 */
package com.garlador.client.collar.ui;

import app.dispatch.ResultConsumer;

import data.access.ConfigLoadTask;

import data.access.DeviceRepository;

import app.walk.callbacks.ActionConsumer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.collar.adapter.LightColorAdapter;
import com.garlador.client.collar.adapter.LightModeAdapter;
import com.garlador.client.collar.databinding.ItemLightColorBinding;
import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.LightDetail;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.session2.DeviceManager;

import collar.ColorListCallable;
import collar.CollarEffectTemplates;
import collar.DurationOption;

import app.collar.listeners.PetBlinkerLightConsumer;
import app.collar.listeners.ColorSelectListener;

import app.config2.ItemBinder;

import app.chat.BindingCallback;

import app.ui.popup2.ResultDispatcher;

import app.codec2.ReaderWriterHolder;

/**
 * ViewModel for the pet blinker light screen.
 * <p>
 * Holds two lists: the light colors, shown through the base class adapter, and the light modes,
 * shown through a separate {@link LightModeAdapter}.
 */
public class PetBlinkerLightViewModel extends AdapterViewModel<ColorItemModel, ItemLightColorBinding> implements ItemBinder, ColorSelectListener {
    /**
     * Built once in the constructor from the first four template levels and submitted to
     * modeAdapter; the list itself is never replaced.
     */
    public final ArrayList<LightModeItemModel> modeItems;
    /**
     * Values pushed here reach the constructor's PetBlinkerLightConsumer only after the debounce
     * and distinct filters, never one per push.
     */
    public final PublishSubject<Integer> colorChangeSubject = PublishSubject.create();
    public final PublishSubject<Integer> modeChangeSubject = PublishSubject.create();
    public final SingleLiveEvent<Boolean> pickerEvent = new SingleLiveEvent<>();
    /**
     * Starts at 0, so the constructor's selectMode(1) always passes its change check and
     * highlights a mode.
     */
    public int selectedModeId;
    public LightModeAdapter modeAdapter;
    public int selectedColorId;
    /**
     * Holds the view passed to the most recent onItemBound call. It is only read to get a Context
     * and an anchor view for commands, and being weak it does not keep that view alive.
     */
    public WeakReference viewReference;
    public int brightness = 100;
    public DurationOption state = new DurationOption(0);
    public final MutableLiveData<Long> timerLiveData = new MutableLiveData<>(0L);
    public LightDetail lightDetail;
    public ColorItemModel selectedColorItem;
    public LightModeItemModel selectedModeItem;
    public boolean enabled;
    /**
     * Whether power is on
     */
    public boolean active = false;
    public boolean locked = false;
    /**
     * Whether bluetooth is connected.
     */
    public boolean connected = false;
    /**
     * Comes from the LightDetail in the "params" JSON when present, otherwise from the "mac" key;
     * it may be null, which skips the device lookup but is still passed to DeviceManager.
     */
    public final String macAddress;
    /**
     * Replaced by a new copy before every edit, so the adapter always receives a different list
     * instance rather than one it already holds and that was mutated in place.
     */
    public ArrayList<ColorItemModel> colorItems;
    /**
     * Has null data and no ColorSelectListener. Binding it with a null value fires pickerEvent
     * instead of selecting a color.
     */
    public final ColorItemModel addItem;
    public LightColorAdapter colorAdapter;
    public float alpha = 0.5f;

    public PetBlinkerLightViewModel(SavedStateHandle savedStateHandle) {
        // "params" takes priority; lightDetail stays null when only "mac" is supplied.
        String deviceJson = savedStateHandle.get("params");
        if (deviceJson != null) {
            lightDetail = (LightDetail) JsonUtils2.fromJson(deviceJson, LightDetail.class);
            macAddress = lightDetail.getMac();
        } else {
            macAddress = savedStateHandle.get("mac");
        }

        if (macAddress != null) {
            // The lookup result is observed on the main thread, so the consumer can touch UI
            // state.
            Disposable disposable2 = DeviceRepository.getInstance().queryDeviceByContent(4, macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetBlinkerLightConsumer(this, 0), new ResultConsumer(20));
            addDisposable(disposable2);
        }

        colorItems = new ArrayList<>(6);

        int[] colors = CollarEffectTemplates.colors;
        // Reads indexes 0 to 5, so CollarEffectTemplates.colors must hold at least six entries or
        // this throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < 6; index++) {
            int color = colors[index];
            ColorItemModel colorItem = new ColorItemModel(color, this, this);
            colorItems.add(colorItem);
        }

        // Added after the six colors, so the add entry starts last; addColors and onColorSelected
        // keep it at the end.
        addItem = new ColorItemModel(null, this, null);
        colorItems.add(addItem);
        getAdapter().submitList(colorItems);

        // ConfigLoadTask runs on the io scheduler and its result is handled on the main thread.
        Disposable disposable3 = Single.fromCallable(new ConfigLoadTask(4)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PetBlinkerLightConsumer(this, 3), new ResultConsumer(20));
        addDisposable(disposable3);

        modeItems = new ArrayList<>(4);
        int[] levels = CollarEffectTemplates.levels;
        // Same precondition for levels, which needs at least four entries.
        for (int index = 0; index < 4; index++) {
            int level = levels[index];
            LightModeItemModel modeItem = new LightModeItemModel(level, this);
            modeItems.add(modeItem);
        }

        // The adapter may be created here or in setLifecycleOwner, whichever runs first; the null
        // check keeps it to one instance.
        if (modeAdapter == null) {
            modeAdapter = new LightModeAdapter();
        }

        modeAdapter.submitList(modeItems);
        // Debounced color changes
        Disposable disposable4 = colorChangeSubject
                .debounce(350, TimeUnit.MILLISECONDS)          // emit once no change came for 350 ms
                .distinctUntilChanged()             // skip repeated values
                .observeOn(AndroidSchedulers.mainThread()) // deliver on the main thread
                .subscribe(new PetBlinkerLightConsumer(this, 1));
        addDisposable(disposable4);

        // Debounced mode changes
        Disposable disposable5 = modeChangeSubject
                .debounce(350, TimeUnit.MILLISECONDS)          // emit once no change came for 350 ms
                .distinctUntilChanged()             // skip repeated values
                .observeOn(AndroidSchedulers.mainThread()) // deliver on the main thread
                .subscribe(new PetBlinkerLightConsumer(this, 2));
        addDisposable(disposable5);

        // Default selected on entry
        selectMode(1);
        selectColor(-1);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        if (modeAdapter == null) {
            modeAdapter = new LightModeAdapter();
        }

        modeAdapter.setLifecycleOwner2(lifecycleOwner);
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (colorAdapter == null) {
            colorAdapter = new LightColorAdapter();
        }

        return colorAdapter;
    }

    @Override
    public final void onItemBound(View view, Object value, Object itemModel2) {
        final Integer intValue = (Integer) value;

        viewReference = new WeakReference<>(view);

        if (itemModel2 instanceof ColorItemModel) {
            final ColorItemModel itemModel = (ColorItemModel) itemModel2;

            if (intValue == null) {
                pickerEvent.setValue(true);
            } else if (this.selectedColorId != intValue) {
                if (this.selectedColorItem != null) {
                    this.selectedColorItem.setSelected(false);
                }

                this.selectedColorItem = itemModel;
                itemModel.setSelected(true);
                selectedColorId = intValue;
                sendColor(selectedColorId);
                this.notifyChange(79);
            }
        } else if (selectedModeId != intValue) {
            if (selectedModeItem != null) {
                this.selectedModeItem.setSelected(false);
            }

            selectedModeItem = (LightModeItemModel) itemModel2;
            selectedModeItem.setSelected(true);
            selectedModeId = intValue;
            if (viewReference != null) {
                View View1 = (View) viewReference.get();

                if (View1 != null) {
                    Context context = View1.getContext();

                    // Builds the mode command with selectedModeId written under tag 5; the bound
                    // view anchors the ResultDispatcher for the reply.
                    BindingCallback callback = new BindingCallback(9);
                    ((ReaderWriterHolder) callback.target).writeTagValue(5, selectedModeId);

                    ResultDispatcher resultDispatcher = new ResultDispatcher(View1, 6);

                    DeviceManager.getInstance().sendCommand(context, macAddress, callback, resultDispatcher);
                }
            }
        }
    }

    @Override
    public final void onColorSelected(int color, ColorItemModel itemModel) {
        this.colorItems = new ArrayList<>(this.colorItems);
        this.colorItems.remove(itemModel);

        if (!this.colorItems.contains(this.addItem)) {
            this.colorItems.add(this.addItem);
        }

        getAdapter().submitList(this.colorItems);
        Disposable disposable = Single.fromCallable(new ColorListCallable(color, 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(1), new ResultConsumer(20));
        addDisposable(disposable);
    }

    /**
     * Appends each incoming color not already in the list, marked checked, and returns true if at
     * least one was appended.
     */
    public final boolean addColors(List<Integer> color) {
        this.colorItems = new ArrayList<>(this.colorItems);
        // The add entry comes out first so new colors go before it.
        this.colorItems.remove(this.addItem);
        boolean changed = false;

        for (final int c : color) {
            boolean contains = false;

            // The scan includes colors appended earlier in this call, so a color repeated in the
            // input is added only once.
            for (final ColorItemModel model : this.colorItems) {
                if (model.getColor() == c) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                ColorItemModel itemModel = new ColorItemModel(c, this, this);
                itemModel.setChecked(true);
                this.colorItems.add(itemModel);
                changed = true;
            }
        }

        // The 15 limit decides only whether the add entry comes back, not how many colors are
        // added. Example: 6 colors plus 8 new gives 14, so the add entry returns (15 entries); one
        // more new color gives 15 without it.
        if (this.colorItems.size() < 15) {
            this.colorItems.add(this.addItem);
        }

        getAdapter().submitList(this.colorItems);
        return changed;
    }

    /**
     * Notifies both binding ids only when the value actually changes.
     */
    public final void setLocked(boolean locked) {
        if (locked != this.locked) {
            this.locked = locked;

            this.notifyChange(251);
            this.notifyChange(135);
        }
    }

    /**
     * Turning power on while connected starts BleForegroundService, but only if a bound view is
     * still alive to supply a Context. Turning power off does not stop the service here.
     */
    public final void setPowerOn(boolean active) {
        if (this.active != active) {
            this.active = active;
            this.notifyChange(135);

            if (viewReference == null) {
                return;
            }

            View view = (View) viewReference.get();

            if (view == null) {
                return;
            }

            Context context = view.getContext();
            // Start the BLE foreground service when powered on while connected
            if (active && connected) {
                BleForegroundService.startService(context);
            }
        }
    }

    public final void selectMode(int modeId) {
        // The old highlight is cleared only when a matching mode item is found; with no match only
        // selectedModeId changes.
        if (this.selectedModeId != modeId) {
            this.selectedModeId = modeId;

            for (final LightModeItemModel modeItem : this.modeItems) {
                if (modeItem.getModeId() == modeId) {
                    if (this.selectedModeItem != null) {
                        this.selectedModeItem.setSelected(false);
                    }

                    this.selectedModeItem = modeItem;
                    this.selectedModeItem.setSelected(true);
                    break;
                }
            }
        }
    }

    public final void selectColor(int color) {
        // Unlike onItemBound, this only updates selection and binding and sends nothing to the
        // device.
        if (this.selectedColorId != color) {
            if (this.selectedColorItem != null) {
                this.selectedColorItem.setSelected(false);
                this.selectedColorItem = null;
            }

            for (final ColorItemModel item : this.colorItems) {
                // Compares the item's boxed data with the autoboxed color, so the add entry's null
                // data never matches.
                if (Objects.equals(item.data, color)) {
                    this.selectedColorItem = item;
                    this.selectedColorItem.setSelected(true);
                    break;
                }
            }

            this.selectedColorId = color;
            notifyChange(79);
        }
    }

    /**
     * Sends the given color to the device as RGB bytes.
     *
     * @param color Color
     */
    public final void sendColor(int color) {
        // Without a live bound view this silently sends nothing.
        if (viewReference != null) {
            View view = (View) viewReference.get();

            if (view != null) {
                Context context = view.getContext();

                BindingCallback callback = new BindingCallback(9);
                // Alpha is dropped. Example: 0xFFFF8000 gives bytes 0xFF, 0x80 and 0x00; values
                // above 127 become negative Java bytes with the same bits.
                byte[] bytes = new byte[]{(byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color)};

                ((ReaderWriterHolder) callback.target).writeBytesRecord(4, bytes);
                ResultDispatcher resultDispatcher = new ResultDispatcher(view, 7);

                DeviceManager.getInstance().sendCommand(context, this.macAddress, callback, resultDispatcher);
            }
        }
    }

    public final void setBrightness(int brightness, boolean enabled) {
        // A change to either field fires both notifications once; calling with both values
        // unchanged fires none.
        boolean changed = false;

        if (this.brightness != brightness) {
            this.brightness = brightness;
            changed = true;
        }

        if (this.enabled != enabled) {
            this.enabled = enabled;
            changed = true;
        }

        if (changed) {
            this.notifyChange(30);
            this.notifyChange(31);
        }
    }
}
