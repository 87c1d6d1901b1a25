/*
 * A clickable text span that opens the notes list from the clicked view and draws in a fixed
 * colour resource without an underline.
 */
package app.pet.handlers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util3.AndroidUtils;

import com.garlador.client.ui.notes.NotesListActivity;

public final class NotesLinkSpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    public void onClick(@NonNull View view) {
        NotesListActivity.open(view);
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(AndroidUtils.getColor(2131099727));
        // Turning off the default underline leaves the link marked only by its colour.
        ds.setUnderlineText(false);
    }
}
