/*
 * Binds the guide screen, which has no data expressions. setVariable accepts view model id 0
 * without keeping the value, and executeBindings only clears the dirty flags. A field-0 change
 * from a registered AldeVexGuideViewModel sets bit 0x1, and invalidateAll sets 0x2. Neither bit
 * leads to any view update.
 */
package com.garlador.client.aldevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.aldevex.AldeVexGuideViewModel;

public class ActivityAldeVexGuideBindingImpl extends ActivityAldeVexGuideBinding  {

    /**
     * Maps three views to slots 1 to 3 by raw resource id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 1);
        sViewsWithIds.put(2131363589, 2);
        sViewsWithIds.put(2131364063, 3);
    }

    public ActivityAldeVexGuideBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
            Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, toolbar, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit. hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        boolean variableSet = true;
        // Only id 0 is accepted. The cast throws if the value is not a AldeVexGuideViewModel,
        // and the value is not stored.
        if (0 == variableId) {
            AldeVexGuideViewModel ViewModel = (AldeVexGuideViewModel) variable;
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
                return onChangeViewModel((AldeVexGuideViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0, the whole object, is tracked. It returns true so that a rebind is requested,
     * even though the rebind writes nothing.
     */
    private boolean onChangeViewModel(AldeVexGuideViewModel ViewModel, int fieldId) {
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

    @Override
    public final void executeBindings() {
        // Clears every pending bit. With no bound expressions, there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at zero, and the constructor does not invalidate. hasPendingBindings is therefore
     * false until invalidateAll or a field change sets a bit.
     */
    public long mDirtyFlags;
}
