/*
 * Hosts a screen that shows the view model's image list in a three-column grid and lets the user
 * attach a pet to it. onCreate binds the grid to the view model's adapter, connects two view-model
 * events to observers, and registers a back-press callback that navigateBack switches off for one
 * dispatch. Picked images come back through onActivityResult under request 17 and are merged into
 * the view model's images list, after which refreshList rebuilds the grid. Choosing a pet goes
 * through showChoosePet, which first requires a logged-in user, and through the popup managed by
 * showPetPopup, onOK and onClose.
 */
package com.garlador.client.ui.camera;

import app.dispatch.ResultConsumer;

import consumers.ViewResultConsumer;

import app.analytics.UrlRouter;

import app.session.UserSession;

import app.pet.handlers.ChoosePetDialog;

import post.ui.BackPressCallback;

import callbacks.ActivityCallback;

import media.LogUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ActivityImageUpdateBinding;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUpdateActivity extends ToolBarActivity<ActivityImageUpdateBinding, ImageUpdateViewModel> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created lazily by showPetPopup and then reused; it stays null until then, which is why onOK
     * and onClose check it first.
     */
    public ChoosePetDialog popup;

    /**
     * Assigned in onCreate, and navigateBack dereferences it, so navigateBack must not run before
     * onCreate.
     */
    public BackPressCallback backPressedCallback;


    @Override
    public final int getLayoutId() {
        return 2131558496;
    }

    @Override
    public final Class<ImageUpdateViewModel> getViewModelClass() {
        return ImageUpdateViewModel.class;
    }


    public final void navigateBack() {
        // Disabling the callback lets the dispatcher pass the event to the remaining handlers
        // instead of looping back into this one; the finally block re-enables it even if dispatch
        // throws.
        backPressedCallback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backPressedCallback.setEnabled(true);
        }

    }


    public final void showPetPopup() {

        if (popup == null) {
            popup = new ChoosePetDialog(this);
            popup.setLocked(true);
        }
        // A second call while the popup is showing returns early, so the user's current selection
        // is not reset.
        if (popup.isShowing()) {
            return;
        }

        PetEntity pet = viewModel.pet;
        // Preselects the current pet by id, or passes null when no pet is set.
        popup.selectPet(pet == null ? null : pet.getPetId());
        popup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
        popup.clearSelection();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requests 125 and 8888 act only on result code 200 and return either way, so they never
        // reach the image handling below.
        if (125 == requestCode) {
            if (resultCode == 200) {
                showPetPopup();
            }
            return;
        }

        if (requestCode == 8888) {
            if (resultCode == 200) {
                showChoosePet(binding.titleText);
            }
            return;
        }

        // Request 17 carries picked file paths under select_result; a null intent or an empty list
        // leaves the images untouched.
        if (requestCode == 17 && data != null) {
            ArrayList<String> pickupImg = data.getStringArrayListExtra("select_result");
            if (pickupImg != null && !pickupImg.isEmpty()) {
                List<Uri> list = new ArrayList<>();
                for (String path : pickupImg) {
                    list.add(Uri.fromFile(new File(path)));
                }

                ArrayList<Uri> images = viewModel.images;
                // Walks backwards so removals do not shift indices not yet visited. Example:
                // images [a, b, c] with picks [b, d] removes c, then a, leaving [b]; the add loop
                // then gives [b, d].
                for (int i = images.size() - 1; i >= 0; i--) {
                    Uri uri = images.get(i);
                    if (!list.contains(uri)) {
                        images.remove(uri);
                    }
                }

                // New picks are appended after the kept ones, so earlier images keep their order
                // and duplicates are skipped.
                for (Uri uri : list) {
                    if (!images.contains(uri)) {
                        images.add(uri);
                    }
                }

                viewModel.refreshList();
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerView rv = binding.imagesRecyclerView;
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(viewModel.getAdapter());

        viewModel.choosePetEvent.observe(this, new LogUtil(this, 0));
        viewModel.submitEvent.observe(this, new LogUtil(this, 1));
        backPressedCallback = new BackPressCallback(this, 4);
        // Registered with the activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this,backPressedCallback);
    }


    /**
     * Bound as a click handler and does nothing unless the popup is showing. With no selection it
     * shows a toast and keeps the popup open; otherwise only the first selected pet is applied.
     */
    public void onOK(View view) {
        if (popup != null && popup.isShowing()) {
            if (popup.getSelectedPets().isEmpty()) {
                Toast.makeText(this, 2132018585, Toast.LENGTH_SHORT).show();
                return;
            }
            viewModel.setPet(popup.getSelectedPets().get(0));
            popup.dismiss();
        }
    }

    public void onClose(View view) {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void showChoosePet(View anchorView) {
        BasicViewModel model = viewModel;
        ActivityCallback callback = new ActivityCallback(this, 2);
        // Request 8888 comes back to onActivityResult, which retries this call
        if (UserSession.getCurrentUser() == null) {
            UrlRouter.openThirdLoginForResult(8888, anchorView);
            return;
        }
        // The subscription is registered with the view model's disposables, and results are
        // delivered on the main thread.
        model.addDisposable(PetRepository.getInstance().getPets().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewResultConsumer(model, anchorView, callback, 1), new ResultConsumer(20)));
    }

}
