/*
 * Binds a VIPViewModel to the VIP purchase screen: it fills the price, offer, gift, expiry,
 * nickname, banner and together-plan texts, toggles visibility, backgrounds and colours by VIP
 * status and plan selection, and wires click listeners and adapters. setVariable stores the model
 * and marks bit 0x1, and onFieldChange turns each observed property id into its own dirty bit.
 * executeBindings snapshots and clears mDirtyFlags under the instance lock, computes only the
 * groups whose bits are dirty, then pushes them to the views behind the same masks. Bit 0x80000,
 * set by invalidateAll, is part of every mask, so it forces a full rebind.
 */
package com.garlador.client.databinding;

import vip.VipPageData;
import vip.VipPageFullData;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.ConcatAdapter;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.vip.VIPViewModel;

import billing.offer.OfferInfo;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.VIPDetailsClickListener;
import app.listeners.VIPPlanClickListener;
import app.listeners.VIPRecordsClickListener;
import app.listeners.VIPWebClickListener;
import app.listeners.VIPWebLinkClickListener;
import app.listeners.VipTogetherPlanClickListener;
import app.listeners.VipYearPlanClickListener;

/**
 * Views come from the ActivityVipBinding base fields; this class adds the dirty-bit bookkeeping
 * and the code that turns model state into view state.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * Each key is paired with a slot from 32 to 45 in the bindings array, so mapBindings can place
     * those views; the keys are looked up as view ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361925, 32);
        sViewsWithIds.put(2131362093, 33);
        sViewsWithIds.put(2131362055, 34);
        sViewsWithIds.put(2131362348, 35);
        sViewsWithIds.put(2131364047, 36);
        sViewsWithIds.put(2131363950, 37);
        sViewsWithIds.put(2131363851, 38);
        sViewsWithIds.put(2131364001, 39);
        sViewsWithIds.put(2131363636, 40);
        sViewsWithIds.put(2131363698, 41);
        sViewsWithIds.put(2131363922, 42);
        sViewsWithIds.put(2131362292, 43);
        sViewsWithIds.put(2131361962, 44);
        sViewsWithIds.put(2131363344, 45);
    }
    /**
     * The listeners below are created lazily on the first bind that has a view model, kept for
     * reuse, and have their viewModel field repointed on every such bind.
     */
    public VipYearPlanClickListener mYearPlanHandler;
    public VIPRecordsClickListener mOptionClickHandler;
    public VIPDetailsClickListener mRestoreClickHandler;
    public VIPWebClickListener mMonthPlanClickHandler;
    public VIPPlanClickListener mYearPlanClickHandler;
    public VIPWebLinkClickListener mTogetherPlanClickHandler;
    public VipTogetherPlanClickListener mBackClickHandler;
    // Dirty flag bits; -1 marks everything as dirty until the first bind.
    public long mDirtyFlags = -1L;
    /**
     * Kept only here, not passed to the base class, because it needs just a click listener and no
     * base field.
     */
    public final AppCompatTextView mboundView25;

    /**
     * Uses 46 as the bindings array size, so the valid slots are 0 through 45, the highest being
     * the last entry in sViewsWithIds.
     */
    public ActivityVipBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    /**
     * Each cast picks a view out of its slot; the order must match the base constructor's
     * parameters exactly, or views would land in the wrong fields or fail the cast.
     */
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.alrilin.pageindicatorview.PageIndicatorView) bindings[6]
            , (com.alrilin.pageindicatorview.PageIndicatorView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[36]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );

        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses once binding starts.
        this.buyButton.setTag(null);
        this.upgradeButton.setTag(null);
        this.planLayout.setTag(null);
        this.yearPlanLayout.setTag(null);
        this.memberLayout.setTag(null);
        this.togetherPlanLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.bannerIndicator.setTag(null);
        this.togetherGoodsImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 25 is captured before its tag is cleared, like the base-class views above.
        this.mboundView25 = (AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.buyIntroduceLayout.setTag(null);
        this.benefitsLayout.setTag(null);
        this.giftList.setTag(null);
        this.monthPriceText.setTag(null);
        this.monthOriginalPriceText.setTag(null);
        this.monthOfferText.setTag(null);
        this.nickNameText.setTag(null);
        this.noticeText.setTag(null);
        this.togetherOriginalPriceText.setTag(null);
        this.togetherPriceText.setTag(null);
        this.togetherGoodsTitleText.setTag(null);
        this.webLinkText.setTag(null);
        this.detailsText.setTag(null);
        this.webText.setTag(null);
        this.expireText.setTag(null);
        this.togetherPlanHintText.setTag(null);
        this.yearPriceText.setTag(null);
        this.yearGiftText.setTag(null);
        this.yearOfferText.setTag(null);
        this.bannerPager.setTag(null);
        this.featurePager.setTag(null);
        // setRootTag ties the root view back to this binding.
        setRootTag(root);
        // Schedules the first bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than OR-ing it in: every apply mask in executeBindings contains
     * 0x80000, so any older pending bits are covered anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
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
        // Only variable id 0 is accepted, and it is taken as the VIPViewModel; any other id
        // returns false and changes nothing.
        if (variableId == 0) {
            VIPViewModel viewModel = (VIPViewModel) variable;
            // Registering the model under local field 0 is what routes its property changes to
            // onFieldChange with localFieldId 0; it also drops the listener on any previous model.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is part of every compute and apply mask, so a new model makes every
                // group recompute.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Only local field 0 (the view model) is observed; returning true tells the base class the
     * binding has become dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VIPViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to a single dirty bit, which executeBindings matches against
     * its masks; ids not listed here return false and cause no rebind.
     */
    private boolean onChangeViewModel(VIPViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding id for all properties, so it sets the same bit as
        // replacing the model and dirties everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 431) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 463) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 461) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 408) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged.
        return false;
    }

    /**
     * Runs in two phases: first compute local values for each dirty group, then apply them to the
     * views behind the same masks, so a group that was not recomputed is never written with its
     * placeholder default.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a property change that arrives while the bind is
        // running sets fresh bits that trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against one model even if setVariable runs
        // concurrently.
        VIPViewModel viewModel = this.mViewModel;
        // Bits 0x80000 (full invalidate), 0x1000 and 0x1 (view model) gate the together plan, e.g.
        // 0x81001 = 0x80000 | 0x1000 | 0x1. AppConfig.vipBagsSale is read here as a static
        // field and is not observed, so a change to it shows only when one of these bits is next
        // dirty.
        long togetherConfigFlags = dirtyFlags & 0x81001L;
        boolean showTogetherPlan;
        if (togetherConfigFlags != 0L) {
            showTogetherPlan = AppConfig.vipBagsSale;
            if (togetherConfigFlags != 0L) {
                if (showTogetherPlan) {
                    // Bit 0x80000000000 carries showTogetherPlan forward; the hasTogetherPlan
                    // check after the big block only looks at the plans when this bit is set.
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            // Not read when togetherConfigFlags is zero, since the visibility step is skipped in
            // that case too.
            showTogetherPlan = false;
        }
        String togetherGoodsImageUrl = null;
        VipYearPlanClickListener yearPlanHandler;
        String avatarUrl;
        VipTogetherPlanClickListener backClickHandler;
        VIPWebClickListener monthPlanClickHandler;
        VIPPlanClickListener yearPlanClickHandler;
        Integer noticeTextRes;
        String yearPrice;
        int giftListVisibility;
        int memberLayoutVisibility;
        String togetherGoodsTitle;
        int yearOfferVisibility;
        int monthOfferVisibility;
        String monthPrice;
        String yearOfferDetails;
        Drawable planBackground;
        String[] buyIntroduce;
        String yearGiftInfo;
        int monthPriceColor;
        ConcatAdapter giftAdapter;
        String togetherOriginalPrice;
        int yearPriceColor;
        String togetherPrice;
        String[] vipBenefits;
        String monthOfferDetails;
        String expireDateText;
        String monthOriginalPrice;
        VIPDetailsClickListener restoreClickHandler;
        Drawable yearPlanBackground;
        int bannerIndicatorVisibility;
        VIPRecordsClickListener optionClickHandler;
        VIPWebLinkClickListener togetherPlanClickHandler;
        VIPViewModel.TopImageAdapter topImageAdapter;
        String buyButtonText;
        String nickName;
        BindEnableAdapter featureAdapter;
        int bannerPagerVisibility;

        // 0xfefff covers every observed bit except 0x1000, so a change to only that property skips
        // this block and recomputes just the together-plan visibility below.
        if ((dirtyFlags & 0xfefffL) != 0L) {
            // Listeners, adapters, nickname, avatar URL and the notice resource only change when
            // the model is replaced or everything is invalidated, not on single property changes.
            if ((dirtyFlags & 0x80001L) != 0L && viewModel != null) {
                yearPlanHandler = this.mYearPlanHandler;
                // Lazy creation: the first bind with a model allocates the listener, and later
                // binds reuse it and just repoint its viewModel.
                if (yearPlanHandler == null) {
                    yearPlanHandler = new VipYearPlanClickListener();
                    this.mYearPlanHandler = yearPlanHandler;
                }
                yearPlanHandler.viewModel = viewModel;
                optionClickHandler = this.mOptionClickHandler;
                if (optionClickHandler == null) {
                    optionClickHandler = new VIPRecordsClickListener();
                    this.mOptionClickHandler = optionClickHandler;
                }
                optionClickHandler.viewModel = viewModel;
                UserEntity currentUser = viewModel.currentUser;
                // An absent current user shows an empty nickname rather than clearing the text to
                // null.
                nickName = currentUser == null ? "" : currentUser.getNickName();
                restoreClickHandler = this.mRestoreClickHandler;
                if (restoreClickHandler == null) {
                    restoreClickHandler = new VIPDetailsClickListener();
                    this.mRestoreClickHandler = restoreClickHandler;
                }
                restoreClickHandler.viewModel = viewModel;
                monthPlanClickHandler = this.mMonthPlanClickHandler;
                if (monthPlanClickHandler == null) {
                    monthPlanClickHandler = new VIPWebClickListener();
                    this.mMonthPlanClickHandler = monthPlanClickHandler;
                }
                monthPlanClickHandler.viewModel = viewModel;
                yearPlanClickHandler = this.mYearPlanClickHandler;
                if (yearPlanClickHandler == null) {
                    yearPlanClickHandler = new VIPPlanClickListener();
                    this.mYearPlanClickHandler = yearPlanClickHandler;
                }
                yearPlanClickHandler.viewModel = viewModel;
                togetherPlanClickHandler = this.mTogetherPlanClickHandler;
                if (togetherPlanClickHandler == null) {
                    togetherPlanClickHandler = new VIPWebLinkClickListener();
                    this.mTogetherPlanClickHandler = togetherPlanClickHandler;
                }
                togetherPlanClickHandler.viewModel = viewModel;
                featureAdapter = viewModel.getAdapter();
                UserEntity avatarUser = viewModel.currentUser;
                // The URL is ossBaseUrl, then the profile path, then "_150x150"; a profile path p
                // gives ossBaseUrl + p + "_150x150". A missing user or path gives null, leaving
                // the image to the placeholder handling in loadImageWithPlaceholders.
                avatarUrl = avatarUser != null && avatarUser.getProfileUrl() != null
                        ? AppConfig.ossBaseUrl + avatarUser.getProfileUrl() + "_150x150" : null;
                topImageAdapter = viewModel.topImageAdapter;
                // A fixed resource id passed to BindingAdapters.setTextRes; it stays null when
                // there is no model.
                noticeTextRes = 2132018506;
                giftAdapter = viewModel.concatAdapter;
                backClickHandler = this.mBackClickHandler;
                if (backClickHandler == null) {
                    backClickHandler = new VipTogetherPlanClickListener();
                    this.mBackClickHandler = backClickHandler;
                }
                backClickHandler.viewModel = viewModel;
            } else {
                // With no model, every listener and adapter becomes null, so the apply step
                // detaches them from the views.
                backClickHandler = null;
                giftAdapter = null;
                optionClickHandler = null;
                nickName = null;
                restoreClickHandler = null;
                yearPlanHandler = null;
                monthPlanClickHandler = null;
                yearPlanClickHandler = null;
                togetherPlanClickHandler = null;
                avatarUrl = null;
                topImageAdapter = null;
                noticeTextRes = null;
                featureAdapter = null;
            }
            // Mask 0x80003: a new model, a full invalidate or bit 0x2 recomputes VIP status.
            long vipFlags = dirtyFlags & 0x80003L;
            if (vipFlags != 0L) {
                boolean isVip;
                if (viewModel != null) {
                    isVip = viewModel.isVip();
                } else {
                    // A missing model is treated as non-VIP.
                    isVip = false;
                }
                if (vipFlags != 0L) {
                    dirtyFlags |= isVip ? 2149580800L : 1074790400L;
                }
                // The two views swap: a VIP sees memberLayout and no banner pager, and a non-VIP
                // sees the banner pager and no memberLayout.
                if (isVip) {
                    bannerPagerVisibility = View.GONE;
                } else {
                    bannerPagerVisibility = View.VISIBLE;
                }
                if (!isVip) {
                    memberLayoutVisibility = View.GONE;
                } else {
                    memberLayoutVisibility = View.VISIBLE;
                }
            } else {
                // Placeholders only; the apply step for these two views uses the same mask, so
                // they are never written.
                bannerPagerVisibility = View.VISIBLE;
                memberLayoutVisibility = View.VISIBLE;
            }
            // The title is "" when plans or the together plan is missing; null only when the group
            // was not dirty or there is no model.
            if ((dirtyFlags & 0x84001L) != 0L && viewModel != null) {
                VipPageFullData titlePlans = viewModel.plans;
                if (titlePlans != null) {
                    VipPageFullData.VipPlan togetherPlan = titlePlans.togetherPlan;
                    if (togetherPlan != null) {
                        togetherGoodsTitle = togetherPlan.goodsTitle;
                    } else {
                        togetherGoodsTitle = "";
                    }
                } else {
                    togetherGoodsTitle = "";
                }
            } else {
                togetherGoodsTitle = null;
            }
            // Falls back to "$" followed by the raw price when the offer has no formatted price;
            // for example, a raw price of 5 with no formatted text displays "$5" followed by
            // whatever the field's string form adds.
            if ((dirtyFlags & 0x80041L) != 0L && viewModel != null) {
                VipPageData monthPricePlans = viewModel.plans;
                if (monthPricePlans != null) {
                    OfferInfo monthPlan = monthPricePlans.monthPlan;
                    if (monthPlan != null) {
                        if (monthPlan.getFormattedPrice() == null) {
                            monthPrice = "$" + viewModel.plans.monthPlan.price;
                        } else {
                            monthPrice = viewModel.plans.monthPlan.getFormattedPrice();
                        }
                    } else {
                        monthPrice = "";
                    }
                } else {
                    monthPrice = "";
                }
            } else {
                monthPrice = null;
            }
            // Gift info comes straight from the year plan; a missing plans object or year plan
            // shows "".
            if ((dirtyFlags & 0x80401L) != 0L && viewModel != null) {
                VipPageData giftPlans = viewModel.plans;
                if (giftPlans != null) {
                    OfferInfo yearPlan = giftPlans.yearPlan;
                    if (yearPlan != null) {
                        yearGiftInfo = yearPlan.giftInfo;
                    } else {
                        yearGiftInfo = "";
                    }
                } else {
                    yearGiftInfo = "";
                }
            } else {
                yearGiftInfo = null;
            }
            // Needs both the year plan and its formatted price. offerDetails wins only when
            // isFoundOffer() is true and the details are non-empty; otherwise the per-day price is
            // shown.
            long yearOfferFlags = dirtyFlags & 0x80101L;
            if (yearOfferFlags != 0L) {
                if (viewModel != null) {
                    VipPageData yearOfferPlans = viewModel.plans;
                    OfferInfo yearPlan;
                    if (yearOfferPlans != null && (yearPlan = yearOfferPlans.yearPlan) != null
                            && yearPlan.getFormattedPrice() != null) {
                        String details;
                        if (viewModel.plans.yearPlan.isFoundOffer() && (details = viewModel.plans.yearPlan.offerDetails) != null
                                && !details.isEmpty()) {
                            yearOfferDetails = viewModel.plans.yearPlan.offerDetails;
                        } else {
                            yearOfferDetails = viewModel.plans.yearPlan.getPricePerDay();
                        }
                    } else {
                        yearOfferDetails = "";
                    }
                } else {
                    // A missing model gives null here, which the length check below treats the
                    // same as an empty string.
                    yearOfferDetails = null;
                }
                // Empty text hides the offer line with INVISIBLE, which keeps its space in the
                // layout so neighbouring views do not shift; "" gives INVISIBLE and any non-empty
                // text gives VISIBLE.
                boolean yearOfferEmpty = (yearOfferDetails != null ? yearOfferDetails.length() : 0) == 0;
                if (yearOfferFlags != 0L) {
                    dirtyFlags |= yearOfferEmpty ? 8388608L : 4194304L;
                }
                if (yearOfferEmpty) {
                    yearOfferVisibility = View.INVISIBLE;
                } else {
                    yearOfferVisibility = View.VISIBLE;
                }
            } else {
                yearOfferDetails = null;
                yearOfferVisibility = View.VISIBLE;
            }
            VipPageData introducePlans;
            // Bit 0x20000 or a model change: the introduce lines are read as an array and handed
            // to setTextLines.
            if ((dirtyFlags & 0xa0001L) != 0L && viewModel != null && (introducePlans = viewModel.plans) != null) {
                buyIntroduce = introducePlans.buyIntroduce;
            } else {
                buyIntroduce = null;
            }
            // Decides which plan card looks selected. The year plan counts as selected when it
            // equals viewModel.selectedPlan.
            long selectionFlags = dirtyFlags & 0x80011L;
            if (selectionFlags != 0L) {
                boolean yearPlanSelected;
                if (viewModel != null) {
                    VipPageData selectionPlans = viewModel.plans;
                    // With a model but no plans yet, the year plan is treated as selected, so the
                    // gift list shows and the year card gets the selected styling.
                    if (selectionPlans == null) {
                        yearPlanSelected = true;
                    } else {
                        yearPlanSelected = selectionPlans.yearPlan.equals(viewModel.selectedPlan);
                    }
                } else {
                    yearPlanSelected = false;
                }
                if (selectionFlags != 0L) {
                    dirtyFlags |= yearPlanSelected ? 2345219915776L : 1172609957888L;
                }
                // The year card and planLayout always take opposite drawables from the same pair,
                // so exactly one card carries each look.
                yearPlanBackground = AppCompatResources.getDrawable(this.yearPlanLayout.getContext(),
                        yearPlanSelected ? 2131231031 : 2131231207);
                // The two price colours likewise swap between the same pair of colour resources,
                // with the month price getting the other one of the pair.
                yearPriceColor = ViewDataBinding.getColorFromResource(this.yearPriceText, !yearPlanSelected ? 2131099716 : 2131099727);
                if (yearPlanSelected) {
                    planBackground = AppCompatResources.getDrawable(this.planLayout.getContext(), 2131231207);
                } else {
                    planBackground = AppCompatResources.getDrawable(this.planLayout.getContext(), 2131231031);
                }
                if (yearPlanSelected) {
                    monthPriceColor = ViewDataBinding.getColorFromResource(this.monthPriceText, 2131099716);
                } else {
                    monthPriceColor = ViewDataBinding.getColorFromResource(this.monthPriceText, 2131099727);
                }
                // The gift list is only visible while the year plan is selected; when the group is
                // not recomputed, VISIBLE is just a placeholder.
                giftListVisibility = yearPlanSelected ? View.VISIBLE : View.GONE;
            } else {
                yearPlanBackground = null;
                planBackground = null;
                monthPriceColor = 0;
                giftListVisibility = View.VISIBLE;
                yearPriceColor = 0;
            }
            // Original together price, net of shipping: the together plan's originalPrice minus
            // shippingFee.originalPrice; for example, 30 and 5 give an amount of 25, shown as "$"
            // plus that amount when there is no formatted original price.
            if ((dirtyFlags & 0x90001L) != 0L && viewModel != null) {
                VipPageFullData originalPricePlans = viewModel.plans;
                if (originalPricePlans != null) {
                    OfferInfo togetherOffer = originalPricePlans.togetherPlan;
                    if (togetherOffer != null) {
                        if (togetherOffer.getFormattedOriginalPrice() == null) {
                            VipPageFullData.VipPlan togetherPlan = viewModel.plans.togetherPlan;
                            // The fallback subtracts without the exchange rate, unlike the
                            // formatted branch below.
                            togetherOriginalPrice = "$" + (togetherPlan.originalPrice - togetherPlan.shippingFee.originalPrice);
                        } else {
                            String formatted = viewModel.plans.togetherPlan.getFormattedOriginalPrice();
                            VipPageFullData.VipPlan togetherPlan = viewModel.plans.togetherPlan;
                            float amount = togetherPlan.originalPrice - togetherPlan.shippingFee.originalPrice;
                            // Keeps the store-formatted text but puts in the amount net of
                            // shipping, multiplied by getExchangeRate().
                            togetherOriginalPrice = UnitFormat.replaceNumberInText(togetherPlan.getExchangeRate() * amount, formatted);
                        }
                    } else {
                        togetherOriginalPrice = "";
                    }
                } else {
                    togetherOriginalPrice = "";
                }
            } else {
                togetherOriginalPrice = null;
            }
            // Together price, net of shipping: price minus shippingFee.price, for example 20 minus
            // 5 gives 15.
            if ((dirtyFlags & 0x88001L) != 0L && viewModel != null) {
                VipPageFullData pricePlans = viewModel.plans;
                if (pricePlans != null) {
                    OfferInfo togetherOffer = pricePlans.togetherPlan;
                    if (togetherOffer != null) {
                        if (togetherOffer.getFormattedPrice() == null) {
                            VipPageFullData.VipPlan togetherPlan = viewModel.plans.togetherPlan;
                            // Without a formatted price, the net amount goes through
                            // UnitFormat.formatNumber with 2 and is prefixed with "$".
                            togetherPrice = "$" + UnitFormat.formatNumber(togetherPlan.price - togetherPlan.shippingFee.price, 2);
                        } else {
                            String formatted = viewModel.plans.togetherPlan.getFormattedPrice();
                            VipPageFullData.VipPlan togetherPlan = viewModel.plans.togetherPlan;
                            float amount = togetherPlan.price - togetherPlan.shippingFee.price;
                            // With a formatted price, the store text is kept and its number is
                            // replaced by exchange rate times net amount; for example, rate 2 and
                            // net 15 pass 30.
                            togetherPrice = UnitFormat.replaceNumberInText(togetherPlan.getExchangeRate() * amount, formatted);
                        }
                    } else {
                        togetherPrice = "";
                    }
                } else {
                    togetherPrice = "";
                }
            } else {
                togetherPrice = null;
            }
            // Same rule as the year offer: offerDetails when an offer is found and the details are
            // non-empty, otherwise the per-day price; "" when plans or the formatted price is
            // missing.
            long monthOfferFlags = dirtyFlags & 0x80021L;
            if (monthOfferFlags != 0L) {
                if (viewModel != null) {
                    VipPageData monthOfferPlans = viewModel.plans;
                    if (monthOfferPlans != null && monthOfferPlans.monthPlan.getFormattedPrice() != null) {
                        if (viewModel.plans.monthPlan.isFoundOffer()) {
                            String details = viewModel.plans.monthPlan.offerDetails;
                            if (details != null && !details.isEmpty()) {
                                monthOfferDetails = viewModel.plans.monthPlan.offerDetails;
                            } else {
                                monthOfferDetails = viewModel.plans.monthPlan.getPricePerDay();
                            }
                        } else {
                            monthOfferDetails = viewModel.plans.monthPlan.getPricePerDay();
                        }
                    } else {
                        monthOfferDetails = "";
                    }
                } else {
                    monthOfferDetails = null;
                }
                // Empty or null text gives INVISIBLE so the row keeps its height.
                boolean monthOfferEmpty = (monthOfferDetails != null ? monthOfferDetails.length() : 0) == 0;
                if (monthOfferFlags != 0L) {
                    dirtyFlags |= monthOfferEmpty ? 34359738368L : 17179869184L;
                }
                if (monthOfferEmpty) {
                    monthOfferVisibility = View.INVISIBLE;
                } else {
                    monthOfferVisibility = View.VISIBLE;
                }
            } else {
                monthOfferDetails = null;
                monthOfferVisibility = View.VISIBLE;
            }
            VipPageData benefitPlans;
            // Bit 0x40000 or a model change; a missing plans object gives null for setTextLines.
            if ((dirtyFlags & 0xc0001L) != 0L && viewModel != null && (benefitPlans = viewModel.plans) != null) {
                vipBenefits = benefitPlans.vipBenefits;
            } else {
                vipBenefits = null;
            }
            // The model's title is used as the text of both buyButton and upgradeButton.
            if ((dirtyFlags & 0x80801L) != 0L && viewModel != null) {
                buyButtonText = viewModel.title;
            } else {
                buyButtonText = null;
            }
            // With no vipInfo the expiry text is ""; otherwise the expire time is formatted as a
            // month-day date and put into a format pattern read by AndroidUtils.getString.
            if ((dirtyFlags & 0x80005L) != 0L && viewModel != null) {
                if (viewModel.vipInfo == null) {
                    expireDateText = "";
                } else {
                    String pattern = AndroidUtils.getString(2132018293);
                    Object[] args = new Object[1];
                    args[0] = TimeFormatter.formatMonthDayDate(viewModel.vipInfo.vipExpireTime);
                    expireDateText = String.format(pattern, args);
                }
            } else {
                expireDateText = null;
            }
            // Same fallback as the month price: the formatted price if present, otherwise "$" and
            // the raw year price.
            if ((dirtyFlags & 0x80201L) != 0L && viewModel != null) {
                VipPageData yearPricePlans = viewModel.plans;
                if (yearPricePlans != null) {
                    OfferInfo yearPlan = yearPricePlans.yearPlan;
                    if (yearPlan != null) {
                        if (yearPlan.getFormattedPrice() == null) {
                            yearPrice = "$" + viewModel.plans.yearPlan.price;
                        } else {
                            yearPrice = viewModel.plans.yearPlan.getFormattedPrice();
                        }
                    } else {
                        yearPrice = "";
                    }
                } else {
                    yearPrice = "";
                }
            } else {
                yearPrice = null;
            }
            // The month original price prefers the formatted original price and falls back to "$"
            // and the raw originalPrice.
            if ((dirtyFlags & 0x80081L) != 0L && viewModel != null) {
                VipPageData monthOriginalPlans = viewModel.plans;
                if (monthOriginalPlans != null) {
                    OfferInfo monthPlan = monthOriginalPlans.monthPlan;
                    if (monthPlan != null) {
                        if (monthPlan.getFormattedOriginalPrice() == null) {
                            monthOriginalPrice = "$" + viewModel.plans.monthPlan.originalPrice;
                        } else {
                            monthOriginalPrice = viewModel.plans.monthPlan.getFormattedOriginalPrice();
                        }
                    } else {
                        monthOriginalPrice = "";
                    }
                } else {
                    monthOriginalPrice = "";
                }
            } else {
                monthOriginalPrice = null;
            }
            // The page indicator only makes sense for more than one banner.
            long bannerFlags = dirtyFlags & 0x80009L;
            if (bannerFlags != 0L) {
                VipPageData topPlans;
                String[] vipTop;
                int length;
                if (viewModel != null && (topPlans = viewModel.plans) != null && (vipTop = topPlans.vipTop) != null) {
                    length = vipTop.length;
                } else {
                    length = 0;
                }
                // A count of 0 or 1 hides the indicator and 2 or more shows it; missing plans or a
                // null vipTop count as 0.
                boolean multipleBanners = length > 1;
                if (bannerFlags != 0L) {
                    dirtyFlags |= multipleBanners ? 536870912L : 268435456L;
                }
                if (!multipleBanners) {
                    bannerIndicatorVisibility = View.GONE;
                } else {
                    bannerIndicatorVisibility = View.VISIBLE;
                }
            } else {
                bannerIndicatorVisibility = View.VISIBLE;
            }
            // The image URL stays null from its declaration when there is no model, no plans or no
            // together plan, so loading is still called with null.
            if ((dirtyFlags & 0x82001L) != 0L && viewModel != null) {
                VipPageFullData imagePlans = viewModel.plans;
                if (imagePlans != null && imagePlans.togetherPlan != null) {
                    // Builds ossBaseUrl, then goodsImg, then "_w320"; a goodsImg of g gives
                    // ossBaseUrl + g + "_w320".
                    togetherGoodsImageUrl = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl),
                            viewModel.plans.togetherPlan.goodsImg, "_w320");
                }
            }
        } else {
            // Nothing in 0xfefff is dirty, so every value here is a placeholder; each apply step
            // below is gated by a mask that cannot match in this case, except the together-plan
            // visibility, which is computed separately.
            monthPlanClickHandler = null;
            yearPlanClickHandler = null;
            noticeTextRes = null;
            topImageAdapter = null;
            featureAdapter = null;
            optionClickHandler = null;
            yearPlanHandler = null;
            planBackground = null;
            giftAdapter = null;
            buyButtonText = null;
            togetherPlanClickHandler = null;
            backClickHandler = null;
            nickName = null;
            restoreClickHandler = null;
            avatarUrl = null;
            yearPlanBackground = null;
            togetherGoodsImageUrl = null;
            buyIntroduce = null;
            vipBenefits = null;
            monthPrice = null;
            monthOriginalPrice = null;
            monthOfferDetails = null;
            togetherOriginalPrice = null;
            togetherPrice = null;
            togetherGoodsTitle = null;
            expireDateText = null;
            yearPrice = null;
            yearGiftInfo = null;
            yearOfferDetails = null;
            bannerIndicatorVisibility = View.VISIBLE;
            bannerPagerVisibility = View.VISIBLE;
            monthPriceColor = 0;
            giftListVisibility = View.VISIBLE;
            memberLayoutVisibility = View.VISIBLE;
            yearOfferVisibility = View.VISIBLE;
            monthOfferVisibility = View.VISIBLE;
            yearPriceColor = 0;
        }
        VipPageFullData togetherPlans;
        boolean hasTogetherPlan;
        // True only when the config flag carried by bit 0x80000000000 is on and the model has
        // plans with a together plan.
        if ((dirtyFlags & 0x80000000000L) != 0L && viewModel != null && (togetherPlans = viewModel.plans) != null
                && togetherPlans.togetherPlan != null) {
            hasTogetherPlan = true;
        } else {
            hasTogetherPlan = false;
        }
        // Recomputed whenever bit 0x1000, 0x1 or 0x80000 is dirty, including the case where the
        // 0xfefff block was skipped.
        long togetherVisibilityFlags = dirtyFlags & 0x81001L;
        int togetherPlanVisibility;
        if (togetherVisibilityFlags != 0L) {
            // The together plan is only shown when it is enabled in the config and present in the plans.
            if (!showTogetherPlan) {
                hasTogetherPlan = false;
            }
            togetherPlanVisibility = hasTogetherPlan ? View.VISIBLE : View.GONE;
            dirtyFlags = togetherVisibilityFlags != 0L
                    ? dirtyFlags | (hasTogetherPlan ? 549755813888L : 274877906944L) : dirtyFlags;
        } else {
            // Placeholder; not applied because the matching apply step uses the same mask.
            togetherPlanVisibility = View.VISIBLE;
        }
        // Apply phase: each view is written only under the mask its value was computed under;
        // changing one mask without the other would push a placeholder null or default to the
        // view.
        if ((dirtyFlags & 0x80801L) != 0L) {
            TextViewBindingAdapter.setText(this.buyButton, buyButtonText);
            TextViewBindingAdapter.setText(this.upgradeButton, buyButtonText);
        }
        // Listeners and adapters are set together; with no model they are all null, which detaches
        // the previous ones.
        if ((dirtyFlags & 0x80001L) != 0L) {
            this.planLayout.setOnClickListener(yearPlanClickHandler);
            this.yearPlanLayout.setOnClickListener(yearPlanHandler);
            this.memberLayout.setOnClickListener(optionClickHandler);
            ShapeableImageView avatarImage = this.avatarImage;
            // The avatar gets a placeholder drawable from a fixed resource, and the URL may be
            // null.
            BindingAdapters.loadImageWithPlaceholders(avatarImage, avatarUrl,
                    AppCompatResources.getDrawable(avatarImage.getContext(), 2131231416), null, null, false, null);
            // mboundView25 is the only view that receives mBackClickHandler.
            this.mboundView25.setOnClickListener(backClickHandler);
            this.giftList.setAdapter(giftAdapter);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            BindingAdapters.setTextRes(this.noticeText, noticeTextRes);
            this.webLinkText.setOnClickListener(togetherPlanClickHandler);
            this.detailsText.setOnClickListener(restoreClickHandler);
            this.webText.setOnClickListener(monthPlanClickHandler);
            // The banner pager is fed by the model's topImageAdapter, and featurePager by
            // getAdapter().
            this.bannerPager.setAdapter(topImageAdapter);
            this.featurePager.setAdapter(featureAdapter);
        }
        // Backgrounds, price colours and gift list visibility come from the one selection
        // decision, so they always change together.
        if ((dirtyFlags & 0x80011L) != 0L) {
            ViewBindingAdapter.setBackground(this.planLayout, planBackground);
            ViewBindingAdapter.setBackground(this.yearPlanLayout, yearPlanBackground);
            this.giftList.setVisibility(giftListVisibility);
            this.monthPriceText.setTextColor(monthPriceColor);
            this.yearPriceText.setTextColor(yearPriceColor);
        }
        // The two views are toggled in opposite directions by VIP status.
        if ((dirtyFlags & 0x80003L) != 0L) {
            this.memberLayout.setVisibility(memberLayoutVisibility);
            this.bannerPager.setVisibility(bannerPagerVisibility);
        }
        // The together plan card and its hint text share one visibility value.
        if ((dirtyFlags & 0x81001L) != 0L) {
            this.togetherPlanLayout.setVisibility(togetherPlanVisibility);
            this.togetherPlanHintText.setVisibility(togetherPlanVisibility);
        }
        if ((dirtyFlags & 0x80009L) != 0L) {
            this.bannerIndicator.setVisibility(bannerIndicatorVisibility);
        }
        // Re-run whenever the together plan image group is dirty, even when the URL is null.
        if ((dirtyFlags & 0x82001L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.togetherGoodsImage, togetherGoodsImageUrl, null, null, null, false, null);
        }
        // Each array element becomes a text line in the layout through setTextLines; null comes
        // from missing plans or a missing model.
        if ((dirtyFlags & 0xa0001L) != 0L) {
            BindingAdapters.setTextLines(this.buyIntroduceLayout, buyIntroduce);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            BindingAdapters.setTextLines(this.benefitsLayout, vipBenefits);
        }
        if ((dirtyFlags & 0x80041L) != 0L) {
            TextViewBindingAdapter.setText(this.monthPriceText, monthPrice);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            TextViewBindingAdapter.setText(this.monthOriginalPriceText, monthOriginalPrice);
        }
        // Visibility is set before the text, and both come from the same monthOfferDetails value.
        if ((dirtyFlags & 0x80021L) != 0L) {
            this.monthOfferText.setVisibility(monthOfferVisibility);
            TextViewBindingAdapter.setText(this.monthOfferText, monthOfferDetails);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            TextViewBindingAdapter.setText(this.togetherOriginalPriceText, togetherOriginalPrice);
        }
        if ((dirtyFlags & 0x88001L) != 0L) {
            TextViewBindingAdapter.setText(this.togetherPriceText, togetherPrice);
        }
        if ((dirtyFlags & 0x84001L) != 0L) {
            TextViewBindingAdapter.setText(this.togetherGoodsTitleText, togetherGoodsTitle);
        }
        // Bit 0x4 or a model change refreshes the expiry text.
        if ((dirtyFlags & 0x80005L) != 0L) {
            TextViewBindingAdapter.setText(this.expireText, expireDateText);
        }
        if ((dirtyFlags & 0x80201L) != 0L) {
            TextViewBindingAdapter.setText(this.yearPriceText, yearPrice);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {
            TextViewBindingAdapter.setText(this.yearGiftText, yearGiftInfo);
        }
        // Same pairing as the month offer row: INVISIBLE when the text is empty, otherwise
        // VISIBLE.
        if ((dirtyFlags & 0x80101L) != 0L) {
            this.yearOfferText.setVisibility(yearOfferVisibility);
            TextViewBindingAdapter.setText(this.yearOfferText, yearOfferDetails);
        }
    }
}
