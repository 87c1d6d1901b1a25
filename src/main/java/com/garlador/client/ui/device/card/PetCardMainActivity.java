/*
 * Shows a device's pet card screen, whose view model restores the card detail from the launch
 * state. This activity styles a see-through toolbar, wires the card and secondary pagers, and
 * attaches observers for loading and progress. A successful result for request 522 carries an
 * edited card as JSON in the "ret" extra, which is parsed and passed to updateProgress to
 * recompute the remaining-days figures. An event 9 on the shared EventBus whose payload matches
 * this card's device id closes the screen. The share menu item sends text built from a string
 * resource followed by the card's view URL.
 */
package com.garlador.client.ui.device.card;

import petcard.LiveDataObserver;

import app.util.DeviceIdProvider;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.JsonUtils2;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityPetCardMainBinding;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.ui.BannersActivity;

import java.lang.reflect.Type;

import app.analytics.DisplayUtils;

import app.dispatch.DispatchObserver;

import petcard.PetCardPageCallback;

import events.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PetCardMainActivity extends BannersActivity<ActivityPetCardMainBinding, PetCardViewModel> {

    public static final int defaultCode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_card_main;
    }

    @Override
    public final Class getViewModelClass() {
        return PetCardViewModel.class;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored; the JSON is turned into a
        // PetCardEntity with the Gson instance held by JsonUtils2.
        if (522 == requestCode && resultCode == Activity.RESULT_OK) {
            viewModel.updateProgress(
                    JsonUtils2.gson.fromJson(data.getStringExtra("ret"), (Type) PetCardEntity.class)
            );
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();
        initToolbar();

        // Dark-to-transparent scrim behind the toolbar
        GradientDrawable gradientDrawable = new GradientDrawable();
        int[] colors = {
                0x3D000000,    // ~24% black
                0x0F000000,    // ~6% black
                0x05000000,    // ~2% black
                0x00000000     // Completely transparent
        };

        // Explicit color positions need API 29; there the four colors sit at 0, 60%, 85% and 100%
        // of the height, while older versions spread them evenly at thirds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradientDrawable.setColors(colors,
                    new float[]{0f, 0.6f, 0.85f, 1f});
        } else {
            gradientDrawable.setColors(colors);
        }

        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // Adds the status bar height to the toolbar's set height, for example 56 + 24 = 80, so the
        // scrim reaches over the status bar area.
        layoutParams.height = layoutParams.height + DeviceIdProvider.getStatusBarHeight();
        binding.toolbar.setBackground(gradientDrawable);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel.loadingEvent.observe(this, new LiveDataObserver(this, 0));
        // "H,2:1" makes the secondary pager's height follow its width at a 2:1 width-to-height
        // ratio, so a 360 wide pager becomes 180 tall.
        if (DisplayUtils.isNarrowScreen()) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.secondaryPager.getLayoutParams();
            layoutParams1.dimensionRatio = "H,2:1";
        }

        PetCardPageCallback pageCallback = new PetCardPageCallback(this);
        binding.secondaryPager.registerOnPageChangeCallback(pageCallback);

        viewModel.progress.observe(this, new DispatchObserver(this, 25));
        // The card pager is stored in the inherited viewPager field before setupPager runs.
        viewPager = binding.cardPager;
        setupPager();
        initObservers();
    }

    /**
     * A screen that saved this card's device opens a fresh card page for it and posts event 9 with
     * the device id; this older page then closes.
     */
    public final void initObservers() {
        // The null check keeps the filter from failing when the screen opened without device
        // params; boxing the id to Long lets equals compare it by value with the event payload.
        viewModel.addDisposable(EventBus.getInstance().events()
                .filter(event -> event.first == 9 && viewModel.detail != null
                        && Long.valueOf(viewModel.detail.getDeviceId()).equals(event.second))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> finish()));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.card_menus, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.actionShare) {
            // The shared text is the resource string with the card's view URL appended.
            AndroidUtils.shareText(this, AndroidUtils.getString(2132018248) + viewModel.detail.getDetail().getViewUrl());
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

}
