/*
 * Binds the account settings screen to an AccountViewModel and to the signed-in user from
 * UserSession. Changes only set dirty bits: bit 1 for a new or wholly changed view model, bits 2
 * and 4 for two single properties, and bit 8 for a full refresh. executeBindings then clears the
 * bits under the lock and rewrites each group whose mask overlaps them. Mask 11 refreshes the
 * phone text, mask 13 the login-guard label, and mask 9 the five click listeners and the password
 * label, so bits 8 and 1 reach everything.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.BindingAdapters;
import app.listeners.AccountDeleteClickListener;
import app.listeners.AccountSocialAccountsClickListener;
import app.listeners.AccountPersonalInfoClickListener;
import app.listeners.AccountChangePasswordClickListener;
import app.listeners.AccountPhoneClickListener;
import app.session.UserSession;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.setting.AccountViewModel;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    /**
     * Only the toolbar lacks a binding tag, so it alone is mapped by id, to slot 7.
     */
    public static final SparseIntArray titleBarIds = new SparseIntArray();

    static {
        titleBarIds.put(R.id.title_bar, 7);
    }

    public final AppCompatTextView emailText;

    public final AppCompatTextView nicknameText;

    public AccountDeleteClickListener deleteClickListener;

    public AccountPhoneClickListener phoneClickListener;

    public AccountPersonalInfoClickListener personalInfoClickListener;

    public AccountChangePasswordClickListener changePasswordClickListener;

    public AccountSocialAccountsClickListener socialAccountsClickListener;

    public long pendingBindings = -1L;

    public ActivityAccountBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, titleBarIds));
    }

    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 1 and 5 become loginGuardText, passwordText, personalInfoText and
        // socialAccountsText in the superclass; slots 3 and 6 are kept here.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        final Toolbar titleBar = (Toolbar) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailText = (AppCompatTextView) bindings[3];
        this.emailText.setTag(null);
        this.nicknameText = (AppCompatTextView) bindings[6];
        this.nicknameText.setTag(null);
        this.loginGuardText.setTag(null);
        this.passwordText.setTag(null);
        this.personalInfoText.setTag(null);
        this.socialAccountsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 lies in masks 15, 11, 13 and 9, so the next pass rewrites every text and listener.
            pendingBindings = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindings != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            AccountViewModel viewModel = (AccountViewModel) variable;
            // Moves observation to the new view model at local field 0, so its notifications reach
            // onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                pendingBindings |= 1L;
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
        switch (localFieldId) {
            case 0: {
                AccountViewModel changedViewModel = (AccountViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        pendingBindings |= 1L;
                    }
                    return true;
                } else if (fieldId == 129) {
                    synchronized (this) {
                        pendingBindings |= 2L;
                    }
                    return true;
                } else if (fieldId == 266) {
                    synchronized (this) {
                        pendingBindings |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingBindings;
            pendingBindings = 0L;
        }
        AccountViewModel viewModel = this.viewModel;
        AccountDeleteClickListener nicknameListener = null;
        String cellPhoneText = null;
        Integer loginGuardTextRes = null;
        Integer passwordTextRes = null;
        AccountPersonalInfoClickListener personalInfoListener = null;
        AccountChangePasswordClickListener loginGuardListener = null;
        AccountPhoneClickListener emailListener = null;
        AccountSocialAccountsClickListener socialAccountsListener = null;

        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 11L) != 0) {
                if (viewModel != null) {
                    // The user is read from the session at bind time, not from the view model, so
                    // a changed session shows only after one of these bits is set again.
                    UserEntity user = UserSession.getCurrentUser();
                    // With no signed-in user, a string resource is shown in place of the number.
                    cellPhoneText = user != null ? user.getMobile() : AndroidUtils.getString(2132017828);
                }
            }
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    UserEntity user = UserSession.getCurrentUser();
                    // defaultRes is the fallback label. A null user gets it, a stored password
                    // flag chooses between it and the other label, and without a flag the last
                    // used login method decides.
                    int defaultRes = 2132018380;
                    if (user == null) {
                        loginGuardTextRes = Integer.valueOf(2132018380);
                    } else if (user.getPasswordSet() == null) {
                        // Without a stored flag, fall back to the last used login method
                        loginGuardTextRes = Integer.valueOf("email".equals(DataCache.getInstance().getString("last_used")) ? 2132017470 : defaultRes);
                    } else {
                        loginGuardTextRes = Integer.valueOf(user.getPasswordSet().booleanValue() ? 2132017470 : defaultRes);
                    }
                }
            }
            if ((dirtyFlags & 9L) != 0) {
                if (viewModel != null) {
                    socialAccountsListener = (socialAccountsClickListener == null) ? (socialAccountsClickListener = new AccountSocialAccountsClickListener()) : socialAccountsClickListener;
                    socialAccountsListener.viewModel = viewModel;
                    personalInfoListener = (personalInfoClickListener == null) ? (personalInfoClickListener = new AccountPersonalInfoClickListener()) : personalInfoClickListener;
                    personalInfoListener.viewModel = viewModel;
                    // Assigned only when a view model exists; otherwise null is passed to
                    // setTextRes along with the null listeners.
                    passwordTextRes = 2132018025;
                    loginGuardListener = (changePasswordClickListener == null) ? (changePasswordClickListener = new AccountChangePasswordClickListener()) : changePasswordClickListener;
                    loginGuardListener.viewModel = viewModel;
                    emailListener = (phoneClickListener == null) ? (phoneClickListener = new AccountPhoneClickListener()) : phoneClickListener;
                    emailListener.viewModel = viewModel;
                    // Each listener object is created once, kept in its field and pointed at the
                    // current view model on every pass.
                    nicknameListener = (deleteClickListener == null) ? (deleteClickListener = new AccountDeleteClickListener()) : deleteClickListener;
                    nicknameListener.viewModel = viewModel;
                }
            }
        }
        if ((dirtyFlags & 11L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, cellPhoneText);
        }
        if ((dirtyFlags & 9L) != 0) {
            // With a null view model every listener is null, so these calls clear earlier click
            // handlers.
            this.emailText.setOnClickListener(emailListener);
            this.nicknameText.setOnClickListener(nicknameListener);
            this.loginGuardText.setOnClickListener(loginGuardListener);
            BindingAdapters.setTextRes(this.passwordText, passwordTextRes);
            this.personalInfoText.setOnClickListener(personalInfoListener);
            this.socialAccountsText.setOnClickListener(socialAccountsListener);
        }
        if ((dirtyFlags & 13L) != 0) {
            BindingAdapters.setTextRes(this.loginGuardText, loginGuardTextRes);
        }
    }

}
