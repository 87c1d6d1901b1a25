/*
 * Binds an AchievementSectionModel to a section holding a title and a nested RecyclerView.
 * setVariable and whole-object notifications set bit 0x1 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and, when 0x1 or the invalidation bit
 * 0x2 is set, installs the section's adapter and title.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.badges.AchievementSectionModel;

public class ItemMemberBadgesSectionBindingImpl extends ItemMemberBadgesSectionBinding {

    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until setVariable
     * or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (variableId == 0) {
            AchievementSectionModel section = (AchievementSectionModel) variable;
            // Slot 0 registration routes the section's notifications to onFieldChange.
            updateRegistration(0, section);
            this.mSection = section;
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
        if (localFieldId != 0) {
            return false;
        }
        AchievementSectionModel changedSection = (AchievementSectionModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared together under the lock, so a change arriving during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AchievementSectionModel section = mSection;
        long changed = dirtyFlags & 0x3L;
        BindEnableAdapter sectionAdapter;
        String sectionTitle;

        // With a null section the recycler's adapter is set to null and the title is cleared.
        if (changed != 0 && section != null) {
            sectionAdapter = section.getAdapter();
            sectionTitle = section.title;
        } else {
            sectionAdapter = null;
            sectionTitle = null;
        }
        if (changed != 0) {
            // getAdapter is called on every qualifying pass, and its result replaces whatever
            // adapter the recycler held.
            this.recycler.setAdapter(sectionAdapter);
            TextViewBindingAdapter.setText(this.titleText, sectionTitle);
        }
    }

    /**
     * Takes the views directly instead of mapping them from the root layout.
     */
    public ItemMemberBadgesSectionBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recycler,
            AppCompatTextView titleText) {
        super(bindingComponent, root, recycler, titleText);
    }
}
