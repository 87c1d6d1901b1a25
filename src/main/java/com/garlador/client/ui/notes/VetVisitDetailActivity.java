/*
 * Vet visit note editor; all behaviour comes from the shared detail base, which is given only a
 * layout and a view model class.
 */
package com.garlador.client.ui.notes;

import com.garlador.client.databinding.ActivityVetVisitDetailBinding;

public class VetVisitDetailActivity extends NotesDetailActivity<ActivityVetVisitDetailBinding> {
    @Override
    public final int getLayoutId() {
        return 2131558581;
    }

    @Override
    public final Class getViewModelClass() {
        return NotesDetailViewModel.class;
    }
}
