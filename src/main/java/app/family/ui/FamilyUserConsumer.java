/*
 * Handles both outcomes of an Rx call for the family screen in the same way: whether it delivers a
 * count (type 0) or an error (any other type), the view model preloads remote pets for the stored
 * user's member id.
 */
package app.family.ui;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.family.FamilyViewModel;

import io.reactivex.functions.Consumer;

public final class FamilyUserConsumer implements Consumer {
    public final int type;
    public final FamilyViewModel viewModel;
    public final UserEntity user;

    public FamilyUserConsumer(FamilyViewModel familyViewModel, UserEntity userEntity, int i) {
        this.type = i;
        this.viewModel = familyViewModel;
        this.user = userEntity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        FamilyViewModel familyViewModel = this.viewModel;
        switch (i) {
            case 0:
                Integer count = (Integer) obj;
                familyViewModel.getClass();
                // The count is not read; its arrival alone starts the preload.
                familyViewModel.preloadRemotePets(this.user.getMemberId());
                return;
            default:
                Throwable error = (Throwable) obj;
                familyViewModel.getClass();
                familyViewModel.preloadRemotePets(this.user.getMemberId());
                return;
        }
    }
}
