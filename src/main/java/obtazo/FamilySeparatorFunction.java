package obtazo;

import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.ui.obtaZo.FamiliesListViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Separator step of the families list: after the last family (or in an empty list) it inserts the
 * "add family" row, a FamilyEntity whose sort is -999, which FamiliesListAdapter shows with its
 * own layout. Between two families nothing is inserted.
 */
public final class FamilySeparatorFunction implements Function2 {
    public final FamiliesListViewModel viewModel;
    public final int kind;

    public FamilySeparatorFunction(FamiliesListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object before, Object after) {
        if (after != null) {
            return null;
        }
        FamilyEntity addRow = new FamilyEntity();
        addRow.setSort(-999);
        return addRow;
    }
}
