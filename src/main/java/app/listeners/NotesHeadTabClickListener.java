/*
 * Sets the notes head view mode to the integer stored in the clicked view's tag, for example tag
 * "1" gives mode 1. Two change notifications are raised only when the mode changes, and a tag that
 * is not a number makes parseInt throw.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.calendar.NotesHeadModel;

public final class NotesHeadTabClickListener implements View.OnClickListener {

    public NotesHeadModel owner;

    @Override
    public void onClick(View view) {
        NotesHeadModel model = owner;
        String value = (String) view.getTag();
        int mode = Integer.parseInt(value);
        if (mode != model.viewMode) {
            model.viewMode = mode;
            model.notifyChange(232);
            model.notifyChange(233);
        }
    }
}
