/*
 * Row model for a single RewardBadge, exposing display getters and click handlers. Images use the
 * badge's level icon path under AppConfig.ossBaseUrl when one is set, otherwise RewardBadge's
 * built-in icon for the level. The name falls back in a similar way to a built-in title. onAction
 * opens the badge's router, then 500 ms later runs a BadgeCloseRunnable. onClose calls the
 * listener with null item and args. equals compares level, rank and reward gift id.
 */
package com.garlador.client.ui.badges;

import app.dispatch2.BadgeCloseRunnable;

import android.os.Handler;
import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.data.RewardBadge;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import app.analytics.UrlRouter;

public class BadgesItemView extends BasicItemModel<RewardBadge> {

    /**
     * Computed by whoever creates the row, e.g. AchievementSectionModel.
     */
    public final boolean showAction;

    public BadgesItemView(RewardBadge data, boolean showAction, ItemBinder listener) {
        super(data, listener);
        this.showAction = showAction;
    }

    public final int getType() {
        // 0 when no badge is attached.
        if (data == null) {
            return 0;
        }
        return data.getLevel();
    }

    public final Object getImageUrl() {
        return data.getLevelIcon() != null ? AppConfig.ossBaseUrl + data.getLevelIcon() :
                RewardBadge.getRewardIcon(data.getLevel());
    }

    public final Object getThumbnailUrl() {
        // Same as getImageUrl but with "_w320" appended to the icon path; without an icon it
        // returns the same built-in icon.
        return data.getLevelIcon() != null ? AppConfig.ossBaseUrl + data.getLevelIcon() + "_w320" :
                RewardBadge.getRewardIcon(data.getLevel());
    }

    public final String getName() {
        if (data == null) {
            return "";
        }
        // Order: levelName if set, else the built-in title for a non-zero level, else "". Level 0
        // with no name therefore gives an empty string.
        return data.getLevelName() == null ? (data.getLevel() != 0 ? RewardBadge.getRewardTitle(data.getLevel()) : "") : data.getLevelName();
    }

    public final boolean isEarned() {
        if (data == null) {
            return false;
        }

        // Level 1 always counts as earned; any other level needs a rank above 0.
        return data.getLevel() == 1 || data.getRank() > 0;
    }

    public void onAction(View view) {
        String url = data.getRouter();
        UrlRouter.runTask(data.getRouterType(), view, url);

        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(new BadgeCloseRunnable(this, view, 0), 500);
    }

    public void onClose(View v) {
        if (listener != null) {
            // In AchievementSectionModel, these nulls are passed on unchanged to that section's
            // own listener.
            listener.onItemBound(v, null, null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof BadgesItemView) {
            BadgesItemView item = (BadgesItemView) o;
            // Fields are read through data on both sides, so both rows must carry a badge. Rewards
            // match when both gift ids are equal or both references are identical, including both
            // null.
            return data.getLevel() == item.data.getLevel() &&
                    data.getRank() == item.data.getRank() &&
                    ((data.reward != null && item.data.reward != null && data.reward.giftId.equals(item.data.reward.giftId))
                            || data.reward == item.data.reward);
        }

        return false;
    }
}
