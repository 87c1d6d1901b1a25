package media;

import android.net.Uri;
import android.view.View;

/**
 * Receives taps on the rows of an image upload list. Each row passes its own uri; the trailing
 * add row passes null.
 */
public interface PetImageUploader {
    void onItemRemove(View v, Uri uri);

    void onItemClick(View v, Uri uri);
}
