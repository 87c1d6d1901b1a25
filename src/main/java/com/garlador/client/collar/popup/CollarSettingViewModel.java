/*
 * Backs the collar light-effect settings popup. loadColors turns the effect entity's color array
 * into ColorItemModel rows, adds a trailing add entry, and pushes the list to a lazily created
 * LightColorAdapter. Removing a color or toggling the effect changes the shared effectsItem.data,
 * then emits a clone into saveSubject. The constructor's subscription debounces that stream by 350
 * ms, drops consecutive equal entities, and hands each result to a UiEventConsumer on the main
 * thread. effectsItem must be set before loadColors or either edit method runs, and colorItems
 * must exist before getColorValues.
 */
package com.garlador.client.collar.popup;

import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;

import com.garlador.client.collar.adapter.LightColorAdapter;
import com.garlador.client.collar.databinding.ItemLightColorBinding;
import com.garlador.client.collar.ui.ColorItemModel;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;

import app.config2.ItemBinder;
import app.databinding3.UiEventConsumer;
import app.collar.listeners.ColorSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class CollarSettingViewModel extends AdapterViewModel<ColorItemModel, ItemLightColorBinding> implements ItemBinder, ColorSelectListener {

    /**
     * Carries the adapter position of the most recently bound item, set in onItemBound.
     */
    public final SingleLiveEvent<Integer> selectedPositionEvent = new SingleLiveEvent<>();

    public boolean busy = false;

    /** Address of the collar whose light effect is being set up. */
    public String mac;

    public WeakReference<View> anchorRef;

    public LightingEffectsItemModel effectsItem;

    public String title;

    public LightColorAdapter adapter;

    public final PublishSubject<CollarEffectTemplateEntity> saveSubject = PublishSubject.create();
    /**
     * Placeholder row with no color. It sits after the color rows while another color fits, and
     * getColorValues leaves it out.
     */
    public final ColorItemModel addItem = new ColorItemModel(null, this, null);

    public ArrayList<ColorItemModel> colorItems;

    public ColorItemModel selectedItem;

    /**
     * Created on the first call and then reused, so every submitList here reaches the same
     * adapter.
     */
    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LightColorAdapter();
        }
        return adapter;
    }

    public CollarSettingViewModel() {
        addDisposable(saveSubject.
                debounce(350, TimeUnit.MILLISECONDS).
                distinctUntilChanged().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new UiEventConsumer(this, 4)
                ));
    }

    /**
     * Skips the property notification when the value does not change.
     */
    public final void setBusy(boolean value) {
        if (busy == value) {
            return;
        }
        busy = value;
        notifyPropertyChanged(154);
    }

    /**
     * Rebuilds the rows from effectsItem.data. A null entity gives no colors, and a non-template
     * entity has a max and min of 0, so it gets neither rows nor an add entry. Example: colors of
     * length 5 with max 4 and min 2 give 4 rows, all checked since 4 > 2, and no add entry because
     * the list is full. Colors of length 2 with the same limits give 2 unchecked rows plus the add
     * entry.
     */
    public final void loadColors() {
        Object data = effectsItem.data;
        int[] colors = data == null ? new int[]{} : ((CollarEffectEntity) data).getColors();
        int maxColors = data instanceof CollarEffectTemplateEntity ? ((CollarEffectTemplateEntity) data).getMaxColorsCount() : 0;
        int minColors = data instanceof CollarEffectTemplateEntity ? ((CollarEffectTemplateEntity) data).getMinColorsCount() : 0;

        int outLength = Math.min(colors.length, maxColors);

        colorItems = new ArrayList<>(maxColors);
        // A row is checked, which marks it removable, only while the count is above the template
        // minimum, and one flag covers every row.
        boolean isChecked = outLength > minColors;

        for (int i = 0; i < outLength; i++) {
            ColorItemModel item = new ColorItemModel(colors[i], this, this);
            item.setChecked(isChecked);
            colorItems.add(item);
        }
        if (colorItems.size() < maxColors) {
            colorItems.add(addItem);
        }
        getAdapter().submitList(colorItems);
        notifyPropertyChanged(238);
        notifyPropertyChanged(363);
        notifyPropertyChanged(44);
        notifyPropertyChanged(405);

        setBusy(false);
    }

    /**
     * Direction 0 means enabled and 1 disabled. The entity's item is notified only when the
     * direction really changes, but this model is notified either way.
     */
    public final void setEffectEnabled(boolean enabled) {
        if (effectsItem.data != null) {
            if (effectsItem.data.getDirection() == 0 != enabled) {
                effectsItem.data.setDirection(enabled ? 0 : 1);
                effectsItem.notifyPropertyChanged(405);
            }
        }
        notifyPropertyChanged(405);
        if (effectsItem.data == null) {
            return;
        }
        // The clone, not the live entity, goes into the debounced stream, and a null entity emits
        // nothing.
        CollarEffectTemplateEntity entity = (CollarEffectTemplateEntity) effectsItem.data.clone();
        saveSubject.onNext(entity);
    }

    /**
     * Removes the tapped row and restores the add entry if it was gone. Once only the minimum
     * number of colors is left, it unchecks every color row. Example: with a minimum of 2 and
     * three colors, one removal leaves 2 colors plus the add entry; 3 - 1 = 2 <= 2, so both rows
     * are unchecked.
     */
    @Override
    public final void onColorSelected(int pos, ColorItemModel item) {
        // Builds a new list so the adapter gets an instance other than the one it last held.
        ArrayList<ColorItemModel> newColors = new ArrayList<>(colorItems);
        newColors.remove(item);
        colorItems = newColors;
        if (!colorItems.contains(addItem)) {
            colorItems.add(addItem);
        }
        Object data = effectsItem.data;
        int minColors = data instanceof CollarEffectTemplateEntity ? ((CollarEffectTemplateEntity) data).getMinColorsCount() : 0;
        // At the minimum count, no remaining color may be removed
        if (colorItems.size() - 1 <= minColors) {
            for (ColorItemModel model : colorItems) {
                if (!model.equals(addItem)) {
                    model.setChecked(false);
                }
            }
        }
        getAdapter().submitList(newColors);
        setBusy(false);

        LightingEffectsItemModel item1 = effectsItem;
        int[] colorValues = getColorValues();
        // Writes the colors back and notifies only when the array differs, while a clone is queued
        // for saving in both cases.
        if (!Arrays.equals(colorValues, item1.data.getColors())) {
            item1.data.setColors(colorValues);
            item1.notifyPropertyChanged(81);
        }
        CollarEffectTemplateEntity entity = (CollarEffectTemplateEntity) effectsItem.data.clone();

        saveSubject.onNext(entity);
    }

    /**
     * Returns the color of each row except a trailing add entry, so the add entry is expected only
     * at the end. Example: three color rows plus the add entry give an array of length 3.
     */
    public final int[] getColorValues() {
        int lastIndex = colorItems.size();
        int maxLength = lastIndex;
        if (addItem.equals(StringAndMathUtils.nthFromEnd(1, colorItems))) {
            maxLength -= 1;
        }
        int[] out = new int[maxLength];
        for (int i = 0; i < out.length; i++) {
            out[i] = colorItems.get(i).getColor();
        }
        return out;
    }

    /**
     * Holds the bound view only weakly, moves the selected flag from the old item to this one, and
     * publishes the position, which must be an Integer.
     */
    @Override
    public final void onItemBound(View view, Object position, Object item) {
        this.anchorRef = new WeakReference<>(view);
        if (this.selectedItem != null) this.selectedItem.setSelected(false);
        this.selectedItem = (ColorItemModel) item;
        this.selectedItem.setSelected(true);
        this.selectedPositionEvent.setValue((Integer) position);
    }
}
