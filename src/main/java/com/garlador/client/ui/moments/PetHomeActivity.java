/*
 * Pet home screen with a horizontal pager of pets whose neighbouring pages peek in, a collapsing
 * header, a grid of moments, a pet picker popup, and a way to publish new photos. Both static
 * openers route to the same page URL, and only openWithPet passes the pet as JSON under "params".
 * Publishing starts in pickImages, which opens an image selector under request code 17.
 * onActivityResult turns the chosen file paths into file URIs and hands them, with the current pet
 * as JSON, to ImageUpdateActivity. A "publish" extra in the launching intent starts that picking
 * as soon as the screen is created.
 */
package com.garlador.client.ui.moments;

import app.dispatch.PanelSlideCallback;

import post.ui.PaddingConsumer;

import app.util.DeviceIdProvider;

import app.tag.DragTouchListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.JsonUtils2;
import app.util3.AndroidUtils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetHomeBinding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.widget.viewPager2.PetHomeZoomTransformer;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.entry.RequestConfig;
import com.tencent.mapsdk.internal.FollowUpTask;

import app.lost.ChangeObserver;

import java.io.File;
import java.util.ArrayList;

import app.moments.ui.PetHomePageCallback;
import app.moments.ui.PetHomeSpanSizeLookup;

import app.pet.handlers.ChoosePetDialog;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class PetHomeActivity extends ToolBarActivity<ActivityPetHomeBinding, PetHomeViewModel> {

    public float startX = 0;
    public float startY = 0;
    public float lastX = 0;
    public float lastY = 0;

    /**
     * Created on the first "select pet" tap, locked once, and reused after that.
     */
    public ChoosePetDialog petSelectPopup;

    /**
     * Serialises the pet to JSON, passes it as the "params" value, and opens the route from the
     * shared view with scale-in and scale-out animations.
     */
    public static void openWithPet(View sharedView, PetEntity pet) {
        String folderJson = JsonUtils2.gson.toJson(pet);
        UrlRouter.openRoute("https://www.garlador.com/app/pet/index",
                "params", folderJson,
                sharedView, -1008600,
                R.anim.scale_in, R.anim.scale_out);
    }

    /**
     * Opens the same route with no parameters.
     */
    public static void open(View sharedView) {
        UrlRouter.openUrl("https://www.garlador.com/app/pet/index", null, null, sharedView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_home;
    }

    @Override
    public final Class<PetHomeViewModel> getViewModelClass() {
        return PetHomeViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setEdgeToEdgeLayout();
        setDarkStatusBar();

        PetHomeZoomTransformer transformer = new PetHomeZoomTransformer();
        transformer.pageWidth = 0.0F;
        binding.viewPager.setPageTransformer(transformer);
        binding.viewPager.registerOnPageChangeCallback(new PetHomePageCallback(this));
        viewModel.loadingEvent.observe(this, new ChangeObserver(this, 1));

        // 使 ViewPager2 内部的 RecyclerView 可以显示相邻页面的部分内容
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        // 设置左右页面预览区域
        int padding = (DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dpToPx(110.0F)) / 2;
        // Each side gets half of the screen width left over after a 110dp page. For example, a
        // 1080px screen at 3x density leaves (1080 - 330) / 2 = 375px per side.
        recyclerView.setPadding(padding, 0, padding, 0);

        CollapsingToolbarLayout.LayoutParams layoutToolBarParams = (CollapsingToolbarLayout.LayoutParams)
                binding.toolbar.getLayoutParams();
        // Pushes the toolbar below the status bar, since the layout is drawn edge to edge.
        layoutToolBarParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        binding.appBarLayout.addOnOffsetChangedListener(new PanelSlideCallback(this, 1));

        int spanCount;
        // Narrow screens use 6 spans and others use 3. The span size lookup receives the same
        // count, so its sizes are measured against the same total.
        if (DisplayUtils.isNarrowScreen()) {
            spanCount = 6;
        } else {
            spanCount = 3;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new PetHomeSpanSizeLookup(this, spanCount));
        binding.momentsList.setLayoutManager(layoutManager);

        binding.bottomLayout.setOnTouchListener(new DragTouchListener(this));

        // On API 29 and up, the list's current padding on all four sides and the bottom bar's
        // bottom margin are captured here. They are handed to the inset consumer together with the
        // list.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            int padding1 = binding.momentsList.getPaddingLeft();
            int padding2 = binding.momentsList.getPaddingTop();
            int padding3 = binding.momentsList.getPaddingRight();
            int padding4 = binding.momentsList.getPaddingBottom();

            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
            int bottomMargin = params.bottomMargin;

            AndroidUtils.setWindowInsetsListener(
                    binding.momentsList,
                    new PaddingConsumer(
                            this,padding1, padding2, padding3, padding4, bottomMargin, 2));
        }

        ConstraintLayout.LayoutParams petInfoParams = (ConstraintLayout.LayoutParams)
                binding.headerBinding.headerView.getLayoutParams();
        // Places the pet info header 200dp from the top of its parent.
        petInfoParams.topMargin = DisplayUtils.dpToPx(200.0F);

        Intent intent = getIntent();
        // 解析 extras
        String extras = intent.getStringExtra("publish");
        // Any non-null "publish" extra, whatever its value, opens the image picker right away.
        if (null != extras) {
            pickImages();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pet_home, menu);

        // Called after inflation so the toolbar is refreshed once the menu items exist.
        refreshToolbar();

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A tap while the popup is showing is ignored. Otherwise it preselects the current pet's
        // id (null when no pet is loaded), shows the popup at the top-left of the root, and then
        // calls clearSelection. The method returns false in both cases.
        if (id == R.id.action_select_pet) {
            if (petSelectPopup == null) {
                petSelectPopup = new ChoosePetDialog(this);
                petSelectPopup.setLocked(true);
            }

            if (petSelectPopup.isShowing()) {
                return false;
            }

            petSelectPopup.selectPet(null == viewModel.pet ? null : viewModel.pet.getPetId());
            petSelectPopup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
            petSelectPopup.clearSelection();

            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onClose(View v) {
        if (null != petSelectPopup) {
            petSelectPopup.dismiss();
        }
    }

    /**
     * Ignored unless the popup exists and is showing. With no pet chosen, a toast asks for one and
     * the popup stays open. Otherwise the app bar expands, a follow-up task holding this activity
     * is posted to run 300 ms later, and the popup closes.
     */
    public void onOK(View v) {
        if (null == petSelectPopup || !petSelectPopup.isShowing()) {
            return;
        }
        if (((ArrayList) petSelectPopup.getSelectedPets()).isEmpty()) {
            Toast.makeText(this, R.string.please_select_a_pet_first, Toast.LENGTH_SHORT).show();
            return;
        }

        binding.appBarLayout.setExpanded(true);
        new Handler().postDelayed(new FollowUpTask(this, 6), 300L);

        petSelectPopup.dismiss();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 17 is handled. A null intent, or a missing or empty "select_result"
        // list, ends here without opening the editor. Otherwise each path becomes one file URI, so
        // two paths give two URIs.
        if (requestCode == 17) {
            if (data == null) {
                return;
            }

            final ArrayList<String> list = data.getStringArrayListExtra("select_result");
            if (null == list || list.isEmpty()) {
                return;
            }

            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0, size = list.size(); i < size; i++) {
                Uri uri = Uri.fromFile(new File(list.get(i)));
                uris.add(uri);
            }

            Intent intent = new Intent(this, ImageUpdateActivity.class);
            intent.putParcelableArrayListExtra("images", uris);
            // The pet shown now goes to the editor as JSON under "pet".
            PetDetail pet = viewModel.pet;
            intent.putExtra("pet", JsonUtils2.gson.toJson(pet));
            startActivity(intent);
        }

    }

    /**
     * When the publish progress equals 0.99999 exactly, a toast shows the publish count text and
     * no picker opens. Otherwise up to 9 images may be chosen, with the camera off, multi-select
     * on and preview on. The onlyTakePhoto and isCrop checks read the fresh config and choose
     * between the crop screen and the selector. Both screens are started under code 17, the code
     * onActivityResult checks.
     */
    public final void pickImages() {
        if (viewModel.getPublishProgress() == 0.99999f) {
            Toast.makeText(this, viewModel.getPublishCountText(),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        RequestConfig config = new RequestConfig();

        config.useCamera = false;
        config.isSingle = false;
        config.canPreview = true;
        config.maxSelectCount = 9;
        config.requestCode = 17;
        if (config.onlyTakePhoto) {
            config.useCamera = true;
        }

        if (config.isCrop) {
            Intent intent = new Intent(this, ClipImageActivity.class);
            intent.putExtra("key_config", config);
            startActivityForResult(intent, 17);
        } else {
            Intent intent = new Intent(this, ImageSelectorActivity.class);
            intent.putExtra("key_config", config);
            startActivityForResult(intent, 17);
        }
    }

    public static final int DEFAULT_FLAG = 0;
}
