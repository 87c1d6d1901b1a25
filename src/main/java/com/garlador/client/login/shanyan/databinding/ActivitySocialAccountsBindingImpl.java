/*
 * Keeps the social accounts form in step with its view model. Property changes and
 * validationResult updates set dirty bits, and executeBindings later writes the marked values into
 * the four edit texts, the save button and the error labels. setVariable registers the view model
 * as local field 0, and executeBindings registers its validationResult LiveData as local field 1,
 * so neither observer is attached until a view model is set and bound. Every dirty-bit read and
 * write takes the lock on this object, while the views are updated outside it. The four text
 * watcher objects are attached to the edit texts only on a full invalidation.
 */
package com.garlador.client.login.shanyan.databinding;

import app.login.click.SocialAccountsClickListener;
import app.ui.listener.PasswordEditorActionHandler;

import android.view.View;

/**
 * Binds the social accounts screen to a SocialAccountsViewModel. Dirty bits: 0x1 view model
 * replaced, 0x2 validationResult value, 0x4 phone, 0x8 verifyCode, 0x10
 * password, 0x20 confirmPassword, 0x40 full invalidation. Each refresh mask in executeBindings
 * is its own bit plus 0x1 and 0x40.
 */
public class ActivitySocialAccountsBindingImpl extends ActivitySocialAccountsBinding {

    /**
     * Layout ids of views that carry no binding tag, mapped to slots 10 to 13 of the 14-entry
     * bindings array; slot 10, the toolbar, is handed to the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlador.client.R.id.toolbar, 10);
        sViewsWithIds.put(com.garlador.client.R.id.textView_thirdInput_tip, 11);
        sViewsWithIds.put(com.garlador.client.R.id.InputLayout_fourth, 12);
        sViewsWithIds.put(com.garlador.client.R.id.editText_InputLayout_forth, 13);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    public app.login.click.SocialAccountsClickListener mClickListener;
    /**
     * Like mClickListener, this is created lazily in executeBindings and then reused across view
     * model changes; only its target field is re-pointed at the current view model.
     */
    public app.ui.listener.PasswordEditorActionHandler mEditorActionListener;
    // Inverse Binding Event Handlers
    public final app.feedback2.ViewBindingListener firstTextWatcher = new app.feedback2.ViewBindingListener(this, 4);
    /**
     * One watcher per edit text, in order accountEditText, secondAccountEditText, thirdEditText,
     * fourthEditText; all four are attached together when bit 0x40 is set.
     */
    public final com.garlador.client.data.ViewCallbackHandler secondTextWatcher = new com.garlador.client.data.ViewCallbackHandler(this, 5);
    public final com.garlador.client.data.BindingListener thirdTextWatcher = new com.garlador.client.data.BindingListener(this, 5);
    public final com.garlador.client.data.ListenerDispatcher fourthTextWatcher = new com.garlador.client.data.ListenerDispatcher(this, 5);
    // End Inverse Binding Event Handlers
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings collects the tagged views in slots 0 to 9 plus the
     * id-mapped views into a 14-entry array, which the private constructor unpacks.
     */
    public ActivitySocialAccountsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySocialAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the superclass constructor; swapping
        // two indices that hold different view types fails the cast.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Each bound view's tag is cleared once mapBindings has read it.
        this.mboundView1.setTag(null);
        this.saveButton.setTag(null);
        this.accountEditText.setTag(null);
        this.secondAccountEditText.setTag(null);
        this.rootLayout.setTag(null);
        this.firstInputLayout.setTag(null);
        this.thirdEditText.setTag(null);
        this.secondInputLayout.setTag(null);
        this.fourthEditText.setTag(null);
        this.thirdInputLayout.setTag(null);
        // Links this binding to its root view before the first full bind is scheduled.
        this.setRootTag(root);
        // Replaces the initial -1 with 0x40, so the first executeBindings writes every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone selects every refresh block, so any other
                // pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 0, the view model, is handled; any other id returns false and leaves
        // all state untouched.
        if (0 == variableId) {
            com.garlador.client.ui.setting.SocialAccountsViewModel ViewModel = (com.garlador.client.ui.setting.SocialAccountsViewModel) variable;
            // Registers the new view model, or null, as local field 0 so that its property changes
            // reach onChangeViewModel.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x1 is in every refresh mask, so setting a view model redraws all bound
                // views on the next pass.
                mDirtyFlags |= 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setVariable. Local field 1 is the
        // validationResult LiveData registered during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garlador.client.ui.setting.SocialAccountsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeLength((androidx.lifecycle.LiveData<app.login.callbacks.NullableIntegerHolder>) object, fieldId);
        }
        // An unknown local field reports no change.
        return false;
    }
    // each observed view model property marks its own dirty bit
    private boolean onChangeViewModel(com.garlador.client.ui.setting.SocialAccountsViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed, which is treated the same as replacing the view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
            // Example: fieldId 285 sets 0x4. In executeBindings, 0x4 & 0x45 is non-zero, so only
            // phone is re-read and written to secondAccountEditText. Masks 0x49, 0x51, 0x61 and
            // 0x43 give zero, so the other fields and the error labels are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognized property ids return false and leave the flags unchanged.
        return false;
    }
    /**
     * A new LiveData value arrives with fieldId 0 and sets 0x2, which refreshes only the save
     * button and the error labels.
     */
    private boolean onChangeViewModelVerifyCodeLength(androidx.lifecycle.LiveData<app.login.callbacks.NullableIntegerHolder> ViewModelVerifyCodeLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so bits set while the views are being
        // written start a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or false, so a missing view model or LiveData value clears
        // the bound views instead of keeping stale values.
        java.lang.Integer viewModelVerifyCodeLengthGetValueFirstNonNull = null;
        java.lang.Integer viewModelVerifyCodeLengthGetValueSeventh = null;
        app.login.callbacks.NullableIntegerHolder viewModelVerifyCodeLengthGetValue = null;
        java.lang.String viewModelNumber = null;
        com.garlador.client.ui.setting.SocialAccountsViewModel viewModel = this.viewModel;
        app.login.click.SocialAccountsClickListener viewModelOnClickListener = null;
        app.ui.listener.PasswordEditorActionHandler viewModelOnEditorActionListener = null;
        androidx.lifecycle.LiveData<app.login.callbacks.NullableIntegerHolder> viewModelVerifyCodeLength = null;
        java.lang.Integer viewModelVerifyCodeLengthGetValueSecond = null;
        java.lang.String viewModelInputThreeNumber = null;
        java.lang.String viewModelInputFour = null;
        java.lang.String viewModelInputSecondNumber = null;
        boolean viewModelVerifyCodeLengthFlagged = false;
        java.lang.Integer viewModelVerifyCodeLengthGetValueForth = null;

        // 0x7f covers all seven bits; with no bit set, no view model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model both listener locals stay null, and the setters further down
            // then detach the click and editor-action listeners.
            if ((dirtyFlags & 0x41L) != 0) {
                if(viewModel != null) {
                    // the listeners are created once and pointed at the current view model
                    viewModelOnClickListener = ((mClickListener == null) ? (mClickListener = new SocialAccountsClickListener()) : mClickListener);
                    viewModelOnClickListener.viewModel = viewModel;
                    viewModelOnEditorActionListener = ((mEditorActionListener == null) ? (mEditorActionListener = new PasswordEditorActionHandler(2)) : mEditorActionListener);
                    viewModelOnEditorActionListener.target = viewModel;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::verifyCode
                        viewModelNumber = viewModel.verifyCode;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::confirmPassword
                        viewModelInputFour = viewModel.confirmPassword;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::phone
                        viewModelInputSecondNumber = viewModel.phone;
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::validationResult
                            viewModelVerifyCodeLength = viewModel.validationResult;
                        }
                        // This runs even when viewModel is null, so local field 1 is re-pointed at
                        // the current view model's LiveData, or at null, whenever 0x1, 0x2 or 0x40
                        // is set.
                        updateLiveDataRegistration(1, viewModelVerifyCodeLength);


                        if (viewModelVerifyCodeLength != null) {
                            // read viewModel::validationResult.getValue()
                            viewModelVerifyCodeLengthGetValue = viewModelVerifyCodeLength.getValue();
                        }


                        // A null LiveData value leaves flagged false and every error id null: the
                        // save button is disabled and the error labels receive null.
                        if (viewModelVerifyCodeLengthGetValue != null) {
                            // the password error
                            viewModelVerifyCodeLengthGetValueSecond = viewModelVerifyCodeLengthGetValue.four;
                            // set only when the whole form is valid
                            viewModelVerifyCodeLengthFlagged = viewModelVerifyCodeLengthGetValue.hasFireEvent;
                            // the confirmation error
                            viewModelVerifyCodeLengthGetValueSeventh = viewModelVerifyCodeLengthGetValue.five;
                            // the verify code error
                            viewModelVerifyCodeLengthGetValueForth = viewModelVerifyCodeLengthGetValue.six;
                            // the phone error
                            viewModelVerifyCodeLengthGetValueFirstNonNull = viewModelVerifyCodeLengthGetValue.two;
                        }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::password
                        viewModelInputThreeNumber = viewModel.password;
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Example: if validationResult posts a holder with hasFireEvent true, 0x2 is set and
            // 0x2 & 0x43 is non-zero. The button is enabled and each layout gets its error id,
            // while the text setters, whose masks lack 0x2, are skipped.
            this.saveButton.setEnabled(viewModelVerifyCodeLengthFlagged);
            app.config2.BindingAdapters.setTextRes(this.mboundView1, viewModelVerifyCodeLengthGetValueFirstNonNull);
            app.config2.BindingAdapters.setErrorText(this.firstInputLayout, viewModelVerifyCodeLengthGetValueSecond);
            app.config2.BindingAdapters.setErrorText(this.secondInputLayout, viewModelVerifyCodeLengthGetValueSeventh);
            app.config2.BindingAdapters.setErrorText(this.thirdInputLayout, viewModelVerifyCodeLengthGetValueForth);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.saveButton.setOnClickListener(viewModelOnClickListener);
            this.fourthEditText.setOnEditorActionListener(viewModelOnEditorActionListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // writing back a value the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEditText, viewModelNumber);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This only runs on a full invalidation, which invalidateAll sets, and the same
            // watcher instances are reused each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondAccountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextWatcher);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondAccountEditText, viewModelInputSecondNumber);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEditText, viewModelInputThreeNumber);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // confirmPassword goes to fourthEditText, the same view that received the
            // editor-action listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthEditText, viewModelInputFour);
        }
    }

}
