/*
 * Routes click events from many screens through one View.OnClickListener: each instance pairs a
 * target object with an integer kind, and onClick switches on the kind, casts the target to the
 * type that branch expects and acts on it. Most branches close a popup or finish an activity.
 * Others hand picker selections to listeners, update home-screen widgets, toggle the scanner torch
 * label and flash, play a press animation or save a clipped image. Any kind without its own case,
 * negatives included, falls to the image-clipping branch.
 */
package app.ui.handlers2;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.analytics.ImageUtil;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.config2.ClickFeedbackTask;
import app.dispatch.ResultConsumer;
import app.dispatch.TypedPopup;
import app.pet.handlers.ChoosePetDialog;
import app.petdoc.ColorPickerPopup;
import app.ui.chat.ChatContactsDialog;
import app.ui.popups.ConfigurablePopup;
import app.ui.popups.ModePopup;
import app.config2.BasePopupBinding;
import app.walk.callbacks.ActionConsumer;
import app.walk.callbacks.WalkDurationDateSetListener;

import scan.CameraFlashController;

import cn.alrilin.qrcode.zxing.ZXingView2;

import chathistory.AiChatHistoryDialog;

import collar.AppComponent;
import collar.ColorListCallable;

import com.google.android.gms.common.api.internal.UiFollowUpTask;
import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.businessCore.databinding.DialogWheelTimePickerBinding;
import com.garlador.client.businessCore.databinding.DialogWheelWeekPickerBinding;
import com.garlador.client.businessCore.databinding.DialogWheelYearMonthPickerBinding;
import com.garlador.client.businessCore.databinding.DialogWheelYearPickerBinding;
import com.garlador.client.collar.popup.ColorPickerViewModel;
import com.garlador.client.collar.ui.ConnectBTDeviceActivity;
import com.garlador.client.collar.ui.DeviceButtonSettingActivity;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.aldevex.AldeVexScanActivity;
import com.garlador.client.screenwidget.PetWidgetConfigureActivity;
import com.garlador.client.screenwidget.PetWidgetProvider;
import com.garlador.client.screenwidget.PetWidgetProvider2;
import com.garlador.client.screenwidget.PetWidgetProvider3;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.login.VerifyCodeActivity;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.pet.popup.PetColorViewModel;
import com.garlador.client.ui.walk.WalkDurationStatViewModel;
import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.widget.albums.ImagePreviewDialog;
import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.view.ClipImageView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import picker.WheelTimePickerDialog;
import picker.WeekPickerDialog;
import picker.YearMonthPickerDialog;
import picker.YearPickerDialog;

/**
 * Holds no state beyond its two final fields, so one instance can stay attached to a view and
 * serve every click it receives.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 27 have their own cases and every other value
     * runs the default clip-and-save branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type cast in the branch that kind selects, otherwise onClick
     * throws ClassCastException; kind 24 does not read it.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            // Kinds 0, 2, 3 and 4 do the same thing on a TypedPopup; kinds 11 and 14 likewise on a
            // BasePopupBinding.
            case 0 -> ((TypedPopup) this.target).dismiss();
            case 1 -> ((GameRanksPopup) this.target).dismiss();
            case 2 -> ((TypedPopup) this.target).dismiss();
            case 3 -> ((TypedPopup) this.target).dismiss();
            case 4 -> ((TypedPopup) this.target).dismiss();
            // The controller is found from the clicked view, so that view must sit inside a
            // navigation host; the target supplies the directions.
            case 5 -> Navigation.findNavController(view).navigate((NavDirections) this.target);
            case 6 -> ((ChatContactsDialog) this.target).dismiss();
            // Goes through the back dispatcher rather than closing directly, so registered back
            // callbacks get the chance to handle it.
            case 7 -> ((ImagePreviewDialog) this.target).getOnBackPressedDispatcher().onBackPressed();
            case 8 -> ((ThirdLoginActivity) this.target).finish();
            case 9 -> {
                var activity = (VerifyCodeActivity) this.target;
                // Resetting the start time to now makes the resend button state be computed from
                // this click.
                activity.viewModel.startTime = System.currentTimeMillis();
                activity.updateResendButton();
            }
            case 10 -> {
                var activity = (AldeVexScanActivity) this.target;
                // The hint text doubles as the torch state: while it shows the light prompt, the
                // click switches the label to the light-off prompt and posts the scanner task;
                // otherwise it switches back and turns the flashlight off.
                if (activity.binding.hintText.getText().equals(activity.getString(R.string.aldevex_scan_light))) {
                    activity.binding.hintText.setText(R.string.aldevex_scan_light_off);
                    activity.binding.hintText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_light_off, 0, 0);
                    ZXingView2 zxingView = activity.binding.scannerView;
                    // Run at once when the camera is open, otherwise give it time to start
                    zxingView.postDelayed(new UiFollowUpTask(zxingView, 8), zxingView.cameraPreview.isPreviewing() ? 0L : 500L);
                } else {
                    activity.binding.hintText.setText(R.string.aldevex_scan_light);
                    activity.binding.hintText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_light, 0, 0);
                    CameraFlashController controller = activity.binding.scannerView.cameraPreview;
                    // Closing the flash is attempted only with a running preview on a device that
                    // reports a camera flash.
                    if (controller.isPreviewing()
                            && controller.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                        controller.closeFlashlight();
                    }
                }
            }
            case 11 -> ((BasePopupBinding) this.target).dismiss();
            case 12 -> ((ModePopup) this.target).dismiss();
            case 13 -> ((ConfigurablePopup) this.target).dismiss();
            case 14 -> ((BasePopupBinding) this.target).dismiss();
            case 15 -> {
                var activity = (PetWidgetConfigureActivity) this.target;
                // Key per signed-in member and widget, e.g. member 42 and widget 7 give
                // widget_pet_id42:7; only the first selected pet is stored, so the selection must
                // not be empty or get(0) throws.
                UserEntity user = DataCache.getInstance().getObject("onlineuser", UserEntity.class);
                String str = "widget_pet_id" + user.getMemberId() + ":" + activity.appWidgetId;
                DataCache.getInstance().putObject(str, ((PetEntity) ((ArrayList) activity.viewModel.getSelectedPets()).get(0)).getPetId());

                // Each of the three widget providers gets an update broadcast naming all of its
                // placed widget ids, so every widget of each kind is asked to update.
                Intent intent1 = new Intent(activity, PetWidgetProvider.class);
                intent1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, PetWidgetProvider.class)));
                activity.sendBroadcast(intent1);

                Intent intent2 = new Intent(activity, PetWidgetProvider2.class);
                intent2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, PetWidgetProvider2.class)));
                activity.sendBroadcast(intent2);

                Intent intent3 = new Intent(activity, PetWidgetProvider3.class);
                intent3.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent3.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, PetWidgetProvider3.class)));
                activity.sendBroadcast(intent3);

                // A configure activity reports RESULT_OK with the widget id so the launcher keeps
                // the widget; this comes only after the pet id is stored and the broadcasts are
                // sent.
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
                activity.setResult(Activity.RESULT_OK, resultValue);
                activity.finish();
            }
            case 16 -> ((ConnectBTDeviceActivity) this.target).finish();
            case 17 -> {
                var activity = (DeviceButtonSettingActivity) this.target;
                // Without a view model the click does nothing, not even closing the popup.
                if (activity.viewModel != null) {
                    int color = ((ColorPickerViewModel) activity.helper.viewModel).colorValue;
                    // The picked colour goes in as a one-item list; a false result shows the
                    // dog_collar_disk_full toast and leaves the popup open.
                    boolean isUpdateSuccess = activity.viewModel.updateColors(List.of(color));
                    if (isUpdateSuccess) {
                        AppComponent.getInstance();
                        // On success ColorListCallable runs on the io scheduler, its result is
                        // delivered on the main thread, and the subscription is handed to the
                        // activity's view model.
                        activity.viewModel.addDisposable(
                                Single.fromCallable(new ColorListCallable(color, 1))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ActionConsumer(1), new ResultConsumer(20))
                        );
                    }

                    if (isUpdateSuccess) {
                        activity.helper.dismiss();
                    } else {
                        Toast.makeText(activity, R.string.dog_collar_disk_full, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 18 -> {
                WheelTimePickerDialog timeDialog = (WheelTimePickerDialog) this.target;
                // The selected hour and minute reach the listener only if one is set; the dialog
                // closes either way.
                if (timeDialog.listener != null) {
                    timeDialog.listener.onTimeChanged(((DialogWheelTimePickerBinding) timeDialog.binding).wheelTimePicker.getSelectedHour(), ((DialogWheelTimePickerBinding) timeDialog.binding).wheelTimePicker.getSelectedMinute());
                }

                timeDialog.dismiss();
            }
            case 19 -> {
                WeekPickerDialog weekDialog = (WeekPickerDialog) this.target;
                if (weekDialog.listener != null) {
                    // The wheel position indexes the dialog's timestamp list, so the two must stay
                    // the same length and order.
                    long timestamp = weekDialog.timestamps.get(((DialogWheelWeekPickerBinding) weekDialog.binding).picker.getCurrentItemPosition());
                    WalkDurationDateSetListener listener = weekDialog.listener;
                    listener.fragment.viewModel.setDate(timestamp);
                }

                weekDialog.dismiss();
            }
            case 20 -> {
                YearMonthPickerDialog yearMonthDialog = (YearMonthPickerDialog) this.target;
                if (yearMonthDialog.yearMonthListener != null) {
                    yearMonthDialog.yearMonthListener.onYearMonthChanged(((DialogWheelYearMonthPickerBinding) yearMonthDialog.binding).picker.getSelectedYear(), ((DialogWheelYearMonthPickerBinding) yearMonthDialog.binding).picker.getSelectedMonth());
                }

                yearMonthDialog.dismiss();
            }
            case 21 -> {
                YearPickerDialog yearDialog = (YearPickerDialog) this.target;
                if (yearDialog.listener != null) {
                    int currentYear = ((DialogWheelYearPickerBinding) yearDialog.binding).picker.getCurrentYear();
                    WalkDurationDateSetListener listener = yearDialog.listener;
                    BindEnableFragment fragment = listener.fragment;
                    // First day of the chosen year
                    Calendar calendar = Calendar.getInstance();
                    // Month 0 is January in Calendar, while hour, minute and second keep the
                    // current clock values, e.g. year Y gives January 1 of Y at the present time
                    // of day.
                    calendar.set(currentYear, 0, 1);
                    ((WalkDurationStatViewModel) fragment.viewModel).setDate(calendar.getTimeInMillis());
                }

                yearDialog.dismiss();
            }
            case 22 -> {
                // Clicks are turned off before the 100 ms shrink to 90 %, so further taps cannot
                // restart the animation; ClickFeedbackTask receives the view and the target
                // listener when it ends.
                view.setClickable(false);
                view.animate().scaleX(0.9F).scaleY(0.9F).setDuration(100L).withEndAction(new ClickFeedbackTask(view, (View.OnClickListener) this.target, 0)).start();
            }
            case 23 -> {
                // Toggles select-all: the view model and updateConfirmButton both get the opposite
                // of confirmEnabled, and the button is then enabled from confirmEnabled as that
                // call left it.
                var dialog = (ChoosePetDialog) this.target;
                ((ChoosePetViewModel) dialog.viewModel).setSelectAll(!dialog.confirmEnabled);
                dialog.updateConfirmButton(!dialog.confirmEnabled);
                ((DialogChooseBinding) dialog.binding).confirmButton.setEnabled(dialog.confirmEnabled);
            }
            case 24 -> {
                // With the first-launch flag set the walk page opens; otherwise the third-party
                // login route is taken.
                if (AppConfig.firstLaunch) {
                    WalkMainViewModel.openWalkPage(view);
                } else {
                    UrlRouter.openThirdLogin(view, null);
                }
            }
            case 25 -> {
                var activity = (AiChatActivity) this.target;
                // The loading flag is raised before scrolling, so anything scrollToBottom triggers
                // already sees it set.
                activity.isLoadingMore = true;
                activity.scrollToBottom();
            }
            case 26 -> {
                var popup = (ColorPickerPopup) this.target;
                ((PetColorViewModel) popup.viewModel).setSelectedColor(null);
                ((DialogFilterChooseBinding) popup.binding).applyButton.setEnabled(true);
            }
            case 27 -> ((AiChatHistoryDialog) this.target).dismiss();
            default -> {
                ClipImageActivity activity = (ClipImageActivity) this.target;
                // With no image loaded the click does nothing and the activity stays open.
                if (activity.clipImageView.getDrawable() == null) return;
                // Disabling OK first keeps a second tap from starting another save while this one
                // runs.
                activity.okButton.setEnabled(false);

                // Draw the view's cache, centred, into a bitmap of the clip size
                ClipImageView clipView = activity.clipImageView;
                // The capturing flag is raised only around the cache capture.
                clipView.capturing = true;
                Paint paint = new Paint();
                clipView.setDrawingCacheEnabled(true);
                Bitmap drawingCache = clipView.getDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(clipView.clipWidth, clipView.clipHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Horizontal bounds use the cache width and vertical ones the view height, both
                // centred on the clip: a 600 x 600 clip with an 800-wide, 1000-high view gives
                // left -100, right 700, top -200, bottom 800, and the canvas crops whatever falls
                // outside.
                int left = clipView.clipWidth / 2 + -drawingCache.getWidth() / 2;
                int top = clipView.clipHeight / 2 + -clipView.getHeight() / 2;
                int right = clipView.clipWidth / 2 + drawingCache.getWidth() / 2;
                int bottom = clipView.clipHeight / 2 + clipView.getHeight() / 2;
                canvas.drawBitmap(drawingCache, null, new RectF(left, top, right, bottom), paint);
                clipView.setDrawingCacheEnabled(false);
                drawingCache.recycle();
                clipView.capturing = false;

                String filePath;
                if (bitmap != null) {
                    // The file name is the local time formatted as yyyyMMdd_HHmmss.
                    String fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.getDefault())).toString();
                    var cacheDir = ImageUtil.getImageCacheDir(activity);
                    filePath = ImageUtil.saveBitmap(bitmap, cacheDir, fileName);
                    bitmap.recycle();
                } else {
                    filePath = null;
                }

                // The result list and camera flag are set only for a non-empty path; finish runs
                // regardless, so an empty or null path leaves the default canceled result.
                if (filePath != null && filePath.length() > 0) {
                    ArrayList<String> result = new ArrayList<>();
                    result.add(filePath);
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("select_result", result);
                    intent.putExtra("is_camera_image", activity.isCameraImage);
                    activity.setResult(Activity.RESULT_OK, intent);
                }

                activity.finish();
            }
        }
    }
}
