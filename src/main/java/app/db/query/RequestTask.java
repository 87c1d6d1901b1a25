/*
 * Holds a kind, a target and an extra object whose types depend on the constructor, and acts on
 * the confirm and cancel callbacks of DateChangeListener. For kind 1, confirming requests the
 * device detail for a pet card view model and hands the result to consumers bound to the view, and
 * cancelling re-enables that view. On confirm, other kinds ask the upload service to delete the
 * lost-pet post and report the response on the view. decodeAnimated is a static helper that
 * decodes an image source into an animated drawable.
 */
package app.db.query;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.device.card.PetCardViewModel;
import com.garlador.client.ui.lose.ReportLostActivity;
import com.garlador.client.ui.lose.ReportLostViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import app.callbacks.Callback;
import app.util3.DateChangeListener;
import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import data.access.DeviceRepository;
import app.query.SaveResponseFunction;
import com.bumptech.glide.load.Options;
import resource.AnimatedResult;
import chat.ResponseConsumer;
import app.util.DeviceIdProvider;
import api2.UploadRepository;

/**
 * kind selects the behaviour. Only kind 1 has its own branch in onCancel and onConfirm.
 * Every other kind takes the lost-pet branch of onConfirm, which needs extra to be a
 * ReportLostActivity and target to be a View.
 */
public final class RequestTask implements DateChangeListener {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    public final int kind;
    public final Object target;
    public Object extra;

    /**
     * Kind 0: target and database hold the same database, and extra holds a TableInsertAdapter.
     */
    public RequestTask(AppDatabase_Impl database) {
        this.database = database;
        this.kind = 0;
        this.target = database;
        this.extra = new TableInsertAdapter(9);
    }

    /**
     * The header listener built from width, height and options sizes the decode. Any result other
     * than an AnimatedImageDrawable throws IOException with that drawable in the message, so a
     * still image is never returned.
     */
    public static AnimatedResult decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedResult((AnimatedImageDrawable) drawable, 2);
        } else {
            StringBuilder message = new StringBuilder("Received unexpected drawable type for animated image, failing: ");
            message.append(drawable);
            throw new IOException(message.toString());
        }
    }

    /**
     * For kind 1, owner must be a PetCardViewModel; for other kinds it must be a
     * ReportLostActivity. view is the View that the responses act on.
     */
    public RequestTask(Object owner, View view, int kind) {
        this.kind = kind;
        this.extra = owner;
        this.target = view;
    }

    /**
     * Kind 2: target holds the items and extra holds the callback.
     */
    public RequestTask(ArrayList items, Callback callback) {
        this.kind = 2;
        this.target = items;
        this.extra = callback;
    }

    private void clearState() {
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 1:
                ((View)this.target).setEnabled(true);
            default:
        }
    }

    @Override
    public void onConfirm() {
        Object target = this.target;
        switch (this.kind) {
            case 1:
                DeviceRepository repository = DeviceRepository.getInstance();
                PetCardViewModel viewModel = (PetCardViewModel)this.extra;
                // The detail result is observed on the main thread, both consumers receive the
                // view, and the subscription is handed to the view model.
                viewModel.addDisposable(
                        repository.requestDeviceDetail(3, viewModel.detail.getDeviceId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new ActionConsumer2(19, this, (View)target),
                                        new ViewActionConsumer((View)target, 19)));
                break;
            default:
                ReportLostActivity activity = (ReportLostActivity) this.extra;
                View view = (View) target;
                ReportLostViewModel reportViewModel = activity.viewModel;
                reportViewModel.getClass();
                UploadRepository uploadRepository = UploadRepository.getInstance();
                Long postId = reportViewModel.data.getPostId();
                // Unboxing throws NullPointerException when the post id is null, before any
                // request is sent.
                long postIdValue = postId;
                uploadRepository.getClass();
                JsonObject body = new JsonObject();
                body.addProperty("uuid", DeviceIdProvider.getDeviceId());
                body.addProperty("postId", postId);

                ResponseConsumer onSuccess = new ResponseConsumer(view, 11);
                ResponseConsumer onError = new ResponseConsumer(view, 12);

                // The request is subscribed and first observed on the io scheduler, so the save
                // step runs there with the unboxed id; only the final success or error handler
                // runs on the main thread.
                Disposable d = uploadRepository.service
                        .deleteLostPost(body)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .flatMap(new SaveResponseFunction(postIdValue, 6))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
                // The subscription is kept by the report view model.
                reportViewModel.addDisposable(d);
        }
    }
}
