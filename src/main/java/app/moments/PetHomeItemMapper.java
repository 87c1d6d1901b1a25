package app.moments;

import com.garlador.client.ui.moments.MomentsItemModel;
import com.garlador.client.ui.moments.PetHomeViewModel;

import com.garlador.client.db.entity.MomentDetail;

import kotlin.jvm.functions.Function1;

/**
 * Paging map step of the pet home page: each loaded moment becomes a MomentsItemModel whose
 * clicks go to the view model. kind is kept as given by the caller (1).
 */
public final class PetHomeItemMapper implements Function1 {
    public final PetHomeViewModel viewModel;
    public final int kind;

    public PetHomeItemMapper(PetHomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return new MomentsItemModel((MomentDetail) item, this.viewModel);
    }
}
