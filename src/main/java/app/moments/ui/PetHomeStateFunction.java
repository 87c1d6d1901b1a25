/*
 * Kotlin function callbacks for PetHomeViewModel. Type 0 handles load-state updates: after the
 * source refresh finishes, it keeps pendingRefresh equal to whether the paging adapter is empty.
 * Other types are a mapping step for each incoming PetDetail; they mark the view model as
 * refreshing and return the same pet.
 */
package app.moments.ui;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.moments.PetHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class PetHomeStateFunction implements Function1
{
    public final int type;
    public final PetHomeViewModel viewModel;
    
    public PetHomeStateFunction(final PetHomeViewModel viewModel, final int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final PetHomeViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                final CombinedLoadStates combinedLoadStates = (CombinedLoadStates)o;
                viewModel.getClass();
                if (combinedLoadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    boolean pendingRefresh;
                    if (viewModel.pagingAdapter.getItemCount() == 0) {
                        pendingRefresh = true;
                    }
                    else {
                        pendingRefresh = false;
                    }
                    // Notifying only on a change avoids needless rebinding. For example, 0 items
                    // after a refresh set the flag to true and notify, and a second empty refresh
                    // leaves everything as it is.
                    if (pendingRefresh != viewModel.pendingRefresh) {
                        viewModel.pendingRefresh = pendingRefresh;
                        viewModel.notifyChange(131);
                    }
                }
                return null;
            }
            default: {
                final PetDetail pet = (PetDetail)o;
                // Setting refreshing to true here is what makes PetHomeConsumer type 2 set
                // loadingEvent. The pet id compared below must be non-null.
                viewModel.refreshing = true;
                // refresh the shown pet when the same pet arrives again
                if (viewModel.pet != null && pet.getPetId().equals(viewModel.pet.getPetId())) {
                    viewModel.setPet(pet);
                }
                return pet;
            }
        }
    }
}
