/*
 * Sends a report about a post, a comment or a friend when the submit view is clicked. It reads the
 * id, report type, selected reason, free text and showTitle flag from the assigned view model and
 * builds a JSON body from them. It then picks the matching followApi report call from the type.
 * The request runs on the IO scheduler, and its result goes on the Android main thread to two
 * consumers that both receive the clicked view. The model field must be set before any click.
 */
package click2;

import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

import app.bean.SocialRepository;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.art.PostsReportViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.DeviceIdProvider;

public final class ReportSubmitListener implements View.OnClickListener {

    public PostsReportViewModel model;

    @Override
    public void onClick(View view) {
        PostsReportViewModel model = this.model;

        // The view is disabled before the request is built, so it takes no further taps while
        // disabled and cannot start a second report.
        view.setEnabled(false);

        long itemId = model.reportId; // postId, commentId or friendId, depending on reportType
        int reportType = model.reportType;
        boolean showTitle = model.showTitle;

        Single<ResponseData<JsonObject>> single;
        // Type 0 reports a post and type 1 reports a comment; every other value, including
        // negative ones, falls through to the friend report.
        switch (reportType) {
            case 0: {
                SocialRepository repository = SocialRepository.getInstance();
                // selectedReason must be non-null here, because its content is read before any
                // request exists.
                String reason = model.selectedReason.getContent();
                String content = model.reasonText;
                JsonObject object = new JsonObject();
                object.addProperty("postId", itemId);
                object.addProperty("reason", reason);
                // The content key is left out of the body entirely when reasonText is null.
                if (content != null) {
                    object.addProperty("content", content);
                }
                object.addProperty("uuid", DeviceIdProvider.getUuid());
                object.addProperty("blocked", showTitle);
                single = repository.followApi.reportPost(object);
                break;
            }
            case 1: {
                SocialRepository repository = SocialRepository.getInstance();
                String reason = model.selectedReason.getContent();
                String content = model.reasonText;
                JsonObject object = new JsonObject();
                object.addProperty("commentId", itemId);
                object.addProperty("reason", reason);
                if (content != null) {
                    object.addProperty("content", content);
                }
                object.addProperty("uuid", DeviceIdProvider.getUuid());
                object.addProperty("blocked", showTitle);
                single = repository.followApi.reportComment(object);
                break;
            }
            default: {
                SocialRepository repository = SocialRepository.getInstance();
                String reason = model.selectedReason.getContent();
                String content = model.reasonText;
                JsonObject object = new JsonObject();
                object.addProperty("friendId", itemId);
                object.addProperty("reason", reason);
                if (content != null) {
                    object.addProperty("content", content);
                }
                object.addProperty("uuid", DeviceIdProvider.getUuid());
                object.addProperty("blocked", showTitle);
                single = repository.followApi.reportFriend(object);
                break;
            }
        }

        // Subscribing on Schedulers.io keeps the network call off the UI thread, and observeOn
        // moves both callbacks to the main thread so they may touch the view. The resulting
        // Disposable is handed to the model rather than kept in this listener.
        model.addDisposable(
                single.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ActionConsumer2(2, model, view),
                                new ViewActionConsumer(view, 2)
                        )
        );
    }
}
