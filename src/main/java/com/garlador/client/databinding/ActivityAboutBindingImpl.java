/*
 * Binds the About screen to an AboutViewModel: it picks the views out of the inflated layout, then
 * writes the version line and attaches the license and privacy click listeners. setVariable and
 * onFieldChange only set bits in pendingBindings and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates just the views each bit covers. Bit 1 marks a
 * new or wholly changed view model, bit 2 one tracked property and bit 4 a full refresh.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;
import com.garlador.client.ui.setting.AboutViewModel;

import app.listeners.AboutPrivacyClickListener;
import app.listeners.AboutTermsClickListener;
import app.util3.AndroidUtils;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array: the toolbar to
     * 4 and the logo image to 5.
     */
    public static final SparseIntArray titleBarIds = new SparseIntArray();

    static {
        titleBarIds.put(R.id.title_bar, 4);
        titleBarIds.put(R.id.logo_image, 5);
    }

    public final AppCompatTextView licenseText;

    public final AppCompatTextView privacyText;

    public final AppCompatTextView versionText;

    public AboutPrivacyClickListener licenseClickListener;

    public AboutTermsClickListener aboutClickListener;

    public long pendingBindings = -1L;

    public ActivityAboutBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills six slots; the root and the three text views come from their binding
        // tags as slots 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, titleBarIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5]);
        final Toolbar titleBar = (Toolbar) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.versionText = (AppCompatTextView) bindings[1];
        this.versionText.setTag(null);
        this.licenseText = (AppCompatTextView) bindings[2];
        this.licenseText.setTag(null);
        this.privacyText = (AppCompatTextView) bindings[3];
        this.privacyText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is written even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks used by executeBindings, 7 and 5, so everything is
            // rewritten.
            pendingBindings = 4L;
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
            AboutViewModel viewModel = (AboutViewModel) variable;
            // Moves observation from the old view model to this one under local field 0, so its
            // notifications reach onFieldChange.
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
                AboutViewModel changedViewModel = (AboutViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        pendingBindings |= 1L;
                    }
                    return true;
                } else if (fieldId == 430) {
                    synchronized (this) {
                        pendingBindings |= 2L;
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
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = pendingBindings;
            pendingBindings = 0L;
        }
        AboutViewModel viewModel = this.viewModel;
        AboutPrivacyClickListener privacyListener = null;
        String versionString = null;
        AboutTermsClickListener licenseListener = null;

        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 5L) != 0) {
                if (viewModel != null) {
                    // Listeners are reused and only rebound to the current view model
                    privacyListener = (licenseClickListener == null) ? (licenseClickListener = new AboutPrivacyClickListener()) : licenseClickListener;
                    privacyListener.viewModel = viewModel;
                    licenseListener = (aboutClickListener == null) ? (aboutClickListener = new AboutTermsClickListener()) : aboutClickListener;
                    licenseListener.viewModel = viewModel;
                }
            }
            if (viewModel != null) {
                // With versionName 2.1 and version code 57 this yields V 2.1(build 57), with no
                // space before the parenthesis; with no view model versionString stays null.
                versionString = "V " + AndroidUtils.packageInfo.versionName + "(build " + AndroidUtils.getVersionCode() + ")";
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, versionString);
        }
        if ((dirtyFlags & 5L) != 0) {
            // With a null view model both listeners are null, which removes earlier click
            // handlers.
            this.licenseText.setOnClickListener(licenseListener);
            this.privacyText.setOnClickListener(privacyListener);
        }
    }

}
