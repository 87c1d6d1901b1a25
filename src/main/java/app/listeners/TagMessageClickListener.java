/*
 * Keeps a TagMessageItemModel owner that onClick never uses, and the click handler body is empty.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.device.tag.TagMessageItemModel;

public final class TagMessageClickListener implements View.OnClickListener {

    public TagMessageItemModel owner;

    @Override
    public void onClick(View view) {
        // Nothing to do on click
    }
}
