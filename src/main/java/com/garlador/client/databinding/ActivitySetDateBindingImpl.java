/*
 * Binds a SetDateViewModel to the set-date screen: the photo from getUrl, the date text from
 * getDateText, the reminder switch state, the save button's enabled state and click listener, and
 * the switch's visibility by view type. Each model field id sets one bit and invalidateAll sets
 * 0x20; executeBindings clears the flags under the lock and refreshes only the views whose masks
 * are hit. User edits travel back through textWatcher on the date text and checkedCallback on the
 * switch, and both are attached on a full rebind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.BindingCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.ui.family.SetDateViewModel;

import app.listeners.SetDateSaveListener;

import app.config2.BindingAdapters;

import watcher.BindingTextWatcher;

public class ActivitySetDateBindingImpl extends ActivitySetDateBinding {

    /**
     * Maps view ids to slots 6 to 8. Slots 7 and 8 become footerText and headerText, which
     * executeBindings never writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created the first time it is needed and then reused; each pass points it at the current
     * model.
     */
    public SetDateSaveListener saveListener;
    /**
     * Both are attached only when bit 0x20 is set, so a full rebind installs them and ordinary
     * model changes do not attach them again.
     */
    public final BindingTextWatcher textWatcher = new BindingTextWatcher(this, 12);
    public final BindingCallback checkedCallback = new BindingCallback(this, 12);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView dateText;
    public final MaterialButton saveButton;

    static {
        sViewsWithIds.put(2131363636, 6);
        sViewsWithIds.put(2131363969, 7);
        sViewsWithIds.put(2131362158, 8);
    }

    public ActivitySetDateBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Scans the inflated view into 9 slots for the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ActivitySetDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is headerText, slot 1 photoImage, slot 4 reminderSwitch, slot 3 reminderLabel and
        // slot 7 footerText. Slot 2 becomes dateText, slot 5 saveButton, and slot 0 is the root.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[8]
                , (ShapeableImageView) bindings[1]
                , (SwitchMaterial) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
        );
        this.photoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.saveButton = (MaterialButton) bindings[5];
        this.saveButton.setTag(null);
        this.reminderSwitch.setTag(null);
        this.reminderLabel.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so bits set during the pass wait for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SetDateViewModel viewModel = this.viewModel;
        boolean defaultEnabled = false;
        SetDateSaveListener saveListener;
        int switchVisibility;
        boolean reminderChecked;
        String url;
        boolean buttonEnabled;
        String date;
        // When none of bits 0x1 to 0x20 is set, every later mask is zero and no view is updated.
        if ((0x3fL & dirtyFlags) != 0L) {
            long modeFlags = dirtyFlags & 0x21L;
            if (modeFlags != 0L) {
                int modeIsOne;
                if (viewModel != null) {
                    saveListener = this.saveListener;
                    if (saveListener == null) {
                        saveListener = new SetDateSaveListener();
                        this.saveListener = saveListener;
                    }
                    saveListener.viewModel = viewModel;
                    // The switch and its label are shown only when viewType is 1; any other value,
                    // or a missing model, hides both.
                    int mode = viewModel.viewType;
                    modeIsOne = 1;
                    if (mode != 1) {
                        modeIsOne = 0;
                    }
                } else {
                    saveListener = null;
                    modeIsOne = 0;
                }
                if (modeFlags != 0L) {
                    dirtyFlags |= modeIsOne != 0 ? 128L : 64L;
                }
                if (modeIsOne == 0) {
                    switchVisibility = View.GONE;
                } else {
                    switchVisibility = View.VISIBLE;
                }
            } else {
                saveListener = null;
                switchVisibility = View.VISIBLE;
            }
            // Each value is read only when its own bit, 0x1 or 0x20 is dirty; with no model it
            // falls back to false or null.
            reminderChecked = (dirtyFlags & 0x29L) != 0L && viewModel != null ? viewModel.hasBirthdayReminder : false;
            url = (dirtyFlags & 0x23L) != 0L && viewModel != null ? viewModel.getUrl() : null;
            date = (dirtyFlags & 0x25L) != 0L && viewModel != null ? viewModel.getDateText() : null;
            // safeUnbox turns a null Boolean into false, so the save button is disabled when there
            // is no model; otherwise it follows needsRefresh.
            buttonEnabled = (dirtyFlags & 0x31L) != 0L
                    ? ViewDataBinding.safeUnbox(viewModel != null ? Boolean.valueOf(viewModel.needsRefresh) : null)
                    : defaultEnabled;
        } else {
            saveListener = null;
            date = null;
            url = null;
            buttonEnabled = false;
            switchVisibility = View.VISIBLE;
            reminderChecked = false;
        }
        if ((0x23L & dirtyFlags) != 0L) {
            ShapeableImageView photoImage = this.photoImage;
            // Passes the url to the adapter together with a drawable loaded by a fixed resource id
            // in the photo's context.
            BindingAdapters.loadImageWithPlaceholders(photoImage, url, AppCompatResources.getDrawable(photoImage.getContext(), 2131230911),
                    null, null, false, null);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // Runs only on a full rebind, so the watcher and callback are attached once per
            // invalidateAll rather than on every model change.
            TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, textWatcher);
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, checkedCallback);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.saveButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // The listener and both visibilities share mask 0x21 because they depend only on the
            // model object and its viewType.
            this.saveButton.setOnClickListener(saveListener);
            this.reminderSwitch.setVisibility(switchVisibility);
            this.reminderLabel.setVisibility(switchVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, reminderChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so assigning it alone reruns every
            // binding; it is also the only bit that attaches the watcher and callback.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SetDateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SetDateViewModel ViewModel, int fieldId) {
        // Id 0 sets 0x1, which every model mask includes. Ids 421, 243, 5 and 60 set 0x2 to 0x10,
        // which refresh the photo url, the date text, the reminder state and the enabled state
        // respectively. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            SetDateViewModel model = (SetDateViewModel) variable;
            // Moves observation to the new model, then sets 0x1 and requests a rebind; other
            // variable ids are rejected with false.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
