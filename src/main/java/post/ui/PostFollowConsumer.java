/*
 * RxJava consumer for the follow-list view model, whose type decides how each emitted value is
 * handled: type 0 treats it as a follow record and re-subscribes the view model's data, while any
 * other type treats it as a badge list and publishes a badge image URL.
 */
package post.ui;

import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.ui.post.PostFollowListViewModel;

import io.reactivex.functions.Consumer;

import app.config2.AppConfig;

import java.util.List;

import lists.ListUtils;

public final class PostFollowConsumer implements Consumer {
    public final int type;
    public final PostFollowListViewModel viewModel;

    public PostFollowConsumer(PostFollowListViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                PostFollowEntity postFollowEntity = (PostFollowEntity) o;
                viewModel.subscribeData();
                return;
            }
            default: {
                List list = (List) o;
                // The last badge supplies the icon URL, as for the follow items. A null or empty
                // list skips both the URL and the change notification.
                if (list != null && !list.isEmpty()) {
                    // The URL is AppConfig.ossBaseUrl, then the badge image path, then a "_w150"
                    // suffix; property id 24 lets bound views refresh.
                    viewModel.badgeUrl = AppConfig.ossBaseUrl + ((MemberBadgesEntity) ListUtils.getItemAt(1, list)).getBadgeImg() + "_w150";
                    viewModel.notifyPropertyChanged(24);
                }
                return;
            }
        }
    }
}
