/*
 * Converts thirty kinds of entity into rows for SQLite INSERT OR REPLACE statements, as a Room
 * EntityInsertAdapter. An integer fixed at construction picks the kind. createQuery returns the
 * SQL text for that table, and bind copies the entity's fields into that statement's placeholders.
 * Both methods switch on the same value, so ids 0 to 28 each map to one table and every other id
 * maps to PetCache. Room prepares the statement from createQuery and then calls bind for each
 * entity it inserts; nullable fields become SQL NULL, booleans become 0 or 1, and lists, arrays
 * and nested objects are stored as JSON text.
 */
package app.db.query;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.util3.JsonUtils2;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.OrderEntity;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.model.PetProp;
import com.garlador.client.model.PriceInfo;

import java.util.List;

/**
 * One instance serves one table. The class adds no state beyond adapterId, so a single instance
 * can be reused for any number of inserts into that table.
 */
public final class TableInsertAdapter extends EntityInsertAdapter {
    // Selects the table this adapter inserts into
    public final int adapterId;

    /**
     * The caller must pass the id that matches the entity type it later hands to bind. For
     * example, an adapter built with 2 casts every object to MoodEntity, so passing a NoteEntity
     * throws ClassCastException before any value is bound. There is no range check, so 29, 100 or
     * -1 all select the PetCache branch in both methods.
     */
    public TableInsertAdapter(int i) {
        super();
        this.adapterId = i;
    }

    /**
     * Placeholder indices are 1-based and follow the column order of the string createQuery
     * returns for the same id. Reordering a column in one method but not the other writes values
     * into the wrong column. Each case casts obj to its entity type, binds every placeholder of
     * its query and then returns. Without that return, Java would fall through into the next case
     * and cast the same object to another type.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
        // Ids 0 to 28 have their own cases, and the default branch takes every other id, matching
        // the default in createQuery.
        switch (this.adapterId) {
            case 0:
                // In Moments rows, the four id and time values are bound as plain longs with no
                // null check, while image (text) and addMemberId may be NULL.
                MomentEntity momentEntity = (MomentEntity) obj;
                sQLiteStatement.bindLong(1, momentEntity.getPetId());
                sQLiteStatement.bindLong(2, momentEntity.getCommunityId());
                sQLiteStatement.bindLong(3, momentEntity.getTimeImage());
                sQLiteStatement.bindLong(4, momentEntity.getTimeUpload());
                if (momentEntity.getImage() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, momentEntity.getImage());
                }
                // addMemberId is the last column here. Both branches return, so control never
                // reaches case 1, which would cast the same object to LocalMomentEntity.
                if (momentEntity.getAddMemberId() == null) {
                    sQLiteStatement.bindNull(6);
                    return;
                } else {
                    sQLiteStatement.bindLong(6, momentEntity.getAddMemberId());
                    return;
                }
            case 1:
                // LocalMoments uses the same six columns, in the same order and with the same null
                // handling as case 0. Only the entity class and the target table differ.
                LocalMomentEntity localMomentEntity = (LocalMomentEntity) obj;
                sQLiteStatement.bindLong(1, localMomentEntity.getPetId());
                sQLiteStatement.bindLong(2, localMomentEntity.getCommunityId());
                sQLiteStatement.bindLong(3, localMomentEntity.getTimeImage());
                sQLiteStatement.bindLong(4, localMomentEntity.getTimeUpload());
                if (localMomentEntity.getImage() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, localMomentEntity.getImage());
                }
                if (localMomentEntity.getAddMemberId() == null) {
                    sQLiteStatement.bindNull(6);
                    return;
                } else {
                    sQLiteStatement.bindLong(6, localMomentEntity.getAddMemberId());
                    return;
                }
            case 2:
                // In Moods rows, id goes first and petId is the only nullable value; time and mood
                // are bound directly as longs.
                MoodEntity moodEntity = (MoodEntity) obj;
                sQLiteStatement.bindLong(1, moodEntity.getId());
                if (moodEntity.getPetId() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindLong(2, moodEntity.getPetId());
                }
                sQLiteStatement.bindLong(3, moodEntity.getTime());
                sQLiteStatement.bindLong(4, moodEntity.getMood());
                // The last value in this case is not nullable, so a single explicit return ends
                // the case instead of the paired returns inside an if/else used elsewhere.
                return;
            case 3:
                // Notes rows carry sixteen values. The two lists go in as JSON text, type is the
                // only value bound without a null check, and every other value becomes NULL when
                // absent.
                NoteEntity noteEntity = (NoteEntity) obj;
                if (noteEntity.getMemoId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, noteEntity.getMemoId());
                }
                if (noteEntity.getDate() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindLong(2, noteEntity.getDate());
                }
                if (noteEntity.getBrand() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, noteEntity.getBrand());
                }
                if (noteEntity.getDuration() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    // The float form of duration is widened to double for bindDouble, so the
                    // stored REAL has float precision. For example, 2.5 is stored as exactly 2.5,
                    // but 0.1 is stored as 0.10000000149011612.
                    sQLiteStatement.bindDouble(4, noteEntity.getDuration().floatValue());
                }
                if (noteEntity.getPlace() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, noteEntity.getPlace());
                }
                if (noteEntity.getFlexText1() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, noteEntity.getFlexText1());
                }
                if (noteEntity.getFlexText2() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, noteEntity.getFlexText2());
                }
                if (noteEntity.getMemoTypeName() == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindText(8, noteEntity.getMemoTypeName());
                }
                if (noteEntity.getNote() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindText(9, noteEntity.getNote());
                }
                List<?> images = noteEntity.getImages();
                // str starts as null and stays null unless fileNames is non-null. This lets the
                // later null check bind NULL for a missing file list.
                String str = null;
                // Gson writes the list as a JSON array. A list holding the strings a and b becomes
                // ["a","b"], and an empty list becomes [] rather than NULL; only a null list
                // yields a NULL column.
                String json = images == null ? null : JsonUtils2.gson.toJson(images);
                if (json == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindText(10, json);
                }
                List<?> fileNames = noteEntity.getFileNames();
                if (fileNames != null) {
                    // fileNames uses the same JSON encoding as images, and its result goes to
                    // placeholder 11.
                    str = JsonUtils2.gson.toJson(fileNames);
                }
                if (str == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindText(11, str);
                }
                if (noteEntity.getPetId() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindLong(12, noteEntity.getPetId());
                }
                // type is a plain long with no null branch, so it always receives a value.
                sQLiteStatement.bindLong(13, noteEntity.getType());
                if (noteEntity.getMemoType() == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    // memoType is bound through its int value, which bindLong widens to long;
                    // brandId below is handled the same way.
                    sQLiteStatement.bindLong(14, noteEntity.getMemoType().intValue());
                }
                if (noteEntity.getBrandId() == null) {
                    sQLiteStatement.bindNull(15);
                } else {
                    sQLiteStatement.bindLong(15, noteEntity.getBrandId().intValue());
                }
                if (noteEntity.getAddMemberId() == null) {
                    sQLiteStatement.bindNull(16);
                    return;
                } else {
                    sQLiteStatement.bindLong(16, noteEntity.getAddMemberId());
                    return;
                }
            case 4:
                // Brands is one of thirteen id/content dictionary tables that share FixedDictImp
                // and identical binding: id as a long, and content as text or NULL. Only the table
                // name in createQuery tells them apart, so the same FixedDictImp object is
                // accepted under any of those ids.
                FixedDictImp brandDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, brandDict.getId());
                if (brandDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, brandDict.getContent());
                    return;
                }
            case 5:
                // CareServices dictionary, bound exactly like case 4; createQuery supplies the
                // different table.
                FixedDictImp careServiceDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, careServiceDict.getId());
                if (careServiceDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, careServiceDict.getContent());
                    return;
                }
            case 6:
                // DewormingTypes dictionary, with the same two-column id/content binding.
                FixedDictImp dewormingTypeDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, dewormingTypeDict.getId());
                if (dewormingTypeDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, dewormingTypeDict.getContent());
                    return;
                }
            case 7:
                // PhysicalExamTypes dictionary, with the same two-column id/content binding.
                FixedDictImp physicalExamTypeDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, physicalExamTypeDict.getId());
                if (physicalExamTypeDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, physicalExamTypeDict.getContent());
                    return;
                }
            case 8:
                // VaccineTypes dictionary, with the same two-column id/content binding.
                FixedDictImp vaccineTypeDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, vaccineTypeDict.getId());
                if (vaccineTypeDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, vaccineTypeDict.getContent());
                    return;
                }
            case 9:
                // In Notifications rows, messageId, type and timeMessage are bound without null
                // checks. Every other value is nullable, and the nested friend object is stored as
                // JSON in the last of the eleven columns.
                NotificationEntity notificationEntity = (NotificationEntity) obj;
                sQLiteStatement.bindLong(1, notificationEntity.getMessageId());
                sQLiteStatement.bindLong(2, notificationEntity.getType());
                if (notificationEntity.getRelatedId() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindLong(3, notificationEntity.getRelatedId());
                }
                if (notificationEntity.getTitle() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, notificationEntity.getTitle());
                }
                if (notificationEntity.getStatusInvite() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    // statusInvite, and routerType below, are bound through their int values,
                    // widened to long.
                    sQLiteStatement.bindLong(5, notificationEntity.getStatusInvite().intValue());
                }
                sQLiteStatement.bindLong(6, notificationEntity.getTimeMessage());
                if (notificationEntity.getContent() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, notificationEntity.getContent());
                }
                if (notificationEntity.getImageUrl() == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindText(8, notificationEntity.getImageUrl());
                }
                if (notificationEntity.getRouterType() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, notificationEntity.getRouterType().intValue());
                }
                if (notificationEntity.getRouter() == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindText(10, notificationEntity.getRouter());
                }
                FriendEntity friend = notificationEntity.getFriend();
                // The whole friend object is serialized with Gson, so its fields end up together
                // in one text column instead of in separate columns. A null friend stores NULL.
                String friendJson = friend == null ? null : JsonUtils2.gson.toJson(friend);
                if (friendJson == null) {
                    sQLiteStatement.bindNull(11);
                    return;
                } else {
                    sQLiteStatement.bindText(11, friendJson);
                    return;
                }
            case 10:
                // In Orders rows, orderId, status and timeCreate are bound as longs, while orderNo
                // and amount are text and may be NULL.
                OrderEntity orderEntity = (OrderEntity) obj;
                sQLiteStatement.bindLong(1, orderEntity.getOrderId());
                if (orderEntity.getOrderNo() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, orderEntity.getOrderNo());
                }
                sQLiteStatement.bindLong(3, orderEntity.getStatus());
                sQLiteStatement.bindLong(4, orderEntity.getTimeCreate());
                // amount is bound with bindText, so it is stored as a string rather than a number;
                // a value such as 12.50 keeps the exact characters it was given.
                if (orderEntity.getAmount() == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, orderEntity.getAmount());
                    return;
                }
            case 11:
                // In GoodsInOrders rows, orderId may be NULL while goodsId and type are bound
                // directly as longs. The props array and the price object are both stored as Gson
                // JSON text.
                GoodsInOrderEntity goodsInOrderEntity = (GoodsInOrderEntity) obj;
                if (goodsInOrderEntity.getOrderId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, goodsInOrderEntity.getOrderId());
                }
                sQLiteStatement.bindLong(2, goodsInOrderEntity.getGoodsId());
                if (goodsInOrderEntity.getGoodsName() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, goodsInOrderEntity.getGoodsName());
                }
                if (goodsInOrderEntity.getGoodsImg() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, goodsInOrderEntity.getGoodsImg());
                }
                sQLiteStatement.bindLong(5, goodsInOrderEntity.getType());
                if (goodsInOrderEntity.getDescription() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, goodsInOrderEntity.getDescription());
                }
                if (goodsInOrderEntity.getParentId() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindLong(7, goodsInOrderEntity.getParentId());
                }
                PetProp[] props = goodsInOrderEntity.getProps();
                // Gson encodes the PetProp array as a JSON array, so an empty array becomes [] and
                // only a null array yields NULL.
                String propsJson = props == null ? null : JsonUtils2.gson.toJson(props);
                if (propsJson == null) {
                    sQLiteStatement.bindNull(8);
                } else {
                    sQLiteStatement.bindText(8, propsJson);
                }
                PriceInfo price = goodsInOrderEntity.getPrice();
                // price is a single nested object serialized into one JSON text column. A null
                // price stores NULL, and either branch ends the case.
                String priceJson = price == null ? null : JsonUtils2.gson.toJson(price);
                if (priceJson == null) {
                    sQLiteStatement.bindNull(9);
                    return;
                } else {
                    sQLiteStatement.bindText(9, priceJson);
                    return;
                }
            case 12:
                // Pets rows carry twenty-four values in the order of the Pets column list. sex,
                // neuter, status and sort are the only ones bound without a null check.
                PetEntity petEntity = (PetEntity) obj;
                if (petEntity.getPetId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, petEntity.getPetId());
                }
                if (petEntity.getNickName() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, petEntity.getNickName());
                }
                sQLiteStatement.bindLong(3, petEntity.getSex());
                if (petEntity.getBirthday() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindLong(4, petEntity.getBirthday());
                }
                if (petEntity.getBreedId() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindLong(5, petEntity.getBreedId().intValue());
                }
                if (petEntity.getWeight() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    // weight, and weightGoal further down, are bound from their float values. A
                    // weight of 4.2 is therefore stored as the double nearest the float 4.2, about
                    // 4.199999809, rather than exactly 4.2.
                    sQLiteStatement.bindDouble(6, petEntity.getWeight().floatValue());
                }
                if (petEntity.getAdoptionDate() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindLong(7, petEntity.getAdoptionDate());
                }
                // The primitive neuter flag has no null state and is stored as 1 for true and 0
                // for false.
                sQLiteStatement.bindLong(8, petEntity.isNeuter() ? 1L : 0L);
                if (petEntity.getNeuterDate() == null) {
                    sQLiteStatement.bindNull(9);
                } else {
                    sQLiteStatement.bindLong(9, petEntity.getNeuterDate());
                }
                Boolean deceased = petEntity.getDeceased();
                // deceased is a nullable Boolean, so it has three states: null stays NULL, true
                // becomes 1 and false becomes 0. Converting it to an Integer first keeps the null
                // case apart from false.
                Integer deceasedFlag = deceased == null ? null : Integer.valueOf(deceased.booleanValue() ? 1 : 0);
                if (deceasedFlag == null) {
                    sQLiteStatement.bindNull(10);
                } else {
                    sQLiteStatement.bindLong(10, deceasedFlag.intValue());
                }
                if (petEntity.getDeceasedDate() == null) {
                    sQLiteStatement.bindNull(11);
                } else {
                    sQLiteStatement.bindLong(11, petEntity.getDeceasedDate());
                }
                if (petEntity.getAddress() == null) {
                    sQLiteStatement.bindNull(12);
                } else {
                    sQLiteStatement.bindText(12, petEntity.getAddress());
                }
                if (petEntity.getProfileUrl() == null) {
                    sQLiteStatement.bindNull(13);
                } else {
                    sQLiteStatement.bindText(13, petEntity.getProfileUrl());
                }
                if (petEntity.getOwnMemberId() == null) {
                    sQLiteStatement.bindNull(14);
                } else {
                    sQLiteStatement.bindLong(14, petEntity.getOwnMemberId());
                }
                // status and sort are bound directly as longs with no null branch.
                sQLiteStatement.bindLong(15, petEntity.getStatus());
                sQLiteStatement.bindLong(16, petEntity.getSort());
                if (petEntity.getWeightGoal() == null) {
                    sQLiteStatement.bindNull(17);
                } else {
                    sQLiteStatement.bindDouble(17, petEntity.getWeightGoal().floatValue());
                }
                if (petEntity.getConditionResult() == null) {
                    sQLiteStatement.bindNull(18);
                } else {
                    sQLiteStatement.bindText(18, petEntity.getConditionResult());
                }
                if (petEntity.getMicrochip() == null) {
                    sQLiteStatement.bindNull(19);
                } else {
                    sQLiteStatement.bindText(19, petEntity.getMicrochip());
                }
                if (petEntity.getLicence() == null) {
                    sQLiteStatement.bindNull(20);
                } else {
                    sQLiteStatement.bindText(20, petEntity.getLicence());
                }
                if (petEntity.getAvatarFrameUrl() == null) {
                    sQLiteStatement.bindNull(21);
                } else {
                    sQLiteStatement.bindText(21, petEntity.getAvatarFrameUrl());
                }
                if (petEntity.getOtherBreedName() == null) {
                    sQLiteStatement.bindNull(22);
                } else {
                    sQLiteStatement.bindText(22, petEntity.getOtherBreedName());
                }
                if (petEntity.getFurColorId() == null) {
                    sQLiteStatement.bindNull(23);
                } else {
                    sQLiteStatement.bindLong(23, petEntity.getFurColorId().intValue());
                }
                // ownType is the last Pets column. Both branches return, so the case never falls
                // into the PetColors cast.
                if (petEntity.getOwnType() == null) {
                    sQLiteStatement.bindNull(24);
                    return;
                } else {
                    sQLiteStatement.bindLong(24, petEntity.getOwnType().intValue());
                    return;
                }
            case 13:
                // PetColors binds in the column order icon, subtype, contentEn, id, content, so id
                // sits at index 4 rather than first. Each bind index must follow that query order,
                // not the order of the entity's getters.
                PetColorEntity petColorEntity = (PetColorEntity) obj;
                if (petColorEntity.getIcon() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindText(1, petColorEntity.getIcon());
                }
                sQLiteStatement.bindLong(2, petColorEntity.getSubtype());
                if (petColorEntity.getContentEn() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, petColorEntity.getContentEn());
                }
                sQLiteStatement.bindLong(4, petColorEntity.getId());
                if (petColorEntity.getContent() == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, petColorEntity.getContent());
                    return;
                }
            case 14:
                // OptBehaviors dictionary: a FixedDictImp with the shared id/content binding.
                FixedDictImp behaviorDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, behaviorDict.getId());
                if (behaviorDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, behaviorDict.getContent());
                    return;
                }
            case 15:
                // OptExerciseTimes dictionary, with the same id/content binding; the table comes
                // from createQuery case 15.
                FixedDictImp exerciseTimeDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, exerciseTimeDict.getId());
                if (exerciseTimeDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, exerciseTimeDict.getContent());
                    return;
                }
            case 16:
                // OptWashingTemps dictionary, with the same id/content binding; the table comes
                // from createQuery case 16.
                FixedDictImp washingTempDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, washingTempDict.getId());
                if (washingTempDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, washingTempDict.getContent());
                    return;
                }
            case 17:
                // OptWashingTimes dictionary, with the same id/content binding; the table comes
                // from createQuery case 17.
                FixedDictImp washingTimeDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, washingTimeDict.getId());
                if (washingTimeDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, washingTimeDict.getContent());
                    return;
                }
            case 18:
                // OptFoods dictionary, with the same id/content binding; the table comes from
                // createQuery case 18.
                FixedDictImp foodDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, foodDict.getId());
                if (foodDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, foodDict.getContent());
                    return;
                }
            case 19:
                // In LifeBrands rows, all five values are nullable. brandId is bound through its
                // int value and the rest as text.
                LifeBrandEntity lifeBrandEntity = (LifeBrandEntity) obj;
                if (lifeBrandEntity.getBrandId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, lifeBrandEntity.getBrandId().intValue());
                }
                if (lifeBrandEntity.getBrandName() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, lifeBrandEntity.getBrandName());
                }
                if (lifeBrandEntity.getFoodType() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, lifeBrandEntity.getFoodType());
                }
                if (lifeBrandEntity.getAnimal() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, lifeBrandEntity.getAnimal());
                }
                if (lifeBrandEntity.getType() == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, lifeBrandEntity.getType());
                    return;
                }
            case 20:
                // In LifeProducts rows, all six values are nullable. brandId and productId go
                // through their int values, and the rest are text. Here animal is third and
                // foodType is last, while in LifeBrands foodType is third, so the two cases cannot
                // share index numbers.
                LifeProductEntity lifeProductEntity = (LifeProductEntity) obj;
                if (lifeProductEntity.getBrandId() == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, lifeProductEntity.getBrandId().intValue());
                }
                if (lifeProductEntity.getBrandName() == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, lifeProductEntity.getBrandName());
                }
                if (lifeProductEntity.getAnimal() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, lifeProductEntity.getAnimal());
                }
                if (lifeProductEntity.getProductId() == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindLong(4, lifeProductEntity.getProductId().intValue());
                }
                if (lifeProductEntity.getProductName() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, lifeProductEntity.getProductName());
                }
                if (lifeProductEntity.getFoodType() == null) {
                    sQLiteStatement.bindNull(6);
                    return;
                } else {
                    sQLiteStatement.bindText(6, lifeProductEntity.getFoodType());
                    return;
                }
            case 21:
                // In Healths rows, the conditions and allergies lists come first as JSON text,
                // petId third as a plain long, and additional last as nullable text.
                HealthEntity healthEntity = (HealthEntity) obj;
                List<?> conditions = healthEntity.getConditions();
                String conditionsJson = conditions == null ? null : JsonUtils2.gson.toJson(conditions);
                if (conditionsJson == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindText(1, conditionsJson);
                }
                List<?> allergies = healthEntity.getAllergies();
                // The test is written the other way round from the conditions one but gives the
                // same result: NULL for a null list and JSON text otherwise.
                String allergiesJson = allergies != null ? JsonUtils2.gson.toJson(allergies) : null;
                if (allergiesJson == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, allergiesJson);
                }
                sQLiteStatement.bindLong(3, healthEntity.getPetId());
                if (healthEntity.getAdditional() == null) {
                    sQLiteStatement.bindNull(4);
                    return;
                } else {
                    sQLiteStatement.bindText(4, healthEntity.getAdditional());
                    return;
                }
            case 22:
                // In Diets rows, petId is a plain long. The staple, snack, favorite and disgusting
                // lists are each stored as Gson JSON text, so an empty list becomes [] and a null
                // list becomes NULL.
                DietEntity dietEntity = (DietEntity) obj;
                sQLiteStatement.bindLong(1, dietEntity.getPetId());
                List<?> staple = dietEntity.getStaple();
                String stapleJson = staple == null ? null : JsonUtils2.gson.toJson(staple);
                if (stapleJson == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, stapleJson);
                }
                List<?> snack = dietEntity.getSnack();
                String snackJson = snack == null ? null : JsonUtils2.gson.toJson(snack);
                if (snackJson == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, snackJson);
                }
                List<?> favorite = dietEntity.getFavorite();
                String favoriteJson = favorite == null ? null : JsonUtils2.gson.toJson(favorite);
                if (favoriteJson == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, favoriteJson);
                }
                List<?> disgusting = dietEntity.getDisgusting();
                // The test is reversed as in Healths, and the outcome matches the other three
                // lists.
                String disgustingJson = disgusting != null ? JsonUtils2.gson.toJson(disgusting) : null;
                if (disgustingJson == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, disgustingJson);
                }
                if (dietEntity.getAdditional() == null) {
                    sQLiteStatement.bindNull(6);
                    return;
                } else {
                    sQLiteStatement.bindText(6, dietEntity.getAdditional());
                    return;
                }
            case 23:
                // Behaviors rows put petId first as a plain long and additional last as nullable
                // text. The six values between them go through JsonConverters.toFixedDictJson
                // instead of Gson directly, and each returned string is stored as text, or as NULL
                // when the converter returns null.
                BehaviorEntity behaviorEntity = (BehaviorEntity) obj;
                sQLiteStatement.bindLong(1, behaviorEntity.getPetId());
                // Each converter result is null-checked on its own, so one absent value becomes
                // NULL in its column without affecting the other five.
                String trainedJson = JsonConverters.toFixedDictJson(behaviorEntity.getTrained());
                if (trainedJson == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, trainedJson);
                }
                String friendlyWithChildrenJson = JsonConverters.toFixedDictJson(behaviorEntity.getFriendlyWithChildren());
                if (friendlyWithChildrenJson == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, friendlyWithChildrenJson);
                }
                String friendlyWithDogJson = JsonConverters.toFixedDictJson(behaviorEntity.getFriendlyWithDog());
                if (friendlyWithDogJson == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, friendlyWithDogJson);
                }
                String friendlyWithCatJson = JsonConverters.toFixedDictJson(behaviorEntity.getFriendlyWithCat());
                if (friendlyWithCatJson == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, friendlyWithCatJson);
                }
                String leftAloneJson = JsonConverters.toFixedDictJson(behaviorEntity.getLeftAlone());
                if (leftAloneJson == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, leftAloneJson);
                }
                String exerciseDurationJson = JsonConverters.toFixedDictJson(behaviorEntity.getExerciseDuration());
                if (exerciseDurationJson == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, exerciseDurationJson);
                }
                if (behaviorEntity.getAdditional() == null) {
                    sQLiteStatement.bindNull(8);
                    return;
                } else {
                    sQLiteStatement.bindText(8, behaviorEntity.getAdditional());
                    return;
                }
            case 24:
                // Groomings rows use both encoders. The brand list is serialized with Gson, while
                // temperature and washingDuration go through JsonConverters.toFixedDictJson; each
                // result is stored as text or NULL.
                GroomingEntity groomingEntity = (GroomingEntity) obj;
                sQLiteStatement.bindLong(1, groomingEntity.getPetId());
                List<?> brands = groomingEntity.getBrand();
                String brandJson = brands == null ? null : JsonUtils2.gson.toJson(brands);
                if (brandJson == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, brandJson);
                }
                String temperatureJson = JsonConverters.toFixedDictJson(groomingEntity.getTemperature());
                if (temperatureJson == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, temperatureJson);
                }
                String washingDurationJson = JsonConverters.toFixedDictJson(groomingEntity.getWashingDuration());
                if (washingDurationJson == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, washingDurationJson);
                }
                if (groomingEntity.getAdditional() == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, groomingEntity.getAdditional());
                    return;
                }
            case 25:
                // OptHealthConditions dictionary, with the shared id/content binding.
                FixedDictImp healthConditionDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, healthConditionDict.getId());
                if (healthConditionDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, healthConditionDict.getContent());
                    return;
                }
            case 26:
                // OptAllergies dictionary, with the shared id/content binding.
                FixedDictImp allergyDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, allergyDict.getId());
                if (allergyDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, allergyDict.getContent());
                    return;
                }
            case 27:
                // OptAloneTimes dictionary, with the shared id/content binding.
                FixedDictImp aloneTimeDict = (FixedDictImp) obj;
                sQLiteStatement.bindLong(1, aloneTimeDict.getId());
                if (aloneTimeDict.getContent() == null) {
                    sQLiteStatement.bindNull(2);
                    return;
                } else {
                    sQLiteStatement.bindText(2, aloneTimeDict.getContent());
                    return;
                }
            case 28:
                // In case 28 rows, sittingId, timeStart and timeEnd are bound as plain longs, the
                // nested PetDetail is stored as Gson JSON text or NULL, and shareUrl is nullable
                // text.
                AldeVexOrderEntity aldeVexOrderEntity = (AldeVexOrderEntity) obj;
                sQLiteStatement.bindLong(1, aldeVexOrderEntity.getSittingId());
                PetDetail pet = aldeVexOrderEntity.getPet();
                String petJson = pet == null ? null : JsonUtils2.gson.toJson(pet);
                if (petJson == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, petJson);
                }
                sQLiteStatement.bindLong(3, aldeVexOrderEntity.getTimeStart());
                sQLiteStatement.bindLong(4, aldeVexOrderEntity.getTimeEnd());
                if (aldeVexOrderEntity.getShareUrl() == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, aldeVexOrderEntity.getShareUrl());
                    return;
                }
            default:
                // Any id outside 0 to 28 lands here, so an unexpected id targets PetCache and
                // casts obj to PetCacheEntity. In PetCache rows, petId, memberId and sex are plain
                // longs, while nickName, birthday, profileUrl, breedName and avatarFrameUrl may be
                // NULL.
                PetCacheEntity petCacheEntity = (PetCacheEntity) obj;
                sQLiteStatement.bindLong(1, petCacheEntity.getPetId());
                sQLiteStatement.bindLong(2, petCacheEntity.getMemberId());
                if (petCacheEntity.getNickName() == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, petCacheEntity.getNickName());
                }
                sQLiteStatement.bindLong(4, petCacheEntity.getSex());
                if (petCacheEntity.getBirthday() == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindLong(5, petCacheEntity.getBirthday());
                }
                if (petCacheEntity.getProfileUrl() == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, petCacheEntity.getProfileUrl());
                }
                if (petCacheEntity.getBreedName() == null) {
                    sQLiteStatement.bindNull(7);
                } else {
                    sQLiteStatement.bindText(7, petCacheEntity.getBreedName());
                }
                if (petCacheEntity.getAvatarFrameUrl() == null) {
                    sQLiteStatement.bindNull(8);
                    return;
                } else {
                    sQLiteStatement.bindText(8, petCacheEntity.getAvatarFrameUrl());
                    return;
                }
        }
    }

    /**
     * Returns the fixed SQL for this adapter's table, which becomes the statement that bind fills.
     * Each string names its columns explicitly, and its count of ? placeholders equals the number
     * of values the matching bind case supplies. With INSERT OR REPLACE, a new row that conflicts
     * with an existing primary-key or unique value makes SQLite delete the old row and insert the
     * new one, so saving an entity again with the same key overwrites it instead of failing.
     */
    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        switch (this.adapterId) {
            case 0:
                // Six columns and six placeholders, filled at indices 1 to 6 by bind case 0.
                return "INSERT OR REPLACE INTO `Moments` (`petId`,`communityId`,`timeImage`,`timeUpload`,`image`,`addMemberId`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `LocalMoments` (`petId`,`communityId`,`timeImage`,`timeUpload`,`image`,`addMemberId`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Moods` (`id`,`petId`,`time`,`mood`) VALUES (?,?,?,?)";
            case 3:
                // Notes has sixteen columns and sixteen placeholders. Counting them against bind
                // case 3 is the direct check after changing either list.
                return "INSERT OR REPLACE INTO `Notes` (`memoId`,`date`,`brand`,`duration`,`place`,`flexText1`,`flexText2`,`memoTypeName`,`note`,`images`,`fileNames`,`petId`,`type`,`memoType`,`brandId`,`addMemberId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `Brands` (`id`,`content`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `CareServices` (`id`,`content`) VALUES (?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `DewormingTypes` (`id`,`content`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `PhysicalExamTypes` (`id`,`content`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `VaccineTypes` (`id`,`content`) VALUES (?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `Notifications` (`messageId`,`type`,`relatedId`,`title`,`statusInvite`,`timeMessage`,`content`,`imageUrl`,`routerType`,`router`,`friend`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `Orders` (`orderId`,`orderNo`,`status`,`timeCreate`,`amount`) VALUES (?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `GoodsInOrders` (`orderId`,`goodsId`,`goodsName`,`goodsImg`,`type`,`description`,`parentId`,`props`,`price`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                // Pets has twenty-four columns. The neuter and deceased columns receive the 0/1
                // integers that bind derives from the boolean fields.
                return "INSERT OR REPLACE INTO `Pets` (`petId`,`nickName`,`sex`,`birthday`,`breedId`,`weight`,`adoptionDate`,`neuter`,`neuterDate`,`deceased`,`deceasedDate`,`address`,`profileUrl`,`ownMemberId`,`status`,`sort`,`weightGoal`,`conditionResult`,`microchip`,`licence`,`avatarFrameUrl`,`otherBreedName`,`furColorId`,`ownType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // id is the fourth column here, which is why bind case 13 binds id at index 4.
                return "INSERT OR REPLACE INTO `PetColors` (`icon`,`subtype`,`contentEn`,`id`,`content`) VALUES (?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `OptBehaviors` (`id`,`content`) VALUES (?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `OptExerciseTimes` (`id`,`content`) VALUES (?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `OptWashingTemps` (`id`,`content`) VALUES (?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `OptWashingTimes` (`id`,`content`) VALUES (?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `OptFoods` (`id`,`content`) VALUES (?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `LifeBrands` (`brandId`,`brandName`,`foodType`,`animal`,`type`) VALUES (?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `LifeProducts` (`brandId`,`brandName`,`animal`,`productId`,`productName`,`foodType`) VALUES (?,?,?,?,?,?)";
            case 21:
                // petId is the third column, after the two JSON list columns, matching the index
                // order in bind case 21.
                return "INSERT OR REPLACE INTO `Healths` (`conditions`,`allergies`,`petId`,`additional`) VALUES (?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `Diets` (`petId`,`staple`,`snack`,`favorite`,`disgusting`,`additional`) VALUES (?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `Behaviors` (`petId`,`trained`,`friendlyWithChildren`,`friendlyWithDog`,`friendlyWithCat`,`leftAlone`,`exerciseDuration`,`additional`) VALUES (?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `Groomings` (`petId`,`brand`,`temperature`,`washingDuration`,`additional`) VALUES (?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `OptHealthConditions` (`id`,`content`) VALUES (?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `OptAllergies` (`id`,`content`) VALUES (?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `OptAloneTimes` (`id`,`content`) VALUES (?,?)";
            case 28:
                // The pet column holds the Gson JSON text that bind case 28 produces from the
                // nested PetDetail.
                return "INSERT OR REPLACE INTO `AldeVexOrders` (`sittingId`,`pet`,`timeStart`,`timeEnd`,`shareUrl`) VALUES (?,?,?,?,?)";
            default:
                // This default covers every id outside 0 to 28, mirroring the default branch of
                // bind so the query and the bound values always refer to the same table.
                return "INSERT OR REPLACE INTO `PetCache` (`petId`,`memberId`,`nickName`,`sex`,`birthday`,`profileUrl`,`breedName`,`avatarFrameUrl`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}
