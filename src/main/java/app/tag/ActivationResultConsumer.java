/*
 * Handles the result of a tag activation request: a String on success (kind 0) or a Throwable for
 * any other kind. Both paths first clear the view model's loading flag. A non-empty String is
 * shown as a toast and leaves the screen open. An empty one counts as success: it opens the
 * follow-up screen chosen by the view model's tagType and then finishes the hosting activity.
 */
package app.tag;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.UrlRouter;

import com.garlador.client.data.ImageCacheProvider;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;

import data.access.ActiveCodeInfo;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;

import app.session.UserSession;

public final class ActivationResultConsumer implements Consumer {
    public final int kind;
    public final TagActivationCodeViewModel viewModel;
    public final View view;

    public ActivationResultConsumer(TagActivationCodeViewModel viewModel, View view, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        Toast toast;
        View view1 = view;
        TagActivationCodeViewModel tagActivationCodeViewModel = viewModel;
        switch (kind) {
            default:
                // Every kind other than 0 treats the value as an error and returns here, so the
                // activity stays open.
                Throwable throwable = (Throwable) value;
                tagActivationCodeViewModel.loading.setValue(Boolean.FALSE);
                UserSession.showError(throwable, view1.getContext(), 0);
                return;
            case 0:
                break;
        }
        String str = (String) value;
        tagActivationCodeViewModel.loading.setValue(Boolean.FALSE);
        if (!str.isEmpty()) {
            toast = Toast.makeText(view1.getContext(), str, Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // Reached only with an empty string; scanContent is handed to both follow-up screens. Any
        // tagType, including ones other than 1 and 3, still ends by finishing the activity, which
        // needs the view's context to be an AppCompatActivity.
        str = tagActivationCodeViewModel.scanContent;
        int i = tagActivationCodeViewModel.tagType;
        if (i == 1) {
            UrlRouter.openUrl("https://www.garlador.com/app/device/id_tag/edit", "scan", str, (View) null);
        } else if (i == 3) {
            // Type 3 reads the ActiveCodeInfo stored under "SCAN_DATA_TMP" in the shared cache
            // map; the entry must already be there, since its data field is read with no null
            // check.
            ImageCacheProvider imageCacheProvider = ImageCacheProvider.getInstance();
            ActiveCodeInfo activeCodeInfo =
                    (ActiveCodeInfo) ((ConcurrentHashMap) imageCacheProvider.source).get("SCAN_DATA_TMP");
            WasteBagSettingActivity.openPetCardEdit(activeCodeInfo.data, str);
        }
        ((AppCompatActivity) view1.getContext()).finish();
    }
}
