/*
 * Keeps the BCS records screen in step with a BCSRecordsViewModel through a bit set of pending
 * changes. setVariable and onFieldChange only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, rebuilds only the values whose masks
 * overlap them, and pushes each to its view. Bit 0x1 stands for the whole view model and 0x80 for
 * a full invalidation, and every text and listener mask contains both, so a new view model or
 * invalidateAll refreshes all of them; the theme tint reacts to 0x80 alone.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.testing.BCSRecordsViewModel;

import app.listeners.BCSStartClickListener;
import app.listeners.BCSWeightClickListener;

import time.BcsTime;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import app.config2.AppConfig;

import app.analytics.ColorUtils2;

public class ActivityBcsrecordsBindingImpl extends ActivityBcsrecordsBinding {

    /**
     * Maps view ids to slots 10–18 of the bindings array for views found by id rather than by
     * binding tag; only some of those slots are kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners are created on the first bind that has a view model and are reused afterward;
     * each such bind only repoints their owner at the current view model.
     */
    public BCSStartClickListener mPrimaryClickListener;
    public BCSWeightClickListener mSecondaryClickListener;
    // Pending execution flags.
    public long mDirtyFlags = -1L;
    /**
     * The text view in slot 3, which shows the signed weight change; it is bound here but not
     * exposed by the base class.
     */
    public final AppCompatTextView mboundView3;

    static {
        // Each entry pairs a view id with a slot, and the slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds.put(2131363636, 10);
        sViewsWithIds.put(2131362033, 11);
        sViewsWithIds.put(2131364047, 12);
        sViewsWithIds.put(2131363588, 13);
        sViewsWithIds.put(2131363586, 14);
        sViewsWithIds.put(2131363587, 15);
        sViewsWithIds.put(2131364045, 16);
        sViewsWithIds.put(2131363589, 17);
        sViewsWithIds.put(2131364081, 18);
    }

    public ActivityBcsrecordsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Scans the inflated tree into a 19-slot array: tagged views fill slots 0–9 and the id map
        // fills slots 10–18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityBcsrecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[8]
            , (ChoosePetView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (TabLayout) bindings[17]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[16]
            , (View) bindings[12]
            , (ViewPager2) bindings[18]
            );
        // Views with ids that have no bindings are only type-checked.
        AppCompatTextView firstLabel = (AppCompatTextView) bindings[14];
        AppCompatTextView secondLabel = (AppCompatTextView) bindings[15];
        AppCompatTextView thirdLabel = (AppCompatTextView) bindings[13];
        Toolbar toolbar = (Toolbar) bindings[10];
        // The binding tags were needed only to locate views during mapBindings, so they are
        // cleared from every bound view afterward.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.weightText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.targetText.setTag(null);
        this.calorieText.setTag(null);
        this.goalText.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, leaving only the
                // full-invalidation bit 0x80, which every output mask in executeBindings tests; it
                // also clears the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled here. It is registered as observed local field 0, so that
        // its property changes arrive in onFieldChange, and bit 0x1 marks every value derived from
        // the view model as stale. Any other id returns false and changes nothing.
        if (variableId == 0) {
            BCSRecordsViewModel viewModel = (BCSRecordsViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Turns a change on the observed view model into one dirty bit, and returning true makes the
     * framework schedule a rebind. Field id 0 (all properties) maps to 0x1. Each other id maps to
     * one bit read by one output: 454 to 0x2 (weight label), 456 to 0x4 (weight change), 19 to 0x8
     * (condition result), 457 to 0x10 (weight goal), 355 to 0x20 (BCS time text) and 109 to 0x40
     * (date range). For example, id 456 sets 0x4, which only the masks 0x85 and 0xff contain, so
     * only the weight-change view is rebuilt.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        BCSRecordsViewModel viewModel = (BCSRecordsViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 454) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 457) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The pending bits are taken and cleared under the lock, so a change that arrives mid-bind
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BCSRecordsViewModel viewModel = mViewModel;
        int weightChangeColor = 0;
        int hasWeightChange;
        BCSStartClickListener viewModelPrimaryClickListener;
        BCSWeightClickListener viewModelSecondaryClickListener;
        String conditionResult;
        String weightLabel;
        String weightGoalLabel;
        String weightChange;
        int weightChangeVisibility;
        String bcsTimeText;
        String timeRange;
        // 0xff covers the view-model bits 0x1–0x40 and the invalidation bit. When none of them is
        // set, every value stays null and none of the view updates below runs.
        if ((0xffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                // A null pet, a null goal or a goal equal to 0.0F all show "-"; otherwise the
                // formatted goal is followed directly by the unit label.
                if (pet != null && pet.getWeightGoal() != null && !viewModel.pet.getWeightGoal().equals(0.0F)) {
                    weightGoalLabel = UnitFormat.formatWeight(viewModel.pet.getWeightGoal()) + UnitFormat.getWeightUnitLabel();
                } else {
                    weightGoalLabel = "-";
                }
            } else {
                weightGoalLabel = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L && viewModel != null) {
                // The end date is read from the clock at bind time, so it only moves forward when
                // one of the 0xc1 bits triggers another bind.
                timeRange = TimeFormatter.formatFullDate(viewModel.startTime) + " - " + TimeFormatter.formatFullDate(System.currentTimeMillis());
            } else {
                timeRange = null;
            }
            if ((dirtyFlags & 0xa1L) != 0L && viewModel != null) {
                bcsTimeText = new BcsTime(viewModel.monthsRange).format();
            } else {
                bcsTimeText = null;
            }
            long weightChangeFlags = dirtyFlags & 0x85L;
            if (weightChangeFlags != 0L) {
                if (viewModel != null) {
                    // A weight of -0.0F also compares equal to 0.0F, so it is hidden as well. A
                    // positive value gets an explicit "+" prefix, and a negative one is formatted
                    // without any prefix added here.
                    float weight = viewModel.weight;
                    // A zero change has no text and is hidden.
                    if (0.0F != weight) {
                        if (weight > 0.0F) {
                            weightChange = "+" + UnitFormat.formatNumber(viewModel.weight, 1);
                        } else {
                            weightChange = UnitFormat.formatNumber(weight, 1);
                        }
                    } else {
                        weightChange = null;
                    }
                } else {
                    weightChange = null;
                }
                int noWeightChange;
                if (weightChange == null) {
                    noWeightChange = 1;
                } else {
                    noWeightChange = 0;
                }
                if (weightChange != null) {
                    hasWeightChange = 1;
                } else {
                    hasWeightChange = 0;
                }
                if (weightChangeFlags != 0L) {
                    // These extra bits exist only in the local copy and steer later steps; bit
                    // 0x800 records that a change text exists, and the increase test below reads
                    // it.
                    dirtyFlags |= noWeightChange != 0 ? 512L : 256L;
                }
                if ((dirtyFlags & 0x85L) != 0L) {
                    if (hasWeightChange != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // With no view model, or with a zero change, the text view is GONE, so its null
                // text and default color never show.
                if (noWeightChange != 0) {
                    weightChangeVisibility = View.GONE;
                } else {
                    weightChangeVisibility = View.VISIBLE;
                }
            } else {
                weightChangeVisibility = View.VISIBLE;
                hasWeightChange = 0;
                weightChange = null;
            }
            // When the view model is null, both listeners stay null, and the 0x81 step below
            // clears both buttons' click listeners.
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                viewModelPrimaryClickListener = mPrimaryClickListener;
                if (viewModelPrimaryClickListener == null) {
                    viewModelPrimaryClickListener = new BCSStartClickListener();
                    mPrimaryClickListener = viewModelPrimaryClickListener;
                }
                viewModelPrimaryClickListener.owner = viewModel;
                viewModelSecondaryClickListener = mSecondaryClickListener;
                if (viewModelSecondaryClickListener == null) {
                    viewModelSecondaryClickListener = new BCSWeightClickListener();
                    mSecondaryClickListener = viewModelSecondaryClickListener;
                }
                viewModelSecondaryClickListener.owner = viewModel;
            } else {
                viewModelSecondaryClickListener = null;
                viewModelPrimaryClickListener = null;
            }
            if ((dirtyFlags & 0x89L) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                conditionResult = pet != null && pet.getConditionResult() != null ? viewModel.pet.getConditionResult() : "-";
            } else {
                conditionResult = null;
            }
            if ((dirtyFlags & 0x83L) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                // This follows the same rule as the goal: a null pet, a null weight or a weight of
                // 0.0F shows "-".
                if (pet != null && pet.getWeight() != null && !viewModel.pet.getWeight().equals(0.0F)) {
                    weightLabel = UnitFormat.formatWeight(viewModel.pet.getWeight()) + UnitFormat.getWeightUnitLabel();
                } else {
                    weightLabel = "-";
                }
            } else {
                weightLabel = null;
            }
        } else {
            weightChangeVisibility = View.VISIBLE;
            hasWeightChange = 0;
            weightLabel = null;
            viewModelSecondaryClickListener = null;
            weightChange = null;
            weightGoalLabel = null;
            timeRange = null;
            bcsTimeText = null;
            viewModelPrimaryClickListener = null;
            conditionResult = null;
        }
        int themeColor;
        int lightThemeColor;
        // Theme colors are computed only on a full invalidation. The secondary color blends the
        // theme color 80% toward -1, which as an ARGB int is opaque white. A later change to
        // AppConfig.themeColor appears only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0L) {
            themeColor = AppConfig.themeColor;
            lightThemeColor = ColorUtils.blendARGB(themeColor, -1, 0.8F);
        } else {
            themeColor = 0;
            lightThemeColor = 0;
        }
        // isIncrease is 1 only when a change text exists (bit 0x800) and contains "+", which this
        // code adds for positive weights. For example, a weight of 1.5 gives "+" plus its
        // formatted value, so isIncrease is 1 and the first color resource is used; a weight of
        // -1.5 gives 0 and the second.
        int isIncrease = (dirtyFlags & 0x800L) != 0L && -1 != (weightChange != null ? weightChange.indexOf("+") : 0) ? 1 : 0;
        long weightChangeFlags = dirtyFlags & 0x85L;
        if (weightChangeFlags != 0L) {
            if (hasWeightChange != 0) {
                // Without a change text, weightChangeColor keeps its start value of 0 and selects
                // the second resource; the same int then holds the resolved color.
                weightChangeColor = isIncrease;
            }
            if (weightChangeFlags != 0L) {
                dirtyFlags |= weightChangeColor != 0 ? 8192L : 4096L;
            }
            // Color resources for an increase and for a decrease.
            weightChangeColor = ViewDataBinding.getColorFromResource(mboundView3, weightChangeColor != 0 ? 2131099727 : 2131099713);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Both buttons are passed to ColorUtils2.applyTint, the primary with the theme color
            // and the secondary with the lightened one; the secondary button's text and goalText
            // take the plain theme color.
            ColorUtils2.applyTint(themeColor, this.primaryButton);
            ColorUtils2.applyTint(lightThemeColor, this.secondaryButton);
            this.secondaryButton.setTextColor(themeColor);
            this.goalText.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.primaryButton.setOnClickListener(viewModelPrimaryClickListener);
            this.secondaryButton.setOnClickListener(viewModelSecondaryClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            this.mboundView3.setVisibility(weightChangeVisibility);
            this.mboundView3.setTextColor(weightChangeColor);
            TextViewBindingAdapter.setText(this.mboundView3, weightChange);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            // weightText and targetText both receive the same weight label.
            TextViewBindingAdapter.setText(this.weightText, weightLabel);
            TextViewBindingAdapter.setText(this.targetText, weightLabel);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.ageText, conditionResult);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            TextViewBindingAdapter.setText(this.heightText, weightGoalLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.calorieText, timeRange);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.goalText, bcsTimeText);
        }
    }
}
