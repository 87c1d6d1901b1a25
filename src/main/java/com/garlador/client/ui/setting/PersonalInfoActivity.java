/*
 * Profile editing screen. It installs its own back-press callback, opens a date picker from the
 * birthday field, and replaces the avatar. For the avatar, onAddImage starts ClipImageActivity
 * with request code 17, and onActivityResult takes the first path from "select_result" and uploads
 * that file. The upload result goes to consumers that get the view model and the avatar view. The
 * screen also observes the view model's dateSelected event.
 */
package com.garlador.client.ui.setting;

import app.dispatch.ActionConsumer;
import app.dispatch.ActionConsumer2;
import app.dispatch.DispatchObserver;

import post.ui.BackPressCallback;

import app.ui.listener.DatePickerAnimationListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.databinding.ActivityPersonalInfoBinding;
import com.garlador.client.ui.core.ImageSelectorActivity;
import com.garlador.client.ui.dialog.DatePickerFragment;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.entry.RequestConfig;

import app.analytics.UrlRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class PersonalInfoActivity extends ImageSelectorActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>
        implements View.OnClickListener {
    public static final int REQUEST_CODE = 0;

    /**
     * Created in onCreate; goBack depends on it already being set.
     */
    public BackPressCallback backPressCallback;
    /**
     * Created on the first birthday click and reused for every later click.
     */
    public DatePickerFragment datePicker;

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/personalInfo");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public final Class<PersonalInfoViewModel> getViewModelClass() {
        return PersonalInfoViewModel.class;
    }

    public final void goBack() {
        // Disable the own callback so the dispatcher falls through to the default back handling
        backPressCallback.setEnabled(false);
        // The finally block turns the callback back on even if onBackPressed throws, so later back
        // presses are still intercepted by this screen.
        try {
            getOnBackPressedDispatcher().onBackPressed();
        } finally {
            backPressCallback.setEnabled(true);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this activity as lifecycle owner, so the dispatcher uses it only while
        // the activity is at least started and drops it when the activity is destroyed.
        backPressCallback = new BackPressCallback(this, 3);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // The activity's own onClick handles taps on the birthday field.
        binding.birthdayText.setOnClickListener(this);

        // The mobile input is always hidden on this screen.
        binding.mobileInput.setVisibility(View.GONE);
        // Observed with this activity as owner through a DispatchObserver with tag 21.
        viewModel.dateSelected.observe(this, new DispatchObserver(this, 21));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 8888 with any result code other than 200 closes the screen.
        if (requestCode == 8888 && resultCode != 200) {
            finish();
        } else if (requestCode == 17 && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
            // A missing or empty selection returns without uploading anything.
            if (pathList == null || pathList.isEmpty()) {
                return;
            }
            // Only the first path is used, which matches the single-image mode set in onAddImage.
            String avatarPath = pathList.get(0);

            // The view model and the avatar view are captured in locals so they can be passed to
            // the consumers of the asynchronous upload.
            PersonalInfoViewModel viewModel = this.viewModel;
            ShapeableImageView image = binding.avatarImage;
            File file = new File(avatarPath);

            // The upload runs on io, and results arrive on the main thread. On success,
            // ActionConsumer2 (tag 15) gets the view model and the image view. On error,
            // ActionConsumer (tag 19) gets the image view.
            UploadRepository.getInstance().uploadFile(file, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new ActionConsumer2(
                                    15,
                                    viewModel,
                                    image
                            ),
                            new ActionConsumer(
                                    image,
                                    19
                            )
                    );

        }
    }

    /**
     * Asks for a single image from the gallery or the camera, with preview and a 1:1 crop. The
     * request code is 17, which onActivityResult checks for.
     */
    public void onAddImage(View view) {
        RequestConfig config = new RequestConfig();
        config.useCamera = true;
        config.isCrop = true;
        config.cropRatio = 1; // ratio X:Y , 1:1 is square
        config.isSingle = true; // multi or single?
        config.canPreview = true;
        config.requestCode = 17;
        if (config.onlyTakePhoto) {
            config.useCamera = true;
        }
        Intent intent = new Intent(this, ClipImageActivity.class);
        intent.putExtra("key_config", config);
        //noinspection deprecation
        startActivityForResult(intent, config.requestCode);
    }

    // Shows the date picker for the birthday
    @Override
    public void onClick(View view) {
        // maxDate is set only when the picker is created, so it stays at the time of the first
        // click for later clicks too.
        if (datePicker == null){
            datePicker = new DatePickerFragment(viewModel);
            datePicker.maxDate = System.currentTimeMillis();
        }
        // Ignores a second click while the picker fragment is already added.
        if (datePicker.isAdded()) {
            return;
        }
        // Gives the picker the view model's own Calendar instance, the same one onEvent compares
        // against and writes into.
        datePicker.calendar = viewModel.calendar;
        Context context = view.getContext();
        // Nothing is shown directly here. The tapped field is animated, and
        // DatePickerAnimationListener (tag 0) receives that animation's events.
        Animation anim = AnimationUtils.loadAnimation(context, 2130772009);
        anim.setAnimationListener(new DatePickerAnimationListener(this, 0));
        view.startAnimation(anim);
    }

}
