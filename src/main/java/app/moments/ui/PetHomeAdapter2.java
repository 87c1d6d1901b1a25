package app.moments.ui;

import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.databinding.ItemPetsHomeBinding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.moments.PetHomeViewModel;

import app.family.ui.PetDetailDiffCallback;

/**
 * Pet pages of the pet home pager: one item_pets_home tile per PetDetail, bound to a PetItemModel
 * whose clicks go to the pet home view model. PetHomePageCallback reads the pet of the current
 * page back through peek.
 */
public final class PetHomeAdapter2 extends Paging3Adapter<PetItemModel, ItemPetsHomeBinding, PetDetail> {
    public final PetHomeViewModel viewModel;

    public PetHomeAdapter2(final PetHomeViewModel viewModel) {
        super(new PetDetailDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public final BasicViewModel createViewModel(final int position, final PetDetail pet) {
        return new PetItemModel(pet, this.viewModel);
    }

    @Override
    public final int getLayoutResId(final int viewType) {
        return 2131558839;
    }

    /**
     * Holders made after this call get the owner as their bindings' lifecycle owner.
     */
    public final void attachLifecycle(final LifecycleOwner owner) {
        attachLifecycleOwner(owner);
    }
}
