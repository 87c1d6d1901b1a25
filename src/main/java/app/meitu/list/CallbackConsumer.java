/*
 * Routes the results of many asynchronous calls back to the screens that started them. One
 * consumer class carries an integer case, an owning screen or view model, and one extra argument,
 * and accept casts those to the types its case expects. Each case does one of three things: it
 * resets loading and enabled state after an error, it pushes fetched data into a view model, or it
 * acts on the server's verdict for a scanned code by caching it and opening a page. The objects
 * passed to the constructor must match the casts of their case, or accept throws
 * ClassCastException; cases that have no use for the emitted value ignore it.
 */
package app.meitu.list;

import app.dispatch.TypedPopup;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.UrlRouter;
import app.codec2.NoteAction;
import app.config2.AppConfig;
import app.dispatch.ErrorHandler;
import app.event.DeviceStatusCommand;
import app.id.SnowflakeIdGenerator;
import app.pet.handlers.ChoosePetDialog;
import app.session2.DeviceManager;
import app.task.InitTask;
import app.ui.popup2.CallbackRunnable;
import app.session.UserSession;
import app.util3.AndroidUtils;
import app.obtario.model.ObtaRioRewardEntity;
import data.access.ActiveCodeInfo;
import ui.meitu.share.CalleRixLocationListener;

import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.collar.ui.BlinkerSettingViewModel;
import com.garlador.client.collar.ui.ConnectBTDeviceActivity;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.core.EventLiveData;
import com.garlador.client.core.Paging3AdvancedViewModel;
import app.request.DataCallback;
import com.garlador.client.data.ImageCacheProvider;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.databinding.ActivityAiChatBinding;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.im.dialog.AddFriendViewModel;
import com.garlador.client.ui.login.ChangePasswordViewModel;
import com.garlador.client.ui.login.MobileLoginViewModel;
import com.garlador.client.ui.login.ThirdLoginActivity;
import com.garlador.client.ui.login.VerifyCodeViewModel;
import com.garlador.client.ui.lose.LoseEditViewModel;
import com.garlador.client.ui.lose.ReportLostViewModel;
import com.garlador.client.ui.meitu.CalleRixShareActivity;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.orders.ConfirmOrderActivity;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.pet.PetBehaviorViewModel;
import com.garlador.client.ui.pet.PetDietViewModel;
import com.garlador.client.ui.pet.PetGroomingViewModel;
import com.garlador.client.ui.pet.PetHealthViewModel;
import com.garlador.client.ui.pet.PetInfoSettingViewModel;
import com.garlador.client.ui.vip.VIPActivity;
import com.garlador.client.ui.vip.VIPViewModel;
import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel;
import com.garlador.client.ui.web.WebViewActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared Rx consumer; {@code caseId} selects which screen's callback runs.
 */
public final class CallbackConsumer implements Consumer {
    /**
     * Selects the branch in accept. Values 0 through 28 each have their own branch, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int caseId;
    /**
     * The screen, view model, listener or callback that the result is delivered to. Each case
     * casts it to its own type.
     */
    public final Object owner;
    /**
     * Extra context for each case, such as the view that was disabled while the request ran, the
     * scanned text, a device MAC, or a list to fill.
     */
    public final Object arg;

    /**
     * Stores the three values without checking them, so a type that does not match only shows up
     * when accept runs.
     */
    public CallbackConsumer(int caseId, Object owner, Object arg) {
        this.caseId = caseId;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void accept(Object obj) {
        // obj is the emitted item. It is a Throwable for the error cases, a ResponseData, list or
        // entity for the others, and an Integer position in the default branch.
        switch (caseId) {
            // Completion handler that ignores obj. It re-enables the view that started the request
            // and turns the loading flag off.
            case 0: {
                AbstractPaging3ViewModel model = (MeituViewModel) this.owner;
                ((View) this.arg).setEnabled(true);
                model.loadingState.setValue(Boolean.FALSE);
                return;
            }
            // Marks styles as loaded through the static flag even when nothing is submitted. The
            // fetched list replaces the styles only if the list passed in arg is empty, so styles
            // already present are not overwritten.
            case 1: {
                List list = (List) obj;
                CalleRixViewModel model = (CalleRixViewModel) this.owner;
                CalleRixViewModel.initialized = true;
                if (((List) this.arg).isEmpty()) {
                    model.submitStyles(list);
                }
                return;
            }
            // Error path. It shows the throwable's message, then re-enables the button and clears
            // loading so the request can be tried again.
            case 2: {
                Throwable th = (Throwable) obj;
                AbstractPaging3ViewModel model = (GameMainViewModel) this.owner;
                View view = (View) this.arg;
                Toast.makeText(view.getContext(), th.getMessage(), Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                model.loadingState.setValue(Boolean.FALSE);
                return;
            }
            case 3: {
                ObtaRioRewardEntity reward = (ObtaRioRewardEntity) obj;
                Paging3AdvancedViewModel model = (GameInventoryViewModel) this.owner;
                ComponentActivity context = (ComponentActivity) ((View) this.arg).getContext();
                // The reload and the popup both need a live activity, so both are skipped when the
                // activity is finishing or already destroyed.
                if (!context.isFinishing() && !context.isDestroyed()) {
                    model.subscribeData();
                    View content = context.findViewById(android.R.id.content);
                    TypedPopup typedPopup = new TypedPopup(context, 17);
                    typedPopup.setDimmed(reward, true);
                    // The popup is anchored to the activity's content root at the top-left corner
                    // with no offset, and the dimmed reward view is set up before it is shown.
                    typedPopup.showAtLocation(content, Gravity.TOP | Gravity.START, 0, 0);
                }
                return;
            }
            case 4: {
                // Delegates to the view model's static helper with the view that triggered the
                // save; obj is ignored.
                GiftAddressViewModel.finishAfterSave((GiftAddressViewModel) this.owner, (View) this.arg);
                return;
            }
            case 5: {
                List list = (List) obj;
                HomeViewModel model = (HomeViewModel) this.owner;
                ArrayList urls = (ArrayList) this.arg;
                // Appends to the list passed in arg rather than replacing it, so entries already
                // in that list stay in front. For example, a badge image path "a/b.png" becomes
                // the OSS base URL followed by "a/b.png_w150".
                for (int i = 0; i < list.size(); i++) {
                    urls.add(AppConfig.ossBaseUrl + ((BadgeEntity) list.get(i)).getBadgeImg() + "_w150");
                }
                // Publishes the same list instance that was just filled.
                model.petListLiveData.setValue(urls);
                return;
            }
            // Handles the server's answer for a scanned code. A non-200 code shows the message and
            // closes the scan screen. Otherwise resultCode decides what happens: 1 only shows a
            // toast and keeps the scanner open, 2 caches the scan and opens setup, 3 opens the
            // matching device page, and 4 opens the returned web URL. Any other value does
            // nothing.
            case 6: {
                ResponseData responseData = (ResponseData) obj;
                Activity activity = (ScanActivity) this.owner;
                if (responseData.getCode() != 200) {
                    Toast.makeText(activity, responseData.getMessage(), Toast.LENGTH_LONG).show();
                    activity.finish();
                    return;
                }
                int resultCode = ((ActiveCodeInfo) responseData.getData()).resultCode;
                if (resultCode == 1) {
                    Toast.makeText(activity, 2132018660, Toast.LENGTH_SHORT).show();
                    return;
                }
                String scanText = (String) this.arg;
                // The raw scan text and the full info object are both cached under temporary keys
                // before any page opens, so the screen that opens next can read them back.
                if (resultCode == 2) {
                    ((ConcurrentHashMap) ImageCacheProvider.getInstance().source).put("SCAN_TMP", scanText);
                    ActiveCodeInfo info = (ActiveCodeInfo) responseData.getData();
                    ImageCacheProvider.getInstance().put2("SCAN_DATA_TMP", info);
                    // needActiveCode sends the user to the activation code page. The tip text and
                    // image replace the static defaults only when they are non-empty, and the
                    // image path gets the OSS base URL as a prefix.
                    if (info.needActiveCode) {
                        String activeCodeTipText = info.activeCodeTipText;
                        if (activeCodeTipText != null && !activeCodeTipText.isEmpty()) {
                            TagActivationCodeViewModel.codePrompt = info.activeCodeTipText;
                        }
                        String activeCodeTipImage = info.activeCodeTipImage;
                        if (activeCodeTipImage != null && !activeCodeTipImage.isEmpty()) {
                            TagActivationCodeViewModel.placeholderIcon = AppConfig.ossBaseUrl + info.activeCodeTipImage;
                        }
                        UrlRouter.openUrl(UserSession.buildDeviceUrl(info.deviceType,
                                "https://www.garlador.com/app/device/id_tag/code?qr=", scanText, "&t="), null, null, null);
                    } else {
                        // Device types 1, 3 and 5 each open their own page; any other type opens
                        // nothing.
                        int deviceType = ((ActiveCodeInfo) responseData.getData()).deviceType;
                        if (deviceType == 1) {
                            UrlRouter.openUrl("https://www.garlador.com/app/device/id_tag/edit", "scan", scanText, null);
                        } else if (deviceType == 3) {
                            WasteBagSettingActivity.openPetCardEdit(info.data, scanText);
                        } else if (deviceType == 5) {
                            // Example: "...MACA1B2C3D4E5F6" gives "A1B2C3D4E5F6". The regex puts a
                            // colon after each pair, giving "A1:B2:C3:D4:E5:F6:", and substring(0,
                            // 17) drops the trailing colon. At least twelve characters must follow
                            // the last "MAC" or substring throws. With no marker, nothing is
                            // opened.
                            int lastIndexOf = scanText.lastIndexOf("MAC");
                            if (lastIndexOf != -1) {
                                // twelve hex digits after "MAC", written as XX:XX:XX:XX:XX:XX
                                UrlRouter.openUrl("https://www.garlador.com/app/device/bluetooth/search?mac="
                                        + scanText.substring(lastIndexOf + 3, lastIndexOf + 15).replaceAll("(.{2})", "$1:")
                                        .substring(0, 17), null, null, null);
                            }
                        }
                    }
                    return;
                }
                // For device type 1, the tag page opens with a flag that is true when the current
                // user is the owner or the member who added the device. Type 3 opens the walk
                // page, and type 5 opens the collar page by MAC. Any other device type leaves this
                // block and reaches the web view below, the same as resultCode 4.
                if (resultCode == 3) {
                    UserEntity user = UserSession.getUser();
                    int deviceType = ((ActiveCodeInfo) responseData.getData()).deviceType;
                    if (deviceType == 1) {
                        TagMainActivity.openTagPage(
                                user.getMemberId().equals(((ActiveCodeInfo) responseData.getData()).data.getMemberId())
                                        || user.getMemberId().equals(((ActiveCodeInfo) responseData.getData()).data.getAddMemberId()),
                                ((ActiveCodeInfo) responseData.getData()).data);
                        return;
                    }
                    if (deviceType == 3) {
                        List ids = ((ActiveCodeInfo) responseData.getData()).data.getPetIds();
                        // Uses the first pet id, or null when the list is missing or empty.
                        WalkMainViewModel.openWalkPageForPet(ids != null && !ids.isEmpty() ? (Long) ids.get(0) : null);
                        return;
                    }
                    if (deviceType == 5) {
                        int lastIndexOf = scanText.lastIndexOf("MAC");
                        if (lastIndexOf == -1) {
                            return;
                        }
                        // twelve hex digits after "MAC", written as XX:XX:XX:XX:XX:XX
                        String mac = scanText.substring(lastIndexOf + 3, lastIndexOf + 15).replaceAll("(.{2})", "$1:")
                                .substring(0, 17);
                        UrlRouter.openUrl("https://www.garlador.com/app/device/light/collar?mac=" + mac, null,
                                null, null);
                        return;
                    }
                } else if (resultCode != 4) {
                    return;
                }
                WebViewActivity.openWebView(null, ((ActiveCodeInfo) responseData.getData()).viewUrl, "");
                return;
            }
            // Error path for the VIP screen. It re-enables the view in arg and toasts the message;
            // no loading flag is touched.
            case 7: {
                Throwable th = (Throwable) obj;
                VIPActivity activity = (VIPActivity) this.owner;
                ((View) this.arg).setEnabled(true);
                Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                ((VIPViewModel) this.owner).topImageAdapter.submitList((ArrayList) this.arg);
                return;
            }
            // Error path. It clears loading and re-enables the view, then shows the shared session
            // error toast with mode 0.
            case 9: {
                Throwable throwable = (Throwable) obj;
                ((AddFriendViewModel) this.owner).loading.setValue(Boolean.FALSE);
                View view = (View) this.arg;
                view.setEnabled(true);
                UserSession.showErrorToast(throwable, view.getContext(), 0);
                return;
            }
            // Unlike case 9, no view is re-enabled here; only the toast is shown and loading is
            // cleared.
            case 10: {
                Throwable throwable = (Throwable) obj;
                ChangePasswordViewModel model = (ChangePasswordViewModel) this.owner;
                UserSession.showErrorToast(throwable, ((View) this.arg).getContext(), 1);
                model.loading.setValue(Boolean.FALSE);
                return;
            }
            // On success it opens ThirdLoginActivity with result -1 and leaves loading on. On
            // failure it toasts through the application context and clears loading.
            case 11: {
                ResponseData responseData = (ResponseData) obj;
                MobileLoginViewModel viewModel = (MobileLoginViewModel) this.owner;
                if (responseData.getCode() == 200) {
                    Activity activity = (Activity) ((View) this.arg).getContext();
                    Intent intent = new Intent(activity, ThirdLoginActivity.class);
                    intent.putExtra("result", -1);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(AndroidUtils.app, responseData.getMessage(), Toast.LENGTH_SHORT).show();
                    viewModel.loading.setValue(Boolean.FALSE);
                }
                return;
            }
            case 12: {
                ResponseData responseData = (ResponseData) obj;
                VerifyCodeViewModel viewModel = (VerifyCodeViewModel) this.owner;
                if (responseData.getCode() == 200) {
                    Activity activity = (Activity) ((AppCompatEditText) this.arg).getContext();
                    Intent intent = new Intent(activity, ThirdLoginActivity.class);
                    intent.putExtra("result", -1);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(AndroidUtils.app, responseData.getMessage(), Toast.LENGTH_SHORT).show();
                    // Each of the four verification fields is reset only when it is not already
                    // empty. Each reset notifies its own binding field id, so observers only see
                    // real changes.
                    if (!viewModel.smsCode.equals("")) {
                        viewModel.smsCode = "";
                        viewModel.notifyChange(72);
                    }
                    if (!viewModel.tempToken.equals("")) {
                        viewModel.tempToken = "";
                        viewModel.notifyChange(73);
                    }
                    if (!viewModel.requestId.equals("")) {
                        viewModel.requestId = "";
                        viewModel.notifyChange(74);
                    }
                    if (!viewModel.ticket.equals("")) {
                        viewModel.ticket = "";
                        viewModel.notifyChange(75);
                    }
                }
                return;
            }
            case 13: {
                PetDetail detail = (PetDetail) obj;
                LoseEditViewModel viewModel = (LoseEditViewModel) this.owner;
                LostPetEntity lostPetEntity = (LostPetEntity) this.arg;
                // With no existing report, a new one is created and dated from the view model's
                // calendar. An existing report keeps its lost date and only has its pet fields
                // overwritten.
                if (lostPetEntity == null) {
                    lostPetEntity = new LostPetEntity();
                    lostPetEntity.setLostDate(viewModel.calendar.getTimeInMillis());
                }
                lostPetEntity.copyFromPet(detail);
                viewModel.setItem(lostPetEntity);
                return;
            }
            // Success path that ignores obj. It shows a toast, re-enables the view and fires the
            // update event.
            case 14: {
                ReportLostViewModel viewModel = (ReportLostViewModel) this.owner;
                View view = (View) this.arg;
                Toast.makeText(view.getContext(), 2132018635, Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                viewModel.updateEvent.setValue(Boolean.TRUE);
                return;
            }
            // Reverse-geocoding result for a location fix. When addresses exist, the first one is
            // used together with the Location from arg, and the listener is removed so no more
            // fixes arrive. A null or empty result leaves the listener registered for the next
            // fix. The locating flag is cleared in both cases.
            case 15: {
                List list = (List) obj;
                CalleRixLocationListener listener = (CalleRixLocationListener) this.owner;
                CalleRixShareActivity activity = listener.activity;
                if (list != null && !list.isEmpty()) {
                    activity.locator.removeListener(listener);
                    CalleRixShareActivity.updateLocation(activity, (Address) list.get(0), (Location) this.arg);
                }
                activity.locating = false;
                return;
            }
            // Same handling as case 15.
            case 16: {
                List list = (List) obj;
                CalleRixLocationListener listener = (CalleRixLocationListener) this.owner;
                CalleRixShareActivity activity = listener.activity;
                if (list != null && !list.isEmpty()) {
                    activity.locator.removeListener(listener);
                    CalleRixShareActivity.updateLocation(activity, (Address) list.get(0), (Location) this.arg);
                }
                activity.locating = false;
                return;
            }
            // Ignores obj; it shows a toast and fires the visibility event.
            case 17: {
                ImagesPreviewViewModel imagesPreviewViewModel = (ImagesPreviewViewModel) this.owner;
                Toast.makeText(((View) this.arg).getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                imagesPreviewViewModel.visibilityEvent.setValue(Boolean.TRUE);
                return;
            }
            case 18: {
                ResponseData responseData = (ResponseData) obj;
                // The view model is read from the owner's lastTimestamp field, not from the owner
                // itself.
                SnowflakeIdGenerator handler = (SnowflakeIdGenerator) this.owner;
                if (responseData.getCode() == 200) {
                    ImagesPreviewViewModel imagesPreviewViewModel = (ImagesPreviewViewModel) handler.lastTimestamp;
                    // On success the paging data is reloaded and the visibility event fires. Any
                    // other code goes to the shared error handler with mode 1.
                    imagesPreviewViewModel.pagingAdapter.refresh();
                    imagesPreviewViewModel.visibilityEvent.setValue(Boolean.TRUE);
                } else {
                    ErrorHandler.handleError(responseData, ((View) this.arg).getContext(), 1);
                }
                return;
            }
            // Wraps the fetched note in a "look" action and initialises the view model with it and
            // the Long from arg. After that initialisation, it refreshes every section.
            case 19: {
                NoteDetail detail = (NoteDetail) obj;
                NotesDetailViewModel viewModel = (NotesDetailViewModel) this.owner;
                NoteAction noteAction = new NoteAction();
                noteAction.note = detail;
                noteAction.action = "look";
                viewModel.initFromParams(noteAction, (Long) this.arg);
                viewModel.refreshAll();
                return;
            }
            case 20: {
                ResponseData responseData = (ResponseData) obj;
                DataCallback callback = (DataCallback) this.owner;
                View view = (View) this.arg;
                // The view is re-enabled before the code is checked, so it becomes usable again
                // whichever way the request went.
                view.setEnabled(true);
                if (responseData.getCode() == 200) {
                    DeviceManager deviceManager = DeviceManager.getInstance();
                    BlinkerSettingViewModel viewModel = (BlinkerSettingViewModel) callback.target;
                    EventLiveData statusLiveData = deviceManager.getLiveData(viewModel.mac);
                    // The light state is read from the device's live status before disconnecting.
                    // Missing live data or a missing value counts as off. If the light was on, the
                    // foreground service is started after the disconnect; a toast and navigation
                    // to the index page follow.
                    boolean isLightOn = statusLiveData != null && statusLiveData.getValue() != null
                            && ((DeviceStatusCommand) statusLiveData.getValue()).lightOn;
                    DeviceManager.getInstance().disconnect(viewModel.mac);
                    if (isLightOn) {
                        BleForegroundService.startService(view.getContext());
                    }
                    androidx.datastore.preferences.core.AppHelpers.showToast(view, 2132018497, 1);
                    UrlRouter.openUrl("https://www.garlador.com/app/index", null, null, view);
                } else {
                    ErrorHandler.handleError(responseData, view.getContext(), 1);
                }
                return;
            }
            case 21: {
                ResponseData responseData = (ResponseData) obj;
                ConnectBTDeviceActivity activity = (ConnectBTDeviceActivity) this.owner;
                // A non-200 code only shows the message; unlike the scan cases, the activity is
                // not finished.
                if (responseData.getCode() != 200) {
                    Toast.makeText(activity, responseData.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    int resultCode = ((ActiveCodeInfo) responseData.getData()).resultCode;
                    String mac = (String) this.arg;
                    if (resultCode == 1) {
                        DeviceManager.getInstance().disconnect(mac);
                        Toast.makeText(activity, 2132018661, Toast.LENGTH_SHORT).show();
                    } else if (resultCode == 2) {
                        // The dialog is created once per activity and reused after that. Its
                        // header flag is switched on and notified only the first time.
                        if (activity.popupWindow == null) {
                            (activity.popupWindow = new ChoosePetDialog(activity)).setLocked(true);
                            ChoosePetViewModel cache = (ChoosePetViewModel) activity.popupWindow.viewModel;
                            if (!cache.concatHeader) {
                                cache.concatAdapter = null;
                                cache.concatHeader = true;
                                cache.notifyChange(4);
                            }
                        }
                        // Shows the dialog and clears its selection only if it is not already
                        // showing, so repeated results do not stack popups.
                        if (!activity.popupWindow.isShowing()) {
                            activity.popupWindow.showAtLocation(
                                    activity.binding.getRoot(),
                                    Gravity.TOP | Gravity.START, 0, 0);
                            activity.popupWindow.clearSelection();
                        }
                    } else if (resultCode == 3) {
                        // Only device types 4 and 5 navigate. The scan is paused, then after 300
                        // ms a CallbackRunnable gets the type, root view and MAC. The no-argument
                        // Handler binds to the current thread's Looper, so this must run on a
                        // thread that has one.
                        int deviceType = ((ActiveCodeInfo) responseData.getData()).deviceType;
                        if (deviceType == 4 || deviceType == 5) {
                            View root = activity.binding.getRoot();
                            UrlRouter.openUrl("https://www.garlador.com/app/index", null, null, root);
                            activity.scanPaused = true;
                            new Handler().postDelayed(new CallbackRunnable(deviceType, root, mac), 300L);
                        }
                    } else if (resultCode == 4) {
                        Toast.makeText(activity, 2132018534, Toast.LENGTH_SHORT).show();
                        DeviceManager.getInstance().disconnect(mac);
                    }
                }
                return;
            }
            // Error path for order confirmation. It re-enables the view in arg and toasts the
            // message.
            case 22: {
                Throwable th = (Throwable) obj;
                ConfirmOrderActivity activity = (ConfirmOrderActivity) this.owner;
                ((View) this.arg).setEnabled(true);
                Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Cases 23 to 26 behave the same for four pet-editing view models: they turn loading
            // off and show the same string resource.
            case 23: {
                ((PetBehaviorViewModel) this.owner).setLoading(false);
                Toast.makeText(((View) this.arg).getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                return;
            }
            case 24: {
                ((PetDietViewModel) this.owner).setLoading(false);
                Toast.makeText(((View) this.arg).getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                return;
            }
            case 25: {
                ((PetGroomingViewModel) this.owner).setLoading(false);
                Toast.makeText(((View) this.arg).getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                return;
            }
            case 26: {
                ((PetHealthViewModel) this.owner).setLoading(false);
                Toast.makeText(((View) this.arg).getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                return;
            }
            // Applies the settings carried in arg; obj is ignored.
            case 27: {
                ((PetInfoSettingViewModel) this.owner).applySettings((PetFeatureSettings) this.arg);
                return;
            }
            // Same scan handling as case 6, but narrower. resultCode 1 shows nothing, device type
            // 5 is not handled, and resultCode 3 with any other device type does nothing instead
            // of opening the web view.
            case 28: {
                ResponseData responseData = (ResponseData) obj;
                // MainActivity's links and ScanActivity's codes
                Activity activity = (Activity) this.owner;
                if (responseData.getCode() != 200) {
                    Toast.makeText(activity, responseData.getMessage(), Toast.LENGTH_LONG).show();
                    activity.finish();
                    return;
                }
                int resultCode = ((ActiveCodeInfo) responseData.getData()).resultCode;
                if (resultCode == 2) {
                    ImageCacheProvider cacheProvider = ImageCacheProvider.getInstance();
                    String scanText = (String) this.arg;
                    ((ConcurrentHashMap) cacheProvider.source).put("SCAN_TMP", scanText);
                    ActiveCodeInfo info = (ActiveCodeInfo) responseData.getData();
                    ImageCacheProvider.getInstance().put2("SCAN_DATA_TMP", info);
                    if (info.needActiveCode) {
                        String activeCodeTipText = info.activeCodeTipText;
                        if (activeCodeTipText != null && !activeCodeTipText.isEmpty()) {
                            TagActivationCodeViewModel.codePrompt = info.activeCodeTipText;
                        }
                        String activeCodeTipImage = info.activeCodeTipImage;
                        if (activeCodeTipImage != null && !activeCodeTipImage.isEmpty()) {
                            TagActivationCodeViewModel.placeholderIcon = AppConfig.ossBaseUrl + info.activeCodeTipImage;
                        }
                        UrlRouter.openUrl(UserSession.buildDeviceUrl(info.deviceType,
                                "https://www.garlador.com/app/device/id_tag/code?qr=", scanText, "&t="), null, null, null);
                    } else if (((ActiveCodeInfo) responseData.getData()).deviceType == 1) {
                        UrlRouter.openUrl("https://www.garlador.com/app/device/id_tag/edit", "scan", scanText, null);
                    } else if (((ActiveCodeInfo) responseData.getData()).deviceType == 3) {
                        WasteBagSettingActivity.openPetCardEdit(info.data, scanText);
                    }
                } else if (resultCode == 3) {
                    UserEntity user = UserSession.getUser();
                    if (((ActiveCodeInfo) responseData.getData()).deviceType == 1) {
                        TagMainActivity.openTagPage(
                                user.getMemberId().equals(((ActiveCodeInfo) responseData.getData()).data.getMemberId())
                                        || user.getMemberId().equals(((ActiveCodeInfo) responseData.getData()).data.getAddMemberId()),
                                ((ActiveCodeInfo) responseData.getData()).data);
                    } else if (((ActiveCodeInfo) responseData.getData()).deviceType == 3) {
                        List ids = ((ActiveCodeInfo) responseData.getData()).data.getPetIds();
                        WalkMainViewModel.openWalkPageForPet(ids != null && !ids.isEmpty() ? (Long) ids.get(0) : null);
                    }
                } else if (resultCode == 4) {
                    WebViewActivity.openWebView(null, ((ActiveCodeInfo) responseData.getData()).viewUrl, "");
                }
                return;
            }
            // Reached by any caseId outside 0 to 28. It posts an InitTask carrying the position
            // and the layout manager onto the message list's queue. It is skipped while the
            // binding or the list adapter is not yet set.
            default: {
                Integer position = (Integer) obj;
                BindEnableActivity activity = (AiChatActivity) this.owner;
                ViewDataBinding binding = activity.binding;
                if (binding != null && ((ActivityAiChatBinding) binding).messageList.getAdapter() != null) {
                    ((ActivityAiChatBinding) activity.binding).messageList
                            .post(new InitTask(11, activity, position, (LinearLayoutManager) this.arg));
                }
                return;
            }
        }
    }
}
