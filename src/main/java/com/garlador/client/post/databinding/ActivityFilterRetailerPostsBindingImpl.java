/*
 * Binds a merchant profile screen to a FilterUserPostsViewModel, filling the header, cover and
 * avatars, stat counts, follow button, merchant details, the paged posts list, the progress bar
 * and two included empty-state views. Observers call setVariable and onFieldChange, which only OR
 * bits into dirtyFlags under the instance lock and return whether a rebind is needed.
 * executeBindings takes and clears those bits, recomputes only the values whose masks overlap
 * them, and writes each value to its views. The constructor ends with invalidateAll, so the first
 * pass binds every view even before a view model is set.
 */
package com.garlador.client.post.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.FilterUserPostsViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.session.UserSession;
import app.bean.UserProfile;
import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.ui.listeners2.FilterUserPostsContactClick;
import app.ui.listeners2.FilterUserPostsFansClick;
import app.ui.listeners2.FilterUserPostsClick;
import app.ui.listeners2.FilterUserPostsClickListener;
import app.ui.listeners2.FilterUserPostsMapOpenClick;
import app.ui.listeners2.FilterUserPostsMerchantClick;
import app.ui.listeners2.FilterUserPostsPetsListener;
import app.util3.GeoMath;
import app.util3.UnitFormat;

/**
 * Each observed source and property owns one bit in dirtyFlags. Each view update is guarded by a
 * mask of the bits that feed it, plus 0x10 for a changed model and 0x100000 for full invalidation.
 */
public class ActivityFilterRetailerPostsBindingImpl extends ActivityFilterRetailerPostsBinding {

    /**
     * Of the 45 binding slots, the layouts in slots 22 and 24 each include view_empty, and those
     * included bindings are stored in slots 29 and 30.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(22, new String[]{"view_empty"}, new int[]{29}, new int[]{R.layout.view_empty});
        sIncludes.setIncludes(24, new String[]{"view_empty"}, new int[]{30}, new int[]{R.layout.view_empty});
        // Views that have ids but no bound expressions still need slots 31 to 44, so that
        // mapBindings can find them and hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 31);
        sViewsWithIds.put(R.id.header_layout, 32);
        sViewsWithIds.put(R.id.more_button, 33);
        sViewsWithIds.put(R.id.merchantLayer, 34);
        sViewsWithIds.put(R.id.avatarFrame, 35);
        sViewsWithIds.put(R.id.appbar_layout, 36);
        sViewsWithIds.put(R.id.image_layout, 37);
        sViewsWithIds.put(R.id.profileBadge, 38);
        sViewsWithIds.put(R.id.stats_layout, 39);
        sViewsWithIds.put(R.id.fans_layout, 40);
        sViewsWithIds.put(R.id.button_layout, 41);
        sViewsWithIds.put(R.id.content_layout, 42);
        sViewsWithIds.put(R.id.pet_layout, 43);
        sViewsWithIds.put(R.id.follow_layout, 44);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    /**
     * Slots 1, 2, 6, 20, 21 and 28 are kept in fields declared here rather than in the superclass.
     * Slots 0 and 22 are only used locally in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView verifiedIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    public FilterUserPostsPetsListener petsClickHandler;
    /**
     * Like the other handler fields, this handler is created on the first pass that has a non-null
     * model and is reused afterwards. Each pass points it at the current model, so the views keep
     * the same listener object across rebinds.
     */
    @Nullable
    public FilterUserPostsClick followClickHandler;
    @Nullable
    public FilterUserPostsContactClick contactClickHandler;
    @Nullable
    public FilterUserPostsMerchantClick merchantClickHandler;
    @Nullable
    public FilterUserPostsFansClick fansClickHandler;
    @Nullable
    public FilterUserPostsClickListener followingClickHandler;
    @Nullable
    public FilterUserPostsMapOpenClick mapOpenClickHandler;

    /**
     * Bits: 0x1 is the comments model as a whole, and 0x20 and 0x40 are two of its properties. 0x2
     * is the loading LiveData, and 0x4 and 0x8 are the included bindings. 0x10 is the view model
     * itself, 0x80 through 0x80000 are thirteen of its properties, and 0x100000 is full
     * invalidation. The initial -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 45-element array with views and
     * included bindings at the slot numbers taken from the two static tables. The private
     * constructor unpacks that array.
     */
    public ActivityFilterRetailerPostsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ActivityFilterRetailerPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.appbar.AppBarLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (com.garlador.client.businessCore.databinding.ViewEmptyBinding) bindings[29]
                , (com.garlador.client.businessCore.databinding.ViewEmptyBinding) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.appcompat.widget.Toolbar) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[34]
        );
        // Binding markers stored as view tags are cleared once the views are mapped.
        this.container.setTag(null);
        // Links both included empty-state bindings to this binding as their container.
        this.setContainedBinding(this.emptyBinding);
        this.setContainedBinding(this.emptyBinding1);
        this.followButton.setTag(null);
        this.avatarImage.setTag(null);
        this.profileBadge.setTag(null);
        this.avatarFrame.setTag(null);
        this.merchantLayer.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout bindingComponent2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        bindingComponent2.setTag(null);
        this.coverImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.badgeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.verifiedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.verifiedIcon.setTag(null);
        this.countText = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.countText.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout bindingComponent3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        bindingComponent3.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[28];
        this.progressBar.setTag(null);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.postsRecycler.setTag(null);
        this.merchantAddress.setTag(null);
        this.commentCountText.setTag(null);
        this.collapsedTitle.setTag(null);
        this.nameView.setTag(null);
        this.fansLabelText.setTag(null);
        this.fansCountText.setTag(null);
        this.followLabelText.setTag(null);
        this.followCountText.setTag(null);
        this.distanceText.setTag(null);
        this.businessTimeText.setTag(null);
        this.petLabelText.setTag(null);
        this.petCountText.setTag(null);
        this.contactPhoneText.setTag(null);
        this.businessScopeText.setTag(null);
        // Associates this binding with the root view, so that looking up the binding from the root
        // returns this object.
        setRootTag(root);
        // Sets only the full-invalidation bit and schedules the first pass. With no model yet, the
        // text views receive null and all click listeners are cleared.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are read under the lock. The two children are asked afterwards,
        // outside it, and pending work in either one makes the answer true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so finer bits are dropped. That is enough
            // because every mask guarding a view update in executeBindings includes 0x100000.
            dirtyFlags = 0x100000L;
        }
        // The children are invalidated too, so the included empty views rebind in the same pass.
        emptyBinding.invalidateAll();
        emptyBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 0 is accepted, and any other id returns false. The value is cast
        // without a check, so an object of another type throws ClassCastException.
        if (variableId == 0) {
            FilterUserPostsViewModel model = (FilterUserPostsViewModel) variable;
            // Observer slot 4 matches case 4 in onFieldChange. Registering a new model in the same
            // slot moves the observer off the previous model.
            updateRegistration(4, model);
            this.viewModel = model;
            synchronized (this) {
                // 0x10 is tested by every value derived from the model, so swapping the model
                // recomputes all of them.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same owner. The loading
        // LiveData registered in slot 1 also needs an owner before its updates arrive.
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the source was registered: 0 is the comments model, 1
        // the loading LiveData, 2 and 3 the included bindings, and 4 the view model. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommentsViewModel((PostCommentsViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 3:
                return onChangeEmptyBinding1((ViewEmptyBinding) object, fieldId);
            case 4:
                return onChangeViewModel((FilterUserPostsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCommentsViewModel(PostCommentsViewModel commentsViewModel, int fieldId) {
        // Field 0 means the whole comments model changed. It sets 0x1, which every
        // comments-derived value tests. Field 98 only reaches the comment count text (mask
        // 0x100031), and field 86 only reaches the empty flag (mask 0x100051).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> loading, int fieldId) {
        // A change in the LiveData's value arrives as field 0 and sets 0x2, which only the
        // progress bar's mask 0x100012 tests.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyBinding(ViewEmptyBinding emptyBinding, int fieldId) {
        // 0x4 and 0x8 lie outside 0x1ffff3, so a change inside an included binding recomputes
        // nothing here. It still makes the base class schedule a pass, which ends by running that
        // child's own bindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyBinding1(ViewEmptyBinding emptyBinding1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FilterUserPostsViewModel viewModel, int fieldId) {
        // Each property id maps to a single bit. For example, field 45 sets 0x800, which only mask
        // 0x100810 tests, so only businessScopeText is refreshed. An unlisted id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 332) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 331) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 273) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 330) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so every value in this pass comes from the same object.
        FilterUserPostsViewModel viewModel = this.viewModel;
        int followTint;
        boolean notFollowing;
        String coverUrl;
        boolean firstTab;
        FilterUserPostsClick followClick;
        SimplePaging3Adapter adapter;
        String businessScope;
        int followStatus;
        String petCount;
        Drawable followBackground;
        boolean commentsEmpty;
        String commentCount;
        String description;
        String avatarUrl;
        String title;
        String currentUserAvatar;
        String fansCount;
        String followCount;
        FilterUserPostsContactClick contactClick;
        String distance;
        int countVisibility;
        String businessTime;
        int followVisibility;
        Object badge;
        String address;
        boolean showBadge;
        String emptyTitle;
        FilterUserPostsMerchantClick merchantClick;
        FilterUserPostsMapOpenClick mapOpenClick;
        String emptyDescription;
        String merchantName;
        FilterUserPostsFansClick fansClick;
        FilterUserPostsClickListener followingClick;
        FilterUserPostsPetsListener petsClick;
        int progressVisibility;
        String phone;

        // 0x1ffff3 covers every source except the two included bindings. When none of its bits is
        // set, the final else branch fills defaults and no guarded view update runs.
        if ((dirtyFlags & 0x1ffff3L) != 0L) {
            // Trace for field 45: it sets 0x800, and 0x100810 & 0x800 is non-zero, so the scope is
            // read. A null merchant gives an empty string, while a null model gives null.
            if ((dirtyFlags & 0x100810L) != 0L && viewModel != null) {
                MerchantEntity merchant = viewModel.merchant;
                if (merchant == null) {
                    businessScope = "";
                } else {
                    businessScope = merchant.getBusinessScope();
                }
            } else {
                businessScope = null;
            }
            // 0x100010 means full invalidation, or a new or wholly changed model. Property bits
            // alone never rebuild the handlers, the adapter, the name, the address or the
            // distance.
            long viewModelDirty = dirtyFlags & 0x100010L;
            // Default for the progress bar. Only a true loading value switches it to VISIBLE
            // further down.
            progressVisibility = View.GONE;
            if (viewModelDirty != 0L) {
                boolean isOwnProfile;
                if (viewModel != null) {
                    MerchantEntity merchant = viewModel.merchant;
                    merchantName = merchant == null ? "" : merchant.getMerchantName();
                    // Pointing each reused handler at the current model keeps its clicks going to
                    // the model that is bound now, not to one bound earlier.
                    petsClick = petsClickHandler;
                    if (petsClick == null) {
                        petsClick = new FilterUserPostsPetsListener();
                        petsClickHandler = petsClick;
                    }
                    petsClick.viewModel = viewModel;
                    UserEntity currentUser;
                    // The current user is read fresh from the session on each pass.
                    // viewModel.currentUser.getMemberId() must be non-null here because equals is called on
                    // it. With no profile user or no session user, the profile counts as someone
                    // else's.
                    if (viewModel.currentUser != null && (currentUser = UserSession.getCurrentUser()) != null) {
                        isOwnProfile = viewModel.currentUser.getMemberId().equals(currentUser.getMemberId());
                    } else {
                        isOwnProfile = false;
                    }
                    // This URL goes to profileBadge through loadImage, while getUrl further down
                    // feeds avatarImage.
                    badge = viewModel.getAvatarUrl();
                    followClick = followClickHandler;
                    if (followClick == null) {
                        followClick = new FilterUserPostsClick();
                        followClickHandler = followClick;
                    }
                    followClick.userPostsViewModel = viewModel;
                    adapter = viewModel.getPagingAdapter();
                    contactClick = contactClickHandler;
                    if (contactClick == null) {
                        contactClick = new FilterUserPostsContactClick();
                        contactClickHandler = contactClick;
                    }
                    contactClick.userPostsViewModel = viewModel;
                    merchantClick = merchantClickHandler;
                    if (merchantClick == null) {
                        merchantClick = new FilterUserPostsMerchantClick();
                        merchantClickHandler = merchantClick;
                    }
                    merchantClick.userPostsViewModel = viewModel;
                    MerchantEntity addressMerchant = viewModel.merchant;
                    address = addressMerchant == null ? "" : addressMerchant.getAddress();
                    fansClick = fansClickHandler;
                    if (fansClick == null) {
                        fansClick = new FilterUserPostsFansClick();
                        fansClickHandler = fansClick;
                    }
                    fansClick.userPostsViewModel = viewModel;
                    // the distance is computed once from the cached location and kept on the view model
                    distanceBlock:
                    {
                        // distanceKm is cached on the model, so once it is set later passes reuse
                        // it and never read the location again. While the merchant or either
                        // cached coordinate is missing, the text stays empty and the next pass
                        // tries again.
                        if (viewModel.distanceKm == null) {
                            MerchantEntity distanceMerchant = viewModel.merchant;
                            distance = "";
                            if (distanceMerchant == null) {
                                break distanceBlock;
                            }
                            DataCache cache = DataCache.getInstance();
                            Double latitude = cache.getObject("location_lat", Double.class);
                            Double longitude = cache.getObject("location_lng", Double.class);
                            if (latitude == null || longitude == null) {
                                break distanceBlock;
                            }
                            // Both points are passed longitude first: the merchant's point first,
                            // then the cached location.
                            viewModel.distanceKm = GeoMath.distanceKm(viewModel.merchant.getLng(), viewModel.merchant.getLat(), longitude, latitude);
                        }
                        // Below 1.0 the value is formatted with precision 2, otherwise with
                        // precision 0. For example, 0.35 is passed with 2 and 12.7 with 0, and the
                        // unit label is appended in both cases.
                        if (viewModel.distanceKm < 1.0) {
                            distance = UnitFormat.formatLength(viewModel.distanceKm.floatValue(), 2) + UnitFormat.getLengthUnitLabel();
                        } else {
                            distance = UnitFormat.formatLength(viewModel.distanceKm.floatValue(), 0) + UnitFormat.getLengthUnitLabel();
                        }
                    }
                    followingClick = followingClickHandler;
                    if (followingClick == null) {
                        followingClick = new FilterUserPostsClickListener();
                        followingClickHandler = followingClick;
                    }
                    followingClick.viewModel = viewModel;
                    mapOpenClick = mapOpenClickHandler;
                    if (mapOpenClick == null) {
                        mapOpenClick = new FilterUserPostsMapOpenClick();
                        mapOpenClickHandler = mapOpenClick;
                    }
                    mapOpenClick.userPostsViewModel = viewModel;
                } else {
                    followingClick = null;
                    mapOpenClick = null;
                    merchantName = null;
                    petsClick = null;
                    isOwnProfile = false;
                    badge = null;
                    followClick = null;
                    merchantClick = null;
                    address = null;
                    fansClick = null;
                    contactClick = null;
                    adapter = null;
                    distance = null;
                }
                // The follow button is hidden on the signed-in user's own profile and shown on
                // every other profile.
                followVisibility = isOwnProfile ? View.GONE : View.VISIBLE;
                // One of two high bits records which branch was taken. No mask tested later in
                // this pass depends on them.
                dirtyFlags = viewModelDirty != 0L ? dirtyFlags | (isOwnProfile ? 68719476736L : 34359738368L) : dirtyFlags;
            } else {
                followingClick = null;
                mapOpenClick = null;
                followVisibility = View.VISIBLE;
                merchantName = null;
                petsClick = null;
                badge = null;
                followClick = null;
                merchantClick = null;
                address = null;
                fansClick = null;
                contactClick = null;
                adapter = null;
                distance = null;
            }
            // 0x120010 means full invalidation, a model change, or field 165 (bit 0x20000).
            long followStatusDirty = dirtyFlags & 0x120010L;
            if (followStatusDirty != 0L) {
                if (viewModel != null) {
                    followStatus = viewModel.getUserType();
                } else {
                    followStatus = 0;
                }
                // A user type of 0 counts as not following. The count text is then shown and the
                // first tint and background resources are used. Any other type hides the count and
                // makes the tint transparent.
                notFollowing = followStatus == 0;
                if (followStatusDirty != 0L) {
                    // For a non-zero type this sets 0x2000000000, which makes the icon block below
                    // choose between two icons. For type 0 that bit stays clear.
                    dirtyFlags |= notFollowing ? 292129079296L : 146064539648L;
                }
                countVisibility = notFollowing ? View.VISIBLE : View.GONE;
                followTint = ViewDataBinding.getColorFromResource(verifiedIcon,
                        notFollowing ? 2131100736 : android.R.color.transparent);
                if (notFollowing) {
                    followBackground = AppCompatResources.getDrawable(followButton.getContext(), 2131231123);
                } else {
                    followBackground = AppCompatResources.getDrawable(followButton.getContext(), 2131231213);
                }
            } else {
                followBackground = null;
                followStatus = 0;
                countVisibility = View.VISIBLE;
                notFollowing = false;
                followTint = 0;
            }
            // 0x100071 adds the comments model's own bits 0x1, 0x20 and 0x40 to the usual model
            // bits.
            if ((dirtyFlags & 0x100071L) != 0L) {
                PostCommentsViewModel commentsViewModel;
                if (viewModel != null) {
                    commentsViewModel = viewModel.commentsViewModel;
                } else {
                    commentsViewModel = null;
                }
                // Registering on every pass moves the slot 0 observer to whichever comments model
                // the view model holds now, and a null removes it.
                updateRegistration(0, commentsViewModel);
                if ((dirtyFlags & 0x100051L) != 0L && commentsViewModel != null) {
                    commentsEmpty = commentsViewModel.empty;
                } else {
                    commentsEmpty = false;
                }
                if ((dirtyFlags & 0x100031L) != 0L && commentsViewModel != null) {
                    commentCount = commentsViewModel.getCommentCountText();
                } else {
                    commentCount = null;
                }
                if ((dirtyFlags & 0x100011L) != 0L && commentsViewModel != null) {
                    // A static getter, so the value does not depend on commentsViewModel; that
                    // object is only checked for null.
                    currentUserAvatar = PostCommentsViewModel.getCurrentUserAvatarUrl();
                } else {
                    currentUserAvatar = null;
                }
            } else {
                commentsEmpty = false;
                currentUserAvatar = null;
                commentCount = null;
            }
            // Field 99 (0x80000) refreshes collapsedTitle alone. descriptionText gets the same
            // display name under field 238 (0x400).
            if ((dirtyFlags & 0x180010L) != 0L && viewModel != null) {
                title = viewModel.getDisplayName();
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x101010L) != 0L && viewModel != null) {
                MerchantEntity merchant = viewModel.merchant;
                if (merchant == null) {
                    phone = "";
                } else {
                    phone = merchant.getContactPhone();
                }
            } else {
                phone = null;
            }
            // Missing stats and a null count both give "0", and a count of 12 gives "12". The fan
            // and follow counts further down follow the same rule.
            if ((dirtyFlags & 0x108010L) != 0L && viewModel != null) {
                UserProfile profile = viewModel.userStats;
                if (profile != null) {
                    Integer count = profile.petCount;
                    if (count != null) {
                        petCount = String.valueOf(count);
                    } else {
                        petCount = "0";
                    }
                } else {
                    petCount = "0";
                }
            } else {
                petCount = null;
            }
            long loadingDirty = dirtyFlags & 0x100012L;
            if (loadingDirty != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // The LiveData is observed through slot 1, and its changes come back through
                // onChangeViewModelLoading.
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a null LiveData, or a null value, into false, which leaves the
                // bar GONE.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 16777216L : 8388608L;
                }
                if (isLoading) {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100410L) != 0L && viewModel != null) {
                description = viewModel.getDisplayName();
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x102010L) != 0L && viewModel != null) {
                UserProfile profile = viewModel.userStats;
                if (profile != null) {
                    Integer count = profile.fansCount;
                    if (count != null) {
                        fansCount = String.valueOf(count);
                    } else {
                        fansCount = "0";
                    }
                } else {
                    fansCount = "0";
                }
            } else {
                fansCount = null;
            }
            if ((dirtyFlags & 0x104010L) != 0L && viewModel != null) {
                UserProfile profile = viewModel.userStats;
                if (profile != null) {
                    Integer count = profile.followCount;
                    if (count != null) {
                        followCount = String.valueOf(count);
                    } else {
                        followCount = "0";
                    }
                } else {
                    followCount = "0";
                }
            } else {
                followCount = null;
            }
            if ((dirtyFlags & 0x100210L) != 0L && viewModel != null) {
                avatarUrl = viewModel.getUrl();
            } else {
                avatarUrl = null;
            }
            // The cover URL is the configured base prefix joined to the merchant's path. Without a
            // model or a merchant it stays null, and the loader receives null.
            if ((dirtyFlags & 0x100090L) != 0L && viewModel != null && viewModel.merchant != null) {
                coverUrl = AppConfig.ossBaseUrl + viewModel.merchant.getUrl();
            } else {
                coverUrl = null;
            }
            long closedDirty = dirtyFlags & 0x100110L;
            if (closedDirty != 0L) {
                MerchantEntity merchant;
                boolean closed;
                // A claimed merchant picks different title and description texts for the posts
                // empty view and hides the badge image. With no view model or no merchant, it is
                // treated as unclaimed.
                if (viewModel != null && (merchant = viewModel.merchant) != null) {
                    closed = merchant.isClaimed();
                } else {
                    closed = false;
                }
                if (closedDirty != 0L) {
                    dirtyFlags |= closed ? 1342177280L : 671088640L;
                }
                // The claimed pair of strings uses the same resources that the comments empty view
                // receives as its fixed title and description during full invalidation.
                if (closed) {
                    emptyTitle = getRoot().getResources().getString(2132018756);
                } else {
                    emptyTitle = getRoot().getResources().getString(2132018958);
                }
                Resources resources;
                int descriptionRes;
                if (closed) {
                    resources = getRoot().getResources();
                    descriptionRes = 2132017575;
                } else {
                    resources = getRoot().getResources();
                    descriptionRes = 2132018659;
                }
                emptyDescription = resources.getString(descriptionRes);
                showBadge = !closed;
            } else {
                emptyDescription = null;
                showBadge = false;
                emptyTitle = null;
            }
            // Field 330 (0x10000) refreshes only the business time text. A null merchant gives an
            // empty string.
            if ((dirtyFlags & 0x110010L) != 0L && viewModel != null) {
                MerchantEntity merchant = viewModel.merchant;
                if (merchant == null) {
                    businessTime = "";
                } else {
                    businessTime = merchant.getBusinessTime();
                }
            } else {
                businessTime = null;
            }
            if ((dirtyFlags & 0x140010L) != 0L && viewModel != null) {
                // The posts empty view is shown only while the list has no items.
                firstTab = viewModel.scrollPosition == 0;
            } else {
                firstTab = false;
            }
        } else {
            // Only the included bindings changed, or nothing did. Every view update below tests
            // bits that are clear here, so these defaults are never written to a view.
            fansClick = null;
            badge = null;
            merchantName = null;
            followStatus = 0;
            emptyDescription = null;
            firstTab = false;
            showBadge = false;
            commentsEmpty = false;
            followVisibility = View.VISIBLE;
            emptyTitle = null;
            adapter = null;
            mapOpenClick = null;
            merchantClick = null;
            followClick = null;
            address = null;
            currentUserAvatar = null;
            progressVisibility = View.VISIBLE;
            businessScope = null;
            petCount = null;
            businessTime = null;
            notFollowing = false;
            followCount = null;
            followTint = 0;
            fansCount = null;
            countVisibility = View.VISIBLE;
            contactClick = null;
            petsClick = null;
            distance = null;
            followingClick = null;
            phone = null;
            coverUrl = null;
            followBackground = null;
            commentCount = null;
            description = null;
            avatarUrl = null;
            title = null;
        }
        // This bit is set only by the follow-state block when the user type is non-zero. Type 1
        // picks one icon, and any other non-zero type picks the other.
        long followIconDirty = dirtyFlags & 0x2000000000L;
        Drawable followIcon;
        if (followIconDirty != 0L) {
            boolean followed = followStatus == 1;
            if (followIconDirty != 0L) {
                dirtyFlags |= followed ? 4294967296L : 2147483648L;
            }
            Context context;
            int iconRes;
            if (followed) {
                context = verifiedIcon.getContext();
                iconRes = 2131231393;
            } else {
                context = verifiedIcon.getContext();
                iconRes = 2131231392;
            }
            followIcon = AppCompatResources.getDrawable(context, iconRes);
        } else {
            followIcon = null;
        }
        // When the follow state was recomputed and the type is 0, a third icon replaces the choice
        // above. When it was not recomputed, followIcon is null but is not written either.
        long followStateDirty = dirtyFlags & 0x120010L;
        boolean followStateChanged = followStateDirty != 0L;
        if (followStateChanged) {
            if (notFollowing) {
                followIcon = AppCompatResources.getDrawable(verifiedIcon.getContext(), 2131230892);
            }
        } else {
            followIcon = null;
        }
        // Fixed properties of both empty views are set only under full invalidation, because no
        // observed source changes them.
        if ((dirtyFlags & 0x100000L) != 0L) {
            emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
            emptyBinding1.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
            emptyBinding1.setTitle(getRoot().getResources().getString(2132018756));
            emptyBinding1.setDescription(getRoot().getResources().getString(2132017575));
            emptyBinding1.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232057));
        }
        // The posts empty view is visible exactly when the model's scrollPosition is 0, as
        // computed above.
        if ((dirtyFlags & 0x140010L) != 0L) {
            emptyBinding.setVisible(firstTab);
        }
        // The title, the description and the badge visibility all come from the merchant's claimed
        // state, so they share mask 0x100110 (field 69 is 0x100).
        if ((dirtyFlags & 0x100110L) != 0L) {
            emptyBinding.setTitle(emptyTitle);
            emptyBinding.setDescription(emptyDescription);
            badgeImage.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x100051L) != 0L) {
            emptyBinding1.setVisible(commentsEmpty);
        }
        // Everything rebuilt under 0x100010 is applied together. Null handlers remove the click
        // listeners, and the map handler serves both the address and the distance text.
        if ((dirtyFlags & 0x100010L) != 0L) {
            followButton.setVisibility(followVisibility);
            followButton.setOnClickListener(followClick);
            BindingAdapters.loadImage(profileBadge, badge);
            merchantLayer.setOnClickListener(merchantClick);
            AbstractPaging3ViewModel.bindAdapter(postsRecycler, adapter);
            merchantAddress.setOnClickListener(mapOpenClick);
            TextViewBindingAdapter.setText(merchantAddress, address);
            TextViewBindingAdapter.setText(nameView, merchantName);
            fansLabelText.setOnClickListener(fansClick);
            fansCountText.setOnClickListener(fansClick);
            followLabelText.setOnClickListener(followingClick);
            followCountText.setOnClickListener(followingClick);
            distanceText.setOnClickListener(mapOpenClick);
            TextViewBindingAdapter.setText(distanceText, distance);
            petLabelText.setOnClickListener(petsClick);
            petCountText.setOnClickListener(petsClick);
            contactPhoneText.setOnClickListener(contactClick);
        }
        // The background, icon, tint and count visibility all derive from the same user type, so
        // they are written together.
        if (followStateChanged) {
            ViewBindingAdapter.setBackground(followButton, followBackground);
            ImageViewBindingAdapter.setImageDrawable(verifiedIcon, followIcon);
            BindingAdapters.setImageTint(verifiedIcon, followTint);
            countText.setVisibility(countVisibility);
        }
        // Both avatars use the same placeholder drawable. avatarImage shows the model's getUrl
        // value, and avatarFrame shows the value from the static comments getter.
        if ((dirtyFlags & 0x100210L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(avatarImage, avatarUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x100011L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(avatarFrame, currentUserAvatar, AppCompatResources.getDrawable(avatarFrame.getContext(), 2131231416), null, null, false, null);
        }
        // The cover image loads with no placeholder.
        if ((dirtyFlags & 0x100090L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(coverImage, coverUrl, null, null, null, false, null);
        }
        // Guarded by the loading bit 0x2, so a LiveData change updates only the progress bar.
        if ((dirtyFlags & 0x100012L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x100410L) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, description);
        }
        if ((dirtyFlags & 0x100031L) != 0L) {
            TextViewBindingAdapter.setText(commentCountText, commentCount);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            TextViewBindingAdapter.setText(collapsedTitle, title);
        }
        if ((dirtyFlags & 0x102010L) != 0L) {
            TextViewBindingAdapter.setText(fansCountText, fansCount);
        }
        if ((dirtyFlags & 0x104010L) != 0L) {
            TextViewBindingAdapter.setText(followCountText, followCount);
        }
        if ((dirtyFlags & 0x110010L) != 0L) {
            TextViewBindingAdapter.setText(businessTimeText, businessTime);
        }
        if ((dirtyFlags & 0x108010L) != 0L) {
            TextViewBindingAdapter.setText(petCountText, petCount);
        }
        if ((dirtyFlags & 0x101010L) != 0L) {
            TextViewBindingAdapter.setText(contactPhoneText, phone);
        }
        if ((dirtyFlags & 0x100810L) != 0L) {
            TextViewBindingAdapter.setText(businessScopeText, businessScope);
        }
        // The included bindings run last, so the values set on them above appear in this same
        // pass. They also run when only their own bits 0x4 or 0x8 triggered the pass.
        ViewDataBinding.executeBindingsOn(emptyBinding);
        ViewDataBinding.executeBindingsOn(emptyBinding1);
    }
}
