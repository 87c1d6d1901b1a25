/*
 * Handles one asynchronous result for one of four screens as an RxJava Consumer, choosing the
 * handling by kind and using the stored view model, target object and option. Kind 0 and the
 * default branch take a photo upload result, re-enable the target view, clear loading and open a
 * share page built from the upload and original URLs, and the default branch also adds the
 * activity name and finishes the hosting activity. Kind 1 stores an uploaded business-card photo
 * URL or shows the error. Kind 2 merges non-null notification toggles when the call succeeded.
 * Every branch ends by clearing its loading or busy flag.
 */
package post.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

import app.analytics.UrlRouter;

public final class ViewModelResultConsumer implements Consumer {

    public final BasicViewModel viewModel;
    /**
     * Its type depends on kind: an AppCompatImageView for 0, a View for 1 and the default, and a
     * NotificationSettings for 2.
     */
    public final Object target;
    /**
     * The share parameter f for kind 0 and the default, the photo choice for kind 1 (0 big,
     * anything else small), and the property id passed to notifyChange for kind 2.
     */
    public final int option;
    public final int kind;

    public ViewModelResultConsumer(BasicViewModel viewModel, Object target, int option, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
        this.option = option;
    }


    /**
     * Fixes kind to 1, and takes its arguments in a different order from the main constructor.
     */
    public ViewModelResultConsumer(int option, View target, EditBusinessCardViewModel viewModel) {
        this(viewModel, target, option, 1);
    }

    @Override
    public final void accept(Object a1) {
        switch (kind) {
            case 0: {
                UploadResult uploadResult = (UploadResult) a1;
                PostsViewModel postsViewModel = (PostsViewModel) viewModel;
                View view = (AppCompatImageView) target;
                view.setEnabled(true);
                postsViewModel.loading.setValue(false);
                // Upload URL, original URL and option are joined into the url, cache and f query
                // parameters.
                UrlRouter.startSlideAnimation("https://www.garlador.com/app/photo/ai/share?url=" + uploadResult.uploadUrl + "&cache=" + uploadResult.originalUrl + "&f=" + option, null, null, view, -1008600);
                postsViewModel.shareOpened.setValue(true);
                break;
            }
            case 1: {
                ResponseData res = (ResponseData) a1;
                EditBusinessCardViewModel ebcvm = (EditBusinessCardViewModel) viewModel;
                // Only code 200 counts as success, and its data must be a JsonObject carrying a
                // "url" string.
                if (res.getCode() == 200) {
                    String url = ((JsonObject) res.getData()).get("url").getAsString();
                    if (option == 0) {
                        // The photo is assigned and a change is notified only when the URL
                        // differs. A null URL always passes this test, so it is stored and
                        // notified even if the field is already null.
                        if (url == null || !url.equals(ebcvm.card.bigPhotoUrl)) {
                            ebcvm.card.bigPhotoUrl = url;
                            ebcvm.notifyChange(180);
                        }
                    } else {
                        if (url == null || !url.equals(ebcvm.card.smallPhotoUrl)) {
                            ebcvm.card.smallPhotoUrl = url;
                            ebcvm.notifyChange(219);
                        }
                    }
                } else {
                    // Uses the target view's context, so for kind 1 the target must be a View.
                    ErrorHandler.showError(res, ((View) target).getContext(), 0);
                }
                // Cleared on success and on failure alike.
                ebcvm.busy.setValue(false);
                break;
            }
            case 2: {
                Boolean a = (Boolean) a1;
                NotificationsSettingViewModel viewModel = (NotificationsSettingViewModel) this.viewModel;

                // A false result leaves the settings untouched and still clears loading.
                if (a) {
                    NotificationSettings notificationSettings = viewModel.settings;
                    // Null fields in target mean unchanged. For example, if only enablePost is
                    // false, just that flag is copied.
                    NotificationSettings applied = (NotificationSettings) target;
                    if (applied.enableReminder != null)
                        notificationSettings.enableReminder = applied.enableReminder;
                    if (applied.enableFamily != null)
                        notificationSettings.enableFamily = applied.enableFamily;
                    if (applied.enableDevice != null)
                        notificationSettings.enableDevice = applied.enableDevice;
                    if (applied.enablePost != null)
                        notificationSettings.enablePost = applied.enablePost;
                    if (applied.enableSystem != null)
                        notificationSettings.enableSystem = applied.enableSystem;
                    if (applied.enableEvent != null)
                        notificationSettings.enableEvent = applied.enableEvent;
                    if (applied.enableMarketing != null)
                        notificationSettings.enableMarketing = applied.enableMarketing;
                    if (applied.enableWalk != null)
                        notificationSettings.enableWalk = applied.enableWalk;
                    viewModel.notifyChange(option);
                }

                viewModel.loading.setValue(false);
                break;
            }
            // Covers every kind other than 0, 1 and 2.
            default: {
                UploadResult ur = (UploadResult) a1;
                MeituViewModel vm = (MeituViewModel) viewModel;
                View view = (View) target;
                view.setEnabled(true);
                vm.loading.setValue(false);
                String query = "https://www.garlador.com/app/photo/ai/share?url=" + ur.uploadUrl + "&cache=" + ur.originalUrl + "&f=" + option;
                String activityName = vm.activityName;
                // "&a=" and the activity name are appended only when the name is set.
                UrlRouter.startSlideAnimation(activityName != null ? androidx.concurrent.futures.StringAndMathUtils.concat(query, "&a=", activityName) : query, null, null, view, -1008600);
                ((Activity) view.getContext()).finish();
                break;
            }
        }
    }
}
