/*
 * Binds the collar effect settings dialog's views to a CollarSettingViewModel. The selected
 * effect, read as a CollarEffectEntity from effectsItem.data, drives two seek bars with percent
 * labels, a name text, two icon tints and the preview tint. The view model also supplies the list
 * adapter and the targets of four click listeners. setVariable observes the view model as local
 * field 0, and onFieldChange turns each property id it reports into one bit of mDirtyFlags.
 * executeBindings then reads and clears those bits and updates only the views whose mask meets
 * them; bit 0x40, from invalidateAll, forces every view.
 */
package com.garlador.client.collar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.CollarSettingApplyEffectClickListener;
import app.clicklisteners.CollarSettingHideClickListener;
import app.clicklisteners.CollarSettingShowClickListener;
import app.clicklisteners.CollarSettingToggleClickListener;

import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.BindingListener;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.db.entity.CollarEffectEntity;

public class DialogCollarSettingBindingImpl extends DialogCollarSettingBinding  {

    /**
     * Pairs layout view ids with slots 11 to 16 of the bindings array that mapBindings fills; the
     * private constructor reads the views it needs from slots 0 to 15 by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361968, 11);
        sViewsWithIds.put(2131362234, 12);
        sViewsWithIds.put(2131362065, 13);
        sViewsWithIds.put(2131363829, 14);
        sViewsWithIds.put(2131363591, 15);
        sViewsWithIds.put(2131363758, 16);
    }
    public final AppCompatImageView mboundView10;
    public final AppCompatSeekBar seekBarFirst;
    /**
     * Shadows the base class field of the same name: this view, from slot 5, shows the first seek
     * bar's percent label, while super.subtitleText shows the effect name.
     */
    public final AppCompatTextView subtitleText;
    public final AppCompatSeekBar seekBarSecond;
    public final AppCompatTextView secondValueText;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    /**
     * The four click listeners are created lazily in executeBindings and kept in these fields, so
     * each rebind reuses the same instance and only repoints its viewModel.
     */
    public CollarSettingToggleClickListener mTintClickListenerOnClick;
    public CollarSettingApplyEffectClickListener mButtonClickListenerOnClick;
    public CollarSettingShowClickListener mIconClickListenerOnClick;
    public CollarSettingHideClickListener mOptionClickListenerOnClick;
    /**
     * Attached to the first seek bar's change callback on a full rebind (bit 0x40);
     * secondProgressListener plays the same role for the second seek bar.
     */
    public final BindingListener progressListener = new BindingListener(this, 10);
    public final ListenerDispatcher secondProgressListener = new ListenerDispatcher(this, 10);

    /**
     * Collects the dialog's views under root into a 17-slot array, using sViewsWithIds for views
     * found by id, and hands the array to the private constructor.
     */
    public DialogCollarSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Casts the slots to their view types, passes eight views to the base class and keeps seven
     * here, clears each view's tag, ties root to this binding, and calls invalidateAll so that the
     * first executeBindings fills every view.
     */
    private DialogCollarSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[11]
            , (ColorPickerView) bindings[13]
            , (FrameLayout) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TableLayout) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[1]
            );
        this.previewImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.seekBarFirst = (AppCompatSeekBar) bindings[4];
        this.seekBarFirst.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.seekBarSecond = (AppCompatSeekBar) bindings[6];
        this.seekBarSecond.setTag(null);
        this.secondValueText = (AppCompatTextView) bindings[7];
        this.secondValueText.setTag(null);
        this.secondIcon = (AppCompatImageView) bindings[8];
        this.secondIcon.setTag(null);
        this.thirdIcon = (AppCompatImageView) bindings[9];
        this.thirdIcon.setTag(null);
        this.settingsList.setTag(null);
        super.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of OR-ing bits into them; every mask in executeBindings
     * includes 0x40, so the pass that requestRebind schedules recomputes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change or invalidateAll and the
     * executeBindings call that clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 0 is accepted, and its value is cast to CollarSettingViewModel, so a value
     * of another type throws ClassCastException. updateRegistration(0, ...) subscribes to the view
     * model as local field 0, which routes its property changes to onFieldChange. Bit 0x1 makes
     * every block in executeBindings read it again. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            CollarSettingViewModel viewModel = (CollarSettingViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Maps a property id reported by the observed view model to one dirty bit: 0 (the whole
     * object) to 0x1, 238 to 0x2, 154 to 0x4, 44 to 0x8, 363 to 0x10 and 405 to 0x20. It only
     * marks the bit; returning true tells the framework that a rebind is needed. Any other local
     * field or id returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CollarSettingViewModel viewModel = (CollarSettingViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // For example, id 44 sets 0x8, which only the 0x49 mask tests, so only the first seek bar
        // and its label are refreshed.
        if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so a change that arrives while
     * views are being updated sets bits for the next pass and is not lost. Each value is computed
     * only when its mask meets the snapshot, then applied to the views under the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollarSettingViewModel viewModel = this.viewModel;
        int secondProgress;
        String secondProgressText;
        CollarSettingToggleClickListener toggleListener;
        CollarSettingApplyEffectClickListener applyEffectListener;
        CollarSettingShowClickListener showListener;
        CollarSettingHideClickListener hideListener;
        int progress;
        String progressText;
        int thirdIconTint;
        int secondIconTint;
        String effectName;
        int previewTint;
        BindEnableAdapter adapter;

        // 0x7f covers bits 0x1 to 0x40; when none of them is set, every value takes its else
        // default and no view block below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The second seek bar takes the effect's speed on 0x1, 0x10 or 0x40. A missing
            // effectsItem or missing data gives 80, but a null view model gives 0. So a view model
            // with nothing selected puts 80 on the bar and passes 80 with "%" to intWithSuffix for
            // the label.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.effectsItem.data, falling back to 80 when nothing is selected
                    BasicItemModel optionItem = viewModel.effectsItem;
                    if (optionItem != null) {
                        Object data = optionItem.data;
                        if (data != null) {
                            secondProgress = ((CollarEffectEntity) data).getSpeed();
                        } else {
                            secondProgress = 80;
                        }
                    } else {
                        secondProgress = 80;
                    }
                } else {
                    secondProgress = 0;
                }
                secondProgressText = StringAndMathUtils.intWithSuffix(secondProgress, "%");
            } else {
                secondProgress = 0;
                secondProgressText = null;
            }
            // The effect name is read on 0x1, 0x2 or 0x40. A missing effectsItem or missing data
            // gives "", while a null view model gives null.
            if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                // read viewModel.effectsItem.data.name
                BasicItemModel optionItem = viewModel.effectsItem;
                if (optionItem == null) {
                    effectName = "";
                } else {
                    Object data = optionItem.data;
                    if (data == null) {
                        effectName = "";
                    } else {
                        effectName = ((CollarEffectEntity) data).getName();
                    }
                }
            } else {
                effectName = null;
            }
            // On 0x1 or 0x40 each listener is made or reused and pointed at the current view
            // model, and the adapter is read. With a null view model all five stay null, so the
            // views below lose their click listeners and the list loses its adapter.
            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                toggleListener = this.mTintClickListenerOnClick;
                if (toggleListener == null) {
                    toggleListener = new CollarSettingToggleClickListener();
                    this.mTintClickListenerOnClick = toggleListener;
                }
                toggleListener.viewModel = viewModel;
                applyEffectListener = this.mButtonClickListenerOnClick;
                if (applyEffectListener == null) {
                    applyEffectListener = new CollarSettingApplyEffectClickListener();
                    this.mButtonClickListenerOnClick = applyEffectListener;
                }
                applyEffectListener.viewModel = viewModel;
                // read viewModel.getAdapter()
                adapter = viewModel.getAdapter();
                showListener = this.mIconClickListenerOnClick;
                if (showListener == null) {
                    showListener = new CollarSettingShowClickListener();
                    this.mIconClickListenerOnClick = showListener;
                }
                showListener.viewModel = viewModel;
                hideListener = this.mOptionClickListenerOnClick;
                if (hideListener == null) {
                    hideListener = new CollarSettingHideClickListener();
                    this.mOptionClickListenerOnClick = hideListener;
                }
                hideListener.viewModel = viewModel;
            } else {
                toggleListener = null;
                applyEffectListener = null;
                showListener = null;
                hideListener = null;
                adapter = null;
            }
            // Brightness for the first seek bar follows the same fallback rules as speed (80 with
            // nothing selected, 0 with no view model) on 0x1, 0x8 or 0x40.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.effectsItem.data, falling back to 80 when nothing is selected
                    BasicItemModel optionItem = viewModel.effectsItem;
                    if (optionItem != null) {
                        Object data = optionItem.data;
                        if (data != null) {
                            progress = ((CollarEffectEntity) data).getBrightness();
                        } else {
                            progress = 80;
                        }
                    } else {
                        progress = 80;
                    }
                } else {
                    progress = 0;
                }
                progressText = StringAndMathUtils.intWithSuffix(progress, "%");
            } else {
                progress = 0;
                progressText = null;
            }
            // The busy state is read on 0x1, 0x4 or 0x40 and picks one of two color resources for
            // the preview tint; a null view model counts as not busy.
            long busyDirtyFlags = dirtyFlags & 0x45L;
            if (busyDirtyFlags != 0) {
                boolean busy;
                if (viewModel != null) {
                    // read viewModel.busy
                    busy = viewModel.busy;
                } else {
                    busy = false;
                }
                if (busyDirtyFlags != 0) {
                    dirtyFlags |= busy ? 0x100L : 0x80L;
                }
                AppCompatImageView tintTarget;
                int colorRes;
                if (busy) {
                    tintTarget = this.previewImage;
                    colorRes = 2131099728;
                } else {
                    tintTarget = this.previewImage;
                    colorRes = 2131099710;
                }
                previewTint = getColorFromResource(tintTarget, colorRes);
            } else {
                previewTint = 0;
            }
            // Read on 0x1, 0x20 or 0x40. firstOptionSelected is false only for a null view model
            // or a non-zero getDirection(). For example, direction 0 or no data gives the second
            // icon resource 2131099742 and the third icon 2131099711, and direction 1 swaps them,
            // so the two icons always hold opposite colors of the same pair.
            long optionDirtyFlags = dirtyFlags & 0x61L;
            if (optionDirtyFlags != 0) {
                // the first option counts as selected when the effect reports option 0 or has no data
                boolean firstOptionSelected;
                if (viewModel != null) {
                    BasicItemModel optionItem = viewModel.effectsItem;
                    firstOptionSelected = true;
                    if (optionItem != null) {
                        Object data = optionItem.data;
                        if (data != null && ((CollarEffectEntity) data).getDirection() != 0) {
                            firstOptionSelected = false;
                        }
                    }
                } else {
                    firstOptionSelected = false;
                }
                if (optionDirtyFlags != 0) {
                    dirtyFlags |= firstOptionSelected ? 0x1400L : 0xa00L;
                }
                AppCompatImageView secondIcon = this.secondIcon;
                secondIconTint = firstOptionSelected ? getColorFromResource(secondIcon, 2131099742)
                        : getColorFromResource(secondIcon, 2131099711);
                thirdIconTint = firstOptionSelected ? getColorFromResource(thirdIcon, 2131099711)
                        : getColorFromResource(thirdIcon, 2131099742);
            } else {
                thirdIconTint = 0;
                secondIconTint = 0;
            }
        } else {
            thirdIconTint = 0;
            effectName = null;
            secondProgress = 0;
            secondProgressText = null;
            previewTint = 0;
            toggleListener = null;
            applyEffectListener = null;
            showListener = null;
            hideListener = null;
            progress = 0;
            progressText = null;
            adapter = null;
            secondIconTint = 0;
        }
        // Applied only under the mask that computed the listeners and the adapter; under any other
        // mask their null defaults would wipe the listeners already set on the views.
        if ((dirtyFlags & 0x41L) != 0) {
            this.previewImage.setOnClickListener(hideListener);
            this.mboundView10.setOnClickListener(applyEffectListener);
            this.secondIcon.setOnClickListener(showListener);
            this.thirdIcon.setOnClickListener(toggleListener);
            this.settingsList.setAdapter(adapter);
        }
        // ImageView.setImageTintList exists only from API 21, so builds below that level skip the
        // tint.
        if ((dirtyFlags & 0x45L) != 0 && getBuildSdkInt() >= 21) {
            this.previewImage.setImageTintList(Converters.convertColorToColorStateList(previewTint));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarFirst, progress);
            TextViewBindingAdapter.setText(this.subtitleText, progressText);
        }
        // The seek bar change callbacks do not depend on view model data, so they are attached
        // only on the full-rebind bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarFirst, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, (SeekBarBindingAdapter.OnProgressChanged)null, progressListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarSecond, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, (SeekBarBindingAdapter.OnProgressChanged)null, secondProgressListener);
        }
        // The second seek bar and its label secondValueText are updated together, so the label
        // always matches the bar.
        if ((dirtyFlags & 0x51L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBarSecond, secondProgress);
            TextViewBindingAdapter.setText(this.secondValueText, secondProgressText);
        }
        if ((dirtyFlags & 0x61L) != 0 && getBuildSdkInt() >= 21) {
            this.secondIcon.setImageTintList(Converters.convertColorToColorStateList(secondIconTint));
            this.thirdIcon.setImageTintList(Converters.convertColorToColorStateList(thirdIconTint));
        }
        // Writes the name to the base class's subtitleText and not to the shadowing field set from
        // progressText.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(super.subtitleText, effectName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
