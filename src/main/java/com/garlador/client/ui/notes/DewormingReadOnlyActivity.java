/*
 * Read-only deworming note screen that supplies only its layout and the shared note detail view
 * model.
 */
package com.garlador.client.ui.notes;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityCheckUpReadOnlyBinding;

public class DewormingReadOnlyActivity
        extends NotesReadOnlyActivity<ActivityCheckUpReadOnlyBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_deworming_read_only;
    }

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }
}
