/*
 * Binds a RemindersListViewModel to the reminders list screen, where only the add button has bound
 * state: its click listener follows the model and its color follows the theme. Bit 0x1 marks a
 * model change and bit 0x2 a full rebind. executeBindings sets the color only on a full rebind and
 * sets the listener on either bit.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.reminders.RemindersListViewModel;

import app.listeners.RemindersListClickListener;
import app.analytics.ColorUtils2;
import app.config2.AppConfig;

public class ActivityRemindersListBindingImpl extends ActivityRemindersListBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public RemindersListClickListener clickListener;
    /**
     * Starts at zero and the constructor sets no bit, so nothing is bound until setVariable or
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131363636, 2);
        viewsWithIds.put(2131364081, 3);
        viewsWithIds.put(2131363589, 4);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemindersListViewModel model = this.viewModel;
        // The button color is read from AppConfig.THEME_COLOR only on a full rebind, so a model
        // change leaves the color as it was.
        long configFlags = 2L & flags;
        int themeColor = configFlags != 0L ? AppConfig.THEME_COLOR : 0;
        long modelFlags = flags & 3L;
        RemindersListClickListener listener;
        // One listener is created on first use and re-pointed at each new model; with no model the
        // button's click listener is cleared.
        if (modelFlags != 0L && model != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new RemindersListClickListener();
                this.clickListener = listener;
            }
            listener.viewModel = model;
        } else {
            listener = null;
        }
        if (configFlags != 0L) {
            ColorUtils2.setButtonColor(themeColor, addButton);
        }
        if (modelFlags != 0L) {
            addButton.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The listener mask 0x3 includes this bit, so a full rebind also rewires the click
            // listener along with the color.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local field 0, the model, is handled; any other change returns false
        // and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            RemindersListViewModel model = (RemindersListViewModel) variable;
            updateRegistration(0, model);
            viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public ActivityRemindersListBindingImpl(DataBindingComponent component, View view, MaterialButton button,
            TabLayout layout, ViewPager2 pager) {
        // The views are passed in directly rather than picked out of a bindings array.
        super(component, view, button, layout, pager);
    }
}
