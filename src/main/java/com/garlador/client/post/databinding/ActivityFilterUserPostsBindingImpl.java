/*
 * Binds the filtered user-posts profile screen to a FilterUserPostsViewModel, its nested comments
 * model, a loading LiveData and two included empty-state layouts. Property changes arrive through
 * onFieldChange, which only sets bits in mDirtyFlags under the object lock. executeBindings later
 * takes and clears those bits in one step, computes every value whose mask overlaps them, and
 * writes only the matching views. It ends by flushing the included empty-view bindings.
 * invalidateAll, run by the constructor, sets the one bit that every mask contains, so the first
 * pass writes every view.
 */
package com.garlador.client.post.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.widget.HeadView;
import com.garlador.client.widget.box2d.GravityBox;

import app.ui.listeners2.FilterUserPostsBadgesClick;
import app.ui.listeners2.FilterUserPostsFansClick;
import app.ui.listeners2.FilterUserPostsClickListener;
import app.ui.listeners2.FilterUserPostsRetailerListener;
import app.ui.listeners2.FilterUserPostsPetsListener;

import app.bean.UserProfile;

import app.session.UserSession;

import app.config2.BindingAdapters;

/**
 * Holds the bound view model, five lazily created click listeners and a 64-bit dirty mask. The low
 * bits are set by change callbacks and consumed by executeBindings. High bits above 0x200000 exist
 * only in the local copy during a pass, where they carry branch results from one step to a later
 * one.
 */
public class ActivityFilterUserPostsBindingImpl extends com.garlador.client.post.databinding.ActivityFilterUserPostsBinding {

    /**
     * Records which binding slots hold included layouts, so mapBindings can inflate-map them as
     * nested bindings instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 32 to 47, for views found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 48 slots that the constructor passes to mapBindings, so every slot
        // index used below must stay under 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The include inside the container in slot 23 gets its own binding in slot 30; the one
        // under slot 25 gets slot 31. These are the two ViewEmptyBinding arguments passed to
        // super.
        sIncludes.setIncludes(23,
            new String[] {"view_empty"},
            new int[] {30},
            new int[] {2131559190});
        sIncludes.setIncludes(25,
            new String[] {"view_empty"},
            new int[] {31},
            new int[] {2131559190});
        // Every key here is a resource id and every value a slot index. Changing a slot number
        // requires matching edits to the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361925, 32);
        sViewsWithIds.put(2131362055, 33);
        sViewsWithIds.put(2131362258, 34);
        sViewsWithIds.put(2131364045, 35);
        sViewsWithIds.put(2131363143, 36);
        sViewsWithIds.put(2131364048, 37);
        sViewsWithIds.put(2131363137, 38);
        sViewsWithIds.put(2131363636, 39);
        sViewsWithIds.put(2131363969, 40);
        sViewsWithIds.put(2131364047, 41);
        sViewsWithIds.put(2131364052, 42);
        sViewsWithIds.put(2131363389, 43);
        sViewsWithIds.put(2131362147, 44);
        sViewsWithIds.put(2131362054, 45);
        sViewsWithIds.put(2131364053, 46);
        sViewsWithIds.put(2131363396, 47);
    }
    // listeners
    public FilterUserPostsPetsListener petsClickListener;

    /**
     * Reused like petsClickListener and attached to both the badge count and the badge label
     * views.
     */
    public FilterUserPostsBadgesClick badgesClickListener;

    /**
     * Reused and shared by the fans label and the fans count views.
     */
    public FilterUserPostsFansClick fansClickListener;

    /**
     * Reused and attached only to the merchant name view, whose visibility depends on whether the
     * model has a merchant.
     */
    public FilterUserPostsRetailerListener merchantClickListener;

    /**
     * Reused and shared by the follows label and the follows count views.
     */
    public FilterUserPostsClickListener followsClickListener;

    /**
     * Bit map: 0x1 is the comments model, 0x2 is the loading LiveData, 0x4 and 0x8 are the
     * included views, 0x10 is the view model itself, 0x20 through 0x100000 are single model
     * properties, and 0x200000 means rebind everything. It starts as all ones until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView ivToolbarFollow;
    public final AppCompatTextView tvToolbarFollow;
    public final AppCompatImageView ivUserType;
    public final AppCompatTextView tvUserType;
    /**
     * Shown or hidden from the loading LiveData value; a null or missing value counts as false.
     */
    public final ProgressBar progressBar;

    /**
     * Public entry point. mapBindings walks the inflated tree once and fills a 48-slot array by
     * tag, by the id table and by include.
     */
    public ActivityFilterUserPostsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in the super call must match the superclass constructor's parameter order; each
     * cast picks a slot by index, not by name.
     */
    private ActivityFilterUserPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[32]
            , (LinearLayoutCompat) bindings[20]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[33]
            , (ViewEmptyBinding) bindings[30]
            , (ViewEmptyBinding) bindings[31]
            , (FrameLayout) bindings[14]
            , (GravityBox) bindings[34]
            , (HeadView) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (ShapeableImageView) bindings[27]
            , (LinearLayoutCompat) bindings[38]
            , (RecyclerView) bindings[24]
            , (Toolbar) bindings[39]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[35]
            , (View) bindings[41]
            , (View) bindings[37]
            , (View) bindings[42]
            , (View) bindings[46]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // after binding.
        this.statsContainer.setTag(null);
        this.commentsContainer.setTag(null);
        // Registers the included binding as a child so this binding manages it, including
        // lifecycle and pending-binding checks.
        this.setContainedBinding(this.postsEmptyView);
        this.setContainedBinding(this.commentsEmptyView);
        this.followButton.setTag(null);
        this.avatar.setTag(null);
        this.ivDecoration.setTag(null);
        this.ivCurrentUserAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views without a superclass field are kept in this class's own final fields, and are
        // assigned before their tags are cleared.
        this.ivToolbarFollow = (AppCompatImageView) bindings[16];
        this.ivToolbarFollow.setTag(null);
        this.tvToolbarFollow = (AppCompatTextView) bindings[17];
        this.tvToolbarFollow.setTag(null);
        this.ivUserType = (AppCompatImageView) bindings[21];
        this.ivUserType.setTag(null);
        this.tvUserType = (AppCompatTextView) bindings[22];
        this.tvUserType.setTag(null);
        ((ConstraintLayout) bindings[23]).setTag(null);
        this.progressBar = (ProgressBar) bindings[29];
        this.progressBar.setTag(null);
        this.rvPosts.setTag(null);
        this.tvBadgeCount.setTag(null);
        this.tvBadgeLabel.setTag(null);
        this.tvFollowButton.setTag(null);
        this.tvCommentCount.setTag(null);
        this.collapsedTitle.setTag(null);
        this.tvFansLabel.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFollowsLabel.setTag(null);
        this.tvFollowsCount.setTag(null);
        this.tvKol.setTag(null);
        this.tvLikesLabel.setTag(null);
        this.tvLikesCount.setTag(null);
        this.nameView.setTag(null);
        this.tvPetsLabel.setTag(null);
        this.tvPetsCount.setTag(null);
        this.tvMerchantName.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first executeBindings to write every view and to run the one-time empty-view
        // setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        postsEmptyView.invalidateAll();
        commentsEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postsEmptyView.hasPendingBindings()) {
            return true;
        }
        if (commentsEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            FilterUserPostsViewModel viewModel = (FilterUserPostsViewModel) variable;
            updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            // Setting 0x10 marks every value derived from the model, because each view-model mask
            // includes that bit.
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postsEmptyView.setLifecycleOwner(lifecycleOwner);
        commentsEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentsViewModel((PostCommentsViewModel) object, fieldId);
            case 1 :
                return onChangeLoadingState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
            case 3 :
                return onChangeViewEmptyState((ViewEmptyBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((FilterUserPostsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1. Two specific property ids set 0x20
     * (comment count text) and 0x40 (comments empty flag). Any other id is ignored.
     */
    private boolean onChangeCommentsViewModel(PostCommentsViewModel CommentsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData reports only field 0, meaning its value changed, which marks the progress bar
     * through 0x2.
     */
    private boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 when the first included view reports a change. The main recompute block's mask
     * 0x3ffff3 leaves out both 0x4 and 0x8.
     */
    private boolean onChangeViewEmpty(ViewEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as onChangeViewEmpty but with bit 0x8; neither bit selects any view write in
     * executeBindings.
     */
    private boolean onChangeViewEmptyState(ViewEmptyBinding ViewEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed property id gets its own bit so only dependent views are rewritten. For
     * example, property 273 sets 0x800, and only the pets count text uses mask 0x200810. Adding a
     * bindable property needs a new bit here and in the masks.
     */
    private boolean onChangeViewModel(FilterUserPostsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterUserPostsViewModel viewModel = mViewModel;
        Drawable userTypeIcon = null;
        boolean followed;
        SimplePaging3Adapter pagingAdapter;
        FilterUserPostsRetailerListener merchantListener;
        FilterUserPostsBadgesClick badgesListener;
        FilterUserPostsFansClick fansListener;
        String commentCountText;
        String titleText;
        String displayName;
        String currentUserAvatarUrl;
        String fansCountText;
        String followCountText;
        String badgeCountText;
        String likeCountText;
        Integer vipLevel;
        String toolbarFollowText;
        String followButtonText;
        Drawable toolbarFollowIcon;
        String merchantName;
        int userTypeTint;
        FilterUserPostsPetsListener petsListener;
        Object decoration;
        boolean defaultUserType;
        FilterUserPostsClickListener followsListener;
        int ownProfileVisibility;
        boolean postsEmpty;
        int otherProfileVisibility;
        int kolVisibility;
        int userTypeTextVisibility;
        Drawable statsBackground;
        int userType;
        String url;
        boolean commentsEmpty;
        int toolbarFollowVisibility;
        int toolbarFollowColor;
        int merchantVisibility;
        String petCountText;
        int progressVisibility;
        int followButtonColor;
        // 0x3ffff3 covers every low bit except the two included-view bits. A change reported only
        // by an empty view skips all value computation here.
        if ((dirtyFlags & 0x3ffff3L) != 0) {
            // 0x200010 is the rebind-all bit combined with the view-model bit. The listeners, the
            // own-profile and KOL visibilities, the decoration image and the paging adapter change
            // only when the model object is replaced.
            long viewModelFlags = dirtyFlags & 0x200010L;
            if (viewModelFlags != 0) {
                boolean ownProfile;
                boolean kol;
                if (viewModel != null) {
                    petsListener = this.petsClickListener;
                    if (petsListener == null) {
                        petsListener = new FilterUserPostsPetsListener();
                        this.petsClickListener = petsListener;
                    }
                    petsListener.viewModel = viewModel;
                    // the profile is the signed-in user's own one
                    UserEntity currentUser;
                    // Both the viewed user and a session user must exist. If either is null,
                    // ownProfile is false and the screen uses the other-user layout.
                    if (viewModel.currentUser != null && (currentUser = UserSession.getCurrentUser()) != null) {
                        ownProfile = viewModel.currentUser.getMemberId().equals(currentUser.getMemberId());
                    } else {
                        ownProfile = false;
                    }
                    decoration = viewModel.getAvatarUrl();
                    UserEntity user = viewModel.currentUser;
                    // getEnableKol returns a Boolean, so a null value is treated as false rather
                    // than unboxed. For example, null hides the KOL tag and TRUE shows it.
                    if (user == null || user.getEnableKol() == null || !viewModel.currentUser.getEnableKol()) {
                        kol = false;
                    } else {
                        kol = true;
                    }
                    pagingAdapter = viewModel.getPagingAdapter();
                    badgesListener = this.badgesClickListener;
                    if (badgesListener == null) {
                        badgesListener = new FilterUserPostsBadgesClick();
                        this.badgesClickListener = badgesListener;
                    }
                    badgesListener.userPostsViewModel = viewModel;
                    fansListener = this.fansClickListener;
                    if (fansListener == null) {
                        fansListener = new FilterUserPostsFansClick();
                        this.fansClickListener = fansListener;
                    }
                    fansListener.userPostsViewModel = viewModel;
                    merchantListener = this.merchantClickListener;
                    if (merchantListener == null) {
                        merchantListener = new FilterUserPostsRetailerListener();
                        this.merchantClickListener = merchantListener;
                    }
                    merchantListener.viewModel = viewModel;
                    followsListener = this.followsClickListener;
                    if (followsListener == null) {
                        followsListener = new FilterUserPostsClickListener();
                        this.followsClickListener = followsListener;
                    }
                    followsListener.viewModel = viewModel;
                } else {
                    followsListener = null;
                    petsListener = null;
                    decoration = null;
                    pagingAdapter = null;
                    badgesListener = null;
                    fansListener = null;
                    merchantListener = null;
                    ownProfile = false;
                    kol = false;
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= ownProfile ? 36029346774777856L : 18014673387388928L;
                }
                if ((dirtyFlags & 0x200010L) != 0) {
                    dirtyFlags |= kol ? 8796093022208L : 4398046511104L;
                }
                // Own-profile and other-profile visibilities are always opposite. Viewing your own
                // profile hides the stats container and follow button but shows the likes row.
                ownProfileVisibility = ownProfile ? View.VISIBLE : View.GONE;
                otherProfileVisibility = ownProfile ? View.GONE : View.VISIBLE;
                kolVisibility = kol ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only: every write of these values is guarded by the same 0x200010
                // mask that would have computed them.
                followsListener = null;
                petsListener = null;
                decoration = null;
                pagingAdapter = null;
                badgesListener = null;
                fansListener = null;
                merchantListener = null;
                ownProfileVisibility = View.VISIBLE;
                otherProfileVisibility = View.VISIBLE;
                kolVisibility = View.VISIBLE;
            }
            // The user type is re-read when the model or property bit 0x10000 changes. A null
            // model counts as type 0.
            long userTypeFlags = dirtyFlags & 0x210010L;
            if (userTypeFlags != 0) {
                if (viewModel != null) {
                    userType = viewModel.getUserType();
                } else {
                    userType = 0;
                }
                // Type 0 is the default. It shows the text label, uses the first stats background
                // and a colour tint, while any other type uses a transparent tint and the second
                // background.
                defaultUserType = userType == 0;
                if (userTypeFlags != 0) {
                    // The non-default branch sets bit 0x1000000000000 in the local mask, which
                    // later makes the icon step pick a type-specific drawable. The default case
                    // skips that step and sets its own icon afterwards.
                    dirtyFlags |= defaultUserType ? 565157600165888L : 282578800082944L;
                }
                userTypeTextVisibility = defaultUserType ? View.VISIBLE : View.GONE;
                statsBackground = AppCompatResources.getDrawable(statsContainer.getContext(), defaultUserType ? 2131231123 : 2131231213);
                if (defaultUserType) {
                    userTypeTint = ViewDataBinding.getColorFromResource(ivUserType, 2131100736);
                } else {
                    userTypeTint = ViewDataBinding.getColorFromResource(ivUserType, android.R.color.transparent);
                }
            } else {
                statsBackground = null;
                userTypeTint = 0;
                userTypeTextVisibility = View.VISIBLE;
                userType = 0;
                defaultUserType = false;
            }
            // Runs when the model, the comments model, or its count or empty properties change. It
            // re-registers local slot 0, so the listener follows whichever comments model the
            // current view model holds.
            if ((dirtyFlags & 0x200071L) != 0) {
                PostCommentsViewModel commentsViewModel;
                if (viewModel != null) {
                    commentsViewModel = viewModel.commentsViewModel;
                } else {
                    commentsViewModel = null;
                }
                updateRegistration(0, commentsViewModel);
                // Each value is read only if its own bit or a shared bit is set, and only when a
                // comments model exists. Otherwise it falls back to false or null.
                if ((dirtyFlags & 0x200051L) != 0 && commentsViewModel != null) {
                    commentsEmpty = commentsViewModel.empty;
                } else {
                    commentsEmpty = false;
                }
                if ((dirtyFlags & 0x200031L) != 0 && commentsViewModel != null) {
                    commentCountText = commentsViewModel.getCommentCountText();
                } else {
                    commentCountText = null;
                }
                // The avatar URL comes from a static method but is read only while a comments
                // model is present; without one, the image is loaded with a null URL.
                currentUserAvatarUrl = (dirtyFlags & 0x200011L) != 0 && commentsViewModel != null ? PostCommentsViewModel.getCurrentUserAvatarUrl() : null;
            } else {
                commentsEmpty = false;
                currentUserAvatarUrl = null;
                commentCountText = null;
            }
            // The collapsed title depends on property bit 0x100000 as well as the model bit.
            if ((dirtyFlags & 0x300010L) != 0 && viewModel != null) {
                titleText = viewModel.getTitleText();
            } else {
                titleText = null;
            }
            // Counts are turned into text with two fallbacks. No stats object or a null count
            // gives "0", and a count of 12 gives "12". A null view model gives null text instead.
            if ((dirtyFlags & 0x200810L) != 0 && viewModel != null) {
                UserProfile userStats = viewModel.userStats;
                if (userStats != null) {
                    Integer petCount = userStats.petCount;
                    if (petCount != null) {
                        petCountText = String.valueOf(petCount);
                    } else {
                        petCountText = "0";
                    }
                } else {
                    petCountText = "0";
                }
            } else {
                petCountText = null;
            }
            long merchantFlags = dirtyFlags & 0x200090L;
            // The merchant row is visible only when the model has a merchant; a null model hides
            // it as well.
            if (merchantFlags != 0) {
                boolean hasMerchant = viewModel != null && viewModel.merchant != null;
                if (merchantFlags != 0) {
                    dirtyFlags |= hasMerchant ? 2251799813685248L : 1125899906842624L;
                }
                merchantVisibility = hasMerchant ? View.VISIBLE : View.GONE;
            } else {
                merchantVisibility = View.VISIBLE;
            }
            // Registers the loading LiveData under local slot 1, replacing any earlier one.
            // Observation needs a lifecycle owner to have been set.
            long loadingFlags = dirtyFlags & 0x200012L;
            if (loadingFlags != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a missing or null value into false, so the progress bar is
                // hidden until loading is explicitly true.
                boolean showProgress = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= showProgress ? 536870912L : 268435456L;
                }
                progressVisibility = showProgress ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
            // The VIP level is null when there is no current user; the value is passed unchanged
            // to the avatar view.
            if ((dirtyFlags & 0x240010L) != 0 && viewModel != null) {
                vipLevel = viewModel.currentUser == null ? null : viewModel.currentUser.getVipLevel();
            } else {
                vipLevel = null;
            }
            // Recomputed on property bit 0x4000 or on any model or full rebind.
            if ((dirtyFlags & 0x204010L) != 0 && viewModel != null) {
                displayName = viewModel.getDisplayName();
            } else {
                displayName = null;
            }
            // Same defaulting as the pet count: missing stats or a null fans count both show "0".
            if ((dirtyFlags & 0x200210L) != 0 && viewModel != null) {
                UserProfile userStats = viewModel.userStats;
                if (userStats != null) {
                    Integer fansCount = userStats.fansCount;
                    if (fansCount != null) {
                        fansCountText = String.valueOf(fansCount);
                    } else {
                        fansCountText = "0";
                    }
                } else {
                    fansCountText = "0";
                }
            } else {
                fansCountText = null;
            }
            // Follows count, with the same null handling; property bit 0x400 drives it.
            if ((dirtyFlags & 0x200410L) != 0 && viewModel != null) {
                UserProfile userStats = viewModel.userStats;
                if (userStats != null) {
                    Integer followCount = userStats.followCount;
                    if (followCount != null) {
                        followCountText = String.valueOf(followCount);
                    } else {
                        followCountText = "0";
                    }
                } else {
                    followCountText = "0";
                }
            } else {
                followCountText = null;
            }
            // The avatar URL is refreshed on property bit 0x20000.
            if ((dirtyFlags & 0x220010L) != 0 && viewModel != null) {
                url = viewModel.getUrl();
            } else {
                url = null;
            }
            // Badge count text, refreshed on property bit 0x1000, defaulting to "0" when stats or
            // the count is null.
            if ((dirtyFlags & 0x201010L) != 0 && viewModel != null) {
                UserProfile userStats = viewModel.userStats;
                if (userStats != null) {
                    Integer badgeCount = userStats.badgeCount;
                    if (badgeCount != null) {
                        badgeCountText = String.valueOf(badgeCount);
                    } else {
                        badgeCountText = "0";
                    }
                } else {
                    badgeCountText = "0";
                }
            } else {
                badgeCountText = null;
            }
            // Like count text, refreshed on property bit 0x2000; the views showing it are visible
            // only on the own profile.
            if ((dirtyFlags & 0x202010L) != 0 && viewModel != null) {
                UserProfile userStats = viewModel.userStats;
                if (userStats != null) {
                    Integer likeCount = userStats.likeCount;
                    if (likeCount != null) {
                        likeCountText = String.valueOf(likeCount);
                    } else {
                        likeCountText = "0";
                    }
                } else {
                    likeCountText = "0";
                }
            } else {
                likeCountText = null;
            }
            // The follow state comes from userStats.isFriend(); no model or no stats means not
            // followed. Mask 0x218010 also includes the user-type bit 0x10000 because toolbar
            // visibility depends on both.
            if ((dirtyFlags & 0x218010L) != 0) {
                UserProfile userStats;
                if (viewModel != null && (userStats = viewModel.userStats) != null) {
                    followed = userStats.isFriend();
                } else {
                    followed = false;
                }
                if ((dirtyFlags & 0x208010L) != 0) {
                    dirtyFlags |= followed ? 174088781824L : 87044390912L;
                }
                // Records the follow result as bit 0x800000000000 (followed) or 0x400000000000
                // (not followed), which the toolbar visibility step reads after this block.
                if ((dirtyFlags & 0x218010L) != 0) {
                    if (followed) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // Text, icon and colour are chosen only on follow-related bits. The same string
                // and colour pair is used for the follow button and the toolbar follow text, so
                // the two always agree.
                if ((dirtyFlags & 0x208010L) != 0) {
                    followButtonText = this.tvFollowButton.getResources().getString(!followed ? 2132017212 : 2132017477);
                    Context context;
                    int iconRes;
                    if (followed) {
                        context = ivToolbarFollow.getContext();
                        iconRes = 2131231280;
                    } else {
                        context = ivToolbarFollow.getContext();
                        iconRes = 2131231279;
                    }
                    toolbarFollowIcon = AppCompatResources.getDrawable(context, iconRes);
                    if (followed) {
                        toolbarFollowText = tvToolbarFollow.getResources().getString(2132017477);
                    } else {
                        toolbarFollowText = tvToolbarFollow.getResources().getString(2132017212);
                    }
                    AppCompatTextView followButtonView = this.tvFollowButton;
                    if (followed) {
                        followButtonColor = ViewDataBinding.getColorFromResource(followButtonView, 2131099716);
                    } else {
                        followButtonColor = ViewDataBinding.getColorFromResource(followButtonView, 2131099727);
                    }
                    if (followed) {
                        toolbarFollowColor = ViewDataBinding.getColorFromResource(tvToolbarFollow, 2131099716);
                    } else {
                        toolbarFollowColor = ViewDataBinding.getColorFromResource(tvToolbarFollow, 2131099727);
                    }
                } else {
                    toolbarFollowText = null;
                    followButtonText = null;
                    toolbarFollowIcon = null;
                    toolbarFollowColor = 0;
                    followButtonColor = 0;
                }
            } else {
                toolbarFollowText = null;
                followButtonText = null;
                toolbarFollowIcon = null;
                toolbarFollowColor = 0;
                followed = false;
                followButtonColor = 0;
            }
            // A model with no merchant yields an empty name rather than null; the row is hidden
            // anyway by merchantVisibility.
            if ((dirtyFlags & 0x200110L) != 0 && viewModel != null) {
                MerchantEntity merchant = viewModel.merchant;
                if (merchant == null) {
                    merchantName = "";
                } else {
                    merchantName = merchant.getMerchantName();
                }
            } else {
                merchantName = null;
            }
            // postsEmpty is true exactly when the model's scrollPosition equals 0, read on
            // property bit 0x80000. toolbarFollowVisibility starts as VISIBLE and may be set to
            // GONE below.
            if ((dirtyFlags & 0x280010L) != 0 && viewModel != null) {
                // The posts empty view is shown only when the list has no items.
                postsEmpty = viewModel.scrollPosition == 0;
                toolbarFollowVisibility = View.VISIBLE;
            } else {
                postsEmpty = false;
                toolbarFollowVisibility = View.VISIBLE;
            }
        } else {
            // Nothing in the main mask is dirty, so every value gets a placeholder that the
            // guarded writes below never use.
            toolbarFollowVisibility = View.VISIBLE;
            statsBackground = null;
            petsListener = null;
            decoration = null;
            url = null;
            followsListener = null;
            merchantListener = null;
            fansListener = null;
            badgesListener = null;
            pagingAdapter = null;
            currentUserAvatarUrl = null;
            merchantName = null;
            likeCountText = null;
            followCountText = null;
            fansCountText = null;
            petCountText = null;
            badgeCountText = null;
            vipLevel = null;
            commentCountText = null;
            titleText = null;
            displayName = null;
            toolbarFollowText = null;
            followButtonText = null;
            toolbarFollowIcon = null;
            otherProfileVisibility = View.VISIBLE;
            postsEmpty = false;
            commentsEmpty = false;
            kolVisibility = View.VISIBLE;
            ownProfileVisibility = View.VISIBLE;
            userTypeTextVisibility = View.VISIBLE;
            toolbarFollowColor = 0;
            userTypeTint = 0;
            merchantVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            userType = 0;
            defaultUserType = false;
            followed = false;
            followButtonColor = 0;
        }
        Drawable otherUserTypeIcon;
        boolean showToolbarFollow;
        // Entered when not followed or when the user type is non-default. For example, not
        // followed with type 2 makes showToolbarFollow true; not followed with type 0 makes it
        // false.
        if ((dirtyFlags & 0x1400000000000L) != 0) {
            // With no view model this is the local userType, which is 0 in every path that reaches
            // it.
            int currentUserType = viewModel != null ? viewModel.getUserType() : userType;
            showToolbarFollow = (dirtyFlags & 0x400000000000L) != 0 && currentUserType != 0;
            long iconFlags = dirtyFlags & 0x1000000000000L;
            if (iconFlags != 0) {
                // Type 1 selects one type drawable and every other non-zero type selects the
                // other.
                boolean secondUserType = currentUserType == 1;
                if (iconFlags != 0) {
                    dirtyFlags |= secondUserType ? 35184372088832L : 17592186044416L;
                }
                otherUserTypeIcon = secondUserType ? AppCompatResources.getDrawable(ivUserType.getContext(), 2131231393)
                        : AppCompatResources.getDrawable(ivUserType.getContext(), 2131231392);
            } else {
                otherUserTypeIcon = null;
            }
        } else {
            otherUserTypeIcon = null;
            showToolbarFollow = false;
        }
        // Being followed always shows the toolbar follow view, whatever the user type. So it is
        // hidden only when not followed and the type is 0.
        long followFlags = dirtyFlags & 0x218010L;
        if (followFlags != 0) {
            if (followed) {
                showToolbarFollow = true;
            }
            if (followFlags != 0) {
                dirtyFlags |= showToolbarFollow ? 9007199254740992L : 4503599627370496L;
            }
            if (!showToolbarFollow) {
                toolbarFollowVisibility = View.GONE;
            }
        }
        // Type 0 replaces the icon with the default drawable. Any other type keeps the icon chosen
        // at the type-1 check.
        boolean userTypeChanged = (dirtyFlags & 0x210010L) != 0;
        if (userTypeChanged) {
            if (defaultUserType) {
                otherUserTypeIcon = AppCompatResources.getDrawable(ivUserType.getContext(), 2131230892);
            }
            userTypeIcon = otherUserTypeIcon;
        }
        // Writes that depend only on which model object is bound: visibilities, decoration image,
        // paging adapter and every click listener.
        if ((dirtyFlags & 0x200010L) != 0) {
            this.statsContainer.setVisibility(otherProfileVisibility);
            this.followButton.setVisibility(otherProfileVisibility);
            BindingAdapters.loadImage(this.ivDecoration, decoration);
            AbstractPaging3ViewModel.bindAdapter(this.rvPosts, pagingAdapter);
            this.tvBadgeCount.setOnClickListener(badgesListener);
            this.tvBadgeLabel.setOnClickListener(badgesListener);
            this.tvFansLabel.setOnClickListener(fansListener);
            this.tvFansCount.setOnClickListener(fansListener);
            this.tvFollowsLabel.setOnClickListener(followsListener);
            this.tvFollowsCount.setOnClickListener(followsListener);
            this.tvKol.setVisibility(kolVisibility);
            this.tvLikesLabel.setVisibility(ownProfileVisibility);
            this.tvLikesCount.setVisibility(ownProfileVisibility);
            this.tvPetsLabel.setOnClickListener(petsListener);
            this.tvPetsCount.setOnClickListener(petsListener);
            this.tvMerchantName.setOnClickListener(merchantListener);
        }
        // Background, icon, tint and label visibility for the user type are written together so
        // they cannot disagree.
        if (userTypeChanged) {
            ViewBindingAdapter.setBackground(this.statsContainer, statsBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivUserType, userTypeIcon);
            BindingAdapters.setImageTint(this.ivUserType, userTypeTint);
            this.tvUserType.setVisibility(userTypeTextVisibility);
        }
        // Only a full invalidation sets 0x200000 without other work, so this one-time styling of
        // both empty views runs on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.postsEmptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.postsEmptyView.setTitle(getRoot().getResources().getString(2132018756));
            this.postsEmptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
            this.commentsEmptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
            this.commentsEmptyView.setTitle(getRoot().getResources().getString(2132018756));
            this.commentsEmptyView.setDescription(getRoot().getResources().getString(2132017575));
            this.commentsEmptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232057));
        }
        // The posts empty view follows postsEmpty; the comments one follows the comments model's
        // empty flag.
        if ((dirtyFlags & 0x280010L) != 0) {
            this.postsEmptyView.setVisible(postsEmpty);
        }
        if ((dirtyFlags & 0x200051L) != 0) {
            this.commentsEmptyView.setVisible(commentsEmpty);
        }
        if ((dirtyFlags & 0x220010L) != 0) {
            this.avatar.setSrc(url);
        }
        if ((dirtyFlags & 0x240010L) != 0) {
            this.avatar.setVip(vipLevel);
        }
        // Loads the signed-in user's avatar with a placeholder drawable, which is shown while the
        // URL is null.
        if ((dirtyFlags & 0x200011L) != 0) {
            ShapeableImageView avatarView = this.ivCurrentUserAvatar;
            BindingAdapters.loadImageWithPlaceholders(avatarView, currentUserAvatarUrl, AppCompatResources.getDrawable(avatarView.getContext(), 2131231416), null, null, false, null);
        }
        // Icon, colours and texts for both follow controls come from the same followed value
        // computed above.
        if ((dirtyFlags & 0x208010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivToolbarFollow, toolbarFollowIcon);
            this.tvToolbarFollow.setTextColor(toolbarFollowColor);
            TextViewBindingAdapter.setText(this.tvToolbarFollow, toolbarFollowText);
            this.tvFollowButton.setTextColor(followButtonColor);
            TextViewBindingAdapter.setText(this.tvFollowButton, followButtonText);
        }
        // Visibility is written on any change to follow state, user type or model, because both
        // feed showToolbarFollow.
        if ((dirtyFlags & 0x218010L) != 0) {
            this.tvToolbarFollow.setVisibility(toolbarFollowVisibility);
        }
        // The progress bar follows the loading LiveData or a model change.
        if ((dirtyFlags & 0x200012L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Each remaining text view is written only when its own property bit, the model bit or the
        // rebind-all bit is present.
        if ((dirtyFlags & 0x201010L) != 0) {
            TextViewBindingAdapter.setText(this.tvBadgeCount, badgeCountText);
        }
        if ((dirtyFlags & 0x200031L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.collapsedTitle, titleText);
        }
        if ((dirtyFlags & 0x200210L) != 0) {
            TextViewBindingAdapter.setText(this.tvFansCount, fansCountText);
        }
        if ((dirtyFlags & 0x200410L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowsCount, followCountText);
        }
        if ((dirtyFlags & 0x202010L) != 0) {
            TextViewBindingAdapter.setText(this.tvLikesCount, likeCountText);
        }
        if ((dirtyFlags & 0x204010L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, displayName);
        }
        if ((dirtyFlags & 0x200810L) != 0) {
            TextViewBindingAdapter.setText(this.tvPetsCount, petCountText);
        }
        // Visibility and text of the merchant name use separate bits, 0x80 and 0x100, so one can
        // change without the other.
        if ((dirtyFlags & 0x200090L) != 0) {
            this.tvMerchantName.setVisibility(merchantVisibility);
        }
        if ((dirtyFlags & 0x200110L) != 0) {
            TextViewBindingAdapter.setText(this.tvMerchantName, merchantName);
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(postsEmptyView);
        // The included bindings run last, after this pass has set their title, image, colour and
        // visibility, so those values reach their views in the same frame.
        ViewDataBinding.executeBindingsOn(this.commentsEmptyView);
    }
}
