/*
 * Handles the server response to uploading the file at the given path. On code 200 the returned
 * url is attached to the note under the file's name; otherwise the response error is shown. In
 * both outcomes the loading flag is cleared, and both type branches run the same steps.
 */
package app.notes;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class NotesDetailExportConsumer implements Consumer {
    public final int type;
    public final NotesDetailViewModel model;
    public final String path;
    public final View view;

    public NotesDetailExportConsumer(NotesDetailViewModel notesDetailViewModel, String str, View view, int i) {
        this.type = i;
        this.model = notesDetailViewModel;
        this.path = str;
        this.view = view;

    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        NotesDetailViewModel notesDetailViewModel = this.model;
        switch (i) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() == 200) {
                    String str = this.path;
                    // The name is the text after the last slash, so "/a/b/photo.jpg" gives
                    // "photo.jpg". A path with no slash gives lastIndexOf -1, so the whole path is
                    // kept.
                    String fileName = str.substring(str.lastIndexOf("/") + 1);
                    // The data must be a JSON object with a "url" member. If the key is absent,
                    // get returns null and the call throws, which also skips clearing loading.
                    String url = ((JsonObject) responseData.getData()).get("url").getAsString();
                    notesDetailViewModel.addAttachment(url, fileName);
                } else {
                    ErrorHandler.showResponseError(responseData, this.view.getContext(), 0);
                }
                // Loading is cleared after either outcome, so a failed upload does not leave the
                // screen in its loading state.
                notesDetailViewModel.loading.setValue(false);
                break;
            default:
                ResponseData responseData2 = (ResponseData) obj;
                if (responseData2.getCode() == 200) {
                    String str = this.path;
                    String fileName = str.substring(str.lastIndexOf("/") + 1);
                    String url = ((JsonObject) responseData2.getData()).get("url").getAsString();
                    notesDetailViewModel.addAttachment(url, fileName);
                } else {
                    ErrorHandler.showResponseError(responseData2, this.view.getContext(), 0);
                }
                notesDetailViewModel.loading.setValue(false);
                break;
        }
    }
}
