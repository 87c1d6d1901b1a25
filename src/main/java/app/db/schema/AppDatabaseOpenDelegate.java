/*
 * Builds, tears down and checks the app database's schema for Room's open sequence.
 * createAllTables creates 84 tables, four indices on P2PChatMessages, seven views and the
 * room_master_table identity row, and dropAllTables removes the same 84 tables and seven views.
 * onValidateSchema compares a file's real layout with layouts written out in code: it covers the
 * tables from Pets to AldeVexOrders, then calls the static validateSchema for the last seven
 * tables and every view, stopping at the first mismatch. The constructor hands Room the version
 * and hash, whose first string must equal the identity row's hash, and onOpen passes each
 * connection to the stored database object.
 */
package app.db.schema;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.garlador.client.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// Open delegate of the app database: creates and drops the schema, and checks the tables and views
// of an opened file against the expected layout.
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
  /**
   * Database object received by the constructor and never reassigned. onOpen is the only method
   * here that reads it, passing each opened connection to its initInvalidationTracker. Because the
   * field is set once, every connection this delegate sees reaches the same object, and a null
   * argument would only surface as a NullPointerException on the first open.
   */
  public final AppDatabase_Impl database;

  /**
   * Stores the concrete database so the open hook can reach it later. Nothing else is kept, so one
   * delegate instance is bound to one database object for its whole life.
   */
  public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
    // Passes Room the schema version 29, the identity hash and a second hash. The first hash
    // string must stay equal to the identity_hash written into room_master_table by
    // createAllTables. Room compares the stored row with the delegate's hashes when it opens a
    // file, so a schema change needs the new hash in both places or existing files are refused.
    super(29, "4e552ac55373e80bad59ca4a7bb74ab5", "bd176db6e2b29fc8db264766b6c05c8f");
    // Kept for onOpen; the superclass does not receive the database itself.
    this.database = database;
  }

  /**
   * Builds the whole schema on a connection, in a fixed order: tables, then the P2PChatMessages
   * indices, then the views, and last the identity row. Every table and index uses IF NOT EXISTS,
   * but the views do not, so the method expects the views to be absent and a second call on the
   * same file would stop at the first CREATE VIEW. Each statement runs separately, so a failure
   * partway leaves the objects made before it unless the caller wraps the call in a transaction.
   */
  @Override
  public final void createAllTables(final SQLiteConnection _connection) {
    // Pets keys on petId, declared INTEGER without NOT NULL, which in SQLite makes it the rowid
    // alias: inserting NULL for petId stores a newly assigned id rather than NULL. status, sort
    // and ownType carry DEFAULT 2, 0 and 1, and onValidateSchema repeats those exact default
    // strings in its Column entries, so changing a default here without the matching change there
    // fails validation on every open. status and sort are also NOT NULL, while ownType may still
    // be set to NULL explicitly.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Pets` (`petId` INTEGER, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER, `breedId` INTEGER, `weight` REAL, `adoptionDate` INTEGER, `neuter` INTEGER NOT NULL, `neuterDate` INTEGER, `deceased` INTEGER, `deceasedDate` INTEGER, `address` TEXT, `profileUrl` TEXT, `ownMemberId` INTEGER, `status` INTEGER NOT NULL DEFAULT 2, `sort` INTEGER NOT NULL DEFAULT 0, `weightGoal` REAL, `conditionResult` TEXT, `microchip` TEXT, `licence` TEXT, `avatarFrameUrl` TEXT, `otherBreedName` TEXT, `furColorId` INTEGER, `ownType` INTEGER DEFAULT 1, PRIMARY KEY(`petId`))");
    // Breeds is the lookup that PetDetail joins on breedId. Its key is declared NOT NULL, unlike
    // Pets.petId, and onValidateSchema records notNull true for it to match. hot is required;
    // breedName, type and icon may be NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Breeds` (`breedId` INTEGER NOT NULL, `breedName` TEXT, `type` TEXT, `hot` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`breedId`))");
    // Reminders keys on remindId, a nullable rowid alias like Pets.petId even though it is the
    // fourth column. type is NOT NULL DEFAULT 9: an insert that leaves type out stores 9, but one
    // that passes NULL explicitly is rejected. enableShare has DEFAULT 1 yet stays nullable.
    // ReminderDetail selects Reminders.* and adds pet fields through petId.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Reminders` (`content` TEXT, `repeat` TEXT, `timeStart` INTEGER, `remindId` INTEGER, `petId` INTEGER, `title` TEXT, `timeNext` INTEGER, `type` INTEGER NOT NULL DEFAULT 9, `timeComplete` INTEGER, `completed` INTEGER NOT NULL, `addMemberId` INTEGER, `enableShare` INTEGER DEFAULT 1, PRIMARY KEY(`remindId`))");
    // Notes keys on a nullable memoId rowid alias and carries petId for the NoteDetail join. type
    // is the only NOT NULL column besides none of the others; every other column, including petId,
    // may be NULL, which matters because NoteDetail drops rows whose petId finds no pet.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Notes` (`memoId` INTEGER, `date` INTEGER, `brand` TEXT, `duration` REAL, `place` TEXT, `flexText1` TEXT, `flexText2` TEXT, `memoTypeName` TEXT, `note` TEXT, `images` TEXT, `fileNames` TEXT, `petId` INTEGER, `type` INTEGER NOT NULL, `memoType` INTEGER, `brandId` INTEGER, `addMemberId` INTEGER, PRIMARY KEY(`memoId`))");
    // Moments and LocalMoments declare the same six columns in the same order, and MomentDetail
    // relies on that: its UNION ALL pairs columns by position, so reordering one table shifts
    // values under the wrong names, and differing column counts make the view fail. communityId is
    // the key, so one pet can have many moments.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Moments` (`petId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `timeImage` INTEGER NOT NULL, `timeUpload` INTEGER NOT NULL, `image` TEXT, `addMemberId` INTEGER, PRIMARY KEY(`communityId`))");
    // Notifications keys on a NOT NULL messageId. Only type and timeMessage are also required;
    // relatedId, statusInvite, routerType and the text columns, including friend, may be NULL.
    // Unlike P2PChatMessages, where messageId is a nullable column guarded by a unique index, here
    // messageId is the key itself.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Notifications` (`messageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `relatedId` INTEGER, `title` TEXT, `statusInvite` INTEGER, `timeMessage` INTEGER NOT NULL, `content` TEXT, `imageUrl` TEXT, `routerType` INTEGER, `router` TEXT, `friend` TEXT, PRIMARY KEY(`messageId`))");
    // Feedbacks requires feedbackId, mine, type, timeAdd and status; url, content and extra are
    // optional TEXT with no defaults, so every insert must supply all five required values.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Feedbacks` (`feedbackId` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `type` INTEGER NOT NULL, `url` TEXT, `content` TEXT, `timeAdd` INTEGER NOT NULL, `status` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`feedbackId`))");
    // Tags keys on a nullable deviceId rowid alias. privacyDetail is NOT NULL DEFAULT 0, so a row
    // inserted without it reads back as 0, while privacy has no default and must always be given.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Tags` (`deviceId` INTEGER, `contactName` TEXT, `contactPhone` TEXT, `contactAddress` TEXT, `messageBoard` TEXT, `memberId` INTEGER, `pet` TEXT, `privacy` INTEGER NOT NULL, `privacyDetail` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`))");
    // Devices keys on a NOT NULL deviceId. Tags, PetCards, Lights and BleStatus also key on a
    // column named deviceId, but no table declares a foreign key to Devices, so SQLite enforces
    // nothing between them and deleting a device leaves rows in those tables untouched.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Devices` (`deviceId` INTEGER NOT NULL, `deviceIcon` TEXT, `deviceName` TEXT, `petIds` TEXT, `deviceType` INTEGER NOT NULL, `memberId` INTEGER, `viewUrl` TEXT, `addMemberId` INTEGER, `newEventCount` INTEGER, `brandName` TEXT, `mac` TEXT, `customName` TEXT, PRIMARY KEY(`deviceId`))");
    // MessageBoards is the first of several two-column tables with an integer id key and one
    // optional content text: DewormingTypes, PhysicalExamTypes, VaccineTypes, Brands,
    // CareServices, ReportReasons and the eight Opt tables follow the same layout. Each is
    // validated by its own block, so a change to one must be mirrored in that table's Column
    // entries only.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `MessageBoards` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `DewormingTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PhysicalExamTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `VaccineTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    // EmojiCategory keys on id and also requires idx, which is not part of the key, so two
    // categories may share an idx value. name and label may be NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `EmojiCategory` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `name` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
    // EmojiData requires idx, categoryId and enableVip. categoryId refers to a category only by
    // value, with no foreign key, so a row can name a category id that EmojiCategory does not
    // hold.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `EmojiData` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `thumb` TEXT, `resource` TEXT, `categoryId` INTEGER NOT NULL, `enableVip` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // LocalMoments repeats the Moments layout exactly, keyed on communityId. MomentDetail shows a
    // LocalMoments row only while no Moments row has the same communityId; once one exists, the
    // Moments row is shown instead.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LocalMoments` (`petId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `timeImage` INTEGER NOT NULL, `timeUpload` INTEGER NOT NULL, `image` TEXT, `addMemberId` INTEGER, PRIMARY KEY(`communityId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Brands` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CareServices` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    // TagRecords keys on historyId and requires time and deviceId. lat and lng are nullable REAL
    // and gpsType a nullable integer, so a record can be stored without any position at all.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `TagRecords` (`historyId` INTEGER NOT NULL, `nickName` TEXT, `time` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `gpsType` INTEGER, PRIMARY KEY(`historyId`))");
    // PetCards keys on a nullable deviceId rowid alias and holds petId without NOT NULL;
    // PetCardDetail LEFT JOINs it to PetDetail on petId. enableUsageWarn and enableRecurWarn are
    // NOT NULL DEFAULT 0, so a card inserted without them starts with both at 0, while wasteBags,
    // dailyUsage, warnRecur, warnTimeStart and subscribeDiscount stay optional.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PetCards` (`deviceId` INTEGER, `petId` INTEGER, `viewUrl` TEXT, `memberNickName` TEXT, `memberProfileUrl` TEXT, `petNickName` TEXT, `petProfileUrl` TEXT, `enableUsageWarn` INTEGER NOT NULL DEFAULT 0, `wasteBags` INTEGER, `dailyUsage` INTEGER, `enableRecurWarn` INTEGER NOT NULL DEFAULT 0, `warnRecur` INTEGER, `warnTimeStart` INTEGER, `subscribeDiscount` INTEGER, PRIMARY KEY(`deviceId`))");
    // Families keys on memberId and requires sort. FamilyMembers refers to a family only through
    // its familyId value, with no foreign key linking the two tables.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Families` (`memberId` INTEGER NOT NULL, `familyName` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
    // FamilyMembers uses an inline id INTEGER PRIMARY KEY AUTOINCREMENT with no NOT NULL.
    // AUTOINCREMENT makes SQLite record the highest id ever issued in sqlite_sequence, so an id
    // freed by a delete is not handed out again: after ids 1 to 3 and deleting 3, the next insert
    // gets 4. onValidateSchema records this id as notNull false.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FamilyMembers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `familyId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `email` TEXT, `profileUrl` TEXT, `timeJoin` INTEGER NOT NULL, `petIds` TEXT)");
    // WalkRecords requires walkId, timeStart, timeEnd, step, calorie and petId. distance is the
    // only REAL and, with walkGroupId, poop and pee, may be NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `WalkRecords` (`walkId` INTEGER NOT NULL, `walkGroupId` INTEGER, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `step` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `distance` REAL, `poop` INTEGER, `pee` INTEGER, PRIMARY KEY(`walkId`))");
    // Tasks keys on id and shares title, subtitle, image, router and a NOT NULL routerType with
    // Popups. It also requires pawprints and completed, while petId and type may be NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Tasks` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `petId` INTEGER, `type` INTEGER, `pawprints` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Popups keys on id with routerType required; interval, startTime and type are nullable
    // integers, so a popup row can exist with none of them set.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Popups` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `interval` INTEGER, `startTime` INTEGER, `type` INTEGER, PRIMARY KEY(`id`))");
    // LifeBrands keys on a nullable brandId rowid alias; every other column is optional TEXT.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LifeBrands` (`brandId` INTEGER, `brandName` TEXT, `foodType` TEXT, `animal` TEXT, `type` TEXT, PRIMARY KEY(`brandId`))");
    // LifeProducts keys on productId, its fourth column, and copies brandId and brandName beside
    // each product. With no foreign key, a product keeps its own copy of brandName even when the
    // LifeBrands row for that brandId changes or is deleted.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LifeProducts` (`brandId` INTEGER, `brandName` TEXT, `animal` TEXT, `productId` INTEGER, `productName` TEXT, `foodType` TEXT, PRIMARY KEY(`productId`))");
    // Behaviors keys on petId, as do Diets, Groomings and Healths, so each pet has at most one row
    // in each of these tables; all their other columns are optional TEXT.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Behaviors` (`petId` INTEGER NOT NULL, `trained` TEXT, `friendlyWithChildren` TEXT, `friendlyWithDog` TEXT, `friendlyWithCat` TEXT, `leftAlone` TEXT, `exerciseDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
    // Diets follows the Behaviors pattern: one row per petId with five optional text fields.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Diets` (`petId` INTEGER NOT NULL, `staple` TEXT, `snack` TEXT, `favorite` TEXT, `disgusting` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
    // Groomings also keeps one row per petId; brand, temperature and washingDuration are stored as
    // TEXT rather than numbers.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Groomings` (`petId` INTEGER NOT NULL, `brand` TEXT, `temperature` TEXT, `washingDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
    // Healths declares petId third, after conditions and allergies, yet petId alone is the key.
    // Column order in the DDL affects only SELECT * output; the key comes from the PRIMARY KEY
    // clause.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Healths` (`conditions` TEXT, `allergies` TEXT, `petId` INTEGER NOT NULL, `additional` TEXT, PRIMARY KEY(`petId`))");
    // OptHealthConditions opens the run of eight Opt tables, each with the id/content layout; each
    // gets its own validation block and its own DROP statement.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptHealthConditions` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptAllergies` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptBehaviors` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptExerciseTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptAloneTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptWashingTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptWashingTemps` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptFoods` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    // BCSRecords requires id, petId and time; result as TEXT and weight as REAL are optional.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `BCSRecords` (`id` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `result` TEXT, `weight` REAL, PRIMARY KEY(`id`))");
    // Posts keys on a nullable postId rowid alias. type is NOT NULL DEFAULT 1, while likedCount,
    // liked and sort are NOT NULL with no default, so every insert must supply them. PostPetTags,
    // PostComments, PostLiked, PostTags and PostImages all carry a postId column, but none
    // declares a foreign key back to Posts.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Posts` (`postId` INTEGER, `url` TEXT, `memberId` INTEGER, `nickName` TEXT, `profileUrl` TEXT, `likedCount` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `imageWidth` INTEGER, `imageHeight` INTEGER, `commentCount` INTEGER, `timePost` INTEGER, `avatarFrameUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `content` TEXT, `address` TEXT, `enableKol` INTEGER, `vipLevel` INTEGER, `activityIds` TEXT, `type` INTEGER NOT NULL DEFAULT 1, `imageCount` INTEGER, `statusFollowed` INTEGER, PRIMARY KEY(`postId`))");
    // PostPetTags keys on the pair (postId, petId): one post can tag many pets and one pet many
    // posts, but a pet appears once per post. Both key columns are NOT NULL; outside a lone
    // integer rowid key, SQLite would otherwise accept NULL in primary-key columns. sex and sort
    // are also required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostPetTags` (`postId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`postId`, `petId`))");
    // PostComments keys on commentId alone; postId and sort are required but not part of the key,
    // so a comment id is unique across all posts rather than within one.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostComments` (`commentId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `content` TEXT, `timeComment` INTEGER NOT NULL, `mention` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `avatarFrameUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `liked` INTEGER NOT NULL, `likedCount` INTEGER NOT NULL, `vipLevel` INTEGER, PRIMARY KEY(`commentId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ReportReasons` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    // AIStyles declares icon before id, but id is the key; validation gives id key position 1
    // regardless of where it sits among the columns.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `AIStyles` (`icon` TEXT, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    // LostPets keys on a nullable postId rowid alias and requires only lostDate. lat, lng,
    // rewards, sex and memberId may all be NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LostPets` (`postId` INTEGER, `petId` INTEGER, `description` TEXT, `lostDate` INTEGER NOT NULL, `lostLocation` TEXT, `contactPhone` TEXT, `contactEmail` TEXT, `rewards` INTEGER, `lat` REAL, `lng` REAL, `url` TEXT, `petName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER, `memberId` INTEGER, PRIMARY KEY(`postId`))");
    // RemindersShadow gives every row its own AUTOINCREMENT id, so the same remindId may appear in
    // many rows, one per time value. Nothing in the schema ties remindId to a Reminders row, so
    // rows here outlive deleted reminders unless code removes them.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `RemindersShadow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remindId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
    // Articles_Favorite keys on knowledgeId and requires time, favorite and postId. Post_Articles
    // has the identical column list and key, but each table is validated separately, so a column
    // added to one is not expected in the other.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Articles_Favorite` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, `postId` INTEGER NOT NULL, PRIMARY KEY(`knowledgeId`))");
    // WeightRecords makes all four columns NOT NULL, weight included. It is the only table here
    // whose weight column is required; Pets and BCSRecords leave theirs nullable.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `WeightRecords` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `weight` REAL NOT NULL, `petId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // PostLiked uses an AUTOINCREMENT id rather than a (postId, memberId) key, so the schema
    // itself does not stop the same member being stored twice for one post.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostLiked` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `avatarFrameUrl` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `vipLevel` INTEGER)");
    // Post_Articles mirrors Articles_Favorite: knowledgeId key, with time, favorite and postId
    // required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Post_Articles` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, `postId` INTEGER NOT NULL, PRIMARY KEY(`knowledgeId`))");
    // Merchants makes lng and lat NOT NULL REAL, so a merchant cannot be stored without
    // coordinates, unlike TagRecords and LostPets, where position is optional. claimed is also
    // required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Merchants` (`memberId` INTEGER NOT NULL, `merchantName` TEXT, `profileUrl` TEXT, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `address` TEXT, `businessScope` TEXT, `businessTime` TEXT, `contactPhone` TEXT, `url` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `claimed` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
    // PostFollowed keys on (owner, memberId), so the same member is stored once under each owner
    // value. statusFollowed is NOT NULL here, although Posts keeps its statusFollowed nullable.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostFollowed` (`owner` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `statusFollowed` INTEGER NOT NULL, `avatarFrameUrl` TEXT, `enableKol` INTEGER, `vipLevel` INTEGER, PRIMARY KEY(`owner`, `memberId`))");
    // PetCache keys on (petId, memberId): a pet id can be cached once for each member id, so the
    // same pet may appear several times with different memberId values.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PetCache` (`petId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER, `profileUrl` TEXT, `breedName` TEXT, `avatarFrameUrl` TEXT, PRIMARY KEY(`petId`, `memberId`))");
    // Coupons keys on recordId, not couponId, so several records may hold the same couponId.
    // couponId, couponType, statusUse, timeEnd and timeStart are all required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Coupons` (`recordId` INTEGER NOT NULL, `couponId` INTEGER NOT NULL, `couponName` TEXT, `couponType` INTEGER NOT NULL, `statusUse` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `coverUrl` TEXT, PRIMARY KEY(`recordId`))");
    // CodeCoupons also keys on recordId; every other column is optional, and amount is its only
    // REAL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CodeCoupons` (`recordId` INTEGER NOT NULL, `couponCode` TEXT, `discount` INTEGER, `goodsUrl` TEXT, `amount` REAL, PRIMARY KEY(`recordId`))");
    // GoodsCoupons keys on (recordId, group), so one record can hold several groups, each once.
    // group is an SQL keyword, so SQL naming this column should keep the backticks used here.
    // optionalQty is required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `GoodsCoupons` (`recordId` INTEGER NOT NULL, `group` INTEGER NOT NULL, `goodsList` TEXT, `optionalQty` INTEGER NOT NULL, PRIMARY KEY(`recordId`, `group`))");
    // Badges requires only badgeId and type. router and routerType are both optional here, unlike
    // Tasks, Popups and Events, where routerType is NOT NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Badges` (`badgeId` INTEGER NOT NULL, `badgeName` TEXT, `badgeImg` TEXT, `type` INTEGER NOT NULL, `time` INTEGER, `typeName` TEXT, `description` TEXT, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`badgeId`))");
    // LvBadges keys on level itself, giving one row per level; pawprints and rank are required,
    // the text fields optional.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LvBadges` (`level` INTEGER NOT NULL, `levelName` TEXT, `levelIcon` TEXT, `levelImage` TEXT, `pawprints` INTEGER NOT NULL, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`level`))");
    // MemberBadges consists only of its key (memberId, badgeImg): a row either exists or not, and
    // storing the same pair twice collides with the key. badgeImg is TEXT NOT NULL so the key
    // never holds NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `MemberBadges` (`memberId` INTEGER NOT NULL, `badgeImg` TEXT NOT NULL, PRIMARY KEY(`memberId`, `badgeImg`))");
    // Events keys on activityId and requires type, status, timeStart, timeEnd, routerType and
    // joinCount. SpinGifts carries a nullable activityId but no foreign key to this table.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Events` (`activityId` INTEGER NOT NULL, `title` TEXT, `coverUrl` TEXT, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER NOT NULL, `joinCount` INTEGER NOT NULL, `memberProfileUrls` TEXT, PRIMARY KEY(`activityId`))");
    // PostTags keys on (postId, title), its third and fourth columns, so a post carries each title
    // once. type and title are required; relateId, router and routerType are optional.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostTags` (`type` INTEGER NOT NULL, `relateId` INTEGER, `postId` INTEGER NOT NULL, `title` TEXT NOT NULL, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`postId`, `title`))");
    // Moods allows petId to be NULL, but MoodDetail inner-joins Pets on petId, so a mood with no
    // pet, or with a petId missing from Pets, never appears in that view.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Moods` (`id` INTEGER NOT NULL, `petId` INTEGER, `time` INTEGER NOT NULL, `mood` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // SpinGifts keys on a nullable recordId rowid alias; giftId and giftType are the only other
    // required columns.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `SpinGifts` (`recordId` INTEGER, `giftId` INTEGER NOT NULL, `giftName` TEXT, `giftImg` TEXT, `giftType` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER, `timeAdd` INTEGER, `activityId` INTEGER, PRIMARY KEY(`recordId`))");
    // ObtaRioInventory keys on propId and requires type. quantity is nullable, so an item can be
    // stored with no count at all; useScore and useLuckValue are optional too.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ObtaRioInventory` (`propId` INTEGER NOT NULL, `quantity` INTEGER, `propName` TEXT, `propIcon` TEXT, `propImage` TEXT, `useScore` INTEGER, `useLuckValue` INTEGER, `type` INTEGER NOT NULL, `effect` TEXT, `acquisition` TEXT, PRIMARY KEY(`propId`))");
    // Orders keeps amount as TEXT, not REAL, and GoodsInOrders does the same for price, so these
    // values come back as strings. orderId, status and timeCreate are required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Orders` (`orderId` INTEGER NOT NULL, `orderNo` TEXT, `status` INTEGER NOT NULL, `timeCreate` INTEGER NOT NULL, `amount` TEXT, PRIMARY KEY(`orderId`))");
    // GoodsInOrders keys on (orderId, goodsId), so each goods id appears once per order. parentId
    // is a nullable integer with no foreign key, and type is required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `GoodsInOrders` (`orderId` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsImg` TEXT, `type` INTEGER NOT NULL, `description` TEXT, `parentId` INTEGER, `props` TEXT, `price` TEXT, PRIMARY KEY(`orderId`, `goodsId`))");
    // TarotCategories keys on categoryId with the other three columns optional.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `TarotCategories` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT, `description` TEXT, `iconUrl` TEXT, PRIMARY KEY(`categoryId`))");
    // TarotArchives keys on a TEXT messageId, which is not a rowid alias, so an id must be
    // supplied on every insert. categoryName is stored beside categoryId rather than joined from
    // TarotCategories, so it keeps the name written at save time.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `TarotArchives` (`messageId` TEXT NOT NULL, `itemList` TEXT, `petId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `content` TEXT, `rating` TEXT, PRIMARY KEY(`messageId`))");
    // PetColors keys on id, its fourth column, and requires subtype. PetDetail joins it through
    // Pets.furColorId = PetColors.id to expose content as furColor and icon as furColorIcon.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PetColors` (`icon` TEXT, `subtype` INTEGER NOT NULL, `contentEn` TEXT, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    // FindAPetSearches is the only AUTOINCREMENT table that also declares its id NOT NULL;
    // validation marks that id notNull true, while FamilyMembers, PostLiked and RemindersShadow,
    // which omit NOT NULL, are marked false.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetSearches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history` TEXT)");
    // FindAPetBreeds is only its key (name, type), both TEXT NOT NULL, so each name is stored once
    // per type value.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetBreeds` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`name`, `type`))");
    // FindAPetForYou keys on an integer id; favorite is the only other required column, and every
    // descriptive field is nullable TEXT.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetForYou` (`id` INTEGER NOT NULL, `organizationId` TEXT, `type` TEXT, `breeds` TEXT, `age` TEXT, `gender` TEXT, `size` TEXT, `coat` TEXT, `name` TEXT, `status` TEXT, `contact` TEXT, `publishedAt` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, PRIMARY KEY(`id`))");
    // FindAPetShelters keys on a TEXT id, unlike the integer ids of the other FindAPet tables.
    // FindAPetForYou's organizationId is TEXT as well, but no foreign key joins them.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetShelters` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `missionStatement` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, `timeAdd` INTEGER, PRIMARY KEY(`id`))");
    // FindAPetCollections has FindAPetForYou's fourteen columns after three extra ones,
    // organizationName, breed and timeAdd, making seventeen; it keys on the same integer id.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetCollections` (`organizationName` TEXT, `breed` TEXT, `timeAdd` INTEGER, `id` INTEGER NOT NULL, `organizationId` TEXT, `type` TEXT, `breeds` TEXT, `age` TEXT, `gender` TEXT, `size` TEXT, `coat` TEXT, `name` TEXT, `status` TEXT, `contact` TEXT, `publishedAt` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, PRIMARY KEY(`id`))");
    // PostImages keys on (postId, url), so one post lists each url once; width and height are
    // optional integers.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostImages` (`postId` INTEGER NOT NULL, `url` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`postId`, `url`))");
    // AldeVexOrders keys on sittingId and requires timeStart and timeEnd; pet and shareUrl are
    // optional TEXT.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `AldeVexOrders` (`sittingId` INTEGER NOT NULL, `pet` TEXT, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `shareUrl` TEXT, PRIMARY KEY(`sittingId`))");
    // Friends keys on memberId; every other column, including sort and blocked, may be NULL.
    // P2PChatMessages refers to a friend only through its friendId value.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Friends` (`memberId` INTEGER NOT NULL, `nickName` TEXT, `avatarFrameUrl` TEXT, `profileUrl` TEXT, `vipLevel` INTEGER, `sort` INTEGER, `blocked` INTEGER, PRIMARY KEY(`memberId`))");
    // P2PChatMessages keys on a nullable id rowid alias, while messageId is a separate nullable
    // column made unique by an index below. friendId, type, time, status, fromMine and read are
    // required. read is an SQL keyword too, quoted here in backticks.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `P2PChatMessages` (`id` INTEGER, `messageId` INTEGER, `friendId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `extra` TEXT, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fromMine` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Index on (friendId, time) lets SQLite find one friend's messages and read them in time order
    // straight from the index, without a separate sort.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_friendId_time` ON `P2PChatMessages` (`friendId`, `time`)");
    // Index on (read, fromMine) serves filters on those two flags across all friends, since no
    // other index starts with read.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_read_fromMine` ON `P2PChatMessages` (`read`, `fromMine`)");
    // Index on (friendId, read, fromMine) narrows the same flag filters to one friend. Its leading
    // friendId column also serves plain friendId lookups, as the (friendId, time) index does.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_friendId_read_fromMine` ON `P2PChatMessages` (`friendId`, `read`, `fromMine`)");
    // Unique index on messageId: two rows with the same non-NULL messageId, say 17, are rejected,
    // but SQLite treats NULLs as distinct, so any number of rows may have messageId NULL.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_P2PChatMessages_messageId` ON `P2PChatMessages` (`messageId`)");
    // Lights keys on a nullable deviceId rowid alias with customName and pet as optional TEXT.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Lights` (`deviceId` INTEGER, `customName` TEXT, `pet` TEXT, PRIMARY KEY(`deviceId`))");
    // BleStatus keeps one required antiLost value per deviceId, both NOT NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `BleStatus` (`deviceId` INTEGER NOT NULL, `antiLost` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
    // LightCustomColors has one column that is also its key, so each colour value is stored at
    // most once and a repeated value collides with the key.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LightCustomColors` (`color` INTEGER NOT NULL, PRIMARY KEY(`color`))");
    // CollarEffectCollections keys on five columns: mode, brightness, speed, direction and colors.
    // Two effects that differ only in name or time share one key, so the second collides with the
    // first. colors is TEXT NOT NULL so it can sit in the key without NULLs.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CollarEffectCollections` (`mode` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `name` TEXT, `colors` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`mode`, `brightness`, `speed`, `direction`, `colors`))");
    // CollarEffectTemplates repeats the seven effect columns and adds an integer id key plus
    // required maxColorsCount and minColorsCount. Here colors is still NOT NULL but is not part of
    // the key, so two templates may hold identical effects.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CollarEffectTemplates` (`id` INTEGER NOT NULL, `maxColorsCount` INTEGER NOT NULL, `minColorsCount` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `name` TEXT, `colors` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // ReminderDetail adds each reminder's pet nickName and profileUrl through an inner JOIN, so a
    // reminder whose petId is NULL or absent from Pets is missing from the view: reminders for
    // pets 1 and 4 with only pet 1 in Pets yield one row.
    SQLite.execSQL(_connection, "CREATE VIEW `ReminderDetail` AS SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Reminders JOIN Pets ON Reminders.petId = Pets.petId");
    // NoteDetail applies the same inner-join rule: a note whose petId has no Pets row is left out
    // of the view.
    SQLite.execSQL(_connection, "CREATE VIEW `NoteDetail` AS SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId");
    // PetDetail uses LEFT JOINs, so every pet appears. A pet whose breedId or furColorId is NULL
    // or matches no row still shows, with breedName, breedType, furColor and furColorIcon NULL.
    // Breeds.type is exposed under the name breedType.
    SQLite.execSQL(_connection, "CREATE VIEW `PetDetail` AS SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType, PetColors.content AS furColor, PetColors.icon AS furColorIcon FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId LEFT JOIN PetColors ON Pets.furColorId = PetColors.id");
    // MomentDetail returns all Moments rows, then each LocalMoments row whose communityId is
    // absent from Moments, found where the LEFT JOIN leaves Moments.communityId NULL. With Moments
    // holding 5 and LocalMoments holding 5 and 7, the view yields Moments' 5 and LocalMoments' 7.
    // The two spaces before WHERE are part of the stored text that validation compares.
    SQLite.execSQL(_connection, "CREATE VIEW `MomentDetail` AS SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId  WHERE Moments.communityId IS NULL");
    // MoodDetail inner-joins Pets, dropping moods that have no matching pet, including every mood
    // with petId NULL.
    SQLite.execSQL(_connection, "CREATE VIEW `MoodDetail` AS SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId");
    // PostPetTagsSorted orders by sort ascending, then petId descending: rows (sort 0, pet 3),
    // (sort 0, pet 9) and (sort 1, pet 1) come out as pets 9, 3, 1.
    SQLite.execSQL(_connection, "CREATE VIEW `PostPetTagsSorted` AS SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC");
    // PetCardDetail reads from the PetDetail view rather than from Pets, so its output depends on
    // PetDetail, created just above. Its LEFT JOIN keeps cards whose petId is NULL or unknown,
    // with breedName, sex and birthday NULL.
    SQLite.execSQL(_connection, "CREATE VIEW `PetCardDetail` AS SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId");
    // room_master_table is created with IF NOT EXISTS and is not in dropAllTables, so the identity
    // row survives a drop and is overwritten on re-creation by the statement that follows.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The row key is a fixed constant, so INSERT OR REPLACE overwrites the one identity row
    // instead of adding another on each call. The hash written here must equal the first hash
    // passed to the superclass.
    SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e552ac55373e80bad59ca4a7bb74ab5')");
  }

  /**
   * Room calls this before a destructive re-creation. It drops every table and view that
   * createAllTables makes, so the two lists must stay in step.
   */
  @Override
  public final void dropAllTables(final SQLiteConnection _connection) {
    // Tables are dropped first, then views, the same grouping as createAllTables. IF EXISTS turns
    // each statement into a no-op for an object that is already gone, so the method also works on
    // a file that was only partly built.
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Pets`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Breeds`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Reminders`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Notes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Moments`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Notifications`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Feedbacks`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Tags`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Devices`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `MessageBoards`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `DewormingTypes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PhysicalExamTypes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `VaccineTypes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `EmojiCategory`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `EmojiData`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `LocalMoments`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Brands`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CareServices`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `TagRecords`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PetCards`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Families`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FamilyMembers`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `WalkRecords`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Tasks`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Popups`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `LifeBrands`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `LifeProducts`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Behaviors`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Diets`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Groomings`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Healths`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptHealthConditions`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptAllergies`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptBehaviors`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptExerciseTimes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptAloneTimes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptWashingTimes`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptWashingTemps`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `OptFoods`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `BCSRecords`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Posts`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PostPetTags`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PostComments`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ReportReasons`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `AIStyles`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `LostPets`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `RemindersShadow`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Articles_Favorite`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `WeightRecords`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PostLiked`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Post_Articles`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Merchants`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PostFollowed`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PetCache`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Coupons`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CodeCoupons`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `GoodsCoupons`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Badges`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `LvBadges`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `MemberBadges`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Events`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PostTags`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Moods`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `SpinGifts`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `ObtaRioInventory`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Orders`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `GoodsInOrders`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `TarotCategories`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `TarotArchives`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PetColors`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FindAPetSearches`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FindAPetBreeds`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FindAPetForYou`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FindAPetShelters`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FindAPetCollections`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `PostImages`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `AldeVexOrders`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Friends`");
    // Dropping P2PChatMessages also removes its four indices, because SQLite deletes a table's
    // indices with the table, so no DROP INDEX statements are needed.
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `P2PChatMessages`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `Lights`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `BleStatus`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `LightCustomColors`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CollarEffectCollections`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `CollarEffectTemplates`");
    // SQLite allows dropping a table that a view still reads from, so the views can be removed
    // after their tables without error.
    SQLite.execSQL(_connection, "DROP VIEW IF EXISTS `ReminderDetail`");
    SQLite.execSQL(_connection, "DROP VIEW IF EXISTS `NoteDetail`");
    SQLite.execSQL(_connection, "DROP VIEW IF EXISTS `PetDetail`");
    SQLite.execSQL(_connection, "DROP VIEW IF EXISTS `MomentDetail`");
    SQLite.execSQL(_connection, "DROP VIEW IF EXISTS `MoodDetail`");
    SQLite.execSQL(_connection, "DROP VIEW IF EXISTS `PostPetTagsSorted`");
    // PetCardDetail is the last object dropped; room_master_table is left in place.
    SQLite.execSQL(_connection, "DROP VIEW IF EXISTS `PetCardDetail`");
  }

  /**
   * Runs once after createAllTables on a new file. The schema needs nothing beyond the tables and
   * views, so the identity row written there is the whole setup.
   */
  @Override
  public final void onCreate(final SQLiteConnection _connection) {
    // No seed rows: every table is filled from the server.
  }

  /**
   * Starts the database's invalidation tracking on the opened connection. No table declares a
   * foreign key, so no foreign-key pragma is turned on here.
   */
  @Override
  public final void onOpen(final SQLiteConnection _connection) {
    // Hands the opened connection to the database object from the constructor so its invalidation
    // tracking starts on that connection. Room calls onOpen on each open, not only the first, so
    // this runs every time.
    database.initInvalidationTracker(_connection);
  }

  /**
   * Runs before the migration steps; onPostMigrate runs after them and does nothing here.
   */
  @Override
  public final void onPreMigrate(final SQLiteConnection _connection) {
    // Drops triggers that Room uses to keep FTS tables in sync. createAllTables creates no
    // triggers, so on a file made by this delegate the call finds nothing to remove.
    DBUtil.dropFtsSyncTriggers(_connection);
  }

  /**
   * Runs after the migrations. No table has foreign keys or FTS triggers to restore.
   */
  @Override
  public final void onPostMigrate(final SQLiteConnection _connection) {
    // Nothing to restore after the migration chain.
  }
  /**
   * Compares the file with expected layouts for the tables from Pets through AldeVexOrders, one at
   * a time, and returns at the first mismatch, so only one difference is reported per open even if
   * several tables differ. Each block builds the expected TableInfo in code, reads the real one
   * with TableInfo.read and compares them. If all match, the rest of the check goes to
   * validateSchema. The result is valid with no message, or invalid with a message naming the
   * table, its entity class and both layouts.
   */
  @Override
  public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
    // Map from column name to expected Column. The capacity equals the column count, here 24, and
    // is only a sizing hint: HashMap rounds 24 up to 32 with a resize threshold of 24, so putting
    // all 24 columns never triggers a resize.
    final HashMap<String, TableInfo.Column> _columnsPets = new HashMap<String, TableInfo.Column>(24);
    // Column arguments in order: name, declared type, notNull, position within the primary key (0
    // when not in the key, 1 upward inside it), default value as text, and origin. petId is
    // notNull false to match the DDL, which leaves NOT NULL off this key.
    _columnsPets.put("petId", new TableInfo.Column("petId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // sex is notNull true because the DDL declares it NOT NULL; a file where sex allows NULL fails
    // the comparison.
    _columnsPets.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("breedId", new TableInfo.Column("breedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("adoptionDate", new TableInfo.Column("adoptionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("neuter", new TableInfo.Column("neuter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("neuterDate", new TableInfo.Column("neuterDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("deceased", new TableInfo.Column("deceased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("deceasedDate", new TableInfo.Column("deceasedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("ownMemberId", new TableInfo.Column("ownMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The default is compared as text: "2" here must match DEFAULT 2 in the CREATE TABLE, so
    // changing one without the other makes validation fail.
    _columnsPets.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "2", TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("weightGoal", new TableInfo.Column("weightGoal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("conditionResult", new TableInfo.Column("conditionResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("microchip", new TableInfo.Column("microchip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("licence", new TableInfo.Column("licence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("otherBreedName", new TableInfo.Column("otherBreedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPets.put("furColorId", new TableInfo.Column("furColorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The last column goes in through SdkHelpers.putColumnAndCreateSet, given the map, the name,
    // the Column and 0. Its returned set becomes the third TableInfo argument, the slot where
    // validateSchema passes an explicitly built empty foreign-key set; every block in this method
    // uses the same shape.
    final HashSet _columnsPets_1 = SdkHelpers.putColumnAndCreateSet(_columnsPets, "ownType", new TableInfo.Column("ownType", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY), 0);
    // Empty index set: Pets is expected to carry none of the named indices that createAllTables
    // makes for P2PChatMessages, so adding a CREATE INDEX for Pets needs a matching Index entry
    // here.
    final HashSet<TableInfo.Index> _indicesPets = new HashSet<TableInfo.Index>(0);
    // Expected layout built from the table name, the column map, the set from SdkHelpers and the
    // index set.
    final TableInfo _infoPets = new TableInfo("Pets", _columnsPets, _columnsPets_1, _indicesPets);
    // Reads Pets as it exists in the file; a table that does not exist reads back with no columns
    // and so never equals the expected layout.
    final TableInfo _existingPets = TableInfo.read(connection, "Pets");
    // TableInfo.equals compares name, columns, foreign keys and indices; a difference in any
    // column's type, notNull flag, key position or default makes it false.
    if (!_infoPets.equals(_existingPets)) {
      // Returns at once with the mismatch. The message starts with the table and its entity class,
      // then lists the expected and found layouts, so the two can be compared side by side; later
      // tables are not checked.
      return new RoomOpenDelegate.ValidationResult(false, "Pets(com.garlador.client.db.entity.PetEntity).\n"
              + " Expected:\n" + _infoPets + "\n"
              + " Found:\n" + _existingPets);
    }
    final HashMap<String, TableInfo.Column> _columnsBreeds = new HashMap<String, TableInfo.Column>(5);
    // The Breeds key is notNull true because the DDL says NOT NULL, unlike the nullable Pets key
    // above.
    _columnsBreeds.put("breedId", new TableInfo.Column("breedId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBreeds.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBreeds.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBreeds.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBreeds_1 = SdkHelpers.putColumnAndCreateSet(_columnsBreeds, "icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBreeds = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBreeds = new TableInfo("Breeds", _columnsBreeds, _columnsBreeds_1, _indicesBreeds);
    final TableInfo _existingBreeds = TableInfo.read(connection, "Breeds");
    if (!_infoBreeds.equals(_existingBreeds)) {
      return new RoomOpenDelegate.ValidationResult(false, "Breeds(com.garlador.client.db.entity.BreedEntity).\n"
              + " Expected:\n" + _infoBreeds + "\n"
              + " Found:\n" + _existingBreeds);
    }
    final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(12);
    _columnsReminders.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // remindId is the key at position 1 but notNull false, matching the DDL even though it is
    // declared fourth.
    _columnsReminders.put("remindId", new TableInfo.Column("remindId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("timeNext", new TableInfo.Column("timeNext", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // type is notNull true with default "9", mirroring NOT NULL DEFAULT 9 in the Reminders DDL.
    _columnsReminders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "9", TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("timeComplete", new TableInfo.Column("timeComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReminders.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // enableShare pairs default "1" with notNull false, the same mix as Pets.ownType.
    final HashSet _columnsReminders_1 = SdkHelpers.putColumnAndCreateSet(_columnsReminders, "enableShare", new TableInfo.Column("enableShare", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoReminders = new TableInfo("Reminders", _columnsReminders, _columnsReminders_1, _indicesReminders);
    final TableInfo _existingReminders = TableInfo.read(connection, "Reminders");
    if (!_infoReminders.equals(_existingReminders)) {
      return new RoomOpenDelegate.ValidationResult(false, "Reminders(com.garlador.client.db.entity.ReminderEntity).\n"
              + " Expected:\n" + _infoReminders + "\n"
              + " Found:\n" + _existingReminders);
    }
    final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(16);
    // memoId, the nullable key, mirrors the Notes DDL.
    _columnsNotes.put("memoId", new TableInfo.Column("memoId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("flexText1", new TableInfo.Column("flexText1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("flexText2", new TableInfo.Column("flexText2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("memoTypeName", new TableInfo.Column("memoTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("fileNames", new TableInfo.Column("fileNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("memoType", new TableInfo.Column("memoType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotes.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsNotes_1 = SdkHelpers.putColumnAndCreateSet(_columnsNotes, "addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _columnsNotes_1, _indicesNotes);
    final TableInfo _existingNotes = TableInfo.read(connection, "Notes");
    if (!_infoNotes.equals(_existingNotes)) {
      return new RoomOpenDelegate.ValidationResult(false, "Notes(com.garlador.client.db.entity.NoteEntity).\n"
              + " Expected:\n" + _infoNotes + "\n"
              + " Found:\n" + _existingNotes);
    }
    final HashMap<String, TableInfo.Column> _columnsMoments = new HashMap<String, TableInfo.Column>(6);
    _columnsMoments.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // communityId, not petId, holds key position 1, matching PRIMARY KEY(communityId).
    _columnsMoments.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoments.put("timeImage", new TableInfo.Column("timeImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoments.put("timeUpload", new TableInfo.Column("timeUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoments.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMoments_1 = SdkHelpers.putColumnAndCreateSet(_columnsMoments, "addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMoments = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMoments = new TableInfo("Moments", _columnsMoments, _columnsMoments_1, _indicesMoments);
    final TableInfo _existingMoments = TableInfo.read(connection, "Moments");
    if (!_infoMoments.equals(_existingMoments)) {
      return new RoomOpenDelegate.ValidationResult(false, "Moments(com.garlador.client.db.entity.MomentEntity).\n"
              + " Expected:\n" + _infoMoments + "\n"
              + " Found:\n" + _existingMoments);
    }
    final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(11);
    _columnsNotifications.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("relatedId", new TableInfo.Column("relatedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("statusInvite", new TableInfo.Column("statusInvite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("timeMessage", new TableInfo.Column("timeMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsNotifications.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsNotifications_1 = SdkHelpers.putColumnAndCreateSet(_columnsNotifications, "friend", new TableInfo.Column("friend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _columnsNotifications_1, _indicesNotifications);
    final TableInfo _existingNotifications = TableInfo.read(connection, "Notifications");
    if (!_infoNotifications.equals(_existingNotifications)) {
      return new RoomOpenDelegate.ValidationResult(false, "Notifications(com.garlador.client.db.entity.NotificationEntity).\n"
              + " Expected:\n" + _infoNotifications + "\n"
              + " Found:\n" + _existingNotifications);
    }
    final HashMap<String, TableInfo.Column> _columnsFeedbacks = new HashMap<String, TableInfo.Column>(8);
    _columnsFeedbacks.put("feedbackId", new TableInfo.Column("feedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("mine", new TableInfo.Column("mine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFeedbacks.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFeedbacks_1 = SdkHelpers.putColumnAndCreateSet(_columnsFeedbacks, "extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFeedbacks = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFeedbacks = new TableInfo("Feedbacks", _columnsFeedbacks, _columnsFeedbacks_1, _indicesFeedbacks);
    final TableInfo _existingFeedbacks = TableInfo.read(connection, "Feedbacks");
    if (!_infoFeedbacks.equals(_existingFeedbacks)) {
      return new RoomOpenDelegate.ValidationResult(false, "Feedbacks(com.garlador.client.db.entity.FeedbackEntity).\n"
              + " Expected:\n" + _infoFeedbacks + "\n"
              + " Found:\n" + _existingFeedbacks);
    }
    final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(9);
    // The Tags key is notNull false, matching its DDL, while the Devices key is notNull true.
    _columnsTags.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("contactAddress", new TableInfo.Column("contactAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("messageBoard", new TableInfo.Column("messageBoard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("pet", new TableInfo.Column("pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTags.put("privacy", new TableInfo.Column("privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // privacyDetail is notNull true with default "0".
    final HashSet _columnsTags_1 = SdkHelpers.putColumnAndCreateSet(_columnsTags, "privacyDetail", new TableInfo.Column("privacyDetail", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTags = new TableInfo("Tags", _columnsTags, _columnsTags_1, _indicesTags);
    final TableInfo _existingTags = TableInfo.read(connection, "Tags");
    if (!_infoTags.equals(_existingTags)) {
      return new RoomOpenDelegate.ValidationResult(false, "Tags(com.garlador.client.db.entity.TagEntity).\n"
              + " Expected:\n" + _infoTags + "\n"
              + " Found:\n" + _existingTags);
    }
    final HashMap<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(12);
    _columnsDevices.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("deviceIcon", new TableInfo.Column("deviceIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("petIds", new TableInfo.Column("petIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("viewUrl", new TableInfo.Column("viewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("newEventCount", new TableInfo.Column("newEventCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDevices.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsDevices_1 = SdkHelpers.putColumnAndCreateSet(_columnsDevices, "customName", new TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDevices = new TableInfo("Devices", _columnsDevices, _columnsDevices_1, _indicesDevices);
    final TableInfo _existingDevices = TableInfo.read(connection, "Devices");
    if (!_infoDevices.equals(_existingDevices)) {
      return new RoomOpenDelegate.ValidationResult(false, "Devices(com.garlador.client.db.entity.DeviceEntity).\n"
              + " Expected:\n" + _infoDevices + "\n"
              + " Found:\n" + _existingDevices);
    }
    final HashMap<String, TableInfo.Column> _columnsMessageBoards = new HashMap<String, TableInfo.Column>(2);
    // The id/content tables all validate alike: id notNull at key position 1, content optional
    // TEXT with no default.
    _columnsMessageBoards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMessageBoards_1 = SdkHelpers.putColumnAndCreateSet(_columnsMessageBoards, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMessageBoards = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMessageBoards = new TableInfo("MessageBoards", _columnsMessageBoards, _columnsMessageBoards_1, _indicesMessageBoards);
    final TableInfo _existingMessageBoards = TableInfo.read(connection, "MessageBoards");
    if (!_infoMessageBoards.equals(_existingMessageBoards)) {
      return new RoomOpenDelegate.ValidationResult(false, "MessageBoards(com.garlador.client.db.entity.MsgBoardEntity).\n"
              + " Expected:\n" + _infoMessageBoards + "\n"
              + " Found:\n" + _existingMessageBoards);
    }
    final HashMap<String, TableInfo.Column> _columnsDewormingTypes = new HashMap<String, TableInfo.Column>(2);
    _columnsDewormingTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsDewormingTypes_1 = SdkHelpers.putColumnAndCreateSet(_columnsDewormingTypes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDewormingTypes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDewormingTypes = new TableInfo("DewormingTypes", _columnsDewormingTypes, _columnsDewormingTypes_1, _indicesDewormingTypes);
    final TableInfo _existingDewormingTypes = TableInfo.read(connection, "DewormingTypes");
    if (!_infoDewormingTypes.equals(_existingDewormingTypes)) {
      return new RoomOpenDelegate.ValidationResult(false, "DewormingTypes(com.garlador.client.db.entity.DewormingTypeEntity).\n"
              + " Expected:\n" + _infoDewormingTypes + "\n"
              + " Found:\n" + _existingDewormingTypes);
    }
    final HashMap<String, TableInfo.Column> _columnsPhysicalExamTypes = new HashMap<String, TableInfo.Column>(2);
    _columnsPhysicalExamTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPhysicalExamTypes_1 = SdkHelpers.putColumnAndCreateSet(_columnsPhysicalExamTypes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPhysicalExamTypes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPhysicalExamTypes = new TableInfo("PhysicalExamTypes", _columnsPhysicalExamTypes, _columnsPhysicalExamTypes_1, _indicesPhysicalExamTypes);
    final TableInfo _existingPhysicalExamTypes = TableInfo.read(connection, "PhysicalExamTypes");
    if (!_infoPhysicalExamTypes.equals(_existingPhysicalExamTypes)) {
      return new RoomOpenDelegate.ValidationResult(false, "PhysicalExamTypes(com.garlador.client.db.entity.PhysicalExamTypeEntity).\n"
              + " Expected:\n" + _infoPhysicalExamTypes + "\n"
              + " Found:\n" + _existingPhysicalExamTypes);
    }
    final HashMap<String, TableInfo.Column> _columnsVaccineTypes = new HashMap<String, TableInfo.Column>(2);
    _columnsVaccineTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsVaccineTypes_1 = SdkHelpers.putColumnAndCreateSet(_columnsVaccineTypes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesVaccineTypes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoVaccineTypes = new TableInfo("VaccineTypes", _columnsVaccineTypes, _columnsVaccineTypes_1, _indicesVaccineTypes);
    final TableInfo _existingVaccineTypes = TableInfo.read(connection, "VaccineTypes");
    if (!_infoVaccineTypes.equals(_existingVaccineTypes)) {
      return new RoomOpenDelegate.ValidationResult(false, "VaccineTypes(com.garlador.client.db.entity.VaccineTypeEntity).\n"
              + " Expected:\n" + _infoVaccineTypes + "\n"
              + " Found:\n" + _existingVaccineTypes);
    }
    final HashMap<String, TableInfo.Column> _columnsEmojiCategory = new HashMap<String, TableInfo.Column>(4);
    _columnsEmojiCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // idx is notNull true at position 0, outside the key.
    _columnsEmojiCategory.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsEmojiCategory_1 = SdkHelpers.putColumnAndCreateSet(_columnsEmojiCategory, "label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesEmojiCategory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEmojiCategory = new TableInfo("EmojiCategory", _columnsEmojiCategory, _columnsEmojiCategory_1, _indicesEmojiCategory);
    final TableInfo _existingEmojiCategory = TableInfo.read(connection, "EmojiCategory");
    if (!_infoEmojiCategory.equals(_existingEmojiCategory)) {
      return new RoomOpenDelegate.ValidationResult(false, "EmojiCategory(com.garlador.client.meitu.db.entity.EmojiCategoryEntity).\n"
              + " Expected:\n" + _infoEmojiCategory + "\n"
              + " Found:\n" + _existingEmojiCategory);
    }
    final HashMap<String, TableInfo.Column> _columnsEmojiData = new HashMap<String, TableInfo.Column>(6);
    _columnsEmojiData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiData.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiData.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmojiData.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsEmojiData_1 = SdkHelpers.putColumnAndCreateSet(_columnsEmojiData, "enableVip", new TableInfo.Column("enableVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesEmojiData = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEmojiData = new TableInfo("EmojiData", _columnsEmojiData, _columnsEmojiData_1, _indicesEmojiData);
    final TableInfo _existingEmojiData = TableInfo.read(connection, "EmojiData");
    if (!_infoEmojiData.equals(_existingEmojiData)) {
      return new RoomOpenDelegate.ValidationResult(false, "EmojiData(com.garlador.client.meitu.db.entity.EmojiDataEntity).\n"
              + " Expected:\n" + _infoEmojiData + "\n"
              + " Found:\n" + _existingEmojiData);
    }
    // LocalMoments must validate with the very column set Moments uses, which is what keeps
    // MomentDetail's UNION ALL aligned.
    final HashMap<String, TableInfo.Column> _columnsLocalMoments = new HashMap<String, TableInfo.Column>(6);
    _columnsLocalMoments.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("communityId", new TableInfo.Column("communityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("timeImage", new TableInfo.Column("timeImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("timeUpload", new TableInfo.Column("timeUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLocalMoments.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLocalMoments_1 = SdkHelpers.putColumnAndCreateSet(_columnsLocalMoments, "addMemberId", new TableInfo.Column("addMemberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLocalMoments = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLocalMoments = new TableInfo("LocalMoments", _columnsLocalMoments, _columnsLocalMoments_1, _indicesLocalMoments);
    final TableInfo _existingLocalMoments = TableInfo.read(connection, "LocalMoments");
    if (!_infoLocalMoments.equals(_existingLocalMoments)) {
      return new RoomOpenDelegate.ValidationResult(false, "LocalMoments(com.garlador.client.db.entity.LocalMomentEntity).\n"
              + " Expected:\n" + _infoLocalMoments + "\n"
              + " Found:\n" + _existingLocalMoments);
    }
    final HashMap<String, TableInfo.Column> _columnsBrands = new HashMap<String, TableInfo.Column>(2);
    _columnsBrands.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBrands_1 = SdkHelpers.putColumnAndCreateSet(_columnsBrands, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBrands = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBrands = new TableInfo("Brands", _columnsBrands, _columnsBrands_1, _indicesBrands);
    final TableInfo _existingBrands = TableInfo.read(connection, "Brands");
    if (!_infoBrands.equals(_existingBrands)) {
      return new RoomOpenDelegate.ValidationResult(false, "Brands(com.garlador.client.db.entity.BrandEntity).\n"
              + " Expected:\n" + _infoBrands + "\n"
              + " Found:\n" + _existingBrands);
    }
    final HashMap<String, TableInfo.Column> _columnsCareServices = new HashMap<String, TableInfo.Column>(2);
    _columnsCareServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsCareServices_1 = SdkHelpers.putColumnAndCreateSet(_columnsCareServices, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesCareServices = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCareServices = new TableInfo("CareServices", _columnsCareServices, _columnsCareServices_1, _indicesCareServices);
    final TableInfo _existingCareServices = TableInfo.read(connection, "CareServices");
    if (!_infoCareServices.equals(_existingCareServices)) {
      return new RoomOpenDelegate.ValidationResult(false, "CareServices(com.garlador.client.db.entity.CareServicesEntity).\n"
              + " Expected:\n" + _infoCareServices + "\n"
              + " Found:\n" + _existingCareServices);
    }
    final HashMap<String, TableInfo.Column> _columnsTagRecords = new HashMap<String, TableInfo.Column>(7);
    _columnsTagRecords.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTagRecords.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTagRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsTagRecords, "gpsType", new TableInfo.Column("gpsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTagRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTagRecords = new TableInfo("TagRecords", _columnsTagRecords, _columnsTagRecords_1, _indicesTagRecords);
    final TableInfo _existingTagRecords = TableInfo.read(connection, "TagRecords");
    if (!_infoTagRecords.equals(_existingTagRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "TagRecords(com.garlador.client.db.entity.TagRecordEntity).\n"
              + " Expected:\n" + _infoTagRecords + "\n"
              + " Found:\n" + _existingTagRecords);
    }
    final HashMap<String, TableInfo.Column> _columnsPetCards = new HashMap<String, TableInfo.Column>(14);
    // The PetCards key is notNull false, as in its DDL.
    _columnsPetCards.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("viewUrl", new TableInfo.Column("viewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("memberNickName", new TableInfo.Column("memberNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("memberProfileUrl", new TableInfo.Column("memberProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("petNickName", new TableInfo.Column("petNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("petProfileUrl", new TableInfo.Column("petProfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Both warn flags are notNull true with default "0".
    _columnsPetCards.put("enableUsageWarn", new TableInfo.Column("enableUsageWarn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("wasteBags", new TableInfo.Column("wasteBags", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("dailyUsage", new TableInfo.Column("dailyUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("enableRecurWarn", new TableInfo.Column("enableRecurWarn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("warnRecur", new TableInfo.Column("warnRecur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCards.put("warnTimeStart", new TableInfo.Column("warnTimeStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPetCards_1 = SdkHelpers.putColumnAndCreateSet(_columnsPetCards, "subscribeDiscount", new TableInfo.Column("subscribeDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPetCards = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPetCards = new TableInfo("PetCards", _columnsPetCards, _columnsPetCards_1, _indicesPetCards);
    final TableInfo _existingPetCards = TableInfo.read(connection, "PetCards");
    if (!_infoPetCards.equals(_existingPetCards)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetCards(com.garlador.client.db.entity.PetCardEntity).\n"
              + " Expected:\n" + _infoPetCards + "\n"
              + " Found:\n" + _existingPetCards);
    }
    final HashMap<String, TableInfo.Column> _columnsFamilies = new HashMap<String, TableInfo.Column>(3);
    _columnsFamilies.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilies.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFamilies_1 = SdkHelpers.putColumnAndCreateSet(_columnsFamilies, "sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFamilies = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFamilies = new TableInfo("Families", _columnsFamilies, _columnsFamilies_1, _indicesFamilies);
    final TableInfo _existingFamilies = TableInfo.read(connection, "Families");
    if (!_infoFamilies.equals(_existingFamilies)) {
      return new RoomOpenDelegate.ValidationResult(false, "Families(com.garlador.client.db.entity.FamilyEntity).\n"
              + " Expected:\n" + _infoFamilies + "\n"
              + " Found:\n" + _existingFamilies);
    }
    final HashMap<String, TableInfo.Column> _columnsFamilyMembers = new HashMap<String, TableInfo.Column>(8);
    // The AUTOINCREMENT id is nullable in the DDL, so notNull is false here.
    _columnsFamilyMembers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFamilyMembers.put("timeJoin", new TableInfo.Column("timeJoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFamilyMembers_1 = SdkHelpers.putColumnAndCreateSet(_columnsFamilyMembers, "petIds", new TableInfo.Column("petIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFamilyMembers = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFamilyMembers = new TableInfo("FamilyMembers", _columnsFamilyMembers, _columnsFamilyMembers_1, _indicesFamilyMembers);
    final TableInfo _existingFamilyMembers = TableInfo.read(connection, "FamilyMembers");
    if (!_infoFamilyMembers.equals(_existingFamilyMembers)) {
      return new RoomOpenDelegate.ValidationResult(false, "FamilyMembers(com.garlador.client.db.entity.FamilyMemberEntity).\n"
              + " Expected:\n" + _infoFamilyMembers + "\n"
              + " Found:\n" + _existingFamilyMembers);
    }
    final HashMap<String, TableInfo.Column> _columnsWalkRecords = new HashMap<String, TableInfo.Column>(10);
    _columnsWalkRecords.put("walkId", new TableInfo.Column("walkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("walkGroupId", new TableInfo.Column("walkGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWalkRecords.put("poop", new TableInfo.Column("poop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsWalkRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsWalkRecords, "pee", new TableInfo.Column("pee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesWalkRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWalkRecords = new TableInfo("WalkRecords", _columnsWalkRecords, _columnsWalkRecords_1, _indicesWalkRecords);
    final TableInfo _existingWalkRecords = TableInfo.read(connection, "WalkRecords");
    if (!_infoWalkRecords.equals(_existingWalkRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "WalkRecords(com.garlador.client.db.entity.WalkRecordEntity).\n"
              + " Expected:\n" + _infoWalkRecords + "\n"
              + " Found:\n" + _existingWalkRecords);
    }
    final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(10);
    _columnsTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTasks.put("pawprints", new TableInfo.Column("pawprints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTasks_1 = SdkHelpers.putColumnAndCreateSet(_columnsTasks, "completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTasks = new TableInfo("Tasks", _columnsTasks, _columnsTasks_1, _indicesTasks);
    final TableInfo _existingTasks = TableInfo.read(connection, "Tasks");
    if (!_infoTasks.equals(_existingTasks)) {
      return new RoomOpenDelegate.ValidationResult(false, "Tasks(com.garlador.client.db.entity.TaskEntity).\n"
              + " Expected:\n" + _infoTasks + "\n"
              + " Found:\n" + _existingTasks);
    }
    final HashMap<String, TableInfo.Column> _columnsPopups = new HashMap<String, TableInfo.Column>(9);
    _columnsPopups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPopups.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPopups_1 = SdkHelpers.putColumnAndCreateSet(_columnsPopups, "type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPopups = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPopups = new TableInfo("Popups", _columnsPopups, _columnsPopups_1, _indicesPopups);
    final TableInfo _existingPopups = TableInfo.read(connection, "Popups");
    if (!_infoPopups.equals(_existingPopups)) {
      return new RoomOpenDelegate.ValidationResult(false, "Popups(com.garlador.client.db.entity.PopupEntity).\n"
              + " Expected:\n" + _infoPopups + "\n"
              + " Found:\n" + _existingPopups);
    }
    final HashMap<String, TableInfo.Column> _columnsLifeBrands = new HashMap<String, TableInfo.Column>(5);
    _columnsLifeBrands.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeBrands.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeBrands.put("foodType", new TableInfo.Column("foodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeBrands.put("animal", new TableInfo.Column("animal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLifeBrands_1 = SdkHelpers.putColumnAndCreateSet(_columnsLifeBrands, "type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLifeBrands = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLifeBrands = new TableInfo("LifeBrands", _columnsLifeBrands, _columnsLifeBrands_1, _indicesLifeBrands);
    final TableInfo _existingLifeBrands = TableInfo.read(connection, "LifeBrands");
    if (!_infoLifeBrands.equals(_existingLifeBrands)) {
      return new RoomOpenDelegate.ValidationResult(false, "LifeBrands(com.garlador.client.db.entity.LifeBrandEntity).\n"
              + " Expected:\n" + _infoLifeBrands + "\n"
              + " Found:\n" + _existingLifeBrands);
    }
    final HashMap<String, TableInfo.Column> _columnsLifeProducts = new HashMap<String, TableInfo.Column>(6);
    _columnsLifeProducts.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeProducts.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeProducts.put("animal", new TableInfo.Column("animal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // productId gets key position 1 although it is the fourth entry.
    _columnsLifeProducts.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLifeProducts.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLifeProducts_1 = SdkHelpers.putColumnAndCreateSet(_columnsLifeProducts, "foodType", new TableInfo.Column("foodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLifeProducts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLifeProducts = new TableInfo("LifeProducts", _columnsLifeProducts, _columnsLifeProducts_1, _indicesLifeProducts);
    final TableInfo _existingLifeProducts = TableInfo.read(connection, "LifeProducts");
    if (!_infoLifeProducts.equals(_existingLifeProducts)) {
      return new RoomOpenDelegate.ValidationResult(false, "LifeProducts(com.garlador.client.db.entity.LifeProductEntity).\n"
              + " Expected:\n" + _infoLifeProducts + "\n"
              + " Found:\n" + _existingLifeProducts);
    }
    final HashMap<String, TableInfo.Column> _columnsBehaviors = new HashMap<String, TableInfo.Column>(8);
    _columnsBehaviors.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("trained", new TableInfo.Column("trained", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("friendlyWithChildren", new TableInfo.Column("friendlyWithChildren", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("friendlyWithDog", new TableInfo.Column("friendlyWithDog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("friendlyWithCat", new TableInfo.Column("friendlyWithCat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("leftAlone", new TableInfo.Column("leftAlone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBehaviors.put("exerciseDuration", new TableInfo.Column("exerciseDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBehaviors_1 = SdkHelpers.putColumnAndCreateSet(_columnsBehaviors, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBehaviors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBehaviors = new TableInfo("Behaviors", _columnsBehaviors, _columnsBehaviors_1, _indicesBehaviors);
    final TableInfo _existingBehaviors = TableInfo.read(connection, "Behaviors");
    if (!_infoBehaviors.equals(_existingBehaviors)) {
      return new RoomOpenDelegate.ValidationResult(false, "Behaviors(com.garlador.client.db.entity.BehaviorEntity).\n"
              + " Expected:\n" + _infoBehaviors + "\n"
              + " Found:\n" + _existingBehaviors);
    }
    final HashMap<String, TableInfo.Column> _columnsDiets = new HashMap<String, TableInfo.Column>(6);
    _columnsDiets.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("staple", new TableInfo.Column("staple", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("snack", new TableInfo.Column("snack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("favorite", new TableInfo.Column("favorite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDiets.put("disgusting", new TableInfo.Column("disgusting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsDiets_1 = SdkHelpers.putColumnAndCreateSet(_columnsDiets, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesDiets = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoDiets = new TableInfo("Diets", _columnsDiets, _columnsDiets_1, _indicesDiets);
    final TableInfo _existingDiets = TableInfo.read(connection, "Diets");
    if (!_infoDiets.equals(_existingDiets)) {
      return new RoomOpenDelegate.ValidationResult(false, "Diets(com.garlador.client.db.entity.DietEntity).\n"
              + " Expected:\n" + _infoDiets + "\n"
              + " Found:\n" + _existingDiets);
    }
    final HashMap<String, TableInfo.Column> _columnsGroomings = new HashMap<String, TableInfo.Column>(5);
    _columnsGroomings.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGroomings.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGroomings.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGroomings.put("washingDuration", new TableInfo.Column("washingDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsGroomings_1 = SdkHelpers.putColumnAndCreateSet(_columnsGroomings, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesGroomings = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGroomings = new TableInfo("Groomings", _columnsGroomings, _columnsGroomings_1, _indicesGroomings);
    final TableInfo _existingGroomings = TableInfo.read(connection, "Groomings");
    if (!_infoGroomings.equals(_existingGroomings)) {
      return new RoomOpenDelegate.ValidationResult(false, "Groomings(com.garlador.client.db.entity.GroomingEntity).\n"
              + " Expected:\n" + _infoGroomings + "\n"
              + " Found:\n" + _existingGroomings);
    }
    final HashMap<String, TableInfo.Column> _columnsHealths = new HashMap<String, TableInfo.Column>(4);
    _columnsHealths.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHealths.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // petId is key position 1 although it is the third column.
    _columnsHealths.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsHealths_1 = SdkHelpers.putColumnAndCreateSet(_columnsHealths, "additional", new TableInfo.Column("additional", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesHealths = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoHealths = new TableInfo("Healths", _columnsHealths, _columnsHealths_1, _indicesHealths);
    final TableInfo _existingHealths = TableInfo.read(connection, "Healths");
    if (!_infoHealths.equals(_existingHealths)) {
      return new RoomOpenDelegate.ValidationResult(false, "Healths(com.garlador.client.db.entity.HealthEntity).\n"
              + " Expected:\n" + _infoHealths + "\n"
              + " Found:\n" + _existingHealths);
    }
    final HashMap<String, TableInfo.Column> _columnsOptHealthConditions = new HashMap<String, TableInfo.Column>(2);
    _columnsOptHealthConditions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptHealthConditions_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptHealthConditions, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptHealthConditions = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptHealthConditions = new TableInfo("OptHealthConditions", _columnsOptHealthConditions, _columnsOptHealthConditions_1, _indicesOptHealthConditions);
    final TableInfo _existingOptHealthConditions = TableInfo.read(connection, "OptHealthConditions");
    if (!_infoOptHealthConditions.equals(_existingOptHealthConditions)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptHealthConditions(com.garlador.client.db.entity.OptHealthConditionsEntity).\n"
              + " Expected:\n" + _infoOptHealthConditions + "\n"
              + " Found:\n" + _existingOptHealthConditions);
    }
    final HashMap<String, TableInfo.Column> _columnsOptAllergies = new HashMap<String, TableInfo.Column>(2);
    _columnsOptAllergies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptAllergies_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptAllergies, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptAllergies = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptAllergies = new TableInfo("OptAllergies", _columnsOptAllergies, _columnsOptAllergies_1, _indicesOptAllergies);
    final TableInfo _existingOptAllergies = TableInfo.read(connection, "OptAllergies");
    if (!_infoOptAllergies.equals(_existingOptAllergies)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptAllergies(com.garlador.client.db.entity.OptAllergiesEntity).\n"
              + " Expected:\n" + _infoOptAllergies + "\n"
              + " Found:\n" + _existingOptAllergies);
    }
    final HashMap<String, TableInfo.Column> _columnsOptBehaviors = new HashMap<String, TableInfo.Column>(2);
    _columnsOptBehaviors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptBehaviors_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptBehaviors, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptBehaviors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptBehaviors = new TableInfo("OptBehaviors", _columnsOptBehaviors, _columnsOptBehaviors_1, _indicesOptBehaviors);
    final TableInfo _existingOptBehaviors = TableInfo.read(connection, "OptBehaviors");
    if (!_infoOptBehaviors.equals(_existingOptBehaviors)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptBehaviors(com.garlador.client.db.entity.OptBehaviorEntity).\n"
              + " Expected:\n" + _infoOptBehaviors + "\n"
              + " Found:\n" + _existingOptBehaviors);
    }
    final HashMap<String, TableInfo.Column> _columnsOptExerciseTimes = new HashMap<String, TableInfo.Column>(2);
    _columnsOptExerciseTimes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptExerciseTimes_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptExerciseTimes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptExerciseTimes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptExerciseTimes = new TableInfo("OptExerciseTimes", _columnsOptExerciseTimes, _columnsOptExerciseTimes_1, _indicesOptExerciseTimes);
    final TableInfo _existingOptExerciseTimes = TableInfo.read(connection, "OptExerciseTimes");
    if (!_infoOptExerciseTimes.equals(_existingOptExerciseTimes)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptExerciseTimes(com.garlador.client.db.entity.OptExerciseTimeEntity).\n"
              + " Expected:\n" + _infoOptExerciseTimes + "\n"
              + " Found:\n" + _existingOptExerciseTimes);
    }
    final HashMap<String, TableInfo.Column> _columnsOptAloneTimes = new HashMap<String, TableInfo.Column>(2);
    _columnsOptAloneTimes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptAloneTimes_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptAloneTimes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptAloneTimes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptAloneTimes = new TableInfo("OptAloneTimes", _columnsOptAloneTimes, _columnsOptAloneTimes_1, _indicesOptAloneTimes);
    final TableInfo _existingOptAloneTimes = TableInfo.read(connection, "OptAloneTimes");
    if (!_infoOptAloneTimes.equals(_existingOptAloneTimes)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptAloneTimes(com.garlador.client.db.entity.OptAloneTimeEntity).\n"
              + " Expected:\n" + _infoOptAloneTimes + "\n"
              + " Found:\n" + _existingOptAloneTimes);
    }
    final HashMap<String, TableInfo.Column> _columnsOptWashingTimes = new HashMap<String, TableInfo.Column>(2);
    _columnsOptWashingTimes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptWashingTimes_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptWashingTimes, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptWashingTimes = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptWashingTimes = new TableInfo("OptWashingTimes", _columnsOptWashingTimes, _columnsOptWashingTimes_1, _indicesOptWashingTimes);
    final TableInfo _existingOptWashingTimes = TableInfo.read(connection, "OptWashingTimes");
    if (!_infoOptWashingTimes.equals(_existingOptWashingTimes)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptWashingTimes(com.garlador.client.db.entity.OptWashingTimeEntity).\n"
              + " Expected:\n" + _infoOptWashingTimes + "\n"
              + " Found:\n" + _existingOptWashingTimes);
    }
    final HashMap<String, TableInfo.Column> _columnsOptWashingTemps = new HashMap<String, TableInfo.Column>(2);
    _columnsOptWashingTemps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptWashingTemps_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptWashingTemps, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptWashingTemps = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptWashingTemps = new TableInfo("OptWashingTemps", _columnsOptWashingTemps, _columnsOptWashingTemps_1, _indicesOptWashingTemps);
    final TableInfo _existingOptWashingTemps = TableInfo.read(connection, "OptWashingTemps");
    if (!_infoOptWashingTemps.equals(_existingOptWashingTemps)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptWashingTemps(com.garlador.client.db.entity.OptWashingTempEntity).\n"
              + " Expected:\n" + _infoOptWashingTemps + "\n"
              + " Found:\n" + _existingOptWashingTemps);
    }
    final HashMap<String, TableInfo.Column> _columnsOptFoods = new HashMap<String, TableInfo.Column>(2);
    _columnsOptFoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOptFoods_1 = SdkHelpers.putColumnAndCreateSet(_columnsOptFoods, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOptFoods = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOptFoods = new TableInfo("OptFoods", _columnsOptFoods, _columnsOptFoods_1, _indicesOptFoods);
    final TableInfo _existingOptFoods = TableInfo.read(connection, "OptFoods");
    if (!_infoOptFoods.equals(_existingOptFoods)) {
      return new RoomOpenDelegate.ValidationResult(false, "OptFoods(com.garlador.client.db.entity.OptFoodEntity).\n"
              + " Expected:\n" + _infoOptFoods + "\n"
              + " Found:\n" + _existingOptFoods);
    }
    final HashMap<String, TableInfo.Column> _columnsBCSRecords = new HashMap<String, TableInfo.Column>(5);
    _columnsBCSRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBCSRecords.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBCSRecords.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBCSRecords.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBCSRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsBCSRecords, "weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBCSRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBCSRecords = new TableInfo("BCSRecords", _columnsBCSRecords, _columnsBCSRecords_1, _indicesBCSRecords);
    final TableInfo _existingBCSRecords = TableInfo.read(connection, "BCSRecords");
    if (!_infoBCSRecords.equals(_existingBCSRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "BCSRecords(com.garlador.client.db.entity.BCSRecordEntity).\n"
              + " Expected:\n" + _infoBCSRecords + "\n"
              + " Found:\n" + _existingBCSRecords);
    }
    final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(24);
    _columnsPosts.put("postId", new TableInfo.Column("postId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("likedCount", new TableInfo.Column("likedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("timePost", new TableInfo.Column("timePost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("enableKol", new TableInfo.Column("enableKol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("activityIds", new TableInfo.Column("activityIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
    _columnsPosts.put("imageCount", new TableInfo.Column("imageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPosts_1 = SdkHelpers.putColumnAndCreateSet(_columnsPosts, "statusFollowed", new TableInfo.Column("statusFollowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPosts = new TableInfo("Posts", _columnsPosts, _columnsPosts_1, _indicesPosts);
    final TableInfo _existingPosts = TableInfo.read(connection, "Posts");
    if (!_infoPosts.equals(_existingPosts)) {
      return new RoomOpenDelegate.ValidationResult(false, "Posts(com.garlador.client.db.entity.PostEntity).\n"
              + " Expected:\n" + _infoPosts + "\n"
              + " Found:\n" + _existingPosts);
    }
    final HashMap<String, TableInfo.Column> _columnsPostPetTags = new HashMap<String, TableInfo.Column>(7);
    // Composite key: postId takes position 1 and petId position 2, following PRIMARY KEY(postId,
    // petId); swapping the two numbers fails the comparison even though the columns are the same.
    _columnsPostPetTags.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("petId", new TableInfo.Column("petId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostPetTags.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostPetTags_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostPetTags, "sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostPetTags = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostPetTags = new TableInfo("PostPetTags", _columnsPostPetTags, _columnsPostPetTags_1, _indicesPostPetTags);
    final TableInfo _existingPostPetTags = TableInfo.read(connection, "PostPetTags");
    if (!_infoPostPetTags.equals(_existingPostPetTags)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostPetTags(com.garlador.client.db.entity.PostPetTagsEntity).\n"
              + " Expected:\n" + _infoPostPetTags + "\n"
              + " Found:\n" + _existingPostPetTags);
    }
    final HashMap<String, TableInfo.Column> _columnsPostComments = new HashMap<String, TableInfo.Column>(16);
    _columnsPostComments.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("timeComment", new TableInfo.Column("timeComment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("mention", new TableInfo.Column("mention", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostComments.put("likedCount", new TableInfo.Column("likedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostComments_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostComments, "vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostComments = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostComments = new TableInfo("PostComments", _columnsPostComments, _columnsPostComments_1, _indicesPostComments);
    final TableInfo _existingPostComments = TableInfo.read(connection, "PostComments");
    if (!_infoPostComments.equals(_existingPostComments)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostComments(com.garlador.client.db.entity.PostCommentEntity).\n"
              + " Expected:\n" + _infoPostComments + "\n"
              + " Found:\n" + _existingPostComments);
    }
    final HashMap<String, TableInfo.Column> _columnsReportReasons = new HashMap<String, TableInfo.Column>(2);
    _columnsReportReasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsReportReasons_1 = SdkHelpers.putColumnAndCreateSet(_columnsReportReasons, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesReportReasons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoReportReasons = new TableInfo("ReportReasons", _columnsReportReasons, _columnsReportReasons_1, _indicesReportReasons);
    final TableInfo _existingReportReasons = TableInfo.read(connection, "ReportReasons");
    if (!_infoReportReasons.equals(_existingReportReasons)) {
      return new RoomOpenDelegate.ValidationResult(false, "ReportReasons(com.garlador.client.db.entity.ReportReasonEntity).\n"
              + " Expected:\n" + _infoReportReasons + "\n"
              + " Found:\n" + _existingReportReasons);
    }
    final HashMap<String, TableInfo.Column> _columnsAIStyles = new HashMap<String, TableInfo.Column>(3);
    _columnsAIStyles.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // id is key position 1 though declared after icon.
    _columnsAIStyles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsAIStyles_1 = SdkHelpers.putColumnAndCreateSet(_columnsAIStyles, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesAIStyles = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAIStyles = new TableInfo("AIStyles", _columnsAIStyles, _columnsAIStyles_1, _indicesAIStyles);
    final TableInfo _existingAIStyles = TableInfo.read(connection, "AIStyles");
    if (!_infoAIStyles.equals(_existingAIStyles)) {
      return new RoomOpenDelegate.ValidationResult(false, "AIStyles(com.garlador.client.meitu.db.entity.AIStyleEntity).\n"
              + " Expected:\n" + _infoAIStyles + "\n"
              + " Found:\n" + _existingAIStyles);
    }
    final HashMap<String, TableInfo.Column> _columnsLostPets = new HashMap<String, TableInfo.Column>(16);
    _columnsLostPets.put("postId", new TableInfo.Column("postId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("lostDate", new TableInfo.Column("lostDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("lostLocation", new TableInfo.Column("lostLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("rewards", new TableInfo.Column("rewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("petName", new TableInfo.Column("petName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLostPets.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLostPets_1 = SdkHelpers.putColumnAndCreateSet(_columnsLostPets, "memberId", new TableInfo.Column("memberId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLostPets = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLostPets = new TableInfo("LostPets", _columnsLostPets, _columnsLostPets_1, _indicesLostPets);
    final TableInfo _existingLostPets = TableInfo.read(connection, "LostPets");
    if (!_infoLostPets.equals(_existingLostPets)) {
      return new RoomOpenDelegate.ValidationResult(false, "LostPets(com.garlador.client.db.entity.LostPetEntity).\n"
              + " Expected:\n" + _infoLostPets + "\n"
              + " Found:\n" + _existingLostPets);
    }
    final HashMap<String, TableInfo.Column> _columnsRemindersShadow = new HashMap<String, TableInfo.Column>(3);
    // id is notNull false, matching the AUTOINCREMENT column declared without NOT NULL.
    _columnsRemindersShadow.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsRemindersShadow.put("remindId", new TableInfo.Column("remindId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsRemindersShadow_1 = SdkHelpers.putColumnAndCreateSet(_columnsRemindersShadow, "time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesRemindersShadow = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoRemindersShadow = new TableInfo("RemindersShadow", _columnsRemindersShadow, _columnsRemindersShadow_1, _indicesRemindersShadow);
    final TableInfo _existingRemindersShadow = TableInfo.read(connection, "RemindersShadow");
    if (!_infoRemindersShadow.equals(_existingRemindersShadow)) {
      return new RoomOpenDelegate.ValidationResult(false, "RemindersShadow(com.garlador.client.db.entity.ReminderShadowEntity).\n"
              + " Expected:\n" + _infoRemindersShadow + "\n"
              + " Found:\n" + _existingRemindersShadow);
    }
    final HashMap<String, TableInfo.Column> _columnsArticlesFavorite = new HashMap<String, TableInfo.Column>(7);
    _columnsArticlesFavorite.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsArticlesFavorite.put("timeFavorite", new TableInfo.Column("timeFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // postId is notNull true here, while in Posts it is a nullable key.
    final HashSet _columnsArticlesFavorite_1 = SdkHelpers.putColumnAndCreateSet(_columnsArticlesFavorite, "postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesArticlesFavorite = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoArticlesFavorite = new TableInfo("Articles_Favorite", _columnsArticlesFavorite, _columnsArticlesFavorite_1, _indicesArticlesFavorite);
    final TableInfo _existingArticlesFavorite = TableInfo.read(connection, "Articles_Favorite");
    if (!_infoArticlesFavorite.equals(_existingArticlesFavorite)) {
      return new RoomOpenDelegate.ValidationResult(false, "Articles_Favorite(com.garlador.client.db.entity.ArticleEntity).\n"
              + " Expected:\n" + _infoArticlesFavorite + "\n"
              + " Found:\n" + _existingArticlesFavorite);
    }
    final HashMap<String, TableInfo.Column> _columnsWeightRecords = new HashMap<String, TableInfo.Column>(4);
    _columnsWeightRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWeightRecords.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // weight is REAL with notNull true, the only required weight column in the schema.
    _columnsWeightRecords.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsWeightRecords_1 = SdkHelpers.putColumnAndCreateSet(_columnsWeightRecords, "petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesWeightRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWeightRecords = new TableInfo("WeightRecords", _columnsWeightRecords, _columnsWeightRecords_1, _indicesWeightRecords);
    final TableInfo _existingWeightRecords = TableInfo.read(connection, "WeightRecords");
    if (!_infoWeightRecords.equals(_existingWeightRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "WeightRecords(com.garlador.client.db.entity.WeightRecordEntity).\n"
              + " Expected:\n" + _infoWeightRecords + "\n"
              + " Found:\n" + _existingWeightRecords);
    }
    final HashMap<String, TableInfo.Column> _columnsPostLiked = new HashMap<String, TableInfo.Column>(11);
    // The PostLiked AUTOINCREMENT id is notNull false, as in FamilyMembers.
    _columnsPostLiked.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostLiked.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostLiked_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostLiked, "vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostLiked = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostLiked = new TableInfo("PostLiked", _columnsPostLiked, _columnsPostLiked_1, _indicesPostLiked);
    final TableInfo _existingPostLiked = TableInfo.read(connection, "PostLiked");
    if (!_infoPostLiked.equals(_existingPostLiked)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostLiked(com.garlador.client.db.entity.PostLikedEntity).\n"
              + " Expected:\n" + _infoPostLiked + "\n"
              + " Found:\n" + _existingPostLiked);
    }
    final HashMap<String, TableInfo.Column> _columnsPostArticles = new HashMap<String, TableInfo.Column>(7);
    _columnsPostArticles.put("knowledgeId", new TableInfo.Column("knowledgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostArticles.put("timeFavorite", new TableInfo.Column("timeFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostArticles_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostArticles, "postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostArticles = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostArticles = new TableInfo("Post_Articles", _columnsPostArticles, _columnsPostArticles_1, _indicesPostArticles);
    final TableInfo _existingPostArticles = TableInfo.read(connection, "Post_Articles");
    if (!_infoPostArticles.equals(_existingPostArticles)) {
      return new RoomOpenDelegate.ValidationResult(false, "Post_Articles(com.garlador.client.model.PostArticleEntity).\n"
              + " Expected:\n" + _infoPostArticles + "\n"
              + " Found:\n" + _existingPostArticles);
    }
    final HashMap<String, TableInfo.Column> _columnsMerchants = new HashMap<String, TableInfo.Column>(13);
    _columnsMerchants.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // lng and lat are REAL notNull true, matching the Merchants DDL.
    _columnsMerchants.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("businessScope", new TableInfo.Column("businessScope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("businessTime", new TableInfo.Column("businessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMerchants.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMerchants_1 = SdkHelpers.putColumnAndCreateSet(_columnsMerchants, "claimed", new TableInfo.Column("claimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMerchants = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMerchants = new TableInfo("Merchants", _columnsMerchants, _columnsMerchants_1, _indicesMerchants);
    final TableInfo _existingMerchants = TableInfo.read(connection, "Merchants");
    if (!_infoMerchants.equals(_existingMerchants)) {
      return new RoomOpenDelegate.ValidationResult(false, "Merchants(com.garlador.client.db.entity.MerchantEntity).\n"
              + " Expected:\n" + _infoMerchants + "\n"
              + " Found:\n" + _existingMerchants);
    }
    final HashMap<String, TableInfo.Column> _columnsPostFollowed = new HashMap<String, TableInfo.Column>(11);
    // owner takes key position 1 and memberId position 2, the order of PRIMARY KEY(owner,
    // memberId).
    _columnsPostFollowed.put("owner", new TableInfo.Column("owner", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("statusFollowed", new TableInfo.Column("statusFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostFollowed.put("enableKol", new TableInfo.Column("enableKol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostFollowed_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostFollowed, "vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostFollowed = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostFollowed = new TableInfo("PostFollowed", _columnsPostFollowed, _columnsPostFollowed_1, _indicesPostFollowed);
    final TableInfo _existingPostFollowed = TableInfo.read(connection, "PostFollowed");
    if (!_infoPostFollowed.equals(_existingPostFollowed)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostFollowed(com.garlador.client.db.entity.PostFollowEntity).\n"
              + " Expected:\n" + _infoPostFollowed + "\n"
              + " Found:\n" + _existingPostFollowed);
    }
    final HashMap<String, TableInfo.Column> _columnsPetCache = new HashMap<String, TableInfo.Column>(8);
    // PetCache's key order is petId at 1, then memberId at 2.
    _columnsPetCache.put("petId", new TableInfo.Column("petId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetCache.put("breedName", new TableInfo.Column("breedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPetCache_1 = SdkHelpers.putColumnAndCreateSet(_columnsPetCache, "avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPetCache = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPetCache = new TableInfo("PetCache", _columnsPetCache, _columnsPetCache_1, _indicesPetCache);
    final TableInfo _existingPetCache = TableInfo.read(connection, "PetCache");
    if (!_infoPetCache.equals(_existingPetCache)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetCache(com.garlador.client.db.entity.PetCacheEntity).\n"
              + " Expected:\n" + _infoPetCache + "\n"
              + " Found:\n" + _existingPetCache);
    }
    final HashMap<String, TableInfo.Column> _columnsCoupons = new HashMap<String, TableInfo.Column>(8);
    _columnsCoupons.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("couponId", new TableInfo.Column("couponId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("couponName", new TableInfo.Column("couponName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("couponType", new TableInfo.Column("couponType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("statusUse", new TableInfo.Column("statusUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCoupons.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsCoupons_1 = SdkHelpers.putColumnAndCreateSet(_columnsCoupons, "coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesCoupons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCoupons = new TableInfo("Coupons", _columnsCoupons, _columnsCoupons_1, _indicesCoupons);
    final TableInfo _existingCoupons = TableInfo.read(connection, "Coupons");
    if (!_infoCoupons.equals(_existingCoupons)) {
      return new RoomOpenDelegate.ValidationResult(false, "Coupons(com.garlador.client.db.entity.CouponEntity).\n"
              + " Expected:\n" + _infoCoupons + "\n"
              + " Found:\n" + _existingCoupons);
    }
    final HashMap<String, TableInfo.Column> _columnsCodeCoupons = new HashMap<String, TableInfo.Column>(5);
    _columnsCodeCoupons.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCodeCoupons.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCodeCoupons.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCodeCoupons.put("goodsUrl", new TableInfo.Column("goodsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsCodeCoupons_1 = SdkHelpers.putColumnAndCreateSet(_columnsCodeCoupons, "amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesCodeCoupons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCodeCoupons = new TableInfo("CodeCoupons", _columnsCodeCoupons, _columnsCodeCoupons_1, _indicesCodeCoupons);
    final TableInfo _existingCodeCoupons = TableInfo.read(connection, "CodeCoupons");
    if (!_infoCodeCoupons.equals(_existingCodeCoupons)) {
      return new RoomOpenDelegate.ValidationResult(false, "CodeCoupons(com.garlador.client.db.entity.CodeCouponEntity).\n"
              + " Expected:\n" + _infoCodeCoupons + "\n"
              + " Found:\n" + _existingCodeCoupons);
    }
    final HashMap<String, TableInfo.Column> _columnsGoodsCoupons = new HashMap<String, TableInfo.Column>(4);
    _columnsGoodsCoupons.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // group is key position 2; it appears bare here because it is a map key and Column name, not
    // SQL.
    _columnsGoodsCoupons.put("group", new TableInfo.Column("group", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsCoupons.put("goodsList", new TableInfo.Column("goodsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsGoodsCoupons_1 = SdkHelpers.putColumnAndCreateSet(_columnsGoodsCoupons, "optionalQty", new TableInfo.Column("optionalQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesGoodsCoupons = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGoodsCoupons = new TableInfo("GoodsCoupons", _columnsGoodsCoupons, _columnsGoodsCoupons_1, _indicesGoodsCoupons);
    final TableInfo _existingGoodsCoupons = TableInfo.read(connection, "GoodsCoupons");
    if (!_infoGoodsCoupons.equals(_existingGoodsCoupons)) {
      return new RoomOpenDelegate.ValidationResult(false, "GoodsCoupons(com.garlador.client.db.entity.GoodsCouponEntity).\n"
              + " Expected:\n" + _infoGoodsCoupons + "\n"
              + " Found:\n" + _existingGoodsCoupons);
    }
    final HashMap<String, TableInfo.Column> _columnsBadges = new HashMap<String, TableInfo.Column>(9);
    _columnsBadges.put("badgeId", new TableInfo.Column("badgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("badgeName", new TableInfo.Column("badgeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("badgeImg", new TableInfo.Column("badgeImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBadges.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsBadges_1 = SdkHelpers.putColumnAndCreateSet(_columnsBadges, "routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesBadges = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBadges = new TableInfo("Badges", _columnsBadges, _columnsBadges_1, _indicesBadges);
    final TableInfo _existingBadges = TableInfo.read(connection, "Badges");
    if (!_infoBadges.equals(_existingBadges)) {
      return new RoomOpenDelegate.ValidationResult(false, "Badges(com.garlador.client.db.entity.BadgeEntity).\n"
              + " Expected:\n" + _infoBadges + "\n"
              + " Found:\n" + _existingBadges);
    }
    final HashMap<String, TableInfo.Column> _columnsLvBadges = new HashMap<String, TableInfo.Column>(7);
    _columnsLvBadges.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("levelIcon", new TableInfo.Column("levelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("levelImage", new TableInfo.Column("levelImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("pawprints", new TableInfo.Column("pawprints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLvBadges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsLvBadges_1 = SdkHelpers.putColumnAndCreateSet(_columnsLvBadges, "rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesLvBadges = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLvBadges = new TableInfo("LvBadges", _columnsLvBadges, _columnsLvBadges_1, _indicesLvBadges);
    final TableInfo _existingLvBadges = TableInfo.read(connection, "LvBadges");
    if (!_infoLvBadges.equals(_existingLvBadges)) {
      return new RoomOpenDelegate.ValidationResult(false, "LvBadges(com.garlador.client.db.entity.LvBadgeEntity).\n"
              + " Expected:\n" + _infoLvBadges + "\n"
              + " Found:\n" + _existingLvBadges);
    }
    final HashMap<String, TableInfo.Column> _columnsMemberBadges = new HashMap<String, TableInfo.Column>(2);
    _columnsMemberBadges.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // badgeImg completes the two-column key at position 2 and is TEXT notNull.
    final HashSet _columnsMemberBadges_1 = SdkHelpers.putColumnAndCreateSet(_columnsMemberBadges, "badgeImg", new TableInfo.Column("badgeImg", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMemberBadges = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMemberBadges = new TableInfo("MemberBadges", _columnsMemberBadges, _columnsMemberBadges_1, _indicesMemberBadges);
    final TableInfo _existingMemberBadges = TableInfo.read(connection, "MemberBadges");
    if (!_infoMemberBadges.equals(_existingMemberBadges)) {
      return new RoomOpenDelegate.ValidationResult(false, "MemberBadges(com.garlador.client.db.entity.MemberBadgesEntity).\n"
              + " Expected:\n" + _infoMemberBadges + "\n"
              + " Found:\n" + _existingMemberBadges);
    }
    final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(11);
    _columnsEvents.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("routerType", new TableInfo.Column("routerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEvents.put("joinCount", new TableInfo.Column("joinCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsEvents_1 = SdkHelpers.putColumnAndCreateSet(_columnsEvents, "memberProfileUrls", new TableInfo.Column("memberProfileUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEvents = new TableInfo("Events", _columnsEvents, _columnsEvents_1, _indicesEvents);
    final TableInfo _existingEvents = TableInfo.read(connection, "Events");
    if (!_infoEvents.equals(_existingEvents)) {
      return new RoomOpenDelegate.ValidationResult(false, "Events(com.garlador.client.db.entity.EventEntity).\n"
              + " Expected:\n" + _infoEvents + "\n"
              + " Found:\n" + _existingEvents);
    }
    final HashMap<String, TableInfo.Column> _columnsPostTags = new HashMap<String, TableInfo.Column>(6);
    _columnsPostTags.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostTags.put("relateId", new TableInfo.Column("relateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // postId and title hold key positions 1 and 2, while type, the first column, is outside the
    // key.
    _columnsPostTags.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostTags.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostTags.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostTags_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostTags, "routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostTags = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostTags = new TableInfo("PostTags", _columnsPostTags, _columnsPostTags_1, _indicesPostTags);
    final TableInfo _existingPostTags = TableInfo.read(connection, "PostTags");
    if (!_infoPostTags.equals(_existingPostTags)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostTags(com.garlador.client.db.entity.PostTagEntity).\n"
              + " Expected:\n" + _infoPostTags + "\n"
              + " Found:\n" + _existingPostTags);
    }
    final HashMap<String, TableInfo.Column> _columnsMoods = new HashMap<String, TableInfo.Column>(4);
    _columnsMoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoods.put("petId", new TableInfo.Column("petId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMoods.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsMoods_1 = SdkHelpers.putColumnAndCreateSet(_columnsMoods, "mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesMoods = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMoods = new TableInfo("Moods", _columnsMoods, _columnsMoods_1, _indicesMoods);
    final TableInfo _existingMoods = TableInfo.read(connection, "Moods");
    if (!_infoMoods.equals(_existingMoods)) {
      return new RoomOpenDelegate.ValidationResult(false, "Moods(com.garlador.client.db.entity.MoodEntity).\n"
              + " Expected:\n" + _infoMoods + "\n"
              + " Found:\n" + _existingMoods);
    }
    final HashMap<String, TableInfo.Column> _columnsSpinGifts = new HashMap<String, TableInfo.Column>(9);
    // recordId is the key with notNull false, matching the SpinGifts DDL.
    _columnsSpinGifts.put("recordId", new TableInfo.Column("recordId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftId", new TableInfo.Column("giftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftName", new TableInfo.Column("giftName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftImg", new TableInfo.Column("giftImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("giftType", new TableInfo.Column("giftType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpinGifts.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsSpinGifts_1 = SdkHelpers.putColumnAndCreateSet(_columnsSpinGifts, "activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesSpinGifts = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSpinGifts = new TableInfo("SpinGifts", _columnsSpinGifts, _columnsSpinGifts_1, _indicesSpinGifts);
    final TableInfo _existingSpinGifts = TableInfo.read(connection, "SpinGifts");
    if (!_infoSpinGifts.equals(_existingSpinGifts)) {
      return new RoomOpenDelegate.ValidationResult(false, "SpinGifts(com.garlador.client.db.entity.SpinGiftEntity).\n"
              + " Expected:\n" + _infoSpinGifts + "\n"
              + " Found:\n" + _existingSpinGifts);
    }
    final HashMap<String, TableInfo.Column> _columnsObtaRioInventory = new HashMap<String, TableInfo.Column>(10);
    _columnsObtaRioInventory.put("propId", new TableInfo.Column("propId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("propName", new TableInfo.Column("propName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("propIcon", new TableInfo.Column("propIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("propImage", new TableInfo.Column("propImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("useScore", new TableInfo.Column("useScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("useLuckValue", new TableInfo.Column("useLuckValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsObtaRioInventory.put("effect", new TableInfo.Column("effect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsObtaRioInventory_1 = SdkHelpers.putColumnAndCreateSet(_columnsObtaRioInventory, "acquisition", new TableInfo.Column("acquisition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesObtaRioInventory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoObtaRioInventory = new TableInfo("ObtaRioInventory", _columnsObtaRioInventory, _columnsObtaRioInventory_1, _indicesObtaRioInventory);
    final TableInfo _existingObtaRioInventory = TableInfo.read(connection, "ObtaRioInventory");
    if (!_infoObtaRioInventory.equals(_existingObtaRioInventory)) {
      return new RoomOpenDelegate.ValidationResult(false, "ObtaRioInventory(com.garlador.client.db.entity.ObtaRioInventoryItemEntity).\n"
              + " Expected:\n" + _infoObtaRioInventory + "\n"
              + " Found:\n" + _existingObtaRioInventory);
    }
    final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(5);
    _columnsOrders.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOrders.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOrders.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOrders.put("timeCreate", new TableInfo.Column("timeCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsOrders_1 = SdkHelpers.putColumnAndCreateSet(_columnsOrders, "amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoOrders = new TableInfo("Orders", _columnsOrders, _columnsOrders_1, _indicesOrders);
    final TableInfo _existingOrders = TableInfo.read(connection, "Orders");
    if (!_infoOrders.equals(_existingOrders)) {
      return new RoomOpenDelegate.ValidationResult(false, "Orders(com.garlador.client.db.entity.OrderEntity).\n"
              + " Expected:\n" + _infoOrders + "\n"
              + " Found:\n" + _existingOrders);
    }
    final HashMap<String, TableInfo.Column> _columnsGoodsInOrders = new HashMap<String, TableInfo.Column>(9);
    _columnsGoodsInOrders.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("goodsId", new TableInfo.Column("goodsId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("goodsImg", new TableInfo.Column("goodsImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGoodsInOrders.put("props", new TableInfo.Column("props", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsGoodsInOrders_1 = SdkHelpers.putColumnAndCreateSet(_columnsGoodsInOrders, "price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesGoodsInOrders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGoodsInOrders = new TableInfo("GoodsInOrders", _columnsGoodsInOrders, _columnsGoodsInOrders_1, _indicesGoodsInOrders);
    final TableInfo _existingGoodsInOrders = TableInfo.read(connection, "GoodsInOrders");
    if (!_infoGoodsInOrders.equals(_existingGoodsInOrders)) {
      return new RoomOpenDelegate.ValidationResult(false, "GoodsInOrders(com.garlador.client.db.entity.GoodsInOrderEntity).\n"
              + " Expected:\n" + _infoGoodsInOrders + "\n"
              + " Found:\n" + _existingGoodsInOrders);
    }
    final HashMap<String, TableInfo.Column> _columnsTarotCategories = new HashMap<String, TableInfo.Column>(4);
    _columnsTarotCategories.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotCategories.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotCategories.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTarotCategories_1 = SdkHelpers.putColumnAndCreateSet(_columnsTarotCategories, "iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTarotCategories = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTarotCategories = new TableInfo("TarotCategories", _columnsTarotCategories, _columnsTarotCategories_1, _indicesTarotCategories);
    final TableInfo _existingTarotCategories = TableInfo.read(connection, "TarotCategories");
    if (!_infoTarotCategories.equals(_existingTarotCategories)) {
      return new RoomOpenDelegate.ValidationResult(false, "TarotCategories(com.garlador.client.db.entity.TarotCategoryEntity).\n"
              + " Expected:\n" + _infoTarotCategories + "\n"
              + " Found:\n" + _existingTarotCategories);
    }
    final HashMap<String, TableInfo.Column> _columnsTarotArchives = new HashMap<String, TableInfo.Column>(8);
    // messageId is a TEXT key with notNull true.
    _columnsTarotArchives.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("itemList", new TableInfo.Column("itemList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("petId", new TableInfo.Column("petId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTarotArchives.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsTarotArchives_1 = SdkHelpers.putColumnAndCreateSet(_columnsTarotArchives, "rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesTarotArchives = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTarotArchives = new TableInfo("TarotArchives", _columnsTarotArchives, _columnsTarotArchives_1, _indicesTarotArchives);
    final TableInfo _existingTarotArchives = TableInfo.read(connection, "TarotArchives");
    if (!_infoTarotArchives.equals(_existingTarotArchives)) {
      return new RoomOpenDelegate.ValidationResult(false, "TarotArchives(com.garlador.client.db.entity.TarotArchiveEntity).\n"
              + " Expected:\n" + _infoTarotArchives + "\n"
              + " Found:\n" + _existingTarotArchives);
    }
    final HashMap<String, TableInfo.Column> _columnsPetColors = new HashMap<String, TableInfo.Column>(5);
    _columnsPetColors.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetColors.put("subtype", new TableInfo.Column("subtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPetColors.put("contentEn", new TableInfo.Column("contentEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // id is key position 1 even though it is the fourth column.
    _columnsPetColors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPetColors_1 = SdkHelpers.putColumnAndCreateSet(_columnsPetColors, "content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPetColors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPetColors = new TableInfo("PetColors", _columnsPetColors, _columnsPetColors_1, _indicesPetColors);
    final TableInfo _existingPetColors = TableInfo.read(connection, "PetColors");
    if (!_infoPetColors.equals(_existingPetColors)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetColors(com.garlador.client.db.entity.PetColorEntity).\n"
              + " Expected:\n" + _infoPetColors + "\n"
              + " Found:\n" + _existingPetColors);
    }
    final HashMap<String, TableInfo.Column> _columnsFindAPetSearches = new HashMap<String, TableInfo.Column>(2);
    // Unlike FamilyMembers and PostLiked, this AUTOINCREMENT id is notNull true, matching the NOT
    // NULL in its DDL.
    _columnsFindAPetSearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetSearches_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetSearches, "history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetSearches = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetSearches = new TableInfo("FindAPetSearches", _columnsFindAPetSearches, _columnsFindAPetSearches_1, _indicesFindAPetSearches);
    final TableInfo _existingFindAPetSearches = TableInfo.read(connection, "FindAPetSearches");
    if (!_infoFindAPetSearches.equals(_existingFindAPetSearches)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetSearches(com.garlador.client.db.entity.FindAPetSearchDataEntity).\n"
              + " Expected:\n" + _infoFindAPetSearches + "\n"
              + " Found:\n" + _existingFindAPetSearches);
    }
    final HashMap<String, TableInfo.Column> _columnsFindAPetBreeds = new HashMap<String, TableInfo.Column>(2);
    // name and type form the key at positions 1 and 2, both TEXT notNull.
    _columnsFindAPetBreeds.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetBreeds_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetBreeds, "type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetBreeds = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetBreeds = new TableInfo("FindAPetBreeds", _columnsFindAPetBreeds, _columnsFindAPetBreeds_1, _indicesFindAPetBreeds);
    final TableInfo _existingFindAPetBreeds = TableInfo.read(connection, "FindAPetBreeds");
    if (!_infoFindAPetBreeds.equals(_existingFindAPetBreeds)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetBreeds(com.garlador.client.db.entity.FindAPetBreedEntity).\n"
              + " Expected:\n" + _infoFindAPetBreeds + "\n"
              + " Found:\n" + _existingFindAPetBreeds);
    }
    final HashMap<String, TableInfo.Column> _columnsFindAPetForYou = new HashMap<String, TableInfo.Column>(14);
    _columnsFindAPetForYou.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("breeds", new TableInfo.Column("breeds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("coat", new TableInfo.Column("coat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetForYou.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetForYou_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetForYou, "photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetForYou = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetForYou = new TableInfo("FindAPetForYou", _columnsFindAPetForYou, _columnsFindAPetForYou_1, _indicesFindAPetForYou);
    final TableInfo _existingFindAPetForYou = TableInfo.read(connection, "FindAPetForYou");
    if (!_infoFindAPetForYou.equals(_existingFindAPetForYou)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetForYou(com.garlador.client.db.entity.FindAPetDataEntity).\n"
              + " Expected:\n" + _infoFindAPetForYou + "\n"
              + " Found:\n" + _existingFindAPetForYou);
    }
    final HashMap<String, TableInfo.Column> _columnsFindAPetShelters = new HashMap<String, TableInfo.Column>(9);
    // The shelter id is TEXT, notNull true, at key position 1.
    _columnsFindAPetShelters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("missionStatement", new TableInfo.Column("missionStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetShelters.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetShelters_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetShelters, "timeAdd", new TableInfo.Column("timeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetShelters = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetShelters = new TableInfo("FindAPetShelters", _columnsFindAPetShelters, _columnsFindAPetShelters_1, _indicesFindAPetShelters);
    final TableInfo _existingFindAPetShelters = TableInfo.read(connection, "FindAPetShelters");
    if (!_infoFindAPetShelters.equals(_existingFindAPetShelters)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetShelters(com.garlador.client.db.entity.ShelterDataEntity).\n"
              + " Expected:\n" + _infoFindAPetShelters + "\n"
              + " Found:\n" + _existingFindAPetShelters);
    }
    // Capacity 17 matches the seventeen columns put into the map.
    final HashMap<String, TableInfo.Column> _columnsFindAPetCollections = new HashMap<String, TableInfo.Column>(17);
    _columnsFindAPetCollections.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("breed", new TableInfo.Column("breed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("timeAdd", new TableInfo.Column("timeAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // id, the fourth column, is key position 1.
    _columnsFindAPetCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("breeds", new TableInfo.Column("breeds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("coat", new TableInfo.Column("coat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFindAPetCollections.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsFindAPetCollections_1 = SdkHelpers.putColumnAndCreateSet(_columnsFindAPetCollections, "photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesFindAPetCollections = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFindAPetCollections = new TableInfo("FindAPetCollections", _columnsFindAPetCollections, _columnsFindAPetCollections_1, _indicesFindAPetCollections);
    final TableInfo _existingFindAPetCollections = TableInfo.read(connection, "FindAPetCollections");
    if (!_infoFindAPetCollections.equals(_existingFindAPetCollections)) {
      return new RoomOpenDelegate.ValidationResult(false, "FindAPetCollections(com.garlador.client.db.entity.FindAPetCollectionDataEntity).\n"
              + " Expected:\n" + _infoFindAPetCollections + "\n"
              + " Found:\n" + _existingFindAPetCollections);
    }
    final HashMap<String, TableInfo.Column> _columnsPostImages = new HashMap<String, TableInfo.Column>(4);
    _columnsPostImages.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // url is TEXT notNull at key position 2.
    _columnsPostImages.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPostImages.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsPostImages_1 = SdkHelpers.putColumnAndCreateSet(_columnsPostImages, "height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesPostImages = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPostImages = new TableInfo("PostImages", _columnsPostImages, _columnsPostImages_1, _indicesPostImages);
    final TableInfo _existingPostImages = TableInfo.read(connection, "PostImages");
    if (!_infoPostImages.equals(_existingPostImages)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostImages(com.garlador.client.db.entity.PostImageEntity).\n"
              + " Expected:\n" + _infoPostImages + "\n"
              + " Found:\n" + _existingPostImages);
    }
    final HashMap<String, TableInfo.Column> _columnsAldeVexOrders = new HashMap<String, TableInfo.Column>(5);
    _columnsAldeVexOrders.put("sittingId", new TableInfo.Column("sittingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAldeVexOrders.put("pet", new TableInfo.Column("pet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAldeVexOrders.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAldeVexOrders.put("timeEnd", new TableInfo.Column("timeEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet _columnsAldeVexOrders_1 = SdkHelpers.putColumnAndCreateSet(_columnsAldeVexOrders, "shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
    final HashSet<TableInfo.Index> _indicesAldeVexOrders = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAldeVexOrders = new TableInfo("AldeVexOrders", _columnsAldeVexOrders, _columnsAldeVexOrders_1, _indicesAldeVexOrders);
    final TableInfo _existingAldeVexOrders = TableInfo.read(connection, "AldeVexOrders");
    if (!_infoAldeVexOrders.equals(_existingAldeVexOrders)) {
      return new RoomOpenDelegate.ValidationResult(false, "AldeVexOrders(com.garlador.client.db.entity.AldeVexOrderEntity).\n"
              + " Expected:\n" + _infoAldeVexOrders + "\n"
              + " Found:\n" + _existingAldeVexOrders);
    }
    // Hands the remaining tables and all views to validateSchema; an invalid result from it is
    // returned unchanged, keeping its own message.
    final RoomOpenDelegate.ValidationResult _result = validateSchema(connection);
    if (!_result.isValid) {
      return _result;
    }
    // Reached only when every table and view checked in both methods matched.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }

  /**
   * Checks the last seven tables and all seven views with the same stop-at-first-mismatch rule.
   * Being public and static, it needs no delegate instance and works on whatever connection it is
   * given. It builds each foreign-key set itself, always empty, and passes the literal 1 in the
   * last Column slot.
   */
  public static RoomOpenDelegate.ValidationResult validateSchema(final SQLiteConnection connection) {
    final HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<String, TableInfo.Column>(7);
    // The final 1 fills the slot where onValidateSchema passes TableInfo.CREATED_FROM_ENTITY.
    _columnsFriends.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, 1));
    _columnsFriends.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
    _columnsFriends.put("avatarFrameUrl", new TableInfo.Column("avatarFrameUrl", "TEXT", false, 0, null, 1));
    _columnsFriends.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, 1));
    _columnsFriends.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, 1));
    _columnsFriends.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
    _columnsFriends.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, 1));
    // Empty foreign-key set: Friends must declare no foreign keys, as its DDL shows.
    final HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFriends = new TableInfo("Friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
    final TableInfo _existingFriends = TableInfo.read(connection, "Friends");
    if (!_infoFriends.equals(_existingFriends)) {
      return new RoomOpenDelegate.ValidationResult(false, "Friends(com.garlador.client.db.entity.FriendEntity).\n"
              + " Expected:\n" + _infoFriends + "\n"
              + " Found:\n" + _existingFriends);
    }
    final HashMap<String, TableInfo.Column> _columnsP2PChatMessages = new HashMap<String, TableInfo.Column>(10);
    // id is the nullable key; messageId stays outside the key, its uniqueness coming from the
    // unique index.
    _columnsP2PChatMessages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
    _columnsP2PChatMessages.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, 1));
    _columnsP2PChatMessages.put("friendId", new TableInfo.Column("friendId", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
    _columnsP2PChatMessages.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
    _columnsP2PChatMessages.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("fromMine", new TableInfo.Column("fromMine", "INTEGER", true, 0, null, 1));
    _columnsP2PChatMessages.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysP2PChatMessages = new HashSet<TableInfo.ForeignKey>(0);
    // Capacity 4, one slot per P2PChatMessages index.
    final HashSet<TableInfo.Index> _indicesP2PChatMessages = new HashSet<TableInfo.Index>(4);
    // Each Index gives the name, the unique flag, the columns and one sort order per column. The
    // name must equal the one in the CREATE INDEX statement, so renaming an index in only one
    // place fails validation.
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_friendId_time", false, Arrays.asList("friendId", "time"), Arrays.asList("ASC", "ASC")));
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_read_fromMine", false, Arrays.asList("read", "fromMine"), Arrays.asList("ASC", "ASC")));
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_friendId_read_fromMine", false, Arrays.asList("friendId", "read", "fromMine"), Arrays.asList("ASC", "ASC", "ASC")));
    // The only unique index, matching CREATE UNIQUE INDEX on messageId.
    _indicesP2PChatMessages.add(new TableInfo.Index("index_P2PChatMessages_messageId", true, Arrays.asList("messageId"), Arrays.asList("ASC")));
    // Expected layout with all four indices; a file missing one, or holding an extra one, fails
    // the comparison.
    final TableInfo _infoP2PChatMessages = new TableInfo("P2PChatMessages", _columnsP2PChatMessages, _foreignKeysP2PChatMessages, _indicesP2PChatMessages);
    final TableInfo _existingP2PChatMessages = TableInfo.read(connection, "P2PChatMessages");
    if (!_infoP2PChatMessages.equals(_existingP2PChatMessages)) {
      return new RoomOpenDelegate.ValidationResult(false, "P2PChatMessages(com.garlador.client.db.entity.P2PChatMessageEntity).\n"
              + " Expected:\n" + _infoP2PChatMessages + "\n"
              + " Found:\n" + _existingP2PChatMessages);
    }
    final HashMap<String, TableInfo.Column> _columnsLights = new HashMap<String, TableInfo.Column>(3);
    _columnsLights.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", false, 1, null, 1));
    _columnsLights.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, 1));
    _columnsLights.put("pet", new TableInfo.Column("pet", "TEXT", false, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysLights = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesLights = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLights = new TableInfo("Lights", _columnsLights, _foreignKeysLights, _indicesLights);
    final TableInfo _existingLights = TableInfo.read(connection, "Lights");
    if (!_infoLights.equals(_existingLights)) {
      return new RoomOpenDelegate.ValidationResult(false, "Lights(com.garlador.client.db.entity.LightEntity).\n"
              + " Expected:\n" + _infoLights + "\n"
              + " Found:\n" + _existingLights);
    }
    final HashMap<String, TableInfo.Column> _columnsBleStatus = new HashMap<String, TableInfo.Column>(2);
    _columnsBleStatus.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 1, null, 1));
    _columnsBleStatus.put("antiLost", new TableInfo.Column("antiLost", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBleStatus = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesBleStatus = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBleStatus = new TableInfo("BleStatus", _columnsBleStatus, _foreignKeysBleStatus, _indicesBleStatus);
    final TableInfo _existingBleStatus = TableInfo.read(connection, "BleStatus");
    if (!_infoBleStatus.equals(_existingBleStatus)) {
      return new RoomOpenDelegate.ValidationResult(false, "BleStatus(com.garlador.client.db.entity.BleStatusEntity).\n"
              + " Expected:\n" + _infoBleStatus + "\n"
              + " Found:\n" + _existingBleStatus);
    }
    final HashMap<String, TableInfo.Column> _columnsLightCustomColors = new HashMap<String, TableInfo.Column>(1);
    // color is the whole key at position 1.
    _columnsLightCustomColors.put("color", new TableInfo.Column("color", "INTEGER", true, 1, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysLightCustomColors = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesLightCustomColors = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLightCustomColors = new TableInfo("LightCustomColors", _columnsLightCustomColors, _foreignKeysLightCustomColors, _indicesLightCustomColors);
    final TableInfo _existingLightCustomColors = TableInfo.read(connection, "LightCustomColors");
    if (!_infoLightCustomColors.equals(_existingLightCustomColors)) {
      return new RoomOpenDelegate.ValidationResult(false, "LightCustomColors(com.garlador.client.db.entity.LightCustomColorEntity).\n"
              + " Expected:\n" + _infoLightCustomColors + "\n"
              + " Found:\n" + _existingLightCustomColors);
    }
    final HashMap<String, TableInfo.Column> _columnsCollarEffectCollections = new HashMap<String, TableInfo.Column>(7);
    // Five-column key: mode, brightness, speed and direction take positions 1 to 4.
    _columnsCollarEffectCollections.put("mode", new TableInfo.Column("mode", "INTEGER", true, 1, null, 1));
    _columnsCollarEffectCollections.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 2, null, 1));
    _columnsCollarEffectCollections.put("speed", new TableInfo.Column("speed", "INTEGER", true, 3, null, 1));
    _columnsCollarEffectCollections.put("direction", new TableInfo.Column("direction", "INTEGER", true, 4, null, 1));
    _columnsCollarEffectCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
    // colors is key position 5 although name sits between it and direction; positions follow the
    // PRIMARY KEY clause, not column order.
    _columnsCollarEffectCollections.put("colors", new TableInfo.Column("colors", "TEXT", true, 5, null, 1));
    _columnsCollarEffectCollections.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCollarEffectCollections = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCollarEffectCollections = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCollarEffectCollections = new TableInfo("CollarEffectCollections", _columnsCollarEffectCollections, _foreignKeysCollarEffectCollections, _indicesCollarEffectCollections);
    final TableInfo _existingCollarEffectCollections = TableInfo.read(connection, "CollarEffectCollections");
    if (!_infoCollarEffectCollections.equals(_existingCollarEffectCollections)) {
      return new RoomOpenDelegate.ValidationResult(false, "CollarEffectCollections(com.garlador.client.db.entity.CollarEffectEntity).\n"
              + " Expected:\n" + _infoCollarEffectCollections + "\n"
              + " Found:\n" + _existingCollarEffectCollections);
    }
    final HashMap<String, TableInfo.Column> _columnsCollarEffectTemplates = new HashMap<String, TableInfo.Column>(10);
    _columnsCollarEffectTemplates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsCollarEffectTemplates.put("maxColorsCount", new TableInfo.Column("maxColorsCount", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("minColorsCount", new TableInfo.Column("minColorsCount", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("brightness", new TableInfo.Column("brightness", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
    // In the template table colors is notNull true but at position 0, outside the key.
    _columnsCollarEffectTemplates.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, 1));
    _columnsCollarEffectTemplates.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCollarEffectTemplates = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCollarEffectTemplates = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCollarEffectTemplates = new TableInfo("CollarEffectTemplates", _columnsCollarEffectTemplates, _foreignKeysCollarEffectTemplates, _indicesCollarEffectTemplates);
    final TableInfo _existingCollarEffectTemplates = TableInfo.read(connection, "CollarEffectTemplates");
    if (!_infoCollarEffectTemplates.equals(_existingCollarEffectTemplates)) {
      return new RoomOpenDelegate.ValidationResult(false, "CollarEffectTemplates(com.garlador.client.db.entity.CollarEffectTemplateEntity).\n"
              + " Expected:\n" + _infoCollarEffectTemplates + "\n"
              + " Found:\n" + _existingCollarEffectTemplates);
    }
    // Views are checked by their SQL text: ViewInfo holds a name and the CREATE VIEW statement,
    // and ViewInfo.read takes the statement stored in the file.
    final ViewInfo _infoReminderDetail;
    // This text must match the createAllTables statement character for character, backticks and
    // spacing included.
    _infoReminderDetail = new ViewInfo("ReminderDetail", "CREATE VIEW `ReminderDetail` AS SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Reminders JOIN Pets ON Reminders.petId = Pets.petId");
    final ViewInfo _existingReminderDetail;
    // A view missing from the file reads back without SQL and so fails the comparison below.
    _existingReminderDetail = ViewInfo.read(connection, "ReminderDetail");
    // Any textual difference fails, even whitespace that SQLite would parse the same way.
    if (!_infoReminderDetail.equals(_existingReminderDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "ReminderDetail(com.garlador.client.db.entity.ReminderDetail).\n"
              + " Expected:\n" + _infoReminderDetail + "\n"
              + " Found:\n" + _existingReminderDetail);
    }
    final ViewInfo _infoNoteDetail;
    _infoNoteDetail = new ViewInfo("NoteDetail", "CREATE VIEW `NoteDetail` AS SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId");
    final ViewInfo _existingNoteDetail;
    _existingNoteDetail = ViewInfo.read(connection, "NoteDetail");
    if (!_infoNoteDetail.equals(_existingNoteDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "NoteDetail(com.garlador.client.db.entity.NoteDetail).\n"
              + " Expected:\n" + _infoNoteDetail + "\n"
              + " Found:\n" + _existingNoteDetail);
    }
    final ViewInfo _infoPetDetail;
    _infoPetDetail = new ViewInfo("PetDetail", "CREATE VIEW `PetDetail` AS SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType, PetColors.content AS furColor, PetColors.icon AS furColorIcon FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId LEFT JOIN PetColors ON Pets.furColorId = PetColors.id");
    final ViewInfo _existingPetDetail;
    _existingPetDetail = ViewInfo.read(connection, "PetDetail");
    if (!_infoPetDetail.equals(_existingPetDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetDetail(com.garlador.client.db.entity.PetDetail).\n"
              + " Expected:\n" + _infoPetDetail + "\n"
              + " Found:\n" + _existingPetDetail);
    }
    final ViewInfo _infoMomentDetail;
    // The string is split in two; joined, the pieces give two spaces before WHERE, matching the
    // CREATE VIEW text in createAllTables exactly.
    _infoMomentDetail = new ViewInfo("MomentDetail", "CREATE VIEW `MomentDetail` AS SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId " + " WHERE Moments.communityId IS NULL");
    final ViewInfo _existingMomentDetail;
    _existingMomentDetail = ViewInfo.read(connection, "MomentDetail");
    if (!_infoMomentDetail.equals(_existingMomentDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "MomentDetail(com.garlador.client.db.entity.MomentDetail).\n"
              + " Expected:\n" + _infoMomentDetail + "\n"
              + " Found:\n" + _existingMomentDetail);
    }
    final ViewInfo _infoMoodDetail;
    _infoMoodDetail = new ViewInfo("MoodDetail", "CREATE VIEW `MoodDetail` AS SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId");
    final ViewInfo _existingMoodDetail;
    _existingMoodDetail = ViewInfo.read(connection, "MoodDetail");
    if (!_infoMoodDetail.equals(_existingMoodDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "MoodDetail(com.garlador.client.db.entity.MoodDetail).\n"
              + " Expected:\n" + _infoMoodDetail + "\n"
              + " Found:\n" + _existingMoodDetail);
    }
    final ViewInfo _infoPostPetTagsSorted;
    // The ORDER BY clause is part of the compared text, so changing the sort order here requires
    // the same change in createAllTables.
    _infoPostPetTagsSorted = new ViewInfo("PostPetTagsSorted", "CREATE VIEW `PostPetTagsSorted` AS SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC");
    final ViewInfo _existingPostPetTagsSorted;
    _existingPostPetTagsSorted = ViewInfo.read(connection, "PostPetTagsSorted");
    if (!_infoPostPetTagsSorted.equals(_existingPostPetTagsSorted)) {
      return new RoomOpenDelegate.ValidationResult(false, "PostPetTagsSorted(com.garlador.client.db.entity.PostPetTagsSorted).\n"
              + " Expected:\n" + _infoPostPetTagsSorted + "\n"
              + " Found:\n" + _existingPostPetTagsSorted);
    }
    final ViewInfo _infoPetCardDetail;
    // PetCardDetail is checked last among the views; its text names PetDetail, whose own check has
    // already passed.
    _infoPetCardDetail = new ViewInfo("PetCardDetail", "CREATE VIEW `PetCardDetail` AS SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId");
    final ViewInfo _existingPetCardDetail;
    _existingPetCardDetail = ViewInfo.read(connection, "PetCardDetail");
    if (!_infoPetCardDetail.equals(_existingPetCardDetail)) {
      return new RoomOpenDelegate.ValidationResult(false, "PetCardDetail(com.garlador.client.db.entity.PetCardDetail).\n"
              + " Expected:\n" + _infoPetCardDetail + "\n"
              + " Found:\n" + _existingPetCardDetail);
    }
    // Reached only when all seven tables and seven views here matched.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
