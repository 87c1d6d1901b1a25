/*
 * Binds the walk statistics screen: the pet chooser gets the model's search adapter, the title
 * shows a label plus the selected week's range, one view is hidden while a week is selected, and
 * clicks on a container go to a listener that holds the model. The model is observed as local
 * field 0; its property changes and setVariable set bits in mDirtyFlags, and invalidateAll sets
 * bit 8. executeBindings takes those bits and runs each group of setters only when its mask meets
 * them: 11 for the adapter, 13 for the visibility and 9 for the title and listener.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.telroVo.R;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.walk.WalkStatisticsViewModel;

import click.WalkWeekReportClickListener;

public class ActivityWalkStatisticsBindingImpl extends ActivityWalkStatisticsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 5 to 9 hold views that are reached by id rather than by binding tag, which is
        // why mapBindings is given 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(2131363688, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }


    // views
    public final ConstraintLayout mboundView2;
    public final View mboundView4;
    // variables
    public WalkWeekReportClickListener mClickHandler;

    /**
     * Every bit starts set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the bits to 8.
     */
    public long mDirtyFlags = -1;

    public ActivityWalkStatisticsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree once and fills a 10-slot array by binding index,
        // with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityWalkStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ChoosePetView) bindings[1]
                , (TabLayout) bindings[8]
                , (Toolbar) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (ViewPager2) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the views are in the array their tags are cleared, setRootTag links this binding to
        // its root, and invalidateAll schedules the first full bind.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.choosePet.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            WalkStatisticsViewModel viewModel = (WalkStatisticsViewModel) variable;
            // Observing the model as local field 0 is what makes onFieldChange send its changes to
            // onChangeViewModel.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(WalkStatisticsViewModel viewModel, int fieldId) {

        switch (fieldId) {

            // Field 0 means the whole model changed, so it sets the same bit 1 as a new model, and
            // every group rebinds.
            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            // searchAdapter
            case 4: {

                // Bit 2 lies only inside mask 11, so it refreshes the adapter alone.
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            // weekSelected
            case 176: {

                // Bit 4 lies only inside mask 13, so a change in week selection touches just the
                // visibility.
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            // Any other local id is not observed here, so it returns false.
            case 0:
                return onChangeViewModel((WalkStatisticsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together lets changes made during binding queue up for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int weekSelectedVisibility = 0;
        RecyclerView.Adapter viewModelSearchAdapter = null;
        boolean viewModelWeekSelected = false;
        WalkStatisticsViewModel viewModel = this.viewModel;
        String weekRangeText = null;
        WalkWeekReportClickListener clickListener = null;

        // Example: after invalidateAll, dirtyFlags is 8, and 8 & 11, 8 & 13 and 8 & 9 are all
        // non-zero, so every group runs once.
        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchAdapter
                    viewModelSearchAdapter = viewModel.getSearchAdapter();
                }
            }


            // Example: weekSelected turning true gives dirtyFlags 4; since 4 & 13 is non-zero, the
            // flag is read and the view becomes GONE, while 4 & 9 and 4 & 11 are zero, so nothing
            // else changes.
            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weekSelected
                    viewModelWeekSelected = viewModel.weekSelected;
                }
                if ((dirtyFlags & 13L) != 0) {
                    if (viewModelWeekSelected) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }


                // hidden (GONE) while a week is selected
                weekSelectedVisibility = ((viewModelWeekSelected) ? (View.GONE) : (View.VISIBLE));
            }


            if ((dirtyFlags & 9L) != 0) {

                if (viewModel != null) {
                    // The title depends on weekStartMillis but is rebuilt only under mask 9, that
                    // is, when the model is set, reports a whole-object change, or everything is
                    // invalidated.
                    weekRangeText = AndroidUtils.getString(2132019091) + "(" + TimeFormatter.formatWeekRange(viewModel.weekStartMillis) + ")";
                    // One listener is created on the first pass that has a model and is reused
                    // after that; only its viewModel reference is updated.
                    clickListener = mClickHandler;
                    if (clickListener == null) {
                        clickListener = new WalkWeekReportClickListener();
                        mClickHandler = clickListener;
                    }
                    clickListener.viewModel = viewModel;
                }
            }
        }
        // With a null model, clickListener and weekRangeText stay null, so the click handler is
        // removed and the title cleared.
        if ((dirtyFlags & 9L) != 0) {

            this.mboundView2.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.titleText, weekRangeText);
        }
        if ((dirtyFlags & 13L) != 0) {

            this.mboundView4.setVisibility(weekSelectedVisibility);
        }
        // A null model passes a null adapter to the pet chooser.
        if ((dirtyFlags & 11L) != 0) {

            this.choosePet.setAdapter(viewModelSearchAdapter);
        }
    }
}
