/*
 * A GestureDetector subclass that adds no behaviour and passes context and listener straight
 * through.
 */
package post.ui;

import android.content.Context;
import android.view.GestureDetector;

public final class TapGestureDetector extends GestureDetector {
    public TapGestureDetector(Context context, OnGestureListener listener) {
        super(context, listener);
    }
}
