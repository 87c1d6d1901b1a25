/*
 * Row whose content is the note text, a space and a link text, with NotesLinkSpan covering the
 * space and the link.
 */
package com.garlador.client.ui.pet;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import app.pet.handlers.NotesLinkSpan;
import app.util3.AndroidUtils;

import com.garlador.client.R;

public class PetNotesItemModel extends PetInfoV2ItemModel {
    public PetNotesItemModel(int title, String value) {
        super(title, value);
    }

    @Override
    public final CharSequence getContent() {
        // value must be non-null. The span starts at value.length(), so it includes the separating
        // space.
        SpannableStringBuilder ssb = new SpannableStringBuilder(
                value + " " + AndroidUtils.getString(R.string.pet_health_notes_link_text));

        ssb.setSpan(new NotesLinkSpan()
                , value.length()
                , ssb.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
