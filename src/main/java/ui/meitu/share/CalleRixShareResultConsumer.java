/*
 * Handles the outcome of one share-screen request, chosen by kind. After a post is created it
 * closes the screen with RESULT_OK. An upload response becomes a photo row, and a failure shows
 * its message. Each call first restores the triggering view and the loading flag. It then inserts
 * any new photo into the view model's image list and submits a fresh copy to the image adapter.
 */
package ui.meitu.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.meitu.CalleRixShareViewModel;
import com.garlador.client.ui.meitu.data.ShareImageData;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Results of the share screen's requests. Kind 0: the post was created, so the screen closes.
 * Kind 1: an added photo was uploaded and joins the image list. Kind 2: the upload failed.
 * The view that started the request is enabled again in every case.
 */
public final class CalleRixShareResultConsumer implements Consumer {
    /** A post carries at most nine photos. */
    public static final int MAX_IMAGES = 9;

    public final CalleRixShareViewModel viewModel;
    public final View view;
    public final int kind;

    public CalleRixShareResultConsumer(CalleRixShareViewModel viewModel, View view, int kind) {
        this.viewModel = viewModel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // This runs before the branch, so the triggering view and the loading state come back on
        // success and failure alike.
        view.setEnabled(true);
        viewModel.loading.setValue(Boolean.FALSE);
        switch (kind) {
            case 0: {
                // The view's context may be a wrapper, so the activity is found by unwrapping it.
                // If no activity is found, nothing closes.
                Activity activity = findActivity(view.getContext());
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                return;
            }
            case 1: {
                ResponseData response = (ResponseData) obj;
                // Any code other than 200 shows the server's message and adds no photo.
                if (response.getCode() != 200) {
                    Toast.makeText(view.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonObject data = (JsonObject) response.getData();
                ShareImageData image = new ShareImageData(data.get("fileUrl").getAsString(), null, true, viewModel);
                // A width or height that is missing or JSON null comes out as 0 through intOf.
                image.width = intOf(data.get("width"));
                image.height = intOf(data.get("height"));
                addImage(image);
                return;
            }
            default:
                Toast.makeText(view.getContext(), ((Throwable) obj).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The photo goes before the add button; with the ninth photo the add button is dropped.
     */
    private void addImage(ShareImageData image) {
        ArrayList<ShareImageData> images = viewModel.images;
        // A value of -1 means no add-button row (kind 2) is present, and the photo is then
        // appended at the end.
        int addIndex = -1;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).kind == 2) {
                addIndex = i;
                break;
            }
        }
        if (addIndex < 0) {
            images.add(image);
        } else {
            images.add(addIndex, image);
            // Example: eight photos plus the add button make nine entries. Inserting at index 8
            // makes ten, which exceeds MAX_IMAGES, so index 9, the add button, is removed.
            if (images.size() > MAX_IMAGES) {
                images.remove(addIndex + 1);
            }
        }
        // ListAdapter ignores a resubmitted instance of the list it already holds, so a copy is
        // passed to make the change show.
        viewModel.getImageAdapter().submitList(new ArrayList<>(images));
        viewModel.notifyChange(0);
    }

    private static int intOf(JsonElement element) {
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
