/*
 * Binds one task row from a TaskItemModel. setVariable registers the item in observable slot 0,
 * marks bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the
 * lock, then pushes the item's TaskEntity into the icon, title, description, reward and action
 * views. The flag word starts at -1, so the first pass binds all views even with no item.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.ui.task.TaskItemModel;

import app.config2.BindingAdapters;

/**
 * One task row: icon (slot 1), title (2), description (3), reward (4) and action (5) texts; the
 * arrow (slot 6) is found by id only. The mapper builds it and fills the views. A tap on the
 * action text runs the task. Dirty bits: 0x1 the item changed, 0x2 a full invalidation.
 */
public class ItemTaskNormalListBindingImpl extends ItemTaskNormalListBinding {

    /**
     * Slot 6 gets no field; the map only ties it to the arrow's layout id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.arrowImage, 6);
    }

    /**
     * With -1 every bit is set, so the first executeBindings passes the 0x3 check.
     */
    public long dirtyFlags = -1L;

    public ItemTaskNormalListBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView iconImage, AppCompatTextView actionText, AppCompatTextView rewardText,
            AppCompatTextView descriptionText, AppCompatTextView titleText) {
        super(bindingComponent, root, iconImage, actionText, rewardText, descriptionText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops other pending bits; 0x2 alone still passes the 0x3 test in
            // executeBindings.
            dirtyFlags = 0x2L;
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
        // Any other variable id is refused with false.
        if (variableId != 0) {
            return false;
        }
        TaskItemModel item = (TaskItemModel) variable;
        // Observing the new item lets its whole-object change callbacks reach onFieldChange
        // through slot 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty; a change reported with any
        // other field id redraws nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final TaskItemModel item = mItem;
        // When neither bit is set, nothing is written and the views keep their values.
        if ((flags & 0x3L) == 0) {
            return;
        }
        // A null item, or an item whose data is null, gives every view null, clears the click
        // listener and disables the action text.
        TaskEntity task = item != null ? item.data : null;
        BindingAdapters.loadImage(this.iconImage, task != null ? task.getImage() : null);
        TextViewBindingAdapter.setText(this.titleText, task != null ? task.getTitle() : null);
        TextViewBindingAdapter.setText(this.descriptionText, task != null ? task.getSubtitle() : null);
        // The reward is the pawprints value after a plus sign, e.g. 15 gives "+15".
        TextViewBindingAdapter.setText(this.rewardText, task != null ? "+" + task.getPawprints() : null);
        // A completed task can no longer be started from its row.
        this.actionText.setEnabled(task != null && !task.isCompleted());
        // The method reference is bound to the item read for this pass, so a later setVariable
        // must rebind before clicks reach the new item.
        this.actionText.setOnClickListener(item != null ? item::onItemClick : null);
    }
}
