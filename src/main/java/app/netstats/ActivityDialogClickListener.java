package app.netstats;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network3.ResultCallback;
import app.util3.DateChangeListener;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingDeRDEImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRTWImpl;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.lose.LoseEditViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.pet.PetInfoActivity;
import com.garlador.client.ui.post.PostCommentItemModel;

import java.util.ArrayDeque;
import java.util.Objects;

import post.ui.TaskRunnable;
import post.ui.TaskRunnable2;
import provider.ProviderSource;
import app.editor.ColorPickerListener;

/**
 * One class serves several unrelated callbacks. kind picks the behaviour and target holds the
 * object that behaviour casts to, so the two must be paired correctly at construction:
 * <ul>
 * <li>0 (no-argument constructor): a pool of at most 10 released lock entries, in queue;</li>
 * <li>1: the AI translation stream of a post comment (target is the PostCommentItemModel);</li>
 * <li>4, 5, 12, 13, 14: inverse binding listeners that copy an edited view value back into the
 * view model of the binding in target;</li>
 * <li>7: the text colour picker's listener of the photo editor; the picker bar applies each
 * picked colour to viewModel;</li>
 * <li>8: a provider that hands out the value of the provider in target;</li>
 * <li>11: the "discard changes" confirm dialog of the pet info screen.</li>
 * </ul>
 */
public final class ActivityDialogClickListener implements DateChangeListener, InverseBindingListener, ResultCallback, ProviderSource, ColorPickerListener {
    public final int kind;
    public Object target;
    public Object queue;
    public Object config;
    public MeituViewModel viewModel;

    public ActivityDialogClickListener() {
        this.kind = 0;
        this.queue = new ArrayDeque();
    }

    public ActivityDialogClickListener(int kind) {
        this.kind = kind;
    }

    public ActivityDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The dialog's positive answer: the changes are dropped and the screen goes back. */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 11:
                ((PetInfoActivity) this.target).goBack();
                return;
            default:
                return;
        }
    }

    /** The dialog's negative answer: the dialog closes and the screen stays. */
    @Override
    public void onCancel() {
    }

    /** Each streamed piece of the translation is appended on the comment's handler. */
    @Override
    public void onNext(String response) {
        if (this.kind == 1) {
            ((PostCommentItemModel) this.target).handler.post(new TaskRunnable2(2, this, response));
        }
    }

    /** The end of the stream lets the typewriter reveal finish. */
    @Override
    public void onComplete() {
        if (this.kind == 1) {
            ((PostCommentItemModel) this.target).handler.post(new TaskRunnable(this, 2));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.kind == 1) {
            ((PostCommentItemModel) this.target).handler.post(new TaskRunnable2(1, this, e));
        }
    }

    /** Kind 8: the value of the wrapped provider. */
    @Override
    public Object get() {
        return ((ProviderSource) this.target).get();
    }

    /**
     * Writes the edited value into the view model, notifying only on an actual change. Nothing
     * happens while the binding has no view model.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 4: {
                // The German form's third field holds the e-mail code.
                ActivityRegisterBindingDeRDEImpl binding = (ActivityRegisterBindingDeRDEImpl) this.target;
                String code = TextViewBindingAdapter.getTextString(binding.confirmPasswordInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setEmailCode(code);
                }
                return;
            }
            case 5: {
                ActivityRegisterBindingZhRTWImpl binding = (ActivityRegisterBindingZhRTWImpl) this.target;
                String nickName = TextViewBindingAdapter.getTextString(binding.phoneInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setNickName(nickName);
                }
                return;
            }
            case 12: {
                ActivityLoseEditBindingImpl binding = (ActivityLoseEditBindingImpl) this.target;
                String phone = TextViewBindingAdapter.getTextString(binding.detailEdit);
                LoseEditViewModel viewModel = binding.mViewModel;
                if (viewModel != null && viewModel.data != null) {
                    LostPetEntity entity = viewModel.data;
                    if (!Objects.equals(phone, entity.getContactPhone())) {
                        entity.setContactPhone(phone);
                        viewModel.notifyChange(285);
                    }
                }
                return;
            }
            case 13: {
                ActivityTagActivationCodeBindingImpl binding = (ActivityTagActivationCodeBindingImpl) this.target;
                String digit = TextViewBindingAdapter.getTextString(binding.serialInput);
                TagActivationCodeViewModel viewModel = binding.mViewModel;
                if (viewModel != null && !viewModel.codeDigit2.equals(digit)) {
                    viewModel.codeDigit2 = digit;
                    viewModel.notifyChange(73);
                    viewModel.updateSubmitState();
                }
                return;
            }
            case 14: {
                ItemBCardMainFormBindingImpl binding = (ItemBCardMainFormBindingImpl) this.target;
                String namePrefix = TextViewBindingAdapter.getTextString(binding.namePrefix);
                EditBusinessCardViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    BusinessCard card = viewModel.card;
                    if (!namePrefix.equals(card.namePrefix)) {
                        card.namePrefix = namePrefix;
                        viewModel.notifyChange(297);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
