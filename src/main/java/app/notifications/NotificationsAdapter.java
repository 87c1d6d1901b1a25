/*
 * Feeds paged notifications into list rows. Each row's layout is chosen from the notification's
 * type, and each item is wrapped in a per-row view model that also holds the screen-level view
 * model. The diff callback passed to the superclass decides which rows change when a new page list
 * arrives.
 */
package app.notifications;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.ui.notifications.NotificationsItemView;
import com.garlador.client.ui.notifications.NotificationsViewModel;

public final class NotificationsAdapter extends Paging3Adapter {

    public final NotificationsViewModel viewModel;

    public NotificationsAdapter(NotificationsViewModel viewModel_) {
        super(new NotificationDiffCallback());
        this.viewModel = viewModel_;
    }

    @Override
    public BasicViewModel createViewModel(int position, Object item) {
        NotificationEntity item_ = (NotificationEntity) item;
        return new NotificationsItemView(item_, viewModel);
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Types 6 and 7 share one layout; any unlisted type falls to the default layout, including
        // 0, which getItemViewType reports for a placeholder.
        switch (viewType) {
            case 1:
                return 2131558821;
            case 3:
                return 2131558818;
            case 9:
                return 2131558819;
            case 6:
            case 7:
                return 2131558817;
            default:
                return 2131558820;
        }
    }

    @Override
    public int getItemViewType(int position) {
        NotificationEntity item = (NotificationEntity) getItem(position);
        // A null item stands for a position that is not loaded yet; it reports type 0, which
        // getLayoutResId maps to the default layout.
        return item == null ? 0 : item.getType();
    }
}
