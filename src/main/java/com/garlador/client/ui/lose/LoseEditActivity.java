/*
 * Edits a lost-pet entry held by LoseEditViewModel in one of two modes, chosen by the intent's
 * "type" extra. "report" changes the title and adds an options menu. "flyer" stores a picked image
 * as a local file URI instead of processing it. Image picks, login and the report submission all
 * come back through onActivityResult and are told apart by request code. A pet is chosen through a
 * lazily built ChoosePetDialog: showChoosePet opens it (or login first), onOK copies the chosen
 * pet into the view model's entity, and onClose dismisses it. The date is edited through a
 * DatePickerFragment that shares the view model's calendar.
 */
package com.garlador.client.ui.lose;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.bcs.SwitchObserver;
import app.ui.listener.DatePickerAnimationListener;
import app.lost.LoseEditConsumer;
import app.pet.handlers.ChoosePetDialog;
import app.db.query.ImageFileCreator;
import app.reactive.ResponseMapper;

import com.garlador.client.databinding.ActivityLoseEditBinding;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.core.ImageSelectorActivity;
import com.garlador.client.ui.dialog.DatePickerFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class LoseEditActivity extends ImageSelectorActivity<ActivityLoseEditBinding, LoseEditViewModel> {
    public static final int defaultResult = RESULT_CANCELED;

    public ChoosePetDialog popupWindow;
    public DatePickerFragment datePickerFragment;

    @Override
    public final Class getViewModelClass() {
        return LoseEditViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.loadingEvent.observe(this, new SwitchObserver(this, 29));

        // The title depends only on the "type" extra; any other value, including a missing extra,
        // gets the second title.
        String type = getIntent().getStringExtra("type");
        if ("report".equals(type)) {
            getSupportActionBar().setTitle(2132018902);
        } else {
            getSupportActionBar().setTitle(2132018901);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        String type = getIntent().getStringExtra("type");
        // Only report mode inflates a menu; the other mode returns true with the menu left empty.
        if ("report".equals(type)) {
            getMenuInflater().inflate(2131689497, menu);
        }
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131558501;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 17 returns picked images under "select_result"; only the first path is used, and
        // a missing or empty list changes nothing.
        if (requestCode == 17 && intent != null) {
            ArrayList<String> images = intent.getStringArrayListExtra("select_result");
            if (images == null || images.isEmpty()) return;
            String path = images.get(0);
            View root = binding.getRoot();
            if ("flyer".equals(viewModel.type)) {
                Uri uri = Uri.fromFile(new File(path));
                String imageUrl = uri.toString();
                if (!imageUrl.equals(viewModel.data.getUrl())) {
                    viewModel.data.setUrl(imageUrl);
                    viewModel.notifyChange(188);
                }
            } else {
                // Other modes set loading before the work starts. The file is created on the io
                // scheduler and mapped through ResponseMapper, and the result is delivered on the
                // main thread to a LoseEditConsumer: index 0 for success, 1 for error. The
                // subscription is registered through the view model's addDisposable.
                viewModel.loading.setValue(true);

                viewModel.addDisposable(Single.create(new ImageFileCreator(root, path))
                        .subscribeOn(Schedulers.io())
                        .flatMap(new ResponseMapper(10))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoseEditConsumer(viewModel, root, 0),
                                new LoseEditConsumer(viewModel, root, 1)));
            }
        } else if (requestCode == 8888 && resultCode == 200) {
            // Request 8888 is the login screen opened by showChoosePet; on result 200 the picker
            // is tried again, with timeText used only as the view for the router call if login is
            // still missing.
            showChoosePet(binding.timeText);
        } else if (requestCode == 3455 && resultCode == -1) {
            // Request 3455 is the report screen started by LoseEditViewModel.onSave; a result of
            // -1 (RESULT_OK) closes this editor.
            finish();
        }
    }

    /**
     * Login comes first. Without AppConfig.firstLaunch the login screen opens with request 8888,
     * and the picker is shown from onActivityResult instead.
     */
    public void showChoosePet(View view) {
        if (!AppConfig.firstLaunch) {
            UrlRouter.openThirdLoginForResult(8888, view);
            return;
        }

        // The dialog is built once and reused; later calls only refresh its selection.
        if (popupWindow == null) {
            popupWindow = new ChoosePetDialog(this);
            popupWindow.setLocked(true);
        }
        // A tap while the dialog is open does nothing.
        if (popupWindow.isShowing()) return;
        LostPetEntity item = viewModel.data;
        // The entity's current pet id is passed to selectPet (null when there is no entity), then
        // the dialog is shown at the root's top-left and clearSelection runs.
        popupWindow.selectPet(item == null ? null : item.getPetId());
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
        popupWindow.clearSelection();
    }

    public void onClose(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * When the dialog is closed, taps do nothing. An empty selection shows a toast and keeps the
     * dialog open. Otherwise the first selected pet wins, and its data is copied only when its id
     * differs from the entity's pet id. The three notifications each rerun the view model's
     * validity check. The dialog is dismissed whether or not anything changed.
     */
    public void onOK(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            if (((ArrayList) popupWindow.getSelectedPets()).isEmpty()) {
                Toast.makeText(this, 2132018585, Toast.LENGTH_SHORT).show();
                return;
            }
            PetEntity pet = (PetEntity) ((ArrayList) popupWindow.getSelectedPets()).get(0);
            LostPetEntity item = viewModel.data;
            if (item != null && !pet.getPetId().equals(item.getPetId())) {
                item.copyFromPet(pet);
                viewModel.notifyChange(271);
                viewModel.notifyChange(275);
                viewModel.notifyChange(276);
            }
            popupWindow.dismiss();
        }
    }

    public void showDatePickerDialog(View view) {
        // The fragment is created once with the view model and its calendar, the same calendar
        // that onEvent updates.
        if (datePickerFragment == null) {
            datePickerFragment = new DatePickerFragment(viewModel, viewModel.calendar);
        }

        // While the fragment is attached, taps start no second animation.
        if (datePickerFragment.isAdded()) return;

        // The fragment is not shown here; the view plays an animation whose listener is given this
        // activity and the constant 3.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130772009);
        animation.setAnimationListener(new DatePickerAnimationListener(this, 3));
        view.startAnimation(animation);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This item opens a page through the router with the toolbar as the view, and returns
        // false instead of passing the item to the superclass.
        if (item.getItemId() == 2131361873) {
            String url = "https://www.garlador.com/app/pet/lost_reports?mine=true";
            UrlRouter.openAnimated(binding.toolbar, url);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
