/*
 * Shows a tarot reading result in a list and offers share, delete and save actions from the
 * options menu. startResult opens this screen with request code 1001, which PetTarotActivity
 * checks when the screen closes. The menu depends on the view model's archiveLoaded flag. Each
 * action turns on the view model's loading state, does its work on IO threads, delivers the result
 * to consumers on the main thread, and registers the subscription on the view model.
 */
package com.garlador.client.ui.tarot;

import app.dispatch.ResultConsumer;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.concurrent.futures.StringAndMathUtils;

import app.analytics.UrlRouter;
import app.network.api.TarotApi;
import app.remote.EditTextWatcher;
import app.remote.ResponseMapper;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityTarotResultBinding;
import com.garlador.client.db.entity.TarotArchiveEntity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

import app.util.DeviceIdProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TarotResultActivity extends ToolBarActivity<ActivityTarotResultBinding, TarotResultViewModel> {

    public static final int NONE = 0;

    public static void startResult(TarotShuffleView anchorView, long id, List selectedCardIds, long categoryId) {
        // The URL carries the reading id and the category id. The selected card ids travel
        // separately, as JSON under "params".
        String url = StringAndMathUtils.newBuilderWithLong(id, "https://www.garlador.com/app/tarot/result?id=", "&cId=").append(categoryId).toString();
        String json = JsonUtils2.toJson(selectedCardIds);

        // 1001 is the request code that PetTarotActivity.onActivityResult checks.
        UrlRouter.openRoute(url, "params", json, anchorView, 1001, 0, 0);
    }

    @Override
    public final int getLayoutId() {
        return 2131558576;
    }

    @Override
    public final Class getViewModelClass() {
        return TarotResultViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.enableTranslucentStatusBar();
        ((ConstraintLayout.LayoutParams)this.binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        this.binding.recyclerView.setLayoutManager((new LinearLayoutManager(this)));
        this.viewModel.showResult.observe(this, new TarotResultMenuObserver(this));
        this.binding.actionButton.setOnClickListener(new TarotDialogClickListener(this, 1));
        AndroidUtils.applyPaddingInsets(this.binding.recyclerView);
        // Below API 29 the recycler view keeps its clipping. From Q on, clipToPadding is off, so
        // items can scroll through the inset padding area.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        this.binding.recyclerView.setClipToPadding(false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        TarotResultViewModel model = this.viewModel;
        // When archiveLoaded is null, neither of the first two menus is inflated. When it is true
        // one menu is used, and when it is false the other is used.
        if (model.archiveLoaded != null) {
            if (this.viewModel.archiveLoaded) {
                this.getMenuInflater().inflate(2131689475, menu);
            } else {
                this.getMenuInflater().inflate(2131689502, menu);
            }
        }

        // Inflated in every case, after any menu chosen above.
        this.getMenuInflater().inflate(2131689498, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == 2131361885) {
            TarotResultViewModel model = this.viewModel;
            ConstraintLayout bitmapSource = this.binding.contentLayout;
            // The content bitmap is captured on the main thread before the poster is built on an
            // IO thread.
            Bitmap bitmap = DeviceIdProvider.captureBitmap(bitmapSource);
            model.loadingState.setValue(true);
            Single downstream = Single.create(new TarotSharePosterGenerator(bitmap, bitmapSource));

            Single old = downstream.subscribeOn(Schedulers.io());

            Single newStream = old.observeOn(AndroidSchedulers.mainThread());
            TarotResultShareConsumer activityConsumer = new TarotResultShareConsumer(model, bitmapSource, 0);
            Consumer errConsumer = new ResultConsumer(20);
            Disposable disposable = newStream.subscribe(activityConsumer, errConsumer);
            model.addDisposable(disposable);
        } else if (item.getItemId() == 2131361889) {
            TarotResultViewModel model = this.viewModel;
            ConstraintLayout contentLayout = this.binding.contentLayout;
            // The item is disabled and passed to both consumers, so it cannot be tapped again
            // while the delete request runs.
            item.setEnabled(false);
            model.loadingState.setValue(true);
            EditTextWatcher remote = EditTextWatcher.getInstance();
            TarotArchiveEntity archive = model.archive;
            // A loaded archive supplies the message id. Otherwise it comes from the request that
            // produced this reading.
            String messageId = archive != null ? archive.getMessageId() : model.request.messageId;
            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceIdProvider.getUuid());
            object.addProperty("messageId", messageId);
            model.addDisposable(((TarotApi) remote.tarotApi).deleteTarotRecord(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(2)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TarotResultStateConsumer(model, item, 0), new TarotResultErrorConsumer(model, item, contentLayout, 0)));
        } else if (item.getItemId() == 2131361848) {
            TarotResultViewModel model = this.viewModel;
            ConstraintLayout contentLayout = this.binding.contentLayout;
            ArrayList items = model.items;
            // Saving needs a non-empty list whose last item has status 2. In any other case the
            // tap does nothing.
            if (!items.isEmpty()) {
                TarotResultItemModel lastItem = (TarotResultItemModel) StringAndMathUtils.nthFromEnd(1, items);
                // Only a finished reading can be saved.
                if (lastItem.status == 2) {
                    item.setEnabled(false);
                    model.loadingState.setValue(true);
                    EditTextWatcher remote = EditTextWatcher.getInstance();
                    TarotArchiveEntity archive = model.archive;
                    String messageId = archive != null ? archive.getMessageId() : model.request.messageId;
                    // Without an archive, model.pet must be non-null here, because its id is
                    // unboxed.
                    long petId = archive != null ? archive.getPetId() : model.pet.getPetId().longValue();
                    ArrayList cardIds = model.cardIds;
                    long categoryId = model.categoryId;
                    String content = model.description.toString();
                    Boolean liked = lastItem.rating;
                    String rating;
                    // A rating of null leaves the "rating" property out of the JSON, true sends
                    // "like" and false sends "dislike".
                    if (liked == null) {
                        rating = null;
                    } else if (liked) {
                        rating = "like";
                    } else {
                        rating = "dislike";
                    }
                    JsonObject object = new JsonObject();
                    object.addProperty("uuid", DeviceIdProvider.getUuid());
                    object.addProperty("messageId", messageId);
                    object.addProperty("petId", Long.valueOf(petId));
                    object.add("ids", JsonUtils2.gson.toJsonTree(cardIds));
                    object.addProperty("categoryId", Long.valueOf(categoryId));
                    object.addProperty("content", content);
                    if (rating != null) {
                        object.addProperty("rating", rating);
                    }
                    model.addDisposable(((TarotApi) remote.tarotApi).saveTarotRecord(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                            .flatMap(new ResponseMapper(0)).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TarotResultStateConsumer(model, item, 1), new TarotResultErrorConsumer(model, item, contentLayout, 1)));
                }
            }
        } else {
            return super.onOptionsItemSelected(item);
        }

        // Returns false even after handling share, delete or save. Only unmatched items go to the
        // superclass.
        return false;
    }
}
