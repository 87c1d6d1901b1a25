/*
 * Wraps one note as a list row for binding. The constructor resolves the icon, background and
 * label resources and the formatted date once, from the note's type and date. openNote serializes
 * a "look" action that carries the note and routes to the view page for that type. getAvatarUrl
 * builds the profile image address on demand.
 */
package com.garlador.client.ui.notes;

import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;

import app.analytics.UrlRouter;
import app.codec2.NoteUrlHelper;
import app.codec2.NoteAction;
import app.config2.AppConfig;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.NoteDetail;

public class NotesItemViewModel extends BasicViewModel {

    public final NoteDetail note;

    public final int iconResId;
    public final int backgroundResId;
    public final int labelResId;
    public final String dateText;

    public NotesItemViewModel(NoteDetail note) {
        this.note = note;
        // Types 10 and above share one fixed set of resources, while lower types index the
        // per-type arrays; for example, type 3 reads element 3 of each array, and type 12 takes
        // the fixed ids.
        iconResId = note.getType() >= 10 ? 2131232172 : NoteUrlHelper.iconResIds[note.getType()];
        backgroundResId = note.getType() >= 10 ? 2131232069 : NoteUrlHelper.iconResIdsAlt[note.getType()];
        labelResId = note.getType() >= 10 ? 2132018147 : NoteUrlHelper.titleResIdsExt[note.getType()];

        dateText = TimeFormatter.formatMonthDayDate(note.getDate());
    }

    public final void openNote(View v) {
        NoteAction params = new NoteAction();
        params.action = "look";
        params.note = note;
        params.editable = true;
        String url = NoteUrlHelper.getViewUrl(note.getType());

        UrlRouter.openUrl(url, "params", JsonUtils2.gson.toJson(params), v);
    }

    public final String getAvatarUrl() {
        // Returns null when the note has no profile path. Otherwise it concatenates the configured
        // storage base, the path and the "_150x150" suffix.
        if (note.profileUrl == null) {
            return null;
        } else {
            return StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), note.profileUrl, "_150x150");
        }
    }


}
