/*
 * Connects the family-invite layout to a FamilyInviteViewModel. The constructor locates the views
 * through mapBindings, setVariable and onChangeViewModel record what changed as bits in
 * dirtyFlags, and executeBindings turns those bits into click listeners and text. The bits are 0x1
 * for a new or wholly changed model, 0x2 for property 238, 0x4 for property 71 and 0x8 for
 * invalidateAll. Every read-modify-write of dirtyFlags synchronizes on this object, and
 * executeBindings clears the flags before doing any view work.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.obtaZo.FamilyInviteViewModel;

import app.listeners.FamilyInviteCopyListener;
import app.listeners.FamilyInviteDeleteDialogListener;
import app.listeners.FamilyInviteShareListener;

public class ActivityFamilyInviteBindingImpl extends ActivityFamilyInviteBinding {
    /**
     * Pairs layout view ids with their positions in the 11-slot array built by mapBindings; these
     * entries cover positions 5 through 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361925, 5);
        sViewsWithIds.put(2131362350, 6);
        sViewsWithIds.put(2131363636, 7);
        sViewsWithIds.put(2131362054, 8);
        sViewsWithIds.put(2131362053, 9);
        sViewsWithIds.put(2131363857, 10);
    }
    // variables
    public FamilyInviteShareListener viewModelShareAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once and then reused on every rebind; only its viewModel
     * reference is repointed.
     */
    public FamilyInviteCopyListener viewModelCopyAndroidViewViewOnClickListener;
    public FamilyInviteDeleteDialogListener viewModelDeleteDialogAndroidViewViewOnClickListener;
    public long dirtyFlags;
    // views
    public final AppCompatTextView mboundView2;

    /**
     * Builds the 11-slot view array once and forwards it to the private constructor, which hands
     * the entries out to fields.
     */
    public ActivityFamilyInviteBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityFamilyInviteBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // Positions 4, 8, 7, 3 and 1 become inviteButton, containerLayout, toolbar, titleText and
        // subtitleText, in that order.
        super(bindingComponent, root
            , (MaterialButton) bindings[4], (ConstraintLayout) bindings[8], (Toolbar) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // Every bit is set so that hasPendingBindings reports work at once. The invalidateAll call
        // below then narrows the flags to 0x8.
        this.dirtyFlags = 0xffffffffffffffffL;

        // these views are only type-checked, not kept
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        // If the layout has a view of another type at one of these positions, the cast fails here
        // with a ClassCastException.
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[9];
        AppCompatImageView imageView = (AppCompatImageView) bindings[6];
        AppCompatTextView textView = (AppCompatTextView) bindings[10];

        // Each bound view's tag is reset to null now that the binding holds the view directly.
        this.inviteButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);

        // Queues the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in all three masks used by executeBindings (0x9, 0xd and 0xb), so a
            // full invalidation refreshes the listeners and both texts.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable 0 is the view model
        if (variableId == 0) {
            FamilyInviteViewModel model = (FamilyInviteViewModel) variable;
            // Registering at slot 0 routes this model's property notifications to onFieldChange
            // with localFieldId 0.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
            case 0:
                // Only slot 0 is observed; any other slot is reported as unhandled.
                return onChangeViewModel((FamilyInviteViewModel) object, fieldId);
        }
        return false;
    }

    // field 0 stands for the whole view model, the others for single bindable properties
    private boolean onChangeViewModel(FamilyInviteViewModel ViewModel,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 238) {
            // Property 238 sets bit 0x2, which only the 0xb mask tests, so it refreshes
            // subtitleText from familyName and nothing else.
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 71) {
            // Property 71 sets bit 0x4, which only the 0xd mask tests, so it refreshes titleText
            // from inviteCode and nothing else.
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties not listed here mark nothing dirty and return false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during the view
            // updates below leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelInviteCode = null;
        String viewModelFamilyName = null;
        FamilyInviteViewModel viewModel = this.viewModel;
        FamilyInviteShareListener viewModelShareAndroidViewViewOnClickListener = null;
        FamilyInviteCopyListener viewModelCopyAndroidViewViewOnClickListener = null;
        FamilyInviteDeleteDialogListener viewModelDeleteDialogAndroidViewViewOnClickListener = null;

        // Listeners are refreshed only for a new model or a full invalidation (0x1 or 0x8), not
        // for single property changes. With a null model all three stay null, and the views get
        // null click listeners.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    viewModelShareAndroidViewViewOnClickListener = this.viewModelShareAndroidViewViewOnClickListener;
                    if (viewModelShareAndroidViewViewOnClickListener == null) {
                        viewModelShareAndroidViewViewOnClickListener = new FamilyInviteShareListener();
                        this.viewModelShareAndroidViewViewOnClickListener = viewModelShareAndroidViewViewOnClickListener;
                    }
                    viewModelShareAndroidViewViewOnClickListener.viewModel = viewModel;
                    viewModelCopyAndroidViewViewOnClickListener = this.viewModelCopyAndroidViewViewOnClickListener;
                    if (viewModelCopyAndroidViewViewOnClickListener == null) {
                        viewModelCopyAndroidViewViewOnClickListener = new FamilyInviteCopyListener();
                        this.viewModelCopyAndroidViewViewOnClickListener = viewModelCopyAndroidViewViewOnClickListener;
                    }
                    viewModelCopyAndroidViewViewOnClickListener.viewModel = viewModel;
                    viewModelDeleteDialogAndroidViewViewOnClickListener = this.viewModelDeleteDialogAndroidViewViewOnClickListener;
                    if (viewModelDeleteDialogAndroidViewViewOnClickListener == null) {
                        viewModelDeleteDialogAndroidViewViewOnClickListener = new FamilyInviteDeleteDialogListener();
                        this.viewModelDeleteDialogAndroidViewViewOnClickListener = viewModelDeleteDialogAndroidViewViewOnClickListener;
                    }
                    viewModelDeleteDialogAndroidViewViewOnClickListener.viewModel = viewModel;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // Example: an inviteCode change on its own gives 0x4 & 0xd = 4, so this read
                    // runs, while 0x4 & 0xb = 0 leaves familyName unread.
                    viewModelInviteCode = viewModel.inviteCode;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    viewModelFamilyName = viewModel.familyName;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The copy listener goes on inviteButton, the share listener on mboundView2 and the
            // delete-dialog listener on titleText.
            this.inviteButton.setOnClickListener(viewModelCopyAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelShareAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelDeleteDialogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // titleText shows the invite code, while subtitleText below shows the family name.
            TextViewBindingAdapter.setText(this.titleText, viewModelInviteCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFamilyName);
        }
    }
}
