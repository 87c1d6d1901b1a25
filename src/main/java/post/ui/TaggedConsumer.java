package post.ui;

import app.config2.AppConfig;

import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.ui.post.PostsItemModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Results for a post list item. Kind 0 takes the author's badge list (the last badge is shown,
 * as for comments); kind 1 takes the answer of a mark/unmark request for the item's article.
 */
public final class TaggedConsumer implements Consumer {
    public final PostsItemModel model;
    public final int kind;

    public TaggedConsumer(PostsItemModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        PostsItemModel model = this.model;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                // A null or empty list leaves the badge unset.
                if (list != null && !list.isEmpty()) {
                    model.badgeUrl = AppConfig.ossBaseUrl + ((MemberBadgesEntity) list.get(list.size() - 1)).getBadgeImg() + "_w150";
                    model.notifyChange(24);
                }
                return;
            }
            default: {
                // The request asked for the inverse of the marked flag; a true answer applies it.
                if (Boolean.TRUE.equals(obj) && model.petPlace != null) {
                    model.petPlace.setFavorite(!model.petPlace.getFavorite());
                    model.notifyChange(0);
                }
            }
        }
    }
}
