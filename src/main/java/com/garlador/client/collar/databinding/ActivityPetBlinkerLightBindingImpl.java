/*
 * Binds a PetBlinkerLightViewModel to the views of the blinker-light screen through a single
 * dirty-bit word. setVariable and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock, computes values for
 * every group whose mask matches, and writes those values to the views. Each mask holds bit 0x1
 * (view model replaced) and bit 0x800 (invalidateAll), so either of those refreshes every view,
 * while a single property bit refreshes only its own group. All reads and writes of mDirtyFlags
 * happen inside synchronized(this).
 */
package com.garlador.client.collar.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.collar.adapter.LightModeAdapter;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.collar.widget.IOSStyleSeekBar;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.LightEntity;

import app.clicklisteners.PetBlinkerLightRequestClickListener;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

public class ActivityPetBlinkerLightBindingImpl extends ActivityPetBlinkerLightBinding {

    // view ids that carry no binding expression, mapped to their binding slots
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings fills a 31-slot array: slots 0 to 16 come from tagged views, and slots 17 to
        // 30 come from these id entries.
        sViewsWithIds.put(2131363636, 17);
        sViewsWithIds.put(2131363412, 18);
        sViewsWithIds.put(2131362053, 19);
        sViewsWithIds.put(2131362054, 20);
        sViewsWithIds.put(2131363970, 21);
        sViewsWithIds.put(2131362317, 22);
        sViewsWithIds.put(2131363427, 23);
        sViewsWithIds.put(2131362055, 24);
        sViewsWithIds.put(2131363972, 25);
        sViewsWithIds.put(2131362373, 26);
        sViewsWithIds.put(2131362065, 27);
        sViewsWithIds.put(2131362056, 28);
        sViewsWithIds.put(2131363971, 29);
        sViewsWithIds.put(2131363746, 30);
    }
    /**
     * Created lazily in executeBindings and kept across rebinds, so the clickable views keep one
     * listener object whose view model is swapped.
     */
    public PetBlinkerLightRequestClickListener mClickListener;
    /**
     * Slot views that the base binding does not expose, captured in the constructor so
     * executeBindings can set them.
     */
    public final AppCompatTextView percentText;
    public final View separatorLineView;
    public final AppCompatImageView sliderView;
    public final View toolbarDividerTop;
    public final View lowerDivider;
    public final AppCompatTextView warningText;
    public final AppCompatTextView warningText2;
    public final AppCompatTextView warningText3;

    public ActivityPetBlinkerLightBindingImpl(View view, DataBindingComponent component) {
        // Collects the layout's views into a 31-slot array that the private constructor splits
        // into base-class fields and the fields of this class.
        this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, sViewsWithIds));
    }

    private ActivityPetBlinkerLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Once each view is captured, its tag is set to null, so the tag that mapBindings used
            // to find it no longer stays on the view. setRootTag then ties the root to this
            // binding, and invalidateAll schedules the first full bind.
            super(bindingComponent, root, (ColorPickerView) bindings[27], (AppCompatImageView) bindings[6],
                    (ShapeableImageView) bindings[2], (AppCompatImageView) bindings[26],
                    (AppCompatImageView) bindings[7], (RecyclerView) bindings[13], (RecyclerView) bindings[15],
                    (NestedScrollView) bindings[18], (IOSStyleSeekBar) bindings[23], (Toolbar) bindings[17],
                    (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3],
                    (AppCompatTextView) bindings[1]);
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.percentText = (AppCompatTextView) bindings[10];
        this.percentText.setTag(null);
        this.separatorLineView = (View) bindings[11];
        this.separatorLineView.setTag(null);
        this.sliderView = (AppCompatImageView) bindings[12];
        this.sliderView.setTag(null);
        this.toolbarDividerTop = (View) bindings[14];
        this.toolbarDividerTop.setTag(null);
        this.lowerDivider = (View) bindings[16];
        this.lowerDivider.setTag(null);
        this.warningText = (AppCompatTextView) bindings[4];
        this.warningText.setTag(null);
        this.warningText2 = (AppCompatTextView) bindings[5];
        this.warningText2.setTag(null);
        this.warningText3 = (AppCompatTextView) bindings[8];
        this.warningText3.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it into the flags. Any earlier bits are still covered,
     * because every group mask in executeBindings includes 0x800.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    /**
     * Stays true from any invalidation until executeBindings takes the flags and resets them to
     * zero.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (variableId == 0) {
            PetBlinkerLightViewModel ViewModel = (PetBlinkerLightViewModel) variable;
            // Registers the view model under local field 0, so its later property changes arrive
            // in onFieldChange case 0.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Reports the change on id 0 to this binding's own listeners.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PetBlinkerLightViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to one dirty bit and returns true so that a rebind follows.
     * For example, id 44 sets 0x200; after bits 0x1 and 0x800, only the 0xa01 mask tests that bit,
     * so only percentText is refreshed. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(PetBlinkerLightViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PetBlinkerLightViewModel viewModel = this.viewModel;
        Integer batteryIcon = null;
        String petAvatarUrl = null;
        String batteryText;
        PetBlinkerLightRequestClickListener clickListener;
        LightModeAdapter modeAdapter;
        String alphaText;
        String deviceNameText;
        int activeVisibility;
        int statusTextColor;
        String toggleText;
        int batteryIconRes;
        BindEnableAdapter enableAdapter;
        int warningVisibility;
        int toggleBackgroundColor;
        int lockedVisibility;
        String deviceIconUrl;
        String petName;
        int selectedColorId;
        int toggleImageColor;
        // When no bit in 0xfff is set, the defaults in the else branch are never applied, because
        // every mask tested afterwards lies within 0xfff.
        if ((dirtyFlags & 0xfffL) != 0L) {
            LightDetail lightDetail;
            LightEntity lightEntity;
            if ((dirtyFlags & 0x805L) != 0L && viewModel != null && (lightDetail = viewModel.lightDetail) != null
                    && (lightEntity = lightDetail.getDetail()) != null && lightEntity.getPet() != null
                    && lightEntity.getPet().getProfileUrl() != null) {
                // Every link from the view model to the profile URL must be non-null; otherwise
                // the URL stays null and the loader falls back to its placeholder. For example, a
                // profile URL of a/b.jpg becomes the base URL followed by a/b.jpg_150x150.
                petAvatarUrl = AppConfig.ossBaseUrl + lightEntity.getPet().getProfileUrl() + "_150x150";
            } else {
                petAvatarUrl = null;
            }
            DeviceEntity device;
            if ((dirtyFlags & 0x881L) != 0L && viewModel != null && (device = viewModel.lightDetail) != null
                    && device.getDeviceIcon() != null) {
                deviceIconUrl = AppConfig.ossBaseUrl + viewModel.lightDetail.getDeviceIcon() + "_w150";
            } else {
                deviceIconUrl = null;
            }
            if ((dirtyFlags & 0x841L) != 0L && viewModel != null) {
                // Formats brightness with the app locale, so 45 becomes 45%; when enabled is true,
                // a space and a resource string follow.
                batteryText = String.format(AndroidUtils.getLocale(), "%d%%", Integer.valueOf(viewModel.brightness));
                if (viewModel.enabled) {
                    batteryText = StringAndMathUtils.newBuilder(batteryText, " ").append(AndroidUtils.getString(2132017474)).toString();
                }
            } else {
                batteryText = null;
            }
            if ((dirtyFlags & 0x801L) != 0L && viewModel != null) {
                // the click listener is created once and re-pointed at the current view model
                clickListener = mClickListener;
                if (clickListener == null) {
                    clickListener = new PetBlinkerLightRequestClickListener();
                    mClickListener = clickListener;
                }
                clickListener.viewModel = viewModel;
                // The mode adapter is stored on the view model, so later rebinds reuse the same
                // instance rather than replacing the list contents.
                if (viewModel.modeAdapter == null) {
                    viewModel.modeAdapter = new LightModeAdapter();
                }
                modeAdapter = viewModel.modeAdapter;
                enableAdapter = viewModel.getAdapter();
            } else {
                clickListener = null;
                modeAdapter = null;
                enableAdapter = null;
            }
            if ((dirtyFlags & 0xc01L) != 0L && viewModel != null) {
                selectedColorId = viewModel.selectedColorId;
            } else {
                selectedColorId = 0;
            }
            alphaText = (dirtyFlags & 0xa01L) != 0L
                    ? StringAndMathUtils.intWithSuffix((int) ((viewModel != null ? viewModel.alpha : 0.0F) * 100.0F), "%") : null;
            if ((dirtyFlags & 0x803L) != 0L && viewModel != null) {
                DeviceEntity namedDevice = viewModel.lightDetail;
                // A non-empty custom name wins over the device name; a null lightDetail gives an
                // empty string rather than null.
                deviceNameText = namedDevice != null ? TextUtils.isEmpty(namedDevice.getCustomName())
                        ? viewModel.lightDetail.getDeviceName() : viewModel.lightDetail.getCustomName() : "";
            } else {
                deviceNameText = null;
            }
            long activeDirty = dirtyFlags & 0x901L;
            int hiddenVisibility = 8;
            if (activeDirty != 0L) {
                boolean active;
                // Active counts only while locked is also true, so an unlocked light always uses
                // the inactive colours, text and visibility.
                if (viewModel != null && viewModel.locked) {
                    active = viewModel.active;
                } else {
                    active = false;
                }
                if (activeDirty != 0L) {
                    dirtyFlags |= active ? 44695552L : 22347776L;
                }
                // The three divider views are hidden while active and shown otherwise.
                activeVisibility = active ? View.GONE : View.VISIBLE;
                toggleImageColor = active ? ViewDataBinding.getColorFromResource(this.logoImage, 2131099727)
                        : ViewDataBinding.getColorFromResource(this.logoImage, 2131099710);
                if (active) {
                    toggleText = warningText3.getResources().getString(2132018947);
                } else {
                    toggleText = warningText3.getResources().getString(2132018949);
                }
                // Title colour, toggle text and both tints on logoImage are all chosen from the
                // same active flag, so they always switch together.
                statusTextColor = ViewDataBinding.getColorFromResource(this.titleText, active ? 2131099742 : 2131099720);
                AppCompatImageView tintedButton;
                int backgroundColorRes;
                if (active) {
                    tintedButton = this.logoImage;
                    backgroundColorRes = 2131099728;
                } else {
                    tintedButton = this.logoImage;
                    backgroundColorRes = 2131099711;
                }
                toggleBackgroundColor = ViewDataBinding.getColorFromResource(tintedButton, backgroundColorRes);
            } else {
                toggleText = null;
                statusTextColor = 0;
                toggleImageColor = 0;
                activeVisibility = View.VISIBLE;
                toggleBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x809L) != 0L && viewModel != null) {
                LightDetail petDetail = viewModel.lightDetail;
                if (petDetail != null) {
                    LightEntity petEntity = petDetail.getDetail();
                    if (petEntity != null && petEntity.getPet() != null) {
                        // Any missing link below lightDetail yields an empty name, so subtitleText
                        // is cleared rather than left showing old text.
                        petName = petEntity.getPet().getNickName();
                    } else {
                        petName = "";
                    }
                } else {
                    petName = "";
                }
            } else {
                petName = null;
            }
            long lockedDirty = dirtyFlags & 0x811L;
            if (lockedDirty != 0L) {
                boolean locked;
                if (viewModel != null) {
                    locked = viewModel.locked;
                } else {
                    locked = false;
                }
                // warningText and warningText2 always show opposite states: when locked,
                // warningVisibility is GONE and lockedVisibility is VISIBLE (0); when unlocked,
                // warningText is VISIBLE and warningText2 is GONE (8).
                warningVisibility = locked ? View.GONE : View.VISIBLE;
                dirtyFlags = lockedDirty != 0L ? dirtyFlags | (locked ? 40960L : 20480L) : dirtyFlags;
                lockedVisibility = locked ? 0 : hiddenVisibility;
            } else {
                warningVisibility = View.VISIBLE;
                lockedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x821L) != 0L) {
                // the battery icon depends on the charge level unless the enabled state overrides it
                if (viewModel != null) {
                    if (viewModel.enabled) {
                        // The enabled state has its own fixed icon; otherwise brightness picks one
                        // of three: above 70, from 31 to 70, or 30 and below. For example, 70
                        // takes the middle icon.
                        batteryIcon = 2131231438;
                    } else {
                        int level = viewModel.brightness;
                        batteryIcon = level > 70 ? Integer.valueOf(2131231435)
                                : level > 30 ? Integer.valueOf(2131231437) : Integer.valueOf(2131231436);
                    }
                }
                // With a null view model, batteryIcon stays null and unboxes to 0, which leaves
                // warningText2 with no start drawable.
                batteryIconRes = ViewDataBinding.safeUnbox(batteryIcon);
            } else {
                batteryIconRes = 0;
            }
        } else {
            // Placeholders only; no mask matches on this path, so none of these values reaches a
            // view.
            enableAdapter = null;
            petName = null;
            batteryText = null;
            toggleText = null;
            clickListener = null;
            modeAdapter = null;
            alphaText = null;
            deviceNameText = null;
            deviceIconUrl = null;
            batteryIconRes = 0;
            warningVisibility = View.VISIBLE;
            lockedVisibility = View.VISIBLE;
            selectedColorId = 0;
            statusTextColor = 0;
            toggleImageColor = 0;
            activeVisibility = View.VISIBLE;
            toggleBackgroundColor = 0;
        }
        // Each block below writes only the values computed under the same mask, so any view whose
        // group is clean keeps its current state.
        if ((dirtyFlags & 0x881L) != 0L) {
            AppCompatImageView deviceImage = this.backButton;
            // The device icon is loaded into backButton, with a local drawable shown while the URL
            // is null or loading.
            BindingAdapters.loadImageWithPlaceholders(deviceImage, deviceIconUrl,
                    AppCompatResources.getDrawable(deviceImage.getContext(), 2131231368), null, null, false, null);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            ShapeableImageView avatarImage = this.avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatarImage, petAvatarUrl,
                    AppCompatResources.getDrawable(avatarImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            // logoImage and warningText3 share one listener; setting null when the view model is
            // null clears both handlers and detaches both adapters.
            this.logoImage.setOnClickListener(clickListener);
            this.warningText3.setOnClickListener(clickListener);
            this.firstList.setAdapter(enableAdapter);
            this.secondList.setAdapter(modeAdapter);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            // Tint lists are applied only on API 21 and later; on older versions the toggle keeps
            // its default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.logoImage.setBackgroundTintList(Converters.convertColorToColorStateList(toggleBackgroundColor));
                this.logoImage.setImageTintList(Converters.convertColorToColorStateList(toggleImageColor));
            }
            this.separatorLineView.setVisibility(activeVisibility);
            this.toolbarDividerTop.setVisibility(activeVisibility);
            this.lowerDivider.setVisibility(activeVisibility);
            TextViewBindingAdapter.setText(this.warningText3, toggleText);
            this.titleText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.percentText, alphaText);
        }
        // The selected colour id is used directly as the tint colour; below API 21, sliderView is
        // left untinted.
        if ((dirtyFlags & 0xc01L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.sliderView.setImageTintList(Converters.convertColorToColorStateList(selectedColorId));
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            this.warningText.setVisibility(warningVisibility);
            this.warningText2.setVisibility(lockedVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            TextViewBindingAdapter.setText(this.warningText2, batteryText);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            // Only the start drawable is set; 0 for the other positions removes any top, end or
            // bottom drawable.
            this.warningText2.setCompoundDrawablesRelativeWithIntrinsicBounds(batteryIconRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, petName);
        }
        if ((dirtyFlags & 0x803L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, deviceNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
