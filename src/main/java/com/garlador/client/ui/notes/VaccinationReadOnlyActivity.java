/*
 * Read-only vaccination note screen that uses the check-up read-only binding type, its own layout
 * and the shared detail view model.
 */
package com.garlador.client.ui.notes;

import com.garlador.client.databinding.ActivityCheckUpReadOnlyBinding;

public class VaccinationReadOnlyActivity extends NotesReadOnlyActivity<ActivityCheckUpReadOnlyBinding> {

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558579;
    }
}
