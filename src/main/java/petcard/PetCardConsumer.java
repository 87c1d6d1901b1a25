/*
 * Handles RxJava results for the pet card view model: kind 0 receives the pet list, and any other
 * kind receives a walk rank summary. Kind 0 fills the card adapter. The list it stores is what the
 * page callback later reads to fetch walks for the selected pet.
 */
package petcard;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.device.card.PetCardItemModel;
import com.garlador.client.ui.device.card.PetCardViewModel;
import com.garlador.client.ui.walk.data.WalkRankSummary;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class PetCardConsumer implements Consumer {

    public final int kind;
    public final PetCardViewModel model;

    public PetCardConsumer(PetCardViewModel petCardViewModel, int kind) {
        this.kind = kind;
        this.model = petCardViewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                final List petList = (List) value;
                final PetCardViewModel model1 = this.model;
                // The raw entity list is kept so that pager positions can be mapped back to pets;
                // progress receives its size.
                model1.cards = petList;
                model1.progress.setValue(petList.size());
                final ArrayList list = new ArrayList<>(petList.size());
                for (PetEntity entity : (List<PetEntity>) petList) {
                    list.add(new PetCardItemModel(entity));
                }
                // The adapter is created lazily and then reused, so each later list is diffed
                // against the one before.
                if (model1.lifecycleHelper == null) {
                    model1.lifecycleHelper = new PetCardAdapter();
                }
                model1.lifecycleHelper.submitList(list);
                return;
            }
            default: {
                final WalkRankSummary summary = (WalkRankSummary) value;
                final PetCardViewModel model1 = this.model;
                // An equal summary is ignored; only a changed summary is stored and followed by
                // the nine property notifications.
                if (!summary.equals(model1.walkData)) {
                    model1.walkData = summary;
                    model1.notifyChange(312);
                    model1.notifyChange(313);
                    model1.notifyChange(314);
                    model1.notifyChange(123);
                    model1.notifyChange(124);
                    model1.notifyChange(125);
                    model1.notifyChange(50);
                    model1.notifyChange(51);
                    model1.notifyChange(52);
                }
                return;
            }
        }
    }
}
