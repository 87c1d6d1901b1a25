/*
 * One click listener class serves many popups and screens. The action code fixed at construction
 * selects the behaviour, and the source and extra objects are cast to whatever types that case
 * expects, so pairing a code with the wrong objects throws ClassCastException on the first click.
 * Most cases act and then dismiss their popup. The share and device-rename cases run RxJava work
 * on the io scheduler and deliver results on the main thread through consumers registered with the
 * view model.
 */
package ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.calendar.ResultConsumer;
import app.config2.BasePopupBinding;
import app.dispatch.TypedPopup;
import app.lottery.UiTaskRunnable;
import app.pet.handlers.OnPetItemSelectListener;
import app.query.EntityFlatMapFunction;
import app.ui.handlers2.GameInventoryDialog;
import app.ui.handlers2.GameRanksPopup;
import app.ui.popups.ConfigurablePopup;
import app.ui.popups.ModePopup;
import app.walk.callbacks.ShareResultConsumer;
import app.walk.callbacks.ToastErrorConsumer;
import app.walk.dialog.WalkDateRangeDialog;
import app.walk.dialog.WalkFinishDialog;
import data.access.DeviceRepository;

import com.alrilin.calendarview.CalendarDay;

import com.chuanglan.shanyan_sdk.r0;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.garlador.client.activity.telroVo.TelroVoEventActivity;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.garlador.client.collar.popup.DeviceNameViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.DialogAddOptionBinding;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.telroVo.core.databinding.DialogWalkShareBinding;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;
import com.garlador.client.ui.dialog.OptionAddEnableViewModel;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.pet.AllPetsViewModel;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.ui.walk.WalkFinishActivity;
import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkRecordActivityV2;
import com.garlador.client.ui.walk.WalkRecordViewModel;
import com.garlador.client.ui.walk.WalkRecordViewModelV2;
import com.garlador.client.ui.walk.data.WalkBanner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.Reference;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Random;

import app.analytics.UrlRouter;

import app.util.DeviceIdProvider;
import util.TextUtils2;

public final class DialogClickHandler implements View.OnClickListener {

    /**
     * Values 0 to 13 select a case, and any other value falls through to the pet-list selection
     * branch at the end.
     */
    public final int action;
    /**
     * Usually the popup, activity, snackbar or adapter the click acts on. The per-case cast
     * decides its required type.
     */
    public final Object source;
    /**
     * The second object a case needs, such as a view model, hosting activity, menu item or view
     * holder. Its type also depends on the action.
     */
    public final Object extra;

    public DialogClickHandler(int action, Object source, Object extra) {
        super();
        this.action = action;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ConfigurablePopup dialog = (ConfigurablePopup) source;
                Editable text = ((DialogAddOptionBinding) dialog.binding).inputField.getText();
                if (text != null) {
                    String option = text.toString().trim();
                    // Input is trimmed first, so "  " becomes "" and shows a toast while the
                    // dialog stays open. Only non-blank text is passed to the view model.
                    if (!option.isEmpty()) {
                        ((OptionAddEnableViewModel) extra).onOptionClick(view, option);
                        ((DialogAddOptionBinding) dialog.binding).inputField.setText("");
                        // The field is cleared before dismissing, so the popup's binding does not
                        // keep the text that was just added.
                        dialog.dismiss();
                    } else {
                        androidx.datastore.preferences.core.AppHelpers.showToast(view, 2132018652, 0);
                    }
                }
                return;
            }
            case 1: {
                WalkMainActivity activity = (WalkMainActivity) source;
                // When walkType is 3 the click is ignored. Otherwise the menu item is forwarded as
                // though it had been selected from the options menu.
                if (activity.viewModel.walkType != 3) {
                    activity.onOptionsItemSelected((MenuItem) extra);
                }
                return;
            }
            case 2: {
                PopupWindow window = (ConfigurablePopup) source;
                // Opens the system screen that asks to exempt this app from battery optimizations.
                // The data must be a "package:" URI naming this app's package.
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                Context context = (AppCompatActivity) extra;
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                // The popup is dismissed only after startActivity returns. If no activity handles
                // the intent, the exception leaves the popup open.
                window.dismiss();
                return;
            }
            case 3: {
                WalkDateRangeDialog rangeDialog = (WalkDateRangeDialog) source;
                // Either endpoint can be null when the user has picked nothing or only one day,
                // and the three branches below handle each combination.
                CalendarDay startDay = ((DialogWalkDateRangeBinding) rangeDialog.binding).calendarView.getDelegate().rangeStart;
                CalendarDay endDay = ((DialogWalkDateRangeBinding) rangeDialog.binding).calendarView.getDelegate().rangeEnd;

                // Clear date filter
                if (startDay == null && endDay == null) {
                    WalkRecordViewModel viewModel = (WalkRecordViewModelV2) rangeDialog.viewModel;
                    // The view model reloads only when the stored range actually changes, so
                    // confirming the same state again skips a refetch.
                    if (!Objects.equals(viewModel.startTime, null) || !Objects.equals(viewModel.endTime, null)) {
                        viewModel.startTime = null;
                        viewModel.endTime = null;
                        viewModel.subscribeData();
                    }
                    rangeDialog.dismiss();
                } else if (startDay != null && endDay != null) {
                    // Apply date filter; the end day is included in full
                    WalkRecordViewModel viewModel = (WalkRecordViewModelV2) rangeDialog.viewModel;
                    Long startTime = startDay.getTimeInMillis();
                    // Adds 86,400,000 ms. Picking the same day as both start and end therefore
                    // gives a window exactly 24 hours wide that begins at that day's start value.
                    Long endTime = endDay.getTimeInMillis() + 24 * 60 * 60 * 1000L;
                    // Objects.equals compares the Long values, not their identities, and also
                    // treats a previously null bound as a change.
                    if (!Objects.equals(viewModel.startTime, startTime) || !Objects.equals(viewModel.endTime, endTime)) {
                        viewModel.startTime = startTime;
                        viewModel.endTime = endTime;
                        viewModel.subscribeData();
                    }
                    rangeDialog.dismiss();
                } else {
                    // Only one endpoint is set, so the dialog stays open and the user is asked to
                    // finish the range.
                    Toast.makeText((WalkRecordActivityV2) extra, "Please select the complete start and end time range.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                WalkFinishDialog shareDialog = (WalkFinishDialog) source;
                // With no image loaded the click does nothing, and the dialog stays open.
                if (((DialogWalkShareBinding) shareDialog.binding).shareImage.getDrawable() != null) {
                    File shareFile = null;
                    Object banner = ((WalkFinishViewModel) shareDialog.viewModel).selectedStyle.getValue().data;
                    // A missing banner counts as style 0. For style 0 the selected style's URL is
                    // used directly as a local file path, with no rendering.
                    int style = banner == null ? 0 : ((WalkBanner) banner).style;
                    if (style == 0) {
                        shareFile = new File(((WalkFinishViewModel) shareDialog.viewModel).selectedStyle.getValue().getUrl());
                    } else {
                        // Draw the background image and the share content into one bitmap and store it in the cache
                        Bitmap content = DeviceIdProvider.viewToBitmap(((DialogWalkShareBinding) shareDialog.binding).shareContainer);
                        // The output matches the content view's size. The background drawable is
                        // drawn first, and the content bitmap is then drawn over it at the origin.
                        Bitmap combined = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(combined);
                        ((DialogWalkShareBinding) shareDialog.binding).shareImage.getDrawable().draw(canvas);
                        canvas.drawBitmap(content, 0.0F, 0.0F, null);
                        // The name is a random number from 0 to 999 in the activity's cache
                        // directory, and any existing file with that name is deleted first. This
                        // uses activityRef.get(), so a cleared reference throws here.
                        File cacheFile = new File(((ComponentActivity) shareDialog.activityRef.get()).getCacheDir().getPath() + "/"
                                + new Random().nextInt(1000));
                        if (cacheFile.exists()) {
                            cacheFile.delete();
                        }
                        String path = cacheFile.getPath();
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                        // PNG is lossless, so the quality value 85 is ignored. shareFile is set
                        // only when saveBitmap reports success, and a failed save leads to the
                        // toast below.
                        if (DeviceIdProvider.saveBitmap(combined, TextUtils2.isBlank(path) ? null : new File(path), format, 85)) {
                            shareFile = cacheFile;
                        }
                    }
                    if (shareFile == null) {
                        Toast.makeText((WalkFinishActivity) extra, 2132018666, Toast.LENGTH_SHORT).show();
                    } else {
                        WalkFinishViewModel viewModel = (WalkFinishViewModel) shareDialog.viewModel;
                        // The button is disabled and loading is shown before the upload starts.
                        // Consumer mode 0 handles the success result and mode 1 the error, and
                        // both receive the view model and this view.
                        view.setEnabled(false);
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.addDisposable(UploadRepository.getInstance().uploadFile(shareFile, "6")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ShareResultConsumer(viewModel, view, 0), new ShareResultConsumer(viewModel, view, 1)));
                        // The dialog closes at once without waiting for the upload. Its outcome is
                        // handled only by the consumers.
                        shareDialog.dismiss();
                    }
                }
                return;
            }
            case 5: {
                TelroVoEventViewModel viewModel = ((TelroVoEventActivity) source).viewModel;
                TypedPopup popup = (TypedPopup) extra;
                // The prize claim gets the clicked view and a runnable wrapping the popup with
                // code 8.
                viewModel.claimPrize(view, new UiTaskRunnable(popup, 8));
                return;
            }
            case 6: {
                PopupWindow window = (TypedPopup) source;
                // The view's tag must be a numeric string, or parseInt throws
                // NumberFormatException.
                Integer selectedType = Integer.parseInt((String) view.getTag());
                PostsViewModel model = (PostsViewModel) extra;
                Integer currentType = model.activityTypeFilter;
                // A change is detected when the values differ, including a null current filter.
                // Only then is the filter stored, refreshing reset, data reloaded and observers
                // notified.
                if (selectedType != currentType && !selectedType.equals(currentType)) {
                    model.activityTypeFilter = selectedType;
                    model.isRefreshing = false;
                    model.subscribeData();
                    model.notifyChange(360);
                }
                // The popup closes whether or not the filter changed.
                window.dismiss();
                return;
            }
            // Cases 7, 8 and 9 differ only in the popup type. Each one opens the walking web page
            // from the clicked view, dismisses the popup and finishes the hosting activity.
            case 7: {
                PopupWindow window = (GameInventoryDialog) source;
                UrlRouter.openUrl("https://www.garlador.com/app/walking/index", null, null, view);
                window.dismiss();
                ((ComponentActivity) extra).finish();
                return;
            }
            case 8: {
                PopupWindow window = (GameRanksPopup) source;
                UrlRouter.openUrl("https://www.garlador.com/app/walking/index", null, null, view);
                window.dismiss();
                ((ComponentActivity) extra).finish();
                return;
            }
            case 9: {
                PopupWindow window = (TypedPopup) source;
                UrlRouter.openUrl("https://www.garlador.com/app/walking/index", null, null, view);
                window.dismiss();
                ((ComponentActivity) extra).finish();
                return;
            }
            case 10:
                ShanYanOneKeyActivity.a((ShanYanOneKeyActivity) source, (r0) extra, view);
                return;
            case 11:
                // The action's listener runs, then the snackbar is dismissed.
                ((View.OnClickListener) extra).onClick(view);
                ((Snackbar) source).dismiss();
                return;
            case 12: {
                BasePopupBinding popup = (ModePopup) source;
                DeviceNameViewModel model = (DeviceNameViewModel) popup.viewModel;
                Observable observable;
                // The custom name must be non-empty and at most 29 bytes in UTF-8
                if (0L == model.deviceId) {
                    // A zero device id is treated as invalid. Each invalid case emits a single
                    // false without any network request, and that value still reaches the
                    // subscribers below.
                    observable = Observable.just(Boolean.FALSE);
                } else if (TextUtils.isEmpty(model.name)) {
                    observable = Observable.just(Boolean.FALSE);
                } else if (model.name.getBytes(StandardCharsets.UTF_8).length > 29) {
                    observable = Observable.just(Boolean.FALSE);
                } else {
                    DeviceRepository repository = DeviceRepository.getInstance();
                    long deviceId = model.deviceId;
                    String name = model.name;
                    // The request body has the shape {"deviceId": id, "extInfo": {"customName":
                    // name}}.
                    JsonObject request = new JsonObject();
                    request.addProperty("deviceId", Long.valueOf(deviceId));
                    JsonObject extInfo = new JsonObject();
                    extInfo.addProperty("customName", name);
                    request.add("extInfo", extInfo);
                    // The edit request runs on the io scheduler, and its response is mapped with
                    // the same id and name that were sent.
                    observable = repository.api.editDevice(request).subscribeOn(Schedulers.io())
                            .map(new EntityFlatMapFunction(deviceId, name));
                }
                ComponentActivity activity = (ComponentActivity) extra;
                // Both the valid and the invalid paths share these subscribers on the main thread.
                // Errors go to a toast consumer, and the subscription is registered with the view
                // model.
                model.addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultConsumer(6, popup, activity, view), new ToastErrorConsumer(activity, 1)));
                return;
            }
            // This behaves the same as case 2: request the battery optimization exemption and then
            // dismiss the popup.
            case 13: {
                PopupWindow window = (ConfigurablePopup) source;
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                Context context = (AppCompatActivity) extra;
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                window.dismiss();
                return;
            }
            default: {
                AllPetsViewModel.InnerAdapter inner = (AllPetsViewModel.InnerAdapter) source;
                BindEnableAdapter.ViewHolder holder = (BindEnableAdapter.ViewHolder) extra;
                // A position of -1 (RecyclerView.NO_POSITION) means the holder is no longer bound,
                // so the click is dropped. Clicks on an item that is already selected are dropped
                // as well.
                if (holder.getBindingAdapterPosition() != -1 && !((PetItemModel) holder.item).selected) {
                    Reference listenerRef = inner.cacheRef;
                    // The listener is held through a Reference. If that reference is null or has
                    // been cleared, the selection is silently skipped.
                    if (listenerRef != null && listenerRef.get() != null) {
                        ((OnPetItemSelectListener) inner.cacheRef.get()).onPetItemSelected(holder);
                    }
                }
                return;
            }
        }
    }

}
