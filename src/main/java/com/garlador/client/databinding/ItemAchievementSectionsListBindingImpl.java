/*
 * Binds an AchievementSectionModel to a row that shows the section's title and a RecyclerView fed
 * by the model's adapter. The model is observed in slot 0. setVariable and its whole-object
 * notifications set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes a snapshot of
 * those bits and clears them under the lock, then writes both views together.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.badges.AchievementSectionModel;

public class ItemAchievementSectionsListBindingImpl extends ItemAchievementSectionsListBinding {

    /**
     * Bit 0x1 means the section model changed, and bit 0x2 means a full rebind. Guarded by this
     * object's lock.
     */
    public long dirtyFlags;

    public ItemAchievementSectionsListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(bindingComponent, root, recyclerView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            AchievementSectionModel sectionModel = (AchievementSectionModel) variable;
            updateRegistration(0, sectionModel);
            this.mSectionModel = sectionModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionModel((AchievementSectionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionModel(AchievementSectionModel SectionModel, int fieldId) {
        // Any field id other than 0 returns false, so it marks nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing inside the lock keeps a change that arrives during this pass for the next
            // pass.
            this.dirtyFlags = 0;
        }
        AchievementSectionModel sectionModel = mSectionModel;
        BindEnableAdapter sectionModelAdapter = null;
        String sectionModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (sectionModel != null) {
                    // read sectionModel.adapter
                    sectionModelAdapter = sectionModel.getAdapter();
                    // read sectionModel.title
                    sectionModelTitle = sectionModel.title;
                }
        }
        // Adapter and title are always written as a pair. With a null model, both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(sectionModelAdapter);
            TextViewBindingAdapter.setText(this.titleView, sectionModelTitle);
        }
    }
}
