/*
 * Binds the event details layout to an EventDetailsViewModel and tracks what must be redrawn in
 * one bit mask. setVariable and the onChange handlers only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later swaps the mask to zero under the lock, computes each displayed
 * value only when one of its bits is set, and then writes those values to the views. Bit 0x20000
 * is the full-rebind bit set by invalidateAll and is part of every test, so a full rebind
 * refreshes everything. The two included empty-view bindings are invalidated, lifecycle-scoped and
 * executed together with this binding.
 */
package com.garlador.client.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.EventDetailsViewModel;
import com.garlador.client.activity.EventsListActivity;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.ui.BannersViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.config2.BindingAdapters;

public class ActivityEventDetailsBindingImpl extends ActivityEventDetailsBinding {

    /**
     * Slots 7 and 9 each contain an included view_empty layout, whose nested bindings are placed
     * in slots 14 and 15; the constructor casts those to emptyView and emptyViewAlt.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);

    /**
     * Maps view ids to slots 16 to 28 so that mapBindings can place views found by id, rather than
     * by binding tag, into the array.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit flags of the bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;

    /**
     * Progress bar in slot 13, held only by this class; its visibility follows the view model's
     * loadingState LiveData.
     */
    public final ProgressBar homeLoading;

    /**
     * Join label in slot 5; its text, text colour, background tint and alpha all follow the event
     * status.
     */
    public final AppCompatTextView join;

    static {
        // Both includes use the same layout; the two instances differ only in the colours, strings
        // and images set during a full rebind in executeBindings.
        sIncludes.setIncludes(7, new String[] {"view_empty"}, new int[] {14}, new int[] {2131559190});
        sIncludes.setIncludes(9, new String[] {"view_empty"}, new int[] {15}, new int[] {2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362081, 16);
        sViewsWithIds.put(2131364048, 17);
        sViewsWithIds.put(2131363636, 18);
        sViewsWithIds.put(2131363950, 19);
        sViewsWithIds.put(2131361886, 20);
        sViewsWithIds.put(2131362311, 21);
        sViewsWithIds.put(2131364047, 22);
        sViewsWithIds.put(2131364052, 23);
        sViewsWithIds.put(2131363389, 24);
        sViewsWithIds.put(2131362147, 25);
        sViewsWithIds.put(2131362054, 26);
        sViewsWithIds.put(2131364053, 27);
        sViewsWithIds.put(2131363396, 28);
    }

    /**
     * mapBindings walks the root's view tree and returns the 29-slot array that the private
     * constructor unpacks into fields.
     */
    public ActivityEventDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (CoordinatorLayout) bindings[16]
            , (ViewEmptyBinding) bindings[14]
            , (ViewEmptyBinding) bindings[15]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[21]
            , (ShapeableImageView) bindings[11]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[22]
            , (View) bindings[17]
            , (View) bindings[23]
            , (View) bindings[27]
            , (ViewPager2) bindings[6]
            );
        // Clears the tag that each bound view carried so mapBindings could locate it.
        this.contentLayout.setTag(null);
        // Links each nested empty-view binding to this binding as its container.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.emptyViewAlt);
        this.tagContainer.setTag(null);
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.homeLoading = (ProgressBar) bindings[13];
        this.homeLoading.setTag(null);
        this.join = (AppCompatTextView) bindings[5];
        this.join.setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        this.recyclerView.setTag(null);
        this.commentCountText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.locationText.setTag(null);
        this.bannerPager.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set, so every view is written
        // once even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone; because every test in
                // executeBindings includes it, no individual bits are needed.
                mDirtyFlags = 0x20000L;
        }
        // Nested bindings keep their own flags, so they are invalidated separately before the
        // rebind is requested.
        emptyView.invalidateAll();
        emptyViewAlt.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the nested bindings are asked only when
            // this mask is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (emptyViewAlt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on to the nested bindings so their observation is tied to the same
        // lifecycle as this binding's loadingState observation.
        super.setLifecycleOwner(owner);
        emptyView.setLifecycleOwner(owner);
        emptyViewAlt.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (variableId == 0) {
            EventDetailsViewModel ViewModel = (EventDetailsViewModel) variable;
            // Watching the new view model under local id 3 routes its property changes to
            // onChangeViewModel.
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x8 is in every view-model-derived mask, so replacing the view model
                // recomputes all of those values on the next pass.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id the object was watched under: 1, 2 and 4 are registered in
        // executeBindings, 3 in setVariable, and 0 and 5 are the two included empty views.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCommentsViewModel((PostCommentsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((EventDetailsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDataLoader((BannersViewModel) object, fieldId);
            case 5 :
                return onChangeEmptyViewAlt((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, which the 0x3ffde group mask in executeBindings excludes, so a change
     * here recomputes no values and only the nested binding's own execution does any work.
     */
    private boolean onChangeEmptyView(ViewEmptyBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole comments view model (0x2); fields 98 and 86 set 0x40 and 0x80,
     * which feed the comment count text and the comments empty view respectively.
     */
    private boolean onChangeViewModelCommentsViewModel(PostCommentsViewModel ViewModelCommentsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the watched loadingState LiveData emits; bit 0x4 appears only in the loading
     * mask 0x2000c, so only the progress bar is updated.
     */
    private boolean onChangeViewModelLoadingState(LiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each view-model field id sets its own bit, and each bit feeds one block in executeBindings:
     * for example 0x100 the location text, 0x200 the time range, 0x1000 the status colours and
     * join alpha, and 0x8000 the title.
     */
    private boolean onChangeViewModel(EventDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 28 sets 0x10000, which is in the banner visibility mask 0x30018 but not in the
     * adapter mask 0x20018, so such a change toggles visibility without setting the pager adapter
     * again.
     */
    private boolean onChangeViewModelDataLoader(BannersViewModel ViewModelDataLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeEmptyView for the second included layout, using bit 0x20.
     */
    private boolean onChangeEmptyViewAlt(ViewEmptyBinding EmptyViewAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits under the lock, so changes flagged while this pass
        // runs set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventDetailsViewModel viewModel = this.mViewModel;
        // Colour resource for the join text once the event has ended (status 3).
        int endedTextColorRes = 2131100736;
        float joinAlpha = 0.0F;
        int bannerVisibility;
        boolean eventEmptyVisible;
        String avatarUrl;
        int joinTintColor;
        String commentCount;
        String[] memberProfileUrls;
        boolean commentsEmpty;
        RecyclerView.Adapter listAdapter;
        String joinText;
        String title;
        String statusLabel;
        int statusTextColor;
        int joinTextColor;
        BindEnableAdapter bannerAdapter;
        String timeRange;
        String location;
        int loadingVisibility;

        // Value computation is skipped when only the 0x1 and 0x20 bits are set, that is, when only
        // the included empty views changed.
        if ((dirtyFlags & 0x3ffdeL) != 0L) {
            // Join text by status: 1 and 2 each select their own string and any other status a
            // third one; a missing event gives an empty string and a missing view model gives
            // null.
            if ((dirtyFlags & 0x22008L) != 0L && viewModel != null) {
                EventEntity event = viewModel.event;
                if (event == null) {
                    joinText = "";
                } else {
                    int status = event.getStatus();
                    if (status != 1) {
                        if (status != 2) {
                            joinText = AndroidUtils.getString(2132017198);
                        } else {
                            joinText = AndroidUtils.getString(2132017203);
                        }
                    } else {
                        joinText = AndroidUtils.getString(2132017201);
                    }
                }
            } else {
                joinText = null;
            }
            // The comments view model is read and watched again under local id 1 whenever any
            // comment-related bit is set, so the listener follows the instance the view model
            // currently holds.
            if ((dirtyFlags & 0x200caL) != 0L) {
                PostCommentsViewModel commentsViewModel;
                if (viewModel != null) {
                    commentsViewModel = viewModel.commentsViewModel;
                } else {
                    commentsViewModel = null;
                }
                updateRegistration(1, commentsViewModel);
                // The avatar URL comes from a static call but is requested only when a comments
                // view model is present; otherwise null is passed to the image loader.
                if ((dirtyFlags & 0x2000aL) != 0L && commentsViewModel != null) {
                    avatarUrl = PostCommentsViewModel.getCurrentUserAvatarUrl();
                } else {
                    avatarUrl = null;
                }
                if ((dirtyFlags & 0x2008aL) != 0L && commentsViewModel != null) {
                    commentsEmpty = commentsViewModel.isEmpty();
                } else {
                    commentsEmpty = false;
                }
                if ((dirtyFlags & 0x2004aL) != 0L && commentsViewModel != null) {
                    commentCount = commentsViewModel.getCommentCountText();
                } else {
                    commentCount = null;
                }
            } else {
                commentsEmpty = false;
                commentCount = null;
                avatarUrl = null;
            }
            EventEntity event;
            // Member profile URLs are null when either the view model or its event is missing, and
            // are handed to showAvatars as they are.
            if ((dirtyFlags & 0x20408L) != 0L && viewModel != null && (event = viewModel.event) != null) {
                memberProfileUrls = event.getMemberProfileUrls();
            } else {
                memberProfileUrls = null;
            }
            long statusDirty = dirtyFlags & 0x21008L;
            // Status colours and join alpha share one mask; with no view model or event the status
            // is taken as 0.
            if (statusDirty != 0L) {
                EventEntity eventEntity;
                int status;
                if (viewModel != null && (eventEntity = viewModel.event) != null) {
                    status = eventEntity.getStatus();
                } else {
                    status = 0;
                }
                // Status 3 selects the ended colours for the status text and the join tint; status
                // 1 alone makes the join label fully opaque.
                boolean ended = status == 3;
                boolean pending = status == 1;
                if (statusDirty != 0L) {
                    dirtyFlags |= ended ? 168296448L : 84148224L;
                }
                if ((dirtyFlags & 0x21008L) != 0L) {
                    dirtyFlags |= pending ? 2097152L : 1048576L;
                }
                AppCompatTextView statusView = this.statusText;
                if (ended) {
                    statusTextColor = ViewDataBinding.getColorFromResource(statusView, 2131099720);
                } else {
                    statusTextColor = ViewDataBinding.getColorFromResource(statusView, 2131099727);
                }
                // Join text colour: ended events use endedTextColorRes, and all other statuses
                // share one other colour.
                joinTextColor = ViewDataBinding.getColorFromResource(join, !ended ? 2131099728 : endedTextColorRes);
                AppCompatTextView joinView = join;
                if (ended) {
                    joinTintColor = ViewDataBinding.getColorFromResource(joinView, 2131099720);
                } else {
                    joinTintColor = ViewDataBinding.getColorFromResource(joinView, 2131099727);
                }
                // Example: status 1 gives alpha 1.0, while status 2, status 3 or the default 0
                // gives 0.5.
                joinAlpha = pending ? 1.0F : 0.5F;
            } else {
                joinTintColor = 0;
                joinTextColor = 0;
                statusTextColor = 0;
            }
            // Title comes straight from getTitleText and is null when there is no view model.
            if ((dirtyFlags & 0x28008L) != 0L && viewModel != null) {
                title = viewModel.getTitleText();
            } else {
                title = null;
            }
            // The event empty view shows only while the list count (scrollPosition) is 0. A null
            // view model hides it.
            if ((dirtyFlags & 0x24008L) != 0L && viewModel != null && viewModel.scrollPosition == 0) {
                eventEmptyVisible = true;
            } else {
                eventEmptyVisible = false;
            }
            long loadingDirty = dirtyFlags & 0x2000cL;
            if (loadingDirty != 0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // The LiveData is watched under local id 2, so each emitted value sets bit 0x4
                // through onChangeViewModelLoadingState.
                updateLiveDataRegistration(2, loadingState);
                // A null LiveData or a null value unboxes to false, which makes the progress bar
                // GONE; only a true value shows it.
                boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 8388608L : 4194304L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // Location is an empty string when the event is missing and null when the view model
            // is missing.
            if ((dirtyFlags & 0x20108L) != 0L && viewModel != null) {
                EventEntity eventEntity = viewModel.event;
                if (eventEntity == null) {
                    location = "";
                } else {
                    location = eventEntity.getLocation();
                }
            } else {
                location = null;
            }
            // The list adapter is recomputed only when the view model is replaced or on a full
            // rebind, since no field bit feeds this mask.
            if ((dirtyFlags & 0x20008L) != 0L && viewModel != null) {
                listAdapter = viewModel.getAdapter();
            } else {
                listAdapter = null;
            }
            if ((dirtyFlags & 0x20208L) != 0L && viewModel != null) {
                if (viewModel.event == null) {
                    timeRange = "";
                } else {
                    // The start and end times are each formatted with formatShortDate and joined
                    // as "start - end".
                    timeRange = TimeFormatter.formatShortDate(viewModel.event.getTimeStart(), false) + " - " + TimeFormatter.formatShortDate(viewModel.event.getTimeEnd(), false);
                }
            } else {
                timeRange = null;
            }
            if ((dirtyFlags & 0x20808L) != 0L && viewModel != null) {
                EventEntity eventEntity = viewModel.event;
                if (eventEntity == null) {
                    statusLabel = "";
                } else {
                    int status = eventEntity.getStatus();
                    // Status 1 fills the event's join count into a format string using
                    // AndroidUtils' locale; status 2 and every other status use fixed strings.
                    statusLabel = status != 1 ? status != 2 ? AndroidUtils.getString(2132017199) : AndroidUtils.getString(2132017204)
                            : String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017202), Integer.valueOf(viewModel.event.getJoinCount()));
                }
            } else {
                statusLabel = null;
            }
            long bannerDirty = dirtyFlags & 0x30018L;
            if (bannerDirty != 0L) {
                BannersViewModel dataLoader;
                if (viewModel != null) {
                    dataLoader = viewModel.dataLoader;
                } else {
                    dataLoader = null;
                }
                // The banners loader is watched again under local id 4 so its field changes reach
                // onChangeViewModelDataLoader.
                updateRegistration(4, dataLoader);
                // Example: a null loader counts as 0 banners, so the pager is GONE; a count of 1
                // or more makes it VISIBLE.
                boolean hasBanners = (dataLoader != null ? dataLoader.count : 0) > 0;
                if (bannerDirty != 0L) {
                    dirtyFlags |= hasBanners ? 536870912L : 268435456L;
                }
                if (hasBanners) {
                    bannerVisibility = View.VISIBLE;
                } else {
                    bannerVisibility = View.GONE;
                }
                // The pager adapter is fetched only when the loader itself changed, the view model
                // was replaced or on a full rebind; a null loader yields a null adapter.
                if ((dirtyFlags & 0x20018L) != 0L && dataLoader != null) {
                    bannerAdapter = dataLoader.getAdapter();
                } else {
                    bannerAdapter = null;
                }
            } else {
                bannerVisibility = View.VISIBLE;
                bannerAdapter = null;
            }
        } else {
            // Only 0x1, 0x20 or no bits are set on this path, and every apply step below tests
            // other bits, so these defaults are never written to views.
            joinAlpha = 0.0F;
            joinText = null;
            listAdapter = null;
            memberProfileUrls = null;
            location = null;
            avatarUrl = null;
            bannerAdapter = null;
            commentsEmpty = false;
            statusTextColor = 0;
            eventEmptyVisible = false;
            joinTextColor = 0;
            commentCount = null;
            title = null;
            statusLabel = null;
            joinTintColor = 0;
            timeRange = null;
            loadingVisibility = View.VISIBLE;
            bannerVisibility = View.VISIBLE;
        }
        // Full rebind only: sets fixed colours, titles, descriptions and images on the two empty
        // views, which share a title but differ in background, description and image.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyView.setTitle(getRoot().getResources().getString(2132018756));
            this.emptyView.setDescription(getRoot().getResources().getString(2132017578));
            this.emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
            this.emptyViewAlt.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
            this.emptyViewAlt.setTitle(getRoot().getResources().getString(2132018756));
            this.emptyViewAlt.setDescription(getRoot().getResources().getString(2132017575));
            this.emptyViewAlt.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232057));
        }
        // The first empty view's visibility follows the scrollPosition check computed above.
        if ((dirtyFlags & 0x24008L) != 0) {
            this.emptyView.setVisible(eventEmptyVisible);
        }
        // The second empty view follows commentsEmpty, which is false whenever there is no
        // comments view model.
        if ((dirtyFlags & 0x2008aL) != 0) {
            this.emptyViewAlt.setVisible(commentsEmpty);
        }
        if ((dirtyFlags & 0x20408L) != 0) {
            // Null URL arrays are passed on as well when the view model or event is missing.
            EventsListActivity.showAvatars(this.tagContainer, memberProfileUrls);
        }
        if ((dirtyFlags & 0x2000aL) != 0) {
            ShapeableImageView image = this.coverImage;
            // Loads the cover image from the current user's avatar URL with a fixed placeholder
            // drawable; the remaining loader arguments are null or false.
            BindingAdapters.loadImageWithPlaceholders(image, avatarUrl, AppCompatResources.getDrawable(image.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x2000cL) != 0) {
            this.homeLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x21008L) != 0) {
            // Background tint lists need API 21 and view alpha API 11, so each is applied only on
            // devices at or above those levels.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.join.setBackgroundTintList(Converters.convertColorToColorStateList(joinTintColor));
            }
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.join.setAlpha(joinAlpha);
            }
            this.join.setTextColor(joinTextColor);
            this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            TextViewBindingAdapter.setText(this.join, joinText);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // setupRecyclerView receives null when there is no view model.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, listAdapter);
        }
        if ((dirtyFlags & 0x2004aL) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, commentCount);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x20808L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
        }
        if ((dirtyFlags & 0x20208L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeRange);
        }
        if ((dirtyFlags & 0x20108L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, location);
        }
        if ((dirtyFlags & 0x30018L) != 0) {
            this.bannerPager.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x20018L) != 0) {
            // The adapter is set only when 0x20018 is set, so count-only changes from the loader
            // leave the current adapter in place.
            this.bannerPager.setAdapter(bannerAdapter);
        }
        // The nested bindings then run their own pending work, including the fixed values set
        // during a full rebind above.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(emptyViewAlt);
    }
}
