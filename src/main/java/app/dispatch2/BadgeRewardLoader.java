/*
 * Serves two Rx sources from one list. As an ObservableOnSubscribe it reads the list as badge
 * items and emits one badge item, then completes. As a SingleOnSubscribe it reads the same list as
 * image URLs, asks Glide to preload each one and succeeds with true. The list contents must match
 * the source built from it.
 */
package app.dispatch2;

import app.session.UserSession;
import app.util3.AndroidUtils;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.badges.BadgesItemView;
import com.garlador.client.ui.vip.VIPViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

public final class BadgeRewardLoader implements ObservableOnSubscribe, SingleOnSubscribe {
    public final ArrayList items;

    public BadgeRewardLoader(ArrayList items) {
        this.items = items;
    }

    // Emits the badge of a newly reached level when it carries a gift, otherwise an empty badge item.
    @Override
    public void subscribe(ObservableEmitter emitter) {
        boolean hasReward;
        String giftName;
        UserEntity user = UserSession.getCurrentUser();
        Integer oldLevel = DataCache.getInstance().getInt("cur_level" + user.getMemberId());
        // Three guards apply: the level must be known, differ from the value cached under
        // "cur_level" plus the member id, and fit within the list. For example, level 3 picks
        // index 2, but with only two items the placeholder is emitted.
        if (user.getLevel() != null && !user.getLevel().equals(oldLevel) && this.items.size() >= user.getLevel()) {
            BasicItemModel newBadgeItem = (BadgesItemView) this.items.get(user.getLevel() - 1);
            RewardBadge data = (RewardBadge) newBadgeItem.data;
            hasReward = data.reward != null && (giftName = data.reward.giftName) != null ? !giftName.isEmpty() : false;
            if (hasReward) {
                emitter.onNext(newBadgeItem);
            } else {
                emitter.onNext(new BadgesItemView(null, true, null));
            }
        } else {
            emitter.onNext(new BadgesItemView(null, true, null));
        }
        emitter.onComplete();
    }

    // Starts loading each listed image, then reports success.
    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        for (String icon : (ArrayList<String>) this.items) {
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(AndroidUtils.app).load(icon);
            request.getClass();
            // preload only starts Glide's asynchronous loads, so onSuccess fires right after the
            // loop without waiting for any image to arrive.
            request.preload();
        }
        singleEmitter.onSuccess((Object) true);
    }
}
