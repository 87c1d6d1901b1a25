package watcher;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.DateChangeListener;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivitySetDateBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingDeRDEImpl;
import com.garlador.client.map.tencent.databinding.ActivityWalkFinishBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRHKImpl;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.family.SetDateViewModel;
import com.garlador.client.ui.lose.LoseEditViewModel;
import com.garlador.client.ui.pet.PetGroomingActivity;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.walk.WalkFinishViewModel;

/**
 * Two-way binding listener that copies one edited view back into its view model. kind picks the
 * binding and the view: 3 the agreement box of the German register form, 4 the code field of the
 * Hong Kong register form, 5 the note field of the walk finish screen, 11 the description field of the lost-pet form, 12 the date field of the pet date screen, 13 the job title field of the business card form. As the answer of a
 * discard-changes dialog, kind 10 leaves the grooming screen (target a PetGroomingActivity).
 */
public final class BindingTextWatcher implements InverseBindingListener, DateChangeListener {
    public final Object target;
    public final int kind;

    public BindingTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        switch (kind) {
            case 3: {
                ActivityRegisterBindingDeRDEImpl binding = (ActivityRegisterBindingDeRDEImpl) target;
                boolean checked = binding.agreeCheckBox.isChecked();
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setSubscription(checked);
                }
                return;
            }
            case 4: {
                ActivityRegisterBindingZhRHKImpl binding = (ActivityRegisterBindingZhRHKImpl) target;
                String text = TextViewBindingAdapter.getTextString(binding.confirmEditText);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setEmailCode(text);
                }
                return;
            }
            case 5: {
                // The walk note typed on the finish screen goes into the view model (property 246).
                ActivityWalkFinishBindingImpl binding = (ActivityWalkFinishBindingImpl) target;
                String text = TextViewBindingAdapter.getTextString(binding.inputText);
                WalkFinishViewModel viewModel = binding.viewModel;
                if (viewModel != null && !text.equals(viewModel.notes)) {
                    viewModel.notes = text;
                    viewModel.notifyChange(246);
                }
                return;
            }
            case 11: {
                // The lost pet's description typed on the lost-pet form (property 115).
                ActivityLoseEditBindingImpl binding = (ActivityLoseEditBindingImpl) target;
                String text = TextViewBindingAdapter.getTextString(binding.nameEdit);
                LoseEditViewModel viewModel = binding.mViewModel;
                if (viewModel != null && viewModel.data != null && !text.equals(viewModel.data.getDescription())) {
                    viewModel.data.setDescription(text);
                    viewModel.notifyChange(115);
                }
                return;
            }
            case 12: {
                // A chosen date enables the save button (property 60).
                ActivitySetDateBindingImpl binding = (ActivitySetDateBindingImpl) target;
                String text = TextViewBindingAdapter.getTextString(binding.dateText);
                SetDateViewModel viewModel = binding.viewModel;
                if (viewModel != null && !text.isEmpty() && !viewModel.needsRefresh) {
                    viewModel.needsRefresh = true;
                    viewModel.notifyChange(60);
                }
                return;
            }
            default: {
                ItemBCardMainFormBindingImpl binding = (ItemBCardMainFormBindingImpl) target;
                String text = TextViewBindingAdapter.getTextString(binding.jobTitleInput);
                EditBusinessCardViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    BusinessCard card = viewModel.card;
                    // Only a real change is stored and reported, which stops the rebind loop.
                    if (!text.equals(card.jobTitle)) {
                        card.jobTitle = text;
                        viewModel.notifyChange(403);
                    }
                }
            }
        }
    }

    /** The dialog's discard answer: kind 10 leaves the grooming screen without saving. */
    @Override
    public final void onConfirm() {
        if (kind == 10) {
            ((PetGroomingActivity) target).exitActivity();
        }
    }

    /** The dialog's other answer: the dialog closes and the screen stays. */
    @Override
    public final void onCancel() {
    }
}
