/*
 * Turns the state of a walk event view model into an event screen: names, dates, status text,
 * ranking lists, a progress bar and marker, a join button and a row of overlapping participant
 * avatars. setVariable registers the model, and onChangeVm maps each property change notice to a
 * single bit in the shared mDirtyFlags mask. executeBindings takes that mask and clears it under
 * the object's lock. It then derives only the values that the set bits need and writes only the
 * matching views. Every read or write of the mask goes through synchronized(this), and the
 * constructor ends with invalidateAll so the first pass fills every view.
 */
package com.garlador.client.activities.databinding;

import app.telrovo.ui.TelroVoEventPrizeAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.EventEntity;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import handler.PetWalkEventClickHandler;

import app.bridge.WalkEventInfo;

import app.analytics.DisplayUtils;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

/**
 * Binds a TelroVoEventViewModel, variable id 0, to the walk event screen. Each observable property
 * owns one dirty bit, and executeBindings only touches the views whose bits are set.
 */
public class ActivityTelroVoEventBindingImpl extends ActivityTelroVoEventBinding {

    /**
     * Maps layout view ids to binding slots 30 to 38. These are the views that have an id but no
     * bound expression, so mapBindings still places them in the bindings array and the constructor
     * can hand them to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363636, 30);
        sViewsWithIds.put(2131363413, 31);
        sViewsWithIds.put(2131363968, 32);
        sViewsWithIds.put(2131363967, 33);
        sViewsWithIds.put(2131363964, 34);
        sViewsWithIds.put(2131363905, 35);
        sViewsWithIds.put(2131363962, 36);
        sViewsWithIds.put(2131363970, 37);
        sViewsWithIds.put(2131362053, 38);
    }
    /**
     * Views reached only through their slot in the bindings array, kept here because the
     * superclass fields do not cover them. mboundView13 is written twice in executeBindings, once
     * for its horizontal bias and once for its image.
     */
    public final com.google.android.material.imageview.ShapeableImageView mboundView13;
    public final androidx.appcompat.widget.AppCompatImageView mboundView19;
    public final androidx.appcompat.widget.AppCompatTextView mboundView21;
    public final androidx.appcompat.widget.AppCompatTextView mboundView22;
    /**
     * Created on the first pass with a model and reused on later passes, so rebinding never builds
     * a second listener; only its viewModel reference is replaced.
     */
    public PetWalkEventClickHandler mClickHandler;

    public ActivityTelroVoEventBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated tree into an array of 39 slots. Tagged views fill the low
        // indices, and sViewsWithIds places the id-only views in slots 30 to 38.
        this(view, component, ViewDataBinding.mapBindings(component, view, 39, null, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type the layout declares at that index, and the casts
     * are passed in the order the superclass constructor expects; swapping two arguments would
     * bind a field to the wrong view.
     */
    private ActivityTelroVoEventBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views carry no
        // leftover binding tag once they are wired.
        this.layoutRankInfo.setTag(null);
        this.layoutMyProgress.setTag(null);
        this.layoutCountdown.setTag(null);
        this.layoutParticipantAvatars.setTag(null);
        this.ivFirstRankAvatar.setTag(null);
        this.ivEventImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView13 = (com.google.android.material.imageview.ShapeableImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.progressWalk.setTag(null);
        this.tvMyRank.setTag(null);
        this.recyclerEventInfo.setTag(null);
        this.recyclerRanking.setTag(null);
        this.tvRankingAction.setTag(null);
        this.tvEventAction.setTag(null);
        this.tvEventStatus.setTag(null);
        this.tvTargetTitle.setTag(null);
        this.tvFirstRankValue.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTargetTip.setTag(null);
        this.tvFirstRankName.setTag(null);
        this.tvProgressSummary.setTag(null);
        this.tvMyProgressTitle.setTag(null);
        this.tvTargetTitleSecondary.setTag(null);
        this.tvEventDateRange.setTag(null);
        this.tvEventName.setTag(null);
        this.tvRankHeader.setTag(null);
        this.tvRemaining.setTag(null);
        // Sets a tag on the root view that refers to this binding. The tag has to be in place
        // before the first rebind is requested.
        setRootTag(root);
        // The all-ones value from the field initializer is replaced here by the single
        // invalidation bit, which is enough to make the first executeBindings evaluate every
        // branch.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x100000 appears in every mask that executeBindings tests, so setting only this bit
        // reaches every view without marking any single property.
        synchronized(this) {
                // bit 20 forces every binding to be re-evaluated
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read shares the lock with the writers, so a bit set on another thread just before
        // this check is still seen.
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
        // Only variable id 0 is known. Any other id returns false and leaves the binding
        // untouched, so the caller can try another binding.
        if (0 == variableId) {
            TelroVoEventViewModel vm = (TelroVoEventViewModel) variable;
            // Registers a listener on the model in local slot 0. Later property changes then
            // arrive in onFieldChange with localFieldId 0 and are routed to onChangeVm.
            updateRegistration(0, vm);
            this.mVm = vm;
            synchronized(this) {
                // Bit 0x1 belongs to every mask in executeBindings, so swapping the model marks
                // every view as dirty, not only one property.
                mDirtyFlags |= 0x1L;
            }
            // Notification comes before the rebind request, so observers of this binding see the
            // new model before the views are refreshed.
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
        // Slot 0 is the only registered observable. Notices from any other slot return false,
        // which tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garlador.client.activity.telroVo.TelroVoEventViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets bit 0x1. Each other listed property id sets
     * its own bit from 0x2 up to 0x80000. For example 381 sets 0x2, which only the status text
     * mask 0x100003 tests, and 439 sets 0x800, tested only by the remaining-amount mask 0x100801.
     * Returning true asks the library to schedule a rebind; an unlisted id returns false and
     * changes nothing.
     */
    private boolean onChangeVm(com.garlador.client.activity.telroVo.TelroVoEventViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 439) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // A property id with no bit, such as one the layout never reads, lands here and causes no
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pending mask is copied and zeroed in one locked step, then all work runs on the
        // local copy. A change that arrives during the pass sets a fresh bit and schedules another
        // pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TelroVoEventViewModel vm = mVm;
        // Unlike the other locals, this one starts as null. Its branch below has no else, and when
        // bit 0x800 and bit 0x1 are both clear the value must still be defined when it is copied
        // into remainingText.
        String remaining = null;
        TelroVoEventPrizeAdapter eventAdapter;
        String[] participantAvatars;
        int progressPercent;
        String joinText;
        String progressSummary;
        String targetTip;
        float progress;
        String remainingText;
        int countdownVisibility;
        int detailVisibility;
        boolean isJoined;
        boolean isInProgress;
        Drawable joinBackground;
        int joinMarginTop;
        int joinTextColor;
        String eventName;
        String dateRange;
        String publishText;
        String firstRankName;
        String eventImageUrl;
        boolean isStarted;
        String myRankText;
        String firstRankAvatarUrl;
        String description;
        String firstRankValue;
        String statusText;
        BindEnableAdapter rankingAdapter;
        PetWalkEventClickHandler clickHandler;
        String targetTitle;
        String myAvatarUrl;
        // The mask covers bits 0 to 20, so any pending change enters this block. Each value below
        // is computed only when its own mask matches, and otherwise gets null, 0, false or
        // VISIBLE.
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            WalkEventInfo imageEvent;
            // The image URL is the configured base address followed by the event's image path. A
            // null model, event or path gives a null URL, which is passed on to the image loader
            // unchanged.
            if ((dirtyFlags & 0x100009L) != 0L && vm != null && (imageEvent = vm.event) != null && imageEvent.activityImage != null) {
                eventImageUrl = AppConfig.ossBaseUrl + vm.event.activityImage;
            } else {
                eventImageUrl = null;
            }
            // Only a whole-model change or a full invalidation reassigns the adapters and the
            // click handler. Property changes alone never touch the recycler views or the
            // listeners.
            if ((dirtyFlags & 0x100001L) != 0L && vm != null) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new PetWalkEventClickHandler();
                    mClickHandler = clickHandler;
                }
                clickHandler.viewModel = vm;
                eventAdapter = vm.viewCache;
                rankingAdapter = vm.getAdapter();
            } else {
                clickHandler = null;
                eventAdapter = null;
                rankingAdapter = null;
            }
            // Status drives both the countdown and detail visibility (bit 0x10) and the join and
            // progress visibility (bit 0x20). A missing model counts as status 0: not started, not
            // in progress and not in the not-yet-open state.
            if ((dirtyFlags & 0x100031L) != 0L) {
                int status;
                if (vm != null) {
                    status = vm.getEventStatus();
                } else {
                    status = 0;
                }
                long statusFlags = dirtyFlags & 0x100011L;
                if (statusFlags != 0L) {
                    // Status 1 shows only the countdown and hides the ranking, avatars and
                    // details. Every other status, including 0 for a missing model, does the
                    // reverse.
                    boolean notStarted = status == 1;
                    if (statusFlags != 0L) {
                        // Bits above bit 20 are set only in the local copy. They record which
                        // branch was taken so later checks in this pass can test it; they never
                        // reach mDirtyFlags.
                        dirtyFlags |= notStarted ? 4311744512L : 2155872256L;
                    }
                    countdownVisibility = notStarted ? View.VISIBLE : View.GONE;
                    if (notStarted) {
                        detailVisibility = View.GONE;
                    } else {
                        detailVisibility = View.VISIBLE;
                    }
                } else {
                    countdownVisibility = View.VISIBLE;
                    detailVisibility = View.VISIBLE;
                }
                // Status 3 or higher counts as started, and exactly 3 counts as in progress. So
                // status 4 is started but not in progress, and status 2 is neither.
                isStarted = status >= 3;
                isInProgress = status == 3;
                // These branch bits feed the check before actionVisibility below: the in-progress
                // bit lets the joined state hide the action buttons, and the started bit also
                // triggers that check.
                if ((dirtyFlags & 0x100031L) != 0L) {
                    dirtyFlags |= isStarted ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x100031L) != 0L) {
                    if (isInProgress) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                isInProgress = false;
                countdownVisibility = View.VISIBLE;
                detailVisibility = View.VISIBLE;
                isStarted = false;
            }
            EventEntity avatarEvent;
            // The avatar URLs are taken from the event as it stands. A null array later leaves the
            // avatar row empty, because the container is still cleared.
            if ((dirtyFlags & 0x104001L) != 0L && vm != null && (avatarEvent = vm.event) != null) {
                participantAvatars = avatarEvent.getMemberProfileUrls();
            } else {
                participantAvatars = null;
            }
            // The summary is built only for a joined event. A loaded model whose event is null or
            // not joined gets an empty string, and a missing model gets null.
            if ((dirtyFlags & 0x100081L) != 0L && vm != null) {
                WalkEventInfo joinedEvent = vm.event;
                if (joinedEvent != null && joinedEvent.isJoined) {
                    // Days are rounded up, so 0.3 days left shows as 1. A negative value means the
                    // end has passed and picks the other string below.
                    int daysLeft = (int) Math.ceil(TimeFormatter.daysFromToday(joinedEvent.getTimeEnd()));
                    WalkEventInfo.RankEntry ownRank = vm.secondEntry;
                    int percent;
                    if (ownRank != null) {
                        WalkEventInfo currentEvent = vm.event;
                        float ratio;
                        // rankType 1 measures duration and any other value measures distance. For
                        // example, 1800 walked against a walkMinDuration of 3600 gives ratio 0.5
                        // and percent 50, and 5000 against 3600 is capped at 1 and gives 100.
                        if (currentEvent.rankType == 1) {
                            ratio = Math.min(1.0F, (float) ownRank.duration / currentEvent.walkMinDuration);
                            percent = (int) (ratio * 100.0F);
                        } else if (ownRank.distance == null) {
                            percent = 0;
                        } else {
                            Float walkMinDistance = currentEvent.walkMinDistance;
                            if (walkMinDistance == null || !(walkMinDistance > 0.0F)) {
                                percent = 0;
                            } else {
                                ratio = Math.min(1.0F,
                                        vm.secondEntry.distance.floatValue() / vm.event.walkMinDistance.floatValue());
                                percent = (int) (ratio * 100.0F);
                            }
                        }
                    } else {
                        percent = 0;
                    }
                    // The result reads as the remaining days with a unit string, or the ended
                    // string, then a middle dot, then the percent put into a format string. For
                    // example, 3 days at 40 percent becomes "3 <unit> · " followed by the
                    // formatted 40.
                    progressSummary = new StringBuilder().append(daysLeft < 0 ? AndroidUtils.getString(2132017200) : daysLeft + " " + AndroidUtils.getString(2132017559))
                            .append(" \u00b7 ").append(String.format(AndroidUtils.getString(2132018590), Integer.valueOf(percent))).toString();
                } else {
                    // An empty string, not null, is set so that a previous summary text is blanked
                    // when the user is not joined.
                    progressSummary = "";
                }
            } else {
                progressSummary = null;
            }
            if ((dirtyFlags & 0x102001L) != 0L && vm != null) {
                WalkEventInfo tipEvent = vm.event;
                targetTip = tipEvent == null ? "" : tipEvent.targetTip;
            } else {
                targetTip = null;
            }
            // Progress is a fraction from 0 to 1 that is cut down to two decimals. It sets both
            // the progress bar value and the horizontal bias of the marker view.
            if ((dirtyFlags & 0x100101L) != 0L) {
                progressCalc: {
                    if (vm != null) {
                        WalkEventInfo progressEvent = vm.event;
                        // Progress is shown only for a joined user who has their own ranking
                        // entry. In every other case it stays 0, which puts the marker at the
                        // start.
                        if (progressEvent != null && progressEvent.isJoined && vm.secondEntry != null) {
                            // an event without any walking target has no progress
                            if (progressEvent.walkMinDuration == 0) {
                                Float walkMinDistance = progressEvent.walkMinDistance;
                                if (walkMinDistance == null || walkMinDistance.floatValue() == 0.0F) {
                                    progress = 0.0F;
                                    break progressCalc;
                                }
                            }
                            WalkEventInfo currentEvent = vm.event;
                            if (currentEvent.rankType == 1) {
                                // The ratio is cut to whole percents before it is divided back.
                                // For example, 1234 against 3600 is 0.3427, which becomes 34 and
                                // then 0.34, and the min keeps overshoots at 1.
                                progress = Math.min(1.0F,
                                        (int) ((float) vm.secondEntry.duration / currentEvent.walkMinDuration * 100.0F) / 100.0F);
                            } else {
                                Float walkMinDistance;
                                if (vm.secondEntry.distance != null && (walkMinDistance = currentEvent.walkMinDistance) != null
                                        && walkMinDistance.floatValue() != 0.0F) {
                                    progress = Math.min(1.0F,
                                            (int) (vm.secondEntry.distance.floatValue() / vm.event.walkMinDistance.floatValue()
                                            * 100.0F) / 100.0F);
                                } else {
                                    progress = 0.0F;
                                }
                            }
                        } else {
                            progress = 0.0F;
                        }
                    } else {
                        progress = 0.0F;
                    }
                }
                // The two-decimal progress is turned back into an int percent for the bar. For
                // example, 0.34 gives 34.
                progressPercent = (int) (progress * 100.0F);
            } else {
                progress = 0.0F;
                progressPercent = 0;
            }
            // The join state sets four properties of the button together: background, text, top
            // margin and text color. A missing model or event counts as not joined.
            if ((dirtyFlags & 0x100021L) != 0L) {
                WalkEventInfo joinEvent;
                if (vm != null && (joinEvent = vm.event) != null) {
                    isJoined = joinEvent.isJoined;
                } else {
                    isJoined = false;
                }
                // This check only matches if the status block above recorded the in-progress
                // branch in the local flags during this pass.
                if ((dirtyFlags & 0x400000L) != 0L) {
                    if (isJoined) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x100021L) != 0L) {
                    if (isJoined) {
                        dirtyFlags |= 0x5440000000L;
                    } else {
                        dirtyFlags |= 0x2a20000000L;
                    }
                }
                // A joined user gets no background drawable and the joined text. A user who has
                // not joined gets the call-to-action drawable and the other string.
                if (isJoined) {
                    joinBackground = null;
                } else {
                    joinBackground = AppCompatResources.getDrawable(this.tvJoin.getContext(), 2131231123);
                }
                if (isJoined) {
                    joinText = this.tvJoin.getResources().getString(2132019106);
                } else {
                    joinText = this.tvJoin.getResources().getString(2132017349);
                }
                // The margin is given in dp and is converted to pixels only when it is applied to
                // tvJoin.
                joinMarginTop = isJoined ? 0 : 16;
                AppCompatTextView joinView;
                int colorRes;
                if (isJoined) {
                    joinView = this.tvJoin;
                    colorRes = 2131099727;
                } else {
                    joinView = this.tvJoin;
                    colorRes = 2131099728;
                }
                // The color resource is resolved against tvJoin's context, so theme changes on
                // that view are taken into account.
                joinTextColor = ViewDataBinding.getColorFromResource(joinView, colorRes);
            } else {
                joinBackground = null;
                joinText = null;
                joinTextColor = 0;
                isJoined = false;
                joinMarginTop = 0;
            }
            // A null event gives an empty name, which clears the old title; a missing model gives
            // null.
            if ((dirtyFlags & 0x100005L) != 0L && vm != null) {
                EventEntity nameEvent = vm.event;
                if (nameEvent == null) {
                    eventName = "";
                } else {
                    eventName = nameEvent.getTitle();
                }
            } else {
                eventName = null;
            }
            // The rank shows as a number only from 1 to 99. A rank of 0, or anything above 99,
            // shows "99+" (7 gives "7" and 150 gives "99+"), and a missing own entry shows "--".
            if ((dirtyFlags & 0x100401L) != 0L && vm != null) {
                WalkEventInfo.RankEntry ownRank = vm.secondEntry;
                if (ownRank == null) {
                    myRankText = "--";
                } else {
                    int rank = ownRank.rank;
                    myRankText = rank <= 99 && rank != 0 ? String.valueOf(rank) : "99+";
                }
            } else {
                myRankText = null;
            }
            // The leader's value follows the event's rankType. This branch reads vm.event.rankType
            // whenever a leader entry exists, so the event is expected to be set along with the
            // leader entry.
            if ((dirtyFlags & 0x140001L) != 0L && vm != null) {
                WalkEventInfo.RankEntry leader = vm.firstEntry;
                if (leader == null) {
                    firstRankValue = "";
                } else if (vm.event.rankType == 1) {
                    // Duration is multiplied by 1000 before formatting. For example, 90 becomes
                    // 90000 for the duration formatter.
                    firstRankValue = TimeFormatter.formatDurationText(leader.duration * 1000L);
                } else if (leader.distance == null) {
                    firstRankValue = "0".concat(UnitFormat.getLengthUnitLabel());
                } else {
                    // The distance is formatted with 2 passed as the precision argument, and the
                    // unit label is appended. A missing distance shows "0" followed by the unit
                    // label.
                    firstRankValue = UnitFormat.formatLength(vm.firstEntry.distance, 2) + UnitFormat.getLengthUnitLabel();
                }
            } else {
                firstRankValue = null;
            }
            // This is the status line under the event name. A loaded model with no event clears it
            // to an empty string.
            if ((dirtyFlags & 0x100003L) != 0L && vm != null) {
                if (vm.event == null) {
                    statusText = "";
                } else {
                    int status = vm.getEventStatus();
                    // Status 4 shows a fixed string. Status 3 for a joined user shows the joined
                    // string with the days left, rounded up. Any other case shows the short start
                    // and end dates joined by " - ".
                    if (status == 4) {
                        statusText = AndroidUtils.getString(2132017199);
                    } else {
                        WalkEventInfo statusEvent;
                        if (status == 3 && (statusEvent = vm.event).isJoined) {
                            int daysLeft = (int) Math.ceil(TimeFormatter.daysFromToday(statusEvent.getTimeEnd()));
                            statusText = AndroidUtils.getString(2132019106) + " \u00b7 " + daysLeft + " " + AndroidUtils.getString(2132017559);
                        } else {
                            statusText = TimeFormatter.formatShortDate(vm.event.getTimeStart(), false) + " - " + TimeFormatter.formatShortDate(vm.event.getTimeEnd(), false);
                        }
                    }
                }
            } else {
                statusText = null;
            }
            // The publish line is the creation time formatted with the model's own date format,
            // then a space and a fixed string.
            if ((dirtyFlags & 0x108001L) != 0L && vm != null) {
                if (vm.event == null) {
                    publishText = "";
                } else {
                    long time = vm.event.createTime;
                    publishText = vm.dateFormat.format(time) + " " + AndroidUtils.getString(2132018275);
                }
            } else {
                publishText = null;
            }
            // The full date range uses the same start and end times as the short status dates, but
            // through formatFullDate.
            if ((dirtyFlags & 0x101001L) != 0L && vm != null) {
                if (vm.event == null) {
                    dateRange = "";
                } else {
                    dateRange = TimeFormatter.formatFullDate(vm.event.getTimeStart()) + " - " + TimeFormatter.formatFullDate(vm.event.getTimeEnd());
                }
            } else {
                dateRange = null;
            }
            // Description and target title both fall back to an empty string when the event is
            // null, so old text does not stay on screen.
            if ((dirtyFlags & 0x110001L) != 0L && vm != null) {
                WalkEventInfo descriptionEvent = vm.event;
                if (descriptionEvent == null) {
                    description = "";
                } else {
                    description = descriptionEvent.description;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x100041L) != 0L && vm != null) {
                WalkEventInfo titleEvent = vm.event;
                if (titleEvent == null) {
                    targetTitle = "";
                } else {
                    targetTitle = titleEvent.targetTitle;
                }
            } else {
                targetTitle = null;
            }
            WalkEventInfo.RankEntry myRankInfo;
            // The user's own avatar URL is the base address, the profile path and the "_150x150"
            // suffix. It is null when there is no own entry or no profile path, and the loader
            // then shows its placeholder.
            if ((dirtyFlags & 0x100201L) != 0L && vm != null && (myRankInfo = vm.secondEntry) != null && myRankInfo.member.getProfileUrl() != null) {
                myAvatarUrl = AppConfig.ossBaseUrl + vm.secondEntry.member.getProfileUrl() + "_150x150";
            } else {
                myAvatarUrl = null;
            }
            WalkEventInfo.RankEntry firstRankInfo;
            // The leader's avatar is built the same way from vm.firstEntry, and it also needs its
            // own profile path to be present.
            if ((dirtyFlags & 0x120001L) != 0L && vm != null && (firstRankInfo = vm.firstEntry) != null && firstRankInfo.member.getProfileUrl() != null) {
                firstRankAvatarUrl = AppConfig.ossBaseUrl + vm.firstEntry.member.getProfileUrl() + "_150x150";
            } else {
                firstRankAvatarUrl = null;
            }
            // A missing leader entry gives an empty name; otherwise the member's nickname is
            // shown.
            if ((dirtyFlags & 0x180001L) != 0L && vm != null) {
                WalkEventInfo.RankEntry leader = vm.firstEntry;
                if (leader == null) {
                    firstRankName = "";
                } else {
                    firstRankName = leader.member.getNickName();
                }
            } else {
                firstRankName = null;
            }
            // The remaining amount is the target minus what the user has done, never below zero.
            // For example, a walkMinDuration of 3600 with 4000 done gives max(0, -400), which is
            // 0, and a distance target of 5.0 with 3.2 walked gives 1.8 before formatting.
            if ((dirtyFlags & 0x100801L) != 0L && vm != null) {
                WalkEventInfo.RankEntry ownRank = vm.secondEntry;
                if (ownRank == null) {
                    remaining = "--";
                } else {
                    WalkEventInfo remainingEvent = vm.event;
                    if (remainingEvent.rankType == 1) {
                        // Seconds are turned into milliseconds for the duration formatter, the
                        // same way as the leader's value.
                        remaining = TimeFormatter.formatDurationText(Math.max(0, remainingEvent.walkMinDuration - ownRank.duration) * 1000L);
                    } else if (ownRank.distance == null || remainingEvent.walkMinDistance == null) {
                        remaining = "0".concat(UnitFormat.getLengthUnitLabel());
                    } else {
                        remaining = UnitFormat.formatLength(Math.max(0.0F,
                                vm.event.walkMinDistance.floatValue() - vm.secondEntry.distance.floatValue()), 2) + UnitFormat.getLengthUnitLabel();
                    }
                }
            }
            // The copy gives the text-setting step one value, whether or not this branch assigned
            // remaining.
            remainingText = remaining;
        } else {
            // With no bits set, every value takes its neutral default. The writes below are all
            // guarded by masks that are false too, so no view changes.
            progress = 0.0F;
            statusText = null;
            targetTitle = null;
            firstRankValue = null;
            publishText = null;
            description = null;
            myRankText = null;
            eventAdapter = null;
            rankingAdapter = null;
            clickHandler = null;
            participantAvatars = null;
            joinBackground = null;
            eventImageUrl = null;
            firstRankAvatarUrl = null;
            joinText = null;
            targetTip = null;
            firstRankName = null;
            progressSummary = null;
            dateRange = null;
            eventName = null;
            remainingText = null;
            myAvatarUrl = null;
            countdownVisibility = View.VISIBLE;
            detailVisibility = View.VISIBLE;
            progressPercent = 0;
            isJoined = false;
            isInProgress = false;
            joinTextColor = 0;
            isStarted = false;
            joinMarginTop = 0;
        }
        int actionVisibility;
        // isJoined is read again from the model here because the join block above may not have run
        // in this pass, and the action buttons depend on it whenever the in-progress or started
        // branch was recorded.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            if (vm != null) {
                WalkEventInfo currentEvent = vm.event;
                isJoined = currentEvent == null ? false : currentEvent.isJoined;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (isJoined) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x100021L) != 0L) {
                if (isJoined) {
                    dirtyFlags |= 0x5440000000L;
                } else {
                    dirtyFlags |= 0x2a20000000L;
                }
            }
            // A user who has joined an event in progress does not see the action buttons.
            if ((dirtyFlags & 0x400000L) != 0L && isJoined) {
                actionVisibility = View.GONE;
            } else {
                actionVisibility = View.VISIBLE;
            }
        } else {
            actionVisibility = View.VISIBLE;
        }
        // The final visibility of the actions and of the progress section depends on both status
        // and join state, and bits 0x10 and 0x20 both lead here.
        long progressFlags = dirtyFlags & 0x100031L;
        int progressVisibility;
        if (progressFlags != 0L) {
            // Any status other than 3 hides the actions. Together with the check above, the
            // buttons stay visible only for status 3 when the user has not joined.
            if (!isInProgress) {
                actionVisibility = View.GONE;
            }
            // Before the event starts, the progress section is hidden whatever the join state. For
            // example, status 2 with a joined user hides it, while status 4 with a joined user
            // shows it.
            if (!isStarted) {
                isJoined = false;
            }
            dirtyFlags = progressFlags != 0L ? dirtyFlags | (isJoined ? 1099511627776L : 549755813888L) : dirtyFlags;
            // The progress card and its title are shown only for a started event that the user has
            // joined.
            progressVisibility = isJoined ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = View.VISIBLE;
            actionVisibility = View.VISIBLE;
        }
        // One detail visibility value is shared by the ranking block, the avatar row, the publish
        // line, the ranking header and mboundView19, so they appear and disappear together as the
        // countdown does the opposite.
        if ((dirtyFlags & 0x100011L) != 0L) {
            this.layoutRankInfo.setVisibility(detailVisibility);
            this.layoutCountdown.setVisibility(countdownVisibility);
            this.layoutParticipantAvatars.setVisibility(detailVisibility);
            this.mboundView19.setVisibility(detailVisibility);
            this.mboundView21.setVisibility(detailVisibility);
            this.tvRankHeader.setVisibility(detailVisibility);
        }
        // The progress layout and its title share one visibility, and the two action views share
        // the other.
        if ((dirtyFlags & 0x100031L) != 0L) {
            this.layoutMyProgress.setVisibility(progressVisibility);
            this.tvRankingAction.setVisibility(actionVisibility);
            this.tvEventAction.setVisibility(actionVisibility);
            this.tvMyProgressTitle.setVisibility(progressVisibility);
        }
        // The avatar row is rebuilt from scratch on every change. Removing the old children first
        // keeps rows from piling up over repeated passes.
        if ((dirtyFlags & 0x104001L) != 0L) {
            // overlapping row of participant avatars
            FrameLayout avatarContainer = this.layoutParticipantAvatars;
            avatarContainer.removeAllViews();
            if (participantAvatars != null) {
                ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder(avatarContainer.getContext(), 2132083002, 0).build();
                ColorStateList strokeColor = ColorStateList.valueOf(AndroidUtils.getColor(2131100736));
                int strokeWidth = DisplayUtils.dpToPx(2.0F);
                int avatarSize = DisplayUtils.dpToPx(24.0F);
                int padding = DisplayUtils.dpToPx(1.0F);
                // Each avatar is 24dp wide and is shifted 17dp from the one before, so neighbors
                // overlap by 7dp. For example, index 2 starts 34dp from the left, and later
                // children are drawn on top.
                int offset = DisplayUtils.dpToPx(17.0F);
                for (int index = 0; index < participantAvatars.length; index++) {
                    ShapeableImageView avatarView = new ShapeableImageView(avatarContainer.getContext());
                    avatarView.setShapeAppearanceModel(shapeModel);
                    avatarView.setStrokeColor(strokeColor);
                    avatarView.setStrokeWidth(strokeWidth);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                    params.leftMargin = index * offset;
                    avatarView.setLayoutParams(params);
                    avatarView.setPadding(padding, padding, padding, padding);
                    avatarContainer.addView(avatarView);
                    String avatar = participantAvatars[index];
                    // A null entry gets the fallback image, and the loop moves on to the next
                    // entry.
                    if (avatar == null) {
                        avatarView.setImageResource(2131231416);
                        continue;
                    }
                    ((RequestBuilder) Glide.with(avatarView).load(AppConfig.ossBaseUrl + avatar + "_150x150").placeholder(2131231416)).into(avatarView);
                }
            }
        }
        // The leader avatar falls back to the drawable given as the placeholder argument when its
        // URL is null.
        if ((dirtyFlags & 0x120001L) != 0L) {
            ShapeableImageView firstAvatarView = this.ivFirstRankAvatar;
            BindingAdapters.loadImageWithPlaceholders(firstAvatarView, firstRankAvatarUrl, AppCompatResources.getDrawable(firstAvatarView.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x100009L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.ivEventImage, eventImageUrl, null, null, null, false, null);
        }
        // The marker's horizontal bias follows progress, so 0.34 places it 34 percent of the way
        // across its constraints. The bias is changed only when the view's layout params are
        // ConstraintLayout params.
        if ((dirtyFlags & 0x100101L) != 0L) {
            View markerView = this.mboundView13;
            ViewGroup.LayoutParams layoutParams = markerView.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).horizontalBias = progress;
                markerView.setLayoutParams(layoutParams);
            }
            this.progressWalk.setProgress(progressPercent);
        }
        // The same view that is positioned as the progress marker also shows the user's own
        // avatar.
        if ((dirtyFlags & 0x100201L) != 0L) {
            ShapeableImageView myAvatarView = this.mboundView13;
            BindingAdapters.loadImageWithPlaceholders(myAvatarView, myAvatarUrl, AppCompatResources.getDrawable(myAvatarView.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x108001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, publishText);
        }
        if ((dirtyFlags & 0x110001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, description);
        }
        if ((dirtyFlags & 0x100401L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMyRank, myRankText);
        }
        // Adapters and the click listener are applied together, only for whole-model changes. The
        // same handler serves both action views and the join button, and a null model clears them
        // all.
        if ((dirtyFlags & 0x100001L) != 0L) {
            this.recyclerEventInfo.setAdapter(eventAdapter);
            this.recyclerRanking.setAdapter(rankingAdapter);
            this.tvRankingAction.setOnClickListener(clickHandler);
            this.tvEventAction.setOnClickListener(clickHandler);
            this.tvJoin.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x100003L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEventStatus, statusText);
        }
        if ((dirtyFlags & 0x100041L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTargetTitle, targetTitle);
            TextViewBindingAdapter.setText(this.tvTargetTitleSecondary, targetTitle);
        }
        if ((dirtyFlags & 0x140001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFirstRankValue, firstRankValue);
        }
        // tvJoin's layout params are cast to MarginLayoutParams, so its parent must give it
        // margin-capable params. The new margin only takes effect once the params are set back on
        // the view.
        if ((dirtyFlags & 0x100021L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvJoin, joinBackground);
            this.tvJoin.setTextColor(joinTextColor);
            View joinView = this.tvJoin;
            // The dp value becomes pixels here. For example, 16 gives 16 times the screen density,
            // and 0 removes the gap.
            int marginTop = DisplayUtils.dpToPx(joinMarginTop);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) joinView.getLayoutParams();
            layoutParams.topMargin = marginTop;
            joinView.setLayoutParams(layoutParams);
            TextViewBindingAdapter.setText(this.tvJoin, joinText);
        }
        if ((dirtyFlags & 0x102001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTargetTip, targetTip);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFirstRankName, firstRankName);
        }
        if ((dirtyFlags & 0x100081L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProgressSummary, progressSummary);
        }
        if ((dirtyFlags & 0x101001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEventDateRange, dateRange);
        }
        if ((dirtyFlags & 0x100005L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEventName, eventName);
        }
        // The remaining text is written only for whole-model changes or bit 0x800. In those cases
        // the local remaining was assigned above, so the view gets a real value or null.
        if ((dirtyFlags & 0x100801L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRemaining, remainingText);
        }
    }

    /**
     * One bit per observed property, bit 0 for the model itself and bit 20 for full invalidation.
     * Bits above 20 appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
