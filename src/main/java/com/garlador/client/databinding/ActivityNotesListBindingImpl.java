/*
 * Concrete binding for the notes list screen. Its only view work is passing AppConfig.launchCount
 * and the button to ColorUtils2.applyColor. Views arrive through the constructor rather than
 * through mapBindings. Bit 0x2 is the full-refresh bit set by invalidateAll and the only bit
 * executeBindings checks; view-model changes set 0x1, which no view write depends on.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.notes.NotesListViewModel;

import app.config2.AppConfig;

import app.analytics.ColorUtils2;

public class ActivityNotesListBindingImpl extends ActivityNotesListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, and the constructor does not invalidate, so hasPendingBindings is false and
     * nothing is bound until invalidateAll is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363636, 2);
        sViewsWithIds.put(2131364081, 3);
        sViewsWithIds.put(2131363589, 4);
    }

    public ActivityNotesListBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button,
            TabLayout tabs, Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, button, tabs, toolbar, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NotesListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-model change sets 0x1 and returns true, which leads to a rebind pass that writes
     * nothing.
     */
    private boolean onChangeViewModel(NotesListViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            // The view model is accepted but not stored.
            NotesListViewModel model = (NotesListViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // launchCount is read only on a full refresh; otherwise it stays 0 and is not used.
        long initialFlags = dirtyFlags & 0x2L;
        int launchCount = initialFlags != 0 ? AppConfig.launchCount : 0;
        if (initialFlags != 0) {
            ColorUtils2.applyColor(launchCount, this.button);
        }
    }
}
