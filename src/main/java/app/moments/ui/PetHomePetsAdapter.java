package app.moments.ui;

import androidx.lifecycle.LifecycleOwner;

import app.family.ui.PetDetailDiffCallback;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.moments.PetHomeViewModel;

/**
 * The pets of the pet home screen, one page each; the page shown picks the pet whose moments
 * are listed (PetHomePageCallback).
 */
public final class PetHomePetsAdapter extends Paging3Adapter<PetItemModel, androidx.databinding.ViewDataBinding, PetDetail> {
    public final PetHomeViewModel viewModel;

    public PetHomePetsAdapter(final PetHomeViewModel viewModel) {
        super(new PetDetailDiffCallback());
        this.viewModel = viewModel;
    }

    /**
     * Bindings created from now on get this owner; the pets pager is re-attached to each new one.
     */
    public final void attachLifecycle(final LifecycleOwner owner) {
        attachLifecycleOwner(owner);
    }

    @Override
    public final BasicViewModel createViewModel(final int position, final PetDetail pet) {
        return new PetItemModel(pet, viewModel);
    }

    @Override
    public final int getLayoutResId(final int viewType) {
        // item_pets_home
        return 2131558839;
    }
}
