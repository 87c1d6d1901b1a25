/*
 * Binds the gift address form layout to a GiftAddressViewModel: ten input fields, ten included
 * title bindings, a MaterialButton, a clickable View and a ProgressBar. Changes arrive through
 * setVariable and onFieldChange, which OR bits into mDirtyFlags under the instance lock.
 * executeBindings snapshots and clears those bits and pushes only the values whose masks they hit,
 * then runs each included title binding. Every mask contains 0x200 (view model replaced) and
 * 0x800000 (invalidateAll), so either one forces a full refresh. The one-time setup of text
 * watchers and title text runs only on 0x800000, and the constructor ends with invalidateAll, so
 * the first pass always does it.
 */
package com.garlador.client.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.ListenerDispatcher;

import app.ui.listeners.ListenerAdapter;

import binding2.MultiListener;

import moments.ObjectAdapter;

import app.codec2.ReaderWriterHolder;

import app.listener.CallbackAdapter;

import app.reminder2.TaggedDelegate;

import app.request.DataCallback;

import appcore.CompositeCallback;

import clicks.CancelClickListener;
import clicks.SaveClickListener;

public class ActivityGiftAddressBindingZhImpl extends ActivityGiftAddressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots are reserved in the bindings array; slots 15 to 24 hold the ten
        // included title bindings nested under the view in slot 1, all inflated from the same
        // layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
                new String[]{"view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp",
                "view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp", "view_form_title_tmp",
                "view_form_title_tmp", "view_form_title_tmp"}, new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                new int[]{2131559192, 2131559192, 2131559192, 2131559192, 2131559192, 2131559192, 2131559192,
                2131559192, 2131559192, 2131559192});
        // Two views are found by id rather than by tag and stored at slots 25 and 26 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 25);
        sViewsWithIds.put(2131361961, 26);
    }

    /**
     * Created once in executeBindings and then only retargeted by rewriting its viewModel field,
     * so replacing the view model does not allocate a new listener; it is attached to
     * mboundView16.
     */
    public CancelClickListener mAddressViewModelClickListenerSubmit;

    /**
     * Same reuse rule as the field above; this one is attached to mboundView15.
     */
    public SaveClickListener mAddressViewModelSubmit;

    // Inverse binding listeners for the text inputs
    public final ListenerDispatcher mbindingInverseaddressLineOneWatcher = new ListenerDispatcher(this, 6);
    public final ListenerAdapter mbindingInverseaddressLineTwoWatcher = new ListenerAdapter(this, 6);
    public final MultiListener mbindingInversecityWatcher = new MultiListener(this, 6);
    public final ObjectAdapter mbindingInversecountryWatcher = new ObjectAdapter(this, 6);
    public final ReaderWriterHolder mbindingInversetinWatcher = new ReaderWriterHolder(this, 4);
    public final CallbackAdapter mbindingInversefirstNameWatcher = new CallbackAdapter(this, 6);
    public final TaggedDelegate mbindingInverselastNameWatcher = new TaggedDelegate(this, 6);
    public final DataCallback mbindingInversephoneWatcher = new DataCallback(this, 6);
    public final CompositeCallback mbindingInverseprovinceWatcher = new CompositeCallback(this, 6);
    public final DataCallbackHolder mbindingInversezipWatcher = new DataCallbackHolder(this, 6);

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800000
     * before any binding pass can run.
     */
    public long mDirtyFlags = -1L;

    /**
     * Although named 15, 16 and 17, these come from slots 12, 13 and 14; mboundView15 is enabled
     * by viewModel.valid, mboundView16 gets the CancelClickListener, and both mboundView16 and
     * mboundView17 follow saveEnabled for visibility.
     */
    public final MaterialButton mboundView15;
    public final View mboundView16;
    public final ProgressBar mboundView17;

    /**
     * mapBindings walks the inflated tree into a 27-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then unpacks that array.
     */
    public ActivityGiftAddressBindingZhImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGiftAddressBindingZhImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of this argument list must match the base constructor's parameters, not the
        // slot numbers: inputs come from slots 2 to 11 and titles from slots 15 to 24 in a mixed
        // order.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (ViewFormTitleTmpBinding) bindings[22]
            , (ViewFormTitleTmpBinding) bindings[21]
            , (ViewFormTitleTmpBinding) bindings[20]
            , (ViewFormTitleTmpBinding) bindings[15]
            , (ViewFormTitleTmpBinding) bindings[24]
            , (ViewFormTitleTmpBinding) bindings[16]
            , (ViewFormTitleTmpBinding) bindings[17]
            , (ViewFormTitleTmpBinding) bindings[18]
            , (ViewFormTitleTmpBinding) bindings[19]
            , (ViewFormTitleTmpBinding) bindings[23]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the
        // references are held in fields.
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
        this.mboundView15 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[13];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[14];
        this.mboundView17.setTag(null);
        // Registers each title as a contained binding, so a rebind request raised by a title is
        // routed through this binding.
        setContainedBinding(this.address1Title);
        setContainedBinding(this.address2Title);
        setContainedBinding(this.cityTitle);
        setContainedBinding(this.countryTitle);
        setContainedBinding(this.tinTitle);
        setContainedBinding(this.firstNameTitle);
        setContainedBinding(this.lastNameTitle);
        setContainedBinding(this.phoneTitle);
        setContainedBinding(this.provinceTitle);
        setContainedBinding(this.zipTitle);
        // Tags the root view with this binding so a lookup of the binding from the root view
        // returns this instance.
        setRootTag(root);
        // Schedules the first pass with 0x800000 set, which hits every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs: 0x800000 is in every mask, so any bits already pending are
        // covered by the full refresh.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Each included title keeps its own dirty flags, so each must be invalidated separately.
        countryTitle.invalidateAll();
        firstNameTitle.invalidateAll();
        lastNameTitle.invalidateAll();
        phoneTitle.invalidateAll();
        provinceTitle.invalidateAll();
        cityTitle.invalidateAll();
        address2Title.invalidateAll();
        address1Title.invalidateAll();
        zipTitle.invalidateAll();
        tinTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each title in turn; the first dirty one
        // ends the scan with true.
        synchronized(this) {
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
        if (provinceTitle.hasPendingBindings()) {
            return true;
        }
        if (cityTitle.hasPendingBindings()) {
            return true;
        }
        if (address2Title.hasPendingBindings()) {
            return true;
        }
        if (address1Title.hasPendingBindings()) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; any other id returns false and leaves the view model and
        // flags unchanged.
        boolean variableSet = true;
        if (0 == variableId) {
            GiftAddressViewModel ViewModel = (GiftAddressViewModel) variable;
            // Observes the new view model as local field 9, so its property changes reach
            // onChangeViewModel; registering a different object, or null, detaches the listener
            // from the previous one.
            updateRegistration(9, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x200 is part of every view-model mask, so replacing the view model
                // refreshes every field, both click listeners, the enabled state and the
                // visibility on the next pass.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Titles get the same owner so any LiveData they bind observes the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        countryTitle.setLifecycleOwner(lifecycleOwner);
        firstNameTitle.setLifecycleOwner(lifecycleOwner);
        lastNameTitle.setLifecycleOwner(lifecycleOwner);
        phoneTitle.setLifecycleOwner(lifecycleOwner);
        provinceTitle.setLifecycleOwner(lifecycleOwner);
        cityTitle.setLifecycleOwner(lifecycleOwner);
        address2Title.setLifecycleOwner(lifecycleOwner);
        address1Title.setLifecycleOwner(lifecycleOwner);
        zipTitle.setLifecycleOwner(lifecycleOwner);
        tinTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the handler: ids 0 to 6, 8, 10 and 11 are title bindings, 7 is the
        // saveEnabled LiveData and 9 is the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFormTitle((ViewFormTitleTmpBinding) object, fieldId);
            case 1 :
                return onChangeViewFormTitleCountry((ViewFormTitleTmpBinding) object, fieldId);
            case 2 :
                return onChangeViewFormTitleEmail((ViewFormTitleTmpBinding) object, fieldId);
            case 3 :
                return onChangeViewFormTitleFirstName((ViewFormTitleTmpBinding) object, fieldId);
            case 4 :
                return onChangeViewFormTitleLastName((ViewFormTitleTmpBinding) object, fieldId);
            case 5 :
                return onChangeViewFormTitlePhone((ViewFormTitleTmpBinding) object, fieldId);
            case 6 :
                return onChangeViewFormTitleProvince((ViewFormTitleTmpBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewFormTitleTaxId((ViewFormTitleTmpBinding) object, fieldId);
            case 9 :
                return onChangeViewModel((com.garlador.client.activity.referrer.GiftAddressViewModel) object, fieldId);
            case 10 :
                return onChangeViewFormTitleAddressLine1((ViewFormTitleTmpBinding) object, fieldId);
            case 11 :
                return onChangeViewFormTitleAddressLine2((ViewFormTitleTmpBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Title handlers react only to fieldId 0 and set a single bit; none of those bits appears in
     * any mask in executeBindings, so they only mark this binding as pending, and the pass then
     * ends by running the included titles.
     */
    private boolean onChangeViewFormTitle(ViewFormTitleTmpBinding ViewFormTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleCountry(ViewFormTitleTmpBinding ViewFormTitleCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleEmail(ViewFormTitleTmpBinding ViewFormTitleEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleFirstName(ViewFormTitleTmpBinding ViewFormTitleFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleLastName(ViewFormTitleTmpBinding ViewFormTitleLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitlePhone(ViewFormTitleTmpBinding ViewFormTitlePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleProvince(ViewFormTitleTmpBinding ViewFormTitleProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in mask 0x800280, so a change in the LiveData re-reads saveEnabled and
     * updates only the two visibilities.
     */
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleTaxId(ViewFormTitleTmpBinding ViewFormTitleTaxId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model changed and sets 0x200, which every mask contains; each
     * other listed fieldId sets a single bit that exactly one mask tests, so only one view is
     * rewritten; unlisted ids return false.
     */
    private boolean onChangeViewModel(com.garlador.client.activity.referrer.GiftAddressViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleAddressLine1(ViewFormTitleTmpBinding ViewFormTitleAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFormTitleAddressLine2(ViewFormTitleTmpBinding ViewFormTitleAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, false or 0, so when viewModel is null the inputs below get
        // null text, mboundView15 is disabled, both click listeners are cleared and both
        // visibilities become GONE.
        boolean viewModelValid = false;
        java.lang.String viewModelTin = null;
        java.lang.String viewModelPhone = null;
        GiftAddressViewModel viewModel = this.viewModel;
        SaveClickListener viewModelClickListenerSubmit = null;
        CancelClickListener viewModelClickListenerSubmitGetViewModelJava = null;
        java.lang.String viewModelZip = null;
        java.lang.String viewModelCity = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledViewVISIBLE = 0;
        java.lang.String viewModelFirstName = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelAddress2 = null;
        java.lang.String viewModelCountry = null;
        java.lang.String ViewModelProvince = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        java.lang.String viewModelAddress1 = null;

        // 0xfff280 is the union of every read mask, so a pass triggered only by title bits skips
        // every read.
        if ((dirtyFlags & 0xfff280L) != 0) {

                // Each read mask is 0x800000 plus 0x200 plus that field's own bit; here 0x880200
                // adds 0x80000, which fieldId 7 sets.
                if ((dirtyFlags & 0x880200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.address1
                        viewModelAddress1 = viewModel.address.address1;
                    }
                }
                if ((dirtyFlags & 0xa00200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.tin
                        viewModelTin = viewModel.address.tin;
                    }
                }
                if ((dirtyFlags & 0x808200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.phone
                        viewModelPhone = viewModel.address.phone;
                    }
                }
                if ((dirtyFlags & 0x800200L) != 0) {
                    if (viewModel != null) {
                        // The listener is built lazily on the first non-null view model and then
                        // only has its viewModel field updated.
                        if (mAddressViewModelSubmit == null) {
                            mAddressViewModelSubmit = new SaveClickListener();
                        }
                        mAddressViewModelSubmit.viewModel = viewModel;
                        viewModelClickListenerSubmit = mAddressViewModelSubmit;
                        if (mAddressViewModelClickListenerSubmit == null) {
                            mAddressViewModelClickListenerSubmit = new CancelClickListener();
                        }
                        mAddressViewModelClickListenerSubmit.viewModel = viewModel;
                        viewModelClickListenerSubmitGetViewModelJava = mAddressViewModelClickListenerSubmit;
                    }
                }
                if ((dirtyFlags & 0x900200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.zip
                        viewModelZip = viewModel.address.zip;
                    }
                }
                if ((dirtyFlags & 0x820200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.city
                        viewModelCity = viewModel.address.city;
                    }
                }
                if ((dirtyFlags & 0x802200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.firstName
                        viewModelFirstName = viewModel.address.firstName;
                    }
                }
                if ((dirtyFlags & 0x804200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.lastName
                        viewModelLastName = viewModel.address.lastName;
                    }
                }
                if ((dirtyFlags & 0x840200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.address2
                        viewModelAddress2 = viewModel.address.address2;
                    }
                }
                if ((dirtyFlags & 0x800280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.saveEnabled;
                    }
                    // Moves the LiveData observation, as local field 7, to the current
                    // saveEnabled, or removes it when saveEnabled or viewModel is null.
                    updateLiveDataRegistration(7, viewModelSaveEnabled);

                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                    boolean viewModelSaveEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
                    if((dirtyFlags & 0x800280L) != 0) {
                        if(viewModelSaveEnabledSafeUnbox) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // Example: a LiveData holding true gives VISIBLE; holding false, holding null
                    // or missing altogether gives GONE, because safeUnbox turns a null Boolean
                    // into false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledViewVISIBLE = viewModelSaveEnabledSafeUnbox?android.view.View.VISIBLE:android.view.View.GONE;
                }
                if ((dirtyFlags & 0x801200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.country
                        viewModelCountry = viewModel.address.country;
                    }
                }
                if ((dirtyFlags & 0xc00200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.valid;
                    }
                }
                if ((dirtyFlags & 0x810200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address.province
                        ViewModelProvince = viewModel.address.province;
                    }
                }
        }
        // Writes use the same masks as the reads above, so a view only receives a value that was
        // read in this pass.
        if ((dirtyFlags & 0x880200L) != 0) {
            TextViewBindingAdapter.setText(this.address1Input, viewModelAddress1);
        }
        // Runs only after invalidateAll: each input gets its inverse-binding listener as the
        // after-change hook, so edits notify that listener, and each title gets its text from a
        // string resource, with only address2Title and tinTitle marked required.
        if ((dirtyFlags & 0x800000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.address1Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInverseaddressLineOneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.address2Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInverseaddressLineTwoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInversecityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInversecountryWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tinInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInversetinWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInversefirstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInverselastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInversephoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.provinceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInverseprovinceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mbindingInversezipWatcher);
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
        if ((dirtyFlags & 0x840200L) != 0) {
            TextViewBindingAdapter.setText(this.address2Input, viewModelAddress2);
        }
        if ((dirtyFlags & 0x820200L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelCity);
        }
        if ((dirtyFlags & 0x801200L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, viewModelCountry);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            TextViewBindingAdapter.setText(this.tinInput, viewModelTin);
        }
        if ((dirtyFlags & 0x802200L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstName);
        }
        if ((dirtyFlags & 0x804200L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastName);
        }
        if ((dirtyFlags & 0x808200L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhone);
        }
        if ((dirtyFlags & 0x810200L) != 0) {
            TextViewBindingAdapter.setText(this.provinceInput, ViewModelProvince);
        }
        if ((dirtyFlags & 0x900200L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, viewModelZip);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // The enabled state follows viewModel.valid and is refreshed when fieldId 427 or a new
            // view model arrives.
            this.mboundView15.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
            // When viewModel is null the locals are still null here, so both click handlers are
            // removed.
            this.mboundView15.setOnClickListener(viewModelClickListenerSubmit);
            this.mboundView16.setOnClickListener(viewModelClickListenerSubmitGetViewModelJava);
        }
        if ((dirtyFlags & 0x800280L) != 0) {
            // One computed value drives both views, so they always show and hide together.
            this.mboundView16.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledViewVISIBLE);
            this.mboundView17.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledViewVISIBLE);
        }
        // The included titles are bound after this binding's own views have been updated.
        executeBindingsOn(countryTitle);
        executeBindingsOn(firstNameTitle);
        executeBindingsOn(lastNameTitle);
        executeBindingsOn(phoneTitle);
        executeBindingsOn(provinceTitle);
        executeBindingsOn(cityTitle);
        executeBindingsOn(address2Title);
        executeBindingsOn(address1Title);
        executeBindingsOn(zipTitle);
        executeBindingsOn(tinTitle);
    }
}
