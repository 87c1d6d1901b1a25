/*
 * Connects the posts main screen to a PostsViewModel and the comments view model it holds,
 * refreshing only the views whose inputs changed. setVariable and the change callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings then takes a snapshot of the mask and
 * clears it under the lock, reads only the values whose bits are set, and pushes them to the
 * views. The included empty-state binding is registered as a contained binding, so its pending
 * state, lifecycle owner and invalidation follow this binding. Bits: 0x1 loading, 0x2 emptyView,
 * 0x4 comments model, 0x8 view model, 0x10/0x20/0x40 single properties, 0x80 full bind.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.widget.GuideView;

import app.ui.listeners2.PostsEventsListener;

import app.config2.BindingAdapters;

public class ActivityPostsMainBindingImpl extends ActivityPostsMainBinding {

    /**
     * Slot table for mapBindings, 23 slots numbered 0 to 22. At the root layout (slot 3), the
     * layout named "view_empty" is included as binding slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 9 to 22 of the views array; these views are collected by id rather
     * than by binding tag.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(3, new String[]{"view_empty"}, new int[]{8}, new int[]{2131559190});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363636, 9);
        viewIdMap.put(2131362406, 10);
        viewIdMap.put(2131363585, 11);
        viewIdMap.put(2131362311, 12);
        viewIdMap.put(2131364047, 13);
        viewIdMap.put(2131364052, 14);
        viewIdMap.put(2131363389, 15);
        viewIdMap.put(2131362147, 16);
        viewIdMap.put(2131362054, 17);
        viewIdMap.put(2131364053, 18);
        viewIdMap.put(2131363396, 19);
        viewIdMap.put(2131362263, 20);
        viewIdMap.put(2131363788, 21);
        viewIdMap.put(2131363789, 22);
    }

    public final ProgressBar progressBar;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the mask with 0x80.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once and then reused across rebinds; each rebind only repoints its viewModel field.
     */
    public PostsEventsListener clickListener;

    public ActivityPostsMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills the slot array before the private constructor
        // casts the entries.
        this(root, bindingComponent, bindings(bindingComponent, root));
    }

    private ActivityPostsMainBindingImpl(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Each index matches a slot: 0 is the root, 1 to 7 are tagged views, 8 is the include, and
        // 9 to 22 come from viewIdMap.
        super(bindingComponent, root, (ConstraintLayout) views[3], (ViewEmptyBinding) views[8], (GuideView) views[20], (AppCompatImageView) views[12], (ShapeableImageView) views[5], (AppCompatImageView) views[10], (RecyclerView) views[2], (SwipeRefreshLayout) views[11], (Toolbar) views[9], (AppCompatTextView) views[4], (AppCompatTextView) views[6], (AppCompatTextView) views[1], (AppCompatTextView) views[21], (AppCompatTextView) views[22], (View) views[13], (View) views[14], (View) views[18]);
        // Clears the tag that mapBindings used to find this view; the other setTag(null) calls
        // below do the same.
        this.rootLayout.setTag(null);
        // Registers the included binding, so its changes reach this binding through local field id
        // 1 of onFieldChange.
        this.setContainedBinding(this.emptyView);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.progressBar = (ProgressBar) views[7];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        // Sets the full-bind bit 0x80 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a bit set while binding runs is
        // kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PostsViewModel viewModel = this.mViewModel;
        int viewModelLoadingViewVisibility = 0;
        RecyclerView.Adapter searchAdapter = null;
        PostsEventsListener viewModelLoadingViewVisibility1 = null;
        PostCommentsViewModel viewModelCommentsViewModel = null;
        String viewModelCommentsViewModelCommentCountText = null;
        boolean viewModelCommentsViewModelRootLevelVisibility = false;
        String viewModelCommentsViewModelCommentCountTextRootLevel = null;
        boolean viewModelCommentsViewModelCommentCountTextRootLevelVisibility = false;
        String viewModelTitleText = null;

        // 0xfd is every bit from 0x1 to 0x80 except 0x2, so a change in the included binding alone
        // triggers no reads here.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x89 is the loading LiveData (0x1), the view model (0x8) or a full bind (0x80).
            if ((dirtyFlags & 0x89L) != 0) {
                LiveData viewModelLoading = null;

                // read viewModel.loading
                if(viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Observes the LiveData at local id 0, so its value changes come back through
                // onChangeViewModelLoading; passing null drops the previous observation.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null LiveData or an unset value into false.
                final boolean viewModelLoadingValue2 = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelLoadingValue2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // For example, true gives VISIBLE; false or no value gives GONE.
                viewModelLoadingViewVisibility = viewModelLoadingValue2 ? View.VISIBLE : View.GONE;

            }
            // 0xbc covers the comments model (0x4), the view model (0x8), commentCountText (0x10),
            // isRootLevel (0x20) and a full bind.
            if ((dirtyFlags & 0xbcL) != 0) {



                if(viewModel != null) {
                    // read viewModel.commentsViewModel
                    viewModelCommentsViewModel = viewModel.commentsViewModel;
                }
                // Observes the comments model at local id 2, so its property ids 0, 98 and 86 map
                // to bits 0x4, 0x10 and 0x20.
                updateRegistration(2, viewModelCommentsViewModel);

                // Despite its variable name, this step reads the avatar URL from the static
                // getter, and only when a comments model exists; otherwise the URL stays null.
                if((dirtyFlags & 0x8cL) != 0) {
                    if(viewModelCommentsViewModel != null) {
                        // read viewModel.commentsViewModel.currentUserAvatarUrl
                        viewModelCommentsViewModelCommentCountText = PostCommentsViewModel.getCurrentUserAvatarUrl();
                    }
                }
                // 0x9c adds the commentCountText bit 0x10 to the comments-model, view-model and
                // full-bind bits.
                if((dirtyFlags & 0x9cL) != 0) {
                    if(viewModelCommentsViewModel != null) {
                        // read viewModel.commentsViewModel.commentCountText
                        viewModelCommentsViewModelCommentCountTextRootLevel = viewModelCommentsViewModel.getCommentCountText();
                    }


                }
                // 0xac adds the isRootLevel bit 0x20; with no comments model the value stays
                // false.
                if((dirtyFlags & 0xacL) != 0) {
                    if(viewModelCommentsViewModel != null) {
                        // read viewModel.commentsViewModel.isRootLevel
                        viewModelCommentsViewModelCommentCountTextRootLevelVisibility = viewModelCommentsViewModel.isRootLevel();
                    }

                    viewModelCommentsViewModelRootLevelVisibility = viewModelCommentsViewModelCommentCountTextRootLevelVisibility;

                }
            }
            // 0x88 means the whole view model was replaced or a full bind is running.
            if ((dirtyFlags & 0x88L) != 0) {



                if(viewModel != null) {
                    // read viewModel.searchAdapter
                    searchAdapter = viewModel.getSearchAdapter();
                    if(this.clickListener == null) {
                        this.clickListener = new PostsEventsListener();
                    }
                    this.clickListener.viewModel = viewModel;
                    // With a null view model this stays null, which removes the name text's click
                    // listener.
                    viewModelLoadingViewVisibility1 = this.clickListener;
                }
            }
            // 0xc8 adds bit 0x40, which is set when property id 99 of the view model changes.
            if ((dirtyFlags & 0xc8L) != 0) {



                if(viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
            }
        }
        // Set only on a full bind, because these values come from fixed resources and never from
        // the view models.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.getRoot(), 2131100736));
            this.emptyView.setTitle(this.getRoot().getResources().getString(2132018756));
            this.emptyView.setDescription(this.getRoot().getResources().getString(2132017575));
            this.emptyView.setImage(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232057));
        }
        if ((dirtyFlags & 0xacL) != 0) {

            // The empty view is shown only while the comments model reports root level; with no
            // comments model it is hidden.
            this.emptyView.setVisible(viewModelCommentsViewModelRootLevelVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // A null URL is passed through when there is no comments model; the placeholder
            // drawable is supplied with it.
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, viewModelCommentsViewModelCommentCountText, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The adapter passed here is null when the view model is null.
            AbstractPaging3ViewModel.setupStaggeredRecyclerView(this.recyclerView, searchAdapter);
            this.nameText.setOnClickListener(viewModelLoadingViewVisibility1);
        }
        if ((dirtyFlags & 0x9cL) != 0) {

            // The title shows the comments model's count text, and the subtitle below shows the
            // view model's titleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelCommentsViewModelCommentCountTextRootLevel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleText);
        }
        // Runs the included binding's pending work after this binding's own setters.
        ViewDataBinding.executeBindingsOn(emptyView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding's own mask is non-zero or the included
            // binding has work pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing the mask is enough, because 0x80 is part of every mask
            // that executeBindings tests.
            dirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes it.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Local ids match the registration calls: 0 is the loading LiveData, 1 the included
        // binding, 2 the comments model and 3 the view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 2:
                return onChangeViewModelCommentsViewModel((PostCommentsViewModel) object, fieldId);
            case 3:
                return onChangeViewModel((PostsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(final LiveData ViewModelLoading, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Id 0 means the LiveData value changed, so the progress bar visibility is
                    // re-read on the next pass.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyView(final ViewEmptyBinding EmptyView, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCommentsViewModel(final PostCommentsViewModel ViewModelCommentsViewModel, final int fieldId) {
        switch (fieldId) {
            // Property 0 marks the whole comments model (0x4); 98 refreshes only the title text
            // (0x10) and 86 only the empty-view visibility (0x20).
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 98: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 86: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final PostsViewModel ViewModel, final int fieldId) {
        switch (fieldId) {
            // Property 0 marks every value that depends on the view model (0x8); 99 refreshes only
            // the subtitle (0x40).
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 99: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id returns false and changes nothing.
        if (variableId == 0) {
            PostsViewModel ViewModel = (PostsViewModel) variable;
            // Registering at local id 3 replaces any view model observed before.
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // The count of 23 must match the slot indexes used in the constructor and in viewIdMap.
        return ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap);
    }

}
