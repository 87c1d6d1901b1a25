/*
 * Binds the ID-tag editing screen to an IDTagBindViewModel. It shows the tag's pet name and
 * avatar, fills four text inputs from the tag and its detail, enables the save button from canSave
 * and wires one save listener to the current view model. Each property change sets one dirty bit
 * in onChangeViewModel, and executeBindings reads and applies only the values whose bits are set;
 * 0x1 means a new view model and 0x100 a full refresh. Text watchers on the four inputs are
 * attached only during a full refresh, which the constructor triggers.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.R;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;

import app.listener.CallbackAdapter;
import app.reminder2.TaggedDelegate;
import app.request.DataCallback;
import appcore.CompositeCallback;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.IdTagSaveListener;

public class ActivityIdTagBindBindingImpl extends ActivityIdTagBindBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept so every rebind reuses one save listener and only points its value at the current view
     * model.
     */
    public IdTagSaveListener mViewModelAndroidXGarladorUiDeviceTagIDTagBindViewModel;
    // write the edited text back to the view model
    public final CallbackAdapter nameInputandroidTextAttrChanged = new CallbackAdapter(this, 11);
    public final TaggedDelegate numberInputandroidTextAttrChanged = new TaggedDelegate(this, 11);
    public final DataCallback remarkInputandroidTextAttrChanged = new DataCallback(this, 11);
    public final CompositeCallback tagInputandroidTextAttrChanged = new CompositeCallback(this, 11);
    /**
     * Bits 0x1 to 0x80 track the view model and its properties, and 0x100 a full refresh. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        // The toolbar, line and save action have ids but no expressions, and they fill slots 8 to
        // 10 of the eleven-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.action_save, 10);
    }

    public final TextInputEditText nameInput;
    public final TextInputEditText numberInput;
    public final AppCompatEditText remarkInput;
    public final MaterialButton saveButton;

    public ActivityIdTagBindBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityIdTagBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, 9 the line, 2 the avatar and 5 the tag input. The name, number and
        // remark inputs and the button are cast below from slots 3, 4, 6 and 7.
        super(bindingComponent, root
                , (MaterialTextView) bindings[1]
                , (LinearLayoutCompat) bindings[9]
                , (ShapeableImageView) bindings[2]
                , (AppCompatAutoCompleteTextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameInput = (TextInputEditText) bindings[3];
        this.nameInput.setTag(null);
        this.numberInput = (TextInputEditText) bindings[4];
        this.numberInput.setTag(null);
        this.remarkInput = (AppCompatEditText) bindings[6];
        this.remarkInput.setTag(null);
        this.saveButton = (MaterialButton) bindings[7];
        this.saveButton.setTag(null);
        this.tagInput.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first pass both attaches the text watchers and sets
        // every value.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted. updateRegistration moves the change listener to the new
        // view model under local slot 0, and 0x1 makes the next pass re-read every value because
        // each mask includes it.
        if (0 == variableId) {
            IDTagBindViewModel ViewModel = (IDTagBindViewModel) variable;
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((IDTagBindViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each property id maps to one bit that a mask in executeBindings checks. For example, id 285
     * sets 0x10, so only the 0x111 block re-reads the contact phone into numberInput. Id 0 sets
     * 0x1 for the whole object; unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(IDTagBindViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 285) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 427) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, so with a null view model the texts become null and the
        // save button is disabled.
        String viewModelContactNameGet = null;
        boolean viewModelCanSave = false;
        String avatarViewModelTagGetPetProfileUrlPlus150x150 = null;
        String viewModelTagGetNickName = null;
        String viewModelTagGetContactAddress = null;
        String viewModelTagGetRemark = null;
        String viewModelTagDetailNumber = null;
        IdTagSaveListener viewModelSaveListener = null;
        IDTagBindViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tag.pet.profileUrl
                    TagEntity viewModelTag = viewModel.tag;
                    if (viewModelTag != null && viewModelTag.getPet() != null && viewModelTag.getPet().getProfileUrl() != null) {
                        // Example: a profileUrl of pets/a.jpg gives ossBaseUrl followed by
                        // pets/a.jpg_150x150. A missing tag, pet or profileUrl leaves the URL
                        // null.
                        avatarViewModelTagGetPetProfileUrlPlus150x150 = AppConfig.ossBaseUrl +
                                viewModelTag.getPet().getProfileUrl() + "_150x150";
                    }
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSave
                    viewModelCanSave = viewModel.canSave;
                }
            }
            // Bit 0x10 (property id 285) drives the phone read, and its value goes into
            // numberInput below.
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null && viewModel.detail.getDetail() != null) {
                    // read viewModel.detail.detail.contactPhone (the number input writes it back)
                    viewModelTagDetailNumber = viewModel.detail.getDetail().getContactPhone();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null && viewModel.tag != null) {
                    // read viewModel.tag.messageBoard
                    viewModelTagGetRemark = viewModel.tag.getMessageBoard();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null && viewModel.tag != null) {
                    // read viewModel.tag.contactAddress
                    viewModelTagGetContactAddress = viewModel.tag.getContactAddress();
                }
            }
            // The listener is rebound only on a new view model or a full refresh. A null view
            // model leaves the local null, which clears the button's listener.
            if ((dirtyFlags & 0x101L) != 0) {
                if (viewModel != null) {
                    // one click listener is kept and pointed at the current view model
                    viewModelSaveListener = mViewModelAndroidXGarladorUiDeviceTagIDTagBindViewModel;
                    if (viewModelSaveListener == null) {
                        viewModelSaveListener = new IdTagSaveListener();
                        mViewModelAndroidXGarladorUiDeviceTagIDTagBindViewModel = viewModelSaveListener;
                    }
                    viewModelSaveListener.value = viewModel;
                }
            }
            // The title falls back to empty text while the tag or its pet is missing, but stays
            // null when the view model itself is null.
            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tag.pet.nickName, empty while the tag has no pet
                    viewModelTagGetNickName = "";
                    TagEntity viewModelTag = viewModel.tag;
                    if (viewModelTag != null && viewModelTag.getPet() != null) {
                        viewModelTagGetNickName = viewModelTag.getPet().getNickName();
                    }
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null && viewModel.tag != null) {
                    // read viewModel.tag.contactName
                    viewModelContactNameGet = viewModel.tag.getContactName();
                }
            }
        }
        // Views are set in a second pass under the same masks as their reads, so one property
        // change updates only its own view.
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTagGetNickName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, avatarViewModelTagGetPetProfileUrlPlus150x150, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.pet_icon), null, null, false, null);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so an
        // edit that is written back does not reset the input's cursor.
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelContactNameGet);
        }
        // Watchers are attached only on a full refresh and stay in place across view-model swaps;
        // the last argument is the callback that receives the edits.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, numberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tagInput, null, null, null, tagInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.numberInput, viewModelTagDetailNumber);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, viewModelTagGetRemark);
        }
        // canSave (property id 427, bit 0x80) toggles the button without touching its listener.
        if ((dirtyFlags & 0x181L) != 0) {
            this.saveButton.setEnabled(viewModelCanSave);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.saveButton.setOnClickListener(viewModelSaveListener);
        }
        // tagInput shows the tag's contactAddress under bit 0x20, which property id 6 sets.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.tagInput, viewModelTagGetContactAddress);
        }
    }
}
