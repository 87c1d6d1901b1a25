/*
 * Builds the SQL and the parameter bindings that Room uses to write one entity type into its own
 * SQLite table, with the final int tableId choosing the table. Room's EntityInsertAdapter prepares
 * a statement from createQuery and then calls bind with the entity being inserted, so both methods
 * switch on the same tableId. For each id, the order of columns in the query string is the
 * contract: bind must fill placeholder 1 with the first listed column, placeholder 2 with the
 * second, and so on. The only state is tableId, and it never changes after construction, so one
 * instance always serves one table.
 */
package app.db.query;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.util3.JsonUtils2;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TarotArchiveEntity;
import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;

import java.util.List;

/**
 * Insert adapter shared by several entity tables; tableId selects the table, its query and its bindings.
 */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Fixed at construction, so createQuery and bind always agree on the table for one instance.
     * Values 0 to 20 each pick one table; every other value picks ObtaRioInventory.
     */
    public final int tableId;

    /**
     * Any int is accepted without a check, so the id-to-table mapping is enforced only by the two
     * switches, which must stay in step.
     */
    public MultiEntityInsertAdapter(final int tableId) {
        // The parent needs no arguments, and all table-specific behaviour comes from tableId.
        super();
        this.tableId = tableId;
    }

    /**
     * Returns a constant SQL string for the table that tableId selects, and that string fixes the
     * parameter layout bind must follow. Under SQLite's INSERT OR REPLACE, a row that clashes with
     * an existing primary or unique key replaces the old row. INSERT OR IGNORE leaves the old row
     * and skips the new one.
     */
    @Override
    public final String createQuery() {
        // Every case returns directly, so no break statements are needed here, unlike in bind.
        switch (this.tableId) {
            case 0:
                // Six columns and six placeholders: bind's case 0 fills positions 1 to 6 in this
                // order, type through routerType.
                return "INSERT OR REPLACE INTO `PostTags` (`type`,`relateId`,`postId`,`title`,`router`,`routerType`) VALUES (?,?,?,?,?,?)";
            case 1:
                // Four placeholders; bind's case 1 fills postId at 1, url at 2, width at 3 and
                // height at 4.
                return "INSERT OR REPLACE INTO `PostImages` (`postId`,`url`,`width`,`height`) VALUES (?,?,?,?)";
            case 2:
                // Same columns as case 3, but keeps existing rows
                return "INSERT OR IGNORE INTO `Posts` (`postId`,`url`,`memberId`,`nickName`,`profileUrl`,`likedCount`,`liked`,`sort`,`imageWidth`,`imageHeight`,`commentCount`,`timePost`,`avatarFrameUrl`,`level`,`levelName`,`levelIcon`,`content`,`address`,`enableKol`,`vipLevel`,`activityIds`,`type`,`imageCount`,`statusFollowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // A Posts row whose key clashes with an existing one overwrites it here, while
                // case 2 keeps the old row; both branches bind the same 24 values.
                return "INSERT OR REPLACE INTO `Posts` (`postId`,`url`,`memberId`,`nickName`,`profileUrl`,`likedCount`,`liked`,`sort`,`imageWidth`,`imageHeight`,`commentCount`,`timePost`,`avatarFrameUrl`,`level`,`levelName`,`levelIcon`,`content`,`address`,`enableKol`,`vipLevel`,`activityIds`,`type`,`imageCount`,`statusFollowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Seven placeholders, matched by bind's case 4 with postId and petId first and
                // sort last.
                return "INSERT OR REPLACE INTO `PostPetTags` (`postId`,`petId`,`nickName`,`profileUrl`,`breedName`,`sex`,`sort`) VALUES (?,?,?,?,?,?,?)";
            case 5:
                // Sixteen placeholders; mention at position 7 is written as JSON text by bind, and
                // liked comes before likedCount at 14 and 15.
                return "INSERT OR REPLACE INTO `PostComments` (`commentId`,`memberId`,`nickName`,`profileUrl`,`content`,`timeComment`,`mention`,`postId`,`sort`,`avatarFrameUrl`,`level`,`levelName`,`levelIcon`,`liked`,`likedCount`,`vipLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // The ReportReasons table is filled from FixedDictImp objects in bind's case 6,
                // with id at 1 and content at 2.
                return "INSERT OR REPLACE INTO `ReportReasons` (`id`,`content`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `PostLiked` (`id`,`memberId`,`nickName`,`profileUrl`,`avatarFrameUrl`,`postId`,`sort`,`level`,`levelName`,`levelIcon`,`vipLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // lng and lat sit at positions 4 and 5, and bind writes them as doubles, so these
                // are the only floating-point columns in this table.
                return "INSERT OR REPLACE INTO `Merchants` (`memberId`,`merchantName`,`profileUrl`,`lng`,`lat`,`address`,`businessScope`,`businessTime`,`contactPhone`,`url`,`imageWidth`,`imageHeight`,`claimed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `MemberBadges` (`memberId`,`badgeImg`) VALUES (?,?)";
            case 10:
                // The column list starts with owner and memberId, which bind writes at 1 and 2
                // without null checks.
                return "INSERT OR REPLACE INTO `PostFollowed` (`owner`,`memberId`,`nickName`,`profileUrl`,`level`,`levelName`,`levelIcon`,`statusFollowed`,`avatarFrameUrl`,`enableKol`,`vipLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                // content is the first column and remindId the fourth, so the placeholder
                // positions do not start with the id; bind's case 11 follows this exact order.
                return "INSERT OR REPLACE INTO `Reminders` (`content`,`repeat`,`timeStart`,`remindId`,`petId`,`title`,`timeNext`,`type`,`timeComplete`,`completed`,`addMemberId`,`enableShare`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `RemindersShadow` (`id`,`remindId`,`time`) VALUES (?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `SpinGifts` (`recordId`,`giftId`,`giftName`,`giftImg`,`giftType`,`router`,`routerType`,`timeAdd`,`activityId`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 14:
                // itemList at position 2 receives a JSON string that bind builds from the entity's
                // list.
                return "INSERT OR REPLACE INTO `TarotArchives` (`messageId`,`itemList`,`petId`,`time`,`categoryId`,`categoryName`,`content`,`rating`) VALUES (?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `TarotCategories` (`categoryId`,`categoryName`,`description`,`iconUrl`) VALUES (?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `Tasks` (`id`,`title`,`subtitle`,`image`,`router`,`routerType`,`petId`,`type`,`pawprints`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `Popups` (`id`,`title`,`subtitle`,`image`,`router`,`routerType`,`interval`,`startTime`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 18:
                // weight is the last of five columns, and bind writes it as a double or as NULL.
                return "INSERT OR REPLACE INTO `BCSRecords` (`id`,`petId`,`time`,`result`,`weight`) VALUES (?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `WeightRecords` (`id`,`time`,`weight`,`petId`) VALUES (?,?,?,?)";
            case 20:
                // Ten placeholders; distance at 8 is bound as a double, poop and pee at 9 and 10
                // as longs.
                return "INSERT OR REPLACE INTO `WalkRecords` (`walkId`,`walkGroupId`,`timeStart`,`timeEnd`,`step`,`calorie`,`petId`,`distance`,`poop`,`pee`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // Any tableId other than 0 to 20, such as 21 or -1, reaches this query. An
            // out-of-range id does not fail here; it quietly targets ObtaRioInventory.
            default:
                return "INSERT OR REPLACE INTO `ObtaRioInventory` (`propId`,`quantity`,`propName`,`propIcon`,`propImage`,`useScore`,`useLuckValue`,`type`,`effect`,`acquisition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts entity to the class that matches tableId, then binds its fields to positions numbered
     * from 1, in the same order as the column list from createQuery. Nullable getters are checked
     * and sent to bindNull; other values go straight to bindLong, bindDouble or bindText. Booleans
     * become 1 or 0. If bind and createQuery disagree on order, values land in the wrong columns
     * without any error, and an entity of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public final void bind(final SQLiteStatement statement, final Object entity) {
        switch (this.tableId) {
            case 0: {
                // The cast fails with ClassCastException if a caller pairs a tableId-0 adapter
                // with any other entity class.
                final PostTagEntity typedEntity = (PostTagEntity) entity;
                // type is bound without a null check, so column 1 always receives an integer for
                // this table.
                statement.bindLong(1, typedEntity.getType());
                // A null relateId must be sent with bindNull, because bindLong takes a primitive
                // long and could not carry a missing value.
                if (typedEntity.getRelateId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, typedEntity.getRelateId());
                }
                // postId goes to position 3 unconditionally, between relateId and title, matching
                // the column list.
                statement.bindLong(3, typedEntity.getPostId());
                if (typedEntity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getTitle());
                }
                if (typedEntity.getRouter() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getRouter());
                }
                if (typedEntity.getRouterType() == null) {
                    statement.bindNull(6);
                } else {
                    // routerType is nullable for PostTags, unlike TaskEntity and PopupEntity,
                    // which bind it without a check.
                    statement.bindLong(6, typedEntity.getRouterType());
                }
            }
                // Without this break, control would fall into case 1, cast the same PostTagEntity
                // to PostImageEntity and throw.
                break;
            case 1: {
                final PostImageEntity typedEntity = (PostImageEntity) entity;
                // postId is bound unconditionally, while url, width and height may each become
                // NULL.
                statement.bindLong(1, typedEntity.getPostId());
                if (typedEntity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getUrl());
                }
                if (typedEntity.getWidth() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, typedEntity.getWidth());
                }
                if (typedEntity.getHeight() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, typedEntity.getHeight());
                }
            }
                break;
            case 2: {
                // Cases 2 and 3 bind identically because both queries share one column list. A
                // change to either column list, or to either block, has to be made in both.
                final PostEntity typedEntity = (PostEntity) entity;
                // postId is nullable here, so a post without an id is written with NULL in the
                // first column.
                if (typedEntity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, typedEntity.getPostId());
                }
                if (typedEntity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getUrl());
                }
                if (typedEntity.getMemberId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, typedEntity.getMemberId());
                }
                if (typedEntity.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getNickName());
                }
                if (typedEntity.getProfileUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getProfileUrl());
                }
                // likedCount and sort are bound without null checks, while the counters around
                // them such as commentCount are nullable.
                statement.bindLong(6, typedEntity.getLikedCount());
                // The boolean liked is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(7, typedEntity.isLiked() ? 1 : 0);
                statement.bindLong(8, typedEntity.getSort());
                if (typedEntity.getImageWidth() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, typedEntity.getImageWidth());
                }
                if (typedEntity.getImageHeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, typedEntity.getImageHeight());
                }
                if (typedEntity.getCommentCount() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typedEntity.getCommentCount());
                }
                if (typedEntity.getTimePost() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, typedEntity.getTimePost());
                }
                if (typedEntity.getAvatarFrameUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, typedEntity.getAvatarFrameUrl());
                }
                if (typedEntity.getLevel() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, typedEntity.getLevel());
                }
                if (typedEntity.getLevelName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, typedEntity.getLevelName());
                }
                if (typedEntity.getLevelIcon() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, typedEntity.getLevelIcon());
                }
                if (typedEntity.getContent() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, typedEntity.getContent());
                }
                if (typedEntity.getAddress() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, typedEntity.getAddress());
                }
                // enableKol has three states, so it is mapped in two steps: null stays null and is
                // bound with bindNull, true becomes 1 and false becomes 0. For example,
                // Boolean.FALSE ends up as the integer 0 at position 19, not NULL.
                final Integer enableKolValue = typedEntity.getEnableKol() == null ? null : (typedEntity.getEnableKol() ? 1 : 0);
                if (enableKolValue == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, enableKolValue);
                }
                if (typedEntity.getVipLevel() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, typedEntity.getVipLevel());
                }
                if (typedEntity.getActivityIds() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, typedEntity.getActivityIds());
                }
                // type and imageCount fill positions 22 and 23 with no null check, and
                // statusFollowed at 24 is nullable again.
                statement.bindLong(22, typedEntity.getType());
                statement.bindLong(23, typedEntity.getImageCount());
                if (typedEntity.getStatusFollowed() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, typedEntity.getStatusFollowed());
                }
            }
                break;
            case 3: {
                // Same layout as case 2. The only difference between the two branches is the
                // conflict clause in createQuery.
                final PostEntity typedEntity = (PostEntity) entity;
                if (typedEntity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, typedEntity.getPostId());
                }
                if (typedEntity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getUrl());
                }
                if (typedEntity.getMemberId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, typedEntity.getMemberId());
                }
                if (typedEntity.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getNickName());
                }
                if (typedEntity.getProfileUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getProfileUrl());
                }
                statement.bindLong(6, typedEntity.getLikedCount());
                statement.bindLong(7, typedEntity.isLiked() ? 1 : 0);
                statement.bindLong(8, typedEntity.getSort());
                if (typedEntity.getImageWidth() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, typedEntity.getImageWidth());
                }
                if (typedEntity.getImageHeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, typedEntity.getImageHeight());
                }
                if (typedEntity.getCommentCount() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typedEntity.getCommentCount());
                }
                if (typedEntity.getTimePost() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, typedEntity.getTimePost());
                }
                if (typedEntity.getAvatarFrameUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, typedEntity.getAvatarFrameUrl());
                }
                if (typedEntity.getLevel() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, typedEntity.getLevel());
                }
                if (typedEntity.getLevelName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, typedEntity.getLevelName());
                }
                if (typedEntity.getLevelIcon() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, typedEntity.getLevelIcon());
                }
                if (typedEntity.getContent() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, typedEntity.getContent());
                }
                if (typedEntity.getAddress() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, typedEntity.getAddress());
                }
                // Same null/1/0 mapping as in case 2, at position 19.
                final Integer enableKolValue = typedEntity.getEnableKol() == null ? null : (typedEntity.getEnableKol() ? 1 : 0);
                if (enableKolValue == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, enableKolValue);
                }
                if (typedEntity.getVipLevel() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, typedEntity.getVipLevel());
                }
                if (typedEntity.getActivityIds() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, typedEntity.getActivityIds());
                }
                statement.bindLong(22, typedEntity.getType());
                statement.bindLong(23, typedEntity.getImageCount());
                if (typedEntity.getStatusFollowed() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, typedEntity.getStatusFollowed());
                }
            }
                break;
            case 4: {
                final PostPetTagsEntity typedEntity = (PostPetTagsEntity) entity;
                // Both postId and petId are bound without null checks, so every pet tag row has
                // both keys set.
                statement.bindLong(1, typedEntity.getPostId());
                statement.bindLong(2, typedEntity.getPetId());
                if (typedEntity.getNickName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getNickName());
                }
                if (typedEntity.getProfileUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getProfileUrl());
                }
                if (typedEntity.getBreedName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getBreedName());
                }
                // sex and sort close the row at positions 6 and 7, both unconditional integers.
                statement.bindLong(6, typedEntity.getSex());
                statement.bindLong(7, typedEntity.getSort());
            }
                break;
            case 5: {
                final PostCommentEntity typedEntity = (PostCommentEntity) entity;
                // commentId and memberId are bound without null checks, unlike the optional text
                // fields after them.
                statement.bindLong(1, typedEntity.getCommentId());
                statement.bindLong(2, typedEntity.getMemberId());
                if (typedEntity.getNickName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getNickName());
                }
                if (typedEntity.getProfileUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getProfileUrl());
                }
                if (typedEntity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getContent());
                }
                // timeComment is unconditional and takes position 6, just before the JSON mention
                // column.
                statement.bindLong(6, typedEntity.getTimeComment());
                // The mentioned user is stored as JSON
                final UserEntity mention = typedEntity.getMention();
                // Serialises the mention only when one is present. A null mention stays a SQL NULL
                // rather than being passed to the serialiser, so readers can test the column with
                // IS NULL.
                final String mentionJson = mention == null ? null : JsonUtils2.gson.toJson(mention);
                if (mentionJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, mentionJson);
                }
                // postId and sort follow the mention at 8 and 9, both without null checks.
                statement.bindLong(8, typedEntity.getPostId());
                statement.bindLong(9, typedEntity.getSort());
                if (typedEntity.getAvatarFrameUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, typedEntity.getAvatarFrameUrl());
                }
                if (typedEntity.getLevel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typedEntity.getLevel());
                }
                if (typedEntity.getLevelName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, typedEntity.getLevelName());
                }
                if (typedEntity.getLevelIcon() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, typedEntity.getLevelIcon());
                }
                // Comments bind liked at 14 and likedCount at 15, the reverse of the Posts order;
                // the query for case 5 lists the columns this way, so moving either line breaks
                // the mapping.
                statement.bindLong(14, typedEntity.isLiked() ? 1 : 0);
                statement.bindLong(15, typedEntity.getLikedCount());
                if (typedEntity.getVipLevel() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, typedEntity.getVipLevel());
                }
            }
                break;
            case 6: {
                // ReportReasons rows come from FixedDictImp: an unconditional id at 1 and optional
                // content at 2.
                final FixedDictImp typedEntity = (FixedDictImp) entity;
                statement.bindLong(1, typedEntity.getId());
                if (typedEntity.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getContent());
                }
            }
                break;
            case 7: {
                final PostLikedEntity typedEntity = (PostLikedEntity) entity;
                // id is nullable for PostLiked, so a row may be inserted with NULL in its first
                // column.
                if (typedEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, typedEntity.getId());
                }
                // memberId, and later postId and sort, are unconditional, while display fields
                // like nickName may be NULL.
                statement.bindLong(2, typedEntity.getMemberId());
                if (typedEntity.getNickName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getNickName());
                }
                if (typedEntity.getProfileUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getProfileUrl());
                }
                if (typedEntity.getAvatarFrameUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getAvatarFrameUrl());
                }
                statement.bindLong(6, typedEntity.getPostId());
                statement.bindLong(7, typedEntity.getSort());
                if (typedEntity.getLevel() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, typedEntity.getLevel());
                }
                if (typedEntity.getLevelName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, typedEntity.getLevelName());
                }
                if (typedEntity.getLevelIcon() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, typedEntity.getLevelIcon());
                }
                if (typedEntity.getVipLevel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typedEntity.getVipLevel());
                }
            }
                break;
            case 8: {
                // Merchant rows mix types: memberId as a long, coordinates as doubles, descriptive
                // fields as text and claimed as 0 or 1.
                final MerchantEntity typedEntity = (MerchantEntity) entity;
                statement.bindLong(1, typedEntity.getMemberId());
                if (typedEntity.getMerchantName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getMerchantName());
                }
                if (typedEntity.getProfileUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getProfileUrl());
                }
                // lng goes to 4 and lat to 5 with bindDouble; swapping these two lines would swap
                // the stored coordinates without any error.
                statement.bindDouble(4, typedEntity.getLng());
                statement.bindDouble(5, typedEntity.getLat());
                if (typedEntity.getAddress() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, typedEntity.getAddress());
                }
                if (typedEntity.getBusinessScope() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, typedEntity.getBusinessScope());
                }
                if (typedEntity.getBusinessTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, typedEntity.getBusinessTime());
                }
                if (typedEntity.getContactPhone() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, typedEntity.getContactPhone());
                }
                if (typedEntity.getUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, typedEntity.getUrl());
                }
                // Image width and height are optional here, as they are for posts, and bind NULL
                // when missing.
                if (typedEntity.getImageWidth() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typedEntity.getImageWidth());
                }
                if (typedEntity.getImageHeight() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, typedEntity.getImageHeight());
                }
                // claimed is the last placeholder, 13, stored as 1 for true and 0 for false.
                statement.bindLong(13, typedEntity.isClaimed() ? 1 : 0);
            }
                break;
            case 9: {
                // MemberBadges holds just memberId, unconditional at 1, and an optional badge
                // image at 2.
                final MemberBadgesEntity typedEntity = (MemberBadgesEntity) entity;
                statement.bindLong(1, typedEntity.getMemberId());
                if (typedEntity.getBadgeImg() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getBadgeImg());
                }
            }
                break;
            case 10: {
                final PostFollowEntity typedEntity = (PostFollowEntity) entity;
                // owner and memberId are bound unconditionally at positions 1 and 2.
                statement.bindLong(1, typedEntity.getOwner());
                statement.bindLong(2, typedEntity.getMemberId());
                if (typedEntity.getNickName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getNickName());
                }
                if (typedEntity.getProfileUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getProfileUrl());
                }
                if (typedEntity.getLevel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, typedEntity.getLevel());
                }
                if (typedEntity.getLevelName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, typedEntity.getLevelName());
                }
                if (typedEntity.getLevelIcon() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, typedEntity.getLevelIcon());
                }
                // statusFollowed has no null check in this table, although the Posts branches
                // treat the same-named value as nullable.
                statement.bindLong(8, typedEntity.getStatusFollowed());
                if (typedEntity.getAvatarFrameUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, typedEntity.getAvatarFrameUrl());
                }
                // Same three-way mapping as for posts: null to NULL, true to 1, false to 0, here
                // at position 10.
                final Integer enableKolValue = typedEntity.getEnableKol() == null ? null : (typedEntity.getEnableKol() ? 1 : 0);
                if (enableKolValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, enableKolValue);
                }
                if (typedEntity.getVipLevel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typedEntity.getVipLevel());
                }
            }
                break;
            case 11: {
                // Nearly every reminder field is nullable, including remindId. Only type and
                // completed are bound without a check.
                final ReminderEntity typedEntity = (ReminderEntity) entity;
                // content fills position 1 because it is listed first in the Reminders query,
                // ahead of the id-like columns.
                if (typedEntity.getContent() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, typedEntity.getContent());
                }
                if (typedEntity.getRepeat() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getRepeat());
                }
                if (typedEntity.getTimeStart() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, typedEntity.getTimeStart());
                }
                // remindId is placed fourth, after content, repeat and timeStart, following the
                // query's column order.
                if (typedEntity.getRemindId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, typedEntity.getRemindId());
                }
                if (typedEntity.getPetId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, typedEntity.getPetId());
                }
                if (typedEntity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, typedEntity.getTitle());
                }
                if (typedEntity.getTimeNext() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, typedEntity.getTimeNext());
                }
                // type is an unconditional integer between the nullable timeNext and timeComplete.
                statement.bindLong(8, typedEntity.getType());
                if (typedEntity.getTimeComplete() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, typedEntity.getTimeComplete());
                }
                // completed becomes 1 or 0 at position 10.
                statement.bindLong(10, typedEntity.isCompleted() ? 1 : 0);
                if (typedEntity.getAddMemberId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, typedEntity.getAddMemberId());
                }
                // enableShare uses the same null/1/0 mapping as enableKol, so a reminder can
                // record sharing as unknown, on or off.
                final Integer enableShareValue = typedEntity.getEnableShare() == null ? null : (typedEntity.getEnableShare() ? 1 : 0);
                if (enableShareValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, enableShareValue);
                }
            }
                break;
            case 12: {
                final ReminderShadowEntity typedEntity = (ReminderShadowEntity) entity;
                // The shadow row's id may be null, while remindId and time are always bound as
                // longs.
                if (typedEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, typedEntity.getId());
                }
                statement.bindLong(2, typedEntity.getRemindId());
                statement.bindLong(3, typedEntity.getTime());
            }
                break;
            case 13: {
                // SpinGifts takes nine values; recordId at 1 is nullable, giftId at 2 and giftType
                // at 5 are bound unconditionally.
                final SpinGiftEntity typedEntity = (SpinGiftEntity) entity;
                if (typedEntity.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, typedEntity.getRecordId());
                }
                statement.bindLong(2, typedEntity.getGiftId());
                if (typedEntity.getGiftName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getGiftName());
                }
                if (typedEntity.getGiftImg() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getGiftImg());
                }
                statement.bindLong(5, typedEntity.getGiftType());
                if (typedEntity.label == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, typedEntity.label);
                }
                if (typedEntity.count == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, typedEntity.count);
                }
                // timeAdd fills position 8 and may be NULL.
                if (typedEntity.getTimeAdd() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, typedEntity.getTimeAdd());
                }
                if (typedEntity.userId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, typedEntity.userId);
                }
            }
                break;
            case 14: {
                // messageId is bound as text, not as a long, and may be NULL.
                final TarotArchiveEntity typedEntity = (TarotArchiveEntity) entity;
                if (typedEntity.getMessageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, typedEntity.getMessageId());
                }
                // The item list is stored as JSON
                final List itemList = typedEntity.getItemList();
                // Serialises the list only when it is present, so a missing list stays NULL rather
                // than being turned into text. An empty list is still serialised and stored.
                final String itemListJson = itemList == null ? null : JsonUtils2.gson.toJson(itemList);
                if (itemListJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, itemListJson);
                }
                // petId, time and categoryId are bound unconditionally at positions 3 to 5.
                statement.bindLong(3, typedEntity.getPetId());
                statement.bindLong(4, typedEntity.getTime());
                statement.bindLong(5, typedEntity.getCategoryId());
                if (typedEntity.getCategoryName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, typedEntity.getCategoryName());
                }
                if (typedEntity.getContent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, typedEntity.getContent());
                }
                if (typedEntity.getRating() == null) {
                    statement.bindNull(8);
                } else {
                    // rating is stored as text at position 8, not as a number.
                    statement.bindText(8, typedEntity.getRating());
                }
            }
                break;
            case 15: {
                final TarotCategoryEntity typedEntity = (TarotCategoryEntity) entity;
                // categoryId is unconditional; the other three category columns may each be NULL.
                statement.bindLong(1, typedEntity.getCategoryId());
                if (typedEntity.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getCategoryName());
                }
                if (typedEntity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getDescription());
                }
                if (typedEntity.getIconUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getIconUrl());
                }
            }
                break;
            case 16: {
                final TaskEntity typedEntity = (TaskEntity) entity;
                // Task rows bind id unconditionally at 1; title, subtitle, image and router may be
                // NULL.
                statement.bindLong(1, typedEntity.getId());
                if (typedEntity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getTitle());
                }
                if (typedEntity.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getSubtitle());
                }
                if (typedEntity.getImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getImage());
                }
                if (typedEntity.getRouter() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getRouter());
                }
                // routerType is bound without a null check here, so every task row gets an integer
                // at 6.
                statement.bindLong(6, typedEntity.getRouterType());
                if (typedEntity.getPetId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, typedEntity.getPetId());
                }
                // type is nullable for tasks, while pawprints and completed after it are not
                // checked.
                if (typedEntity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, typedEntity.getType());
                }
                statement.bindLong(9, typedEntity.getPawprints());
                // completed ends the row as 1 or 0 at position 10.
                statement.bindLong(10, typedEntity.isCompleted() ? 1 : 0);
            }
                break;
            case 17: {
                final PopupEntity typedEntity = (PopupEntity) entity;
                // Popups follow the same first six columns as tasks, then interval, startTime and
                // type, each nullable.
                statement.bindLong(1, typedEntity.getId());
                if (typedEntity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, typedEntity.getTitle());
                }
                if (typedEntity.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getSubtitle());
                }
                if (typedEntity.getImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getImage());
                }
                if (typedEntity.getRouter() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getRouter());
                }
                statement.bindLong(6, typedEntity.getRouterType());
                // A null interval is stored as NULL rather than zero.
                if (typedEntity.getInterval() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, typedEntity.getInterval());
                }
                if (typedEntity.getStartTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, typedEntity.getStartTime());
                }
                if (typedEntity.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, typedEntity.getType());
                }
            }
                break;
            case 18: {
                final BCSRecordEntity typedEntity = (BCSRecordEntity) entity;
                // id, petId and time are unconditional longs; result may be NULL text.
                statement.bindLong(1, typedEntity.getId());
                statement.bindLong(2, typedEntity.getPetId());
                statement.bindLong(3, typedEntity.getTime());
                if (typedEntity.getResult() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getResult());
                }
                if (typedEntity.getWeight() == null) {
                    statement.bindNull(5);
                } else {
                    // weight here is nullable and written as a double, unlike WeightRecords, where
                    // it is always bound.
                    statement.bindDouble(5, typedEntity.getWeight());
                }
            }
                break;
            case 19: {
                final WeightRecordEntity typedEntity = (WeightRecordEntity) entity;
                // All four WeightRecords values are bound without null checks, with weight at 3
                // and petId last at 4.
                statement.bindLong(1, typedEntity.getId());
                statement.bindLong(2, typedEntity.getTime());
                statement.bindDouble(3, typedEntity.getWeight());
                statement.bindLong(4, typedEntity.getPetId());
            }
                break;
            case 20: {
                final WalkRecordEntity typedEntity = (WalkRecordEntity) entity;
                // walkId, timeStart, timeEnd, step, calorie and petId are unconditional, while
                // walkGroupId, distance, poop and pee may be NULL.
                statement.bindLong(1, typedEntity.getWalkId());
                if (typedEntity.getWalkGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, typedEntity.getWalkGroupId());
                }
                statement.bindLong(3, typedEntity.getTimeStart());
                statement.bindLong(4, typedEntity.getTimeEnd());
                statement.bindLong(5, typedEntity.getStep());
                statement.bindLong(6, typedEntity.getCalorie());
                statement.bindLong(7, typedEntity.getPetId());
                if (typedEntity.getDistance() == null) {
                    statement.bindNull(8);
                } else {
                    // distance is the one double in a walk row, at position 8.
                    statement.bindDouble(8, typedEntity.getDistance());
                }
                if (typedEntity.getPoop() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, typedEntity.getPoop());
                }
                if (typedEntity.getPee() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, typedEntity.getPee());
                }
            }
                break;
            // This mirrors the default query. Every tableId outside 0 to 20 casts to
            // ObtaRioInventoryItemEntity, so passing any other entity type with such an id throws
            // ClassCastException.
            default: {
                // The same fallback as the query's default branch, so an id outside 0 to 20 writes
                // inventory rows in both methods.
                final ObtaRioInventoryItemEntity typedEntity = (ObtaRioInventoryItemEntity) entity;
                // propId is the only unconditional value before position 8; quantity and the
                // descriptive fields may be NULL.
                statement.bindLong(1, typedEntity.getPropId());
                if (typedEntity.getQuantity() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, typedEntity.getQuantity());
                }
                if (typedEntity.getPropName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, typedEntity.getPropName());
                }
                if (typedEntity.getPropIcon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, typedEntity.getPropIcon());
                }
                if (typedEntity.getPropImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, typedEntity.getPropImage());
                }
                if (typedEntity.getUseScore() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, typedEntity.getUseScore());
                }
                if (typedEntity.getUseLuckValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, typedEntity.getUseLuckValue());
                }
                // type is bound without a null check at position 8, between the nullable luck
                // value and effect.
                statement.bindLong(8, typedEntity.getType());
                if (typedEntity.getEffect() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, typedEntity.getEffect());
                }
                // acquisition fills the last placeholder, 10, and may be NULL.
                if (typedEntity.getAcquisition() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, typedEntity.getAcquisition());
                }
            }
                // The default branch is last, so this break only ends the switch and could be
                // dropped without changing behaviour.
                break;
        }
    }
}
