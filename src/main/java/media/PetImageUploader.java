package media;

import android.net.Uri;
import android.view.View;

/**
 * Receives taps on the rows of an image upload list: a tap on the picture, and a tap on its
 * remove button. Each call carries the row's view and the picture's uri.
 */
public interface PetImageUploader {

    void onItemRemove(View v, Uri uri);

    void onItemClick(View v, Uri uri);
}
