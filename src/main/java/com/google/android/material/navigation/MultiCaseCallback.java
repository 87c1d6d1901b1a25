package com.google.android.material.navigation;

import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.InverseBindingListener;

import colorpicker.ColorSelectionListener;

import app.ui.popup2.CollarSettingDialog;

import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.ui.AlertSoundSettingActivity;
import com.garlador.client.collar.ui.AlertSoundSettingViewModel;
import com.garlador.client.collar.ui.ColorItemModel;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.collar.widget.IOSStyleSeekBar;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.ui.aiChat.AiChatViewModel;
import com.garlador.client.ui.lose.ReportLostActivity;
import com.garlador.client.widget.QuantityControl;
import com.garlador.client.widget.form.FormViewModel;

import hosts.ComponentHost;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import mapview.OnValueChangedListener;
import widget.listener.ColorPickerListener;
import widget.listener.SeekBarChangeListener;

/**
 * One class serves several unrelated callbacks (the shrinker merged them under this name). kind
 * picks the behaviour and target holds the object that behaviour casts to:
 * <ul>
 * <li>2, 4, 5: a value, colour or style picked in a widget is reported to the inverse binding
 * listener in target;</li>
 * <li>3: the location-permission answer of the lost-pet report screen;</li>
 * <li>6: the form's items, built off the main thread;</li>
 * <li>7: the collar settings colour picker;</li>
 * <li>9: the alert-sound volume seek bar;</li>
 * <li>12: the end of an AI chat history page load.</li>
 * </ul>
 */
public final class MultiCaseCallback implements OnValueChangedListener, ColorSelectionListener, ComponentHost,
        ActivityResultCallback, SingleOnSubscribe, ColorPickerListener, SeekBarChangeListener {
    public final int kind;
    public final Object target;

    public MultiCaseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 2: the quantity control's value changed from oldValue to newValue. */
    public void onValueChanged(QuantityControl control, int oldValue, int newValue) {
        ((InverseBindingListener) this.target).onChange();
    }

    /** Kind 4: a theme colour was picked. */
    @Override
    public void onColorSelected(int color) {
        ((InverseBindingListener) this.target).onChange();
    }

    /** Kind 3: location updates start again once either location permission is granted. */
    @Override
    public void onActivityResult(Object result) {
        if (this.kind != 3) {
            return;
        }
        for (Object granted : ((Map) result).values()) {
            if (Boolean.TRUE.equals(granted)) {
                ((ReportLostActivity) this.target).startLocationUpdates();
                return;
            }
        }
    }

    /** Kind 6: emits the form's items. */
    @Override
    public void subscribe(SingleEmitter emitter) {
        emitter.onSuccess(((FormViewModel) this.target).createItems());
    }

    /**
     * Kind 7: the picked colour replaces the selected colour cell; picked on the add cell, it adds
     * a colour, and the add cell stays last while there is room. The effect's colours are then
     * written back and the edited effect is handed on for saving, as when a colour is removed.
     */
    @Override
    public void onColorPicked(ColorPickerView pickerView, int color) {
        if (this.kind != 7) {
            return;
        }
        CollarSettingViewModel viewModel = (CollarSettingViewModel) ((CollarSettingDialog) this.target).viewModel;
        ColorItemModel selected = viewModel.selectedItem;
        if (selected == null || !viewModel.colorItems.contains(selected)) {
            return;
        }
        ArrayList<ColorItemModel> newColors = new ArrayList<>(viewModel.colorItems);
        ColorItemModel picked = new ColorItemModel(color, viewModel, viewModel);
        picked.setChecked(selected.checked);
        picked.setSelected(true);
        newColors.set(newColors.indexOf(selected), picked);
        Object data = viewModel.effectsItem.data;
        int maxColors = data instanceof CollarEffectTemplateEntity ? ((CollarEffectTemplateEntity) data).getMaxColorsCount() : 0;
        if (selected == viewModel.addItem && newColors.size() < maxColors) {
            newColors.add(viewModel.addItem);
        }
        viewModel.colorItems = newColors;
        viewModel.selectedItem = picked;
        viewModel.getAdapter().submitList(newColors);
        int[] colorValues = viewModel.getColorValues();
        CollarEffectEntity effect = (CollarEffectEntity) data;
        if (!Arrays.equals(colorValues, effect.getColors())) {
            effect.setColors(colorValues);
            viewModel.effectsItem.notifyPropertyChanged(81);
        }
        viewModel.saveSubject.onNext((CollarEffectTemplateEntity) effect.clone());
    }

    /** Kind 9: a volume the user dragged to becomes the view model's progress (433), shown at once. */
    @Override
    public void onProgressChanged(IOSStyleSeekBar seekBar, float progress, boolean fromUser) {
        if (this.kind == 9 && fromUser) {
            AlertSoundSettingViewModel viewModel = ((AlertSoundSettingActivity) this.target).viewModel;
            viewModel.progress = progress;
            viewModel.notifyChange(433);
            viewModel.progressSubject.onNext(Float.valueOf(progress));
        }
    }

    /**
     * Kind 12: a history page has been handled; failed tells whether it was not loaded. A loaded
     * page scrolls the chat to its newest row.
     */
    public void onHistoryPageHandled(boolean failed) {
        if (!failed) {
            AiChatViewModel viewModel = (AiChatViewModel) this.target;
            int count = viewModel.getAdapter().getItemCount();
            if (count > 0) {
                viewModel.scrollSubject.onNext(Integer.valueOf(count - 1));
            }
        }
    }
}
