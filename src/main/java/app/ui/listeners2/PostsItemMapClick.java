package app.ui.listeners2;

import android.net.Uri;
import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

import app.util3.AndroidUtils;

import java.util.Locale;

/**
 * Opens a map at the post's merchant. merchant must be non-null once post is set.
 */
public final class PostsItemMapClick implements View.OnClickListener {

    public PostsItemModel postsItem;

    @Override
    public void onClick(View v) {

        // Without a post there is nothing to show.
        if (postsItem.post == null) {
            return;
        }

        // Without coordinates, fall back to searching by address
        if (postsItem.merchant.getLat() == 0 && postsItem.merchant.getLng() == 0) {

            AndroidUtils.openMapQuery(v.getContext(), postsItem.merchant.getAddress());
        } else {

            // Latitude 1.5 and longitude 2.25 give "1.500000,2.250000?q=" plus the encoded name
            // and "&radius=2000". The decimal mark is always a period.
            AndroidUtils.openGeo(v.getContext(),
                    String.format(Locale.US, "%f,%f?q=%s&radius=2000", postsItem.merchant.getLat(),
                            postsItem.merchant.getLng(), Uri.encode(postsItem.merchant.getMerchantName())));
        }
    }
}
