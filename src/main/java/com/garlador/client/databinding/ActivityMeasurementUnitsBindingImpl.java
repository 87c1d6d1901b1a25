/*
 * Keeps the measurement-units screen in step with a MeasurementUnitsViewModel. setVariable stores
 * the model and observes it as slot 0, and onFieldChange turns each field change it reports into
 * one bit in mDirtyFlags. requestRebind leads to executeBindings, which reads and clears those
 * bits and touches only the views whose bits are set. The units auto flag decides which controls
 * are enabled and which of the two checked options is ticked. The three unit values pick the texts
 * shown for temperature, length and weight. Two click listeners are created once and re-pointed at
 * the current model on each rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.R;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.MeasurementUnitsAutoOffClickListener;
import app.listeners.MeasurementUnitsAutoOnClickListener;

public class ActivityMeasurementUnitsBindingImpl extends ActivityMeasurementUnitsBinding {

    /**
     * Maps the ids of the toolbar, content layout and three group views to slots 11 to 15 of the
     * array built by mapBindings; slots 0 to 10 hold the other views the constructor casts and
     * binds.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.temperature_group, 13);
        sViewsWithIds.put(R.id.length_group, 14);
        sViewsWithIds.put(R.id.weight_group, 15);
    }

    public final AppCompatTextView temperatureText;
    public final AppCompatTextView temperatureLabel;
    public final AppCompatTextView lengthText;
    public final AppCompatTextView lengthLabel;
    public final AppCompatTextView weightText;
    public final AppCompatTextView weightLabel;

    public ActivityMeasurementUnitsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array is sized at 16 so indices 0 to 15 all fit, including the five id-mapped slots;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityMeasurementUnitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the order in which mapBindings fills the array, or a cast
        // fails or the wrong widget is bound; the parent receives the group layouts from slots 13
        // to 15 and four views from slots 3, 1, 4 and 2, in the order its parameters expect.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[15], (SwitchMaterial) bindings[3], (AppCompatCheckedTextView) bindings[1], (AppCompatCheckedTextView) bindings[4], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.temperatureText = (AppCompatTextView) bindings[10];
        this.temperatureText.setTag(null);
        this.temperatureLabel = (AppCompatTextView) bindings[5];
        this.temperatureLabel.setTag(null);
        this.lengthText = (AppCompatTextView) bindings[6];
        this.lengthText.setTag(null);
        this.lengthLabel = (AppCompatTextView) bindings[7];
        this.lengthLabel.setTag(null);
        this.weightText = (AppCompatTextView) bindings[8];
        this.weightText.setTag(null);
        this.weightLabel = (AppCompatTextView) bindings[9];
        this.weightLabel.setTag(null);
        // The views held by the parent get their tags cleared the same way as the local ones, so
        // every bound view ends with a null tag.
        this.useMetricSwitch.setTag(null);
        this.metricOption.setTag(null);
        this.imperialOption.setTag(null);
        this.unitsLabel.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with the single 0x40 bit, which every
        // group mask in executeBindings includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit: it is part of every group mask in executeBindings and
            // is also the only bit that loads the switch tint.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bits are cleared only by executeBindings, so any set bit means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id returns false and changes nothing.
        if (0 == variableId) {
            MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) variable;
            // Registering the model under local field 0 routes its property-change callbacks to
            // onFieldChange with localFieldId 0; a null model is also stored, and executeBindings
            // then falls back to null texts, false states and null listeners.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x1 means the whole model changed and is part of every group mask, so a new
                // model refreshes all views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MeasurementUnitsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a field id from the model into one dirty bit: 0 sets 0x1, 17 sets 0x2, 29 sets 0x4,
     * 208 sets 0x8, 458 sets 0x10 and 393 sets 0x20; unknown ids return false and mark nothing.
     */
    private boolean onChangeViewModel(MeasurementUnitsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasurementUnitsViewModel viewModel = this.mViewModel;
        Integer weightTextRes;
        boolean viewModelBaseOnLocation;
        MeasurementUnitsAutoOffClickListener autoOffClickListener;
        MeasurementUnitsAutoOnClickListener autoOnClickListener;
        boolean auto;
        boolean viewModelUnitsAutoInverse;
        Integer lengthTextRes;
        Integer temperatureTextRes;

        // Each group mask is the model bit 0x1 plus the refresh bit 0x40 plus one field bit: 0x43
        // for auto, 0x45 for baseOnLocation, 0x49 for length, 0x51 for weight and 0x61 for
        // temperature. For example, a change to field 458 sets only 0x10, so only the weight text
        // is recomputed and rebound.
        if ((dirtyFlags & 0x7fL) != 0) {
            // text resource for the selected weight unit
            weightTextRes = (dirtyFlags & 0x51L) != 0 && viewModel != null
                    ? viewModel.units.weightUnit == 2 ? Integer.valueOf(2132018964) : Integer.valueOf(2132018965) : null;
            // With no model the switch is bound as unchecked.
            viewModelBaseOnLocation = (dirtyFlags & 0x45L) != 0 && viewModel != null ? viewModel.units.baseOnLocation : false;
            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                // Each listener is built once and cached in a field; each pass only re-points its
                // viewModel, so the options keep the same listener objects when the model changes.
                autoOffClickListener = mViewModelAutoOffClickListener;
                if (autoOffClickListener == null) {
                    autoOffClickListener = new MeasurementUnitsAutoOffClickListener();
                    mViewModelAutoOffClickListener = autoOffClickListener;
                }
                autoOffClickListener.viewModel = viewModel;
                autoOnClickListener = mViewModelAutoOnClickListener;
                if (autoOnClickListener == null) {
                    autoOnClickListener = new MeasurementUnitsAutoOnClickListener();
                    mViewModelAutoOnClickListener = autoOnClickListener;
                }
                autoOnClickListener.viewModel = viewModel;
            } else {
                // With no model, null listeners are bound, which clears the click handlers on both
                // options.
                autoOffClickListener = null;
                autoOnClickListener = null;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    auto = viewModel.units.auto;
                } else {
                    auto = false;
                }
                if((dirtyFlags & 0x43L) != 0) {
                    // mark which text colors have to be resolved
                    if(auto) {
                            // These helper bits exist only in this local copy: 0x1500 when auto is
                            // on and 0xa80 when it is off; only 0xa80 is tested later, where it
                            // gives the non-auto text colour the theme colour.
                            dirtyFlags |= 0x1500L;
                    }
                    else {
                            dirtyFlags |= 0xa80L;
                    }
                }
                // The inverse drives the text rows and the imperial option, so these two groups of
                // controls are always enabled opposite to each other.
                viewModelUnitsAutoInverse = (!auto);
            } else {
                auto = false;
                viewModelUnitsAutoInverse = false;
            }
            // text resource for the selected length unit
            lengthTextRes = (dirtyFlags & 0x49L) != 0 && viewModel != null
                    ? viewModel.units.lengthUnit == 2 ? Integer.valueOf(2132018962) : Integer.valueOf(2132018963) : null;
            // text resource for the selected temperature unit
            temperatureTextRes = (dirtyFlags & 0x61L) != 0 && viewModel != null
                    ? viewModel.units.temperatureUnit == 1 ? Integer.valueOf(2132018960) : Integer.valueOf(2132018961) : null;
        } else {
            temperatureTextRes = null;
            lengthTextRes = null;
            weightTextRes = null;
            autoOffClickListener = null;
            autoOnClickListener = null;
            viewModelBaseOnLocation = false;
            auto = false;
            viewModelUnitsAutoInverse = false;
        }
        int defaultTextColor;
        // A full refresh loads the theme colour so that the switch tint below can use it.
        if ((dirtyFlags & 0x40L) != 0) {
            defaultTextColor = AppConfig.themeColor;
        } else {
            defaultTextColor = 0;
        }
        // When auto is off, 0xa80 was set above, so the three texts get the theme colour even on a
        // pass without the refresh bit; when auto is on this stays 0 but is not read.
        if ((dirtyFlags & 0xa80L) != 0) {
            defaultTextColor = AppConfig.themeColor;
        }
        int temperatureTextColor;
        int lengthTextColor;
        int weightTextColor;
        if ((dirtyFlags & 0x43L) != 0) {
            // With auto on, each text takes the same colour resource, resolved through its own
            // view; with auto off, it takes defaultTextColor.
            lengthTextColor = auto ? ViewDataBinding.getColorFromResource(lengthText, 2131099720) : defaultTextColor;
            weightTextColor = auto ? ViewDataBinding.getColorFromResource(weightText, 2131099720) : defaultTextColor;
            temperatureTextColor = auto ? ViewDataBinding.getColorFromResource(temperatureText, 2131099720) : defaultTextColor;
        } else {
            temperatureTextColor = 0;
            lengthTextColor = 0;
            weightTextColor = 0;
        }
        // Trace with auto true: the three texts and labels are disabled, the switch and units
        // label are enabled, and the metric option is checked while the imperial one is unchecked;
        // auto false flips each of these.
        if ((dirtyFlags & 0x43L) != 0) {
            this.temperatureText.setTextColor(temperatureTextColor);
            this.temperatureText.setEnabled(viewModelUnitsAutoInverse);
            this.temperatureLabel.setEnabled(viewModelUnitsAutoInverse);
            this.lengthText.setTextColor(lengthTextColor);
            this.lengthText.setEnabled(viewModelUnitsAutoInverse);
            this.lengthLabel.setEnabled(viewModelUnitsAutoInverse);
            this.weightText.setTextColor(weightTextColor);
            this.weightText.setEnabled(viewModelUnitsAutoInverse);
            this.weightLabel.setEnabled(viewModelUnitsAutoInverse);
            this.useMetricSwitch.setEnabled(auto);
            this.metricOption.setChecked(auto);
            this.imperialOption.setChecked(viewModelUnitsAutoInverse);
            this.unitsLabel.setEnabled(auto);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setTextRes(this.temperatureText, temperatureTextRes);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setTextRes(this.lengthText, lengthTextRes);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setTextRes(this.weightText, weightTextRes);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The tint is applied only on a full refresh, so a later change to
            // AppConfig.themeColor reaches the switch only after invalidateAll.
            BindingAdapters.setSwitchTint(this.useMetricSwitch, defaultTextColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.useMetricSwitch, viewModelBaseOnLocation);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.metricOption.setOnClickListener(autoOnClickListener);
            this.imperialOption.setOnClickListener(autoOffClickListener);
        }
    }
    // click listeners bound to the view model
    public MeasurementUnitsAutoOffClickListener mViewModelAutoOffClickListener;
    public MeasurementUnitsAutoOnClickListener mViewModelAutoOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
