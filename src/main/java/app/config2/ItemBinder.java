/*
 * Callback receiving an item view with its bound object and type.
 */
package app.config2;

import android.view.View;

public interface ItemBinder {
    void onItemBound(View item, Object e, Object type);
}
