/*
 * Binds a pet card screen to a PetCardViewModel, turning its properties into texts, visibilities,
 * adapters and click listeners for the screen's views and for three included rank rows. Change
 * reports from the model set bits in mDirtyFlags through onFieldChange, and the later
 * executeBindings call takes and clears those bits, recomputes only the values whose mask matches,
 * and pushes them to the views. A full rebind sets one all bit that every mask includes, so every
 * value is recomputed and applied. The three included bindings follow this one for invalidation,
 * pending checks, lifecycle owner and execution.
 */
package com.garlador.client.databinding;

import petcard.PetCardAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.AndroidUtils;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.PetCardDeleteClickListener;
import app.listeners.PetCardEditClickListener;
import app.listeners.PetCardSubscribeClickListener;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.telroVo.databinding.ViewWalkRankInfoBinding;
import com.garlador.client.ui.device.card.PetCardViewModel;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkRankSummary;
import com.alrilin.pageindicatorview.PageIndicatorView;

/**
 * Concrete binding whose views all come from one mapBindings pass over the root; views the base
 * class does not hold are kept in the fields below.
 */
public class ActivityPetCardMainBindingImpl extends ActivityPetCardMainBinding  {

    /**
     * Twenty-one binding slots; one included layout is placed three times inside slot 1, at slots
     * 13, 14 and 15, which become walkToday, walkWeek and walkMonth.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Views located by resource id rather than by binding tag, each mapped to one slot from 16 to
     * 20.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views from slots 11, 12 and 3 that only this class updates: the step percent text, the
     * unbind text and the icon image.
     */
    public final AppCompatTextView walkStepPercentText;
    public final AppCompatTextView unbindView;
    public final AppCompatImageView iconView;
    /**
     * Listeners are created on first use and then kept; each rebind only points their owner at the
     * current view model, so the views keep the same listener objects when the model is replaced.
     */
    public PetCardEditClickListener mPetCardClickHandler;
    public PetCardSubscribeClickListener mShareClickHandler;
    public PetCardDeleteClickListener mWalkClickHandler;

    static {
        // The three includes share one layout, so each slot gets its own ViewWalkRankInfoBinding.
        sIncludes.setIncludes(1, new String[]{"view_walk_rank_info", "view_walk_rank_info", "view_walk_rank_info"},
                new int[]{13, 14, 15}, new int[]{2131559212, 2131559212, 2131559212});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362291, 16);
        sViewsWithIds.put(2131364045, 17);
        sViewsWithIds.put(2131363857, 18);
        sViewsWithIds.put(2131363951, 19);
        sViewsWithIds.put(2131363636, 20);
    }

    public ActivityPetCardMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root once and returns the 21-slot array that the private
        // constructor reads by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPetCardMainBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots passed to the base class must follow the order of its constructor parameters; a
        // wrong index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (PageIndicatorView) bindings[16]
            , (ViewWalkRankInfoBinding) bindings[13]
            , (ViewWalkRankInfoBinding) bindings[14]
            , (ViewWalkRankInfoBinding) bindings[15]
            , (Toolbar) bindings[20]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[17]
            , (ViewPager2) bindings[6]
            , (ViewPager2) bindings[2]
            );
        // Each located view's tag is cleared once the view has been found through it.
        this.cardLayout.setTag(null);
        this.addCard.setTag(null);
        this.capture.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.walkStepPercentText = (AppCompatTextView) bindings[11];
        this.walkStepPercentText.setTag(null);
        this.unbindView = (AppCompatTextView) bindings[12];
        this.unbindView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        // Registers the three included bindings as children of this one.
        setContainedBinding(this.walkToday);
        setContainedBinding(this.walkWeek);
        setContainedBinding(this.walkMonth);
        this.more.setTag(null);
        this.title.setTag(null);
        this.val.setTag(null);
        this.cardPager.setTag(null);
        this.secondaryPager.setTag(null);
        // Ends with a full invalidation so that the first executeBindings applies every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        walkToday.invalidateAll();
        walkWeek.invalidateAll();
        walkMonth.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (walkToday.hasPendingBindings()) {
            return true;
        }
        if (walkWeek.hasPendingBindings()) {
            return true;
        }
        if (walkMonth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            PetCardViewModel viewModel = (PetCardViewModel) variable;
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        walkToday.setLifecycleOwner(lifecycleOwner);
        walkWeek.setLifecycleOwner(lifecycleOwner);
        walkMonth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalkToday((ViewWalkRankInfoBinding) object, fieldId);
            case 1 :
                return onChangeWalkWeek((ViewWalkRankInfoBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((PetCardViewModel) object, fieldId);
            case 3 :
                return onChangeWalkMonth((ViewWalkRankInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkToday(ViewWalkRankInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalkWeek(ViewWalkRankInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole model changed and sets 0x4, which every model mask includes. Each
     * other recognised property id sets one bit that appears only in the masks of the values
     * reading that property; an unrecognised id returns false.
     */
    private boolean onChangeViewModel(PetCardViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 450) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 449) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalkMonth(ViewWalkRankInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PetCardViewModel viewModel = this.mViewModel;
        // The all bit alone decides the capture button's visibility and the fixed look of the rank
        // rows further down.
        long allDirty = dirtyFlags & 0x80000L;
        int captureVisibility;
        // vipBagsSale (the poop bag sale switch) is a static config value with no change
        // notification. It is read only on a full rebind, so a later change shows only after
        // invalidateAll.
        if (allDirty != 0L) {
            boolean captureEnabled = AppConfig.vipBagsSale;
            if (allDirty != 0L) {
                dirtyFlags |= captureEnabled ? 33554432L : 16777216L;
            }
            if (!captureEnabled) {
                captureVisibility = View.GONE;
            } else {
                captureVisibility = View.VISIBLE;
            }
        } else {
            // Outside a full rebind this value is never applied, because capture visibility is set
            // only under the all bit.
            captureVisibility = View.VISIBLE;
        }
        String daysText = null;
        PetCardSubscribeClickListener shareClickHandler;
        PetCardDeleteClickListener walkClickHandler;
        PetCardEditClickListener petCardClickHandler;
        int unbindVisibility;
        String monthValue;
        String weekLabel;
        PetCardAdapter cardAdapter;
        String deviceId;
        String progressText;
        int cardVisibility;
        String stepPercentText;
        BindEnableAdapter adapter;
        String monthRank;
        String monthLabel;
        String weekRank;
        String iconUrl;
        String todayValue;
        String todayRank;
        String todayLabel;
        String weekValue;

        // 0xffff4 is the model bit, every property bit and the all bit. A pass caused only by
        // child bits 0x1, 0x2 or 0x8 skips all derivation, which is harmless because no setter
        // below runs for those bits.
        if ((0xffff4L & dirtyFlags) != 0L) {
            // Each value is computed under the same mask that later gates its setter, so a value
            // left null here is never applied. Example: mask 0x81004 is the all bit, the today
            // value bit 0x1000 and the model bit 0x4; a today value change sets 0x1000 and
            // refreshes only walkToday's value. A missing walkData or today entry gives an empty
            // string, so the old text is cleared.
            if ((dirtyFlags & 0x81004L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                if (walkData != null) {
                    WalkRank today = walkData.today;
                    if (today != null) {
                        todayValue = today.getValueText();
                    } else {
                        todayValue = "";
                    }
                } else {
                    todayValue = "";
                }
            } else {
                todayValue = null;
            }
            if ((dirtyFlags & 0xc0004L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                if (walkData != null) {
                    WalkRank month = walkData.month;
                    if (month != null) {
                        monthValue = month.getValueText();
                    } else {
                        monthValue = "";
                    }
                } else {
                    monthValue = "";
                }
            } else {
                monthValue = null;
            }
            if ((dirtyFlags & 0x84004L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                weekLabel = walkData != null && walkData.week != null ? walkData.week.getDescText() : "";
            } else {
                weekLabel = null;
            }
            // Read only for the icon bit, the model bit or a full rebind; with no view model the
            // URL stays null and the loader below receives null.
            iconUrl = (dirtyFlags & 0x80014L) != 0L && viewModel != null ? viewModel.getImageUrl() : null;
            // Listeners, both pager adapters and the unbind visibility depend only on the model
            // reference, so they refresh only when the model is replaced or on a full rebind.
            long viewModelDirty = dirtyFlags & 0x80004L;
            if (viewModelDirty != 0L) {
                boolean unbindable;
                if (viewModel != null) {
                    shareClickHandler = mShareClickHandler;
                    if (shareClickHandler == null) {
                        shareClickHandler = new PetCardSubscribeClickListener();
                        mShareClickHandler = shareClickHandler;
                    }
                    shareClickHandler.owner = viewModel;
                    // The secondary pager's PetCardAdapter is created lazily and stored on the
                    // view model itself, so later binds of the same model reuse that one adapter.
                    if (viewModel.lifecycleHelper == null) {
                        viewModel.lifecycleHelper = new PetCardAdapter();
                    }
                    cardAdapter = viewModel.lifecycleHelper;
                    walkClickHandler = mWalkClickHandler;
                    if (walkClickHandler == null) {
                        walkClickHandler = new PetCardDeleteClickListener();
                        mWalkClickHandler = walkClickHandler;
                    }
                    walkClickHandler.owner = viewModel;
                    unbindable = viewModel.unbindable;
                    adapter = viewModel.getAdapter();
                    petCardClickHandler = mPetCardClickHandler;
                    if (petCardClickHandler == null) {
                        petCardClickHandler = new PetCardEditClickListener();
                        mPetCardClickHandler = petCardClickHandler;
                    }
                    petCardClickHandler.owner = viewModel;
                } else {
                    shareClickHandler = null;
                    cardAdapter = null;
                    walkClickHandler = null;
                    petCardClickHandler = null;
                    adapter = null;
                    unbindable = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= unbindable ? 8388608L : 4194304L;
                }
                // A true unbindable shows unbindView; false, including the no-model case, uses
                // GONE so the view takes no layout space.
                if (!unbindable) {
                    unbindVisibility = View.GONE;
                } else {
                    unbindVisibility = View.VISIBLE;
                }
            } else {
                shareClickHandler = null;
                cardAdapter = null;
                walkClickHandler = null;
                petCardClickHandler = null;
                adapter = null;
                unbindVisibility = View.VISIBLE;
            }
            // This deviceId holds getDisplayText() and is shown in val; viewModel.deviceId, read
            // further down, feeds the step percent text instead.
            deviceId = (dirtyFlags & 0x80024L) != 0L && viewModel != null ? viewModel.getDisplayText() : null;
            if ((dirtyFlags & 0x80104L) != 0L && viewModel != null) {
                // A null progressRatio gives an empty title; otherwise the ratio is scaled by 100
                // and the int cast truncates, so 0.756 becomes 75, which is passed with a percent
                // suffix.
                if (viewModel.progressRatio == null) {
                    progressText = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    progressText = StringAndMathUtils.appendIntAndSuffixToString((int) (viewModel.progressRatio * 100.0F), builder, "%");
                }
            } else {
                progressText = null;
            }
            if ((dirtyFlags & 0x80404L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                if (walkData != null) {
                    WalkRank today = walkData.today;
                    if (today != null) {
                        todayRank = today.getRankText();
                    } else {
                        todayRank = "";
                    }
                } else {
                    todayRank = "";
                }
            } else {
                todayRank = null;
            }
            if ((dirtyFlags & 0x90004L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                if (walkData != null) {
                    WalkRank month = walkData.month;
                    if (month != null) {
                        monthRank = month.getRankText();
                    } else {
                        monthRank = "";
                    }
                } else {
                    monthRank = "";
                }
            } else {
                monthRank = null;
            }
            if ((dirtyFlags & 0x88004L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                if (walkData != null) {
                    WalkRank week = walkData.week;
                    if (week != null) {
                        weekValue = week.getValueText();
                    } else {
                        weekValue = "";
                    }
                } else {
                    weekValue = "";
                }
            } else {
                weekValue = null;
            }
            // Labels and values follow the same null-to-empty rule as the rank texts; each block
            // reads walkData again because each is gated by its own mask.
            if ((dirtyFlags & 0x80804L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                todayLabel = walkData != null && walkData.today != null ? walkData.today.getDescText() : "";
            } else {
                todayLabel = null;
            }
            if ((dirtyFlags & 0xa0004L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                if (walkData != null) {
                    WalkRank month = walkData.month;
                    if (month != null) {
                        monthLabel = month.getDescText();
                    } else {
                        monthLabel = "";
                    }
                } else {
                    monthLabel = "";
                }
            } else {
                monthLabel = null;
            }
            long cardDirty = dirtyFlags & 0x80044L;
            if (cardDirty != 0L) {
                int hasCard;
                // A null view model counts as zero banners. A banner count of 0 or below hides
                // cardLayout.
                if ((viewModel != null ? viewModel.count : 0) > 0) {
                    hasCard = 1;
                } else {
                    hasCard = 0;
                }
                if (cardDirty != 0L) {
                    dirtyFlags |= hasCard != 0 ? 2097152L : 1048576L;
                }
                if (hasCard == 0) {
                    cardVisibility = View.GONE;
                } else {
                    cardVisibility = View.VISIBLE;
                }
            } else {
                cardVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x80204L) != 0L && viewModel != null) {
                // A null subscribe discount (deviceId) shows only the label string. A value of 42
                // appends ": 42%".
                if (viewModel.deviceId == null) {
                    stepPercentText = AndroidUtils.getString(2132018648);
                } else {
                    stepPercentText = AndroidUtils.getString(2132018648) + ": " + viewModel.deviceId + "%";
                }
            } else {
                stepPercentText = null;
            }
            if ((dirtyFlags & 0x82004L) != 0L && viewModel != null) {
                WalkRankSummary walkData = viewModel.walkData;
                if (walkData != null) {
                    WalkRank week = walkData.week;
                    if (week != null) {
                        weekRank = week.getRankText();
                    } else {
                        weekRank = "";
                    }
                } else {
                    weekRank = "";
                }
            } else {
                weekRank = null;
            }
            // With remainingDays set, the count is formatted into a string resource; without it a
            // fixed fallback string is used. With no view model daysText stays null and the text
            // is set to null.
            if ((dirtyFlags & 0x80084L) != 0L && viewModel != null) {
                daysText = viewModel.remainingDays != null
                        ? String.format(AndroidUtils.getString(2132018741), viewModel.remainingDays)
                        : AndroidUtils.getString(2132018596);
            }
        } else {
            // Only child bits can be set on this path, so none of these defaults reaches a view.
            adapter = null;
            weekLabel = null;
            weekValue = null;
            cardAdapter = null;
            stepPercentText = null;
            todayRank = null;
            shareClickHandler = null;
            todayLabel = null;
            walkClickHandler = null;
            todayValue = null;
            petCardClickHandler = null;
            weekRank = null;
            iconUrl = null;
            monthRank = null;
            monthLabel = null;
            monthValue = null;
            daysText = null;
            progressText = null;
            deviceId = null;
            unbindVisibility = View.VISIBLE;
            cardVisibility = View.VISIBLE;
        }
        // Each view is touched only when a bit of its mask is dirty, so unchanged views are left
        // alone.
        if ((dirtyFlags & 0x80044L) != 0L) {
            this.cardLayout.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x80004L) != 0L) {
            this.addCard.setOnClickListener(petCardClickHandler);
            this.capture.setOnClickListener(shareClickHandler);
            this.unbindView.setVisibility(unbindVisibility);
            this.unbindView.setOnClickListener(walkClickHandler);
            this.cardPager.setAdapter(adapter);
            this.secondaryPager.setAdapter(cardAdapter);
        }
        // On a full rebind the rank rows get their fixed icon, background, color and title from
        // resources; no other bit sets them again.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.capture.setVisibility(captureVisibility);
            walkToday.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231056));
            walkToday.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131232161));
            walkToday.setColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099751));
            walkToday.setTitle(getRoot().getResources().getString(2132018900));
            walkWeek.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231046));
            walkWeek.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131232162));
            walkWeek.setColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099727));
            walkWeek.setTitle(getRoot().getResources().getString(2132018929));
            walkMonth.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231044));
            walkMonth.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131232163));
            walkMonth.setColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099752));
            walkMonth.setTitle(getRoot().getResources().getString(2132018806));
        }
        if ((dirtyFlags & 0x80204L) != 0L) {
            TextViewBindingAdapter.setText(this.walkStepPercentText, stepPercentText);
        }
        if ((dirtyFlags & 0x80014L) != 0L) {
            // The loader gets a placeholder drawable from resources, and it is called even when
            // iconUrl is null.
            AppCompatImageView iconView = this.iconView;
            BindingAdapters.loadImageWithPlaceholders(iconView, iconUrl, AppCompatResources.getDrawable(iconView.getContext(), 2131231368), null, null, true, null);
        }
        if ((dirtyFlags & 0x80404L) != 0L) {
            walkToday.setDetail(todayRank);
        }
        if ((dirtyFlags & 0x80804L) != 0L) {
            walkToday.setLabel(todayLabel);
        }
        if ((dirtyFlags & 0x81004L) != 0L) {
            walkToday.setValue(todayValue);
        }
        if ((dirtyFlags & 0x82004L) != 0L) {
            walkWeek.setDetail(weekRank);
        }
        if ((dirtyFlags & 0x84004L) != 0L) {
            walkWeek.setLabel(weekLabel);
        }
        if ((dirtyFlags & 0x88004L) != 0L) {
            walkWeek.setValue(weekValue);
        }
        if ((dirtyFlags & 0x90004L) != 0L) {
            walkMonth.setDetail(monthRank);
        }
        if ((dirtyFlags & 0xa0004L) != 0L) {
            walkMonth.setLabel(monthLabel);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            walkMonth.setValue(monthValue);
        }
        if ((dirtyFlags & 0x80084L) != 0L) {
            TextViewBindingAdapter.setText(this.more, daysText);
        }
        if ((dirtyFlags & 0x80104L) != 0L) {
            TextViewBindingAdapter.setText(this.title, progressText);
        }
        if ((dirtyFlags & 0x80024L) != 0L) {
            TextViewBindingAdapter.setText(this.val, deviceId);
        }
        // The included bindings are executed last, after the setters above, so each child applies
        // the values this pass has just given it.
        ViewDataBinding.executeBindingsOn(walkToday);
        ViewDataBinding.executeBindingsOn(walkWeek);
        ViewDataBinding.executeBindingsOn(walkMonth);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with just the all bit
     * before any bind runs; every access in this class is made under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walkToday
        flag 1 (0x2L): walkWeek
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): walkMonth
        flag 4 (0x10L): viewModel icon
        flag 5 (0x20L): viewModel display text
        flag 6 (0x40L): viewModel banner count
        flag 7 (0x80L): viewModel remaining days
        flag 8 (0x100L): viewModel progress ratio
        flag 9 (0x200L): viewModel subscribe discount
        flag 10 (0x400L): today rank
        flag 11 (0x800L): today label
        flag 12 (0x1000L): today value
        flag 13 (0x2000L): week rank
        flag 14 (0x4000L): week label
        flag 15 (0x8000L): week value
        flag 16 (0x10000L): month rank
        flag 17 (0x20000L): month label
        flag 18 (0x40000L): month value
        flag 19 (0x80000L): all
    flag mapping end*/
}
