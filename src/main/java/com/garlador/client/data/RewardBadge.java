/*
 * Turns a BadgeEntity into a level-badge row carrying a router and a reward, and supplies per-type
 * title and icon lookups.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;
import app.util3.AndroidUtils;

import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.LvBadgeEntity;

public class RewardBadge extends LvBadgeEntity {

    @AlternateName("routerType")
    private Integer routerType;

    @AlternateName("router")
    private String router;

    @AlternateName("reward")
    public GiftInfo reward;


    /**
     * Types 1 to 5 each get their own string resource; anything else, such as 0 or 9, falls to the
     * shared default. The id is resolved to text through AndroidUtils.getString.
     */
    public static String getRewardTitle(int type) {
        int id;
        switch (type) {
            case 1:
                id = 2132017263;
                break;
            case 2:
                id = 2132017264;
                break;
            case 3:
                id = 2132017265;
                break;
            case 4:
                id = 2132017266;
                break;
            case 5:
                id = 2132017267;
                break;
            default:
                id = 2132017268;
                break;
        }
        return AndroidUtils.getString(id);
    }

    /**
     * Uses the same type ranges as getRewardTitle but returns the raw resource id without
     * resolving it.
     */
    public static Integer getRewardIcon(int type) {
        switch (type) {
            case 1:
                return 2131231952;
            case 2:
                return 2131231954;
            case 3:
                return 2131231956;
            case 4:
                return 2131231958;
            case 5:
                return 2131231960;
            default:
                return 2131231962;
        }
    }


    public RewardBadge() {}

    public RewardBadge(BadgeEntity badge) {
        // Offsets the badge id by 100000, so badge 7 becomes level 100007.
        this.setLevel(badge.getBadgeId() + 100_000);
        this.setLevelName(badge.getBadgeName());
        this.setLevelIcon(badge.getBadgeImg());
        this.setDescription(badge.getDescription());
        // Rank is 1 only when a time is set and is not zero: null or 0L gives 0, and 1234 gives 1.
        this.setRank(((badge.getTime() != null) && (badge.getTime() != 0L)) ? 1 : 0);
        this.router = badge.getRouter();
        this.routerType = badge.getRouterType();
    }

    /**
     * Ignores its argument and leaves every field at its default, like the no-arg constructor.
     */
    public RewardBadge(int i) {}

    public final String getRouter() {
        return this.router;
    }

    public final Integer getRouterType() {
        return this.routerType;
    }

}
