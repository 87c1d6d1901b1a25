/*
 * Declares a read-only note screen that reuses the check-up read-only layout and its generated
 * binding, with NotesDetailViewModel holding the state.
 */
package com.garlador.client.ui.notes;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityCheckUpReadOnlyBinding;

public class GroomingReadOnlyActivity extends NotesReadOnlyActivity<ActivityCheckUpReadOnlyBinding> {

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_check_up_read_only;
    }

}
