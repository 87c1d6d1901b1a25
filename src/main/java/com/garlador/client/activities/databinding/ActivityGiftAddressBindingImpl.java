/*
 * Binds a ten-field address form to a GiftAddressViewModel and keeps the views in step as the
 * model changes. setVariable and onFieldChange only OR bits into mDirtyFlags and ask for a rebind;
 * executeBindings later takes those bits and writes only the views whose masks they hit. Each text
 * input gets an inverse listener so edits flow back, and the save and cancel views get click
 * listeners tied to the current model. The loading LiveData sets the visibility of two views. Ten
 * included title bindings get fixed titles and are invalidated, executed and given the lifecycle
 * owner along with the parent.
 */
package com.garlador.client.activities.databinding;

import session.AppSession;

import vip.CallbackDispatcher;

import app.bridge.CallbackBridge;

import app.listeners2.ListenerHub;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.feedback2.ViewBindingListener;

import clicks.CancelClickListener;
import clicks.SaveClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.BindingListener;
import com.garlador.client.data.ViewCallbackHandler;

import app.family.sync.DialogHolder;

import app.activity.CallbackHub;

import app.remote.EditTextWatcher;

public class ActivityGiftAddressBindingImpl extends ActivityGiftAddressBinding {

    /**
     * Holds 27 binding slots, the same count passed to mapBindings; slots 15 to 24 are filled by
     * the included title layouts registered in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    /**
     * Views found by resource id rather than by tag; they land in slots 25 and 26, which the
     * constructor does not keep as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached click listeners, created on first need in executeBindings and reused afterwards; only
     * their viewModel field is updated, so later passes hand the same instance back to
     * setOnClickListener.
     */
    public SaveClickListener mBindingListenerOnSaveAndroidViewViewOnClickListener;
    public CancelClickListener mViewViewModelHandleCancelAndroidViewViewOnClickListener;
    /**
     * Each handler is passed as the InverseBindingListener argument of setTextWatcher, so it is
     * notified when its input's text changes; one instance per input, built once with this
     * binding.
     */
    public final AppSession onAddress1FocusViewCallbackHandler = new AppSession(this, 6);
    public final CallbackDispatcher onAddress2FocusViewCallbackHandler = new CallbackDispatcher(this, 6);
    public final CallbackBridge onCityFocusViewCallbackHandler = new CallbackBridge(this, 6);
    public final DialogHolder onCountryFocusViewCallbackHandler = new DialogHolder(this, 5);
    public final ListenerHub onTinFocusViewCallbackHandler = new ListenerHub(this, 6);
    public final CallbackHub onFirstNameFocusViewCallbackHandler = new CallbackHub(this, 6);
    public final ViewBindingListener onLastNameFocusViewCallbackHandler = new ViewBindingListener(this, 5);
    public final ViewCallbackHandler onPhoneFocusViewCallbackHandler = new ViewCallbackHandler(this, 6);
    public final BindingListener onProvinceFocusViewCallbackHandler = new BindingListener(this, 6);
    public final EditTextWatcher onZipFocusViewCallbackHandler = new EditTextWatcher(this, 6);
    /**
     * Pending-change bitmask shared by setVariable, onFieldChange, invalidateAll and
     * executeBindings, always read or changed under the instance lock; the bit meanings are set by
     * onFieldChange and the masks in executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton saveButton;
    public final View mboundView18;
    public final ProgressBar mboundView19;

    static {
        // All ten includes sit inside the layout at slot 1 and use the same layout, so each title
        // is a separate ViewFormTitleTmpBinding in slots 15 to 24.
        sIncludes.setIncludes(1,
                new String[]{"view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp",
                        "view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp",
                        "view_form_title_tmp", "view_form_title_tmp"},
                new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                new int[]{2131559192, 2131559192, 2131559192, 2131559192, 2131559192, 2131559192, 2131559192,
                        2131559192, 2131559192, 2131559192});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 25);
        sViewsWithIds.put(2131361961, 26);
    }

    public ActivityGiftAddressBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and fills a 27-slot array by tag, include index and
        // the id table, which the private constructor then splits into fields.
        this(view, component, ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private ActivityGiftAddressBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The slot indexes are not in field order; each cast must match the parameter position the
        // parent constructor expects, so reordering here would bind the wrong view to a field.
        super(component, view,
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7],
                (AppCompatAutoCompleteTextView) bindings[8],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[10],
                (ViewFormTitleTmpBinding) bindings[19],
                (ViewFormTitleTmpBinding) bindings[20],
                (ViewFormTitleTmpBinding) bindings[21],
                (ViewFormTitleTmpBinding) bindings[15],
                (ViewFormTitleTmpBinding) bindings[24],
                (ViewFormTitleTmpBinding) bindings[16],
                (ViewFormTitleTmpBinding) bindings[17],
                (ViewFormTitleTmpBinding) bindings[18],
                (ViewFormTitleTmpBinding) bindings[22],
                (ViewFormTitleTmpBinding) bindings[23]);
        // Clears the tag that mapBindings used to find each view, so the tag is free once the view
        // is stored in a field.
        this.address1Input.setTag(null);
        this.address2Input.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.tinInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.provinceInput.setTag(null);
        this.zipInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        saveButton = (MaterialButton) bindings[12];
        saveButton.setTag(null);
        mboundView18 = (View) bindings[13];
        mboundView18.setTag(null);
        mboundView19 = (ProgressBar) bindings[14];
        mboundView19.setTag(null);
        // Registers each title binding as a child of this one, so the framework treats it as part
        // of this binding.
        this.setContainedBinding(address1Title);
        this.setContainedBinding(address2Title);
        this.setContainedBinding(cityTitle);
        this.setContainedBinding(countryTitle);
        this.setContainedBinding(tinTitle);
        this.setContainedBinding(firstNameTitle);
        this.setContainedBinding(lastNameTitle);
        this.setContainedBinding(phoneTitle);
        this.setContainedBinding(provinceTitle);
        this.setContainedBinding(zipTitle);
        // Marks the root view with this binding so it can be found from the view later.
        setRootTag(view);
        // Sets the invalidate-all bit so the first executeBindings pass runs every branch, because
        // every mask checked there includes 0x800000.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags together under the lock, so a change that arrives
        // while views are being written sets fresh bits and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftAddressViewModel viewModel = this.viewModel;
        boolean viewModelValid = false;
        String viewModelAddressTin;
        String viewModelAddressPhone;
        String viewModelAddressZip;
        String viewModelAddressCity;
        String viewModelAddressFirstName;
        String viewModelAddressLastName;
        String viewModelAddressAddress2;
        String viewModelAddressCountry;
        String viewModelAddressProvince;
        String viewModelAddressAddress1;
        CancelClickListener mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew;
        SaveClickListener mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew;
        int viewModelLoadingVisibility;
        // 0xfff280 covers bit 7 (loading), bit 9 (view model), bits 12 to 22 (model properties)
        // and bit 23 (invalidate all). A change to a title alone, such as bit 0x1, misses it,
        // takes the else branch, matches none of the view masks below, and only the title
        // executions at the end do any work.
        if ((dirtyFlags & 0xfff280L) != 0L) {
            // Each property is read only if its own bit, the view-model bit or the invalidate-all
            // bit is set. For example, fieldId 161 sets 0x2000, which 0x802200 matches, so
            // firstName is read here and later written to firstNameInput, while the tin mask
            // 0xa00200 does not match.
            viewModelAddressTin = (dirtyFlags & 0xa00200L) != 0L && viewModel != null ? viewModel.address.tin : null;
            viewModelAddressPhone = (dirtyFlags & 0x808200L) != 0L && viewModel != null ? viewModel.address.phone : null;
            // Listeners are rebuilt only when the model itself is replaced or everything is
            // invalidated; with a null model both stay null, and the click listeners are later
            // cleared.
            if ((dirtyFlags & 0x800200L) != 0L && viewModel != null) {
                mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew = mBindingListenerOnSaveAndroidViewViewOnClickListener;
                if (mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew == null) {
                    mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew = new SaveClickListener();
                    mBindingListenerOnSaveAndroidViewViewOnClickListener = mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew;
                }
                mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew.viewModel = viewModel;
                mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew = mViewViewModelHandleCancelAndroidViewViewOnClickListener;
                if (mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew == null) {
                    mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew = new CancelClickListener();
                    mViewViewModelHandleCancelAndroidViewViewOnClickListener = mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew;
                }
                mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew.viewModel = viewModel;
            } else {
                mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew = null;
                mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew = null;
            }
            viewModelAddressZip = (dirtyFlags & 0x900200L) != 0L && viewModel != null ? viewModel.address.zip : null;
            viewModelAddressCity = (dirtyFlags & 0x840200L) != 0L && viewModel != null ? viewModel.address.city : null;
            viewModelAddressFirstName = (dirtyFlags & 0x802200L) != 0L && viewModel != null ? viewModel.address.firstName : null;
            viewModelAddressLastName = (dirtyFlags & 0x804200L) != 0L && viewModel != null ? viewModel.address.lastName : null;
            viewModelAddressAddress2 = (dirtyFlags & 0x820200L) != 0L && viewModel != null ? viewModel.address.address2 : null;
            // Loading is recomputed when the LiveData changes (bit 7), when the model is replaced
            // (bit 9), or on invalidate all.
            long loadingFlags = dirtyFlags & 0x800280L;
            if (loadingFlags != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registers slot 7 for the current model's LiveData so its changes arrive as
                // onFieldChange case 7; a null value drops the observation.
                updateLiveDataRegistration(7, viewModelLoading);
                // A null LiveData or a null value unboxes to false, which gives GONE.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x2000000L : 0x1000000L;
                }
                if (!loading) {
                    viewModelLoadingVisibility = View.GONE;
                } else {
                    viewModelLoadingVisibility = View.VISIBLE;
                }
            } else {
                // This value is never applied, because the visibility write below needs the same
                // bits that were just found clear.
                viewModelLoadingVisibility = View.VISIBLE;
            }
            viewModelAddressCountry = (dirtyFlags & 0x801200L) != 0L && viewModel != null ? viewModel.address.country : null;
            // valid stays false when the model is null, which disables the save button; fieldId
            // 427 (bit 0x400000) is the change that triggers this read alone.
            if ((dirtyFlags & 0xc00200L) != 0L && viewModel != null) {
                viewModelValid = viewModel.valid;
            }
            viewModelAddressProvince = (dirtyFlags & 0x880200L) != 0L && viewModel != null ? viewModel.address.province : null;
            if ((dirtyFlags & 0x810200L) != 0L && viewModel != null) {
                viewModelAddressAddress1 = viewModel.address.address1;
            } else {
                viewModelAddressAddress1 = null;
            }
        } else {
            // No model-related bit is dirty, so these defaults are placeholders; every view write
            // below is gated by a mask that would also have been matched above.
            viewModelLoadingVisibility = View.VISIBLE;
            viewModelValid = false;
            viewModelAddressAddress1 = null;
            viewModelAddressTin = null;
            viewModelAddressPhone = null;
            mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew = null;
            mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew = null;
            viewModelAddressZip = null;
            viewModelAddressCity = null;
            viewModelAddressFirstName = null;
            viewModelAddressLastName = null;
            viewModelAddressAddress2 = null;
            viewModelAddressCountry = null;
            viewModelAddressProvince = null;
        }
        // The writes follow the same masks as the reads above, so a view is touched only when the
        // value read for it is current and not a placeholder null.
        if ((dirtyFlags & 0x810200L) != 0L) {
            TextViewBindingAdapter.setText(this.address1Input, viewModelAddressAddress1);
        }
        // Watchers, titles and required markers do not depend on the model, so they are set only
        // on a full invalidation and never on an ordinary property change.
        if ((dirtyFlags & 0x800000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.address1Input, null, null, null, onAddress1FocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.address2Input, null, null, null, onAddress2FocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, onCityFocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, onCountryFocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.tinInput, null, null, null, onTinFocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, onFirstNameFocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, onLastNameFocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, onPhoneFocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, onProvinceFocusViewCallbackHandler);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, onZipFocusViewCallbackHandler);
            // Title strings come from resources on the root's Resources object; only address2 and
            // tin are marked as required.
            this.address1Title.setTitle(getRoot().getResources().getString(2132018685));
            this.address1Title.setRequired(false);
            this.address2Title.setTitle(getRoot().getResources().getString(2132018686));
            this.address2Title.setRequired(true);
            this.cityTitle.setTitle(getRoot().getResources().getString(2132018725));
            this.cityTitle.setRequired(false);
            this.countryTitle.setTitle(getRoot().getResources().getString(2132018735));
            this.countryTitle.setRequired(false);
            this.tinTitle.setTitle(getRoot().getResources().getString(2132018736));
            this.tinTitle.setRequired(true);
            this.firstNameTitle.setTitle(getRoot().getResources().getString(2132018768));
            this.firstNameTitle.setRequired(false);
            this.lastNameTitle.setTitle(getRoot().getResources().getString(2132018794));
            this.lastNameTitle.setRequired(false);
            this.phoneTitle.setTitle(getRoot().getResources().getString(2132018835));
            this.phoneTitle.setRequired(false);
            this.provinceTitle.setTitle(getRoot().getResources().getString(2132018879));
            this.provinceTitle.setRequired(false);
            this.zipTitle.setTitle(getRoot().getResources().getString(2132018939));
            this.zipTitle.setRequired(false);
        }
        if ((dirtyFlags & 0x820200L) != 0L) {
            TextViewBindingAdapter.setText(this.address2Input, viewModelAddressAddress2);
        }
        if ((dirtyFlags & 0x840200L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelAddressCity);
        }
        if ((dirtyFlags & 0x801200L) != 0L) {
            TextViewBindingAdapter.setText(this.countryInput, viewModelAddressCountry);
        }
        if ((dirtyFlags & 0xa00200L) != 0L) {
            TextViewBindingAdapter.setText(this.tinInput, viewModelAddressTin);
        }
        if ((dirtyFlags & 0x802200L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelAddressFirstName);
        }
        if ((dirtyFlags & 0x804200L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelAddressLastName);
        }
        if ((dirtyFlags & 0x808200L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelAddressPhone);
        }
        if ((dirtyFlags & 0x880200L) != 0L) {
            TextViewBindingAdapter.setText(this.provinceInput, viewModelAddressProvince);
        }
        if ((dirtyFlags & 0x900200L) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, viewModelAddressZip);
        }
        // Enabled state follows valid, and is also refreshed when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xc00200L) != 0L) {
            this.saveButton.setEnabled(viewModelValid);
        }
        // The save and cancel listeners are attached together because they were built under the
        // same condition; a null model clears both.
        if ((dirtyFlags & 0x800200L) != 0L) {
            this.saveButton.setOnClickListener(mBindingListenerOnSaveAndroidViewViewOnClickListenerNotNew);
            this.mboundView18.setOnClickListener(mViewViewModelHandleCancelAndroidViewViewOnClickListenerNotNew);
        }
        // Both views share one visibility, so a true loading value shows them together and a false
        // or missing one hides them together.
        if ((dirtyFlags & 0x800280L) != 0L) {
            this.mboundView18.setVisibility(viewModelLoadingVisibility);
            this.mboundView19.setVisibility(viewModelLoadingVisibility);
        }
        // Runs each title binding's pending work right after this pass changed its title, so the
        // new title shows in the same frame.
        executeBindingsOn(countryTitle);
        executeBindingsOn(firstNameTitle);
        executeBindingsOn(lastNameTitle);
        executeBindingsOn(phoneTitle);
        executeBindingsOn(address1Title);
        executeBindingsOn(address2Title);
        executeBindingsOn(cityTitle);
        executeBindingsOn(provinceTitle);
        executeBindingsOn(zipTitle);
        executeBindingsOn(tinTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each title in turn; the first one with
        // pending work ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countryTitle.hasPendingBindings()) {
            return true;
        }
        if (firstNameTitle.hasPendingBindings()) {
            return true;
        }
        if (lastNameTitle.hasPendingBindings()) {
            return true;
        }
        if (phoneTitle.hasPendingBindings()) {
            return true;
        }
        if (address1Title.hasPendingBindings()) {
            return true;
        }
        if (address2Title.hasPendingBindings()) {
            return true;
        }
        if (cityTitle.hasPendingBindings()) {
            return true;
        }
        if (provinceTitle.hasPendingBindings()) {
            return true;
        }
        if (zipTitle.hasPendingBindings()) {
            return true;
        }
        if (tinTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // the bit that marks every binding as dirty
            mDirtyFlags = 0x800000L;
        }
        // Each title is invalidated as well, so its own bindings rerun along with the parent.
        countryTitle.invalidateAll();
        firstNameTitle.invalidateAll();
        lastNameTitle.invalidateAll();
        phoneTitle.invalidateAll();
        address1Title.invalidateAll();
        address2Title.invalidateAll();
        cityTitle.invalidateAll();
        provinceTitle.invalidateAll();
        zipTitle.invalidateAll();
        tinTitle.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    // Local field 7 is the loading LiveData, 9 the view model; the others are the included form titles.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot and property to one dirty bit and returns true so the framework
        // schedules a rebind; fieldId 0 is the whole-object notification.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                // The view-model property ids map to bits 0x1000 up to 0x400000; from the masks in
                // executeBindings these are, in order, country, firstName, lastName, phone,
                // address1, address2, city, province, zip, tin and valid.
                if (fieldId == 101) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                if (fieldId == 161) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                if (fieldId == 206) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                if (fieldId == 285) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                        return true;
                    }
                }
                if (fieldId == 7) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                        return true;
                    }
                }
                if (fieldId == 8) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                        return true;
                    }
                }
                if (fieldId == 68) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                        return true;
                    }
                }
                if (fieldId == 371) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                        return true;
                    }
                }
                if (fieldId == 296) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                        return true;
                    }
                }
                if (fieldId == 47) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                        return true;
                    }
                }
                if (fieldId == 427) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                        return true;
                    }
                }
                // Any other view-model property change is ignored and does not cause a rebind.
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                return false;
            // Slots that are not registered never reach a case; returning false leaves the flags
            // unchanged.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to every title too, so LiveData observed by the children follows the
        // same lifecycle as the loading LiveData here.
        super.setLifecycleOwner(lifecycleOwner);
        countryTitle.setLifecycleOwner(lifecycleOwner);
        firstNameTitle.setLifecycleOwner(lifecycleOwner);
        lastNameTitle.setLifecycleOwner(lifecycleOwner);
        phoneTitle.setLifecycleOwner(lifecycleOwner);
        address1Title.setLifecycleOwner(lifecycleOwner);
        address2Title.setLifecycleOwner(lifecycleOwner);
        cityTitle.setLifecycleOwner(lifecycleOwner);
        provinceTitle.setLifecycleOwner(lifecycleOwner);
        zipTitle.setLifecycleOwner(lifecycleOwner);
        tinTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only variable this binding accepts; any other id returns false so
        // the caller knows it was not set.
        if (variableId == 0) {
            GiftAddressViewModel viewModel = (GiftAddressViewModel) variable;
            // Observes the new model in slot 9 and stops observing the old one, so its property
            // changes arrive through onFieldChange case 9.
            updateRegistration(9, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x200 is in every model-related mask, so a new model refreshes all fields,
                // listeners, enabled state and loading visibility.
                mDirtyFlags |= 0x200L;
            }
            // Reports the change to observers of this binding before the rebind is scheduled.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

}
