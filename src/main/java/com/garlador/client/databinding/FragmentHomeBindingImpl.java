/*
 * Binds a HomeViewModel to the home screen layout. It maps the inflated views into a bindings
 * array, records each change as a bit in mDirtyFlags, and executeBindings then recomputes only the
 * texts, images, visibilities and click listeners whose bits are set. setVariable and
 * onChangeViewModel set bits and request a rebind. invalidateAll sets bit 0x20000, which every
 * update mask includes, so the first pass and any full refresh recompute everything.
 * executeBindings takes and clears the flags under the object's lock, derives values from the
 * model and from AppConfig statics, then applies each value only when its mask matches.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.AllBadgesOpenListener;
import app.listeners.BusinessCardOpenListener;
import app.listeners.FeedbackOpenListener;
import app.listeners.HomeAllPetsClickListener;
import app.listeners.HomeChatClickListener;
import app.listeners.HomeCouponClickListener;
import app.listeners.HomeFavoritesClickListener;
import app.listeners.HomeFilterPostsClickListener;
import app.listeners.HomeNotificationsClickListener;
import app.listeners.HomeOpenLinkListener;
import app.listeners.HomeOrderRecordsClickListener;
import app.listeners.HomePremiumAccountClickListener;
import app.listeners.HomeReferClickListener;
import app.listeners.HomeSubscribeClickListener;
import app.listeners.PersonalInfoClickListener;
import app.listeners.AldeVexOpenListener;
import app.listeners.PoopBagsSubscribeOpenListener;
import app.listeners.SettingsOpenListener;
import app.listeners.TagReplacementOpenListener;
import app.util3.AndroidUtils;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.widget.HeadView;
import com.garlador.client.widget.box2d.GravityBox;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Handed to mapBindings with the layout: keys are looked up as view ids and each value is that
     * view's slot in the bindings array, here slots 29 through 40.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362258, 29);
        sViewsWithIds.put(2131363133, 30);
        sViewsWithIds.put(2131364040, 31);
        sViewsWithIds.put(2131363134, 32);
        sViewsWithIds.put(2131364038, 33);
        sViewsWithIds.put(2131363135, 34);
        sViewsWithIds.put(2131364062, 35);
        sViewsWithIds.put(2131364066, 36);
        sViewsWithIds.put(2131363737, 37);
        sViewsWithIds.put(2131363131, 38);
        sViewsWithIds.put(2131363862, 39);
        sViewsWithIds.put(2131363845, 40);
    }

    /**
     * One cached listener per click target. Each is created on the first bind that has a non-null
     * model and kept afterwards; on later model changes only its viewModel field is replaced, so
     * the same object stays attached to its view.
     */
    @Nullable
    public HomeOpenLinkListener mOpenLinkListener;
    @Nullable
    public HomeNotificationsClickListener mNotificationsClickListener;
    @Nullable
    public HomeFilterPostsClickListener mFilterPostsClickListener;
    @Nullable
    public PoopBagsSubscribeOpenListener mPoopBagsSubscribeOpenListener;
    @Nullable
    public SettingsOpenListener mSettingsOpenListener;
    @Nullable
    public AldeVexOpenListener mAldeVexOpenListener;
    @Nullable
    public TagReplacementOpenListener mTagReplacementOpenListener;
    @Nullable
    public AllBadgesOpenListener mAllBadgesOpenListener;
    @Nullable
    public BusinessCardOpenListener mBusinessCardOpenListener;
    @Nullable
    public FeedbackOpenListener mFeedbackOpenListener;
    @Nullable
    public PersonalInfoClickListener mPersonalInfoClickListener;
    @Nullable
    public HomeFavoritesClickListener mFavoritesClickListener;
    @Nullable
    public HomeAllPetsClickListener mAllPetsClickListener;
    @Nullable
    public HomeChatClickListener mChatClickListener;
    @Nullable
    public HomeOrderRecordsClickListener mOrderRecordsClickListener;
    @Nullable
    public HomeCouponClickListener mCouponClickListener;
    @Nullable
    public HomePremiumAccountClickListener mPremiumAccountClickListener;
    @Nullable
    public HomeReferClickListener mReferClickListener;
    @Nullable
    public HomeSubscribeClickListener mSubscribeClickListener;
    /**
     * Pending-change bits, guarded by synchronized(this). Bit 0x1 is the whole model, bits 0x2
     * through 0x10000 are single model properties (see onChangeViewModel), and 0x20000 forces a
     * full refresh that also includes the AppConfig-driven views. The initial all-ones value is
     * replaced with 0x20000 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatImageView mBinding7;
    @NonNull
    public final AppCompatTextView mBinding8;
    @NonNull
    public final AppCompatTextView mBinding81;
    @NonNull
    public final AppCompatTextView mBinding82;
    @NonNull
    public final AppCompatTextView mBinding9;

    /**
     * mapBindings walks rootView and fills a 41-slot array, using sViewsWithIds for views found by
     * id, then passes the array to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 41, null, sViewsWithIds));
    }

    /**
     * Casts the mapped slots in the order the superclass constructor takes them; slot 0 is the
     * root ConstraintLayout. Each bound view's tag is cleared once mapping is done, because
     * mapBindings located those views by their tags. setRootTag ties this binding to root, and
     * invalidateAll schedules the first full bind.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, // views
                (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[8], (GravityBox) bindings[29],
                (HeadView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[23],
                (View) bindings[33], (View) bindings[31], (View) bindings[35], (View) bindings[36],
                (View) bindings[37], (AppCompatTextView) bindings[30], (LinearLayoutCompat) bindings[32]);
        this.couponLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.notificationsLayout.setTag(null);
        this.memberIdLayout.setTag(null);
        this.chatLayout.setTag(null);
        this.poopBagsLayout.setTag(null);
        this.premiumAccountLayout.setTag(null);
        this.headView.setTag(null);
        this.levelIconView.setTag(null);
        this.settingsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the image that opens the business card; its visibility follows the VIP and
        // upload-state rule in executeBindings.
        this.mBinding7 = (AppCompatImageView) bindings[1];
        this.mBinding7.setTag(null);
        // Slots 11, 16, 18 and 9 carry the cover text, the shop badge text and visibility, the
        // favorites click target and the slogan text, in that order.
        this.mBinding8 = (AppCompatTextView) bindings[11];
        this.mBinding8.setTag(null);
        this.mBinding81 = (AppCompatTextView) bindings[16];
        this.mBinding81.setTag(null);
        this.mBinding82 = (AppCompatTextView) bindings[18];
        this.mBinding82.setTag(null);
        this.mBinding9 = (AppCompatTextView) bindings[9];
        this.mBinding9.setTag(null);
        this.userBadgeView.setTag(null);
        this.levelNameView.setTag(null);
        this.subscribeView.setTag(null);
        this.referView.setTag(null);
        this.sloganBadgeView.setTag(null);
        this.allPetsView.setTag(null);
        this.filterPostsView.setTag(null);
        this.nickNameView.setTag(null);
        this.badgeView.setTag(null);
        this.orderRecordsView.setTag(null);
        this.aldeVexView.setTag(null);
        this.openLinkView.setTag(null);
        this.tagReplacementView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x20000 alone is enough, because every update mask in
            // executeBindings contains it.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from the moment any change sets a bit until executeBindings takes and clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 0, the HomeViewModel, belongs to this layout; any other id returns false.
     * An object of another type throws ClassCastException at the cast. Null is accepted, and the
     * next pass then clears the model-driven texts and detaches every click listener.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 0) {
            HomeViewModel viewModel = (HomeViewModel) variable;
            // Registers the model as observed local field 0, so its later property changes arrive
            // in onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x1 is part of every model-driven mask, so swapping the model refreshes
                // every model-driven view.
                mDirtyFlags |= 0x1L;
            }
            // Notifies callbacks on this binding with property id 0, then schedules
            // executeBindings.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Returning true reports that the change dirtied this binding, so a rebind follows. Local
     * field 0 is the only observed field.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a changed property id into one dirty bit; fieldId 0 means the whole model changed.
     * Each bit is read by one mask in executeBindings: 431 (0x2) VIP state and mBinding7
     * visibility, 421 (0x4) avatar, 432 (0x8) VIP icon, 234 (0x10) nickname and member id, 209
     * (0x20) level icon, 210 (0x40) level name, 298 (0x80) slogan, 292 (0x100) cover text, 414 and
     * 63 shop badge text and visibility, 416 and 102 user badge, 418 and 247 badge, 417 and 156
     * slogan badge. Unknown ids return false.
     */
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 431) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 432) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 234) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 209) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 210) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 298) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 292) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 414) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 416) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 418) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 247) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 417) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is derived and applied under a mask made of its own property bit, the model bit
     * 0x1 and the full-refresh bit 0x20000. For example, a change to fieldId 421 sets only 0x4;
     * that matches only mask 0x20005, so headView.setSrc is the only view call made.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that lands while views
        // are being updated sets fresh bits and causes another pass, instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works on one instance even if setVariable runs
        // at the same time.
        HomeViewModel viewModel = mViewModel;
        // AppConfig statics are not observed. They are read here only on a full refresh, so the
        // debug and upload-state layouts reflect new values only after invalidateAll.
        long configFlags = dirtyFlags & 0x20000L;
        int debugVisibility;
        int uploadIdleVisibility;
        boolean uploadIdle;
        if (configFlags != 0L) {
            int uploadState = AppConfig.uploadState;
            boolean debugMode = AppConfig.debugMode;
            if (configFlags != 0L) {
                dirtyFlags |= debugMode ? 0x80000000L : 0x40000000L;
            }
            uploadIdle = uploadState == 0;
            // Example: uploadState 0 with debugMode false gives premiumAccountLayout VISIBLE and
            // poopBagsLayout GONE.
            debugVisibility = debugMode ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (uploadIdle) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            uploadIdleVisibility = uploadIdle ? View.VISIBLE : View.GONE;
        } else {
            // These two values only reach a view under the same 0x20000 bit, so here they are
            // never applied.
            debugVisibility = View.VISIBLE;
            uploadIdleVisibility = View.VISIBLE;
            // The business-card rule does not use this false as it stands: it is re-read at the
            // 0x40000 step for a non-VIP user or forced to true for a VIP user.
            uploadIdle = false;
        }
        // Only the user branch assigns memberId; on every other path it stays null.
        Long memberId = null;
        boolean isVip;
        String sloganText;
        FeedbackOpenListener feedbackOpenListener;
        PersonalInfoClickListener personalInfoClickListener;
        String levelName;
        String coverText;
        String shopBadgeText;
        String badgeText;
        String userBadgeText;
        String sloganBadgeText;
        int sloganVisibility;
        Object levelIcon;
        String profileUrl;
        HomeOpenLinkListener openLinkListener;
        AldeVexOpenListener aldeVexOpenListener;
        BusinessCardOpenListener businessCardOpenListener;
        SettingsOpenListener settingsOpenListener;
        TagReplacementOpenListener tagReplacementOpenListener;
        int badgeVisibility;
        AllBadgesOpenListener allBadgesOpenListener;
        PoopBagsSubscribeOpenListener poopBagsSubscribeOpenListener;
        HomeChatClickListener chatClickListener;
        Integer vipIcon;
        HomeNotificationsClickListener notificationsClickListener;
        HomePremiumAccountClickListener premiumAccountClickListener;
        String nickName;
        HomeCouponClickListener couponClickListener;
        HomeReferClickListener referClickListener;
        int memberIdVisibility;
        HomeAllPetsClickListener allPetsClickListener;
        int shopVisibility;
        HomeOrderRecordsClickListener orderRecordsClickListener;
        HomeSubscribeClickListener subscribeClickListener;
        HomeFavoritesClickListener favoritesClickListener;
        int userBadgeVisibility;
        HomeFilterPostsClickListener filterPostsClickListener;
        // 0x3ffff covers every model bit and the full-refresh bit. Every setter below requires bit
        // 0x1 or 0x20000, so when none of these bits is set, no view is touched.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // With a VIP level of 1 or more the slogan is a fixed string resource. Otherwise it is
            // the model's premiumSlogan, or a fallback resource when that is null. A null user or
            // a null vipLevel counts as non-VIP.
            if ((dirtyFlags & 0x20081L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                if (user != null && user.getVipLevel() != null && viewModel.user.getVipLevel().intValue() >= 1) {
                    sloganText = AndroidUtils.getString(2132018239);
                } else {
                    sloganText = viewModel.premiumSlogan;
                    if (sloganText == null) {
                        sloganText = AndroidUtils.getString(2132018967);
                    }
                }
            } else {
                sloganText = null;
            }
            // Listeners are refreshed only when the model bit or a full refresh is set. A null
            // model leaves every listener null, and the setOnClickListener step then removes click
            // handling from all bound views.
            if ((dirtyFlags & 0x20001L) != 0L && viewModel != null) {
                openLinkListener = mOpenLinkListener;
                if (openLinkListener == null) {
                    openLinkListener = new HomeOpenLinkListener();
                    mOpenLinkListener = openLinkListener;
                }
                openLinkListener.viewModel = viewModel;
                notificationsClickListener = mNotificationsClickListener;
                if (notificationsClickListener == null) {
                    notificationsClickListener = new HomeNotificationsClickListener();
                    mNotificationsClickListener = notificationsClickListener;
                }
                notificationsClickListener.viewModel = viewModel;
                filterPostsClickListener = mFilterPostsClickListener;
                if (filterPostsClickListener == null) {
                    filterPostsClickListener = new HomeFilterPostsClickListener();
                    mFilterPostsClickListener = filterPostsClickListener;
                }
                filterPostsClickListener.viewModel = viewModel;
                poopBagsSubscribeOpenListener = mPoopBagsSubscribeOpenListener;
                if (poopBagsSubscribeOpenListener == null) {
                    poopBagsSubscribeOpenListener = new PoopBagsSubscribeOpenListener();
                    mPoopBagsSubscribeOpenListener = poopBagsSubscribeOpenListener;
                }
                poopBagsSubscribeOpenListener.viewModel = viewModel;
                settingsOpenListener = mSettingsOpenListener;
                if (settingsOpenListener == null) {
                    settingsOpenListener = new SettingsOpenListener();
                    mSettingsOpenListener = settingsOpenListener;
                }
                settingsOpenListener.viewModel = viewModel;
                aldeVexOpenListener = mAldeVexOpenListener;
                if (aldeVexOpenListener == null) {
                    aldeVexOpenListener = new AldeVexOpenListener();
                    mAldeVexOpenListener = aldeVexOpenListener;
                }
                aldeVexOpenListener.viewModel = viewModel;
                tagReplacementOpenListener = mTagReplacementOpenListener;
                if (tagReplacementOpenListener == null) {
                    tagReplacementOpenListener = new TagReplacementOpenListener();
                    mTagReplacementOpenListener = tagReplacementOpenListener;
                }
                tagReplacementOpenListener.viewModel = viewModel;
                allBadgesOpenListener = mAllBadgesOpenListener;
                if (allBadgesOpenListener == null) {
                    allBadgesOpenListener = new AllBadgesOpenListener();
                    mAllBadgesOpenListener = allBadgesOpenListener;
                }
                allBadgesOpenListener.viewModel = viewModel;
                businessCardOpenListener = mBusinessCardOpenListener;
                if (businessCardOpenListener == null) {
                    businessCardOpenListener = new BusinessCardOpenListener();
                    mBusinessCardOpenListener = businessCardOpenListener;
                }
                businessCardOpenListener.viewModel = viewModel;
                feedbackOpenListener = mFeedbackOpenListener;
                if (feedbackOpenListener == null) {
                    feedbackOpenListener = new FeedbackOpenListener();
                    mFeedbackOpenListener = feedbackOpenListener;
                }
                feedbackOpenListener.viewModel = viewModel;
                personalInfoClickListener = mPersonalInfoClickListener;
                if (personalInfoClickListener == null) {
                    personalInfoClickListener = new PersonalInfoClickListener();
                    mPersonalInfoClickListener = personalInfoClickListener;
                }
                personalInfoClickListener.viewModel = viewModel;
                favoritesClickListener = mFavoritesClickListener;
                if (favoritesClickListener == null) {
                    favoritesClickListener = new HomeFavoritesClickListener();
                    mFavoritesClickListener = favoritesClickListener;
                }
                favoritesClickListener.viewModel = viewModel;
                allPetsClickListener = mAllPetsClickListener;
                if (allPetsClickListener == null) {
                    allPetsClickListener = new HomeAllPetsClickListener();
                    mAllPetsClickListener = allPetsClickListener;
                }
                allPetsClickListener.viewModel = viewModel;
                chatClickListener = mChatClickListener;
                if (chatClickListener == null) {
                    chatClickListener = new HomeChatClickListener();
                    mChatClickListener = chatClickListener;
                }
                chatClickListener.viewModel = viewModel;
                orderRecordsClickListener = mOrderRecordsClickListener;
                if (orderRecordsClickListener == null) {
                    orderRecordsClickListener = new HomeOrderRecordsClickListener();
                    mOrderRecordsClickListener = orderRecordsClickListener;
                }
                orderRecordsClickListener.viewModel = viewModel;
                couponClickListener = mCouponClickListener;
                if (couponClickListener == null) {
                    couponClickListener = new HomeCouponClickListener();
                    mCouponClickListener = couponClickListener;
                }
                couponClickListener.viewModel = viewModel;
                premiumAccountClickListener = mPremiumAccountClickListener;
                if (premiumAccountClickListener == null) {
                    premiumAccountClickListener = new HomePremiumAccountClickListener();
                    mPremiumAccountClickListener = premiumAccountClickListener;
                }
                premiumAccountClickListener.viewModel = viewModel;
                referClickListener = mReferClickListener;
                if (referClickListener == null) {
                    referClickListener = new HomeReferClickListener();
                    mReferClickListener = referClickListener;
                }
                referClickListener.viewModel = viewModel;
                subscribeClickListener = mSubscribeClickListener;
                if (subscribeClickListener == null) {
                    subscribeClickListener = new HomeSubscribeClickListener();
                    mSubscribeClickListener = subscribeClickListener;
                }
                subscribeClickListener.viewModel = viewModel;
            } else {
                businessCardOpenListener = null;
                subscribeClickListener = null;
                feedbackOpenListener = null;
                openLinkListener = null;
                notificationsClickListener = null;
                allBadgesOpenListener = null;
                filterPostsClickListener = null;
                poopBagsSubscribeOpenListener = null;
                settingsOpenListener = null;
                aldeVexOpenListener = null;
                tagReplacementOpenListener = null;
                personalInfoClickListener = null;
                favoritesClickListener = null;
                allPetsClickListener = null;
                chatClickListener = null;
                orderRecordsClickListener = null;
                couponClickListener = null;
                premiumAccountClickListener = null;
                referClickListener = null;
            }
            // Text for mBinding8 comes from top_cover_url, with a string resource used when that
            // is null.
            if ((dirtyFlags & 0x20101L) != 0L && viewModel != null) {
                coverText = viewModel.top_cover_url;
                if (coverText == null) {
                    coverText = AndroidUtils.getString(2132018840);
                }
            } else {
                coverText = null;
            }
            // The shop badge is visible only when a model exists and its shopLoaded is true; a
            // null model gives GONE.
            long shopFlags = dirtyFlags & 0x20401L;
            if (shopFlags != 0L) {
                boolean shopLoaded;
                if (viewModel != null) {
                    shopLoaded = viewModel.shopLoaded;
                } else {
                    shopLoaded = false;
                }
                if (shopFlags != 0L) {
                    dirtyFlags |= shopLoaded ? 0x20000000L : 0x10000000L;
                }
                if (!shopLoaded) {
                    shopVisibility = View.GONE;
                } else {
                    shopVisibility = View.VISIBLE;
                }
            } else {
                shopVisibility = View.VISIBLE;
            }
            // VIP means getVipLevel() is non-null and at least 1: 0 or null is not VIP, 2 is. A
            // non-VIP result sets bit 0x40000, which makes the step after this block re-read the
            // upload state for the business-card rule.
            long vipFlags = dirtyFlags & 0x20003L;
            if (vipFlags != 0L) {
                UserEntity user;
                if (viewModel != null && (user = viewModel.user) != null && user.getVipLevel() != null
                        && viewModel.user.getVipLevel().intValue() >= 1) {
                    isVip = true;
                } else {
                    isVip = false;
                }
                if (vipFlags != 0L) {
                    if (isVip) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                isVip = false;
            }
            // Count to text: 0 shows empty text, 1 to 99 show the number, and anything above shows
            // "99+". For example 7 gives "7" and 150 gives "99+". A negative count is printed as
            // is.
            if ((dirtyFlags & 0x20201L) != 0L && viewModel != null) {
                int shopBadgeCount = viewModel.shopBadgeCount;
                if (shopBadgeCount == 0) {
                    shopBadgeText = "";
                } else if (shopBadgeCount > 99) {
                    shopBadgeText = "99+";
                } else {
                    shopBadgeText = String.valueOf(shopBadgeCount);
                }
            } else {
                shopBadgeText = null;
            }
            // Same count formatting as the shop badge, applied to badgeCount.
            if ((dirtyFlags & 0x22001L) != 0L && viewModel != null) {
                int badgeCount = viewModel.badgeCount;
                if (badgeCount == 0) {
                    badgeText = "";
                } else if (badgeCount > 99) {
                    badgeText = "99+";
                } else {
                    badgeText = String.valueOf(badgeCount);
                }
            } else {
                badgeText = null;
            }
            // Same count formatting, applied to userBadgeCount.
            if ((dirtyFlags & 0x20801L) != 0L && viewModel != null) {
                int userBadgeCount = viewModel.userBadgeCount;
                if (userBadgeCount == 0) {
                    userBadgeText = "";
                } else if (userBadgeCount > 99) {
                    userBadgeText = "99+";
                } else {
                    userBadgeText = String.valueOf(userBadgeCount);
                }
            } else {
                userBadgeText = null;
            }
            // Level name order: no user gives empty text, and a stored levelName wins. Otherwise a
            // non-zero level goes through RewardBadge.getRewardTitle, and a null or zero level
            // falls back to a string resource. Example: levelName null with level 3 gives
            // getRewardTitle(3).
            if ((dirtyFlags & 0x20041L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                if (user == null) {
                    levelName = "";
                } else if (user.getLevelName() == null) {
                    if (viewModel.user.getLevel() != null && viewModel.user.getLevel().intValue() != 0) {
                        levelName = RewardBadge.getRewardTitle(viewModel.user.getLevel());
                    } else {
                        levelName = AndroidUtils.getString(2132017263);
                    }
                } else {
                    levelName = viewModel.user.getLevelName();
                }
            } else {
                levelName = null;
            }
            // Same count formatting, applied to sloganBadgeCount.
            if ((dirtyFlags & 0x28001L) != 0L && viewModel != null) {
                int sloganBadgeCount = viewModel.sloganBadgeCount;
                if (sloganBadgeCount == 0) {
                    sloganBadgeText = "";
                } else {
                    sloganBadgeText = sloganBadgeCount > 99 ? "99+" : String.valueOf(sloganBadgeCount);
                }
            } else {
                sloganBadgeText = null;
            }
            long sloganFlags = dirtyFlags & 0x30001L;
            if (sloganFlags != 0L) {
                boolean sloganLoaded;
                if (viewModel != null) {
                    sloganLoaded = viewModel.sloganLoaded;
                } else {
                    sloganLoaded = false;
                }
                if (sloganFlags != 0L) {
                    dirtyFlags |= sloganLoaded ? 0x2000000L : 0x1000000L;
                }
                if (!sloganLoaded) {
                    sloganVisibility = View.GONE;
                } else {
                    sloganVisibility = View.VISIBLE;
                }
            } else {
                sloganVisibility = View.VISIBLE;
            }
            // levelIcon is an Object because it can be a URL String or a drawable resource
            // Integer, and loadImage takes either. A stored icon path becomes ossBaseUrl + path +
            // "_w150". Without a path, a null level gives a fixed drawable and any other level
            // goes through RewardBadge.getRewardIcon. No user gives null.
            if ((dirtyFlags & 0x20021L) != 0L && viewModel != null) {
                UserEntity user = viewModel.user;
                if (user != null) {
                    if (user.getLevelIcon() != null) {
                        levelIcon = AppConfig.ossBaseUrl + viewModel.user.getLevelIcon() + "_w150";
                    } else {
                        levelIcon = viewModel.user.getLevel() == null ? Integer.valueOf(2131231952)
                                : RewardBadge.getRewardIcon(viewModel.user.getLevel().intValue());
                    }
                } else {
                    levelIcon = null;
                }
            } else {
                levelIcon = null;
            }
            // The user badge is visible only when a model exists and its userLoaded is true.
            long userLoadedFlags = dirtyFlags & 0x21001L;
            if (userLoadedFlags != 0L) {
                boolean userLoaded;
                if (viewModel != null) {
                    userLoaded = viewModel.userLoaded;
                } else {
                    userLoaded = false;
                }
                if (userLoadedFlags != 0L) {
                    dirtyFlags |= userLoaded ? 0x800000L : 0x400000L;
                }
                if (!userLoaded) {
                    userBadgeVisibility = View.GONE;
                } else {
                    userBadgeVisibility = View.VISIBLE;
                }
            } else {
                userBadgeVisibility = View.VISIBLE;
            }
            UserEntity vipUser;
            // Same VIP rule as above. VIP users get a fixed drawable id for headView.setVip;
            // everyone else gets null.
            if ((dirtyFlags & 0x20009L) != 0L && viewModel != null && (vipUser = viewModel.user) != null
                    && vipUser.getVipLevel() != null && viewModel.user.getVipLevel().intValue() >= 1) {
                vipIcon = 2131231580;
            } else {
                vipIcon = null;
            }
            UserEntity profileUser;
            // The avatar URL is ossBaseUrl + profileUrl + "_150x150"; a missing user or profileUrl
            // passes null to headView.setSrc.
            if ((dirtyFlags & 0x20005L) != 0L && viewModel != null && (profileUser = viewModel.user) != null
                    && profileUser.getProfileUrl() != null) {
                profileUrl = AppConfig.ossBaseUrl + viewModel.user.getProfileUrl() + "_150x150";
            } else {
                profileUrl = null;
            }
            long userFlags = dirtyFlags & 0x20011L;
            if (userFlags != 0L) {
                UserEntity displayUser;
                if (viewModel != null) {
                    displayUser = viewModel.user;
                    // placeholder user shown while no user is loaded
                    if (displayUser == null) {
                        displayUser = new UserEntity();
                        displayUser.setNickName(AndroidUtils.getString(2132017828));
                    }
                } else {
                    displayUser = null;
                }
                if (displayUser != null) {
                    nickName = displayUser.getNickName();
                    memberId = displayUser.getMemberId();
                } else {
                    nickName = null;
                }
                // A null member id hides memberIdLayout. With a null model, memberId is never
                // assigned, so the layout is GONE.
                boolean noMemberId = memberId == null;
                memberIdVisibility = noMemberId ? View.GONE : View.VISIBLE;
                dirtyFlags |= noMemberId ? 0x200000L : 0x100000L;
            } else {
                nickName = null;
                memberIdVisibility = View.VISIBLE;
            }
            // The badge is visible only when a model exists and its badgeLoaded is true.
            long badgeFlags = dirtyFlags & 0x24001L;
            if (badgeFlags != 0L) {
                boolean badgeLoaded;
                if (viewModel != null) {
                    badgeLoaded = viewModel.badgeLoaded;
                } else {
                    badgeLoaded = false;
                }
                dirtyFlags = badgeFlags != 0L ? dirtyFlags | (badgeLoaded ? 0x8000000L : 0x4000000L) : dirtyFlags;
                badgeVisibility = badgeLoaded ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = View.VISIBLE;
            }
        } else {
            allBadgesOpenListener = null;
            referClickListener = null;
            couponClickListener = null;
            allPetsClickListener = null;
            favoritesClickListener = null;
            feedbackOpenListener = null;
            personalInfoClickListener = null;
            businessCardOpenListener = null;
            premiumAccountClickListener = null;
            notificationsClickListener = null;
            filterPostsClickListener = null;
            chatClickListener = null;
            poopBagsSubscribeOpenListener = null;
            settingsOpenListener = null;
            vipIcon = null;
            nickName = null;
            tagReplacementOpenListener = null;
            openLinkListener = null;
            aldeVexOpenListener = null;
            orderRecordsClickListener = null;
            profileUrl = null;
            levelIcon = null;
            coverText = null;
            shopBadgeText = null;
            sloganText = null;
            userBadgeText = null;
            levelName = null;
            sloganBadgeText = null;
            badgeText = null;
            badgeVisibility = View.VISIBLE;
            sloganVisibility = View.VISIBLE;
            userBadgeVisibility = View.VISIBLE;
            shopVisibility = View.VISIBLE;
            memberIdVisibility = View.VISIBLE;
            isVip = false;
            subscribeClickListener = null;
        }
        // Bit 0x40000 is set only when the VIP check found a non-VIP user. The upload state is
        // read here because the config block above runs only on a full refresh.
        if ((dirtyFlags & 0x40000L) != 0L) {
            uploadIdle = AppConfig.uploadState == 0;
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags = uploadIdle ? dirtyFlags | 0x800000000L : dirtyFlags | 0x400000000L;
            }
        }
        // Recomputed when bit 0x2, the model bit or a full refresh is set. Example: a non-VIP user
        // with uploadState 2 gives GONE, and a VIP user with the same state gives VISIBLE, because
        // uploadIdle is forced to true.
        long businessCardFlags = dirtyFlags & 0x20003L;
        int businessCardVisibility;
        if (businessCardFlags != 0L) {
            // shown for VIP users or while no upload is running
            if (isVip) {
                uploadIdle = true;
            }
            if (businessCardFlags != 0L) {
                dirtyFlags |= uploadIdle ? 0x200000000L : 0x100000000L;
            }
            businessCardVisibility = uploadIdle ? View.VISIBLE : View.GONE;
        } else {
            businessCardVisibility = View.VISIBLE;
        }
        // headView and nickNameView share the personal-info listener. When the model is null every
        // value here is null, which detaches the handlers.
        if ((dirtyFlags & 0x20001L) != 0L) {
            this.couponLayout.setOnClickListener(couponClickListener);
            this.feedbackLayout.setOnClickListener(feedbackOpenListener);
            this.notificationsLayout.setOnClickListener(notificationsClickListener);
            this.chatLayout.setOnClickListener(chatClickListener);
            this.poopBagsLayout.setOnClickListener(poopBagsSubscribeOpenListener);
            this.premiumAccountLayout.setOnClickListener(premiumAccountClickListener);
            this.headView.setOnClickListener(personalInfoClickListener);
            this.settingsView.setOnClickListener(settingsOpenListener);
            this.mBinding7.setOnClickListener(businessCardOpenListener);
            this.mBinding82.setOnClickListener(favoritesClickListener);
            this.levelNameView.setOnClickListener(allBadgesOpenListener);
            this.subscribeView.setOnClickListener(subscribeClickListener);
            this.referView.setOnClickListener(referClickListener);
            this.allPetsView.setOnClickListener(allPetsClickListener);
            this.filterPostsView.setOnClickListener(filterPostsClickListener);
            this.nickNameView.setOnClickListener(personalInfoClickListener);
            this.orderRecordsView.setOnClickListener(orderRecordsClickListener);
            this.aldeVexView.setOnClickListener(aldeVexOpenListener);
            this.openLinkView.setOnClickListener(openLinkListener);
            this.tagReplacementView.setOnClickListener(tagReplacementOpenListener);
        }
        // The nickname and the member-id visibility come from the same user read, so they share
        // mask 0x20011.
        if ((dirtyFlags & 0x20011L) != 0L) {
            this.memberIdLayout.setVisibility(memberIdVisibility);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
        }
        // Applied only on a full refresh: poopBagsLayout follows debugMode, and
        // premiumAccountLayout follows uploadState == 0.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.poopBagsLayout.setVisibility(debugVisibility);
            this.premiumAccountLayout.setVisibility(uploadIdleVisibility);
        }
        if ((dirtyFlags & 0x20005L) != 0L) {
            this.headView.setSrc(profileUrl);
        }
        if ((dirtyFlags & 0x20009L) != 0L) {
            this.headView.setVip(vipIcon);
        }
        if ((dirtyFlags & 0x20021L) != 0L) {
            BindingAdapters.loadImage(this.levelIconView, levelIcon);
        }
        if ((dirtyFlags & 0x20003L) != 0L) {
            this.mBinding7.setVisibility(businessCardVisibility);
        }
        if ((dirtyFlags & 0x20101L) != 0L) {
            TextViewBindingAdapter.setText(this.mBinding8, coverText);
        }
        if ((dirtyFlags & 0x20201L) != 0L) {
            TextViewBindingAdapter.setText(this.mBinding81, shopBadgeText);
        }
        // mBinding81 takes its text and its visibility under separate bits, 0x200 and 0x400, so
        // either one can update on its own.
        if ((dirtyFlags & 0x20401L) != 0L) {
            this.mBinding81.setVisibility(shopVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0L) {
            TextViewBindingAdapter.setText(this.mBinding9, sloganText);
        }
        if ((dirtyFlags & 0x20801L) != 0L) {
            TextViewBindingAdapter.setText(this.userBadgeView, userBadgeText);
        }
        if ((dirtyFlags & 0x21001L) != 0L) {
            this.userBadgeView.setVisibility(userBadgeVisibility);
        }
        if ((dirtyFlags & 0x20041L) != 0L) {
            TextViewBindingAdapter.setText(this.levelNameView, levelName);
        }
        if ((dirtyFlags & 0x28001L) != 0L) {
            TextViewBindingAdapter.setText(this.sloganBadgeView, sloganBadgeText);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.sloganBadgeView.setVisibility(sloganVisibility);
        }
        if ((dirtyFlags & 0x22001L) != 0L) {
            TextViewBindingAdapter.setText(this.badgeView, badgeText);
        }
        if ((dirtyFlags & 0x24001L) != 0L) {
            this.badgeView.setVisibility(badgeVisibility);
        }
    }

}
