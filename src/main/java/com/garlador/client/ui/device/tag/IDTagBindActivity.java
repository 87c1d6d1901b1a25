/*
 * Drives the screen that binds an ID tag: the user picks a pet, a message board text and a contact
 * address, and the view model checks the fields and saves them. An existing tag adds an AdsWrapper
 * lifecycle observer and stops there, while a new tag loads configuration on an IO thread at
 * creation. The pet popup and the message board popup are built on first use and reused. onClose
 * dismisses them, and onOK copies the choice into viewModel.tag and notifies the view model so it
 * recomputes whether saving is allowed. Choosing a pet needs AppConfig.firstLaunch; otherwise a
 * login screen opens for result 8888, and its successful return refreshes tags and reopens the pet
 * chooser.
 */
package com.garlador.client.ui.device.tag;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;
import app.dispatch.TypedPopup;
import app.dispatch.DispatchObserver;

import post.ui.TaskRunnable;
import post.ui.ModeLocationListener;
import post.ui.BackPressCallback;

import app.query.DetailLoader;

import app.dispatch2.SwitchListener;

import app.ui.listener.DatePickerAnimationListener;

import consumers.ViewResultConsumer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.paging.ExperimentalPagingApi;

import app.util3.LocationClient;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ActivityIdTagBindBinding;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.AdsWrapper;
import com.garlador.client.ui.device.tag.popup.MessageBoardViewModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Optional;

import app.config2.AppConfig;

import app.pet.handlers.ChoosePetDialog;

import app.analytics.UrlRouter;

import data.access.DeviceRepository;
import data.access.ConfigLoadTask;
import data.access.CacheFallbackFunction;

public class IDTagBindActivity extends ToolBarActivity<ActivityIdTagBindBinding, IDTagBindViewModel> {

    public static final int defaultCode = 0;

    public ChoosePetDialog petPopup;
    public TypedPopup messageBoardPopup;

    public BackPressCallback backCallback;
    /**
     * Kept as a field so onDestroy can remove this same instance from disposable.
     */
    public final ModeLocationListener popupDismissCallback = new ModeLocationListener(this, 2);
    public LocationClient disposable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_id_tag_bind;
    }

    @Override
    public final Class getViewModelClass() {
        return IDTagBindViewModel.class;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.messageEvent.observe(this, new DispatchObserver(this, 26));

        // Stored so goBackSafely can switch it off around a dispatched back press.
        backCallback = new BackPressCallback(this, 5);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        if (!viewModel.isNewTag) {
            getLifecycle().addObserver(new AdsWrapper());
            return;
        }

        viewModel.addDisposable(
                Single.fromCallable(new ConfigLoadTask(0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ActionConsumer(this, 22), new ResultConsumer(14)
                        )
        );
    }

    // Performs a back navigation without triggering the custom back callback
    public final void goBackSafely() {
        // Disabling first lets the dispatcher fall through to the default handling instead of
        // re-entering this callback; the finally block turns it back on even if the back press
        // throws.
        backCallback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backCallback.setEnabled(true);
        }
    }

    public final void showPetPopup() {
        // Built once: locked, switched to multi-select with the previous selection cleared, and
        // set to show the user's own pets, resubscribing only if its view model already holds a
        // subscription.
        if (petPopup == null) {
            petPopup = new ChoosePetDialog(this);
            petPopup.setLocked(true);

            ChoosePetViewModel choosePetViewModel = (ChoosePetViewModel) petPopup.viewModel;
            if (!choosePetViewModel.multiSelect) {
                choosePetViewModel.selectedIds = null;
                choosePetViewModel.multiSelect = true;
                choosePetViewModel.notifyChange(4);
            }
            if (!choosePetViewModel.showMine) {
                choosePetViewModel.showMine = true;
                if (choosePetViewModel.disposable != null) {
                    choosePetViewModel.subscribeData();
                }
            }
        }

        // A tap while the popup is showing does nothing, so the current selection is not reset.
        if (petPopup.isShowing()) {
            return;
        }

        petPopup.clearSelection();

        // Preselects the tag's current pet; a null tag, pet or pet id passes null instead.
        petPopup.selectPet(
                Optional.ofNullable(viewModel.tag)
                        .map(TagEntity::getPet)
                        .map(PetEntity::getPetId)
                        .orElse(null)
        );


        petPopup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
    }

    public void locationOnClick(View view) {
        // Reads the text of the tapped view's address child; updateLocation ignores it when it
        // matches the current address.
        TextView address = view.findViewById(R.id.address);
        viewModel.updateLocation(address.getText().toString());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 200 is checked here, not RESULT_OK; the follow-up task is posted to the root
        // view so it runs after this callback returns.
        if (125 == requestCode && resultCode == 200) {
            binding.getRoot().post(new TaskRunnable(this, 16));
            return;
        }

        // After the login screen returns 200, tags are reloaded and the pet chooser is reopened
        // from the title view.
        if (requestCode == 8888 && resultCode == 200) {
            viewModel.fetchTags();
            showChoosePet(binding.titleText);
        }
    }

    @Override
    public final void onDestroy() {
        // disposable is null when no location client was created, so the listener is removed only
        // when one exists.
        if (disposable != null) {
            disposable.removeListener(popupDismissCallback);
        }
        super.onDestroy();
    }

    @ExperimentalPagingApi
    public void onClose(View view) {
        // Either popup may not have been built yet, so each is checked before it is dismissed.
        if (messageBoardPopup != null) {
            messageBoardPopup.dismiss();
        }
        if (petPopup != null) {
            petPopup.dismiss();
        }
    }

    @ExperimentalPagingApi
    public void onOK(View view) {
        if (messageBoardPopup != null && messageBoardPopup.isShowing()) {
            // Uses the first selected board entry; the tag changes and property 225 is notified
            // only when the text differs from the current one.
            String content = ((MsgBoardEntity) ((MessageBoardViewModel) messageBoardPopup.viewModel).getFirstSelected()).getContent();
            TagEntity tag = viewModel.tag;
            if (!content.equals(tag.getMessageBoard())) {
                tag.setMessageBoard(content);
                viewModel.notifyChange(225);
            }
            messageBoardPopup.dismiss();
        }
        if (petPopup != null && petPopup.isShowing()) {
            // With no pet selected a toast is shown and the popup stays open.
            if (petPopup.getSelectedPets().isEmpty()) {
                Toast.makeText(this, R.string.tag_msg_no_pet_selected, Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the first selected pet is used, even though the popup allows several.
            PetEntity pet = petPopup.getSelectedPets().get(0);
            TagEntity tag = viewModel.tag;
            // A pet that matches the tag's current one skips the load and the notifications and
            // just closes the popup.
            if (!pet.isSameAs(tag.getPet())) {
                // Tag not bound to a device yet: load the chosen pet's details
                if (0L == viewModel.detail.getDeviceId()) {
                    DeviceRepository repository = DeviceRepository.getInstance();
                    long petId = pet.getPetId();
                    // Loads the pet's detail on IO threads, maps it through CacheFallbackFunction
                    // with the repository, and passes the result to the view model on the main
                    // thread; errors go to the result consumer.
                    viewModel.addDisposable(Observable.create(new DetailLoader(petId, 2))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .flatMap(new CacheFallbackFunction(repository, petId, 2))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ActionConsumer(viewModel, 24), new ResultConsumer(20)));
                }
                // The pet is set on the tag whether or not a detail load started, and notifying
                // properties 275 and 271 reruns the canSave check.
                tag.setPet(pet);
                viewModel.notifyChange(275);
                viewModel.notifyChange(271);
            }
            petPopup.dismiss();
        }
    }

    //----- Binding Callback

    @ExperimentalPagingApi
    public void showChoosePet(View view) {
        // An existing tag keeps its pet; the chooser is refused with a toast.
        if (!viewModel.isNewTag) {
            Toast.makeText(this, R.string.tag_msg_fix_show_pets, Toast.LENGTH_SHORT).show();
            return;
        }

        SwitchListener switchListener = new SwitchListener(this, 3);
        // Without firstLaunch set, the login screen opens with request code 8888, which
        // onActivityResult handles.
        if (!AppConfig.firstLaunch) {
            UrlRouter.openLoginForResult(8888, view);
            return;
        }
        // The default pet arrives on the main thread, where ViewResultConsumer gets the view
        // model, the tapped view and the switch listener built above.
        viewModel.addDisposable(
                PetRepository.getInstance()
                        .loadDefaultPet()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ViewResultConsumer(viewModel, view, switchListener, 2),
                                new ResultConsumer(20)
                        )
        );
    }

    public void showLocation(View view) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.dialog_bottom_in);
        animation.setAnimationListener(new DatePickerAnimationListener(this, 1));
        view.startAnimation(animation);
    }

    public void showMessageBoardOption(View view) {
        // Built once: it subscribes its data, shows the delivery subtitle, hides the title, starts
        // with confirm disabled, and has its result LiveData observed with this activity as the
        // lifecycle owner.
        if (messageBoardPopup == null) {
            messageBoardPopup = new TypedPopup(this, null, 5);
            ((MessageBoardViewModel) messageBoardPopup.viewModel).subscribeData();
            ((DialogChooseBinding) messageBoardPopup.binding).subtitleText.setText(R.string.tag_message_delivery);
            ((DialogChooseBinding) messageBoardPopup.binding).titleText.setVisibility(View.GONE);
            ((DialogChooseBinding) messageBoardPopup.binding).confirmButton.setEnabled(false);
            ((MessageBoardViewModel) messageBoardPopup.viewModel).resultLiveData.observe(this, new DispatchObserver(messageBoardPopup, 29));
        }

        // A tap while the popup is visible is ignored.
        if (messageBoardPopup.isShowing()) {
            return;
        }

        messageBoardPopup.showAtLocation(view, Gravity.START | Gravity.TOP, 0, 0);
    }


}
