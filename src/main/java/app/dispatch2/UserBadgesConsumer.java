/*
 * Reactive consumer that feeds an AllBadgesViewModel. Mode 0 takes user entities and passes
 * non-null ones to updateUser; any other mode takes badge counts.
 */
package app.dispatch2;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.badges.AllBadgesViewModel;

import io.reactivex.functions.Consumer;

public final class UserBadgesConsumer implements Consumer {
    public final AllBadgesViewModel viewModel;
    public final int mode;

    @Override
    public final void accept(Object badgeCountObj) {
        switch (this.mode) {
            case 0:
                UserEntity userEntity = (UserEntity) badgeCountObj;
                AllBadgesViewModel viewModel = this.viewModel;
                if (userEntity != null) {
                    viewModel.updateUser(userEntity);
                }
                break;
            default:
                Integer badgeCount = (Integer) badgeCountObj;
                AllBadgesViewModel viewModel2 = this.viewModel;
                // A change is notified only when the count differs. For example, with 3 stored,
                // emitting 3 does nothing, while emitting 4 stores 4 and notifies property id 26.
                if (badgeCount.intValue() != viewModel2.count) {
                    viewModel2.count = badgeCount;
                    viewModel2.notifyChange(26);
                }
        }
    }

    public UserBadgesConsumer(AllBadgesViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
