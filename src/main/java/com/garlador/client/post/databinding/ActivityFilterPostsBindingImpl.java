/*
 * Connects FilterPostsViewModel and its PostCommentsViewModel to the filtered posts screen. The
 * constructor maps the inflated layout into 18 slots, hands the views to the base class, links the
 * two included empty-state bindings and invalidates everything. setVariable and onFieldChange only
 * raise dirty bits and schedule a rebind. executeBindings then clears the bits and refreshes only
 * the views whose mask intersects them. The included bindings follow along in invalidation,
 * lifecycle owner, pending checks and execution.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.ui.post.FilterPostsViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.config2.BindingAdapters;

/**
 * Binds FilterPostsViewModel to the filtered posts screen. Slot 0 is the root, slots 1 and 2 the
 * two included view_empty layouts, slots 3 to 17 the views found by id. Registrations: 0 the view
 * model, 1 its comments view model. Dirty bits: 0x1 the view model (any of its properties), 0x2
 * the comments view model as a whole, 0x4 its comment count (field id 98), 0x8 its root level
 * (field id 86), 0x10 a full invalidation.
 */
public class ActivityFilterPostsBindingImpl extends ActivityFilterPostsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // One include table for 18 slots; only slot 0, the root, holds includes: two view_empty
        // layouts, bound into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"view_empty", "view_empty"},
                new int[]{1, 2}, new int[]{R.layout.view_empty, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentArea, 3);
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
        sViewsWithIds.put(R.id.postsRecyclerView, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.commentCount, 10);
        sViewsWithIds.put(R.id.animatedTextView8, 11);
        sViewsWithIds.put(R.id.animatedTextView7, 12);
        sViewsWithIds.put(R.id.animatedToolbar2, 13);
        sViewsWithIds.put(R.id.filterText, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.divider3, 17);
    }

    // pending dirty bits; -1 marks everything dirty until the first invalidateAll()
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills an 18-entry array by slot index, from the
     * include table and the id table. That array goes to the private constructor.
     */
    public ActivityFilterPostsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityFilterPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[1] and bindings[2] are the include bindings and bindings[3]
        // onward are the id-mapped views, so an entry moved in the id table must move here too.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[3],
                (ViewEmptyBinding) bindings[1],
                (ViewEmptyBinding) bindings[2],
                (AppCompatImageView) bindings[4],
                (ShapeableImageView) bindings[5],
                (ShapeableImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (RecyclerView) bindings[8],
                (Toolbar) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (View) bindings[17]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers each included binding as contained, so the base class treats it as part of
        // this binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.secondaryEmptyView);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass also applies the static empty-state
        // colors, titles and images.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough: every mask in executeBindings includes it, so all sections
            // run.
            mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        secondaryEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work of the included layouts, so a caller waiting for bindings sees
        // theirs too.
        return emptyView.hasPendingBindings() || secondaryEmptyView.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 0) {
            return false;
        }
        FilterPostsViewModel viewModel = (FilterPostsViewModel) variable;
        // Moves the slot 0 observer from the old view model to the new one, so only the current
        // model's property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Field id 0 is the data binding catch-all id; it tells this binding's own observers that
        // all its properties may have changed.
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The title, the name and the avatar follow several properties of the view model,
                // so any change of it rebinds them.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                // fieldId 0 means the whole comments view model changed; bit 0x2 falls in both the
                // 0x17 and the 0x1b masks, so the count and the second empty view rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == 98) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                } else if (fieldId == 86) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                // Any other field id of the comments view model is ignored and triggers no rebind.
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner down, so LiveData inside the included layouts follows this
        // screen's lifecycle.
        emptyView.setLifecycleOwner(owner);
        secondaryEmptyView.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a change arriving during this pass raises
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterPostsViewModel viewModel = mViewModel;
        SimplePaging3Adapter pagingAdapter = null;
        Object avatarUrl = null;
        String titleText = null;
        String displayName = null;
        boolean emptyViewVisible = false;
        // With no view model these stay null and false, so the adapter, avatar and texts are
        // cleared and the first empty view hides. Example: scrollPosition 0 makes emptyViewVisible
        // true; any other value makes it false.
        if ((dirtyFlags & 0x11L) != 0L && viewModel != null) {
            pagingAdapter = viewModel.getPagingAdapter();
            avatarUrl = viewModel.getAvatarUrl();
            titleText = viewModel.getTitleText();
            displayName = viewModel.getDisplayName();
            emptyViewVisible = viewModel.scrollPosition == 0;
        }
        String commentCountText = null;
        boolean rootLevel = false;
        // 0x1f covers every bit, so any change re-reads the comments view model.
        if ((dirtyFlags & 0x1fL) != 0L) {
            PostCommentsViewModel commentsViewModel = viewModel != null ? viewModel.commentsViewModel : null;
            // Re-registered every pass so the listener follows the current comments view model.
            updateRegistration(1, commentsViewModel);
            if (commentsViewModel != null) {
                commentCountText = commentsViewModel.getCommentCountText();
                rootLevel = commentsViewModel.isRootLevel();
            }
        }
        // Static text, tints and images, set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyView.setTitle(getRoot().getResources().getString(2132018756));
            this.emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
            this.secondaryEmptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
            this.secondaryEmptyView.setTitle(getRoot().getResources().getString(2132018756));
            this.secondaryEmptyView.setDescription(getRoot().getResources().getString(2132017575));
            this.secondaryEmptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232057));
        }
        // Runs on 0x1 or 0x10 only; a change of the comments view model alone leaves these views
        // untouched.
        if ((dirtyFlags & 0x11L) != 0L) {
            AbstractPaging3ViewModel.bindAdapter(this.postsRecyclerView, pagingAdapter);
            BindingAdapters.loadImage(this.avatarImage, avatarUrl);
            TextViewBindingAdapter.setText(this.animatedToolbar2, titleText);
            TextViewBindingAdapter.setText(this.animatedTextView7, displayName);
            this.emptyView.setVisible(emptyViewVisible);
        }
        // The mask 0x17 leaves out 0x8, so a root level change (field 86) does not touch the
        // count. Example: field 98 sets 0x4; 0x4 & 0x17 = 0x4, so the text updates, while 0x4 &
        // 0x1b = 0 leaves the second empty view as it is.
        if ((dirtyFlags & 0x17L) != 0L) {
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Visible only when the comments view model reports the root level; a null comments
            // view model leaves rootLevel false and hides it.
            this.secondaryEmptyView.setVisible(rootLevel);
        }
        // Runs the included bindings after the setters above, so the values just set on them are
        // applied in this pass instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(secondaryEmptyView);
    }
}
