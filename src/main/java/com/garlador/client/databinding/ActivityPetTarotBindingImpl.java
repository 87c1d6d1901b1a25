/*
 * Binds a pet tarot screen's view model to three views: the pet photo, a title showing the pet's
 * nickname, and a status text chosen from the view model's step. setVariable and onFieldChange
 * record changes as bits in mDirtyFlags. executeBindings takes and clears those bits and rewrites
 * only the views whose masks match. Bit 0x1 is the view model itself, 0x2, 0x4 and 0x8 are its
 * fields 369, 421 and 243, and 0x10 is a full invalidation.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.tarot.PetTarotViewModel;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityPetTarotBindingImpl extends ActivityPetTarotBinding  {

    // Maps nine view IDs to binding slots 4 to 12.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363899, 4);
        sViewsWithIds.put(2131363874, 5);
        sViewsWithIds.put(2131363782, 6);
        sViewsWithIds.put(2131363970, 7);
        sViewsWithIds.put(2131363607, 8);
        sViewsWithIds.put(2131363636, 9);
        sViewsWithIds.put(2131363969, 10);
        sViewsWithIds.put(2131362234, 11);
        sViewsWithIds.put(2131361961, 12);
    }

    // Receives every view already resolved, so this constructor maps no binding array and
    // schedules no pass itself.
    public ActivityPetTarotBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView textView1,
            LinearLayoutCompat adContainer, ShapeableImageView petImage, TarotShuffleView shuffleView, Toolbar header,
            AppCompatTextView statusText, AppCompatTextView textView3, AppCompatTextView title, AppCompatTextView textView5,
            AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8) {
        super(bindingComponent, root, textView1, adContainer, petImage, shuffleView, header, statusText, textView3, title,
                textView5, textView6, textView7, textView8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because 0x10 is part of every mask that executeBindings
                // tests.
                mDirtyFlags = 0x10L;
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
        if (0 == variableId) {
            PetTarotViewModel viewModel = (PetTarotViewModel) variable;
            // Registered as local field 0, the only id that onFieldChange routes.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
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
                return onChangeViewModel((PetTarotViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PetTarotViewModel viewModel, int fieldId) {
        // Field 0 marks the whole view model and the other ids one bit each. Unknown ids return
        // false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 369: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 421: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 243: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits under the lock, so changes made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetTarotViewModel viewModel = this.mViewModel;
        int cardStateStep;
        boolean isFirstStep;
        String viewModelPetNickName;
        String petProfileUrlPhoto150;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The step reacts to the view-model bit, to field 369 or to a full invalidation. A
            // null view model counts as step 0.
            long stepFlags = dirtyFlags & 0x13L;
            if (stepFlags != 0) {
                if (viewModel != null) {
                    cardStateStep = viewModel.step;
                } else {
                    cardStateStep = 0;
                }
                isFirstStep = cardStateStep == 0;
                // Bits 0x100 and 0x80 are set only in this local copy to record whether the step
                // is the first one. Bit 0x80 then gates building the later-step text below.
                if (stepFlags != 0) {
                    if (isFirstStep) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                cardStateStep = 0;
                isFirstStep = false;
            }

            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                PetEntity viewModelPet = viewModel.pet;
                // No pet or no profile path leaves the URL null. Otherwise the URL is base URL +
                // path + "_150x150".
                if (viewModelPet == null || viewModelPet.getProfileUrl() == null) {
                    petProfileUrlPhoto150 = null;
                } else {
                    petProfileUrlPhoto150 = AppConfig.ossBaseUrl + viewModel.pet.getProfileUrl() + "_150x150";
                }
            } else {
                petProfileUrlPhoto150 = null;
            }

            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                PetEntity viewModelPet = viewModel.pet;
                // A missing pet gives an empty title, and a missing view model gives null.
                viewModelPetNickName = viewModelPet == null ? "" : viewModelPet.getNickName();
            } else {
                viewModelPetNickName = null;
            }
        } else {
            cardStateStep = 0;
            isFirstStep = false;
            viewModelPetNickName = null;
            petProfileUrlPhoto150 = null;
        }

        long laterStepFlags = dirtyFlags & 0x80L;
        String laterStepText;
        // Example: step 0 skips this block and shows the first-step string. Step 2 picks one of
        // the two later strings, and any other nonzero step, such as 1 or 3, picks the other.
        if (laterStepFlags != 0) {
            boolean isReadingStep = cardStateStep == 2;
            if (laterStepFlags != 0) {
                dirtyFlags |= isReadingStep ? 0x40L : 0x20L;
            }
            laterStepText = this.statusText.getResources().getString(isReadingStep ? 2132018650 : 2132018649);
        } else {
            laterStepText = null;
        }
        long statusFlags = dirtyFlags & 0x13L;
        String statusValue = statusFlags != 0 ? isFirstStep ? this.statusText.getResources().getString(2132018582) : laterStepText : null;
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.petImage, petProfileUrlPhoto150, AppCompatResources.getDrawable(this.petImage.getContext(), 2131230911), null, null, false, null);
        }
        if (statusFlags != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelPetNickName);
        }
    }
    // Starts at zero, so hasPendingBindings reports false until setVariable, a field change or
    // invalidateAll sets a bit.
    public long mDirtyFlags;
}
