package ui.meitu.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import app.config2.ItemBinder;
import app.util3.AndroidUtils;

import com.garlador.client.ui.meitu.CalleRixShareViewModel;
import com.garlador.client.ui.meitu.CalleRixTagVisibilityItemModel;
import com.garlador.client.ui.meitu.data.ShareImageData;

import java.io.File;
import java.util.List;

/**
 * Row clicks of the AI photo share screen. Kind 0 picks the post's visibility, kind 1 sends the
 * photo to the share target whose option id the row carries. (The submit button's listener is
 * app.listeners.CalleRixShareClickListener.)
 */
public final class CalleRixShareClickListener implements ItemBinder {
    public final int kind;
    public final CalleRixShareViewModel value;

    public CalleRixShareClickListener(CalleRixShareViewModel viewModel, int kind) {
        this.value = viewModel;
        this.kind = kind;
    }

    @Override
    public void onItemBound(View view, Object data, Object itemModel) {
        if (kind == 0) {
            selectVisibility((CalleRixTagVisibilityItemModel) itemModel);
        } else {
            shareTo(view, (Integer) data);
        }
    }

    /**
     * Only one visibility option is selected at a time; the chosen one becomes visibilityItem.
     */
    private void selectVisibility(CalleRixTagVisibilityItemModel chosen) {
        List<CalleRixTagVisibilityItemModel> items = value.visibilityAdapter.getCurrentList();
        for (CalleRixTagVisibilityItemModel item : items) {
            item.setSelected(item == chosen);
        }
        value.visibilityItem = chosen;
    }

    /**
     * Option 4 is Instagram, 5 Pinterest and 6 the system share sheet. The first photo's cached
     * file is what is shared.
     */
    private void shareTo(View view, int optionId) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        String path = null;
        for (ShareImageData image : value.images) {
            if (image.kind == 1 && image.content != null) {
                path = image.content;
                break;
            }
        }
        if (path == null) {
            return;
        }
        if (optionId == 5) {
            AndroidUtils.shareToPinterest(context, path);
            Analytics.logEvent("event_ai_share_pinterest");
            return;
        }
        Intent intent = new Intent(optionId == 4 ? "com.instagram.share.ADD_TO_FEED" : Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (optionId == 4) {
            intent.setPackage("com.instagram.android");
        }
        try {
            context.startActivity(optionId == 4 ? intent : Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            // The target app is not installed.
            Toast.makeText(context, 2132018575, Toast.LENGTH_SHORT).show();
        }
        Analytics.logEvent(optionId == 4 ? "event_ai_share_instagram" : "event_ai_share_system");
    }
}
