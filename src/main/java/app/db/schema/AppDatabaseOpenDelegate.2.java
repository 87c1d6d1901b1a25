package app.db.schema;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

// Creates the database tables, indexes and views, and records the schema identity hash.
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {

  /**
   * Room calls this when it creates the database. Tables and indexes use IF NOT EXISTS but the
   * views do not, so running it again on a database that already holds them fails at the first
   * CREATE VIEW.
   */
  @Override
  public final void createAllTables(final SQLiteConnection _connection) {
    // petId is a lone INTEGER primary key, so SQLite makes it the rowid, and inserting NULL
    // assigns the next free id. The same holds for every table keyed on one nullable INTEGER
    // column. The defaults (status 2, sort 0, ownType 1) apply only when an INSERT leaves the
    // column out. ownType has no NOT NULL, so an explicit NULL is stored as NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Pets` (`petId` INTEGER, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER, `breedId` INTEGER, `weight` REAL, `adoptionDate` INTEGER, `neuter` INTEGER NOT NULL, `neuterDate` INTEGER, `deceased` INTEGER, `deceasedDate` INTEGER, `address` TEXT, `profileUrl` TEXT, `ownMemberId` INTEGER, `status` INTEGER NOT NULL DEFAULT 2, `sort` INTEGER NOT NULL DEFAULT 0, `weightGoal` REAL, `conditionResult` TEXT, `microchip` TEXT, `licence` TEXT, `avatarFrameUrl` TEXT, `otherBreedName` TEXT, `furColorId` INTEGER, `ownType` INTEGER DEFAULT 1, PRIMARY KEY(`petId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Breeds` (`breedId` INTEGER NOT NULL, `breedName` TEXT, `type` TEXT, `hot` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`breedId`))");
    // ReminderDetail adds nickName and profileUrl from Pets to Reminders.*, so a column of either
    // name here would clash in that view. The defaults for type (9) and enableShare (1) apply only
    // when an INSERT leaves them out.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Reminders` (`content` TEXT, `repeat` TEXT, `timeStart` INTEGER, `remindId` INTEGER, `petId` INTEGER, `title` TEXT, `timeNext` INTEGER, `type` INTEGER NOT NULL DEFAULT 9, `timeComplete` INTEGER, `completed` INTEGER NOT NULL, `addMemberId` INTEGER, `enableShare` INTEGER DEFAULT 1, PRIMARY KEY(`remindId`))");
    // NoteDetail adds nickName and profileUrl from Pets to Notes.*, so the same name clash applies
    // here.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Notes` (`memoId` INTEGER, `date` INTEGER, `brand` TEXT, `duration` REAL, `place` TEXT, `flexText1` TEXT, `flexText2` TEXT, `memoTypeName` TEXT, `note` TEXT, `images` TEXT, `fileNames` TEXT, `petId` INTEGER, `type` INTEGER NOT NULL, `memoType` INTEGER, `brandId` INTEGER, `addMemberId` INTEGER, PRIMARY KEY(`memoId`))");
    // MomentDetail unions this table with LocalMoments position by position. Both must keep the
    // same columns in the same order, or rows mix up values.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Moments` (`petId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `timeImage` INTEGER NOT NULL, `timeUpload` INTEGER NOT NULL, `image` TEXT, `addMemberId` INTEGER, PRIMARY KEY(`communityId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Notifications` (`messageId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `relatedId` INTEGER, `title` TEXT, `statusInvite` INTEGER, `timeMessage` INTEGER NOT NULL, `content` TEXT, `imageUrl` TEXT, `routerType` INTEGER, `router` TEXT, `friend` TEXT, PRIMARY KEY(`messageId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Feedbacks` (`feedbackId` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `type` INTEGER NOT NULL, `url` TEXT, `content` TEXT, `timeAdd` INTEGER NOT NULL, `status` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`feedbackId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Tags` (`deviceId` INTEGER, `contactName` TEXT, `contactPhone` TEXT, `contactAddress` TEXT, `messageBoard` TEXT, `memberId` INTEGER, `pet` TEXT, `privacy` INTEGER NOT NULL, `privacyDetail` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`deviceId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Devices` (`deviceId` INTEGER NOT NULL, `deviceIcon` TEXT, `deviceName` TEXT, `petIds` TEXT, `deviceType` INTEGER NOT NULL, `memberId` INTEGER, `viewUrl` TEXT, `addMemberId` INTEGER, `newEventCount` INTEGER, `brandName` TEXT, `mac` TEXT, `customName` TEXT, PRIMARY KEY(`deviceId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `MessageBoards` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `DewormingTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PhysicalExamTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `VaccineTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `EmojiCategory` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `name` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `EmojiData` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `thumb` TEXT, `resource` TEXT, `categoryId` INTEGER NOT NULL, `enableVip` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Mirrors Moments column for column, as MomentDetail requires.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LocalMoments` (`petId` INTEGER NOT NULL, `communityId` INTEGER NOT NULL, `timeImage` INTEGER NOT NULL, `timeUpload` INTEGER NOT NULL, `image` TEXT, `addMemberId` INTEGER, PRIMARY KEY(`communityId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Brands` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CareServices` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `TagRecords` (`historyId` INTEGER NOT NULL, `nickName` TEXT, `time` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `gpsType` INTEGER, PRIMARY KEY(`historyId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PetCards` (`deviceId` INTEGER, `petId` INTEGER, `viewUrl` TEXT, `memberNickName` TEXT, `memberProfileUrl` TEXT, `petNickName` TEXT, `petProfileUrl` TEXT, `enableUsageWarn` INTEGER NOT NULL DEFAULT 0, `wasteBags` INTEGER, `dailyUsage` INTEGER, `enableRecurWarn` INTEGER NOT NULL DEFAULT 0, `warnRecur` INTEGER, `warnTimeStart` INTEGER, `subscribeDiscount` INTEGER, PRIMARY KEY(`deviceId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Families` (`memberId` INTEGER NOT NULL, `familyName` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
    // AUTOINCREMENT stops SQLite from ever reusing an id, even after the highest row is deleted.
    // Nothing makes (familyId, memberId) unique, so the same member can appear twice in one
    // family.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FamilyMembers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `familyId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `email` TEXT, `profileUrl` TEXT, `timeJoin` INTEGER NOT NULL, `petIds` TEXT)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `WalkRecords` (`walkId` INTEGER NOT NULL, `walkGroupId` INTEGER, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `step` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `distance` REAL, `poop` INTEGER, `pee` INTEGER, PRIMARY KEY(`walkId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Tasks` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `petId` INTEGER, `type` INTEGER, `pawprints` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Popups` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `interval` INTEGER, `startTime` INTEGER, `type` INTEGER, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LifeBrands` (`brandId` INTEGER, `brandName` TEXT, `foodType` TEXT, `animal` TEXT, `type` TEXT, PRIMARY KEY(`brandId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LifeProducts` (`brandId` INTEGER, `brandName` TEXT, `animal` TEXT, `productId` INTEGER, `productName` TEXT, `foodType` TEXT, PRIMARY KEY(`productId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Behaviors` (`petId` INTEGER NOT NULL, `trained` TEXT, `friendlyWithChildren` TEXT, `friendlyWithDog` TEXT, `friendlyWithCat` TEXT, `leftAlone` TEXT, `exerciseDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Diets` (`petId` INTEGER NOT NULL, `staple` TEXT, `snack` TEXT, `favorite` TEXT, `disgusting` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Groomings` (`petId` INTEGER NOT NULL, `brand` TEXT, `temperature` TEXT, `washingDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Healths` (`conditions` TEXT, `allergies` TEXT, `petId` INTEGER NOT NULL, `additional` TEXT, PRIMARY KEY(`petId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptHealthConditions` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptAllergies` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptBehaviors` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptExerciseTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptAloneTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptWashingTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptWashingTemps` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `OptFoods` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `BCSRecords` (`id` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `result` TEXT, `weight` REAL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Posts` (`postId` INTEGER, `url` TEXT, `memberId` INTEGER, `nickName` TEXT, `profileUrl` TEXT, `likedCount` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `imageWidth` INTEGER, `imageHeight` INTEGER, `commentCount` INTEGER, `timePost` INTEGER, `avatarFrameUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `content` TEXT, `address` TEXT, `enableKol` INTEGER, `vipLevel` INTEGER, `activityIds` TEXT, `type` INTEGER NOT NULL DEFAULT 1, `imageCount` INTEGER, `statusFollowed` INTEGER, PRIMARY KEY(`postId`))");
    // Composite key: each pet is tagged at most once per post, and a second insert for the same
    // pair conflicts.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostPetTags` (`postId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`postId`, `petId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostComments` (`commentId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `content` TEXT, `timeComment` INTEGER NOT NULL, `mention` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `avatarFrameUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `liked` INTEGER NOT NULL, `likedCount` INTEGER NOT NULL, `vipLevel` INTEGER, PRIMARY KEY(`commentId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ReportReasons` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `AIStyles` (`icon` TEXT, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LostPets` (`postId` INTEGER, `petId` INTEGER, `description` TEXT, `lostDate` INTEGER NOT NULL, `lostLocation` TEXT, `contactPhone` TEXT, `contactEmail` TEXT, `rewards` INTEGER, `lat` REAL, `lng` REAL, `url` TEXT, `petName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER, `memberId` INTEGER, PRIMARY KEY(`postId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `RemindersShadow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remindId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
    // Post_Articles has the identical layout, but the two tables are independent and each is keyed
    // only on knowledgeId.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Articles_Favorite` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, `postId` INTEGER NOT NULL, PRIMARY KEY(`knowledgeId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `WeightRecords` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `weight` REAL NOT NULL, `petId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostLiked` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `avatarFrameUrl` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `vipLevel` INTEGER)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Post_Articles` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, `postId` INTEGER NOT NULL, PRIMARY KEY(`knowledgeId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Merchants` (`memberId` INTEGER NOT NULL, `merchantName` TEXT, `profileUrl` TEXT, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `address` TEXT, `businessScope` TEXT, `businessTime` TEXT, `contactPhone` TEXT, `url` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `claimed` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostFollowed` (`owner` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `statusFollowed` INTEGER NOT NULL, `avatarFrameUrl` TEXT, `enableKol` INTEGER, `vipLevel` INTEGER, PRIMARY KEY(`owner`, `memberId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PetCache` (`petId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER, `profileUrl` TEXT, `breedName` TEXT, `avatarFrameUrl` TEXT, PRIMARY KEY(`petId`, `memberId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Coupons` (`recordId` INTEGER NOT NULL, `couponId` INTEGER NOT NULL, `couponName` TEXT, `couponType` INTEGER NOT NULL, `statusUse` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `coverUrl` TEXT, PRIMARY KEY(`recordId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CodeCoupons` (`recordId` INTEGER NOT NULL, `couponCode` TEXT, `discount` INTEGER, `goodsUrl` TEXT, `amount` REAL, PRIMARY KEY(`recordId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `GoodsCoupons` (`recordId` INTEGER NOT NULL, `group` INTEGER NOT NULL, `goodsList` TEXT, `optionalQty` INTEGER NOT NULL, PRIMARY KEY(`recordId`, `group`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Badges` (`badgeId` INTEGER NOT NULL, `badgeName` TEXT, `badgeImg` TEXT, `type` INTEGER NOT NULL, `time` INTEGER, `typeName` TEXT, `description` TEXT, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`badgeId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LvBadges` (`level` INTEGER NOT NULL, `levelName` TEXT, `levelIcon` TEXT, `levelImage` TEXT, `pawprints` INTEGER NOT NULL, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`level`))");
    // SQLite lets primary key columns other than a rowid alias hold NULL, and NULLs never collide.
    // The NOT NULL on badgeImg is therefore what makes the pair unique. PostTags.title,
    // PostImages.url, FindAPetBreeds and the collar colors columns rely on the same rule.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `MemberBadges` (`memberId` INTEGER NOT NULL, `badgeImg` TEXT NOT NULL, PRIMARY KEY(`memberId`, `badgeImg`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Events` (`activityId` INTEGER NOT NULL, `title` TEXT, `coverUrl` TEXT, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER NOT NULL, `joinCount` INTEGER NOT NULL, `memberProfileUrls` TEXT, PRIMARY KEY(`activityId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostTags` (`type` INTEGER NOT NULL, `relateId` INTEGER, `postId` INTEGER NOT NULL, `title` TEXT NOT NULL, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`postId`, `title`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Moods` (`id` INTEGER NOT NULL, `petId` INTEGER, `time` INTEGER NOT NULL, `mood` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `SpinGifts` (`recordId` INTEGER, `giftId` INTEGER NOT NULL, `giftName` TEXT, `giftImg` TEXT, `giftType` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER, `timeAdd` INTEGER, `activityId` INTEGER, PRIMARY KEY(`recordId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ObtaRioInventory` (`propId` INTEGER NOT NULL, `quantity` INTEGER, `propName` TEXT, `propIcon` TEXT, `propImage` TEXT, `useScore` INTEGER, `useLuckValue` INTEGER, `type` INTEGER NOT NULL, `effect` TEXT, `acquisition` TEXT, PRIMARY KEY(`propId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Orders` (`orderId` INTEGER NOT NULL, `orderNo` TEXT, `status` INTEGER NOT NULL, `timeCreate` INTEGER NOT NULL, `amount` TEXT, PRIMARY KEY(`orderId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `GoodsInOrders` (`orderId` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsImg` TEXT, `type` INTEGER NOT NULL, `description` TEXT, `parentId` INTEGER, `props` TEXT, `price` TEXT, PRIMARY KEY(`orderId`, `goodsId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `TarotCategories` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT, `description` TEXT, `iconUrl` TEXT, PRIMARY KEY(`categoryId`))");
    // A TEXT key is not a rowid alias, so the NOT NULL is what keeps a NULL messageId out.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `TarotArchives` (`messageId` TEXT NOT NULL, `itemList` TEXT, `petId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `content` TEXT, `rating` TEXT, PRIMARY KEY(`messageId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PetColors` (`icon` TEXT, `subtype` INTEGER NOT NULL, `contentEn` TEXT, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetSearches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history` TEXT)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetBreeds` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`name`, `type`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetForYou` (`id` INTEGER NOT NULL, `organizationId` TEXT, `type` TEXT, `breeds` TEXT, `age` TEXT, `gender` TEXT, `size` TEXT, `coat` TEXT, `name` TEXT, `status` TEXT, `contact` TEXT, `publishedAt` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetShelters` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `missionStatement` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, `timeAdd` INTEGER, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `FindAPetCollections` (`organizationName` TEXT, `breed` TEXT, `timeAdd` INTEGER, `id` INTEGER NOT NULL, `organizationId` TEXT, `type` TEXT, `breeds` TEXT, `age` TEXT, `gender` TEXT, `size` TEXT, `coat` TEXT, `name` TEXT, `status` TEXT, `contact` TEXT, `publishedAt` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `PostImages` (`postId` INTEGER NOT NULL, `url` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`postId`, `url`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `AldeVexOrders` (`sittingId` INTEGER NOT NULL, `pet` TEXT, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `shareUrl` TEXT, PRIMARY KEY(`sittingId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Friends` (`memberId` INTEGER NOT NULL, `nickName` TEXT, `avatarFrameUrl` TEXT, `profileUrl` TEXT, `vipLevel` INTEGER, `sort` INTEGER, `blocked` INTEGER, PRIMARY KEY(`memberId`))");
    // id is the local rowid. messageId is a separate, nullable column.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `P2PChatMessages` (`id` INTEGER, `messageId` INTEGER, `friendId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `extra` TEXT, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fromMine` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // friendId leads, so this index serves one friend's messages scanned in time order.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_friendId_time` ON `P2PChatMessages` (`friendId`, `time`)");
    // Serves read/fromMine filters across all friends. friendId is not in the index, so it cannot
    // narrow to one friend.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_read_fromMine` ON `P2PChatMessages` (`read`, `fromMine`)");
    // Per-friend form of the read/fromMine filter. Its friendId prefix also serves plain friendId
    // lookups, as the index above does.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_friendId_read_fromMine` ON `P2PChatMessages` (`friendId`, `read`, `fromMine`)");
    // Each messageId appears at most once. SQLite treats NULLs as distinct in a unique index, so
    // any number of rows may lack a messageId.
    SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_P2PChatMessages_messageId` ON `P2PChatMessages` (`messageId`)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `Lights` (`deviceId` INTEGER, `customName` TEXT, `pet` TEXT, PRIMARY KEY(`deviceId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `BleStatus` (`deviceId` INTEGER NOT NULL, `antiLost` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `LightCustomColors` (`color` INTEGER NOT NULL, PRIMARY KEY(`color`))");
    // The key is the whole effect except name and time. Saving the same settings and colors under
    // a new name collides with the existing row.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CollarEffectCollections` (`mode` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `name` TEXT, `colors` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`mode`, `brightness`, `speed`, `direction`, `colors`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `CollarEffectTemplates` (`id` INTEGER NOT NULL, `maxColorsCount` INTEGER NOT NULL, `minColorsCount` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `name` TEXT, `colors` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Inner join: a reminder whose petId is NULL or has no Pets row does not appear in this view.
    SQLite.execSQL(_connection, "CREATE VIEW `ReminderDetail` AS SELECT Reminders.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Reminders JOIN Pets ON Reminders.petId = Pets.petId");
    // Inner join: notes with a NULL or unmatched petId drop out of this view.
    SQLite.execSQL(_connection, "CREATE VIEW `NoteDetail` AS SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId");
    // Left joins keep every pet. breedName, breedType, furColor and furColorIcon are NULL when
    // breedId or furColorId is NULL or has no match.
    SQLite.execSQL(_connection, "CREATE VIEW `PetDetail` AS SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType, PetColors.content AS furColor, PetColors.icon AS furColorIcon FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId LEFT JOIN PetColors ON Pets.furColorId = PetColors.id");
    // Each communityId appears at most once, and the Moments row wins. A LocalMoments row shows
    // only while no Moments row shares its communityId. Example: Moments {1, 2} and LocalMoments
    // {2, 3} give 1 and 2 from Moments and 3 from LocalMoments.
    SQLite.execSQL(_connection, "CREATE VIEW `MomentDetail` AS SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId  WHERE Moments.communityId IS NULL");
    SQLite.execSQL(_connection, "CREATE VIEW `MoodDetail` AS SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId");
    // Ties on sort put the higher petId first. For example, two tags with sort 0 and petIds 5 and
    // 9 list 9 before 5.
    SQLite.execSQL(_connection, "CREATE VIEW `PostPetTagsSorted` AS SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC");
    // Reads through the PetDetail view rather than Pets, so renaming or dropping PetDetail breaks
    // it. For a card with no matching pet, sex and birthday come back NULL, even though Pets.sex
    // is NOT NULL.
    SQLite.execSQL(_connection, "CREATE VIEW `PetCardDetail` AS SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId");
    // Room keeps a single row here holding the hash of the schema this code was built for.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // On open, Room compares this hash with the one it expects and refuses a mismatch, so the
    // value must change with any statement above. The fixed id 42 with INSERT OR REPLACE keeps
    // exactly one row.
    SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e552ac55373e80bad59ca4a7bb74ab5')");
  }
}
