/*
 * Holds the color palette and light-mode list for the device's button settings, tracks which
 * entries are selected, and sends the selection to the device in onSave. The palette starts as six
 * preset colors plus a trailing add tile with null data; the config load and onActivityStart merge
 * further colors in through updateColors, which drops the add tile once 15 colors are present.
 * onActivityStart copies the modes and colors from the device's last DeviceStatusCommand into the
 * selections, and onItemBound toggles them within limits of one to six colors and at least one
 * mode. Colors are packed as RGB bytes into record 1 and mode ids into record 2.
 */
package com.garlador.client.collar.ui;

import app.dispatch.ErrorHandler;

import app.netstats.PetHealthDialogClickListener;

import app.walk.callbacks.ActionConsumer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;

import com.alibaba.sdk.android.httpdns.MergedHelpers;
import com.garlador.client.collar.R;
import com.garlador.client.collar.adapter.LightColorAdapter;
import com.garlador.client.collar.adapter.LightModeAdapter;
import com.garlador.client.collar.databinding.ItemLightColorBinding;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.EventLiveData;
import com.garlador.client.core.SingleLiveEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.session2.DeviceManager;

import app.event.DeviceStatusCommand;

import collar.ColorListCallable;
import collar.AppComponent;
import collar.CollarEffectTemplates;

import app.collar.listeners.ColorSelectListener;

import app.config2.ItemBinder;

import app.ui.popup2.ResultDispatcher;

import app.codec2.ReaderWriterHolder;

import data.access.ConfigLoadTask;

/**
 * @noinspection unused
 */
public class DeviceButtonSettingViewModel extends AdapterViewModel<ColorItemModel, ItemLightColorBinding> implements ItemBinder, ColorSelectListener {

    public LightColorAdapter colorAdapter;

    /**
     * Keeps selection order, which is the order onSave writes; onItemBound caps it at six.
     */
    public final ArrayList<ColorItemModel> selectedColors = new ArrayList<>(6);

    public final ArrayList<LightModeItemModel> selectedModes = new ArrayList<>();

    /**
     * Replaced rather than mutated whenever it changes; the add tile stays last while fewer than
     * 15 colors are present.
     */
    public ArrayList<ColorItemModel> colorItems;
    /**
     * Its data is null, which onItemBound treats as a tap on the add tile; getColor reads it as 0.
     */
    public final ColorItemModel addColorItem;

    public LightModeAdapter modeAdapter;
    public final ArrayList<LightModeItemModel> modeItems;

    /**
     * Set to true when the add tile is tapped.
     */
    public final SingleLiveEvent toastEvent = new SingleLiveEvent();
    public final String mac;

    public boolean enabled = false;

    public DeviceButtonSettingViewModel(SavedStateHandle savedStateHandle) {
        mac = savedStateHandle.get("mac");

        colorItems = new ArrayList<>(6);
        // CollarEffectTemplates.colors must hold at least six entries; these presets get no
        // listener, so only colors added in updateColors carry this view model as their listener.
        int[] colors = CollarEffectTemplates.colors;

        for (int i = 0; i < 6; i++) {
            colorItems.add(new ColorItemModel(colors[i], this, null));
        }

        addColorItem = new ColorItemModel(null, this, null);
        colorItems.add(addColorItem);

        // Submitted before the stored config loads, so the presets appear at once.
        getAdapter().submitList(colorItems);

        AppComponent.getInstance();

        // ConfigLoadTask(4) runs on IO; UiEventConsumer(this, 8) handles the result on the main
        // thread.
        addDisposable(
                Single
                        .fromCallable(new ConfigLoadTask(4))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UiEventConsumer(this, 8), new ErrorHandler(20))
        );

        modeItems = new ArrayList<>(4);
        // CollarEffectTemplates.levels must hold at least four entries.
        int[] modes = CollarEffectTemplates.levels;
        for (int i = 0; i < 4; i++) {
            modeItems.add(new LightModeItemModel(modes[i], this));
        }

        if (modeAdapter == null) {
            modeAdapter = new LightModeAdapter();
        }

        modeAdapter.submitList(modeItems);

    }

    @Override
    public void onColorSelected(int color, ColorItemModel viewModel) {
        // A copy is edited and submitted, so the list the adapter already holds is not changed
        // under it. The add tile is re-added if it was dropped at the 15-color limit; for example,
        // removing one of 15 colors leaves 14, and the tile returns.
        colorItems = new ArrayList<>(colorItems);
        colorItems.remove(viewModel);

        if (!colorItems.contains(addColorItem)) {
            colorItems.add(addColorItem);
        }

        getAdapter().submitList(colorItems);

        AppComponent.getInstance();

        // ColorListCallable(color, 0) runs on IO; its result goes to ActionConsumer(1) and errors
        // go to ErrorHandler.
        addDisposable(
                Single
                        .fromCallable(
                                new ColorListCallable(color, 0)
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ActionConsumer(1),
                                new ErrorHandler(20))
        );

    }

    @Override
    public void onActivityStart() {
        // Nothing happens until DeviceManager holds a live data entry for this MAC with a
        // DeviceStatusCommand value.
        EventLiveData data = DeviceManager.getInstance().getLiveData(mac);
        if (data != null) {
            DeviceStatusCommand value = (DeviceStatusCommand) data.value;
            if (value != null) {
                int[] modes = value.modeConfig;
                // A null modeConfig leaves the current mode selection untouched; otherwise each
                // mode item is selected exactly when its id appears, so {1, 3} selects the items
                // with ids 1 and 3 and deselects the rest.
                if (modes != null) {
                    selectedModes.clear();
                    for (LightModeItemModel item : modeItems) {
                        boolean selected = false;
                        for (int mode : modes) {
                            if (item.getModeId() == mode) {
                                item.setSelected(true);
                                selectedModes.add(item);
                                selected = true;
                                break;
                            }
                        }

                        if (!selected) {
                            item.setSelected(false);
                        }
                    }
                }

                // The reported current color is merged into the palette first; requireNonNull
                // throws if the status carries none.
                ArrayList current = new ArrayList<>(1);
                Object currentColor = value.color;
                Objects.requireNonNull(currentColor);
                current.add(currentColor);
                updateColors(Collections.unmodifiableList(current));

                ArrayList list = new ArrayList<>();
                int[] colorConfig = value.colorConfig;
                // A null colorConfig gives length 0, so updateColors gets an empty list and only
                // re-submits the palette.
                int length = colorConfig != null ? colorConfig.length : 0;
                for (int i = 0; i < length; i = MergedHelpers.addAndAdvance(colorConfig[i], list, i, 1)) {
                }

                // Merging comes before selection, so every reported color has a model to select
                // below.
                updateColors(list);

                // Selection is rebuilt from colorConfig alone; the current color is merged but is
                // selected only if it also appears here.
                int[] colors = value.colorConfig;
                if (colors != null) {
                    selectedColors.clear();
                    for (ColorItemModel model : colorItems) {
                        boolean selected = false;
                        for (int color : colors) {
                            if (model.getColor() == color) {
                                model.setSelected(true);
                                selectedColors.add(model);
                                selected = true;
                                break;
                            }
                        }

                        if (!selected) {
                            model.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public BindEnableAdapter getAdapter() {
        if (colorAdapter == null) {
            colorAdapter = new LightColorAdapter();
        }

        return colorAdapter;
    }

    /**
     * Returns true when at least one color was appended. Example: with 8 colors plus the tile,
     * input [c1, c2] where only c2 is new gives 9 colors, the tile is re-appended since 9 < 15,
     * and the result is true. New items are marked checked and get this view model as their
     * listener.
     */
    public boolean updateColors(List<Integer> colors) {
        boolean changed = false;
        ArrayList<ColorItemModel> models = new ArrayList<>(colorItems);
        models.remove(addColorItem);

        for (Integer color : colors) {
            boolean contains = false;
            for (ColorItemModel model : models) {
                if (model.getColor() == color) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                ColorItemModel model = new ColorItemModel(color, this, this);
                model.setChecked(true);
                models.add(model);
                changed = true;
            }
        }

        colorItems = models;

        // Once 15 or more colors are present the tile is left off, so no more can be added from
        // the list.
        if (colorItems.size() < 15) {
            colorItems.add(addColorItem);
        }

        getAdapter().submitList(colorItems);

        return changed;
    }

    public void onSave(View view) {
        // Colors and modes are written in the order they were selected.
        int colorCount = selectedColors.size();
        int[] colors = new int[colorCount];
        for (int i = 0; i < selectedColors.size(); i++) {
            ColorItemModel model = selectedColors.get(i);
            colors[i] = model.getColor();
        }

        int modeCount = selectedModes.size();
        byte[] modes = new byte[modeCount];
        for (int i = 0; i < selectedModes.size(); i++) {
            LightModeItemModel model = selectedModes.get(i);
            // Mode ids are narrowed to bytes and must be 1 to 4, which is checked below before
            // anything is sent.
            modes[i] = (byte) model.getModeId();
        }

        PetHealthDialogClickListener dialogClickListener = new PetHealthDialogClickListener();
        // Records go into the writer held by the command object that sendCommand later receives.
        ReaderWriterHolder readerWriter = (ReaderWriterHolder) dialogClickListener.writer;

        // An empty selection writes no record of that kind.
        if (colorCount > 0) {
            if (colorCount == 0) {
                throw new IllegalArgumentException("colors must contain at least one color");
            }

            // Each color becomes three bytes in R, G, B order; write keeps the low 8 bits, so
            // 0xFF8000 yields 0xFF, 0x80, 0x00, and two colors give 6 bytes.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            for (int i = 0; i < colorCount; i++) {
                int color = colors[i];
                output.write((byte) Color.red(color));
                output.write((byte) Color.green(color));
                output.write((byte) Color.blue(color));
            }

            readerWriter.writeBytesRecord(
                    1,
                    output.toByteArray()
            );
        }

        if (modeCount > 0) {
            if (modeCount == 0) {
                throw new IllegalArgumentException("modes must contain at least one mode");
            }

            for (int i = 0; i < modeCount; i++) {
                byte mode = modes[i];
                // Any mode outside 1..4 throws IllegalArgumentException and ends the save before
                // sendCommand.
                if (mode < 1 || mode > 4) {
                    throw new IllegalArgumentException("mode must be 1~4");
                }
            }

            readerWriter.writeBytesRecord(
                    2,
                    modes
            );
        }

        DeviceManager deviceManager = DeviceManager.getInstance();
        Context context = view.getContext();
        ResultDispatcher dispatcher = new ResultDispatcher(view, 5);

        // The send result is routed to ResultDispatcher(view, 5).
        deviceManager.sendCommand(context, mac, dialogClickListener, dispatcher);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The null check keeps the adapter made in the constructor, so one adapter receives the
        // owner.
        if (modeAdapter == null) {
            modeAdapter = new LightModeAdapter();
        }

        modeAdapter.setLifecycleOwner2(owner);
    }

    @Override
    public void onItemBound(View view, Object data, Object viewModel) {
        Integer color = (Integer) data;
        // Null data marks the add tile: a tap raises toastEvent instead of toggling a selection.
        if (color == null) {
            toastEvent.setValue(true);
            return;
        }

        if (viewModel instanceof ColorItemModel) {
            ColorItemModel model = (ColorItemModel) viewModel;
            if (!model.selected) {
                // Color selection is capped at six; a seventh tap shows a toast with 6 formatted
                // into its text.
                if (selectedColors.size() < 6) {
                    model.setSelected(true);
                    selectedColors.add(model);
                } else {
                    Toast.makeText(
                            view.getContext(),
                            String.format(AndroidUtils.getString(R.string.appSetting_choosePopColors), 6),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            } else {
                // The last selected color cannot be deselected here, so at least one stays
                // selected.
                if (selectedColors.size() > 1) {
                    model.setSelected(false);
                    selectedColors.remove(model);
                }
            }
        } else if (viewModel instanceof LightModeItemModel) {
            LightModeItemModel model = (LightModeItemModel) viewModel;

            // Only the four mode items bound selection from above, and the last selected mode
            // cannot be deselected.
            if (model.selected) {
                if (selectedModes.size() > 1) {
                    model.setSelected(false);
                    selectedModes.remove(model);
                }
            } else {
                model.setSelected(true);
                selectedModes.add(model);
            }
        }

    }

}
