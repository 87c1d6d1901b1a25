/*
 * Only checks that an item model is bound, throwing NullPointerException otherwise; the click
 * triggers no further action.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.family.MemorialDateItemModel;

import java.util.Objects;

public final class MemorialDateClickListener implements View.OnClickListener {

    public MemorialDateItemModel itemModel;
    @Override
    public void onClick(View view) {
        MemorialDateItemModel itemModel = this.itemModel;
        Objects.requireNonNull(itemModel);
    }
}
