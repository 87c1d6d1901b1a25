/*
 * Keeps the verify-code screen's four code edit texts and its sent-to text in step with a
 * VerifyCodeViewModel. setVariable registers the view model as local field 0 and marks it dirty.
 * onFieldChange sets one bit per changed property, and executeBindings takes a snapshot of the
 * flags and writes only the views whose masks match. The sent-to text is built from the phone
 * field: a fixed message when it is empty, otherwise a fixed prefix joined to the number. The four
 * text watchers are attached only on a full invalidation.
 */
package com.garlador.client.login.shanyan.databinding;

import android.view.View;

/**
 * Dirty bits: 0x1 view model replaced, 0x2 smsCode, 0x4 tempToken, 0x8 requestId,
 * 0x10 ticket, 0x20 full invalidation. phoneNumber has no bit of its own, so its text
 * only refreshes on 0x1 or 0x20.
 */
public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding {

    /**
     * Slots 6 to 8 of the 9-entry bindings array; slots 6 and 8 go to the base class as toolbar
     * and titleText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlador.client.R.id.toolbar, 6);
        sViewsWithIds.put(com.garlador.client.R.id.verifyCode_tip, 7);
        sViewsWithIds.put(com.garlador.client.R.id.verifyCode_sentTo, 8);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView sentToText;
    // Inverse Binding Event Handlers
    public final com.garlador.client.data.DataCallbackHolder codeWatcher1 = new com.garlador.client.data.DataCallbackHolder(this, 5);
    /**
     * One watcher per code input, in order codeInput1 to codeInput4; all are attached together
     * when bit 0x20 is set.
     */
    public final app.ui.listeners.ListenerAdapter codeWatcher2 = new app.ui.listeners.ListenerAdapter(this, 5);
    public final binding2.MultiListener codeWatcher3 = new binding2.MultiListener(this, 5);
    public final moments.ObjectAdapter codeWatcher4 = new moments.ObjectAdapter(this, 5);
    // End Inverse Binding Event Handlers
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 9-entry array with the tagged views in slots 0 to 5 plus the three
     * id-mapped views.
     */
    public ActivityVerifyCodeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Each code input gets a numeric tag from "1" to "4" matching its field number, while the
        // tags of the other views are cleared.
        this.codeInput1.setTag("1");
        this.codeInput2.setTag("2");
        this.codeInput3.setTag("3");
        this.codeInput4.setTag("4");
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.sentToText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.sentToText.setTag(null);
        this.setRootTag(root);
        // Overwrites the initial -1 with 0x20, so the first executeBindings writes every view and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every refresh block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Only variable id 0 is handled; any other id returns false and changes nothing.
        if (0 == variableId) {
            com.garlador.client.ui.login.VerifyCodeViewModel ViewModel = (com.garlador.client.ui.login.VerifyCodeViewModel) variable;
            // Registers the new view model, or null, as local field 0 so that its property changes
            // reach onChangeViewModel.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // 0x1 is in every refresh mask, so replacing the view model re-reads all fields,
                // including phone.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garlador.client.ui.login.VerifyCodeViewModel) object, fieldId);
        }
        return false;
    }
    // each code digit property marks its own dirty bit
    private boolean onChangeViewModel(com.garlador.client.ui.login.VerifyCodeViewModel ViewModel, int fieldId) {
        // fieldId 0, meaning all properties, is handled like a view model replacement.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Example: fieldId 72 sets 0x2. In executeBindings, 0x2 & 0x23 is non-zero, so smsCode
            // is re-read into codeInput1. Masks 0x25, 0x29, 0x31 and 0x21 give zero, so the other
            // inputs and the sent-to text are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognized property ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so bits set while the views are
        // written are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null defaults mean that a null view model clears every code input and the sent-to text.
        java.lang.String viewModelInputThreeNumber = null;
        java.lang.String viewModelInputFour = null;
        java.lang.String viewModelInputSecondNumber = null;
        java.lang.String viewModelInputFirstNumber = null;
        com.garlador.client.ui.login.VerifyCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberTip = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::phoneNumber
                        java.lang.String viewModelPhoneNumber = viewModel.phone;
                        // TextUtils.isEmpty is true for both null and "", so either picks the
                        // fixed message. Any other number is combined with a fixed prefix by
                        // androidx.concurrent.futures.StringAndMathUtils.concat.
                        viewModelPhoneNumberTip = (android.text.TextUtils.isEmpty(viewModelPhoneNumber)) ? "\u624b\u673a\u53f7\u7801\u9519\u8bef, \u8bf7\u8fd4\u56de\u91cd\u8bd5" : androidx.concurrent.futures.StringAndMathUtils.concat("\u5df2\u53d1\u9001\u81f3 +86 ", viewModelPhoneNumber);
                    }
            }
            // ticket feeds codeInput4 and requestId feeds codeInput3 below; the order of these
            // reads does not matter because every write happens after all of them.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::ticket
                        viewModelInputThreeNumber = viewModel.ticket;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::requestId
                        viewModelInputFour = viewModel.requestId;
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::tempToken
                        viewModelInputSecondNumber = viewModel.tempToken;
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::smsCode
                        viewModelInputFirstNumber = viewModel.smsCode;
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so echoing
        // back a digit the user just typed does not disturb the cursor.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput1, viewModelInputFirstNumber);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This only runs when 0x20 is set by invalidateAll; a view model change alone does not
            // re-attach the watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher4);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput2, viewModelInputSecondNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput3, viewModelInputFour);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput4, viewModelInputThreeNumber);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: a null or empty phone shows the fixed message, a non-empty phone shows the
            // prefix followed by the number, and no view model sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentToText, viewModelPhoneNumberTip);
        }
    }

}
