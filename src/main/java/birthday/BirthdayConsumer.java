package birthday;

import app.bean.BlessingInfo;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.MilestoneItemView;
import com.garlador.client.ui.family.PetBirthdayItemModel;
import com.garlador.client.ui.family.PetBirthdayV2ViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the birthday screens' loads; {@code kind} selects which: 2 the pet loaded by id for
 * PetBirthdayItemModel, 3 the blessing info (counts, status and growth milestones) for
 * PetBirthdayV2ViewModel.
 */
public final class BirthdayConsumer implements Consumer {
    public final PetBirthdayItemModel model;
    public final int kind;

    public BirthdayConsumer(PetBirthdayItemModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        PetBirthdayItemModel model = this.model;
        if (this.kind == 2) {
            PetDetail pet = (PetDetail) obj;
            model.pet = pet;
            model.updateBirthdayInfo();
            // Property 0 rebinds every field of the birthday card.
            model.notifyChange(0);
            return;
        }
        BlessingInfo info = (BlessingInfo) obj;
        PetBirthdayV2ViewModel viewModel = (PetBirthdayV2ViewModel) model;
        viewModel.apiService = info;
        // Milestones come in time order; those not after now are reached, and the last row is
        // the highlighted one.
        List<MilestoneItemView> rows = new ArrayList<>();
        if (info != null && info.milestones != null) {
            long now = System.currentTimeMillis();
            int size = info.milestones.size();
            for (int i = 0; i < size; i++) {
                BlessingInfo.Milestone milestone = info.milestones.get(i);
                rows.add(new MilestoneItemView(milestone, milestone.time <= now, i == size - 1));
            }
        }
        viewModel.getAdapter().submitList(rows);
        viewModel.notifyChange(0);
    }
}
