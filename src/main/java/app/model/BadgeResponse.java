/*
 * Plain data holder for a badge response: a count, two badge-entity lists and the reward levels,
 * each field tagged with an alternate name.
 */
package app.model;

import app.annotations.AlternateName;

import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.entity.BadgeEntity;

import java.util.List;

public class BadgeResponse {
    @AlternateName("badgeCount")
    public int badgeCount;
    @AlternateName("badges")
    public List<BadgeEntity> badges;
    @AlternateName("idTagBadges")
    public List<BadgeEntity> idTagBadges;
    @AlternateName("levels")
    public List<RewardBadge> levels;
}
