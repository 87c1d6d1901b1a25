/*
 * Backs one row of the upload grid, wrapping a single URI and the owning ImageUpdateViewModel.
 * getFileType sorts the URI by path extension into the view type the adapter uses, with 4 for a
 * missing URI. getPreviewUri returns the URI without its query for ordinary files and null for
 * text and office documents. For PDFs it returns a PNG cached under the app's files directory, and
 * otherwise starts background work tied to that file. Clicks are forwarded to the view model.
 */
package com.garlador.client.ui.camera;

import app.dispatch.ActionConsumer2;
import app.dispatch.ResultConsumer;

import app.query.ResponseMapper;

import android.net.Uri;
import android.view.View;

import app.util3.AndroidUtils;

import com.garlador.client.core.BasicViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UploadItemModel extends BasicViewModel {


    public final Uri uri;
    public final ImageUpdateViewModel viewModel;
    public boolean readOnly = false;
    public Uri previewUri;

    public UploadItemModel(Uri uri, ImageUpdateViewModel viewModel) {
        this.uri = uri;
        this.viewModel = viewModel;
    }

    public final int getFileType() {
        // Example: /x/Report.PDF lower-cases to /x/report.pdf and gives 2, while /x/a.jpg matches
        // no suffix and gives 0.
        if (uri == null || uri.getPath() == null) {
            return 4;
        }

        String path = uri.getPath().toLowerCase();
        if (path.endsWith(".pdf")) {
            return 2;
        }
        if (path.endsWith(".txt")
                || path.endsWith(".doc")
                || path.endsWith(".docx")
                || path.endsWith(".xls")
                || path.endsWith(".xlsx")) {
            return 1;
        }
        return 0;
    }


    public final Uri getPreviewUri() {
        if (uri == null || uri.getPath() == null) {
            return null;
        }

        String path = uri.getPath();
        String pathLower = path.toLowerCase();
        if (pathLower.endsWith(".pdf")) {
            // Once previewUri is set, the file check and the background work are skipped on later
            // calls.
            if (previewUri == null) {
                // The PNG name is the PDF's original file name plus .png, so /docs/a.pdf maps to
                // pdf/a.pdf.png under the files directory.
                String name = path.substring(path.lastIndexOf("/") + 1);
                File file = new File(androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder(), AndroidUtils.app.getFilesDir(),
                        "/pdf/", name, ".png"));
                if (file.exists()) {
                    previewUri = Uri.fromFile(file);
                } else {
                    // This call still returns null; the disposable is tracked by this model, and
                    // the result is handled on the main thread.
                    Disposable disposable = Observable.just(uri).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .map(new ResponseMapper(file, 5))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ActionConsumer2(18, this, file), new ResultConsumer(20));
                    addDisposable(disposable);
                }
            }
            return previewUri;
        }

        if (pathLower.endsWith(".txt")
                || pathLower.endsWith(".doc")
                || pathLower.endsWith(".docx")
                || pathLower.endsWith(".xls")
                || pathLower.endsWith(".xlsx")) {
            return null;
        }

        // Only the query is removed; the scheme, path and fragment are kept.
        return uri.buildUpon().clearQuery().build();
    }
    
    /**
     * Forwards the row's URI, which is null for the extra row.
     */
    public void onClick(View v) {
        if (viewModel != null) {
            viewModel.onItemClick(v, uri);
        }
    }


}
