/*
 * Binds an AldeVexGuideViewModel to a scrolling guide page with four images, a title, several text
 * rows and one clickable view. The view model's position picks every image and text resource: 0
 * selects one set, any other value the second set, and a non-zero position also hides four text
 * rows. setVariable or a field-0 notification marks the binding dirty, and executeBindings then
 * rewrites all bound views in one block.
 */
package com.garlador.client.aldevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.aldevex.AldeVexGuideViewModel;

import app.aldevex.click.AldeVexGuideClickListener;
import app.config2.BindingAdapters;

/**
 * Binds AldeVexGuideViewModel to the guide page. Bit 0x1 marks a new or changed view model and
 * 0x2 a full invalidation. Both share the single mask 0x3, so any change rebinds every view.
 */
public class FragmentAldeVexGuideBindingImpl extends FragmentAldeVexGuideBinding {

    /**
     * Maps id-only views to slots 15 to 19 of the 20-slot array from mapBindings; these views are
     * not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across passes; each pass with a view model points its viewModel field at the current
     * one before the handler is set on mboundView14.
     */
    public AldeVexGuideClickListener clickHandler;
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView14;

    static {
        sViewsWithIds.put(2131362308, 15);
        sViewsWithIds.put(2131363944, 16);
        sViewsWithIds.put(2131362309, 17);
        sViewsWithIds.put(2131363946, 18);
        sViewsWithIds.put(2131363948, 19);
    }

    public FragmentAldeVexGuideBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds));
    }

    private FragmentAldeVexGuideBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            );
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView13.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning overwrites a pending 0x1 without loss, since executeBindings treats
                // both bits alike.
                mDirtyFlags = 0x2L;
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
        // Only variable id 0 is handled. Registering the view model at local field 0 routes its
        // notifications to onFieldChange, and the rebind request schedules executeBindings.
        if (variableId == 0) {
            AldeVexGuideViewModel viewModel = (AldeVexGuideViewModel) variable;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AldeVexGuideViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty. A notification for any specific property returns
     * false and triggers no rebind, so a new position shows only after a field-0 notification,
     * setVariable or invalidateAll.
     */
    private boolean onChangeViewModel(AldeVexGuideViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AldeVexGuideViewModel viewModel = mViewModel;
        // changed keeps only bits 0x1 and 0x2, the same bits the final view-update test checks.
        long changed = dirtyFlags & 3L;
        int visibility = 0;
        Integer titleRes;
        Integer cardOneRes;
        Integer cardTwoRes;
        Integer cardThreeRes;
        Integer cardFourRes;
        Integer firstTextRes;
        Integer ninthTextRes;
        Integer eleventhTextRes;
        Integer thirteenthTextRes;
        AldeVexGuideClickListener handler;

        if (changed != 0L) {
            int position;
            if (viewModel != null) {
                // Every resource pair is decided by the same test, position == 0. Example:
                // position 0 takes the first id of each pair and leaves the rows visible; position
                // 1, 2 or -1 takes the second id and sets visibility to View.GONE.
                titleRes = viewModel.position == 0 ? Integer.valueOf(2132017746) : Integer.valueOf(2132017748);
                thirteenthTextRes = viewModel.position == 0 ? Integer.valueOf(2132018266) : Integer.valueOf(2132018270);
                ninthTextRes = viewModel.position == 0 ? Integer.valueOf(2132018264) : Integer.valueOf(2132018268);
                eleventhTextRes = viewModel.position == 0 ? Integer.valueOf(2132018265) : Integer.valueOf(2132018269);
                cardThreeRes = viewModel.position == 0 ? Integer.valueOf(2131231634) : Integer.valueOf(2131231637);
                position = viewModel.position;
                cardFourRes = position == 0 ? Integer.valueOf(2131231635) : Integer.valueOf(2131231638);
                cardTwoRes = viewModel.position == 0 ? Integer.valueOf(2131231633) : Integer.valueOf(2131231636);
                firstTextRes = viewModel.position == 0 ? Integer.valueOf(2132017745) : Integer.valueOf(2132017747);
                handler = this.clickHandler;
                if (handler == null) {
                    handler = new AldeVexGuideClickListener();
                    this.clickHandler = handler;
                }
                handler.viewModel = viewModel;
                cardOneRes = viewModel.position == 0 ? Integer.valueOf(2131231536) : Integer.valueOf(2131231537);
            } else {
                // With no view model, position falls back to 0, so isFirst is true and visibility
                // stays 0 (View.VISIBLE). Every resource and the handler are null, so each
                // BindingAdapters call receives null and mboundView14 loses its click listener.
                position = 0;
                titleRes = null;
                cardOneRes = null;
                cardTwoRes = null;
                firstTextRes = null;
                handler = null;
                thirteenthTextRes = null;
                ninthTextRes = null;
                eleventhTextRes = null;
                cardThreeRes = null;
                cardFourRes = null;
            }
            boolean isFirst = position == 0;
            if (changed != 0L) {
                dirtyFlags |= isFirst ? 8L : 4L;
            }
            // the extra rows are only shown on the first page
            if (!isFirst) {
                visibility = View.GONE;
            }
        } else {
            cardOneRes = null;
            cardFourRes = null;
            cardTwoRes = null;
            firstTextRes = null;
            handler = null;
            titleRes = null;
            thirteenthTextRes = null;
            ninthTextRes = null;
            eleventhTextRes = null;
            cardThreeRes = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setImageResourceOrClear(this.cardOne, cardOneRes);
            BindingAdapters.setImageResourceOrClear(this.cardTwo, cardTwoRes);
            BindingAdapters.setImageResourceOrClear(this.cardThree, cardThreeRes);
            BindingAdapters.setImageResourceOrClear(this.cardFour, cardFourRes);
            this.mboundView14.setOnClickListener(handler);
            BindingAdapters.setTextRes(this.mboundView3, firstTextRes);
            // mboundView4 to mboundView7 share one visibility value, so they are always shown or
            // hidden together.
            this.mboundView4.setVisibility(visibility);
            this.mboundView6.setVisibility(visibility);
            this.mboundView5.setVisibility(visibility);
            this.mboundView7.setVisibility(visibility);
            BindingAdapters.setTextRes(this.mboundView9, ninthTextRes);
            BindingAdapters.setTextRes(this.mboundView11, eleventhTextRes);
            BindingAdapters.setTextRes(this.mboundView13, thirteenthTextRes);
            BindingAdapters.setTextRes(this.title, titleRes);
        }
    }
}
