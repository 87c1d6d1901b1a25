/*
 * Binds entity objects to prepared SQLite insert statements, using one of thirty statement forms
 * chosen by an integer fixed at construction. Two switches read the same variant value.
 * createQuery returns the INSERT text, with one ? per column, and bind writes the matching
 * entity's fields into those placeholders by 1-based index. The two switches must stay in step,
 * case for case and column for column, because bind fills the statement prepared from
 * createQuery's text. Nullable fields become SQL NULL, booleans become 0 or 1, and list or object
 * fields are turned into text before binding.
 */
package app.db.insert;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.util3.JsonUtils2;
import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.BleStatusEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.FixedDictImpV2;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.LightCustomColorEntity;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.meitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.model.ArticleItem;

/**
 * Room insert adapter serving several entity tables, selected by {@link #variant}.
 */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Picks the branch in both bind and createQuery. Values 0 through 28 each have their own case,
     * and any other int, negative or above 28, falls to the default branches that write LostPets
     * rows. Because the field is final, the choice cannot change between building the query and
     * binding rows, so the SQL text and the bindings stay matched for the life of the adapter.
     */
    public final int variant;

    /**
     * Each instance serves one statement form, so one adapter is built per table form with the
     * matching number. If a number does not match the entity class later handed to bind, the cast
     * at the top of that case throws ClassCastException when the first row is bound.
     */
    public MultiEntityInsertAdapter(int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Casts the object to the entity class of the current variant and binds its fields in the
     * order of the column list that createQuery gives for the same variant, index 1 upward. Each
     * nullable getter is checked for null first, so bindNull runs instead of unboxing a null
     * wrapper, which would throw NullPointerException. Fields without a check are bound directly.
     * Exactly one case runs per call, and every case ends with break, so no binding from another
     * case reaches the statement.
     */
    @Override
    public final void bind(SQLiteStatement __statement, Object object) {
        // The case numbers here mirror those in createQuery. Adding a table means adding a case
        // with the same number to both switches, with bind indices that follow that case's column
        // list exactly.
        switch (variant) {
            // AIStyles row: icon at 1, id at 2, content at 3. The id is bound second because the
            // indices follow the column list in createQuery, which names icon first. Binding id at
            // 1 would put the number into the icon column.
            case 0: {
                final FixedDictImpV2 entity = (FixedDictImpV2) object;
                // bindText needs a value, so a null string goes through bindNull instead. The same
                // null-then-bind pattern repeats for every nullable field below.
                if (entity.getIcon() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindText(1, entity.getIcon());
                }
                // The id is bound without a null check, so this column always receives a concrete
                // number for this table.
                __statement.bindLong(2, entity.getId());
                if (entity.getContent() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getContent());
                }
                break;
            }
            // EmojiCategory row: id and idx are bound directly as integers, and name and label at
            // 3 and 4 may each be NULL on their own.
            case 1: {
                final EmojiCategoryEntity entity = (EmojiCategoryEntity) object;
                __statement.bindLong(1, entity.getId());
                __statement.bindLong(2, entity.getIdx());
                if (entity.getName() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getName());
                }
                if (entity.getLabel() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getLabel());
                }
                break;
            }
            // EmojiData row with six columns. thumb and resource are nullable text, and categoryId
            // at 5 is bound directly as an integer.
            case 2: {
                final EmojiDataEntity entity = (EmojiDataEntity) object;
                __statement.bindLong(1, entity.getId());
                __statement.bindLong(2, entity.getIdx());
                if (entity.getThumb() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getThumb());
                }
                if (entity.getResource() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getResource());
                }
                __statement.bindLong(5, entity.getCategoryId());
                // SQLite has no boolean storage type, so the flag is stored as an integer. true
                // becomes 1 and false becomes 0, and a read of this column gets 1 or 0 back.
                final int _tmp = entity.isEnableVip() ? 1 : 0;
                __statement.bindLong(6, _tmp);
                break;
            }
            // Articles_Favorite row. time and postId are bound directly, while timeFavorite at 6
            // is a nullable number that is unboxed only after its null check.
            case 3: {
                final ArticleEntity entity = (ArticleEntity) object;
                __statement.bindLong(1, entity.getKnowledgeId());
                if (entity.getTitle() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getTitle());
                }
                __statement.bindLong(3, entity.getTime());
                if (entity.getUrl() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getUrl());
                }
                // The favorite flag is stored as 1 for true and 0 for false, at index 5.
                final int _tmp_1 = entity.getFavorite() ? 1 : 0;
                __statement.bindLong(5, _tmp_1);
                // Unboxing happens only in the else branch, so a missing favorite time is stored
                // as NULL instead of throwing NullPointerException.
                if (entity.getTimeFavorite() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, entity.getTimeFavorite());
                }
                __statement.bindLong(7, entity.getPostId());
                break;
            }
            // Post_Articles row. It uses the same seven columns and the same binding steps as case
            // 3, and only the target table in createQuery differs. A change to one case's column
            // order must be made to the other as well, or the two tables would get different
            // layouts from the same getters.
            case 4: {
                final ArticleEntity articleItem = (ArticleItem) object;
                __statement.bindLong(1, articleItem.getKnowledgeId());
                if (articleItem.getTitle() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, articleItem.getTitle());
                }
                __statement.bindLong(3, articleItem.getTime());
                if (articleItem.getUrl() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, articleItem.getUrl());
                }
                // Same 1/0 mapping for favorite as in case 3.
                final int _tmp_2 = articleItem.getFavorite() ? 1 : 0;
                __statement.bindLong(5, _tmp_2);
                if (articleItem.getTimeFavorite() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, articleItem.getTimeFavorite());
                }
                __statement.bindLong(7, articleItem.getPostId());
                break;
            }
            // LvBadges row. level, pawprints and rank are bound directly. levelName, levelIcon,
            // levelImage and description are nullable text, each stored as NULL on its own when
            // absent.
            case 5: {
                final LvBadgeEntity entity = (LvBadgeEntity) object;
                __statement.bindLong(1, entity.getLevel());
                if (entity.getLevelName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getLevelName());
                }
                if (entity.getLevelIcon() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getLevelIcon());
                }
                if (entity.getLevelImage() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getLevelImage());
                }
                // pawprints sits at 5, between the image and description columns, which matches
                // the column list in createQuery.
                __statement.bindLong(5, entity.getPawprints());
                if (entity.getDescription() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, entity.getDescription());
                }
                __statement.bindLong(7, entity.getRank());
                break;
            }
            // Badges row. type at 4 is bound directly, while time at 5 and routerType at 9 are
            // nullable numbers, each checked before bindLong.
            case 6: {
                final BadgeEntity entity = (BadgeEntity) object;
                __statement.bindLong(1, entity.getBadgeId());
                if (entity.getBadgeName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getBadgeName());
                }
                if (entity.getBadgeImg() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getBadgeImg());
                }
                // type is bound directly here, so it always holds a number for badges.
                __statement.bindLong(4, entity.getType());
                if (entity.getTime() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindLong(5, entity.getTime());
                }
                if (entity.getTypeName() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, entity.getTypeName());
                }
                if (entity.getDescription() == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindText(7, entity.getDescription());
                }
                if (entity.getRouter() == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindText(8, entity.getRouter());
                }
                // routerType is nullable for badges, unlike the Events case, which binds its
                // routerType without a check.
                if (entity.getRouterType() == null) {
                    __statement.bindNull(9);
                } else {
                    __statement.bindLong(9, entity.getRouterType());
                }
                break;
            }
            // Breeds row. The type column is text here, bound with bindText, unlike the integer
            // type columns of Badges, Events and Feedbacks.
            case 7: {
                final BreedEntity entity = (BreedEntity) object;
                __statement.bindLong(1, entity.getBreedId());
                if (entity.getBreedName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getBreedName());
                }
                if (entity.getType() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getType());
                }
                // hot is stored as 1 or 0 at index 4.
                final int _tmp_3 = entity.getHot() ? 1 : 0;
                __statement.bindLong(4, _tmp_3);
                if (entity.getIcon() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getIcon());
                }
                break;
            }
            // Friends row. memberId is bound directly; vipLevel, sort and blocked are nullable and
            // can each be stored as NULL.
            case 8: {
                final FriendEntity entity = (FriendEntity) object;
                __statement.bindLong(1, entity.getMemberId());
                if (entity.getNickName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getNickName());
                }
                if (entity.getAvatarFrameUrl() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getAvatarFrameUrl());
                }
                if (entity.getProfileUrl() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getProfileUrl());
                }
                if (entity.getVipLevel() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindLong(5, entity.getVipLevel());
                }
                if (entity.getSort() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, entity.getSort());
                }
                // blocked is a nullable Boolean, so it is first mapped to a nullable Integer: null
                // stays null, true becomes 1 and false becomes 0. This three-way result keeps an
                // unknown blocked state distinct from an explicit false in the table. For example,
                // getBlocked() returning null gives _tmp_4 null and bindNull(7), while returning
                // false gives bindLong(7, 0).
                final Integer _tmp_4;
                if (entity.getBlocked() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = entity.getBlocked() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindLong(7, _tmp_4);
                }
                break;
            }
            // P2PChatMessages row written with OR REPLACE. id and messageId are nullable and bound
            // as NULL when absent; friendId, type, time and status are bound directly.
            case 9: {
                final P2PChatMessageEntity entity = (P2PChatMessageEntity) object;
                if (entity.getId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getId());
                }
                if (entity.getMessageId() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindLong(2, entity.getMessageId());
                }
                __statement.bindLong(3, entity.getFriendId());
                __statement.bindLong(4, entity.getType());
                if (entity.getContent() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getContent());
                }
                // extra is stored as its toString() text. The getter is called once for the null
                // test and once for the value, so a null extra becomes NULL in column 6 instead of
                // the string from toString.
                final String _tmp_5 = entity.getExtra() == null ? null : entity.getExtra().toString();
                if (_tmp_5 == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, _tmp_5);
                }
                __statement.bindLong(7, entity.getTime());
                __statement.bindLong(8, entity.getStatus());
                // fromMine at 9 and read at 10 are each stored as 1 or 0.
                final int _tmp_6 = entity.isFromMine() ? 1 : 0;
                __statement.bindLong(9, _tmp_6);
                final int _tmp_7 = entity.isRead() ? 1 : 0;
                __statement.bindLong(10, _tmp_7);
                break;
            }
            // Same ten bindings as case 9, field for field. The difference lies only in
            // createQuery, where this variant uses a plain INSERT. Both query texts receive the
            // same placeholder order, so the two cases must be edited together.
            case 10: {
                final P2PChatMessageEntity entity = (P2PChatMessageEntity) object;
                if (entity.getId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getId());
                }
                if (entity.getMessageId() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindLong(2, entity.getMessageId());
                }
                __statement.bindLong(3, entity.getFriendId());
                __statement.bindLong(4, entity.getType());
                if (entity.getContent() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getContent());
                }
                // Same toString conversion of extra as in case 9, with NULL for a missing value.
                final String _tmp_8 = entity.getExtra() == null ? null : entity.getExtra().toString();
                if (_tmp_8 == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, _tmp_8);
                }
                __statement.bindLong(7, entity.getTime());
                __statement.bindLong(8, entity.getStatus());
                // Same 1/0 encoding of fromMine and read as in case 9.
                final int _tmp_9 = entity.isFromMine() ? 1 : 0;
                __statement.bindLong(9, _tmp_9);
                final int _tmp_10 = entity.isRead() ? 1 : 0;
                __statement.bindLong(10, _tmp_10);
                break;
            }
            // Coupons row. Column 6 is timeEnd and column 7 is timeStart, in the order of the
            // column list in createQuery, where timeEnd comes first. Swapping these two binds
            // would store each time in the other's column without any error.
            case 11: {
                final CouponEntity entity = (CouponEntity) object;
                __statement.bindLong(1, entity.getRecordId());
                __statement.bindLong(2, entity.getCouponId());
                if (entity.getCouponName() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getCouponName());
                }
                // couponType, statusUse and both times are bound directly, so they always hold
                // numbers.
                __statement.bindLong(4, entity.getCouponType());
                __statement.bindLong(5, entity.getStatusUse());
                __statement.bindLong(6, entity.getTimeEnd());
                __statement.bindLong(7, entity.getTimeStart());
                if (entity.getCoverUrl() == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindText(8, entity.getCoverUrl());
                }
                break;
            }
            // CodeCoupons row. discount is a nullable integer bound with bindLong, while amount at
            // 5 is a nullable number bound with bindDouble, so it keeps any fractional part.
            case 12: {
                final CodeCouponEntity entity = (CodeCouponEntity) object;
                __statement.bindLong(1, entity.getRecordId());
                if (entity.getCouponCode() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getCouponCode());
                }
                if (entity.getDiscount() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindLong(3, entity.getDiscount());
                }
                if (entity.getGoodsUrl() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getGoodsUrl());
                }
                if (entity.getAmount() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindDouble(5, entity.getAmount());
                }
                break;
            }
            // GoodsCoupons row. recordId, group and optionalQty are bound directly.
            case 13: {
                final GoodsCouponEntity entity = (GoodsCouponEntity) object;
                __statement.bindLong(1, entity.getRecordId());
                __statement.bindLong(2, entity.getGroup());
                // The goods list is serialized to JSON text with JsonUtils2.gson and stored in one
                // text column. toJson is called only for a non-null list, so a missing list is
                // stored as NULL.
                final String _tmp_11 = entity.getGoodsList() == null ? null : JsonUtils2.gson.toJson(entity.getGoodsList());
                if (_tmp_11 == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, _tmp_11);
                }
                __statement.bindLong(4, entity.getOptionalQty());
                break;
            }
            // CollarEffectTemplates row: id and six integer settings bound directly at 1 to 7,
            // then the nullable name, the colors as JSON text, and time at 10.
            case 14: {
                final CollarEffectTemplateEntity entity = (CollarEffectTemplateEntity) object;
                __statement.bindLong(1, entity.getId());
                __statement.bindLong(2, entity.getMaxColorsCount());
                __statement.bindLong(3, entity.getMinColorsCount());
                __statement.bindLong(4, entity.getMode());
                __statement.bindLong(5, entity.getBrightness());
                __statement.bindLong(6, entity.getSpeed());
                __statement.bindLong(7, entity.getDirection());
                if (entity.getName() == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindText(8, entity.getName());
                }
                // colors is turned into JSON text before binding, and a null value stays NULL.
                final String _tmp_12 = entity.getColors() == null ? null : JsonUtils2.gson.toJson(entity.getColors());
                if (_tmp_12 == null) {
                    __statement.bindNull(9);
                } else {
                    __statement.bindText(9, _tmp_12);
                }
                __statement.bindLong(10, entity.getTime());
                break;
            }
            // CollarEffectCollections row. It shares the mode-to-time fields of case 14 but binds
            // no id or color-count columns, so the indices start with mode at 1 and end with time
            // at 7.
            case 15: {
                final CollarEffectEntity entity = (CollarEffectEntity) object;
                __statement.bindLong(1, entity.getMode());
                __statement.bindLong(2, entity.getBrightness());
                __statement.bindLong(3, entity.getSpeed());
                __statement.bindLong(4, entity.getDirection());
                if (entity.getName() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getName());
                }
                // Same JSON conversion of colors as in case 14, here at index 6.
                final String _tmp_13 = entity.getColors() == null ? null : JsonUtils2.gson.toJson(entity.getColors());
                if (_tmp_13 == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, _tmp_13);
                }
                __statement.bindLong(7, entity.getTime());
                break;
            }
            // Devices row with twelve columns, written by the OR REPLACE query. deviceId and
            // deviceType are bound directly; the other columns are nullable.
            case 16: {
                final DeviceEntity entity = (DeviceEntity) object;
                __statement.bindLong(1, entity.getDeviceId());
                if (entity.getDeviceIcon() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getDeviceIcon());
                }
                if (entity.getDeviceName() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getDeviceName());
                }
                // Unlike the other list columns, petIds goes through JsonConverters.joinLongIds,
                // and that call is made without a null test on getPetIds(). Only the returned
                // string is checked, and a null result is bound as NULL.
                final String _tmp_14 = JsonConverters.joinLongIds(entity.getPetIds());
                if (_tmp_14 == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, _tmp_14);
                }
                __statement.bindLong(5, entity.getDeviceType());
                if (entity.getMemberId() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, entity.getMemberId());
                }
                if (entity.getViewUrl() == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindText(7, entity.getViewUrl());
                }
                if (entity.getAddMemberId() == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindLong(8, entity.getAddMemberId());
                }
                if (entity.getNewEventCount() == null) {
                    __statement.bindNull(9);
                } else {
                    __statement.bindLong(9, entity.getNewEventCount());
                }
                if (entity.getBrandName() == null) {
                    __statement.bindNull(10);
                } else {
                    __statement.bindText(10, entity.getBrandName());
                }
                // mac and customName at 11 and 12 are nullable text, the last two placeholders of
                // the Devices column list.
                if (entity.getMac() == null) {
                    __statement.bindNull(11);
                } else {
                    __statement.bindText(11, entity.getMac());
                }
                if (entity.getCustomName() == null) {
                    __statement.bindNull(12);
                } else {
                    __statement.bindText(12, entity.getCustomName());
                }
                break;
            }
            // Tags row. deviceId at 1 is nullable here, unlike the Devices cases, where it is
            // bound directly.
            case 17: {
                final TagEntity entity = (TagEntity) object;
                if (entity.getDeviceId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getDeviceId());
                }
                if (entity.getContactName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getContactName());
                }
                if (entity.getContactPhone() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getContactPhone());
                }
                if (entity.getContactAddress() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getContactAddress());
                }
                if (entity.getMessageBoard() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getMessageBoard());
                }
                if (entity.getMemberId() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, entity.getMemberId());
                }
                // pet is stored as JSON text through JsonUtils2.gson, and a null pet becomes NULL.
                final String _tmp_15 = entity.getPet() == null ? null : JsonUtils2.gson.toJson(entity.getPet());
                if (_tmp_15 == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindText(7, _tmp_15);
                }
                // privacy and privacyDetail are each stored as 1 or 0, at 8 and 9.
                final int _tmp_16 = entity.isPrivacy() ? 1 : 0;
                __statement.bindLong(8, _tmp_16);
                final int _tmp_17 = entity.isPrivacyDetail() ? 1 : 0;
                __statement.bindLong(9, _tmp_17);
                break;
            }
            // Same twelve Devices bindings as case 16. Only the conflict clause of the query
            // differs, so both cases must keep the same column order.
            case 18: {
                final DeviceEntity entity = (DeviceEntity) object;
                __statement.bindLong(1, entity.getDeviceId());
                if (entity.getDeviceIcon() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getDeviceIcon());
                }
                if (entity.getDeviceName() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getDeviceName());
                }
                // Same petIds conversion as case 16, with only the result checked for null.
                final String _tmp_18 = JsonConverters.joinLongIds(entity.getPetIds());
                if (_tmp_18 == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, _tmp_18);
                }
                __statement.bindLong(5, entity.getDeviceType());
                if (entity.getMemberId() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindLong(6, entity.getMemberId());
                }
                if (entity.getViewUrl() == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindText(7, entity.getViewUrl());
                }
                if (entity.getAddMemberId() == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindLong(8, entity.getAddMemberId());
                }
                if (entity.getNewEventCount() == null) {
                    __statement.bindNull(9);
                } else {
                    __statement.bindLong(9, entity.getNewEventCount());
                }
                if (entity.getBrandName() == null) {
                    __statement.bindNull(10);
                } else {
                    __statement.bindText(10, entity.getBrandName());
                }
                if (entity.getMac() == null) {
                    __statement.bindNull(11);
                } else {
                    __statement.bindText(11, entity.getMac());
                }
                if (entity.getCustomName() == null) {
                    __statement.bindNull(12);
                } else {
                    __statement.bindText(12, entity.getCustomName());
                }
                break;
            }
            // MessageBoards row: id bound directly at 1 and nullable content at 2.
            case 19: {
                final FixedDictImp entity = (MsgBoardEntity) object;
                __statement.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getContent());
                }
                break;
            }
            // TagRecords row. historyId, time and deviceId are bound directly, while lat and lng
            // use bindDouble so coordinates keep their decimals.
            case 20: {
                final TagRecordEntity entity = (TagRecordEntity) object;
                __statement.bindLong(1, entity.getHistoryId());
                if (entity.getNickName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getNickName());
                }
                __statement.bindLong(3, entity.getTime());
                __statement.bindLong(4, entity.getDeviceId());
                // lat, lng and gpsType are each checked on their own, so a row can hold one
                // coordinate and NULL for the other.
                if (entity.getLat() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindDouble(5, entity.getLat());
                }
                if (entity.getLng() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindDouble(6, entity.getLng());
                }
                if (entity.getGpsType() == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindLong(7, entity.getGpsType());
                }
                break;
            }
            // PetCards row with fourteen columns, the widest after LostPets. deviceId and petId
            // are both nullable here.
            case 21: {
                final PetCardEntity entity = (PetCardEntity) object;
                if (entity.getDeviceId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getDeviceId());
                }
                if (entity.getPetId() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindLong(2, entity.getPetId());
                }
                if (entity.getViewUrl() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getViewUrl());
                }
                if (entity.getMemberNickName() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getMemberNickName());
                }
                if (entity.getMemberProfileUrl() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getMemberProfileUrl());
                }
                if (entity.getPetNickName() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, entity.getPetNickName());
                }
                if (entity.getPetProfileUrl() == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindText(7, entity.getPetProfileUrl());
                }
                // enableUsageWarn at 8 and enableRecurWarn at 11 are plain booleans stored as 1 or
                // 0. The numeric settings around them are nullable and may be NULL.
                final int _tmp_19 = entity.isEnableUsageWarn() ? 1 : 0;
                __statement.bindLong(8, _tmp_19);
                if (entity.getWasteBags() == null) {
                    __statement.bindNull(9);
                } else {
                    __statement.bindLong(9, entity.getWasteBags());
                }
                if (entity.getDailyUsage() == null) {
                    __statement.bindNull(10);
                } else {
                    __statement.bindLong(10, entity.getDailyUsage());
                }
                final int _tmp_20 = entity.isEnableRecurWarn() ? 1 : 0;
                __statement.bindLong(11, _tmp_20);
                if (entity.getWarnRecur() == null) {
                    __statement.bindNull(12);
                } else {
                    __statement.bindLong(12, entity.getWarnRecur());
                }
                if (entity.getWarnTimeStart() == null) {
                    __statement.bindNull(13);
                } else {
                    __statement.bindLong(13, entity.getWarnTimeStart());
                }
                if (entity.getSubscribeDiscount() == null) {
                    __statement.bindNull(14);
                } else {
                    __statement.bindLong(14, entity.getSubscribeDiscount());
                }
                break;
            }
            // Lights row: nullable deviceId, nullable customName, and the pet object as JSON text
            // at 3.
            case 22: {
                final LightEntity entity = (LightEntity) object;
                if (entity.getDeviceId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getDeviceId());
                }
                if (entity.getCustomName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getCustomName());
                }
                // Same null-guarded JSON conversion as the pet column of Tags.
                final String _tmp_21 = entity.getPet() == null ? null : JsonUtils2.gson.toJson(entity.getPet());
                if (_tmp_21 == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, _tmp_21);
                }
                break;
            }
            // BleStatus row with two bindings: deviceId directly and antiLost as 1 or 0.
            case 23: {
                final BleStatusEntity entity = (BleStatusEntity) object;
                __statement.bindLong(1, entity.getDeviceId());
                final int _tmp_22 = entity.getAntiLost() ? 1 : 0;
                __statement.bindLong(2, _tmp_22);
                break;
            }
            // LightCustomColors holds one column, and the color value is bound with bindLong,
            // whatever integer type getColor returns.
            case 24: {
                final LightCustomColorEntity entity = (LightCustomColorEntity) object;
                __statement.bindLong(1, entity.getColor());
                break;
            }
            // Events row. routerType at 9 and joinCount at 10 are bound directly, whereas Badges
            // treats its routerType as nullable.
            case 25: {
                final EventEntity entity = (EventEntity) object;
                __statement.bindLong(1, entity.getActivityId());
                if (entity.getTitle() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getTitle());
                }
                if (entity.getCoverUrl() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getCoverUrl());
                }
                __statement.bindLong(4, entity.getType());
                __statement.bindLong(5, entity.getStatus());
                __statement.bindLong(6, entity.getTimeStart());
                __statement.bindLong(7, entity.getTimeEnd());
                if (entity.getRouter() == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindText(8, entity.getRouter());
                }
                __statement.bindLong(9, entity.getRouterType());
                __statement.bindLong(10, entity.getJoinCount());
                // memberProfileUrls is stored as JSON text at 11, or NULL when the value is
                // absent.
                final String _tmp_23 = entity.getMemberProfileUrls() == null ? null : JsonUtils2.gson.toJson(entity.getMemberProfileUrls());
                if (_tmp_23 == null) {
                    __statement.bindNull(11);
                } else {
                    __statement.bindText(11, _tmp_23);
                }
                break;
            }
            // Families row: memberId, nullable familyName and sort. sort is bound directly here,
            // unlike the nullable sort of Friends.
            case 26: {
                final FamilyEntity entity = (FamilyEntity) object;
                __statement.bindLong(1, entity.getMemberId());
                if (entity.getFamilyName() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindText(2, entity.getFamilyName());
                }
                __statement.bindLong(3, entity.getSort());
                break;
            }
            // FamilyMembers row. id at 1 is nullable and bound as NULL when absent; familyId,
            // memberId and timeJoin are bound directly.
            case 27: {
                final FamilyMemberEntity entity = (FamilyMemberEntity) object;
                if (entity.getId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getId());
                }
                __statement.bindLong(2, entity.getFamilyId());
                __statement.bindLong(3, entity.getMemberId());
                if (entity.getNickName() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getNickName());
                }
                if (entity.getEmail() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getEmail());
                }
                if (entity.getProfileUrl() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, entity.getProfileUrl());
                }
                __statement.bindLong(7, entity.getTimeJoin());
                // petIds here is serialized with JsonUtils2.gson, not with
                // JsonConverters.joinLongIds as in the Devices cases. The two pet-id columns are
                // therefore written by different converters, and a change to one converter leaves
                // the other table's text as it was.
                final String _tmp_24 = entity.getPetIds() == null ? null : JsonUtils2.gson.toJson(entity.getPetIds());
                if (_tmp_24 == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindText(8, _tmp_24);
                }
                break;
            }
            // Feedbacks row. feedbackId, type, timeAdd and status are bound directly.
            case 28: {
                final FeedbackEntity entity = (FeedbackEntity) object;
                __statement.bindLong(1, entity.getFeedbackId());
                // mine is stored as 1 or 0 at index 2.
                final int _tmp_25 = entity.isMine() ? 1 : 0;
                __statement.bindLong(2, _tmp_25);
                __statement.bindLong(3, entity.getType());
                if (entity.getUrl() == null) {
                    __statement.bindNull(4);
                } else {
                    __statement.bindText(4, entity.getUrl());
                }
                if (entity.getContent() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getContent());
                }
                __statement.bindLong(6, entity.getTimeAdd());
                __statement.bindLong(7, entity.getStatus());
                // extra is stored as its toString() text, as with the chat-message extra, and NULL
                // when absent.
                final String _tmp_26 = entity.getExtra() == null ? null : entity.getExtra().toString();
                if (_tmp_26 == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindText(8, _tmp_26);
                }
                break;
            }
            // Any variant not matched above, including 29 and any negative value, lands here and
            // writes a LostPets row with sixteen columns. An object of another class throws
            // ClassCastException at the cast.
            default: {
                final LostPetEntity entity = (LostPetEntity) object;
                if (entity.getPostId() == null) {
                    __statement.bindNull(1);
                } else {
                    __statement.bindLong(1, entity.getPostId());
                }
                if (entity.getPetId() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindLong(2, entity.getPetId());
                }
                if (entity.getDescription() == null) {
                    __statement.bindNull(3);
                } else {
                    __statement.bindText(3, entity.getDescription());
                }
                // lostDate is the only value in this row bound without a null check. postId, petId
                // and all fourteen others go through a null test first.
                __statement.bindLong(4, entity.getLostDate());
                if (entity.getLostLocation() == null) {
                    __statement.bindNull(5);
                } else {
                    __statement.bindText(5, entity.getLostLocation());
                }
                if (entity.getContactPhone() == null) {
                    __statement.bindNull(6);
                } else {
                    __statement.bindText(6, entity.getContactPhone());
                }
                if (entity.getContactEmail() == null) {
                    __statement.bindNull(7);
                } else {
                    __statement.bindText(7, entity.getContactEmail());
                }
                if (entity.getRewards() == null) {
                    __statement.bindNull(8);
                } else {
                    __statement.bindLong(8, entity.getRewards());
                }
                // lat and lng use bindDouble, as in TagRecords, and each becomes NULL on its own
                // when absent.
                if (entity.getLat() == null) {
                    __statement.bindNull(9);
                } else {
                    __statement.bindDouble(9, entity.getLat());
                }
                if (entity.getLng() == null) {
                    __statement.bindNull(10);
                } else {
                    __statement.bindDouble(10, entity.getLng());
                }
                if (entity.getUrl() == null) {
                    __statement.bindNull(11);
                } else {
                    __statement.bindText(11, entity.getUrl());
                }
                if (entity.getPetName() == null) {
                    __statement.bindNull(12);
                } else {
                    __statement.bindText(12, entity.getPetName());
                }
                if (entity.getProfileUrl() == null) {
                    __statement.bindNull(13);
                } else {
                    __statement.bindText(13, entity.getProfileUrl());
                }
                if (entity.getBreedName() == null) {
                    __statement.bindNull(14);
                } else {
                    __statement.bindText(14, entity.getBreedName());
                }
                // sex is a nullable integer bound with bindLong; memberId follows as the sixteenth
                // and last placeholder.
                if (entity.getSex() == null) {
                    __statement.bindNull(15);
                } else {
                    __statement.bindLong(15, entity.getSex());
                }
                if (entity.getMemberId() == null) {
                    __statement.bindNull(16);
                } else {
                    __statement.bindLong(16, entity.getMemberId());
                }
                break;
            }
        }
    }

    /**
     * Returns the SQL text from which the statement that bind fills is prepared. Each placeholder
     * count equals the highest index bound by the matching case in bind; EmojiData, for example,
     * has six ? marks and six bind calls. Most forms use INSERT OR REPLACE, which in SQLite
     * deletes any stored row that the new one clashes with on a unique or primary key and then
     * inserts the new row.
     */
    @Override
    public final String createQuery() {
        // Each case number must match the one in bind. A column list that grows here without a
        // matching bind call leaves its placeholder unbound, and SQLite treats an unbound
        // parameter as NULL.
        switch (variant) {
            case 0:
                return "INSERT OR REPLACE INTO `AIStyles` (`icon`,`id`,`content`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `EmojiCategory` (`id`,`idx`,`name`,`label`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `EmojiData` (`id`,`idx`,`thumb`,`resource`,`categoryId`,`enableVip`) VALUES (?,?,?,?,?,?)";
            // Articles_Favorite and Post_Articles share one column list, which is why cases 3 and
            // 4 of bind use the same binding order.
            case 3:
                return "INSERT OR REPLACE INTO `Articles_Favorite` (`knowledgeId`,`title`,`time`,`url`,`favorite`,`timeFavorite`,`postId`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `Post_Articles` (`knowledgeId`,`title`,`time`,`url`,`favorite`,`timeFavorite`,`postId`) VALUES (?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `LvBadges` (`level`,`levelName`,`levelIcon`,`levelImage`,`pawprints`,`description`,`rank`) VALUES (?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `Badges` (`badgeId`,`badgeName`,`badgeImg`,`type`,`time`,`typeName`,`description`,`router`,`routerType`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `Breeds` (`breedId`,`breedName`,`type`,`hot`,`icon`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `Friends` (`memberId`,`nickName`,`avatarFrameUrl`,`profileUrl`,`vipLevel`,`sort`,`blocked`) VALUES (?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `P2PChatMessages` (`id`,`messageId`,`friendId`,`type`,`content`,`extra`,`time`,`status`,`fromMine`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // A plain INSERT uses SQLite's default ABORT conflict handling. A row that clashes
            // with an existing key makes the statement fail with an exception, instead of
            // replacing the stored message as variant 9 does.
            case 10:
                return "INSERT INTO `P2PChatMessages` (`id`,`messageId`,`friendId`,`type`,`content`,`extra`,`time`,`status`,`fromMine`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // timeEnd precedes timeStart in this list, and case 11 of bind follows the same order.
            case 11:
                return "INSERT OR REPLACE INTO `Coupons` (`recordId`,`couponId`,`couponName`,`couponType`,`statusUse`,`timeEnd`,`timeStart`,`coverUrl`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `CodeCoupons` (`recordId`,`couponCode`,`discount`,`goodsUrl`,`amount`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `GoodsCoupons` (`recordId`,`group`,`goodsList`,`optionalQty`) VALUES (?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `CollarEffectTemplates` (`id`,`maxColorsCount`,`minColorsCount`,`mode`,`brightness`,`speed`,`direction`,`name`,`colors`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // The column list begins at mode, matching case 15 of bind, which binds seven values.
            case 15:
                return "INSERT OR REPLACE INTO `CollarEffectCollections` (`mode`,`brightness`,`speed`,`direction`,`name`,`colors`,`time`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `Devices` (`deviceId`,`deviceIcon`,`deviceName`,`petIds`,`deviceType`,`memberId`,`viewUrl`,`addMemberId`,`newEventCount`,`brandName`,`mac`,`customName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `Tags` (`deviceId`,`contactName`,`contactPhone`,`contactAddress`,`messageBoard`,`memberId`,`pet`,`privacy`,`privacyDetail`) VALUES (?,?,?,?,?,?,?,?,?)";
            // OR IGNORE skips a row that clashes with a stored one and leaves the stored device as
            // it was. This form therefore adds only devices not yet present, while variant 16
            // overwrites them.
            case 18:
                return "INSERT OR IGNORE INTO `Devices` (`deviceId`,`deviceIcon`,`deviceName`,`petIds`,`deviceType`,`memberId`,`viewUrl`,`addMemberId`,`newEventCount`,`brandName`,`mac`,`customName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `MessageBoards` (`id`,`content`) VALUES (?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `TagRecords` (`historyId`,`nickName`,`time`,`deviceId`,`lat`,`lng`,`gpsType`) VALUES (?,?,?,?,?,?,?)";
            // Fourteen placeholders, one for each index from 1 to 14 in case 21 of bind.
            case 21:
                return "INSERT OR REPLACE INTO `PetCards` (`deviceId`,`petId`,`viewUrl`,`memberNickName`,`memberProfileUrl`,`petNickName`,`petProfileUrl`,`enableUsageWarn`,`wasteBags`,`dailyUsage`,`enableRecurWarn`,`warnRecur`,`warnTimeStart`,`subscribeDiscount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `Lights` (`deviceId`,`customName`,`pet`) VALUES (?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `BleStatus` (`deviceId`,`antiLost`) VALUES (?,?)";
            // A single-column insert; with OR REPLACE, a clash on that column replaces the stored
            // row with an identical value.
            case 24:
                return "INSERT OR REPLACE INTO `LightCustomColors` (`color`) VALUES (?)";
            case 25:
                return "INSERT OR REPLACE INTO `Events` (`activityId`,`title`,`coverUrl`,`type`,`status`,`timeStart`,`timeEnd`,`router`,`routerType`,`joinCount`,`memberProfileUrls`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `Families` (`memberId`,`familyName`,`sort`) VALUES (?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `FamilyMembers` (`id`,`familyId`,`memberId`,`nickName`,`email`,`profileUrl`,`timeJoin`,`petIds`) VALUES (?,?,?,?,?,?,?,?)";
            // mine is the column that case 28 of bind fills with 1 or 0.
            case 28:
                return "INSERT OR REPLACE INTO `Feedbacks` (`feedbackId`,`mine`,`type`,`url`,`content`,`timeAdd`,`status`,`extra`) VALUES (?,?,?,?,?,?,?,?)";
            // Any variant outside 0 to 28 returns this LostPets statement with sixteen
            // placeholders, the counterpart of the default branch of bind.
            default:
                return "INSERT OR REPLACE INTO `LostPets` (`postId`,`petId`,`description`,`lostDate`,`lostLocation`,`contactPhone`,`contactEmail`,`rewards`,`lat`,`lng`,`url`,`petName`,`profileUrl`,`breedName`,`sex`,`memberId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
