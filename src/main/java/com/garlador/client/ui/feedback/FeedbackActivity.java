/*
 * Hosts the feedback conversation: a reversed vertical list fed by FeedbackViewModel, a text input
 * and an image button. An image picked under request code 17 becomes a new outgoing FeedbackEntity
 * of type 2, carrying the image's width and height in its extra JSON. That entity is submitted
 * together with the view model's loadingState, which the activity observes. On destroy, a one-off
 * job is started on the io scheduler.
 */
package com.garlador.client.ui.feedback;

import app.ui.InputTextWatcher;

import app.bcs.SwitchObserver;

import app.walk.callbacks.ActionConsumer;

import app.feedback.FeedbackScrollRunnable;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.view.View;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback2.ViewBindingListener;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.im.databinding.ActivityFeedbackBinding;
import com.garlador.client.ui.core.ImageSelectorActivity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import camera.UriPathResolver;

import java.util.ArrayList;

import app.config2.AppConfig;

import app.analytics.ColorUtils2;
import app.analytics.UrlRouter;

import app.businesscard.ViewClickDispatcher;

public class FeedbackActivity extends ImageSelectorActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    public static final int NONE = 0;

    public static void open(View sourceView) {
        UrlRouter.openAnimated(sourceView, "https://www.garlador.com/app/feedback");
    }

    @Override
    public final int getLayoutId() {
        return 2131558480;
    }

    @Override
    public final Class<FeedbackViewModel> getViewModelClass() {
        return FeedbackViewModel.class;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17 with a non-null result Intent is handled. A missing or empty
        // "select_result" list ends the call without sending anything, and only the first path is
        // used when several were picked.
        if (requestCode == 17
                && data != null) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
            if (imagePaths == null || imagePaths.isEmpty()) {
                return;
            }
            View anchor = binding.imageView;
            String path = imagePaths.get(0);
            Size size = UriPathResolver.getImageSize(path);
            // peek(0) reads the first loaded item without triggering a load, and the view model's
            // query orders by timeAdd DESC, so position 0 is the newest. An empty adapter gives id
            // 0; a newest id of 41 gives 42.
            PagingDataAdapter adapter = viewModel.adapter;
            // 新消息的 id 为最新一条 +1
            long id = (adapter.getItemCount() == 0 ? -1L : ((FeedbackEntity) adapter.peek(0)).getFeedbackId()) + 1L;
            FeedbackEntity entity = new FeedbackEntity();
            entity.setFeedbackId(id);
            // Type 2 is the value FeedbackItemModel treats as an image, sizing it from extra and
            // opening a preview on click.
            entity.setType(2);
            entity.setMine(true);
            entity.setTimeAdd(System.currentTimeMillis());
            entity.setUrl(path);
            JsonObject extra = new JsonObject();
            // FeedbackItemModel reads these two properties to compute the displayed size, and
            // falls back to a square when either is missing or zero.
            extra.addProperty("width", Integer.valueOf(size.getWidth()));
            extra.addProperty("height", Integer.valueOf(size.getHeight()));
            entity.setExtra(extra);
            viewModel.addDisposable(
                    ViewBindingListener.getInstance().submitFeedback(anchor.getContext(), entity, viewModel.loadingState));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With reverseLayout true, position 0 is drawn at the bottom, so newest-first data shows
        // the latest message at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Runs once after one second on the Handler bound to the thread calling onCreate.
        new Handler().postDelayed(new FeedbackScrollRunnable(this, 0), 1000);
        viewModel.loadingState.observe(this, new SwitchObserver(this, 19));

        binding.editText.addTextChangedListener(new InputTextWatcher(this, 3));
        ColorUtils2.applyTint(AppConfig.launchCount, binding.imageView);
        binding.imageView.setColorFilter(AppConfig.launchCount,
                PorterDuff.Mode.SRC_IN);
        binding.imageView.setOnClickListener(new ViewClickDispatcher(this, 27));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewBindingListener.getInstance();
        // Emits a single value on an io thread and runs ActionConsumer for it. Nothing waits for
        // the result, so the work may continue after the activity is gone.
        Observable.just(Integer.valueOf(1)).subscribeOn(Schedulers.io()).doOnNext(new ActionConsumer(5)).subscribe();
    }
}
