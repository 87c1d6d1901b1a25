/*
 * Shows walk records for a chosen pet, with a pet picker, a date-range popup and a delete
 * confirmation. onCreate wires the WalkRecordViewModelV2: the records and toast LiveData feed
 * WalkRecordObserver instances, and the recycler view gets a date decoration. The view model's
 * paging adapter gets a weak reference to a WalkRecordCallbackHolder, which this activity keeps in
 * callbackHolder. Which options menu is inflated depends on whether the view model holds both a
 * start and an end time. The calendar item opens a WalkDateRangeDialog that is built once and
 * reused.
 */
package com.garlador.client.ui.walk;

import app.util.DeviceIdProvider;

import app.walk.callbacks.WalkRecordObserver;
import app.walk.callbacks.WalkRecordDismissListener;
import app.walk.callbacks.WalkRecordCallbackHolder;
import app.walk.callbacks.WalkRecordSaveTask;
import app.walk.callbacks.WalkRecordDateDecoration;

import app.walk.dialog.WalkDateRangeDialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.core.AppHelpers;

import app.util3.DialogHelper;
import app.util3.AndroidUtils;

import app.ui.popups.ConfigurablePopup;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.telroVo.R;
import com.garlador.client.telroVo.databinding.ActivityWalkRecordV2Binding;
import com.garlador.client.ui.ChoosePetView;

import java.lang.ref.WeakReference;

public class WalkRecordActivityV2 extends ToolBarActivity<ActivityWalkRecordV2Binding, WalkRecordViewModelV2> {

    public BindEnableAdapter.ViewHolder viewHolder;

    public int lastPosition;

    /**
     * Nullable; menuOnDelete checks for null before dismissing, so the delete flow also works when
     * no item popup is open.
     */
    @Nullable
    public ConfigurablePopup popupWindow;
    // The adapter's callback reference is weak; the activity keeps the holder it points to.
    public WalkRecordCallbackHolder callbackHolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_walk_record_v2;
    }

    @Override
    public Class<WalkRecordViewModelV2> getViewModelClass() {
        return WalkRecordViewModelV2.class;
    }

    /**
     * Created on the first calendar tap and kept, so its dismiss listener is set only once.
     */
    public WalkDateRangeDialog petPopup;

    /** Read once by callers to make sure the class is initialised; has no other meaning. */
    public static final int STATIC_INIT = 0;
    @Nullable
    public Long selectedWalkId;

    public int tabPosition;

    /**
     * Dismisses any open item popup first so it does not sit over the confirm dialog. It then
     * shows a dialog with an empty title whose confirm callback is a WalkRecordSaveTask bound to
     * this activity.
     */
    public void menuOnDelete(View view) {
        if (popupWindow != null) popupWindow.dismiss();

        final AlertDialog dialog = DialogHelper.showConfirmDialog(this, "",
                getResources().getString(R.string.delete_record), new WalkRecordSaveTask(this));

        // AlertDialog.getButton returns null until the dialog is created, so these calls need the
        // dialog returned by showConfirmDialog to be shown already.
        AppHelpers.styleDialogButton(R.color.md_theme_light_error, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, R.string.delete);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.cancel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                binding.toolbar.getLayoutParams();
        params.topMargin = DeviceIdProvider.getStatusBarHeight();

        AndroidUtils.applyPaddingInsets(binding.recyclerView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.recyclerView.setClipToPadding(false);
        }


        // Observers use the activity as lifecycle owner, so they stop receiving updates once it is
        // destroyed.
        viewModel.recordsLiveData.observe(this, new WalkRecordObserver(this, 0));

        ((ChoosePetView) findViewById(R.id.recyclerView)).setViewModel(viewModel.petChooser);

        viewModel.toastEvent.observe(this, new WalkRecordObserver(this, 1));

        // With no item animator, rows are replaced without change animations when pages refresh.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new WalkRecordDateDecoration(this));

        viewModel.getPagingAdapter().callback = new WeakReference<>(callbackHolder = new WalkRecordCallbackHolder(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The calendar menu is used only when both the start and the end time are set; if either
        // one is missing, the list menu is used.
        if (viewModel.getStartCalendar() != null && viewModel.getEndCalendar() != null) {
            getMenuInflater().inflate(R.menu.open_walk_record_calendar, menu);
        } else {
            getMenuInflater().inflate(R.menu.open_walk_record_list, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both calendar branches return false, so the tap is reported as not consumed even when
        // the popup opens. A tap while the popup is already showing does nothing.
        if (item.getItemId() == R.id.menu_calendar) {
            if (null == petPopup) {
                petPopup = new WalkDateRangeDialog(this, viewModel);
                petPopup.dismissListener = new WalkRecordDismissListener(this, 0);
            }
            if (petPopup.isShowing()) return false;
            // Anchored to the root view at top-start with no offset.
            petPopup.showAtLocation(binding.getRoot(), Gravity.START | Gravity.TOP, 0, 0);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
