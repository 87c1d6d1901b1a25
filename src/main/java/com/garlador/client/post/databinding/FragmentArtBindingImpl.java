/*
 * Binds an ArtViewModel to a fragment layout. A RecyclerView gets the model's paging adapter, two
 * views share an ArtGoToAiListener, and a third image view gets an ArtWebLinkListener and is
 * hidden when the model's rulesUrl is null. Changes are tracked in mDirtyFlags: setVariable and
 * onFieldChange set bits under the instance lock, and requestRebind schedules executeBindings,
 * which takes and clears the bits and updates only the views whose bits are set. The constructor
 * must finish mapping the views before invalidateAll triggers the first full bind.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.art.ArtViewModel;

import app.ui.listeners2.ArtGoToAiListener;
import app.ui.listeners2.ArtWebLinkListener;

public class FragmentArtBindingImpl extends FragmentArtBinding {

    /**
     * Maps view ids that mapBindings should resolve to their slot indexes 5 to 11 in the
     * 12-element bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361925, 5);
        sViewsWithIds.put(2131362042, 6);
        sViewsWithIds.put(2131362350, 7);
        sViewsWithIds.put(2131363969, 8);
        sViewsWithIds.put(2131363950, 9);
        sViewsWithIds.put(2131363750, 10);
        sViewsWithIds.put(2131363636, 11);
    }

    /**
     * Cached listener instances. They are created on the first bind with a non-null model and
     * reused on later binds, where only their viewModel field is re-pointed.
     */
    public ArtWebLinkListener artImageClickListenerKtKotlinLangFunction1Void;
    public ArtGoToAiListener artClickListenerKtKotlinLangFunction1Void;
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a rulesUrl change and 0x4 a full
     * invalidation. It starts as -1L, so every bit is set until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView mboundView1;

    public FragmentArtBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Resolves the layout's 12 views once, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentArtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[11]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags on the bound views once mapBindings has used them to locate the views.
        this.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first full bind only after every view field is assigned,
        // because executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 0x4 lies inside both masks 0x5 and 0x7, so the next
            // executeBindings refreshes the listeners, the adapter and the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled; any other id returns false, meaning the variable was not
        // applied.
        if (variableId == 0) {
            ArtViewModel viewModel = (ArtViewModel) variable;
            // Registers the model as observable local field 0, so its property changes come back
            // through onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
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
        ArtViewModel viewModel = (ArtViewModel) object;
        // Field id 0 is the whole-object change and is treated like a new model; returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // the rules URL changed; only the visibility of mboundView1 depends on it
        if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Paging3Adapter viewModelPagingAdapter = null;
        ArtViewModel viewModel = this.viewModel;
        ArtGoToAiListener artClickListenerKtKotlinLangFunction1Void = null;
        ArtWebLinkListener artImageClickListenerKtKotlinLangFunction1Void = null;
        // Stays VISIBLE when rulesUrl is non-null.
        int mboundView1Visibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter and listeners are recomputed only for bits 0x1 or 0x4, so a
            // rulesUrl-only change (0x2) skips them. With a null model, the adapter and both
            // listeners stay null and are applied as null below.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                viewModelPagingAdapter = ((AbstractPaging3ViewModel) viewModel).getPagingAdapter();
                artImageClickListenerKtKotlinLangFunction1Void = this.artImageClickListenerKtKotlinLangFunction1Void;
                if (artImageClickListenerKtKotlinLangFunction1Void == null) {
                    artImageClickListenerKtKotlinLangFunction1Void = new ArtWebLinkListener();
                    this.artImageClickListenerKtKotlinLangFunction1Void = artImageClickListenerKtKotlinLangFunction1Void;
                }
                artImageClickListenerKtKotlinLangFunction1Void.viewModel = viewModel;
                artClickListenerKtKotlinLangFunction1Void = this.artClickListenerKtKotlinLangFunction1Void;
                if (artClickListenerKtKotlinLangFunction1Void == null) {
                    artClickListenerKtKotlinLangFunction1Void = new ArtGoToAiListener();
                    this.artClickListenerKtKotlinLangFunction1Void = artClickListenerKtKotlinLangFunction1Void;
                }
                artClickListenerKtKotlinLangFunction1Void.viewModel = viewModel;
            }

            // Read for any dirty bit, including 0x2 alone, because the visibility depends only on
            // this value. Example: flags 0x2 with rulesUrl null give GONE, while the listeners and
            // adapter keep their earlier values.
            Object viewModelRulesUrl = null;
            if (viewModel != null) {
                viewModelRulesUrl = viewModel.rulesUrl;
            }
            boolean viewModelRulesUrlNull = viewModelRulesUrl == null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelRulesUrlNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (viewModelRulesUrlNull) {
                mboundView1Visibility = View.GONE;
            }
        }

        // Uses the same 0x5 mask as the block that computed these values, so the views are not
        // given the default nulls after a rulesUrl-only change.
        if ((dirtyFlags & 0x5L) != 0) {
            // imageView and titleView share one listener instance.
            this.imageView.setOnClickListener(artClickListenerKtKotlinLangFunction1Void);
            this.mboundView1.setOnClickListener(artImageClickListenerKtKotlinLangFunction1Void);
            this.recyclerView.setAdapter(viewModelPagingAdapter);
            this.titleView.setOnClickListener(artClickListenerKtKotlinLangFunction1Void);
        }
        // Applied for any dirty bit. A null model also hides the view, because its rulesUrl then
        // reads as null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
}
