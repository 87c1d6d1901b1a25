/*
 * Rx consumer that feeds results into the BCS main view model, with one mode per stream. Mode 0
 * takes the pet detail and starts loading the matching BCS table, mode 1 takes the loaded article
 * and rebuilds the option rows and titles, and any other mode treats the value as an error. Each
 * branch casts the payload to the type its mode expects, so a consumer must be subscribed only to
 * the stream carrying that type.
 */
package app.bcs;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.testing.BCSMainItemView;
import com.garlador.client.ui.testing.BCSMainViewModel;

import article.ArticleModel;
import app.session.UserSession;
import app.util3.AndroidUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class BcsMainResultConsumer implements Consumer {

    public final int mode;
    public final BCSMainViewModel viewModel;

    public BcsMainResultConsumer(BCSMainViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object data) {

        var vm=viewModel;
        switch(mode){
            case 0:

                PetDetail petDetail = (PetDetail) data;
                vm.setPetDetail(petDetail);
                vm.saveEvent.setValue(true);
                // Only an exact "cat" breed type selects the cat table; null or any other value
                // falls back to the dog table.
                String type = "cat".equals(petDetail.breedType) ? "BCS-CAT" : "BCS-DOG";
                vm.loadBcsTable(type);
            break;
            case 1:
                ArticleModel article = (ArticleModel) data;
                vm.dataLiveData.setValue(false);
                vm.petCache = article;
                vm.notifyChange(116);
                vm.notifyChange(403);
                vm.notifyChange(401);
                // With no options, the adapter list and the titles array keep their previous
                // contents.
                if (vm.petCache.options != null) {
                    ArrayList items = new ArrayList<>();
                    int size = vm.petCache.options.size();
                    vm.options = new String[size];

                    // Rows and titles are filled at the same index, so options[i] is the title of
                    // the i-th row.
                    for (int i = 0; i < size; ++i) {
                        ArticleModel.ArticleData item = vm.petCache.options.get(i);
                        BCSMainItemView model = new BCSMainItemView(item);
                        items.add(model);
                        vm.options[i] = item.title;
                    }

                    vm.lifecycleHelper.submitList(items);
                    vm.notifyChange(21);
                    // Selection resets to the first option only when it was elsewhere, so the
                    // three index-related notifications fire only on an actual change.
                    if (vm.currentIndex != 0) {
                        vm.currentIndex = 0;
                        vm.notifyChange(344);
                        vm.notifyChange(325);
                        vm.notifyChange(324);
                    }

                }
            break;
            default:
                // Error mode reports through the session error handler, then clears the data flag
                // just as mode 1 does.
                Throwable t = (Throwable) data;
                UserSession.handleError(t, AndroidUtils.app, 0);
                vm.dataLiveData.setValue(false);
            break;
        }

    }
}
