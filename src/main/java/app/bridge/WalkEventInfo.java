/*
 * Holds the details of one walking challenge on top of the fields inherited from EventEntity. It
 * has no methods and is filled and read field by field. Every field is public and carries an
 * AlternateName whose value equals the field's own name. walkMinDistance is a boxed Float and can
 * be null, while the int, long and boolean fields default to 0 or false when nothing sets them.
 */
package app.bridge;

import app.annotations.AlternateName;

import com.garlador.client.data.BannerInfo;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.UserEntity;

import java.util.List;

/**
 * 挑战活动详情实体类（继承 EventEntity），包含排行榜、奖品、规则等扩展信息
 */
public class WalkEventInfo extends EventEntity {

    /**
     * 本人是否已报名参与
     */
    @AlternateName("isJoined")
    public boolean isJoined;

    /**
     * 挑战活动描述
     */
    @AlternateName("description")
    public String description;

    /**
     * 挑战活动规则链接地址
     */
    @AlternateName("ruleUrl")
    public String ruleUrl;

    /**
     * 挑战目标标题
     */
    @AlternateName("targetTitle")
    public String targetTitle;

    /**
     * 挑战目标介绍
     */
    @AlternateName("targetTip")
    public String targetTip;

    /**
     * 活动最短需要遛狗时间
     */
    @AlternateName("walkMinDuration")
    public int walkMinDuration;

    /**
     * 活动最小里程数
     */
    @AlternateName("walkMinDistance")
    public Float walkMinDistance;

    /**
     * 排名规则
     */
    @AlternateName("rankType")
    public int rankType;

    /**
     * 排行榜
     */
    @AlternateName("ranks")
    public List<RankEntry> ranks;

    /**
     * 当前挑战活动奖品背景色
     */
    @AlternateName("prizeBgColor")
    public String prizeBgColor;

    /**
     * 当前挑战活动奖品背景图
     */
    @AlternateName("prizeImageBg")
    public String prizeImageBg;

    /**
     * 当前挑战活动获奖图片
     */
    @AlternateName("prizeImages")
    public List<String> prizeImages;

    /**
     * 挑战活动广告信息
     */
    @AlternateName("banners")
    public List<BannerInfo> banners;

    /**
     * 挑战活动页面图片
     */
    @AlternateName("activityImage")
    public String activityImage;

    /**
     * 挑战活动发布时间
     */
    @AlternateName("createTime")
    public long createTime;

    /**
     * A static nested class, so an entry holds no reference to a WalkEventInfo and can be built on
     * its own. distance is a boxed Float and may be null, whereas duration and rank default to 0.
     */
    public static class RankEntry {

        /**
         * 用户信息
         */
        @AlternateName("member")
        public UserEntity member;

        /**
         * 遛狗时长
         */
        @AlternateName("duration")
        public int duration;

        /**
         * 遛狗里程
         */
        @AlternateName("distance")
        public Float distance;

        /**
         * 排行名次
         */
        @AlternateName("rank")
        public int rank;
    }
}
