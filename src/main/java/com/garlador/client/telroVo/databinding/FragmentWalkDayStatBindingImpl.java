/*
 * Concrete binding that fills the stat layout from a WalkDayStatViewModel: a percent ring and
 * icon, a loading bar, click listeners, two list adapters, and the date, duration, delta and
 * detail texts. Each observed change sets one bit of mDirtyFlags, and executeBindings recomputes
 * and writes only the views whose mask includes a set bit. Bit 0x2 (view model set) and bit 0x100
 * (invalidateAll) appear in every mask. executeBindings also ORs branch bits above 0x100 into its
 * local copy and reads 0x200 and 0x80000 later to pick drawables.
 */
package com.garlador.client.telroVo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.garlador.client.ui.walk.WalkDurationStatViewModel;
import com.garlador.client.widget.seekbar.CircleProgressBar;

import click.WalkDayStatFirstClickListener;
import click.WalkDayStatSecondClickListener;
import click.WalkDayStatThirdClickListener;

import app.config2.BindingAdapters;

public class FragmentWalkDayStatBindingImpl extends FragmentWalkDayStatBinding  {

  /**
   * Keys are view resource ids, used as they stand; values are slots 15 to 19 of the array that
   * mapBindings fills, which the private constructor then reads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362053, 15);
    sViewsWithIds.put(2131362054, 16);
    sViewsWithIds.put(2131362055, 17);
    sViewsWithIds.put(2131363954, 18);
    sViewsWithIds.put(2131362393, 19);
  }
  /**
   * Bound views without a public field, named by their slot in the bindings array.
   */
  public final ProgressBar mboundView14;
  public final AppCompatImageView mboundView2;
  public final AppCompatImageView mboundView3;
  public final AppCompatTextView mboundView5;
  /**
   * Click listeners created on the first bind and reused afterward; each rebind points them at the
   * current view model.
   */
  public WalkDayStatThirdClickListener mCallbackClickExpandView;
  public WalkDayStatFirstClickListener mCallbackClickNextView;
  public WalkDayStatSecondClickListener mCallbackClickPrevView;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x100.
   */
  public long mDirtyFlags = -1L;

  public FragmentWalkDayStatBindingImpl(View root, DataBindingComponent bindingComponent) {
    // A slot count of 20 covers indices 0 to 19, all of which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private FragmentWalkDayStatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 19 comes from the id-only table yet is passed as rightIcon, so rightIcon gets no value
    // in executeBindings.
    super(bindingComponent, root
        , (CircleProgressBar) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[19]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[13]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[12]
        );
    // Views with ids that take no bindings
    ConstraintLayout firstLayout = (ConstraintLayout) bindings[15];
    ConstraintLayout secondLayout = (ConstraintLayout) bindings[16];
    ConstraintLayout thirdLayout = (ConstraintLayout) bindings[17];
    AppCompatTextView topText = (AppCompatTextView) bindings[18];
    // Clearing each view's tag drops the layout tag that mapBindings used to find it.
    this.progressCircle.setTag(null);
    this.leftIcon.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.mboundView14 = (ProgressBar) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.firstList.setTag(null);
    this.secondList.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.durationText.setTag(null);
    this.percentText.setTag(null);
    this.goalText.setTag(null);
    this.detailText.setTag(null);
    // setRootTag stores this binding on the root view; invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 256 is 0x100, the bit every mask in executeBindings includes, so the next pass rebinds
      // every view.
      mDirtyFlags = 256L;
    }
    requestRebind();
  }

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
    // Only variable id 0 is accepted; any other id makes the result false and changes nothing.
    boolean variableSet = true;
      if (variableId == 0) {
        WalkDayStatViewModel ViewModel = (WalkDayStatViewModel) variable;
        // Local field 1 tracks the view model; registering again moves the listener from any
        // earlier model to this one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
          // Bit 0x2 sits in every view mask, so a new view model refreshes every view.
          mDirtyFlags |= 0x2L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loading LiveData, registered during executeBindings.
        return onChangeLoadingLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModel((WalkDayStatViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Any change on the loading LiveData arrives as field id 0 and sets bit 0x1, which only the
   * loading bar mask 0x103 reads.
   */
  private boolean onChangeLoadingLiveData(LiveData LoadingLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Maps each property id of the view model to its own dirty bit; field 0, the whole-object
   * change, shares bit 0x2 with a newly set view model. Example: id 88 sets 0x10, which is only in
   * mask 0x112, so only the delta text is rewritten. Unlisted ids return false and leave the mask
   * alone.
   */
  private boolean onChangeViewModel(WalkDayStatViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 108: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 419: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 88: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 306: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 441: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 178: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing under the lock keeps changes made during execution for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WalkDayStatViewModel viewModel = mViewModel;
    // Starts at 1 and is cleared only when a percent below 80 is also at most 50.
    int aboveHalf = 1;
    int diffMissing;
    Boolean diffPositive;
    int percent;
    String durationLabel;
    String diffLabel;
    String dateLabel;
    BindEnableAdapter recordAdapter;
    WalkDayStatSecondClickListener prevListener;
    Integer labelRes;
    WalkDayStatFirstClickListener nextListener;
    WalkDayStatThirdClickListener expandListener;
    String percentLabel;
    int loadingVisibility;
    int percentZero;
    WalkDurationStatViewModel.StatTopAdapter reportAdapter;
    int percentHigh;
    int detailVisibility;
    // 0x1ff spans bits 0x1 to 0x100; with none set, every value takes the defaults in the else
    // branch and no view is written.
    if ((0x1ffL & dirtyFlags) != 0L) {
      long detailFlags = dirtyFlags & 0x182L;
      // Default for the loading bar: hidden unless the LiveData holds true.
      loadingVisibility = View.GONE;
      if (detailFlags != 0L) {
        boolean showDetail;
        // Without a view model, the detail text is hidden.
        if (viewModel != null) {
          showDetail = viewModel.hasData;
        } else {
          showDetail = false;
        }
        if (detailFlags != 0L) {
          dirtyFlags |= showDetail ? 262144L : 131072L;
        }
        if (!showDetail) {
          detailVisibility = View.GONE;
        } else {
          detailVisibility = View.VISIBLE;
        }
      } else {
        detailVisibility = View.VISIBLE;
      }
      // Listeners and adapters are built only when the view model exists; otherwise all become
      // null, which clears the click listeners and list adapters when they are written.
      if ((dirtyFlags & 0x102L) != 0L && viewModel != null) {
        expandListener = mCallbackClickExpandView;
        if (expandListener == null) {
          expandListener = new WalkDayStatThirdClickListener();
          mCallbackClickExpandView = expandListener;
        }
        expandListener.viewModel = viewModel;
        nextListener = mCallbackClickNextView;
        if (nextListener == null) {
          nextListener = new WalkDayStatFirstClickListener();
          mCallbackClickNextView = nextListener;
        }
        nextListener.viewModel = viewModel;
        labelRes = viewModel.getTitleRes();
        reportAdapter = viewModel.getTopAdapter();
        prevListener = mCallbackClickPrevView;
        if (prevListener == null) {
          prevListener = new WalkDayStatSecondClickListener();
          mCallbackClickPrevView = prevListener;
        }
        prevListener.viewModel = viewModel;
        recordAdapter = viewModel.getAdapter();
      } else {
        expandListener = null;
        nextListener = null;
        labelRes = null;
        prevListener = null;
        recordAdapter = null;
        reportAdapter = null;
      }
      if ((dirtyFlags & 0x106L) != 0L && viewModel != null) {
        dateLabel = viewModel.dateLabel;
      } else {
        dateLabel = null;
      }
      if ((dirtyFlags & 0x112L) != 0L && viewModel != null) {
        diffLabel = viewModel.deltaText;
      } else {
        diffLabel = null;
      }
      if ((dirtyFlags & 0x142L) != 0L && viewModel != null) {
        durationLabel = viewModel.title;
      } else {
        durationLabel = null;
      }
      // Example: percent 0 gives percentZero 1, percentHigh 0 and bit 0x200; percent 85 gives
      // percentHigh 1 and bit 0x400.
      long percentFlags = dirtyFlags & 0x122L;
      if (percentFlags != 0L) {
        if (viewModel != null) {
          percent = viewModel.progressPercent;
        } else {
          percent = 0;
        }
        if (percent == 0) {
          percentZero = 1;
        } else {
          percentZero = 0;
        }
        if (percent >= 80) {
          percentHigh = 1;
        } else {
          percentHigh = 0;
        }
        percentLabel = StringAndMathUtils.intWithSuffix(percent, "%");
        if (percentFlags != 0L) {
          dirtyFlags |= percentZero != 0 ? 4096L : 2048L;
        }
        if ((dirtyFlags & 0x122L) != 0L) {
          // 0x200 marks a percent below 80, whose icon is picked further down
          if (percentHigh != 0) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
      } else {
        percentLabel = null;
        percentHigh = 0;
        percent = 0;
        percentZero = 0;
      }
      // Mask 0x103 combines the LiveData bit 0x1 with the view model and invalidation bits.
      long loadingFlags = dirtyFlags & 0x103L;
      if (loadingFlags != 0L) {
        LiveData loadingData;
        if (viewModel != null) {
          loadingData = viewModel.loading;
        } else {
          loadingData = null;
        }
        // Registering the current LiveData at local field 0 drops the listener on a previous one,
        // so a replaced view model stops feeding loading changes from its old LiveData.
        updateLiveDataRegistration(0, loadingData);
        // A null LiveData or a null value unboxes to false, which leaves the bar hidden.
        boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        if (loadingFlags != 0L) {
          dirtyFlags |= loading ? 16384L : 8192L;
        }
        if (loading) {
          loadingVisibility = View.VISIBLE;
        }
      } else {
        // Placeholder only; the loading bar is not written when its mask is clear.
        loadingVisibility = View.VISIBLE;
      }
      long diffFlags = dirtyFlags & 0x10aL;
      if (diffFlags != 0L) {
        if (viewModel != null) {
          diffPositive = viewModel.deltaPositive;
        } else {
          diffPositive = null;
        }
        // A null delta flag marks the delta icon as missing, giving bit 0x100000 instead of
        // 0x80000; 0x80000 later selects a drawable.
        if (diffPositive == null) {
          diffMissing = 1;
        } else {
          diffMissing = 0;
        }
        if (diffFlags != 0L) {
          if (diffMissing != 0) {
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
      } else {
        diffMissing = 0;
        diffPositive = null;
      }
    } else {
      percent = 0;
      loadingVisibility = View.VISIBLE;
      detailVisibility = View.VISIBLE;
      percentHigh = 0;
      percentZero = 0;
      diffMissing = 0;
      reportAdapter = null;
      percentLabel = null;
      expandListener = null;
      nextListener = null;
      labelRes = null;
      prevListener = null;
      recordAdapter = null;
      dateLabel = null;
      diffLabel = null;
      durationLabel = null;
      diffPositive = null;
    }
    // A zero percent still draws a small part of the circle
    float progress = (dirtyFlags & 0x122L) != 0L ? percentZero != 0 ? 0.1F : percent : 0.0F;
    // Bit 0x80000 is set above when deltaPositive is non-null, and only then is a drawable chosen.
    // Example: TRUE picks 2131231569, FALSE picks 2131231568.
    long diffDrawableFlags = dirtyFlags & 0x80000L;
    Drawable diffDrawable;
    if (diffDrawableFlags != 0L) {
      boolean positive = ViewDataBinding.safeUnbox(diffPositive);
      if (diffDrawableFlags != 0L) {
        dirtyFlags |= positive ? 4194304L : 2097152L;
      }
      if (positive) {
        diffDrawable = AppCompatResources.getDrawable(goalText.getContext(), 2131231569);
      } else {
        diffDrawable = AppCompatResources.getDrawable(goalText.getContext(), 2131231568);
      }
    } else {
      diffDrawable = null;
    }
    // Bit 0x200 means percent below 80. Example: 65 keeps aboveHalf at 1 and gets 2131231605; 30
    // or 0 drops it to 0 and gets 2131231604.
    long lowPercentFlags = dirtyFlags & 0x200L;
    Drawable percentDrawable;
    if (lowPercentFlags != 0L) {
      if (percent <= 50) {
        aboveHalf = 0;
      }
      if (lowPercentFlags != 0L) {
        dirtyFlags |= aboveHalf != 0 ? 65536L : 32768L;
      }
      percentDrawable = AppCompatResources.getDrawable(leftIcon.getContext(), aboveHalf != 0 ? 2131231605 : 2131231604);
    } else {
      percentDrawable = null;
    }
    long percentChangeFlags = dirtyFlags & 0x122L;
    // The masked value is never negative, so the test reduces to nonzero; it is nonzero whenever
    // 0x2, 0x20 or 0x100 was set.
    int percentChanged = percentChangeFlags < 0L ? -1 : percentChangeFlags == 0L ? 0 : 1;
    if (percentChanged != 0) {
      // For 80 or more, 0x200 was not set, so the drawable is still null here and becomes
      // 2131231603.
      if (percentHigh != 0) {
        percentDrawable = AppCompatResources.getDrawable(leftIcon.getContext(), 2131231603);
      }
    } else {
      // With no percent change the drawable is never applied, so null here has no effect.
      percentDrawable = null;
    }
    long diffChangeFlags = dirtyFlags & 0x10aL;
    int diffChanged = diffChangeFlags < 0L ? -1 : diffChangeFlags == 0L ? 0 : 1;
    Drawable diffStartDrawable;
    if (diffChanged != 0) {
      // When deltaPositive is null, no diffDrawable was chosen, and the start drawable is cleared.
      diffStartDrawable = diffMissing != 0 ? null : diffDrawable;
    } else {
      diffStartDrawable = null;
    }
    if (percentChanged != 0) {
      // Example: percent 0 sets progress to 0.1, while percent 85 sets it to 85.
      this.progressCircle.setProgress(progress);
      ImageViewBindingAdapter.setImageDrawable(this.leftIcon, percentDrawable);
      TextViewBindingAdapter.setText(this.percentText, percentLabel);
    }
    if ((dirtyFlags & 0x103L) != 0L) {
      this.mboundView14.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x102L) != 0L) {
      this.mboundView2.setOnClickListener(prevListener);
      this.mboundView3.setOnClickListener(nextListener);
      BindingAdapters.setTextRes(this.mboundView5, labelRes);
      this.firstList.setAdapter(recordAdapter);
      this.secondList.setAdapter(reportAdapter);
      this.titleText.setOnClickListener(expandListener);
    }
    if ((dirtyFlags & 0x106L) != 0L) {
      TextViewBindingAdapter.setText(this.dateText, dateLabel);
    }
    if ((dirtyFlags & 0x142L) != 0L) {
      TextViewBindingAdapter.setText(this.durationText, durationLabel);
    }
    if (diffChanged != 0) {
      // goalText takes its start drawable under mask 0x10a and its text under 0x112, so a change
      // to the delta flag alone does not rewrite the text.
      TextViewBindingAdapter.setDrawableStart(this.goalText, diffStartDrawable);
    }
    if ((dirtyFlags & 0x112L) != 0L) {
      TextViewBindingAdapter.setText(this.goalText, diffLabel);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      // Mask 0x182: a change to hasData, a new view model or a full invalidation shows or hides
      // the detail text.
      this.detailText.setVisibility(detailVisibility);
    }
  }
}
