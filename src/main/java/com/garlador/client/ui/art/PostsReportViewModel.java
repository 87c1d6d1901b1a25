/*
 * Holds the report screen's state: the report type and target id from saved state, the chosen
 * reason, whether one was picked, and the dismiss event. While the static reasonsLoaded flag is
 * false, each new instance requests the reason dictionary. The option list comes from a
 * ModelListDataSource over this model and is resubscribed on each screen start.
 */
package com.garlador.client.ui.art;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;
import app.dispatch.ModelListDataSource;

import post.ui.TaggedResponseFunction;

import app.bean.SocialRepository;

import api.DictApi;

import app.query.ResourceHelper;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PostsReportViewModel extends SimpleOptionViewModel<PostsReportItemModel, ReportReasonEntity, ItemOptionBinding> {
    public static boolean reasonsLoaded;
    public ReportReasonEntity selectedReason;
    public long reportId;
    public boolean reported = false;
    public String reasonText;
    public int reportType = 0;

    public final boolean showTitle;

    public final SingleLiveEvent dismissEvent = new SingleLiveEvent<>(false);

    public PostsReportViewModel(SavedStateHandle handle) {
        super();

        // Both values arrive as strings. A non-numeric one makes parseInt or parseLong throw, and
        // a missing one leaves the type or id at 0.
        String type = handle.get("type");
        if (type != null) {
            reportType = Integer.parseInt(type);
        }
        String id = handle.get("id");
        if (id != null) {
            reportId = Long.parseLong(id);
        }
        // Only the presence of the key matters, not its value.
        showTitle = handle.get("b") != null;

        // The flag is static, so it is shared by every instance in the process.
        if (!reasonsLoaded) {
            SocialRepository repository = SocialRepository.getInstance();

            JsonObject object = new JsonObject();
            object.addProperty("type", Integer.valueOf(52));
            // Runs on io and maps the response through TaggedResponseFunction, then hands the
            // result to ActionConsumer variant 2 on the main thread; failures go to
            // ResultConsumer.
            addDisposable(((DictApi) ResourceHelper.getInstance().second).listDicts(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new TaggedResponseFunction(4))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionConsumer(this, 2),
                            new ResultConsumer(20)));

        }

    }


    /**
     * The reason list is fed from the screen's start; the fetched reasons and each opening of the
     * popup refresh it.
     */
    @Override
    public void onActivityStart() {
        subscribeData();
    }

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 0);
    }
}
