/*
 * Pushes an AldeVexViewModel's values into the pet-sitting screen's views. setVariable and
 * onFieldChange record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings
 * later takes and clears those bits under the lock. It then derives display values, such as the
 * rating text, the level label, the avatar URL and the visibility codes. It writes to a group of
 * views only when one of that group's mask bits is set. The view model is registered as observable
 * local field 0, so its change events come back through onFieldChange. The click listeners are
 * created once and kept in fields, and their viewModel is reassigned on each rebind.
 */
package com.garlador.client.aldevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.aldevex.AldeVexViewModel;
import com.garlador.client.aldevex.R;

import binding2.SittingStats;
import app.aldevex.click.AldeVexActionClickListener;
import app.aldevex.click.AldeVexCardClickListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

/**
 * Binds the pet-sitting screen to a AldeVexViewModel. Dirty bits: 0x1 the view model itself
 * (replaced, or its field 0 changed), 0x2 field 279, 0x4 field 278, 0x8 field 442, 0x10 field 131,
 * 0x20 full invalidation.
 */
public class ActivityAldeVexBindingImpl extends ActivityAldeVexBinding  {

    /**
     * Maps view ids to slots 13 to 18 of the bindings array so that views without a data
     * expression can still be looked up. Slot 14 is not kept in a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. The first four ids are raw resource numbers and must
        // match the layout's ids, or mapBindings cannot place those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 13);
        sViewsWithIds.put(2131362053, 14);
        sViewsWithIds.put(2131362410, 15);
        sViewsWithIds.put(2131363995, 16);
        sViewsWithIds.put(R.id.scanCardView, 17);
        sViewsWithIds.put(R.id.fab, 18);
    }
    /**
     * Slot 10 view, which is not declared in the base class. It gets the same action click
     * listener as submitButton.
     */
    public final AppCompatTextView mboundView10;
    /**
     * Cached card listener. It is created on the first 0x21 pass that has a view model, then
     * reused with its viewModel field reassigned on each such pass.
     */
    public AldeVexCardClickListener mCardClickListenerD;
    /**
     * Cached action listener, shared by mboundView10 and submitButton. It is created and
     * reassigned the same way as the card listener.
     */
    public AldeVexActionClickListener mActionClickListenerD;

    public ActivityAldeVexBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 19 slots, indices 0 to 18. Any index cast in the private constructor must
        // stay below that.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the base class by slot. Each cast must match the view type at
     * that slot, or inflation fails with a ClassCastException. Slot 14 is mapped but not passed
     * on.
     */
    private ActivityAldeVexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (RatingBar) bindings[3]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[16]
            , (View) bindings[15]
            , (MaterialCardView) bindings[17]
            , (FloatingActionButton) bindings[18]
            );
        // These views were found through their layout tags, and they are now held in fields. Their
        // tags are cleared.
        this.cardLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.ratingBar.setTag(null);
        this.recyclerView.setTag(null);
        this.ratingText.setTag(null);
        this.submitButton.setTag(null);
        this.sitterLevelText.setTag(null);
        this.sitterNameText.setTag(null);
        this.statusBarId.setTag(null);
        this.syncLayout.setTag(null);
        // Links this binding to the root view. It then marks everything dirty, so the first
        // executeBindings fills every view even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (0 == variableId) {
            AldeVexViewModel ViewModel = (AldeVexViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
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
                return onChangeViewModel((AldeVexViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AldeVexViewModel ViewModel, int fieldId) {
        // Field 0 means the whole object changed, and it maps to 0x1. Each of the four listed
        // field ids maps to its own bit. An unknown id returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 279: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 278: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 442: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 131: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock. A change flagged while this pass runs then
        // sets a fresh bit, and the next pass applies it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AldeVexViewModel viewModel = mViewModel;
        float viewModelPetApiRating = 0.0f;
        String stringFormatLv0ViewModelPetApiSittingLevel = null;
        String stringValueOfViewModelPetApiRating;
        SimplePaging3Adapter viewModelPagingAdapter;
        AldeVexCardClickListener cardClickListener;
        AldeVexActionClickListener actionClickListener;
        String viewModelCurrentUserNickNameJavaLangObjectNull;
        int viewModelRefreshingViewVISIBLEViewGONE;
        int viewModelShowBadgeViewVISIBLEViewGONE;
        String viewModelCurrentUserProfileUrlJavaLangStringStringFormatViewModelCurrentUserProfileUrlJavaLangStringViewModelCurrentUserProfileUrl150x1505;
        int viewModelRefreshingViewGONEViewVISIBLE;

        // 0x3f covers all six bits. When none of them is set, every value takes its default and no
        // block below writes to a view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The rating is recomputed for the view model itself (0x1), field 279 (0x2) or a full
            // invalidation (0x20). With a null view model or a null petApi it stays 0.0f, so the
            // text reads "0.0". A rating of 4.5f gives "4.5".
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    SittingStats viewModelPetApi = viewModel.petApi;
                    if (viewModelPetApi != null) {
                        viewModelPetApiRating = viewModelPetApi.rating;
                    }
                }
                stringValueOfViewModelPetApiRating = String.valueOf(viewModelPetApiRating);
            } else {
                stringValueOfViewModelPetApiRating = null;
            }

            // Badge visibility is recomputed for 0x1, 0x8 or 0x20. A null view model counts as
            // false, so statusBarId becomes GONE.
            long showBadgeFlags = dirtyFlags & 0x29L;
            if (showBadgeFlags != 0) {
                boolean viewModelShowBadge;
                if (viewModel != null) {
                    viewModelShowBadge = viewModel.showBadge;
                } else {
                    viewModelShowBadge = false;
                }
                if (showBadgeFlags != 0) {
                    dirtyFlags |= viewModelShowBadge ? 0x200L : 0x100L;
                }
                viewModelShowBadgeViewVISIBLEViewGONE = ((viewModelShowBadge) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelShowBadgeViewVISIBLEViewGONE = View.VISIBLE;
            }

            // This group needs the view model. If the view model is null, the adapter, URL,
            // listeners and name all become null. The 0x21 block then clears both click listeners
            // and passes a null adapter to the list.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                viewModelPagingAdapter = viewModel.getPagingAdapter();
                UserEntity viewModelCurrentUser = viewModel.currentUser;
                // The URL is built only when a profile path exists. For example, path "abc" gives
                // ossBaseUrl followed by "abc_150x150". Otherwise the image loader receives null.
                if (viewModelCurrentUser != null && viewModelCurrentUser.getProfileUrl() != null) {
                    viewModelCurrentUserProfileUrlJavaLangStringStringFormatViewModelCurrentUserProfileUrlJavaLangStringViewModelCurrentUserProfileUrl150x1505 = AppConfig.ossBaseUrl + viewModelCurrentUser.getProfileUrl() + "_150x150";
                } else {
                    viewModelCurrentUserProfileUrlJavaLangStringStringFormatViewModelCurrentUserProfileUrlJavaLangStringViewModelCurrentUserProfileUrl150x1505 = null;
                }
                cardClickListener = mCardClickListenerD;
                if (cardClickListener == null) {
                    cardClickListener = new AldeVexCardClickListener();
                    mCardClickListenerD = cardClickListener;
                }
                cardClickListener.viewModel = viewModel;
                actionClickListener = mActionClickListenerD;
                if (actionClickListener == null) {
                    actionClickListener = new AldeVexActionClickListener();
                    mActionClickListenerD = actionClickListener;
                }
                actionClickListener.viewModel = viewModel;
                viewModelCurrentUser = viewModel.currentUser;
                // A null current user shows an empty name rather than null.
                viewModelCurrentUserNickNameJavaLangObjectNull = viewModelCurrentUser == null ? "" : viewModelCurrentUser.getNickName();
            } else {
                viewModelPagingAdapter = null;
                viewModelCurrentUserProfileUrlJavaLangStringStringFormatViewModelCurrentUserProfileUrlJavaLangStringViewModelCurrentUserProfileUrl150x1505 = null;
                cardClickListener = null;
                actionClickListener = null;
                viewModelCurrentUserNickNameJavaLangObjectNull = null;
            }

            // The level text is "Lv " followed by the level, so level 3 gives "Lv 3". A null
            // petApi gives "". A null view model leaves the text null.
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                stringFormatLv0ViewModelPetApiSittingLevel = viewModel.petApi == null ? "" : "Lv " + viewModel.petApi.sittingLevel;
            }

            // Refreshing drives three views in opposite directions. When true, stateLayout is
            // hidden and submitButton and syncLayout are shown. When false, which includes a null
            // view model, they switch the other way.
            long refreshingFlags = dirtyFlags & 0x31L;
            if (refreshingFlags != 0) {
                boolean viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = false;
                }
                if (refreshingFlags != 0) {
                    dirtyFlags |= viewModelRefreshing ? 0x880L : 0x440L;
                }
                viewModelRefreshingViewVISIBLEViewGONE = ((viewModelRefreshing) ? (View.VISIBLE) : (View.GONE));
                viewModelRefreshingViewGONEViewVISIBLE = ((viewModelRefreshing) ? (View.GONE) : (View.VISIBLE));
            } else {
                viewModelRefreshingViewGONEViewVISIBLE = View.VISIBLE;
                viewModelRefreshingViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            viewModelPetApiRating = 0.0f;
            stringFormatLv0ViewModelPetApiSittingLevel = null;
            viewModelPagingAdapter = null;
            stringValueOfViewModelPetApiRating = null;
            cardClickListener = null;
            actionClickListener = null;
            viewModelCurrentUserNickNameJavaLangObjectNull = null;
            viewModelCurrentUserProfileUrlJavaLangStringStringFormatViewModelCurrentUserProfileUrlJavaLangStringViewModelCurrentUserProfileUrl150x1505 = null;
            viewModelRefreshingViewGONEViewVISIBLE = View.VISIBLE;
            viewModelRefreshingViewVISIBLEViewGONE = View.VISIBLE;
            viewModelShowBadgeViewVISIBLEViewGONE = View.VISIBLE;
        }
        // Each block below writes only the views whose inputs are in its mask. A change to one
        // field leaves the other views untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.cardLayout.setOnClickListener(cardClickListener);
            ShapeableImageView avatarImage = this.avatarImage;
            // The placeholder drawable comes from a raw resource id. The other trailing arguments
            // are passed as null or false.
            BindingAdapters.loadImageWithPlaceholders(avatarImage, viewModelCurrentUserProfileUrlJavaLangStringStringFormatViewModelCurrentUserProfileUrlJavaLangStringViewModelCurrentUserProfileUrl150x1505, AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false, null);
            this.mboundView10.setOnClickListener(actionClickListener);
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelPagingAdapter);
            this.submitButton.setOnClickListener(actionClickListener);
            TextViewBindingAdapter.setText(this.sitterNameText, viewModelCurrentUserNickNameJavaLangObjectNull);
        }
        // Runs for 0x1, 0x10 or 0x20, using the two opposite visibility codes computed above.
        if ((dirtyFlags & 0x31L) != 0) {
            this.stateLayout.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
            this.submitButton.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.syncLayout.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelPetApiRating);
            TextViewBindingAdapter.setText(this.ratingText, stringValueOfViewModelPetApiRating);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.sitterLevelText, stringFormatLv0ViewModelPetApiSittingLevel);
        }
        // Runs for 0x1, 0x8 or 0x20. The badge is VISIBLE only when showBadge is true.
        if ((dirtyFlags & 0x29L) != 0) {
            this.statusBarId.setVisibility(viewModelShowBadgeViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones, but invalidateAll at the end of the constructor replaces that with 0x20.
     * After construction, only bits 0x1 to 0x20 are ever set in this field.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
