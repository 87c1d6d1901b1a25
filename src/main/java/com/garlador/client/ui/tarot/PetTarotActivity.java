/*
 * Runs a pet tarot reading screen. onCreate styles the title with a gradient, hides the start
 * button and the three card views, and starts an IO-thread task whose result goes to main-thread
 * consumers. startTarot sends users without a pet to add one or to log in; otherwise it runs a
 * gated task the same way. hideCategoryAndShuffle fades out the header and hands control to the
 * shuffle view. When the result screen returns with request code 1001, onActivityResult resets the
 * view model's cards, the shuffle view's cards and the visible controls. A lazily built pet picker
 * writes the chosen pet into the shared view model.
 */
package com.garlador.client.ui.tarot;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.ExperimentalPagingApi;

import app.analytics.Analytics;
import app.analytics.DisplayUtils;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.dispatch.DispatchRunnable;
import app.pet.handlers.ChoosePetDialog;

import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.databinding.ActivityPetTarotBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.ui.BannerAdActivity;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import post.ui.MultiCaseAnimatorListener;
import app.session.UserSession;
import app.sheet.DismissableSheet;
import tarot.TarotCard;

public class PetTarotActivity extends BannerAdActivity<ActivityPetTarotBinding, PetTarotViewModel> {

    public static final int NONE = 0;
    public ChoosePetDialog choosePetPopup;
    public DismissableSheet tarotCallback;
    public TarotCategoryEntity category;
    /**
     * Holds "0" until the result screen first returns, then "1". onActivityResult checks it so
     * that only the first return can restart a reading automatically.
     */
    public String shuffleState = "0";

    public PetTarotActivity() {
    }

    @Override
    public final int getLayoutId() {
        return 2131558541;
    }

    @Override
    public final Class getViewModelClass() {
        return PetTarotViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.setEdgeToEdgeLayout();
        this.setDarkStatusBar();
        ((ConstraintLayout.LayoutParams)this.binding.header.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        int startShade = Color.rgb(238, 225, 152);
        int endShade = Color.rgb(254, 194, 38);
        // The gradient runs vertically over one line height from the top of the text. With REPEAT
        // tiling, each further line of text repeats the same light-to-deep yellow band.
        Shader shader = new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.binding.titleText.getLineHeight(), startShade, endShade, Shader.TileMode.REPEAT);

        this.binding.titleText.getPaint().setShader(shader);
        // The paint's alpha still applies under a shader, so opaque white leaves the gradient
        // fully visible.
        this.binding.titleText.setTextColor(Color.WHITE);

        this.binding.startButton.setVisibility(View.INVISIBLE);
        this.binding.tipButton.setOnClickListener((new PetTarotClickListener(this, 0)));
        this.binding.tipIcon.setOnClickListener((new PetTarotClickListener(this, 0)));
        // Each card view starts gone and fully transparent. onActivityResult puts the cards back
        // into this same state before a new reading.
        this.binding.firstCardView.setVisibility(View.GONE);
        this.binding.firstCardView.setAlpha(0.0F);
        this.binding.secondCardView.setVisibility(View.GONE);
        this.binding.secondCardView.setAlpha(0.0F);
        this.binding.thirdCardView.setVisibility(View.GONE);
        this.binding.thirdCardView.setAlpha(0.0F);

        // Consumers 4 and 5 take the success and error paths. The subscription is registered on
        // the view model through addDisposable.
        this.viewModel.addDisposable(Single.create(new androidx.constraintlayout.core.state.StatelessCallbacks(18)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PetTarotConsumer(this, 4), new PetTarotConsumer(this, 5)));
        int sdk = Build.VERSION.SDK_INT;

        // Below API 29 (Q) the ad container keeps its layout margin. From Q on, its bottom margin
        // is set to the navigation bar height so the ad sits above the navigation bar.
        if (sdk < Build.VERSION_CODES.Q)
        {
            return;
        }
        ((ConstraintLayout.LayoutParams)this.binding.adContainer.getLayoutParams()).bottomMargin = DeviceIdProvider.getNavigationBarHeight();
    }

    @Override
    public final LinearLayoutCompat createAdContainer() {
        return this.binding.adContainer;
    }

    public final void hideCategoryAndShuffle() {
        this.binding.hintText.setVisibility(View.GONE);
        // The listener receives 100 dp converted to pixels, together with the animated value as it
        // falls from 1 to 0 over 300 ms.
        int halfHeight = DisplayUtils.dpToPx(100.0F);

        // Clears the tip button's drawables. onActivityResult restores the end drawable when the
        // board is reset.
        this.binding.tipButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator.addUpdateListener(new TarotAnimationListener(this, halfHeight, 0));
        animator.addListener(new MultiCaseAnimatorListener(this, 19));
        animator.setDuration(300L);
        animator.start();
        TarotShuffleView shuffleView = this.binding.shuffleView;
        // Posted on the shuffle view's own handler to run 30 ms later, while the 300 ms fade is
        // still running.
        shuffleView.handler.postDelayed(new DispatchRunnable(shuffleView, 15), 30L);
    }

    /**
     * There are three outcomes. With no pet id and a logged-in user, the add-pet screen opens.
     * With no pet id and no user, the login route opens. Only when a pet id exists does the
     * reading start and the start event get logged.
     */
    public final void startTarot(final View anchorView) {
        if (this.viewModel.petId == null) {
            if (UserSession.getCurrentUser() != null) {
                AddPetActivity.open(anchorView);
                return;
            }
            UrlRouter.openLogin(anchorView, null);
            return;
        }
        // Removing the click listener means further taps on the anchor do nothing while the gated
        // task is pending.
        anchorView.setOnClickListener(null);
        this.viewModel.addDisposable(Single.create(new TarotAdGate(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PetTarotConsumer(this, 2), new PetTarotConsumer(this, 3)));

        Analytics.logEvent("event_tarot_start");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the result screen: reset the board for a new reading.
        if (requestCode == 1001) {
            // Read before shuffleState becomes "1", so it is true only on the first return. For
            // example, a first return with resultCode -1 restarts the reading, and any later
            // return never does.
            boolean firstResult = this.shuffleState.equals("0");
            this.shuffleState = "1";
            this.binding.hintText.setText(2132018888);
            PetTarotViewModel model = this.viewModel;
            // Clears the three picked cards so the next reading starts with none.
            model.firstCard = null;
            model.secondCard = null;
            model.thirdCard = null;
            TarotShuffleView shuffleView = this.binding.shuffleView;
            shuffleView.touchEnabled = false;
            shuffleView.animating = false;
            // The deck center is half the width, and half the height minus 20 dp. For example, a
            // 1080×1600 px view at 3× density gives a center of (540, 740).
            shuffleView.centerX = shuffleView.getWidth() / 2.0F;
            shuffleView.centerY = shuffleView.getHeight() / 2.0F - DisplayUtils.dpToPx(20.0F);

            // Every card returns to the center at full scale, with no vertical offset, and with
            // isReversed and faceDown both false.
            for (TarotCard card : shuffleView.cards) {
                card.scale = 1.0F;
                card.scaleY = 1.0F;
                card.x = shuffleView.centerX;
                card.y = shuffleView.centerY;
                card.offsetY = 0.0F;
                card.isReversed = false;
                card.faceDown = false;
            }

            shuffleView.invalidate();
            // Resets currentIndex to 0, so the shuffle view's card order starts again from the
            // first card.
            shuffleView.currentIndex = 0;
            PetTarotViewModel stepModel = this.viewModel;
            // step is set to 1 and notifyChange is called only when the step actually changes, so
            // an unchanged step sends no binding update.
            if (stepModel.step != 1) {
                stepModel.step = 1;
                stepModel.notifyChange(369);
            }

            this.binding.firstCardView.setVisibility(View.GONE);
            this.binding.firstCardView.setAlpha(0.0F);
            this.binding.secondCardView.setVisibility(View.GONE);
            this.binding.secondCardView.setAlpha(0.0F);
            this.binding.thirdCardView.setVisibility(View.GONE);
            this.binding.thirdCardView.setAlpha(0.0F);
            this.binding.startButton.setVisibility(View.VISIBLE);
            this.binding.titleText.setVisibility(View.VISIBLE);
            this.binding.hintText.setVisibility(View.VISIBLE);
            this.binding.tipIcon.setTranslationY(0.0F);
            this.binding.tipButton.setTranslationY(0.0F);
            this.binding.tipButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231481, 0);
            // -1 is Activity.RESULT_OK. A canceled or other result only resets the board.
            if (firstResult && resultCode == -1) {
                this.startTarot(this.binding.startButton);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131689476, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131361849) {
            View root = this.binding.getRoot();
            // Builds the archives page URL for the current pet id and opens it through UrlRouter,
            // with the root view as the anchor.
            String url = UserSession.concat(this.viewModel.petId, "https://www.garlador.com/app/tarot/archives?petId=");
            UrlRouter.openUrl(url, null, null, root);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @ExperimentalPagingApi
    private void showChoosePet(View anchorView) {
        // The popup is built once, on first use, and then reused on every later call.
        if (choosePetPopup == null) {
            choosePetPopup = new ChoosePetDialog(this);
            choosePetPopup.setLocked(true);
        }

        // The popup is set up only when it is not already showing, so a repeat call while it is
        // open changes nothing. Its confirm button is enabled again each time it appears.
        if (!choosePetPopup.isShowing()) {
            PetTarotViewModel model = viewModel;
            choosePetPopup.selectPet(model.petId);
            choosePetPopup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
            choosePetPopup.clearSelection();
            ((DialogChooseBinding)choosePetPopup.binding).confirmButton.setEnabled(true);
        }
    }

    /**
     * A static entry point that lets other classes in this package reach the private
     * showChoosePet.
     */
    public static void accessShowChoosePet(PetTarotActivity activity, View anchorView) {
        activity.showChoosePet(anchorView);
    }

    @ExperimentalPagingApi
    public void onClose(View view) {
        if (choosePetPopup != null) {
            choosePetPopup.dismiss();
        }
    }

    @ExperimentalPagingApi
    public void onOK(View view) {
        if (choosePetPopup != null && choosePetPopup.isShowing()) {
            // An empty selection shows a toast and leaves the popup open.
            if (choosePetPopup.getSelectedPets().isEmpty()) {
                Toast.makeText(this, 2132018585, Toast.LENGTH_SHORT).show();
            } else {
                PetTarotViewModel model = viewModel;
                // Only the first selected pet is used. The view model fields change and notify
                // only when this pet differs from the current one, so picking the same pet
                // triggers no rebinding.
                PetEntity pet = choosePetPopup.getSelectedPets().get(0);
                if (!pet.isSameAs(model.pet)) {
                    model.pet = pet;
                    model.petId = pet.getPetId();
                    model.notifyChange(421);
                    model.notifyChange(243);
                }
                choosePetPopup.dismiss();
            }
        }
    }

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/tarot");
    }
}
