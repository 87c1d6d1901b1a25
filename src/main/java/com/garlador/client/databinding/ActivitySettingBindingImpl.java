/*
 * Binds the settings screen to a SettingViewModel. In mDirtyFlags, bit 0x1 marks a new view model,
 * 0x2 an observed field change and 0x4 the one-time accent color; setVariable and
 * onChangeViewModel only set bits, and executeBindings takes them and applies the results. On a
 * new view model, each row's click listener comes from a cached instance pointed at that view
 * model. The promo row is shown only when the view model has pending gift items and is tinted with
 * the accent color. The separator and badge are hidden each time listeners are applied.
 */
package com.garlador.client.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingComponent;

import app.listeners.SettingAboutClickListener;
import app.listeners.SettingAccountUrlClickListener;
import app.listeners.SettingBlockedUsersClickListener;
import app.listeners.SettingCacheClickListener;
import app.listeners.SettingConfirmDialogListener;
import app.listeners.SettingLanguageListener;
import app.listeners.SettingMeasurementUnitsClickListener;
import app.listeners.SettingNoopClickListener;
import app.listeners.SettingNotificationsListener;
import app.config2.AppConfig;

import com.garlador.client.R;
import com.garlador.client.ui.setting.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * The toolbar and the divider have no binding expressions but get slots 11 and 12 in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    /**
     * Each field caches the listener for the row it is attached to below, which need not match the
     * field's name; for example, the logoutText row gets the SettingNotificationsListener cached
     * in mLogoutTextAndroidViewViewOnClickListener.
     */
    public SettingAboutClickListener mAboutTextAndroidViewViewOnClickListener;
    public SettingNotificationsListener mLogoutTextAndroidViewViewOnClickListener;
    public SettingNoopClickListener mBadgeTextAndroidViewViewOnClickListener;
    public SettingBlockedUsersClickListener mHelpTextAndroidViewViewOnClickListener;
    public SettingConfirmDialogListener mPrivacyTextAndroidViewViewOnClickListener;
    public SettingCacheClickListener mPromoTextAndroidViewViewOnClickListener;
    public SettingLanguageListener mLanguageTextAndroidViewViewOnClickListener;
    public SettingAccountUrlClickListener mAccountTextAndroidViewViewOnClickListener;
    public SettingMeasurementUnitsClickListener mProfileTextAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    public final AppCompatTextView promoText;
    public final View separatorView;
    public final AppCompatTextView badgeText;

    public ActivitySettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the inflated layout once to fill a 13-slot array, which the private constructor
        // splits between base-class fields and this class's own views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class divider is slot 12, which comes from sViewsWithIds; it is a different
        // view from separatorView in slot 8.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[12]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.promoText = (AppCompatTextView) bindings[10];
        this.promoText.setTag(null);
        this.separatorView = (View) bindings[8];
        this.separatorView.setTag(null);
        this.badgeText = (AppCompatTextView) bindings[9];
        this.badgeText.setTag(null);
        this.aboutText.setTag(null);
        this.accountText.setTag(null);
        this.languageText.setTag(null);
        this.privacyText.setTag(null);
        this.profileText.setTag(null);
        this.helpText.setTag(null);
        this.logoutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // bit 0x4 marks the one-time bindings that do not depend on the view model
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; it is observed in slot 0, the only slot onFieldChange
        // handles, and any other id returns false.
        if (variableId == 0) {
            SettingViewModel viewModel = (SettingViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SettingViewModel) object, fieldId);
    }

    /**
     * Change id 0 maps to 0x1 like a new view model and 218 maps to 0x2; any other id returns
     * false and marks nothing.
     */
    private boolean onChangeViewModel(SettingViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets a change that arrives during this pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingViewModel viewModel = mViewModel;
        // These defaults reach a view only when the mask guarding that view is hit.
        int accentColor = 0;
        int promoVisibility = 0;
        int separatorVisibility = 0;
        SettingCacheClickListener promoListener = null;
        SettingNoopClickListener badgeListener = null;
        SettingBlockedUsersClickListener helpListener = null;
        SettingConfirmDialogListener privacyListener = null;
        SettingLanguageListener languageListener = null;
        SettingAccountUrlClickListener accountListener = null;
        SettingMeasurementUnitsClickListener profileListener = null;
        SettingAboutClickListener aboutListener = null;
        SettingNotificationsListener logoutListener = null;

        // Any bit recomputes promo visibility. For example, a change to field 218 sets only 0x2,
        // which hits 0x7 but not 0x5 or 0x4, so only promoText's visibility is reapplied and its
        // listeners and color are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // The promo row is visible only when both the view model and pendingGiftItems are
            // non-null; any non-null value shows it.
            boolean hasPendingGiftItems = viewModel != null && viewModel.pendingGiftItems != null;
            dirtyFlags |= hasPendingGiftItems ? 0x40L : 0x20L;
            promoVisibility = hasPendingGiftItems ? View.VISIBLE : View.GONE;
            // Listeners are rebuilt only for a new view model or the one-time bit.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model all nine listeners stay null, so applying them below
                // removes every row's click handler.
                if (viewModel != null) {
                    // Each listener follows the same pattern: reuse the cached instance or create
                    // and cache one, then point it at the current view model.
                    logoutListener = mLogoutTextAndroidViewViewOnClickListener;
                    if (logoutListener == null) {
                        logoutListener = new SettingNotificationsListener();
                        mLogoutTextAndroidViewViewOnClickListener = logoutListener;
                    }
                    logoutListener.viewModel = viewModel;
                    badgeListener = mBadgeTextAndroidViewViewOnClickListener;
                    if (badgeListener == null) {
                        badgeListener = new SettingNoopClickListener();
                        mBadgeTextAndroidViewViewOnClickListener = badgeListener;
                    }
                    badgeListener.viewModel = viewModel;
                    helpListener = mHelpTextAndroidViewViewOnClickListener;
                    if (helpListener == null) {
                        helpListener = new SettingBlockedUsersClickListener();
                        mHelpTextAndroidViewViewOnClickListener = helpListener;
                    }
                    helpListener.viewModel = viewModel;
                    privacyListener = mPrivacyTextAndroidViewViewOnClickListener;
                    if (privacyListener == null) {
                        privacyListener = new SettingConfirmDialogListener();
                        mPrivacyTextAndroidViewViewOnClickListener = privacyListener;
                    }
                    privacyListener.viewModel = viewModel;
                    promoListener = mPromoTextAndroidViewViewOnClickListener;
                    if (promoListener == null) {
                        promoListener = new SettingCacheClickListener();
                        mPromoTextAndroidViewViewOnClickListener = promoListener;
                    }
                    promoListener.viewModel = viewModel;
                    languageListener = mLanguageTextAndroidViewViewOnClickListener;
                    if (languageListener == null) {
                        languageListener = new SettingLanguageListener();
                        mLanguageTextAndroidViewViewOnClickListener = languageListener;
                    }
                    languageListener.viewModel = viewModel;
                    accountListener = mAccountTextAndroidViewViewOnClickListener;
                    if (accountListener == null) {
                        accountListener = new SettingAccountUrlClickListener();
                        mAccountTextAndroidViewViewOnClickListener = accountListener;
                    }
                    accountListener.viewModel = viewModel;
                    profileListener = mProfileTextAndroidViewViewOnClickListener;
                    if (profileListener == null) {
                        profileListener = new SettingMeasurementUnitsClickListener();
                        mProfileTextAndroidViewViewOnClickListener = profileListener;
                    }
                    profileListener.viewModel = viewModel;
                    aboutListener = mAboutTextAndroidViewViewOnClickListener;
                    if (aboutListener == null) {
                        aboutListener = new SettingAboutClickListener();
                        mAboutTextAndroidViewViewOnClickListener = aboutListener;
                    }
                    aboutListener.viewModel = viewModel;
                }
                dirtyFlags |= 0x8L;
                // Whenever 0x5 is hit, the separator and badge get GONE; otherwise the default 0
                // is left but never applied, because their update shares the 0x5 guard.
                separatorVisibility = View.GONE;
            }
        }
        // AppConfig.accentColor is read only on the one-time bit, so a later change to it shows
        // only after another invalidateAll.
        long themeDirty = dirtyFlags & 0x4L;
        if (themeDirty != 0) {
            accentColor = AppConfig.accentColor;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.promoText.setVisibility(promoVisibility);
        }
        if (themeDirty != 0) {
            // The text and its compound drawables get the same accent color so the row stays one
            // color.
            TextViewCompat.setCompoundDrawableTintList(this.promoText, ColorStateList.valueOf(accentColor));
            this.promoText.setTextColor(accentColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.promoText.setOnClickListener(promoListener);
            // The separator and badge always share one visibility value.
            this.separatorView.setVisibility(separatorVisibility);
            this.badgeText.setVisibility(separatorVisibility);
            this.badgeText.setOnClickListener(badgeListener);
            this.aboutText.setOnClickListener(aboutListener);
            this.accountText.setOnClickListener(accountListener);
            this.languageText.setOnClickListener(languageListener);
            this.privacyText.setOnClickListener(privacyListener);
            this.profileText.setOnClickListener(profileListener);
            this.helpText.setOnClickListener(helpListener);
            this.logoutText.setOnClickListener(logoutListener);
        }
    }
}
