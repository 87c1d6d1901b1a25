/*
 * Screen for entering a pet's profile details in the add-pet step view model: avatar, birth-style
 * dates, breed and fur color. Image picking starts ClipImageActivity with request code 17, and
 * onActivityResult uploads the first path returned. Several value views share one click handler
 * that opens a lazily created date picker, using each view's numeric tag as the date type. The
 * breed dialog and color popup are also created on first use; onOK writes their selections into
 * the view model, and onClose dismisses them.
 */
package com.garlador.client.ui.pet;

import post.ui.BackPressCallback;

import app.ui.listener.DatePickerAnimationListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.util3.UnitFormat;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityPetInfoBinding;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.core.ImageSelectorActivity;
import com.garlador.client.ui.dialog.DatePickerFragment;
import com.garlador.client.ui.pet.popup.PetColorViewModel;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.entry.RequestConfig;

import app.pet.handlers.ChooseBreedDialog;

import app.petdoc.ColorPickerPopup;

import ui.widget.ResultListener;

import java.util.ArrayList;

public class PetInfoActivity
        extends ImageSelectorActivity<ActivityPetInfoBinding, AddPetStepViewModel>
        implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public DatePickerFragment datePicker;
    public ChooseBreedDialog breedDialog;
    public ColorPickerPopup colorPopup;

    public BackPressCallback backPressCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info;
    }

    @Override
    public final Class<AddPetStepViewModel> getViewModelClass() {
        return AddPetStepViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses go through this callback; goBack disables it for one dispatch so that the
        // default handling can run.
        backPressCallback = new BackPressCallback(this, 19);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        binding.infoValue.setOnClickListener(this);
        binding.nameValue.setOnClickListener(this);
        binding.neuterValue.setOnClickListener(this);
        binding.heightValue.setOnClickListener(this);

        // Restricts the weight field to decimal input through the shared unit formatter.
        UnitFormat.setDecimalKeyListener(binding.weightInput);
    }

    public final void goBack() {
        backPressCallback.setEnabled(false);
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backPressCallback.setEnabled(true);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 17, the code onAddImage uses, are handled here.
        if (requestCode != 17 ||
                data == null) {
            return;
        }

        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null || paths.isEmpty()) {
            return;
        }

        // The picker is set to single selection, so only the first path is uploaded; an empty or
        // missing list is ignored.
        String path = paths.get(0);
        viewModel.uploadAvatar(binding.avatarImage, path);
    }

    public void onAddImage(View view) {
        RequestConfig config = new RequestConfig();
        config.useCamera = true;
        config.isCrop = true;
        // A crop ratio of 1.0 gives a square avatar.
        config.cropRatio = 1.0F;
        config.isSingle = true;
        config.canPreview = true;
        config.requestCode = 17;
        if (config.onlyTakePhoto) {
            config.useCamera = true;
        }

        Intent intent = new Intent(this, ClipImageActivity.class);
        intent.putExtra("key_config", config);
        startActivityForResult(intent, 17);
    }

    @Override
    public void onClick(View view) {
        // The picker is created once and reused for all tagged views, with the view model as its
        // result listener; maxDate is set only at creation.
        if (datePicker == null) {
            datePicker = new DatePickerFragment((ResultListener) viewModel);
            datePicker.maxDate = System.currentTimeMillis();
        }

        // Returning while the fragment is attached stops a second tap from showing it twice.
        if (datePicker.isAdded()) {
            return;
        }

        datePicker.calendar = viewModel.getDateForType((String) view.getTag());
        // The view tag must be a numeric string: it selects the date loaded into the picker and is
        // passed on as extra, and a non-numeric tag makes parseInt throw.
        datePicker.extra = Integer.parseInt((String) view.getTag());

        Animation a = AnimationUtils.loadAnimation(view.getContext(), 2130772009);
        // The click runs an animation on the tapped view with a listener created from this
        // activity.
        a.setAnimationListener(new DatePickerAnimationListener(this, 7));
        view.startAnimation(a);
    }

    /**
     * close the breed and color popups
     */
    public void onClose(View view) {
        // Unlike the health screen, both popups are dismissed on every close, not just the one
        // showing.
        if (breedDialog != null) {
            breedDialog.dismiss();
        }
        if (colorPopup != null) {
            colorPopup.dismiss();
        }
    }

    /**
     * handle OK button: apply the chosen breed and color
     */
    public void onOK(View view) {
        // breed
        if (breedDialog != null && breedDialog.isShowing()) {
            // The breed chosen in the dialog's view model is passed to setBreed before the dialog
            // is dismissed.
            viewModel.setBreed(((ChooseBreedViewModel) breedDialog.viewModel).selectedBreed);

            breedDialog.dismiss();
        }

        // Color
        if (colorPopup != null && colorPopup.isShowing()) {
            // save first item of selected items
            AddPetStepViewModel targetViewModel = viewModel;
            PetColorEntity entity = (PetColorEntity) ((PetColorViewModel) colorPopup.viewModel).getFirstSelected();
            PetEntity pet = targetViewModel.pet;
            // The color is applied only when a pet exists and something was selected; the popup is
            // dismissed either way.
            if (pet != null && entity != null) {
                targetViewModel.furColorEntity = entity;
                pet.setFurColorId(entity.getId());
                // Both notifications go out after the color entity and its id are stored, so bound
                // views see both values.
                targetViewModel.notifyChange(79);
                targetViewModel.notifyChange(80);
            }

            colorPopup.dismiss();
        }
    }

    public void showBreedOption(View view) {
        if (breedDialog == null) {
            breedDialog = new ChooseBreedDialog(this);
        }

        // A second tap while the dialog is showing does nothing.
        if (breedDialog.isShowing()) {
            return;
        }

        breedDialog.setBreedFilter(viewModel.breedType);
        PetEntity pet = viewModel.pet;
        // With no pet loaded, id 0 is passed as the selected breed.
        Integer id = pet == null ? Integer.valueOf(0) : pet.getBreedId();
        ((ChooseBreedViewModel)breedDialog.viewModel).setSelectedBreedId(id);

        breedDialog.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);

        // init data and filter
        ((ChooseBreedViewModel)breedDialog.viewModel).subscribeData();
    }

    public void showColorOption(View view) {
        if (colorPopup == null) {
            colorPopup = new ColorPickerPopup(this);
        }

        if (colorPopup.isShowing()) {
            return;
        }

        // single select
        PetColorEntity colorEntity = viewModel.furColorEntity;
        ((PetColorViewModel)colorPopup.viewModel).selectSingle(colorEntity);

        colorPopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);

        // parse and select tab according to pet type
        String type = viewModel.breedType;
        // "dog" selects tab 1 and any other value, null included, selects tab 2, since
        // "dog".equals(null) is false.
        int selectType = "dog".equals(type) ? 1 : 2;
        // This local variable shadows the activity's viewModel field for the rest of the method.
        PetColorViewModel viewModel = (PetColorViewModel) colorPopup.viewModel;
        viewModel.selectedIndex = selectType;
        // Clearing the keyword and the dismissed flag before subscribeData resets the search state
        // left by an earlier showing.
        viewModel.keyword = null;
        viewModel.dismissed = false;
        viewModel.subscribeData();
    }
}
