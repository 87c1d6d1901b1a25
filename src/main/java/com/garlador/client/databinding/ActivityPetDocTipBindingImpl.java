/*
 * Binds a PetDocTipViewModel onto a cover image, a title text, a name text and the visibility of
 * the action button. Bit 0x1 in mDirtyFlags marks the view model as set or wholly changed, and 0x2
 * is set by invalidateAll. executeBindings refreshes all four views whenever either bit is set.
 * The view model is observed through local slot 0, and only whole-object notifications (field 0)
 * cause a rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.PetDocTipViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityPetDocTipBindingImpl extends ActivityPetDocTipBinding  {

    /**
     * Maps view ids that have no binding expression to slots 5 through 9, so mapBindings still
     * captures them. Together with the expression-bound slots 0 to 4, that gives the array size of
     * 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatTextView mboundView3;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 5);
        sViewsWithIds.put(2131363750, 6);
        sViewsWithIds.put(2131363413, 7);
        sViewsWithIds.put(2131362234, 8);
        sViewsWithIds.put(2131361969, 9);
    }
    public ActivityPetDocTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPetDocTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 2 are expression-bound views. Slots 8 and 7 are the container and scroll
        // view, found through the id table.
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (LinearLayoutCompat) bindings[8]
            , (ShapeableImageView) bindings[1]
            , (NestedScrollView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        // Only views that take expressions carry tags from mapBindings, so only those are cleared.
        this.actionButton.setTag(null);
        this.coverImage.setTag(null);
        ConstraintLayout _root = (ConstraintLayout) bindings[0];
        _root.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the next pass rewrites every bound view.
                mDirtyFlags = 0x2L;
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
            // variable id 0 is the view model
            if (0 == variableId) {
                PetDocTipViewModel viewModel = (PetDocTipViewModel) variable;
                // Registers the view model at local slot 0, replacing any earlier one.
                // onFieldChange case 0 handles its notifications.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(0);
                super.requestRebind();
            }
            else {
                // An unknown id returns false, so the caller knows this binding did not take the
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PetDocTipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PetDocTipViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetDocTipViewModel viewModel = mViewModel;
        // Combines the view-model bit 0x1 and invalidateAll's 0x2.
        long viewModelFlags = dirtyFlags & 0x3L;
        // This default stays in place when there is no view model, so the button is shown.
        int viewModelDataFlag = View.VISIBLE;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelNonNullPetDetailProfileUrl = null;
        java.lang.String viewModelNonNullPetDetailNickName = null;

        if (viewModelFlags != 0) {
                boolean viewModelFlagEnabled = false;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.petDetail
                    PetEntity viewModelPetDetail = viewModel.petDetail;
                    // The URL is built only when both the pet and its profile URL exist. Base "B"
                    // and profile "p/9" give "Bp/9_150x150". Otherwise the loader receives a null
                    // URL along with the placeholder drawable.
                    if (viewModelPetDetail != null && viewModelPetDetail.getProfileUrl() != null) {
                        // read AppConfig.ossBaseUrl + viewModel.petDetail.profileUrl + "_150x150"
                        viewModelNonNullPetDetailProfileUrl = AppConfig.ossBaseUrl + viewModelPetDetail.getProfileUrl() + "_150x150";
                    }
                    // read viewModel.petDetail
                    PetEntity viewModelPetDetail1 = viewModel.petDetail;
                    // read viewModel.petDetail == null ? "" : viewModel.petDetail.nickName
                    viewModelNonNullPetDetailNickName = viewModelPetDetail1 == null ? "" : viewModelPetDetail1.getNickName();
                    // read viewModel.flagEnabled
                    viewModelFlagEnabled = viewModel.flagEnabled;
                }
                if (viewModelFlags != 0) {
                    // Records which visibility branch was taken, in the local copy only;
                    // mDirtyFlags is not touched here.
                    dirtyFlags |= viewModelFlagEnabled ? 0x8L : 0x4L;
                }
                // read viewModel.flagEnabled ? View.GONE : View.VISIBLE
                if (viewModelFlagEnabled) {
                    // flagEnabled true hides the action button entirely (GONE, so it takes no
                    // space). False leaves it VISIBLE.
                    viewModelDataFlag = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(viewModelDataFlag);
            // The placeholder drawable is resolved from the cover image's own context on each
            // pass.
            BindingAdapters.loadImageWithPlaceholders(this.coverImage, viewModelNonNullPetDetailProfileUrl, AppCompatResources.getDrawable(coverImage.getContext(), 2131230911), null, null, false, null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            TextViewBindingAdapter.setText(this.infoView, viewModelNonNullPetDetailNickName);
        }
    }
}
