/*
 * Binds a walk screen's views to a WalkMainViewModel. Property-change callbacks set bits in a
 * shared dirty mask, and executeBindings later reads and clears that mask, computes only the
 * values whose bits are set, and pushes them into the views. setVariable attaches the view model
 * and subscribes to its changes; onFieldChange maps each changed property id to one bit, and the
 * loading LiveData has a bit of its own. The walk type decides which groups of views are visible,
 * while the selected pet and the walk record supply the avatar, calorie, pee and poop texts.
 * Elapsed time and distance are read from the model's start time and the WalkRepository singleton
 * only while a pass runs, so they refresh only when a rebind is triggered.
 */
package com.garlador.client.map.tencent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkTarget;
import com.garlador.client.widget.GuideView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.analytics.DisplayUtils;

public class ActivityWalkMainBindingImpl extends ActivityWalkMainBinding {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the bindings array (27 to
     * 47), so mapBindings can place them by id.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Dirty mask guarded by this object's lock; each bit marks one input that changed. It starts
     * with all bits set, and the constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x20000.
     */
    public long dirtyFlags = -1L;
    /**
     * Views held directly by this class rather than by the parent binding; the constructor assigns
     * them from slots 13, 17, 19 and 7.
     */
    public final AppCompatTextView nameText;
    public final ShapeableImageView petImage;
    public final ShapeableImageView secondPetImage;
    public final View progressView;

    static {
        viewIndexMap.put(2131362234, 27);
        viewIndexMap.put(2131362053, 28);
        viewIndexMap.put(2131364052, 29);
        viewIndexMap.put(2131364055, 30);
        viewIndexMap.put(2131364050, 31);
        viewIndexMap.put(2131364065, 32);
        viewIndexMap.put(2131363131, 33);
        viewIndexMap.put(2131363976, 34);
        viewIndexMap.put(2131363974, 35);
        viewIndexMap.put(2131364045, 36);
        viewIndexMap.put(2131362054, 37);
        viewIndexMap.put(2131362378, 38);
        viewIndexMap.put(2131363893, 39);
        viewIndexMap.put(2131364056, 40);
        viewIndexMap.put(2131362376, 41);
        viewIndexMap.put(2131363876, 42);
        viewIndexMap.put(2131363636, 43);
        viewIndexMap.put(2131362363, 44);
        viewIndexMap.put(2131362263, 45);
        viewIndexMap.put(2131363788, 46);
        viewIndexMap.put(2131363789, 47);
    }

    public ActivityWalkMainBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Collects 48 views from the layout tree into an array indexed by binding slot, finding
        // most views by tag and the rest through viewIndexMap, then passes that array on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 48, null, viewIndexMap));
    }

    private ActivityWalkMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands the typed views to the parent binding in the order its constructor expects; slot 0
        // holds the root layout.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[37],
                (FrameLayout) bindings[27],
                (FrameLayout) bindings[9],
                (GuideView) bindings[45],
                (CircularProgressIndicator) bindings[25],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[23],
                (ConstraintLayout) bindings[33],
                (LinearLayoutCompat) bindings[11],
                (LinearLayoutCompat) bindings[14],
                (ProgressBar) bindings[26],
                (ConstraintLayout) bindings[6],
                (Toolbar) bindings[43],
                (AppCompatImageView) bindings[24],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[46],
                (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[34],
                (View) bindings[36],
                (View) bindings[29],
                (View) bindings[30],
                (View) bindings[40],
                (View) bindings[32],
                (ViewPager2) bindings[21]);
        // Clearing each bound view's tag removes the marker that mapBindings read to find it,
        // which leaves the tag free for other use.
        this.petContainer.setTag(null);
        this.progressIndicator.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.locateButton.setTag(null);
        this.statsRow.setTag(null);
        this.infoRow.setTag(null);
        this.loadingBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText = (AppCompatTextView) bindings[13];
        this.nameText.setTag(null);
        this.petImage = (ShapeableImageView) bindings[17];
        this.petImage.setTag(null);
        this.secondPetImage = (ShapeableImageView) bindings[19];
        this.secondPetImage.setTag(null);
        this.progressView = (View) bindings[7];
        this.progressView.setTag(null);
        this.footerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.caloriesText.setTag(null);
        this.speedText.setTag(null);
        this.dateText.setTag(null);
        this.petNameText.setTag(null);
        this.hintText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.addressText.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues a first
        // pass that fills every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means executeBindings still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single bit 0x20000 is enough because every apply mask
            // in executeBindings includes it, so a full pass recomputes and applies every value.
            dirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled; any other id returns false, telling the caller this
        // binding did not accept it.
        switch (variableId) {
            case 0 -> {
                WalkMainViewModel model = (WalkMainViewModel) variable;
                // Registers the model as an observable under local id 1, which is why
                // onFieldChange routes id 1 to onChangeVm. A previously registered model is
                // replaced.
                updateRegistration(1, model);
                this.mViewModel = model;
                synchronized (this) {
                    // Bit 0x2 is part of every mask in executeBindings, so swapping the model
                    // recomputes all values.
                    dirtyFlags |= 2L;
                }
                notifyPropertyChanged(0);
                super.requestRebind();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading LiveData registered inside executeBindings; local id 1 is the
        // view model registered in setVariable.
        switch (localFieldId) {
            case 0 -> {
                return onChangeVmLoadingState((LiveData) object, fieldId);
            }
            case 1 -> {
                return onChangeVm((WalkMainViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVmLoadingState(LiveData loadingState, int fieldId) {
        // Field id 0 means the LiveData value changed. Its bit 0x1 drives only the loading bar
        // block, whose mask is 0x20003.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(WalkMainViewModel model, int fieldId) {
        // Field id 0 is a change of the whole model and sets the same bit as setVariable. Each
        // other property id sets one bit that feeds one block below: 370 walk-type visibility, 121
        // caloriesText, 49 titleText and distanceText, 262 statusText, 444 footer, 440 progress,
        // 445 count color, 447 count text, 448 and 446 count drawables, 284 pet row, 120
        // durationText, 293 poop, 271 avatars, 267 pee. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 370) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 262) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 444) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 440) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 445) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 447) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 448) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 446) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 293) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 267) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock. A change made while the views are updating
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalkMainViewModel vm = this.mViewModel;
        // The length unit label is computed only on a full refresh, because bit 0x20000 alone
        // drives nameText.
        String unitLabel = (dirtyFlags & 0x20000L) != 0L ? UnitFormat.getLengthUnitLabel() : null;
        float progress = 0.0F;
        String duration;
        int footerVisibility;
        int idleVisibility;
        String formattedDistance;
        String avatarUrl;
        int backButtonTint;
        List pets;
        int walkingVisibility;
        int walkType3Visibility;
        int walkType1Visibility;
        int endDrawable;
        String calories;
        String targetText;
        int loadingVisibility;
        int startDrawable;
        Integer targetColorRes;
        String poopText;
        BindEnableAdapter adapter;
        String adapterUnitLabel;
        String peeText;
        String walkDistance;
        // Mask 0x3ffff covers every input bit. When none is set, the else branch fills in
        // defaults, and none of the apply blocks below run, since each of their masks lies within
        // these bits.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            List petList;
            String profileUrl;
            // Needs a non-empty pet list and a non-null profile URL for the pet at selectedIndex.
            // For example, a profile "p/7" becomes the base URL followed by "p/7_150x150".
            if ((dirtyFlags & 0x28002L) != 0L && vm != null && (petList = vm.pets) != null && !petList.isEmpty()
                    && (profileUrl = vm.pets.get(vm.selectedIndex).getProfileUrl()) != null) {
                avatarUrl = StringAndMathUtils.concat(AppConfig.ossBaseUrl, profileUrl, "_150x150");
            } else {
                avatarUrl = null;
            }
            // The unit label and the pager adapter are refreshed together whenever the model is
            // replaced or fully refreshed.
            if ((dirtyFlags & 0x20002L) != 0L && vm != null) {
                adapterUnitLabel = UnitFormat.getLengthUnitLabel();
                adapter = vm.getAdapter();
            } else {
                adapterUnitLabel = null;
                adapter = null;
            }
            long walkTypeFlags = dirtyFlags & 0x20006L;
            if (walkTypeFlags != 0L) {
                int walkType;
                if (vm != null) {
                    // A null model counts as walk type 0, so the idle-only views show.
                    walkType = vm.walkType;
                } else {
                    walkType = 0;
                }
                boolean walking = walkType != 0;
                boolean idle = walkType == 0;
                boolean walkTypeOne = walkType == 1;
                boolean walkTypeThree = walkType == 3;
                if (walkTypeFlags != 0L) {
                    dirtyFlags |= walking ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x20006L) != 0L) {
                    dirtyFlags |= idle ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x20006L) != 0L) {
                    dirtyFlags |= walkTypeOne ? 570425344L : 285212672L;
                }
                if ((dirtyFlags & 0x20006L) != 0L) {
                    dirtyFlags |= walkTypeThree ? 8388608L : 4194304L;
                }
                // Type 0 is idle and any other value is walking. Types 1 and 3 each enable their
                // own group of views, and only type 1 selects the alternate back-button tint
                // color.
                walkingVisibility = walking ? View.VISIBLE : View.GONE;
                idleVisibility = idle ? View.VISIBLE : View.GONE;
                walkType1Visibility = walkTypeOne ? View.VISIBLE : View.GONE;
                backButtonTint = walkTypeOne ? ViewDataBinding.getColorFromResource(backButton, 2131099727)
                        : ViewDataBinding.getColorFromResource(backButton, 2131099811);
                walkType3Visibility = walkTypeThree ? View.VISIBLE : View.GONE;
            } else {
                walkingVisibility = View.VISIBLE;
                walkType3Visibility = View.VISIBLE;
                backButtonTint = 0;
                idleVisibility = View.VISIBLE;
                walkType1Visibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x20102L) != 0L && vm != null) {
                // An idle walk with a zero target value gets one color; a walk in progress or a
                // non-zero target gets the other.
                if (vm.walkType == 0 && vm.walkTarget.value == 0) {
                    targetColorRes = 2131099716;
                } else {
                    targetColorRes = 2131099727;
                }
            } else {
                targetColorRes = null;
            }
            if ((dirtyFlags & 0x20012L) != 0L && vm != null) {
                // Calories use the record at selectedIndex in walkRecord.list, looked up by
                // position, computed as round(factor × elapsed ms / 3,600,000), which is factor
                // times elapsed hours. For example, factor 200 with 1,800,000 ms elapsed gives
                // round(100.0) = "100". A walk that has not started, missing records, an index
                // past the list or a null factor each give "0".
                if (vm.startTime != 0L) {
                    WalkGroup walkRecord = vm.walkRecord;
                    if (walkRecord != null && walkRecord.list != null) {
                        Integer selectedIndex = vm.selectedIndex;
                        if (selectedIndex != null && selectedIndex.intValue() < vm.walkRecord.list.size()
                                && vm.walkRecord.list.get(vm.selectedIndex).calorieFactor != null) {
                            float elapsed = System.currentTimeMillis() - vm.startTime;
                            calories = String.valueOf(Math.round(vm.walkRecord.list.get(vm.selectedIndex.intValue()).calorieFactor
                                    .floatValue() * elapsed / 3.6E06F));
                        } else {
                            calories = "0";
                        }
                    } else {
                        calories = "0";
                    }
                } else {
                    calories = "0";
                }
            } else {
                calories = null;
            }
            if ((dirtyFlags & 0x20c02L) != 0L) {
                Integer endDrawableRes;
                Integer startDrawableRes;
                if (vm != null) {
                    // Idle walks get only the end drawable. Walks in progress get only a start
                    // drawable, chosen by whether the target type is 1. safeUnbox turns a missing
                    // resource into 0, which setCompoundDrawablesRelativeWithIntrinsicBounds
                    // treats as no drawable.
                    endDrawableRes = vm.walkType == 0 ? Integer.valueOf(2131231405) : null;
                    if (vm.walkType != 0) {
                        startDrawableRes = vm.walkTarget.type == 1 ? Integer.valueOf(2131231614) : Integer.valueOf(2131231615);
                    } else {
                        startDrawableRes = null;
                    }
                } else {
                    endDrawableRes = null;
                    startDrawableRes = null;
                }
                endDrawable = ViewDataBinding.safeUnbox(endDrawableRes);
                startDrawable = ViewDataBinding.safeUnbox(startDrawableRes);
            } else {
                endDrawable = 0;
                startDrawable = 0;
            }
            // The pet list is passed on as it is; the avatar row block below reads it.
            pets = (dirtyFlags & 0x21002L) != 0L && vm != null ? vm.pets : null;
            long loadingFlags = dirtyFlags & 0x20003L;
            if (loadingFlags != 0L) {
                LiveData loadingState;
                if (vm != null) {
                    loadingState = vm.loadingState;
                } else {
                    loadingState = null;
                }
                // Registers the current model's LiveData at local id 0 on each pass through this
                // branch, so the loading state of a newly set model becomes the one observed.
                updateLiveDataRegistration(0, loadingState);
                // A missing LiveData or a null value unboxes to false, which hides the loading
                // bar.
                boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 2097152L : 1048576L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x2000aL) != 0L && vm != null) {
                // The distance comes from the repository singleton rather than from the model; the
                // model check only gates the call.
                walkDistance = UnitFormat.formatLength(WalkRepository.getInstance().getWalkDistance(), 1);
            } else {
                walkDistance = null;
            }
            // The labeled block lets the search loop exit early with the zero text once the
            // iterator runs out.
            peeBlock: {
                if ((dirtyFlags & 0x30002L) != 0L && vm != null) {
                    WalkGroup walkRecord = vm.walkRecord;
                    ArrayList<WalkRecord> records;
                    if (walkRecord != null && vm.pets != null && (records = walkRecord.list) != null && !records.isEmpty()
                            && !vm.pets.isEmpty()) {
                        // The pet is taken from the selected position, but its record is found by
                        // matching petId across the whole list, and the first match wins.
                        PetEntity pet = vm.pets.get(vm.selectedIndex);
                        Iterator<WalkRecord> iterator = vm.walkRecord.list.iterator();
                        WalkRecord record;
                        // Find the record that belongs to the selected pet
                        do {
                            if (!iterator.hasNext()) {
                                // When no record exists for this pet, the text is "0" followed by
                                // the label.
                                peeText = "0 " + AndroidUtils.getString(2132018240);
                                break peeBlock;
                            }
                            record = iterator.next();
                        } while (record.petId != pet.getPetId().longValue());
                        StringBuilder builder = new StringBuilder();
                        Object pee = record.pee;
                        // A record whose pee count is null also shows "0"; otherwise the value's
                        // string form comes before the label.
                        peeText = builder.append(pee == null ? "0" : pee).append(" ").append(AndroidUtils.getString(2132018240)).toString();
                    } else {
                        peeText = "0 " + AndroidUtils.getString(2132018240);
                    }
                } else {
                    peeText = null;
                }
            }
            long targetFlags = dirtyFlags & 0x20042L;
            if (targetFlags != 0L) {
                WalkTarget walkTarget;
                if (vm != null) {
                    walkTarget = vm.walkTarget;
                } else {
                    walkTarget = null;
                }
                // A null target unboxes to 0, so the footer hides both when there is no target and
                // when the target value is zero.
                boolean noTarget = ViewDataBinding.safeUnbox(walkTarget != null ? Integer.valueOf(walkTarget.value) : null) == 0;
                if (targetFlags != 0L) {
                    dirtyFlags |= noTarget ? 524288L : 262144L;
                }
                if (noTarget) {
                    footerVisibility = View.GONE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                footerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x20202L) != 0L && vm != null) {
                // An idle walk with no target value shows a fixed string; otherwise the target
                // supplies its own text through getDisplayText.
                if (vm.walkType == 0 && vm.walkTarget.value == 0) {
                    targetText = AndroidUtils.getString(2132018441);
                } else {
                    targetText = vm.walkTarget.getDisplayText();
                }
            } else {
                targetText = null;
            }
            // Mirrors the pee block but reads record.poop and uses a different label.
            poopBlock: {
                if ((dirtyFlags & 0x24002L) != 0L && vm != null) {
                    WalkGroup walkRecord = vm.walkRecord;
                    ArrayList<WalkRecord> records;
                    if (walkRecord != null && vm.pets != null && (records = walkRecord.list) != null && !records.isEmpty()
                            && !vm.pets.isEmpty()) {
                        PetEntity pet = vm.pets.get(vm.selectedIndex);
                        Iterator<WalkRecord> iterator = vm.walkRecord.list.iterator();
                        WalkRecord record;
                        // Find the record that belongs to the selected pet
                        do {
                            if (!iterator.hasNext()) {
                                poopText = "0 " + AndroidUtils.getString(2132018280);
                                break poopBlock;
                            }
                            record = iterator.next();
                        } while (record.petId != pet.getPetId().longValue());
                        StringBuilder builder = new StringBuilder();
                        Object poop = record.poop;
                        poopText = builder.append(poop == null ? "0" : poop).append(" ").append(AndroidUtils.getString(2132018280)).toString();
                    } else {
                        poopText = "0 " + AndroidUtils.getString(2132018280);
                    }
                } else {
                    poopText = null;
                }
            }
            if ((dirtyFlags & 0x20082L) != 0L && vm != null) {
                WalkTarget walkTarget = vm.walkTarget;
                // Progress is computed only with a non-zero target and a started walk; otherwise
                // the tiny value 1e-05 is used. Type 0 treats the value as minutes: 900,000 ms
                // elapsed against a value of 30 gives 900000 / 30 / 60000 = 0.5. Other types
                // divide the rounded local distance by the value. Both cases are capped at
                // 0.99999, so progress stays below 1.
                if (walkTarget.value != 0 && vm.startTime != 0L) {
                    if (walkTarget.type == 0) {
                        progress = (float) (System.currentTimeMillis() - vm.startTime) / vm.walkTarget.value / 60000.0F;
                        if (progress >= 1.0F) {
                            progress = 0.99999F;
                        }
                    } else {
                        progress = UnitFormat.roundLocalLength(WalkRepository.getInstance().getWalkDistance()) / vm.walkTarget.value;
                        if (progress >= 1.0F) {
                            progress = 0.99999F;
                        }
                    }
                } else {
                    progress = 1e-05F;
                }
            }
            if ((dirtyFlags & 0x22002L) != 0L && vm != null) {
                // Same formatting as walkDistance, but gated by bit 0x2000 and shown in
                // durationText.
                formattedDistance = UnitFormat.formatLength(WalkRepository.getInstance().getWalkDistance(), 1);
            } else {
                formattedDistance = null;
            }
            if ((dirtyFlags & 0x20022L) != 0L && vm != null) {
                // An idle walk shows zero time; otherwise the milliseconds elapsed since startTime
                // go through formatDurationHms.
                if (vm.walkType == 0) {
                    duration = "00:00:00";
                } else {
                    duration = TimeFormatter.formatDurationHms(System.currentTimeMillis() - vm.startTime);
                }
            } else {
                duration = null;
            }
        } else {
            progress = 0.0F;
            loadingVisibility = View.VISIBLE;
            footerVisibility = View.VISIBLE;
            idleVisibility = View.VISIBLE;
            calories = null;
            formattedDistance = null;
            walkDistance = null;
            peeText = null;
            pets = null;
            poopText = null;
            targetColorRes = null;
            walkType1Visibility = View.VISIBLE;
            walkType3Visibility = View.VISIBLE;
            walkingVisibility = View.VISIBLE;
            adapter = null;
            adapterUnitLabel = null;
            duration = null;
            backButtonTint = 0;
            endDrawable = 0;
            startDrawable = 0;
            targetText = null;
            avatarUrl = null;
        }
        // petContainer and hintText show when idle, statsRow and infoRow while walking,
        // progressIndicator and avatarImage for type 3, and the share and locate buttons, pet
        // images, speed, date and pet name texts and the pager for type 1.
        if ((dirtyFlags & 0x20006L) != 0L) {
            this.petContainer.setVisibility(idleVisibility);
            this.progressIndicator.setVisibility(walkType3Visibility);
            BindingAdapters.setImageTint(backButton, backButtonTint);
            this.shareButton.setVisibility(walkType1Visibility);
            locateButton.setVisibility(walkType1Visibility);
            this.statsRow.setVisibility(walkingVisibility);
            infoRow.setVisibility(walkingVisibility);
            petImage.setVisibility(walkType1Visibility);
            secondPetImage.setVisibility(walkType1Visibility);
            this.avatarImage.setVisibility(walkType3Visibility);
            speedText.setVisibility(walkType1Visibility);
            dateText.setVisibility(walkType1Visibility);
            petNameText.setVisibility(walkType1Visibility);
            hintText.setVisibility(idleVisibility);
            viewPager.setVisibility(walkType1Visibility);
        }
        if ((dirtyFlags & 0x21002L) != 0L) {
            // Rebuild the row of pet avatars
            FrameLayout container = this.petContainer;
            // Rebuilds the row from scratch each time the pet-list bit is set, so earlier avatars
            // do not stay behind.
            container.removeAllViews();
            // Each avatar is a 40dp square with a corner radius of half its side, which rounds it
            // into a circle.
            int avatarSize = DisplayUtils.dpToPx(40.0F);
            int cornerRadius = avatarSize / 2;
            int screenWidth = DisplayUtils.displayMetrics.widthPixels;
            if (pets != null && !pets.isEmpty()) {
                int reserved;
                if (pets.size() > 3) {
                    reserved = avatarSize;
                } else {
                    reserved = 0;
                }
                // Divides the width into n+2 gaps, first reserving one avatar width when there are
                // more than three pets. Example: on a 1080px screen with 120px avatars and 2 pets,
                // spacing is 1080 / 4 = 270.
                int spacing = (screenWidth - reserved) / (pets.size() + 2);
                int size = pets.size();
                int index;
                int next;
                for (index = 0; index < size; index = next) {
                    ShapeableImageView avatar = new ShapeableImageView(container.getContext());
                    avatar.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCorners(0, cornerRadius).build());
                    avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                    // With three or fewer pets, the margin is shifted left by half an avatar so
                    // the avatar centers on the gap mark; with more, its left edge sits on the
                    // mark. Example: 2 pets give margins 210 and 480; 4 pets give spacing (1080 -
                    // 120) / 6 = 160 and margins 160, 320, 480 and 640.
                    params.leftMargin = spacing * (next = index + 1) - (pets.size() <= 3 ? cornerRadius : 0);
                    avatar.setLayoutParams(params);
                    // A pet without a profile URL shows the placeholder directly; otherwise Glide
                    // loads the 150x150 variant and shows the same placeholder until it arrives.
                    if (((PetEntity) pets.get(index)).getProfileUrl() != null) {
                        String url = AppConfig.ossBaseUrl + ((PetEntity) pets.get(index)).getProfileUrl() + "_150x150";
                        ((RequestBuilder) Glide.with(avatar).load(url).placeholder(2131230911)).into(avatar);
                    } else {
                        avatar.setImageResource(2131230911);
                    }
                    container.addView(avatar);
                }
                ShapeableImageView lastView = new ShapeableImageView(container.getContext());
                lastView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCorners(0, cornerRadius).build());
                lastView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                // After the loop, index equals the pet count, so the trailing image takes slot
                // n+1. That gives 810 - 60 = 750 for two pets on 1080px, or 800 for four pets.
                index++;
                params.leftMargin = index * spacing - (pets.size() > 3 ? 0 : cornerRadius);
                lastView.setLayoutParams(params);
                // The trailing image uses a fixed drawable that differs from the avatar
                // placeholder.
                lastView.setImageResource(2131230890);
                container.addView(lastView);
            } else {
                ShapeableImageView singleView = new ShapeableImageView(container.getContext());
                singleView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCorners(0, cornerRadius).build());
                singleView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                // With no pets, only the trailing image appears, centered: (1080 - 120) / 2 = 480.
                params.leftMargin = (screenWidth - avatarSize) / 2;
                singleView.setLayoutParams(params);
                singleView.setImageResource(2131230890);
                container.addView(singleView);
            }
        }
        if ((dirtyFlags & 0x20003L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            // nameText shows the length unit label and changes only on a full refresh.
            TextViewBindingAdapter.setText(nameText, unitLabel);
        }
        if ((dirtyFlags & 0x28002L) != 0L) {
            ShapeableImageView firstImage = petImage;
            // Both avatar views load the same selected-pet URL, each given the same placeholder
            // drawable.
            BindingAdapters.loadImageWithPlaceholders(firstImage, avatarUrl, AppCompatResources.getDrawable(firstImage.getContext(), 2131230911), null, null, false, null);
            ShapeableImageView secondImage = secondPetImage;
            BindingAdapters.loadImageWithPlaceholders(secondImage, avatarUrl, AppCompatResources.getDrawable(secondImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x20082L) != 0L) {
            // progress is meaningful only under this mask; outside it, progress keeps its 0
            // default and is not applied.
            BindingAdapters.setProgress(progressView, progress);
        }
        if ((dirtyFlags & 0x20042L) != 0L) {
            footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x20012L) != 0L) {
            // The calorie string fills both titleText and distanceText.
            TextViewBindingAdapter.setText(titleText, calories);
            TextViewBindingAdapter.setText(this.distanceText, calories);
        }
        if ((dirtyFlags & 0x22002L) != 0L) {
            // durationText receives the formatted repository distance.
            TextViewBindingAdapter.setText(this.durationText, formattedDistance);
        }
        if ((dirtyFlags & 0x2000aL) != 0L) {
            // caloriesText receives the repository distance computed under bit 0x8.
            TextViewBindingAdapter.setText(caloriesText, walkDistance);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextViewBindingAdapter.setText(dateText, peeText);
        }
        if ((dirtyFlags & 0x24002L) != 0L) {
            TextViewBindingAdapter.setText(petNameText, poopText);
        }
        if ((dirtyFlags & 0x20102L) != 0L) {
            // The color and the text of countText are updated under separate bits, so a change to
            // one leaves the other untouched.
            BindingAdapters.setTextColorRes(countText, targetColorRes);
        }
        if ((dirtyFlags & 0x20202L) != 0L) {
            TextViewBindingAdapter.setText(countText, targetText);
        }
        if ((dirtyFlags & 0x20c02L) != 0L) {
            // Start and end drawables are set in one call, so either bit 0x400 or bit 0x800
            // refreshes both.
            countText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, 0, endDrawable, 0);
        }
        if ((dirtyFlags & 0x20022L) != 0L) {
            // statusText shows the elapsed-time string, or zero time while idle.
            TextViewBindingAdapter.setText(statusText, duration);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            // addressText shows the unit label, and the pager receives the model's adapter, or
            // null when no model is set.
            TextViewBindingAdapter.setText(addressText, adapterUnitLabel);
            viewPager.setAdapter(adapter);
        }
    }
}
