/*
 * Binds the mobile login layout to a MobileLoginViewModel through a bitmask of dirty flags.
 * setVariable and the onFieldChange handlers record changes by setting bits and requesting a
 * rebind. executeBindings later takes and clears the mask, reads only the view-model values whose
 * masks hit, and pushes them into the views. Each value mask also contains the view-model bit 0x1
 * and the first-binding bit 0x20, so replacing the view model or calling invalidateAll refreshes
 * every view. Click and editor-action listeners are created lazily once, then repointed at the
 * current view model whenever 0x1 or 0x20 is dirty.
 */
package com.garlador.client.login.shanyan.databinding;

import app.family.sync.DialogHolder;
import app.login.click.LoginEditorActionListener;
import app.login.click.MobilePwdClickListener;
import app.login.click.ToggleClickListener;
import app.login.click.VerifyCodeClickListener;
import app.config2.BindingAdapters;
import app.login.callbacks.NullableIntegerHolder;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.login.shanyan.R;
import com.garlador.client.ui.login.MobileLoginViewModel;

public class ActivityMobileLoginBindingImpl extends ActivityMobileLoginBinding {

    /**
     * Maps ids of views that carry no binding expressions to slots 7 to 10 of the array that
     * mapBindings fills; slot 0 is the root layout and slots 1 to 6 are the views the constructor
     * takes from it.
     */
    public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.ll_external, 9);
        sViewsWithIds.put(R.id.imageViewHelper, 10);
    }
    // views
    public final AppCompatTextView validationText;
    public final AppCompatEditText phoneEditText;
    public final AppCompatTextView actionText;
    // listeners
    public ToggleClickListener loginClickListener;
    public VerifyCodeClickListener registerClickListener;
    public MobilePwdClickListener forgotClickListener;
    public LoginEditorActionListener editorActionListener;
	/**
	 * Created with this binding; executeBindings hands it to setTextWatcher as the listener that
	 * is told about each edit of the phone field.
	 */
	public final DialogHolder textWatcher = new DialogHolder(this, 4);

    public ActivityMobileLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree once and returns an 11-entry array (indices 0
        // to 10), which the private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMobileLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (Toolbar) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // The binding tags are cleared once the views are found, and setRootTag stores this
        // binding on the root so DataBindingUtil can later find it from that view.
        this.loginButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.validationText = (AppCompatTextView) bindings[1];
        this.validationText.setTag(null);
        this.phoneEditText = (AppCompatEditText) bindings[2];
        this.phoneEditText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[6];
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only the first-binding bit; because every update mask includes 0x20, the first
        // executeBindings fills every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, and nothing is lost,
                // because 0x20 alone already selects every update block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 0 is the id of the viewModel variable
        if (0 == variableId) {
            MobileLoginViewModel model = (MobileLoginViewModel) variable;
            // Moves observation slot 0 to the new model and drops the old one, so property changes
            // on it reach onFieldChange; a null model only unregisters.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            // Unknown variable ids are ignored and reported with false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; true
        // tells the base class a rebind is needed, while false means the change does not affect
        // this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MobileLoginViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelValidationResult((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MobileLoginViewModel model, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // phone
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // agreed
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // valid
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResult(LiveData viewModelValidationResult, int fieldId) {
        // LiveData observers report changes with field id 0, so only that id marks the validation
        // result dirty.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhone = null;
        Integer viewModelValidationResultSecond = null;
        NullableIntegerHolder viewModelValidationResult = null;
        boolean viewModelValid = false;
        ToggleClickListener viewModelLoginClickListener = null;
        SpannableStringBuilder viewModelAgreementText = null;
        LiveData viewModelValidationResultData = null;
        VerifyCodeClickListener viewModelRegisterClickListener = null;
        Drawable agreedDrawable = null;
        MobilePwdClickListener viewModelForgotClickListener = null;
        MobileLoginViewModel viewModel = this.viewModel;
        boolean viewModelAgreed = false;
        LoginEditorActionListener viewModelEditorActionListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: a change to valid sets 0x10, and 0x10 & 0x31 is non-zero while every
            // other mask misses it, so only this read and setEnabled run; with no view model,
            // valid stays false and the button is disabled.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.valid
                        viewModelValid = viewModel.valid;
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.agreed;
                    }
                // With no view model, agreed stays false, so the not-agreed drawable is chosen.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelAgreed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // icon for the agreed or the not agreed state
                    agreedDrawable = AppCompatResources.getDrawable(iconView.getContext(), viewModelAgreed ? 2131231289 : 2131231288);
            }
            // Listeners and agreementText refresh only for a new view model or on first binding,
            // because onChangeViewModel handles no field id for them.
            if (((dirtyFlags & 0x21L) != 0)) {



                if (viewModel != null) {
                    // Each listener is made once and reused with only its viewModel repointed; a
                    // null model leaves the local null, so the view's listener is cleared below.
                    if (registerClickListener == null) {
                        registerClickListener = new VerifyCodeClickListener();
                    }
                    registerClickListener.viewModel = viewModel;
                    viewModelRegisterClickListener = registerClickListener;
                }
                if (viewModel != null) {
                    if (loginClickListener == null) {
                        loginClickListener = new ToggleClickListener();
                    }
                    loginClickListener.viewModel = viewModel;
                    viewModelLoginClickListener = loginClickListener;
                }
                if (viewModel != null) {
                    if (forgotClickListener == null) {
                        forgotClickListener = new MobilePwdClickListener();
                    }
                    forgotClickListener.viewModel = viewModel;
                    viewModelForgotClickListener = forgotClickListener;
                }
                if (viewModel != null) {
                    // read viewModel.agreementText
                    viewModelAgreementText = viewModel.agreementText;
                }
                if (viewModel != null) {
                    if (editorActionListener == null) {
                        editorActionListener = new LoginEditorActionListener(0);
                    }
                    editorActionListener.viewModel = viewModel;
                    viewModelEditorActionListener = editorActionListener;
                }
            }
            if (((dirtyFlags & 0x23L) != 0)) {


                    // read viewModel.validationResult
                    viewModelValidationResultData = (((viewModel != null) ? viewModel.validationResult : null));
                    // Re-registering on every pass keeps slot 1 on the current view model's
                    // LiveData, so a replaced view model stops sending updates from its old one;
                    // null unregisters.
                    updateLiveDataRegistration(1, viewModelValidationResultData);

                if((dirtyFlags & 0x23L) != 0) {
                    // A null LiveData, null value or null two passes null to setTextRes.
                    if(viewModelValidationResultData != null) {
                        viewModelValidationResult = (NullableIntegerHolder) viewModelValidationResultData.getValue();
                    }


                    if (viewModelValidationResult != null) {
                        // read viewModel.validationResult.two (the phone error)
                        viewModelValidationResultSecond = viewModelValidationResult.two;
                    }
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
            }
        }
        // When the view model is null, the listeners passed here are null, which removes any
        // handlers set earlier.
        if ((dirtyFlags & 0x21L) != 0) {

            this.loginButton.setOnClickListener(viewModelRegisterClickListener);
            this.iconView.setOnClickListener(viewModelLoginClickListener);
            this.phoneEditText.setOnEditorActionListener(viewModelEditorActionListener);
            this.actionText.setOnClickListener(viewModelForgotClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelAgreementText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loginButton.setEnabled(viewModelValid);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, agreedDrawable);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            BindingAdapters.setTextRes(this.validationText, viewModelValidationResultSecond);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // writing phone back while the user types does not reset the cursor.
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhone);
        }
        // The watcher is attached only on first binding, and setTextWatcher replaces the one it
        // added before, so a later invalidateAll does not stack a second watcher.
        if ((dirtyFlags & 0x20L) != 0)
		{
			TextViewBindingAdapter.setTextWatcher(
				  this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null,
									   (TextViewBindingAdapter.OnTextChanged)null,
									   (TextViewBindingAdapter.AfterTextChanged)null,
									   this.textWatcher);
		}
    }

    // dirty flags: 0x1 viewModel, 0x2 viewModel.validationResult, 0x4 phone, 0x8 agreed,
    // 0x10 valid, 0x20 first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
