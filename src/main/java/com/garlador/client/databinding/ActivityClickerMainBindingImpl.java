/*
 * Binds the clicker main screen's views to a ClickerMainViewModel. setVariable or an observed
 * property change sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views the set bits select. Bit 0x1 marks a new view
 * model, 0x2 the sound name, 0x4 the volume text, and 0x8, set by invalidateAll, refreshes
 * everything. The sound row's click listener is created once and reused, with its view model
 * replaced on each matching rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.collar.widget.IOSStyleSeekBar;
import com.garlador.client.ui.training.ClickerMainViewModel;

import app.listeners.ClickerMainClickListener;
import app.clicker.ClickSound;
import app.util3.AndroidUtils;

public class ActivityClickerMainBindingImpl extends ActivityClickerMainBinding {

    /**
     * Maps layout view ids to slots of the array built by mapBindings: slots 4 to 10 are filled by
     * id lookup, and the lower slots come from views carrying binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 4);
        sViewsWithIds.put(2131363688, 5);
        sViewsWithIds.put(2131362350, 6);
        sViewsWithIds.put(2131363969, 7);
        sViewsWithIds.put(2131362409, 8);
        sViewsWithIds.put(2131363427, 9);
        sViewsWithIds.put(2131363750, 10);
    }

    /**
     * Text views from slots 2 and 3; executeBindings writes the sound name into the first and the
     * volume percentage into the second.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    /**
     * Created on the first rebind that has a view model, then kept; each later rebind under bit
     * 0x1 or 0x8 points it at the current view model.
     */
    public ClickerMainClickListener mClickHandler;

    // dirty flags: 0x1 viewModel, 0x2 viewModel sound, 0x4 viewModel volume, 0x8 all
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            ClickerMainViewModel viewModel = (ClickerMainViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ActivityClickerMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for an 11-slot view array from root, with no included layouts and the
        // id table for slots 4 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityClickerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[6],
                (IOSStyleSeekBar) bindings[9],
                (Toolbar) bindings[4]);
        // Clears the tags that mapBindings matched on, leaving these views untagged once they are
        // bound.
        this.soundLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView1 =
                (AppCompatTextView)
                        bindings[2];
        this.mboundView1.setTag(null);

        this.mboundView2 =
                (AppCompatTextView)
                        bindings[3];
        this.mboundView2.setTag(null);

        setRootTag(root);

        // The full-refresh bit makes the first executeBindings fill every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 0x8 is in every mask executeBindings tests (0xd, 0x9, 0xb), so on its own it
            // refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        // Only local field 0, the view model registered in setVariable, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:

                return onChangeViewModel((ClickerMainViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(
            ClickerMainViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, id 361 sets 0x2 and id 433 sets 0x4; any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 361) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 433) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change recorded while the views are
        // being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelVolumeInt = null;
        String viewModelSoundName = null;
        float viewModelVolume = 0.0F;
        ClickerMainViewModel viewModel = this.viewModel;
        ClickerMainClickListener clickHandler = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the view model, volume and full-refresh bits. Example: a volume of
            // 0.5f gives (int) 50.0f = 50, which is passed with "%" to intWithSuffix; with no view
            // model the volume stays 0.0 and 0 is passed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.volume
                    viewModelVolume = viewModel.volume;
                }

                viewModelVolumeInt = StringAndMathUtils.intWithSuffix((int) (viewModelVolume * 100.0F), "%");
            }

            // Click Handler
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickerMainClickListener();
                    mClickHandler = clickHandler;
                }
                clickHandler.clickerMainViewModel = viewModel;
            }
            // Mask 0xb covers the view model, sound and full-refresh bits. A null sound yields an
            // empty name, while a null view model leaves the name null.
            if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.sound
                    ClickSound sound = viewModel.sound;
                    viewModelSoundName = sound == null ? "" : AndroidUtils.getString(sound.nameRes);
                }
            }
        }
        // Example: if only bit 0x2 is set, masks 0x9 and 0xd miss it, so only mboundView1 gets a
        // new sound name; the listener and the volume text are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            this.soundLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSoundName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelVolumeInt);
        }
    }
}
