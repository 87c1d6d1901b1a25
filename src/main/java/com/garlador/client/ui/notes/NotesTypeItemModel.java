/*
 * Option item for a note type in a picker; its label is the localized title for the type's value.
 */
package com.garlador.client.ui.notes;

import app.codec2.NoteUrlHelper;
import app.config2.ItemBinder;
import app.util3.AndroidUtils;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;

public class NotesTypeItemModel extends OptionItemModel<NoteUrlHelper> {
    public NotesTypeItemModel(ValueHolder data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }

    @Override
    public final String getLabel() {
        NoteUrlHelper type = data;

        // Values below 10 index the per-type title array, and 10 and above share one fixed title,
        // as in NotesItemViewModel.
        int titleResId = type.value < 10 ? NoteUrlHelper.titleResIdsExt[type.value] : 2132018147;

        return AndroidUtils.getString(titleResId);
    }
}
