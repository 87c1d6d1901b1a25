/*
 * Builds the emoji screen binding from a layout view, resolving the framed root and the four
 * base-class views. It does not bind any data. setVariable accepts a MeituViewModel without
 * keeping it, and executeBindings only clears the pending bits.
 */
package com.garlador.client.meitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.meitu.ui.MeituViewModel;

public class FragmentMeituEmojiBindingImpl extends FragmentMeituEmojiBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, taken from slot 0 because the base class has no field for it.
     */
    public final FrameLayout frameRoot;

    static {
        viewIdIndexMap.put(2131362037, 1);
        viewIdIndexMap.put(2131364052, 2);
        viewIdIndexMap.put(2131364081, 3);
        viewIdIndexMap.put(2131363589, 4);
    }

    public FragmentMeituEmojiBindingImpl(View view, DataBindingComponent component) {
        // Five slots: the root at 0 and the four views from viewIdIndexMap at 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdIndexMap));
    }

    private FragmentMeituEmojiBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The map's fourth entry (slot 4) is the tab bar and the third (slot 3) is the pager. The
        // base class receives them in that order.
        super(component, view
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings
                // clears it.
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

    // The view model is accepted but not stored or observed
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            MeituViewModel viewModel = (MeituViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 would report view model changes here, but setVariable above never
                // registers anything in it.
                return onChangeViewModel((MeituViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MeituViewModel viewModel, int fieldId) {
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
        synchronized(this) {
            // No view is written. A pass only resets the pending bits, so hasPendingBindings goes
            // back to false.
            mDirtyFlags = 0L;
        }
    }
}
