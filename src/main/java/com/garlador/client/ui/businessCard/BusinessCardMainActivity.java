/*
 * Read-only screen for a business card, driven by BusinessCardViewModel, with a share menu whose
 * edit action opens an operate popup. A new intent carrying "params" JSON replaces the shown card,
 * raises change notifications and rebuilds the list rows. The popup actions close it first, then
 * either save a PNG capture of the card container or open the edit screen. In preview mode the
 * edit menu item is hidden and the bottom button shows the save label.
 */
package com.garlador.client.ui.businessCard;

import app.ui.popups.ConfigurablePopup;
import app.ui.popups.ModePopup;

import app.util.DeviceIdProvider;
import permission.PermissionRequest;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.JsonUtils2;

import app.businesscard.ViewClickDispatcher;
import app.dispatch.DispatchObserver;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogFormOperateBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.databinding.ActivityBusinessCardMainBinding;

import java.io.File;
import java.lang.reflect.Type;

import app.config2.AppConfig;

import moments.ObjectAdapter;

public class BusinessCardMainActivity
        extends ToolBarActivity<ActivityBusinessCardMainBinding, BusinessCardViewModel> {

    /**
     * Constant 0, read by EditBusinessCardViewModel.onAction before it opens the preview screen.
     */
    public static final int defaultValue2;
    public ModePopup cardMenu;
    /**
     * Built lazily on the first edit menu tap and reused after that, so its title icon and text
     * are set only once.
     */
    public ConfigurablePopup operatePopup;
    /**
     * Kept so the edit action can be hidden when the view model is in preview mode, which is set
     * whenever the "p" argument is present.
     */
    public MenuItem editMenuItem;

    static {
        defaultValue2 = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_business_card_main;
    }

    @Override
    public final Class<BusinessCardViewModel> getViewModelClass() {
        return BusinessCardViewModel.class;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        editMenuItem = menu.findItem(R.id.action_edit);

        if (viewModel.preview) {
            editMenuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            if (operatePopup == null) {
                operatePopup = new ConfigurablePopup((ComponentActivity) this, 1);
                ((DialogFormOperateBinding) operatePopup.binding)
                        .titleText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.vc_edit, 0, 0, 0);
                ((DialogFormOperateBinding) operatePopup.binding).titleText.setText(
                        R.string.title_business_card_edit);
            }
            // The popup is shown on every edit tap, and the method then returns false rather than
            // handing the item to the superclass.
            operatePopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The extra is expected to be a Gson-serialised BusinessCard, the same form the edit
        // screen sends under "params".
        String data = intent.getStringExtra("params");
        BusinessCard businessCard =
                (BusinessCard) JsonUtils2.gson.fromJson(data, (Type) BusinessCard.class);

        // Rebinding happens only for a card that differs from the current one, so re-delivering
        // the same card leaves the list untouched.
        if (!businessCard.equals(viewModel.card)) {
            viewModel.card = businessCard;
            // Change notifications for several bound property ids make the data-bound views
            // re-read the new card, and buildItems then rebuilds the field rows.
            viewModel.notifyChange(238);
            viewModel.notifyChange(403);
            viewModel.notifyChange(181);
            viewModel.notifyChange(87);
            viewModel.notifyChange(180);
            viewModel.notifyChange(219);
            viewModel.notifyChange(380);
            viewModel.notifyChange(79);
            viewModel.buildItems();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.cardList.setLayoutManager(new LinearLayoutManager(this));
        ((ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams()).topMargin =
                DeviceIdProvider.getStatusBarHeight();

        applyWindowInsetPadding();
        // Preview mode labels the button as save, while the normal view shows the save-tip text.
        if (viewModel.preview) {
            binding.addButton.setText(R.string.action_save);
        } else {
            binding.addButton.setText(R.string.action_business_card1_save_tip);
        }

        binding.addButton.setOnClickListener(new ViewClickDispatcher(this, 0));

        viewModel.messageEvent.observe(this, new DispatchObserver(this, 19));
    }

    /**
     * Dismisses the operate popup if it is showing; calling it before the popup exists is a no-op.
     */
    public void onClose(View v) {
        if (operatePopup != null && operatePopup.isShowing()) {
            operatePopup.dismiss();
        }
    }

    /** Captures the card view as a PNG file. */
    public final File captureCardToFile() {
        Bitmap bitmap = DeviceIdProvider.captureView(binding.cardContainer);
        int sortMode = AppConfig.sortMode;
        File file =
                DeviceIdProvider.saveBitmap(
                        bitmap, Bitmap.CompressFormat.PNG, 75);
        // The bitmap is recycled only after saveBitmap has returned, so the file is written before
        // the pixels are released.
        bitmap.recycle();
        return file;
    }

    // region View actions
    public void menuOnDelete(View v) {
        onClose(v);
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionRequest.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    captureCardToFile();
                } else {
                    PermissionRequest request =
                            PermissionRequest.of("android.permission.WRITE_EXTERNAL_STORAGE");
                    request.callback = new ObjectAdapter(this, 1);
                    request.request();
                    return;
                }
            } else {
                captureCardToFile();
            }
            Toast.makeText(this, R.string.message_saved, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.tips_open_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the popup, then opens the edit screen in edit mode, because edit routes with the "e"
     * flag.
     */
    public void menuOnEdit(View v) {
        onClose(v);
        EditBusinessCardActivity.edit(binding.getRoot());
    }
    // endregion
}
