package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

import android.text.format.DateFormat;
import android.view.View;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Calendar;
import java.util.Random;

import callback.ViewCallback;
import eventstore.EventSink;
import transport.TransportContext;
import store.Holder;
import app.session.UserSession;
import app.analytics.ImageUtil;
import app.util3.AndroidUtils;

public final class ImageFileCreator implements ViewCallback, SingleOnSubscribe {
    // The database its actions run on; the database sets it and callers read it under this name.
    public AppDatabase_Impl database;

    public Object view;
    public Object sourcePath;

    public ImageFileCreator(Object view, Object sourcePath) {
        this.view = view;
        this.sourcePath = sourcePath;
    }

    public ImageFileCreator() {
    }

    @Override
    public Object execute() {
        // Loads the events for the transport context inside a single transaction of the sink.
        Holder holder = (Holder) this.view;
        EventSink eventSink = (EventSink) holder.sink;
        eventSink.getClass();
        EventLoader eventLoader = new EventLoader(eventSink, (TransportContext) this.sourcePath);
        return (Iterable) eventSink.runInTransaction(eventLoader);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        View view = (View) this.view;
        Object obj = this.sourcePath;
        StringBuilder sb = new StringBuilder();
        sb.append(view.getContext().getCacheDir().toString());
        sb.append("/");
        // Names look like 417_<yyyyMMdd_HHmmss>.jpg in the cache directory. HH is the 24-hour
        // clock, so only the random 0 to 999 prefix separates names from
        // the same clock reading.
        sb.append(new Random().nextInt(1000));
        sb.append("_");
        sb.append(DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString());
        sb.append(".jpg");
        String targetPath = sb.toString();
        String str = (String) obj;
        String compressImageFile = ImageUtil.compressImageFile(view.getContext(), str, targetPath);
        // A null or empty path from the compressor fails the Single; any other path is emitted as
        // the result.
        if (compressImageFile == null || compressImageFile.isEmpty()) {
            UserSession.emitError("create file fail!", singleEmitter);
        } else {
            singleEmitter.onSuccess(compressImageFile);
        }
    }
}
