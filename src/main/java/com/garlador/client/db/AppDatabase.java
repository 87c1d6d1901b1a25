/*
 * Defines the app's Room database: the entity and view classes it stores, its schema version, the
 * chain of one-step schema migrations, and one process-wide instance whose file name depends on
 * the current user. getInstance lazily builds the database from the current databaseName under the
 * class lock and also passes it to MeituRepository. switchUserDatabase changes that name, then
 * closes and drops the current instance, so the next getInstance call opens the other user's file.
 * Callers must therefore switch before they fetch the database for a new user, and must fetch
 * again after any switch. The abstract accessors are implemented by Room's generated subclass, and
 * the plain methods after them are alternative names that forward to those accessors.
 */
package com.garlador.client.db;

import app.db.query.BlockDao;
import app.db.query.BluetoothScanRepository;
import app.db.query.CacheFileExporter;
import app.db.query.CameraImageHelper;
import app.db.query.CollarEffectSaveTask;
import app.db.query.CouponDao;
import app.db.query.DeviceDao;
import app.db.query.DaoHolder;
import app.db.query.RelationLoader;
import app.db.query.DeepLinkHandler;
import app.db.query.DeviceReporter;
import app.db.query.EventLoader;
import app.db.query.FontCharStringParser;
import app.db.query.ImageTransformer;
import app.db.query.PetQueryHolder;
import dao.FriendDao;
import dao.LifeDao;
import dao.PetDao;
import app.db.query.PetsLoadingTask;
import app.db.query.PhotoFileTask;
import app.db.query.PostDao;
import app.db.query.QueryFactories;
import app.db.query.RequestTask;
import app.db.query.SQLiteEventStore;
import app.db.query.SpinGiftDao;
import app.db.query.TagQueryHelper;
import app.db.query.TaskHolder;
import app.db.query.AiChatHistoryTask;
import app.db.query.ImageFileCreator;
import app.db.query.DewormingDao;
import app.db.schema.SchemaMigration;
import app.util3.AndroidUtils;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.garlador.client.core.BasicApp;
import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.BleStatusEntity;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.CareServicesEntity;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.FindAPetBreedEntity;
import com.garlador.client.db.entity.FindAPetCollectionDataEntity;
import com.garlador.client.db.entity.FindAPetDataEntity;
import com.garlador.client.db.entity.FindAPetSearchDataEntity;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.LightCustomColorEntity;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.OptAllergiesEntity;
import com.garlador.client.db.entity.OptAloneTimeEntity;
import com.garlador.client.db.entity.OptBehaviorEntity;
import com.garlador.client.db.entity.OptExerciseTimeEntity;
import com.garlador.client.db.entity.OptFoodEntity;
import com.garlador.client.db.entity.OptHealthConditionsEntity;
import com.garlador.client.db.entity.OptWashingTempEntity;
import com.garlador.client.db.entity.OptWashingTimeEntity;
import com.garlador.client.db.entity.OrderEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.PetColorEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostPetTagsSorted;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.db.entity.ShelterDataEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.db.entity.TarotArchiveEntity;
import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.db.entity.VaccineTypeEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.db.entity.AIStyleEntity;
import com.garlador.client.meitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.model.ArticleItem;

import transaction.TransactionRunner;

/**
 * Room reads this annotation at build time to generate the implementing subclass and the table and
 * view definitions. version must equal the target of the last migration below (28 to 29); raising
 * it without a matching SchemaMigration and addMigrations call makes opening an older file fail.
 * With exportSchema set, the schema of each version is written out when a schema location is
 * configured for the build. ArticleItem, from the model package, is stored as a table like the
 * entity classes, and the seven views are read like read-only tables.
 */
@Database
        (
                entities =
                        {PetEntity.class, BreedEntity.class, ReminderEntity.class, NoteEntity.class, MomentEntity.class,
                                NotificationEntity.class, FeedbackEntity.class,
                                TagEntity.class, DeviceEntity.class, MsgBoardEntity.class, DewormingTypeEntity.class,
                                PhysicalExamTypeEntity.class, VaccineTypeEntity.class, EmojiCategoryEntity.class,
                                EmojiDataEntity.class, LocalMomentEntity.class, BrandEntity.class,
                                CareServicesEntity.class,
                                TagRecordEntity.class, PetCardEntity.class, FamilyEntity.class,
                                FamilyMemberEntity.class, WalkRecordEntity.class, TaskEntity.class, PopupEntity.class,
                                LifeBrandEntity.class, LifeProductEntity.class, BehaviorEntity.class, DietEntity.class,
                                GroomingEntity.class, HealthEntity.class, OptHealthConditionsEntity.class,
                                OptAllergiesEntity.class,
                                OptBehaviorEntity.class, OptExerciseTimeEntity.class, OptAloneTimeEntity.class,
                                OptWashingTimeEntity.class, OptWashingTempEntity.class, OptFoodEntity.class,
                                BCSRecordEntity.class, PostEntity.class, PostPetTagsEntity.class,
                                PostCommentEntity.class,
                                ReportReasonEntity.class, AIStyleEntity.class,
                                LostPetEntity.class, ReminderShadowEntity.class, ArticleEntity.class,
                                WeightRecordEntity.class, PostLikedEntity.class, ArticleItem.class, MerchantEntity.class,
                                PostFollowEntity.class, PetCacheEntity.class, CouponEntity.class, CodeCouponEntity.class,
                                GoodsCouponEntity.class, BadgeEntity.class, LvBadgeEntity.class,
                                MemberBadgesEntity.class,
                                EventEntity.class, PostTagEntity.class, MoodEntity.class, SpinGiftEntity.class, ObtaRioInventoryItemEntity.class, OrderEntity.class, GoodsInOrderEntity.class,
                                TarotCategoryEntity.class, TarotArchiveEntity.class, PetColorEntity.class, FindAPetSearchDataEntity.class,
                                FindAPetBreedEntity.class, FindAPetDataEntity.class, ShelterDataEntity.class,
                                FindAPetCollectionDataEntity.class, PostImageEntity.class,
                                AldeVexOrderEntity.class,FriendEntity.class,P2PChatMessageEntity.class, LightEntity.class,
                                BleStatusEntity.class, LightCustomColorEntity.class, CollarEffectEntity.class, CollarEffectTemplateEntity.class,},
                version = 29,
                views = {ReminderDetail.class, NoteDetail.class, PetDetail.class, MomentDetail.class, PetCardDetail.class, MoodDetail.class, PostPetTagsSorted.class},
                exportSchema = true
        )
@TypeConverters({JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class, JsonConverters.class})
public abstract class AppDatabase extends RoomDatabase implements TransactionRunner {
    /*
        数据库默认数据名称
     */
    public static String databaseName = "basic-db";
    /*
        数据库实例
     */
    public static volatile AppDatabase instance;


    // Each migration moves the schema up by exactly one version, and Room chains consecutive
    // steps: a file at version 5 runs 5→6, then each later step, through 28→29. The third argument
    // goes to SchemaMigration unchanged and does not follow the version order, so keep each value
    // with its own step when editing.
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 10);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 20);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 21);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 22);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 23);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 24);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 25);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 26);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 27);
    // The third argument here starts again from 0 even though the previous steps used higher
    // values, so these values cannot be rebuilt from a step's position in the list.
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 1);
    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, 2);
    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, 3);
    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, 4);
    public static final SchemaMigration MIGRATION_15_16 = new SchemaMigration(15, 16, 5);
    public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(16, 17, 6);
    public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(17, 18, 7);
    public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(18, 19, 8);
    public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(19, 20, 9);
    public static final SchemaMigration MIGRATION_20_21 = new SchemaMigration(20, 21, 11);
    public static final SchemaMigration MIGRATION_21_22 = new SchemaMigration(21, 22, 12);

    public static final SchemaMigration MIGRATION_22_23 = new SchemaMigration(22, 23, 13);
    public static final SchemaMigration MIGRATION_23_24 = new SchemaMigration(23, 24, 14);
    public static final SchemaMigration MIGRATION_24_25 = new SchemaMigration(24, 25, 15);
    public static final SchemaMigration MIGRATION_25_26 = new SchemaMigration(25, 26, 16);
    public static final SchemaMigration MIGRATION_26_27 = new SchemaMigration(26, 27, 17);
    public static final SchemaMigration MIGRATION_27_28 = new SchemaMigration(27, 28, 18);
    // Last step of the chain; its target version has to match the version in the annotation.
    public static final SchemaMigration MIGRATION_28_29 = new SchemaMigration(28, 29, 19);

    // Configures a Room database whose file name is key, with app as the Context. Building does
    // not open the file: Room opens it and runs any needed migrations on first access, such as the
    // first DAO query. Each call returns a new object, and only getInstance keeps a single shared
    // one.
    public static AppDatabase buildDatabase(BasicApp app, String key) {
        // Every step from 1→2 to 28→29 is registered. A gap would leave Room with no path from an
        // older installed version to 29, and with no destructive fallback configured, opening such
        // a file throws instead of migrating. Room looks up steps by their start and end versions,
        // so the order of these calls does not matter.
        return Room.databaseBuilder(app, AppDatabase.class, key)
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .addMigrations(MIGRATION_12_13)
                .addMigrations(MIGRATION_13_14)
                .addMigrations(MIGRATION_14_15)
                .addMigrations(MIGRATION_15_16)
                .addMigrations(MIGRATION_16_17)
                .addMigrations(MIGRATION_17_18)
                .addMigrations(MIGRATION_18_19)
                .addMigrations(MIGRATION_19_20)
                .addMigrations(MIGRATION_20_21)
                .addMigrations(MIGRATION_21_22)
                .addMigrations(MIGRATION_22_23)
                .addMigrations(MIGRATION_23_24)
                .addMigrations(MIGRATION_24_25)
                .addMigrations(MIGRATION_25_26)
                .addMigrations(MIGRATION_26_27)
                .addMigrations(MIGRATION_27_28)
                .addMigrations(MIGRATION_28_29)
                .build();
    }

    // Selects the database file for a signed-in user, or the shared default file when id is null.
    // For example, null gives "basic-db" and id 42 gives "basic-db42". Calling it again with the
    // id already in use keeps the open instance. It never builds the new database itself; the next
    // getInstance call does that, using the updated name.
    public static void switchUserDatabase(Long id) {
        // Locks the same class monitor as getInstance, so a build cannot run between the name
        // change and the clearing of the old instance, and cannot pick up the old name.
        synchronized (AppDatabase.class) {
            String newDatabaseName;
            if (id == null) {
                newDatabaseName = "basic-db";
            } else {
                newDatabaseName = "basic-db" + id;
            }

            // 判断是否需要切换数据库
            if (!databaseName.equals(newDatabaseName)) {
                databaseName = newDatabaseName;

                // 重置单例实例以强制重新创建数据库
                if (instance != null) {
                    // close releases the old file's connections. Any database or DAO reference
                    // fetched before this point belongs to the closed database and must be fetched
                    // again through getInstance.
                    instance.close();
                    instance = null;
                }
            }
        }
    }

    // Double-checked lazy creation. The volatile field is read once without locking for the usual
    // case where the database already exists. It is read again under the class lock, so two
    // threads that race on first use build only one database. Returning the local copy means the
    // caller gets the value that was checked, even if switchUserDatabase clears the field right
    // afterwards.
    public static AppDatabase getInstance() {
        AppDatabase result = instance;
        if (result == null) {
            synchronized (AppDatabase.class) {
                result = instance;
                if (result == null) {
                    // databaseName is read here under the lock, so the build uses the name
                    // switchUserDatabase set most recently. AndroidUtils.app is passed in as the
                    // application.
                    instance = result = buildDatabase(AndroidUtils.app, databaseName);
                    // MeituRepository.database is assigned only here, each time a new instance is
                    // built, so it holds the instance from the latest build made by getInstance.
                    MeituRepository.database = instance;
                }
            }
        }
        return result;
    }

    // Room implements each abstract accessor below in its generated subclass; the declared return
    // type selects which DAO implementation is handed out.
    public abstract DeviceDao getDeviceDao();

    public abstract RelationLoader getRelationLoader();

    public abstract ImageFileCreator getImageFileCreator();

    public abstract DewormingDao getDewormingDao();

    public abstract PetDao getPetDao();

    // spinGiftDao and lifeDao are themselves abstract accessors, so they have no forwarding names
    // further down.
    public abstract SpinGiftDao spinGiftDao();

    public abstract LifeDao lifeDao();

    public abstract FriendDao getFriendDao();

    public abstract DeviceReporter getDeviceReporter();

    public abstract PetsLoadingTask getPetsLoadingTask();

    public abstract CollarEffectSaveTask getCollarEffectSaveTask();

    public abstract CameraImageHelper getCameraImageHelper();

    public abstract TagQueryHelper getTagQueryHelper();

    public abstract TaskHolder getTaskHolder();

    public abstract BlockDao getBlockDao();

    public abstract SQLiteEventStore getSQLiteEventStore();

    public abstract PhotoFileTask getPhotoFileTask();

    public abstract BluetoothScanRepository getBluetoothScanRepository();

    public abstract CouponDao getCouponDao();

    // Forwards to getCameraImageHelper. It sits among the abstract accessors, and recordDao
    // further down returns the same accessor's result.
    public CameraImageHelper getRecordDao() {
        return getCameraImageHelper();
    }

    public abstract DeepLinkHandler getDeepLinkHandler();

    public abstract ImageTransformer getImageTransformer();

    public abstract PostDao getPostDao();

    public abstract FontCharStringParser getFontCharStringParser();

    public abstract AiChatHistoryTask getAiChatHistoryTask();

    public abstract RequestTask getRequestTask();

    public abstract CacheFileExporter getCacheFileExporter();

    public abstract PetQueryHolder getPetQueryHolder();

    public abstract EventLoader getEventLoader();

    public abstract DaoHolder getDaoHolder();

    public abstract QueryFactories getQueryFactories();

    // The names below are the ones callers use for the DAOs above; each hands out the same cached
    // instance as the accessor it names.
    public PostDao getDaoB() {
        return getPostDao();
    }

    // Together with getDaoB, postDao, postRelationDao and postCommentDao all reach the single
    // PostDao accessor, so a change to PostDao affects callers of all four names.
    public PostDao postDao() {
        return getPostDao();
    }

    public PostDao postRelationDao() {
        return getPostDao();
    }

    public PostDao postCommentDao() {
        return getPostDao();
    }

    // deviceDao, getDaoO, getDeviceDaoImpl and tagRecordDao further down all forward to
    // getDeviceDao.
    public DeviceDao deviceDao() {
        return getDeviceDao();
    }

    public DeviceDao getDaoO() {
        return getDeviceDao();
    }

    public DeviceDao getDeviceDaoImpl() {
        return getDeviceDao();
    }

    // getDaoC, getReminderDao and reminderDao all return the DeviceReporter accessor; the reminder
    // names do not lead to a separate DAO type.
    public DeviceReporter getDaoC() {
        return getDeviceReporter();
    }

    public DeviceReporter getReminderDao() {
        return getDeviceReporter();
    }

    public DeviceReporter reminderDao() {
        return getDeviceReporter();
    }

    // These four names and userDataDao further down all resolve to getDaoHolder.
    public DaoHolder getNoteDao() {
        return getDaoHolder();
    }

    public DaoHolder noteDao() {
        return getDaoHolder();
    }

    public DaoHolder getDaoU() {
        return getDaoHolder();
    }

    public DaoHolder getDaoU2() {
        return getDaoHolder();
    }

    // getMoodDao is the only name that forwards to getEventLoader; eventDao further down goes to
    // getDeepLinkHandler instead.
    public EventLoader getMoodDao() {
        return getEventLoader();
    }

    // BluetoothScanRepository has the most names of any accessor: chatDao, getDaoK,
    // bluetoothScanRepository, getChatMessageDao, getDao, p2pChatMessageDao and
    // getP2PChatMessageDao, seven in all.
    public BluetoothScanRepository chatDao() {
        return getBluetoothScanRepository();
    }

    // badgeDao, lvBadgeDao and petBadgeDao all go to getSQLiteEventStore.
    public SQLiteEventStore badgeDao() {
        return getSQLiteEventStore();
    }

    public BluetoothScanRepository getDaoK() {
        return getBluetoothScanRepository();
    }

    public BluetoothScanRepository bluetoothScanRepository() {
        return getBluetoothScanRepository();
    }

    public BluetoothScanRepository getChatMessageDao() {
        return getBluetoothScanRepository();
    }

    // Despite its unqualified name, getDao returns BluetoothScanRepository and not a
    // general-purpose DAO.
    public BluetoothScanRepository getDao() {
        return getBluetoothScanRepository();
    }

    public BluetoothScanRepository p2pChatMessageDao() {
        return getBluetoothScanRepository();
    }

    public BluetoothScanRepository getP2PChatMessageDao() {
        return getBluetoothScanRepository();
    }

    // getFeedbackDao and keySignDao both forward to getFontCharStringParser.
    public FontCharStringParser getFeedbackDao() {
        return getFontCharStringParser();
    }

    // getDaoI2, behaviorDao, petRecordDao and contentDataDao all forward to getQueryFactories.
    public QueryFactories getDaoI2() {
        return getQueryFactories();
    }

    // getDaoB2, petDataDao and cacheListDao all forward to getPetQueryHolder; getDaoB, without the
    // 2, returns PostDao instead.
    public PetQueryHolder getDaoB2() {
        return getPetQueryHolder();
    }

    // getDaoCore and articleDao both forward to getBlockDao.
    public BlockDao getDaoCore() {
        return getBlockDao();
    }

    // getDaoE and getTarotArchivesDao both forward to getPetsLoadingTask.
    public PetsLoadingTask getDaoE() {
        return getPetsLoadingTask();
    }

    public PetsLoadingTask getTarotArchivesDao() {
        return getPetsLoadingTask();
    }

    // getDaoF, taskDao and popupDao all forward to getCollarEffectSaveTask.
    public CollarEffectSaveTask getDaoF() {
        return getCollarEffectSaveTask();
    }

    public CollarEffectSaveTask taskDao() {
        return getCollarEffectSaveTask();
    }

    // getDaoG2, lostPetDao and fileRecordDao all forward to getImageFileCreator.
    public ImageFileCreator getDaoG2() {
        return getImageFileCreator();
    }

    public ImageFileCreator lostPetDao() {
        return getImageFileCreator();
    }

    // petDao is the only other name for getPetDao. getFriendDao and getDewormingDao have no other
    // names.
    public PetDao petDao() {
        return getPetDao();
    }

    // getDaoV, getNotificationDao, notificationDao, petFoodDao and mainDao all forward to
    // getRequestTask.
    public RequestTask getDaoV() {
        return getRequestTask();
    }

    // getBreedDao, getPhotoFileDao and deviceDataDao all forward to getPhotoFileTask.
    public PhotoFileTask getBreedDao() {
        return getPhotoFileTask();
    }

    public PhotoFileTask getPhotoFileDao() {
        return getPhotoFileTask();
    }

    // eventDao and postLikeTagDao both forward to getDeepLinkHandler.
    public DeepLinkHandler eventDao() {
        return getDeepLinkHandler();
    }

    // cacheFileExporter, localMomentDao and getMomentDao all forward to getCacheFileExporter.
    public CacheFileExporter cacheFileExporter() {
        return getCacheFileExporter();
    }

    // walkRecordDao is the only name that forwards to getTagQueryHelper.
    public TagQueryHelper walkRecordDao() {
        return getTagQueryHelper();
    }

    // getFamilyDao, getDaoCc, familyMemberDao and familyDao all forward to getImageTransformer.
    public ImageTransformer getFamilyDao() {
        return getImageTransformer();
    }

    public ImageTransformer getDaoCc() {
        return getImageTransformer();
    }

    // couponDao and getDaoN both forward to getCouponDao.
    public CouponDao couponDao() {
        return getCouponDao();
    }

    public CouponDao getDaoN() {
        return getCouponDao();
    }

    // orderDao is the only name that forwards to getRelationLoader.
    public RelationLoader orderDao() {
        return getRelationLoader();
    }

    public RequestTask getNotificationDao() {
        return getRequestTask();
    }

    public RequestTask notificationDao() {
        return getRequestTask();
    }

    // aldeVexOrderDao, getDaoA and chatSessionDao all forward to getAiChatHistoryTask.
    public AiChatHistoryTask aldeVexOrderDao() {
        return getAiChatHistoryTask();
    }

    public AiChatHistoryTask getDaoA() {
        return getAiChatHistoryTask();
    }

    // Second name for getBlockDao, after getDaoCore above.
    public BlockDao articleDao() {
        return getBlockDao();
    }

    // Like getDaoI2, this returns the QueryFactories accessor.
    public QueryFactories behaviorDao() {
        return getQueryFactories();
    }

    public QueryFactories petRecordDao() {
        return getQueryFactories();
    }

    // Same accessor as getRecordDao near the abstract methods; both names reach
    // getCameraImageHelper.
    public CameraImageHelper recordDao() {
        return getCameraImageHelper();
    }

    // A fourth name for getDeviceDao, alongside the three listed near the top of this block.
    public DeviceDao tagRecordDao() {
        return getDeviceDao();
    }

    // Second name for getDeepLinkHandler, alongside eventDao.
    public DeepLinkHandler postLikeTagDao() {
        return getDeepLinkHandler();
    }

    public FontCharStringParser keySignDao() {
        return getFontCharStringParser();
    }

    // One of five names that reach getRequestTask.
    public RequestTask petFoodDao() {
        return getRequestTask();
    }

    // Same SQLiteEventStore accessor as badgeDao and petBadgeDao.
    public SQLiteEventStore lvBadgeDao() {
        return getSQLiteEventStore();
    }

    public SQLiteEventStore petBadgeDao() {
        return getSQLiteEventStore();
    }

    // obtaRioInventoryDao is the only name that forwards to getTaskHolder.
    public TaskHolder obtaRioInventoryDao() {
        return getTaskHolder();
    }

    // The fifth name that reaches getRequestTask.
    public RequestTask mainDao() {
        return getRequestTask();
    }

    // localMomentDao and getMomentDao share getCacheFileExporter with cacheFileExporter above.
    public CacheFileExporter localMomentDao() {
        return getCacheFileExporter();
    }

    public CacheFileExporter getMomentDao() {
        return getCacheFileExporter();
    }

    // Third name for getImageFileCreator, after getDaoG2 and lostPetDao.
    public ImageFileCreator fileRecordDao() {
        return getImageFileCreator();
    }

    // familyMemberDao and familyDao join getFamilyDao and getDaoCc on getImageTransformer.
    public ImageTransformer familyMemberDao() {
        return getImageTransformer();
    }

    public ImageTransformer familyDao() {
        return getImageTransformer();
    }

    // Third name for getAiChatHistoryTask.
    public AiChatHistoryTask chatSessionDao() {
        return getAiChatHistoryTask();
    }

    // Fifth name that reaches getDaoHolder, after the four near the top of this block.
    public DaoHolder userDataDao() {
        return getDaoHolder();
    }

    // Third name for getPhotoFileTask.
    public PhotoFileTask deviceDataDao() {
        return getPhotoFileTask();
    }

    // petDataDao and cacheListDao share getPetQueryHolder with getDaoB2.
    public PetQueryHolder petDataDao() {
        return getPetQueryHolder();
    }

    // Fourth name for getQueryFactories.
    public QueryFactories contentDataDao() {
        return getQueryFactories();
    }

    public PetQueryHolder cacheListDao() {
        return getPetQueryHolder();
    }

    // Third name for getCollarEffectSaveTask, after getDaoF and taskDao.
    public CollarEffectSaveTask popupDao() {
        return getCollarEffectSaveTask();
    }
}
