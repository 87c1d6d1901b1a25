/*
 * Binds a pet's walk-rank summary from a view model onto a screen with an avatar, two text views
 * and three included rank cards. setVariable and onFieldChange record each change as a bit in
 * mDirtyFlags: one bit per view-model property, one per observed card, and a full-rebind bit.
 * requestRebind later runs executeBindings, which snapshots and clears the flags, recomputes only
 * the texts whose masks match, and pushes them into the views and cards. Each card is itself a
 * binding, so invalidation, the lifecycle owner and pending-binding checks are forwarded to all
 * three, and each card is flushed at the end of every pass.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.WalkRankPetInfoViewModel;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkRankSummary;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

/**
 * Works from ten view slots found by mapBindings: 0 and 1 are constraint layouts, 2 the avatar
 * image, 3 and 4 text views, 5 to 7 the included cards, 8 the toolbar and 9 a plain view.
 */
public class ActivityWalkRankPetInfoBindingImpl extends ActivityWalkRankPetInfoBinding {

    /**
     * Describes the layouts included in this one; its size of 10 matches the slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The container in slot 1 includes the same layout three times; their bindings land in
        // slots 5, 6 and 7, and the layout ids are listed in the same order.
        sIncludes.setIncludes(1, new String[]{"view_walk_rank_info", "view_walk_rank_info", "view_walk_rank_info"},
                new int[]{5, 6, 7}, new int[]{2131559212, 2131559212, 2131559212});
        // Views with an id but no binding expression: the first id goes to slot 8 and the second
        // to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 8);
        sViewsWithIds.put(2131364048, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with the
     * full-rebind bit 0x10000 before any bind runs. It is read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Card from slot 7, kept here rather than passed to the parent constructor. It is registered
     * as a contained binding alongside the other two cards.
     */
    public final ViewWalkRankInfoBinding monthRankInfo;

    /**
     * mapBindings walks the inflated view tree once and returns the slot array that the private
     * constructor unpacks.
     */
    public ActivityWalkRankPetInfoBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWalkRankPetInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The parent receives slots 2, 5, 6, 4, 3 and 9 in the order of its parameters; slot 7 is
        // kept here, and slot 8 is only cast into a local.
        super(component, view, (ShapeableImageView) bindings[2], (ViewWalkRankInfoBinding) bindings[5],
                (ViewWalkRankInfoBinding) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (View) bindings[9]);
        Toolbar toolbar = (Toolbar) bindings[8];
        // The views were found through their tags; the tags are cleared once the references are
        // held.
        this.petAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.monthRankInfo = (ViewWalkRankInfoBinding) bindings[7];
        // Registers each card as contained in this binding, so a rebind requested by a card is
        // routed through this one.
        setContainedBinding(this.monthRankInfo);
        setContainedBinding(this.rankMonth);
        setContainedBinding(this.rankToday);
        this.title.setTag(null);
        this.value.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(view);
        // Queues the first bind, in which all static styling is applied and every text is
        // computed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        rankMonth.invalidateAll();
        rankToday.invalidateAll();
        monthRankInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (rankMonth.hasPendingBindings()) {
            return true;
        }
        if (rankToday.hasPendingBindings()) {
            return true;
        }
        if (monthRankInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            WalkRankPetInfoViewModel model = (WalkRankPetInfoViewModel) variable;
            // The model is observed under local field id 1, so its property changes reach
            // onFieldChange with that id.
            updateRegistration(1, model);
            this.mViewModel = model;
            synchronized (this) {
                // Bit 0x2 appears in every model-dependent mask, so a new model recomputes all
                // texts and reloads the avatar.
                mDirtyFlags |= 0x2L;
            }
            // Observers of this binding are told that variable 0 changed before the rebind is
            // queued.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rankMonth.setLifecycleOwner(lifecycleOwner);
        rankToday.setLifecycleOwner(lifecycleOwner);
        monthRankInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ViewWalkRankInfoBinding binding = (ViewWalkRankInfoBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            // Each property of the view model sets its own dirty bit
            WalkRankPetInfoViewModel model = (WalkRankPetInfoViewModel) object;
            // Field 0 stands for the whole model, so it sets the same bit that setVariable sets.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            // Worked case: field 271 sets 0x8, and only the avatar mask 0x1000a contains 0x8, so
            // the next pass reloads the avatar image alone.
            if (fieldId == 271) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            if (fieldId == 275) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 276) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 274) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            // From 0x80 up to 0x8000, each of the nine field ids sets one bit, for the label,
            // value and detail of the today, week and month entries in that order.
            if (fieldId == 312) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            if (fieldId == 50) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            if (fieldId == 123) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
            }
            if (fieldId == 313) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            if (fieldId == 51) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            if (fieldId == 124) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            if (fieldId == 314) {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
                }
            }
            if (fieldId == 52) {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
                }
            }
            if (fieldId == 125) {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
                }
            }
            return false;
        }
        ViewWalkRankInfoBinding binding = (ViewWalkRankInfoBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkRankPetInfoViewModel viewModel = this.mViewModel;
        String todayRankText;
        String todayValueText;
        String monthRankText;
        String monthValueText;
        String weekValueText;
        String breedText;
        int typeIcon;
        String todayDescText;
        String weekDescText;
        String nickName;
        String weekRankText;
        String monthDescText;
        String avatarUrl;
        // 0x1fffa is every bit except the card bits 0x1 and 0x4. When only a card changed, no
        // model value is read.
        if ((0x1fffaL & dirtyFlags) != 0L) {
            // Null handling differs by level: with no model the text stays null, while a model
            // whose summary or entry is null yields an empty string. For example, if
            // viewModel.data is null, todayRankText becomes "".
            if ((dirtyFlags & 0x10202L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary != null) {
                    WalkRank today = summary.today;
                    if (today != null) {
                        todayRankText = today.getRankText();
                    } else {
                        todayRankText = "";
                    }
                } else {
                    todayRankText = "";
                }
            } else {
                todayRankText = null;
            }
            if ((dirtyFlags & 0x11002L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary != null) {
                    WalkRank week = summary.week;
                    if (week != null) {
                        weekRankText = week.getRankText();
                    } else {
                        weekRankText = "";
                    }
                } else {
                    weekRankText = "";
                }
            } else {
                weekRankText = null;
            }
            if ((dirtyFlags & 0x10102L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                todayValueText = summary != null && summary.today != null ? summary.today.getValueText() : "";
            } else {
                todayValueText = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary != null) {
                    WalkRank month = summary.month;
                    if (month != null) {
                        monthRankText = month.getRankText();
                    } else {
                        monthRankText = "";
                    }
                } else {
                    monthRankText = "";
                }
            } else {
                monthRankText = null;
            }
            WalkRankSummary petSummary;
            // The URL is the configured base URL followed by the pet's profile path. A missing
            // model, summary or path leaves it null, and the image adapter then gets null together
            // with the placeholder drawable.
            if ((dirtyFlags & 0x1000aL) != 0L && viewModel != null && (petSummary = viewModel.data) != null
                    && petSummary.pet.getProfileUrl() != null) {
                avatarUrl = AppConfig.ossBaseUrl + viewModel.data.pet.getProfileUrl();
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x14002L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary != null) {
                    WalkRank month = summary.month;
                    if (month != null) {
                        monthValueText = month.getValueText();
                    } else {
                        monthValueText = "";
                    }
                } else {
                    monthValueText = "";
                }
            } else {
                monthValueText = null;
            }
            if ((dirtyFlags & 0x10802L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                weekValueText = summary != null && summary.week != null ? summary.week.getValueText() : "";
            } else {
                weekValueText = null;
            }
            if ((dirtyFlags & 0x10042L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary == null) {
                    breedText = "";
                } else {
                    // A null or empty breed name falls back to a string resource. For example,
                    // breed "X" with a non-zero birthday becomes "X · " plus the formatted date,
                    // while a birthday of 0 or null leaves just "X".
                    String breedName = summary.pet.breedName;
                    if (breedName != null && !breedName.isEmpty()) {
                        breedText = viewModel.data.pet.breedName;
                    } else {
                        breedText = AndroidUtils.getString(2132018966);
                    }
                    // Append the formatted birthday when one is set
                    if (viewModel.data.pet.getBirthday() != null && 0L != viewModel.data.pet.getBirthday().longValue()) {
                        breedText = new StringBuilder().append(breedText).append(" \u00b7 ")
                                .append(TimeFormatter.formatFullDate(viewModel.data.pet.getBirthday().longValue())).toString();
                    }
                }
            } else {
                breedText = null;
            }
            if ((dirtyFlags & 0x10022L) != 0L) {
                Integer typeIconRes;
                // Only pet sexes 1 and 2 have an icon. Any other type, or a missing model or
                // summary, unboxes to 0.
                if (viewModel != null) {
                    WalkRankSummary summary = viewModel.data;
                    if (summary != null) {
                        int type = summary.pet.getSex();
                        if (type == 1) {
                            typeIconRes = 2131231976;
                        } else if (type == 2) {
                            typeIconRes = 2131231385;
                        } else {
                            typeIconRes = null;
                        }
                    } else {
                        typeIconRes = null;
                    }
                } else {
                    typeIconRes = null;
                }
                typeIcon = ViewDataBinding.safeUnbox(typeIconRes);
            } else {
                typeIcon = 0;
            }
            if ((dirtyFlags & 0x10082L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary != null) {
                    WalkRank today = summary.today;
                    if (today != null) {
                        todayDescText = today.getDescText();
                    } else {
                        todayDescText = "";
                    }
                } else {
                    todayDescText = "";
                }
            } else {
                todayDescText = null;
            }
            if ((dirtyFlags & 0x10402L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary != null) {
                    WalkRank week = summary.week;
                    if (week != null) {
                        weekDescText = week.getDescText();
                    } else {
                        weekDescText = "";
                    }
                } else {
                    weekDescText = "";
                }
            } else {
                weekDescText = null;
            }
            if ((dirtyFlags & 0x12002L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                if (summary != null) {
                    WalkRank month = summary.month;
                    if (month != null) {
                        monthDescText = month.getDescText();
                    } else {
                        monthDescText = "";
                    }
                } else {
                    monthDescText = "";
                }
            } else {
                monthDescText = null;
            }
            if ((dirtyFlags & 0x10012L) != 0L && viewModel != null) {
                WalkRankSummary summary = viewModel.data;
                // A model with a null summary gives an empty nickname; otherwise the pet's
                // nickname is used as returned.
                nickName = summary == null ? "" : summary.pet.getNickName();
            } else {
                nickName = null;
            }
        } else {
            // No model-dependent bit is set here, and every setter mask below contains a bit from
            // 0x1fffa, so none of these defaults reach a view.
            weekRankText = null;
            nickName = null;
            monthDescText = null;
            todayRankText = null;
            todayValueText = null;
            monthRankText = null;
            monthValueText = null;
            weekValueText = null;
            breedText = null;
            typeIcon = 0;
            todayDescText = null;
            weekDescText = null;
            avatarUrl = null;
        }
        // Runs when the model, its avatar property or a full rebind is flagged.
        if ((dirtyFlags & 0x1000aL) != 0L) {
            ShapeableImageView avatar = this.petAvatar;
            BindingAdapters.loadImageWithPlaceholders(avatar, avatarUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), 2131231947), null, null, false, null);
        }
        // Static styling of the three rank cards, applied on a full rebind only
        if ((dirtyFlags & 0x10000L) != 0L) {
            monthRankInfo.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231044));
            monthRankInfo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232163));
            monthRankInfo.setColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099752));
            monthRankInfo.setTitle(getRoot().getResources().getString(2132018806));
            rankMonth.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231056));
            rankMonth.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232161));
            rankMonth.setColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099751));
            rankMonth.setTitle(getRoot().getResources().getString(2132018900));
            rankToday.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), 2131231046));
            rankToday.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232162));
            rankToday.setColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099727));
            rankToday.setTitle(getRoot().getResources().getString(2132018929));
        }
        // Each card field is pushed only when its own bit, the model bit 0x2 or the full bit
        // 0x10000 is set. The slot-7 card gets the month entry, rankMonth the today entry and
        // rankToday the week entry.
        if ((dirtyFlags & 0x12002L) != 0L) {
            monthRankInfo.setLabel(monthDescText);
        }
        if ((dirtyFlags & 0x14002L) != 0L) {
            monthRankInfo.setValue(monthValueText);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            monthRankInfo.setDetail(monthRankText);
        }
        if ((dirtyFlags & 0x10082L) != 0L) {
            rankMonth.setLabel(todayDescText);
        }
        if ((dirtyFlags & 0x10102L) != 0L) {
            rankMonth.setValue(todayValueText);
        }
        if ((dirtyFlags & 0x10202L) != 0L) {
            rankMonth.setDetail(todayRankText);
        }
        if ((dirtyFlags & 0x10402L) != 0L) {
            rankToday.setLabel(weekDescText);
        }
        if ((dirtyFlags & 0x10802L) != 0L) {
            rankToday.setValue(weekValueText);
        }
        if ((dirtyFlags & 0x11002L) != 0L) {
            rankToday.setDetail(weekRankText);
        }
        if ((dirtyFlags & 0x10042L) != 0L) {
            // The breed-and-birthday line goes into title, and the nickname into value.
            TextViewBindingAdapter.setText(this.title, breedText);
        }
        if ((dirtyFlags & 0x10022L) != 0L) {
            // A resource id of 0 clears the start drawable, so a pet of any other sex shows no
            // icon beside the title.
            this.title.setCompoundDrawablesRelativeWithIntrinsicBounds(typeIcon, 0, 0, 0);
        }
        if ((dirtyFlags & 0x10012L) != 0L) {
            TextViewBindingAdapter.setText(this.value, nickName);
        }
        // Each card is flushed after its setters have run, so the values set in this pass reach
        // its views now rather than on a later rebind of its own.
        ViewDataBinding.executeBindingsOn(rankMonth);
        ViewDataBinding.executeBindingsOn(rankToday);
        ViewDataBinding.executeBindingsOn(monthRankInfo);
    }
}
