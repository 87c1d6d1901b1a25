/*
 * Applies one batch of SQLite schema changes to a Room database during an upgrade. Room calls
 * migrate() with the open database, and the integer given to the constructor picks which switch
 * branch runs; the start and end versions do not. Each branch issues its statements in order and
 * then returns, so one instance applies exactly one batch, and covering several batches takes
 * several instances. Branches create tables, views and indexes, add columns, and twice drop and
 * rebuild a table. Many branches add columns to tables that another branch creates, so the order
 * in which batches run matters.
 */
package app.db.schema;

import androidx.datastore.preferences.core.AppHelpers;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds no state besides the batch selector. Room matches an instance by the start and end
 * versions passed to Migration, while migrate() reads only version.
 */
public final class SchemaMigration extends Migration {
    // Selects which set of schema changes migrate() applies.
    public final int version;

    /**
     * Neither the version pair nor version is checked, and version is never compared with
     * startVersion or endVersion. For example, new SchemaMigration(5, 6, 3) used for an upgrade
     * from 5 to 6 runs the case 3 batch.
     */
    public SchemaMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    /**
     * Statements go either straight to execSQL or through AppHelpers.executeStatements, which in
     * this file always receives the database and four statement strings. A statement that throws
     * propagates out of this method, which neither catches it nor undoes the statements run before
     * it.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Every case ends in return, so nothing falls through: version 2 runs only the case 2
        // statements and never those of case 3 or later.
        switch (version) {
            case 0:
                // CREATE TABLE IF NOT EXISTS turns these creates into no-ops when the tables
                // already exist. ADD COLUMN has no such guard, so running this batch twice fails
                // on the duplicate avatarFrameUrl column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WeightRecords` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `weight` REAL NOT NULL, `petId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `Articles_Favorite` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, PRIMARY KEY(`knowledgeId`))");
                // No branch here creates Pets, so it must already exist before this and every
                // other Pets ALTER.
                database.execSQL("ALTER TABLE `Pets` ADD COLUMN `avatarFrameUrl` TEXT");
                return;
            case 1:
                // Existing Posts rows get type 1 from the DEFAULT. SQLite refuses to add a NOT
                // NULL column without a non-null default, which is why each NOT NULL column added
                // in this file carries one. Posts itself is created only by case 24.
                AppHelpers.executeStatements(database, "ALTER TABLE `Posts` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 1", "ALTER TABLE `Posts` ADD COLUMN `avatarFrameUrl` TEXT", "ALTER TABLE `Posts` ADD COLUMN `level` INTEGER", "ALTER TABLE `Posts` ADD COLUMN `levelName` TEXT");
                AppHelpers.executeStatements(database, "ALTER TABLE `Posts` ADD COLUMN `levelIcon` TEXT", "ALTER TABLE `Posts` ADD COLUMN `content` TEXT", "ALTER TABLE `Posts` ADD COLUMN `imageWidth` INTEGER", "ALTER TABLE `Posts` ADD COLUMN `imageHeight` INTEGER");
                AppHelpers.executeStatements(database, "ALTER TABLE `PostComments` ADD COLUMN `avatarFrameUrl` TEXT", "ALTER TABLE `PostComments` ADD COLUMN `level` INTEGER", "ALTER TABLE `PostComments` ADD COLUMN `levelName` TEXT", "ALTER TABLE `PostComments` ADD COLUMN `levelIcon` TEXT");
                // liked, likedCount, pawprints and completed start at 0 on existing rows. Tasks is
                // created by case 21 and PostComments by case 24.
                AppHelpers.executeStatements(database, "ALTER TABLE `PostComments` ADD COLUMN `liked` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `PostComments` ADD COLUMN `likedCount` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `Tasks` ADD COLUMN `pawprints` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `Tasks` ADD COLUMN `completed` INTEGER NOT NULL DEFAULT 0");
                // id is an AUTOINCREMENT rowid alias, so inserting NULL assigns a fresh id. SQLite
                // records the highest id used in sqlite_sequence and never hands it out again,
                // even after deletes.
                database.execSQL("CREATE TABLE IF NOT EXISTS `PostLiked` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `avatarFrameUrl` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT)");
                // The key is knowledgeId alone, without postId, so a given knowledgeId can hold
                // only one row even when it belongs to different posts.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Post_Articles` (`postId` INTEGER NOT NULL, `knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, PRIMARY KEY(`knowledgeId`))");
                return;
            case 2:
                // Healths is created by case 22 and Devices by case 10. The four added columns are
                // nullable, so existing rows read NULL.
                AppHelpers.executeStatements(database, "ALTER TABLE `Healths` ADD COLUMN `additional` TEXT", "ALTER TABLE `Devices` ADD COLUMN `viewUrl` TEXT", "ALTER TABLE `Posts` ADD COLUMN `statusFollowed` INTEGER", "ALTER TABLE `Posts` ADD COLUMN `address` TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `Merchants` (`memberId` INTEGER NOT NULL, `merchantName` TEXT, `profileUrl` TEXT, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `address` TEXT, `businessScope` TEXT, `businessTime` TEXT, `contactPhone` TEXT, `url` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, PRIMARY KEY(`memberId`))");
                // The composite key lets one memberId appear once per owner; a second row with
                // both owner and memberId equal is a constraint conflict.
                database.execSQL("CREATE TABLE IF NOT EXISTS `PostFollowed` (`owner` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `level` INTEGER, `levelName` TEXT, `levelIcon` TEXT, `statusFollowed` INTEGER NOT NULL, `avatarFrameUrl` TEXT, PRIMARY KEY(`owner`, `memberId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `PetCache` (`petId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `sex` INTEGER NOT NULL, `birthday` INTEGER, `profileUrl` TEXT, `breedName` TEXT, `avatarFrameUrl` TEXT, PRIMARY KEY(`petId`, `memberId`))");
                return;
            case 3:
                // Merchants comes from case 2 and TagRecords from case 20. Existing merchants get
                // claimed 0, and the three other new columns start as NULL.
                AppHelpers.executeStatements(database, "ALTER TABLE `Merchants` ADD COLUMN `claimed` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `Posts` ADD COLUMN `enableKol` INTEGER", "ALTER TABLE `PostFollowed` ADD COLUMN `enableKol` INTEGER", "ALTER TABLE `TagRecords` ADD COLUMN `gpsType` INTEGER");
                return;
            case 4:
                // The fourth string is a CREATE TABLE rather than an ALTER, so the helper is given
                // mixed statement kinds. EmojiData, altered here, is created by case 10.
                AppHelpers.executeStatements(database, "ALTER TABLE `Posts` ADD COLUMN `vipLevel` INTEGER", "ALTER TABLE `PostFollowed` ADD COLUMN `vipLevel` INTEGER", "ALTER TABLE `EmojiData` ADD COLUMN `enableVip` INTEGER NOT NULL DEFAULT 0", "CREATE TABLE IF NOT EXISTS `Coupons` (`recordId` INTEGER NOT NULL, `couponId` INTEGER NOT NULL, `couponName` TEXT, `couponType` INTEGER NOT NULL, `statusUse` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `coverUrl` TEXT, PRIMARY KEY(`recordId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `CodeCoupons` (`recordId` INTEGER NOT NULL, `couponCode` TEXT, `discount` INTEGER NOT NULL, `goodsUrl` TEXT, PRIMARY KEY(`recordId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `GoodsCoupons` (`recordId` INTEGER NOT NULL, `group` INTEGER NOT NULL, `goodsList` TEXT, `optionalQty` INTEGER NOT NULL, PRIMARY KEY(`recordId`, `group`))");
                return;
            case 5:
                // DROP TABLE without IF EXISTS throws when CodeCoupons is absent, as it is when
                // case 4 has not run. When the drop succeeds, all stored rows are lost. The
                // recreated table makes discount nullable and adds amount.
                database.execSQL("DROP TABLE CodeCoupons");
                // The IF NOT EXISTS guard never skips anything here, because the line above has
                // just removed the table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CodeCoupons` (`recordId` INTEGER NOT NULL, `couponCode` TEXT, `discount` INTEGER, `goodsUrl` TEXT, `amount` REAL, PRIMARY KEY(`recordId`))");
                return;
            case 6:
                // WalkRecords, which gains distance and poop here, is created by case 21. The two
                // new tables are keyed on level and badgeId.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `LvBadges` (`level` INTEGER NOT NULL, `levelName` TEXT, `levelIcon` TEXT, `levelImage` TEXT, `pawprints` INTEGER NOT NULL, `description` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`level`))", "CREATE TABLE IF NOT EXISTS `Badges` (`badgeId` INTEGER NOT NULL, `badgeName` TEXT, `badgeImg` TEXT, `type` INTEGER NOT NULL, `time` INTEGER, `typeName` TEXT, `description` TEXT, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`badgeId`))", "ALTER TABLE `WalkRecords` ADD COLUMN `distance` REAL", "ALTER TABLE `WalkRecords` ADD COLUMN `poop` INTEGER");
                AppHelpers.executeStatements(database, "ALTER TABLE `WalkRecords` ADD COLUMN `pee` INTEGER", "ALTER TABLE `WalkRecords` ADD COLUMN `walkGroupId` INTEGER", "ALTER TABLE `Devices` ADD COLUMN `newEventCount` INTEGER", "ALTER TABLE `Tasks` ADD COLUMN `type` INTEGER");
                // badgeImg is declared NOT NULL because it is part of the key. SQLite accepts NULL
                // in non-INTEGER key columns, so a nullable badgeImg would allow several rows for
                // one member that differ only by NULL.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `MemberBadges` (`memberId` INTEGER NOT NULL, `badgeImg` TEXT NOT NULL, PRIMARY KEY(`memberId`, `badgeImg`))", "ALTER TABLE `PostLiked` ADD COLUMN `vipLevel` INTEGER", "ALTER TABLE `PostComments` ADD COLUMN `vipLevel` INTEGER", "ALTER TABLE `Devices` ADD COLUMN `brandName` TEXT");
                return;
            case 7:
                // recordId is a nullable single INTEGER key, which SQLite treats as the rowid, so
                // inserting NULL gets an id assigned instead of storing NULL. The same holds for
                // the INTEGER keys of Tags, Lights, PetCards, Posts, P2PChatMessages, LostPets,
                // LifeBrands and LifeProducts.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `Events` (`activityId` INTEGER NOT NULL, `title` TEXT, `coverUrl` TEXT, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER NOT NULL, `joinCount` INTEGER NOT NULL, `memberProfileUrls` TEXT, PRIMARY KEY(`activityId`))", "CREATE TABLE IF NOT EXISTS `PostTags` (`type` INTEGER NOT NULL, `relateId` INTEGER, `postId` INTEGER NOT NULL, `title` TEXT NOT NULL, `router` TEXT, `routerType` INTEGER, PRIMARY KEY(`postId`, `title`))", "CREATE TABLE IF NOT EXISTS `Moods` (`id` INTEGER NOT NULL, `petId` INTEGER, `time` INTEGER NOT NULL, `mood` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `SpinGifts` (`recordId` INTEGER, `giftId` INTEGER NOT NULL, `giftName` TEXT, `giftImg` TEXT, `giftType` INTEGER NOT NULL, `router` TEXT, `routerType` INTEGER, `activityId` INTEGER, PRIMARY KEY(`recordId`))");
                // PetCards is created by case 20. Existing cards get 0 for both enable flags, and
                // wasteBags and dailyUsage start as NULL.
                AppHelpers.executeStatements(database, "ALTER TABLE `PetCards` ADD COLUMN `enableUsageWarn` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `PetCards` ADD COLUMN `wasteBags` INTEGER", "ALTER TABLE `PetCards` ADD COLUMN `dailyUsage` INTEGER", "ALTER TABLE `PetCards` ADD COLUMN `enableRecurWarn` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `PetCards` ADD COLUMN `warnRecur` INTEGER");
                database.execSQL("ALTER TABLE `PetCards` ADD COLUMN `warnTimeStart` INTEGER");
                // This CREATE VIEW has no IF NOT EXISTS guard, so it throws on a database that
                // already has MoodDetail. Because the JOIN is inner, any mood whose petId is NULL
                // or matches no pet is left out of the view.
                database.execSQL("CREATE VIEW `MoodDetail` AS SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId");
                return;
            case 8:
                // SpinGifts comes from case 7. Rows already stored read NULL for timeAdd.
                database.execSQL("ALTER TABLE `SpinGifts` ADD COLUMN `timeAdd` INTEGER");
                return;
            case 9:
                database.execSQL("CREATE TABLE IF NOT EXISTS `ObtaRioInventory` (`propId` INTEGER NOT NULL, `quantity` INTEGER, `propName` TEXT, `propIcon` TEXT, `propImage` TEXT, `useScore` INTEGER, `useLuckValue` INTEGER, `type` INTEGER NOT NULL, `effect` TEXT, `acquisition` TEXT, PRIMARY KEY(`propId`))");
                return;
            case 10:
                // Existing pets get status 2 and sort 0 from the defaults. The two Notes columns
                // are nullable and start as NULL.
                AppHelpers.executeStatements(database, "ALTER TABLE `Pets` ADD COLUMN `status` INTEGER NOT NULL DEFAULT 2", "ALTER TABLE `Pets` ADD COLUMN `sort` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `Notes` ADD COLUMN `brandId` INTEGER", "ALTER TABLE `Notes` ADD COLUMN `memoTypeName` TEXT");
                // Devices is created here with five columns. If a Devices table already exists, IF
                // NOT EXISTS leaves it as it is. The columns that cases 2, 6, 16, 20 and 25 add
                // apply to whichever Devices table is present.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `Tags` (`deviceId` INTEGER, `contactName` TEXT, `contactPhone` TEXT, `contactAddress` TEXT, `messageBoard` TEXT, `memberId` INTEGER, `pet` TEXT, PRIMARY KEY(`deviceId`))", "CREATE TABLE IF NOT EXISTS `Devices` (`deviceId` INTEGER NOT NULL, `deviceIcon` TEXT, `deviceName` TEXT, `petIds` TEXT, `deviceType` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))", "CREATE TABLE IF NOT EXISTS `MessageBoards` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `Brands` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `CareServices` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `DewormingTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `PhysicalExamTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `VaccineTypes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                // EmojiData is created here; case 4 later adds enableVip to it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `EmojiData` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `thumb` TEXT, `resource` TEXT, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `EmojiCategory` (`id` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `name` TEXT, `label` TEXT, PRIMARY KEY(`id`))");
                return;
            case 11:
                database.execSQL("ALTER TABLE `PetCards` ADD COLUMN `subscribeDiscount` INTEGER");
                database.execSQL("CREATE TABLE IF NOT EXISTS `Orders` (`orderId` INTEGER NOT NULL, `orderNo` TEXT, `status` INTEGER NOT NULL, `timeCreate` INTEGER NOT NULL, `amount` TEXT, PRIMARY KEY(`orderId`))");
                // The composite key lets one goodsId appear in many orders, but only once within a
                // single order.
                database.execSQL("CREATE TABLE IF NOT EXISTS `GoodsInOrders` (`orderId` INTEGER NOT NULL, `goodsId` INTEGER NOT NULL, `goodsName` TEXT, `goodsImg` TEXT, `type` INTEGER NOT NULL, `description` TEXT, `parentId` INTEGER, `props` TEXT, `price` TEXT, PRIMARY KEY(`orderId`, `goodsId`))");
                return;
            case 12:
                database.execSQL("CREATE TABLE IF NOT EXISTS `TarotCategories` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT, `description` TEXT, `iconUrl` TEXT, PRIMARY KEY(`categoryId`))");
                // messageId is a TEXT key and NOT NULL, so each archive needs a non-null message
                // id, and two archives with the same id conflict.
                database.execSQL("CREATE TABLE IF NOT EXISTS `TarotArchives` (`messageId` TEXT NOT NULL, `itemList` TEXT, `petId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `content` TEXT, `rating` TEXT, PRIMARY KEY(`messageId`))");
                return;
            case 13:
                // Pets gains furColorId and PetColors is created in this same call, both before
                // the PetDetail view below reads them.
                AppHelpers.executeStatements(database, "ALTER TABLE `Posts` ADD COLUMN `activityIds` TEXT", "ALTER TABLE `Pets` ADD COLUMN `otherBreedName` TEXT", "ALTER TABLE `Pets` ADD COLUMN `furColorId` INTEGER", "CREATE TABLE IF NOT EXISTS `PetColors` (`icon` TEXT, `subtype` INTEGER NOT NULL, `contentEn` TEXT, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                // FindAPetBreeds is keyed on name and type together, so one breed name can exist
                // once per animal type. Each search history row gets an AUTOINCREMENT id.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `FindAPetSearches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history` TEXT)", "CREATE TABLE IF NOT EXISTS `FindAPetBreeds` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`name`, `type`))", "CREATE TABLE IF NOT EXISTS `FindAPetForYou` (`id` INTEGER NOT NULL, `organizationId` TEXT, `type` TEXT, `breeds` TEXT, `age` TEXT, `gender` TEXT, `size` TEXT, `coat` TEXT, `name` TEXT, `status` TEXT, `contact` TEXT, `publishedAt` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `FindAPetShelters` (`id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `missionStatement` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, `timeAdd` INTEGER, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `FindAPetCollections` (`organizationName` TEXT, `breed` TEXT, `timeAdd` INTEGER, `id` INTEGER NOT NULL, `organizationId` TEXT, `type` TEXT, `breeds` TEXT, `age` TEXT, `gender` TEXT, `size` TEXT, `coat` TEXT, `name` TEXT, `status` TEXT, `contact` TEXT, `publishedAt` TEXT, `favorite` INTEGER NOT NULL, `photo` TEXT, PRIMARY KEY(`id`))");
                // SQLite cannot alter a view in place. Dropping first lets the unguarded CREATE
                // VIEW below succeed whether or not a PetDetail view already exists.
                database.execSQL("DROP VIEW IF EXISTS `PetDetail`");
                // The LEFT JOINs keep every pet: a pet with no matching breed or colour still
                // appears, with breedName, breedType, furColor and furColorIcon as NULL. No branch
                // here creates Breeds.
                database.execSQL("CREATE VIEW `PetDetail` AS SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType, PetColors.content AS furColor, PetColors.icon AS furColorIcon FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId LEFT JOIN PetColors ON Pets.furColorId = PetColors.id");
                return;
            case 14:
                // The key pairs postId with url, so a post holds each image url once; width and
                // height are optional.
                database.execSQL("CREATE TABLE IF NOT EXISTS `PostImages` (`postId` INTEGER NOT NULL, `url` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, PRIMARY KEY(`postId`, `url`))");
                database.execSQL("ALTER TABLE `Posts` ADD COLUMN `imageCount` INTEGER");
                return;
            case 15:
                // The composite index serves lookups of one friend's messages filtered or ordered
                // by time.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `AldeVexOrders` (`sittingId` INTEGER NOT NULL, `pet` TEXT, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `shareUrl` TEXT, PRIMARY KEY(`sittingId`))", "CREATE TABLE IF NOT EXISTS `Friends` (`memberId` INTEGER NOT NULL, `nickName` TEXT, `avatarFrameUrl` TEXT, `profileUrl` TEXT, `vipLevel` INTEGER, `sort` INTEGER, PRIMARY KEY(`memberId`))", "CREATE TABLE IF NOT EXISTS `P2PChatMessages` (`id` INTEGER, `messageId` INTEGER, `friendId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `extra` TEXT, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fromMine` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_friendId_time` ON `P2PChatMessages` (`friendId`, `time`)");
                // The unique index rejects two rows with the same non-NULL messageId, but SQLite
                // treats NULLs as distinct, so any number of rows may have a NULL messageId.
                // ownType is nullable with DEFAULT 1, so existing pets read 1.
                AppHelpers.executeStatements(database, "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_friendId_read_fromMine` ON `P2PChatMessages` (`friendId`, `read`, `fromMine`)", "CREATE INDEX IF NOT EXISTS `index_P2PChatMessages_read_fromMine` ON `P2PChatMessages` (`read`, `fromMine`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_P2PChatMessages_messageId` ON `P2PChatMessages` (`messageId`)", "ALTER TABLE `Pets` ADD COLUMN `ownType` INTEGER DEFAULT 1");
                database.execSQL("ALTER TABLE `Notifications` ADD COLUMN `friend` TEXT");
                return;
            case 16:
                database.execSQL("CREATE TABLE IF NOT EXISTS `Lights` (`deviceId` INTEGER, `customName` TEXT, `pet` TEXT, PRIMARY KEY(`deviceId`))");
                // Devices is created by case 10. Rows already stored read NULL for mac and
                // customName.
                database.execSQL("ALTER TABLE `Devices` ADD COLUMN `mac` TEXT");
                database.execSQL("ALTER TABLE `Devices` ADD COLUMN `customName` TEXT");
                return;
            case 17:
                // Each deviceId holds one anti-lost flag, and each color appears at most once in
                // LightCustomColors.
                database.execSQL("CREATE TABLE IF NOT EXISTS `BleStatus` (`deviceId` INTEGER NOT NULL, `antiLost` INTEGER NOT NULL, PRIMARY KEY(`deviceId`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `LightCustomColors` (`color` INTEGER NOT NULL, PRIMARY KEY(`color`))");
                return;
            case 18:
                // The key spans mode, brightness, speed, direction and colors. Two saved effects
                // conflict only when all five match; name and time play no part in the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CollarEffectCollections` (`mode` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `name` TEXT, `colors` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`mode`, `brightness`, `speed`, `direction`, `colors`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `CollarEffectTemplates` (`id` INTEGER NOT NULL, `maxColorsCount` INTEGER NOT NULL, `minColorsCount` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `name` TEXT, `colors` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                return;
            case 19:
                // The last statement removes any leftover Articles_Favorite_new, so the unguarded
                // CREATE TABLE in the next call cannot fail on an existing table. Friends, altered
                // here, comes from case 15.
                AppHelpers.executeStatements(database, "ALTER TABLE `Pets` ADD COLUMN `deceased` INTEGER", "ALTER TABLE `Pets` ADD COLUMN `deceasedDate` INTEGER", "ALTER TABLE `Friends` ADD COLUMN `blocked` INTEGER", "DROP TABLE IF EXISTS `Articles_Favorite_new`");
                // Rebuilds Articles_Favorite with a NOT NULL postId. The copy fills postId with 0
                // for each old row, then the old table is dropped, and only then can the new one
                // take its name. Renaming before the drop would clash with the existing name, and
                // dropping before the copy would lose the rows. For example, a row with
                // knowledgeId 7 comes across unchanged with postId 0.
                AppHelpers.executeStatements(database, "CREATE TABLE `Articles_Favorite_new` (`knowledgeId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `url` TEXT, `favorite` INTEGER NOT NULL, `timeFavorite` INTEGER, `postId` INTEGER NOT NULL, PRIMARY KEY(`knowledgeId`))", "INSERT INTO `Articles_Favorite_new` (`knowledgeId`, `title`, `time`, `url`, `favorite`, `timeFavorite`, `postId`) SELECT `knowledgeId`, `title`, `time`, `url`, `favorite`, `timeFavorite`, 0 FROM `Articles_Favorite`", "DROP TABLE `Articles_Favorite`", "ALTER TABLE `Articles_Favorite_new` RENAME TO `Articles_Favorite`");
                return;
            case 20:
                // TagRecords is created here, and case 3 adds gpsType to it. The new member-id
                // columns on Pets, Devices and Notes start as NULL.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `TagRecords` (`historyId` INTEGER NOT NULL, `nickName` TEXT, `time` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `lat` REAL, `lng` REAL, PRIMARY KEY(`historyId`))", "ALTER TABLE `Pets` ADD COLUMN `ownMemberId` INTEGER", "ALTER TABLE `Devices` ADD COLUMN `memberId` INTEGER", "ALTER TABLE `Notes` ADD COLUMN `addMemberId` INTEGER");
                // Existing tags get privacy 0. PetCards is created in this call, before the view
                // below selects from it.
                AppHelpers.executeStatements(database, "ALTER TABLE `Reminders` ADD COLUMN `addMemberId` INTEGER", "ALTER TABLE `Moments` ADD COLUMN `addMemberId` INTEGER", "ALTER TABLE `Tags` ADD COLUMN `privacy` INTEGER NOT NULL DEFAULT 0", "CREATE TABLE IF NOT EXISTS `PetCards` (`deviceId` INTEGER, `petId` INTEGER, `viewUrl` TEXT, `memberNickName` TEXT, `memberProfileUrl` TEXT, `petNickName` TEXT, `petProfileUrl` TEXT, PRIMARY KEY(`deviceId`))");
                // PetCardDetail selects from the PetDetail view, not a table, so breedName, sex
                // and birthday come through Pets and Breeds. Because of the LEFT JOIN, a card
                // whose petId matches no pet keeps its row with those three columns NULL. There is
                // no IF NOT EXISTS guard here.
                database.execSQL("CREATE VIEW `PetCardDetail` AS SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId");
                database.execSQL("CREATE TABLE IF NOT EXISTS `Families` (`memberId` INTEGER NOT NULL, `familyName` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
                // Members are not keyed by memberId, so the same member can appear in several
                // families; each row gets its own AUTOINCREMENT id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FamilyMembers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `familyId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `email` TEXT, `profileUrl` TEXT, `timeJoin` INTEGER NOT NULL, `petIds` TEXT)");
                return;
            case 21:
                // WalkRecords, Tasks and Popups are created here, and cases 6, 1 and 23 add
                // columns to them. No branch creates Feedbacks.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `WalkRecords` (`walkId` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, `step` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `petId` INTEGER NOT NULL, PRIMARY KEY(`walkId`))", "ALTER TABLE `Feedbacks` ADD COLUMN `extra` TEXT", "CREATE TABLE IF NOT EXISTS `Tasks` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `petId` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `Popups` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `router` TEXT, `routerType` INTEGER NOT NULL, `interval` INTEGER, `startTime` INTEGER, PRIMARY KEY(`id`))");
                return;
            case 22:
                // LifeProducts is keyed on productId alone, so brandId may repeat across products.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `LifeBrands` (`brandId` INTEGER, `brandName` TEXT, `foodType` TEXT, `animal` TEXT, `type` TEXT, PRIMARY KEY(`brandId`))", "CREATE TABLE IF NOT EXISTS `LifeProducts` (`brandId` INTEGER, `brandName` TEXT, `animal` TEXT, `productId` INTEGER, `productName` TEXT, `foodType` TEXT, PRIMARY KEY(`productId`))", "CREATE TABLE IF NOT EXISTS `Behaviors` (`petId` INTEGER NOT NULL, `trained` TEXT, `friendlyWithChildren` TEXT, `friendlyWithDog` TEXT, `friendlyWithCat` TEXT, `leftAlone` TEXT, `exerciseDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))", "CREATE TABLE IF NOT EXISTS `Diets` (`petId` INTEGER NOT NULL, `staple` TEXT, `snack` TEXT, `favorite` TEXT, `disgusting` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))");
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `Groomings` (`petId` INTEGER NOT NULL, `brand` TEXT, `temperature` TEXT, `washingDuration` TEXT, `additional` TEXT, PRIMARY KEY(`petId`))", "CREATE TABLE IF NOT EXISTS `Healths` (`conditions` TEXT, `allergies` TEXT, `petId` INTEGER NOT NULL, PRIMARY KEY(`petId`))", "CREATE TABLE IF NOT EXISTS `OptHealthConditions` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `OptAllergies` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `OptAloneTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `OptBehaviors` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `OptExerciseTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `OptWashingTemps` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                // enableShare is nullable with DEFAULT 1, so existing reminders read 1. Existing
                // tags get privacyDetail 0.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `OptWashingTimes` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `OptFoods` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))", "ALTER TABLE `Reminders` ADD COLUMN `enableShare` INTEGER DEFAULT 1", "ALTER TABLE `Tags` ADD COLUMN `privacyDetail` INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE `Notifications` ADD COLUMN `routerType` INTEGER");
                database.execSQL("ALTER TABLE `Notifications` ADD COLUMN `router` TEXT");
                return;
            case 23:
                // The new Popups and Pets columns are nullable and start as NULL. BCSRecords links
                // each record to a pet through petId.
                AppHelpers.executeStatements(database, "ALTER TABLE `Popups` ADD COLUMN `type` INTEGER", "ALTER TABLE `Pets` ADD COLUMN `weightGoal` REAL", "ALTER TABLE `Pets` ADD COLUMN `conditionResult` TEXT", "CREATE TABLE IF NOT EXISTS `BCSRecords` (`id` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `result` TEXT, `weight` REAL, PRIMARY KEY(`id`))");
                return;
            case 24:
                // These CREATEs build Posts and PostComments with only their base columns. The
                // Posts columns from cases 1, 2, 3, 4, 13 and 14, and the PostComments columns
                // from cases 1 and 6, arrive only when those batches run.
                AppHelpers.executeStatements(database, "CREATE TABLE IF NOT EXISTS `Posts` (`postId` INTEGER, `url` TEXT, `memberId` INTEGER, `nickName` TEXT, `profileUrl` TEXT, `likedCount` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `commentCount` INTEGER, `timePost` INTEGER, PRIMARY KEY(`postId`))", "CREATE TABLE IF NOT EXISTS `PostPetTags` (`postId` INTEGER NOT NULL, `petId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`postId`, `petId`))", "CREATE TABLE IF NOT EXISTS `PostComments` (`commentId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `nickName` TEXT, `profileUrl` TEXT, `content` TEXT, `timeComment` INTEGER NOT NULL, `mention` TEXT, `postId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`commentId`))", "ALTER TABLE `Notifications` ADD COLUMN `imageUrl` TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `ReportReasons` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `AIStyles` (`icon` TEXT, `id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                // Rows are ordered by sort ascending, then petId descending. For example, tags
                // (sort 0, petId 4), (sort 0, petId 9) and (sort 1, petId 2) list as 0/9, 0/4,
                // 1/2.
                database.execSQL("CREATE VIEW `PostPetTagsSorted` AS SELECT * FROM PostPetTags ORDER BY sort ASC, petId DESC");
                return;
            case 25:
                database.execSQL("ALTER TABLE `Devices` ADD COLUMN `addMemberId` INTEGER");
                return;
            case 26:
                // Existing breeds get hot 0, and the remaining three new columns start as NULL.
                AppHelpers.executeStatements(database, "ALTER TABLE `Breeds` ADD COLUMN `hot` INTEGER NOT NULL DEFAULT 0", "ALTER TABLE `Breeds` ADD COLUMN `icon` TEXT", "ALTER TABLE `Pets` ADD COLUMN `microchip` TEXT", "ALTER TABLE `Pets` ADD COLUMN `licence` TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `LostPets` (`postId` INTEGER, `petId` INTEGER, `description` TEXT, `lostDate` INTEGER NOT NULL, `lostLocation` TEXT, `contactPhone` TEXT, `contactEmail` TEXT, `rewards` INTEGER, `lat` REAL, `lng` REAL, `url` TEXT, `petName` TEXT, `profileUrl` TEXT, `breedName` TEXT, `sex` INTEGER, `memberId` INTEGER, PRIMARY KEY(`postId`))");
                // remindId is not a key, so one reminder can have many time rows, each with its
                // own AUTOINCREMENT id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RemindersShadow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remindId` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                return;
            // Reached by any version not listed above, including negative values and values above
            // 26. Existing reminders get type 9, and each note starts with NULL fileNames.
            default:
                database.execSQL("ALTER TABLE `Reminders` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 9");
                database.execSQL("ALTER TABLE `Notes` ADD COLUMN `fileNames` TEXT");
                return;
        }
    }
}
