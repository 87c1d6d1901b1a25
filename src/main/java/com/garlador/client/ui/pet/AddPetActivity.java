package com.garlador.client.ui.pet;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityAddPetBinding;

import app.analytics.UrlRouter;
import app.dispatch2.PagerFragmentAdapter;
import app.pet.handlers.AddPetPageChangeListener;

/**
 * The add-pet wizard (/app/pet/add): four step pages in a pager that only the buttons move, with
 * a progress bar, a previous and a next button, and the save button on the last page. All steps
 * edit the same pet, the one AddPetViewModel saves: it is handed to the steps' shared
 * AddPetStepViewModel before the pages are created.
 */
public class AddPetActivity extends BindEnableActivity<ActivityAddPetBinding, AddPetViewModel>
        implements View.OnClickListener {

    public static final int defaultStep = 0;
    public static final int defaultIndex = 0;
    public static final int defaultFlag = 0;

    public static final String URL = "https://www.garlador.com/app/pet/add";

    public AddPetPageChangeListener pageChangeListener;

    public static void open(View view) {
        UrlRouter.openAnimated(view, URL);
    }

    public static void openWithNoAnim(View view) {
        UrlRouter.navigate(URL, null, null, view);
    }

    /**
     * Opens the page with request code 125; "t=n" makes a save simply finish with result 200.
     */
    public static void openForResult(View view) {
        UrlRouter.openForResult(125, view, URL + "?t=n");
    }

    @Override
    public final int getLayoutId() {
        return 2131558430;
    }

    @Override
    public final Class<AddPetViewModel> getViewModelClass() {
        return AddPetViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps' view model is built from this pet when the first step page is created.
        AddPetStepViewModelFactory.pendingDetail = viewModel.getPetDetail();

        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 8));
        pageChangeListener = new AddPetPageChangeListener(this);
        binding.pager.registerOnPageChangeCallback(pageChangeListener);

        binding.previousButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back leaves the wizard only from the first step; later steps go one step back.
                if (binding.pager.getCurrentItem() > 0) {
                    showPreviousStep();
                } else {
                    AddPetViewModel.onCancelClick(viewModel, binding.getRoot());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.previousButton) {
            showPreviousStep();
        } else {
            showNextStep();
        }
    }

    public final void showPreviousStep() {
        int current = binding.pager.getCurrentItem();
        if (current > 0) {
            binding.pager.setCurrentItem(current - 1, true);
        }
    }

    public final void showNextStep() {
        int current = binding.pager.getCurrentItem();
        if (current < 3) {
            binding.pager.setCurrentItem(current + 1, true);
        }
    }

    /**
     * Close button of the breed chooser that step 1 opens.
     */
    public void onClose(View view) {
        AddPetStep1Fragment step = findStep1();
        if (step != null && step.breedDialog != null) {
            step.breedDialog.dismiss();
        }
    }

    /**
     * OK button of the breed chooser that step 1 opens: applies the chosen breed.
     */
    public void onOK(View view) {
        AddPetStep1Fragment step = findStep1();
        if (step != null && step.breedDialog != null && step.breedDialog.isShowing()) {
            step.viewModel.setBreed(((ChooseBreedViewModel) step.breedDialog.viewModel).selectedBreed);
            step.breedDialog.dismiss();
        }
    }

    /**
     * FragmentStateAdapter tags its pages "f" followed by the item id, which is the position.
     */
    public final AddPetStep1Fragment findStep1() {
        return (AddPetStep1Fragment) getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Override
    public final void onDestroy() {
        if (pageChangeListener != null) {
            binding.pager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        super.onDestroy();
    }
}
