/*
 * Acts as the concrete Room database behind AppDatabase. It tells Room which tables and views
 * exist, how to open the schema, and that no auto-migrations or type converters are required. It
 * also hands out one shared instance of each data-access type. Each accessor builds its object on
 * the first call, under this instance's monitor, and keeps it in a volatile field, so every later
 * call from any thread gets that same object. The table list given to the invalidation tracker
 * matches the one cleared in clearAllTables, and the view map names only tables from that list, so
 * a new table belongs in both lists.
 */
package com.garlador.client.db;

import app.db.insert.ImageSourceReader;
import app.db.insert.MultiEntityInsertAdapter;
import app.db.insert.ViewActionListener;
import app.db.query.AiChatHistoryTask;
import app.db.query.BlockDao;
import app.db.query.BluetoothScanRepository;
import app.db.query.CacheFileExporter;
import app.db.query.CameraImageHelper;
import app.db.query.CollarEffectSaveTask;
import app.db.query.CouponDao;
import app.db.query.DeepLinkHandler;
import app.db.query.DeviceDao;
import app.db.query.DeviceDaoImpl;
import app.db.query.DeviceReporter;
import app.db.query.DewormingDao;
import app.db.query.DaoHolder;
import app.db.query.EventLoader;
import app.db.query.FontCharStringParser;
import app.db.query.ImageFileCreator;
import app.db.query.ImageTransformer;
import dao.FriendDao;
import dao.LifeDao;
import dao.PetDao;
import app.db.query.PetQueryHolder;
import app.db.query.PetsLoadingTask;
import app.db.query.PhotoFileTask;
import app.db.query.PostDao;
import app.db.query.PostRelationLoader;
import app.db.query.QueryFactories;
import app.db.query.RelationLoader;
import app.db.query.RequestTask;
import app.db.query.SQLiteEventStore;
import app.db.query.SpinGiftDao;
import app.db.query.TagQueryHelper;
import app.db.query.TaskHolder;
import app.db.schema.AppDatabaseOpenDelegate;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All accessors lock on this same instance. Two threads asking for different objects at once can
 * block each other, but only on the first, slow path of each accessor.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each cache field stays null until its accessor first runs, then holds that accessor's single
     * instance. Being volatile lets accessors read it without the lock and still see a fully built
     * object, including the fields that some accessors set by hand.
     */
    public volatile ImageSourceReader careServiceDaoCache;
    public volatile ViewActionListener tagDaoCache;
    public volatile PetQueryHolder petCardDaoCache;
    public volatile PhotoFileTask devicesDaoCache;
    public volatile DewormingDao dewormingDaoCache;
    public volatile DeviceReporter breedDaoCache;
    public volatile DaoHolder familyDaoCache;
    public volatile EventLoader familyMemberDaoCache;
    public volatile CacheFileExporter walkRecordDaoCache;
    public volatile RequestTask taskDaoCache;
    public volatile FontCharStringParser momentDaoCache;
    public volatile BluetoothScanRepository reminderDaoCache;
    public volatile DeviceDaoImpl noteDaoCache;
    public volatile ImageTransformer imageTransformerCache;
    public volatile TagQueryHelper postDaoCache;
    public volatile CollarEffectSaveTask postTagDaoCache;
    public volatile QueryFactories articleDaoCache;
    public volatile CameraImageHelper breedDetailDaoCache;
    public volatile PostRelationLoader moodDaoCache;
    public volatile ImageFileCreator orderDaoCache;
    public volatile BlockDao healthDaoCache;
    public volatile CouponDao lostPetDaoCache;
    public volatile SQLiteEventStore badgeDaoCache;
    public volatile DeepLinkHandler pointsDaoCache;
    public volatile TaskHolder lightDaoCache;
    public volatile RelationLoader aldeVexDaoCache;
    public volatile PetsLoadingTask friendDaoCache;
    public volatile AiChatHistoryTask collarEffectDaoCache;
    public volatile PetDao petDaoCache;
    public volatile SpinGiftDao spinGiftDaoCache;
    public volatile LifeDao lifeDaoCache;
    public volatile FriendDao friendListDaoCache;
    /**
     * Builds the tracker Room uses to tell observers which tables changed. It also maps each view
     * to the tables it reads, so a write to a base table reaches queries on the view.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No table is given a shadow table here, so RemindersShadow is tracked only under its own
        // name, like any other table.
        final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // Seven views are registered below, matching this initial capacity. Each key is a view
        // name in lower case, and each value is the set of base tables that view depends on.
        final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(7);
        HashSet<String> reminderDetailTables = new HashSet<String>(2);
        reminderDetailTables.add("Reminders");
        reminderDetailTables.add("Pets");
        viewTables.put("reminderdetail", reminderDetailTables);
        HashSet<String> noteDetailTables = new HashSet<String>(2);
        noteDetailTables.add("Notes");
        noteDetailTables.add("Pets");
        viewTables.put("notedetail", noteDetailTables);
        // Worked example: an insert into Breeds marks both petdetail and petcarddetail as changed,
        // because both sets contain Breeds. An insert into Pets reaches five of the seven views,
        // all but momentdetail and postpettagssorted.
        HashSet<String> petDetailTables = new HashSet<String>(3);
        petDetailTables.add("Pets");
        petDetailTables.add("Breeds");
        petDetailTables.add("PetColors");
        viewTables.put("petdetail", petDetailTables);
        HashSet<String> momentDetailTables = new HashSet<String>(2);
        momentDetailTables.add("Moments");
        momentDetailTables.add("LocalMoments");
        viewTables.put("momentdetail", momentDetailTables);
        HashSet<String> moodDetailTables = new HashSet<String>(2);
        moodDetailTables.add("Moods");
        moodDetailTables.add("Pets");
        viewTables.put("mooddetail", moodDetailTables);
        // This view depends on one table only, so it is invalidated by writes to PostPetTags and
        // nothing else.
        HashSet<String> postPetTagsSortedTables = new HashSet<String>(1);
        postPetTagsSortedTables.add("PostPetTags");
        viewTables.put("postpettagssorted", postPetTagsSortedTables);
        HashSet<String> petCardDetailTables = new HashSet<String>(4);
        petCardDetailTables.add("PetCards");
        petCardDetailTables.add("Pets");
        petCardDetailTables.add("Breeds");
        petCardDetailTables.add("PetColors");
        viewTables.put("petcarddetail", petCardDetailTables);
        // Only the tables named here can be observed. Every base table used in the view sets above
        // appears in this list, and a table left out could not be watched at all.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Pets","Breeds","Reminders","Notes","Moments","Notifications","Feedbacks","Tags","Devices","MessageBoards","DewormingTypes","PhysicalExamTypes","VaccineTypes","EmojiCategory","EmojiData","LocalMoments","Brands","CareServices","TagRecords","PetCards","Families","FamilyMembers","WalkRecords","Tasks","Popups","LifeBrands","LifeProducts","Behaviors","Diets","Groomings","Healths","OptHealthConditions","OptAllergies","OptBehaviors","OptExerciseTimes","OptAloneTimes","OptWashingTimes","OptWashingTemps","OptFoods","BCSRecords","Posts","PostPetTags","PostComments","ReportReasons","AIStyles","LostPets","RemindersShadow","Articles_Favorite","WeightRecords","PostLiked","Post_Articles","Merchants","PostFollowed","PetCache","Coupons","CodeCoupons","GoodsCoupons","Badges","LvBadges","MemberBadges","Events","PostTags","Moods","SpinGifts","ObtaRioInventory","Orders","GoodsInOrders","TarotCategories","TarotArchives","PetColors","FindAPetSearches","FindAPetBreeds","FindAPetForYou","FindAPetShelters","FindAPetCollections","PostImages","AldeVexOrders","Friends","P2PChatMessages","Lights","BleStatus","LightCustomColors","CollarEffectCollections","CollarEffectTemplates");
    }

    /**
     * Returns the single AiChatHistoryTask, built with this database on first use and stored in
     * collarEffectDaoCache for every later call.
     */
    @Override
    public final AiChatHistoryTask getAiChatHistoryTask() {
        // Fast path: once the field is set, callers return here without taking the lock.
        if (collarEffectDaoCache != null) {
            return collarEffectDaoCache;
        } else {
            // Two threads may both see null above. The second check inside the lock lets only the
            // first of them construct the object, so callers never receive two different
            // instances.
            synchronized(this) {
                if(collarEffectDaoCache == null) {
                    collarEffectDaoCache = new AiChatHistoryTask(this);
                }
                // Returning the field from inside the lock also serves the thread that lost the
                // race: it gets the instance the winning thread stored.
                return collarEffectDaoCache;
            }
        }
    }

    /**
     * Called by the open delegate once a connection is open, so that observers of tables and
     * views hear about later writes.
     */
    public final void initInvalidationTracker(final SQLiteConnection connection) {
        // Does nothing but forward the connection, so all tracking setup stays in the base class.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // A new delegate is built on each call and bound to this database. It is passed back to
        // Room rather than kept in a field here.
        final RoomOpenDelegateMarker _openDelegate = new AppDatabaseOpenDelegate(this);
        return _openDelegate;
    }

    /**
     * Uses the same locked lazy creation as the other accessors. The BlockDao receives this
     * database through its constructor.
     */
    @Override
    public final BlockDao getBlockDao() {
        if (healthDaoCache != null) {
            return healthDaoCache;
        } else {
            synchronized(this) {
                if(healthDaoCache == null) {
                    healthDaoCache = new BlockDao(this);
                }
                return healthDaoCache;
            }
        }
    }

    /**
     * No auto-migrations are declared, so the supplied spec map is ignored and a new empty list
     * comes back on every call.
     */
    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means the builder does not have to be given any AutoMigrationSpec instance.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Holds one entry for each accessor's return type, such as DeviceDao and PostDao rather than
     * the classes kept in their fields. Each empty list says that type needs no type converter, so
     * none has to be registered with the builder.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ImageSourceReader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ViewActionListener.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PetQueryHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PhotoFileTask.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DewormingDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DeviceReporter.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DaoHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EventLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CacheFileExporter.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RequestTask.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FontCharStringParser.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BluetoothScanRepository.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DeviceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ImageTransformer.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TagQueryHelper.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CollarEffectSaveTask.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(QueryFactories.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CameraImageHelper.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PostDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ImageFileCreator.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BlockDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CouponDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SQLiteEventStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DeepLinkHandler.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TaskHolder.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RelationLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PetsLoadingTask.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AiChatHistoryTask.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PetDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SpinGiftDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LifeDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FriendDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Uses the same double-checked creation as the other accessors; the ViewActionListener is
     * constructed with this database.
     */
    public final ViewActionListener getTagDao() {
        if (tagDaoCache != null) {
            return tagDaoCache;
        } else {
            synchronized(this) {
                if(tagDaoCache == null) {
                    tagDaoCache = new ViewActionListener(this);
                }
                return tagDaoCache;
            }
        }
    }

    /**
     * Rather than passing the database to a constructor, this accessor wires the object field by
     * field while holding the lock.
     */
    public final ImageSourceReader getCareServiceDao() {
        if (careServiceDaoCache != null) {
            return careServiceDaoCache;
        } else {
            synchronized(this) {
                if(careServiceDaoCache == null) {
                    // adapter variants are selected by their index
                    final ImageSourceReader dao = new ImageSourceReader();
                    // inputHolder gets this database before the object becomes visible to other
                    // threads.
                    dao.inputHolder = this;
                    dao.tableList = new MultiEntityInsertAdapter(1);
                    dao.currentObject = new MultiEntityInsertAdapter(2);
                    // Stored only after every field is assigned. If the field were published
                    // first, a thread on the lock-free path could see the object with null
                    // adapters.
                    careServiceDaoCache = dao;
                }
                return careServiceDaoCache;
            }
        }
    }

    /**
     * SQLiteEventStore is also wired by hand. config gets the adapter built with 6 and subject the
     * one built with 5, so swapping the two lines would change which adapter each field uses.
     */
    @Override
    public final SQLiteEventStore getSQLiteEventStore() {
        if (badgeDaoCache != null) {
            return badgeDaoCache;
        } else {
            synchronized(this) {
                if(badgeDaoCache == null) {
                    final SQLiteEventStore dao = new SQLiteEventStore();
                    dao.database = this;
                    dao.config = new MultiEntityInsertAdapter(6);
                    dao.subject = new MultiEntityInsertAdapter(5);
                    // Published only after database, config and subject are all set, so no reader
                    // sees a partly wired store.
                    badgeDaoCache = dao;
                }
                return badgeDaoCache;
            }
        }
    }

    /**
     * PhotoFileTask takes this database in its constructor, so nothing else needs setting before
     * it is stored.
     */
    @Override
    public final PhotoFileTask getPhotoFileTask() {
        if (devicesDaoCache != null) {
            return devicesDaoCache;
        } else {
            synchronized(this) {
                if(devicesDaoCache == null) {
                    devicesDaoCache = new PhotoFileTask(this);
                }
                return devicesDaoCache;
            }
        }
    }

    /**
     * A CouponDao built on first call; later calls return the stored one without locking.
     */
    @Override
    public final CouponDao getCouponDao() {
        if (lostPetDaoCache != null) {
            return lostPetDaoCache;
        } else {
            synchronized(this) {
                if(lostPetDaoCache == null) {
                    lostPetDaoCache = new CouponDao(this);
                }
                return lostPetDaoCache;
            }
        }
    }

    /**
     * The field holds the concrete DeviceDaoImpl, but callers only see it as DeviceDao, the type
     * this method declares and the type-converter map lists.
     */
    @Override
    public final DeviceDao getDeviceDao() {
        if (noteDaoCache != null) {
            return noteDaoCache;
        } else {
            synchronized(this) {
                if(noteDaoCache == null) {
                    noteDaoCache = new DeviceDaoImpl(this);
                }
                return noteDaoCache;
            }
        }
    }

    /**
     * BluetoothScanRepository is created once with this database; concurrent first callers are
     * serialised by the lock and all get the same object.
     */
    @Override
    public final BluetoothScanRepository getBluetoothScanRepository() {
        if (reminderDaoCache != null) {
            return reminderDaoCache;
        } else {
            synchronized(this) {
                if(reminderDaoCache == null) {
                    reminderDaoCache = new BluetoothScanRepository(this);
                }
                return reminderDaoCache;
            }
        }
    }

    /**
     * Follows the constructor pattern: build with this database, store in the volatile field, then
     * return the stored value.
     */
    @Override
    public final DaoHolder getDaoHolder() {
        if (familyDaoCache != null) {
            return familyDaoCache;
        } else {
            synchronized(this) {
                if(familyDaoCache == null) {
                    familyDaoCache = new DaoHolder(this);
                }
                return familyDaoCache;
            }
        }
    }

    /**
     * The EventLoader is created with this database. The inner null check keeps a second thread
     * from replacing an instance another thread already stored.
     */
    @Override
    public final EventLoader getEventLoader() {
        if (familyMemberDaoCache != null) {
            return familyMemberDaoCache;
        } else {
            synchronized(this) {
                if(familyMemberDaoCache == null) {
                    familyMemberDaoCache = new EventLoader(this);
                }
                return familyMemberDaoCache;
            }
        }
    }

    /**
     * DewormingDao is built the same way, with the check repeated inside the lock.
     */
    @Override
    public final DewormingDao getDewormingDao() {
        if (dewormingDaoCache != null) {
            return dewormingDaoCache;
        } else {
            synchronized(this) {
                if(dewormingDaoCache == null) {
                    dewormingDaoCache = new DewormingDao(this);
                }
                return dewormingDaoCache;
            }
        }
    }

    /**
     * A CacheFileExporter built with this database on first call and shared afterwards.
     */
    @Override
    public final CacheFileExporter getCacheFileExporter() {
        if (walkRecordDaoCache != null) {
            return walkRecordDaoCache;
        } else {
            synchronized(this) {
                if(walkRecordDaoCache == null) {
                    walkRecordDaoCache = new CacheFileExporter(this);
                }
                return walkRecordDaoCache;
            }
        }
    }

    /**
     * RequestTask is built lazily and shared across threads, like the other constructor-built
     * objects.
     */
    @Override
    public final RequestTask getRequestTask() {
        if (taskDaoCache != null) {
            return taskDaoCache;
        } else {
            synchronized(this) {
                if(taskDaoCache == null) {
                    taskDaoCache = new RequestTask(this);
                }
                return taskDaoCache;
            }
        }
    }

    /**
     * CameraImageHelper receives this database through its constructor; the stored instance lives
     * as long as this database object.
     */
    @Override
    public final CameraImageHelper getCameraImageHelper() {
        if (breedDetailDaoCache != null) {
            return breedDetailDaoCache;
        } else {
            synchronized(this) {
                if(breedDetailDaoCache == null) {
                    breedDetailDaoCache = new CameraImageHelper(this);
                }
                return breedDetailDaoCache;
            }
        }
    }

    /**
     * DeviceReporter follows the same double-checked pattern.
     */
    @Override
    public final DeviceReporter getDeviceReporter() {
        if (breedDaoCache != null) {
            return breedDaoCache;
        } else {
            synchronized(this) {
                if(breedDaoCache == null) {
                    breedDaoCache = new DeviceReporter(this);
                }
                return breedDaoCache;
            }
        }
    }

    /**
     * A PetQueryHolder created once and then returned without locking.
     */
    @Override
    public final PetQueryHolder getPetQueryHolder() {
        if (petCardDaoCache != null) {
            return petCardDaoCache;
        } else {
            synchronized(this) {
                if(petCardDaoCache == null) {
                    petCardDaoCache = new PetQueryHolder(this);
                }
                return petCardDaoCache;
            }
        }
    }

    /**
     * TagQueryHelper is built with this database on first use.
     */
    @Override
    public final TagQueryHelper getTagQueryHelper() {
        if (postDaoCache != null) {
            return postDaoCache;
        } else {
            synchronized(this) {
                if(postDaoCache == null) {
                    postDaoCache = new TagQueryHelper(this);
                }
                return postDaoCache;
            }
        }
    }

    /**
     * TaskHolder is lazily built and cached like the rest.
     */
    @Override
    public final TaskHolder getTaskHolder() {
        if (lightDaoCache != null) {
            return lightDaoCache;
        } else {
            synchronized(this) {
                if(lightDaoCache == null) {
                    lightDaoCache = new TaskHolder(this);
                }
                return lightDaoCache;
            }
        }
    }

    /**
     * FontCharStringParser is created with this database the first time it is asked for.
     */
    @Override
    public final FontCharStringParser getFontCharStringParser() {
        if (momentDaoCache != null) {
            return momentDaoCache;
        } else {
            synchronized(this) {
                if(momentDaoCache == null) {
                    momentDaoCache = new FontCharStringParser(this);
                }
                return momentDaoCache;
            }
        }
    }

    /**
     * Hand-wired like getCareServiceDao, but both effectEntity and database refer to this same
     * database instance.
     */
    @Override
    public final CollarEffectSaveTask getCollarEffectSaveTask() {
        if (postTagDaoCache != null) {
            return postTagDaoCache;
        } else {
            synchronized(this) {
                if(postTagDaoCache == null) {
                    // Built with the query package's adapter (Tasks and Popups), not the insert
                    // package's. The index pair is 16 and 17.
                    final CollarEffectSaveTask dao = new CollarEffectSaveTask();
                    dao.effectEntity = this;
                    dao.database = this;
                    dao.viewRef = new app.db.query.MultiEntityInsertAdapter(16);
                    dao.viewModel = new app.db.query.MultiEntityInsertAdapter(17);
                    // Assigned only after both adapters are in place, so a reader that skips the
                    // lock never sees them unset.
                    postTagDaoCache = dao;
                }
                return postTagDaoCache;
            }
        }
    }

    /**
     * QueryFactories is built with this database and cached.
     */
    @Override
    public final QueryFactories getQueryFactories() {
        if (articleDaoCache != null) {
            return articleDaoCache;
        } else {
            synchronized(this) {
                if(articleDaoCache == null) {
                    articleDaoCache = new QueryFactories(this);
                }
                return articleDaoCache;
            }
        }
    }

    /**
     * The field's type is PostRelationLoader, while callers get it through the PostDao type this
     * method returns.
     */
    @Override
    public final PostDao getPostDao() {
        if (moodDaoCache != null) {
            return moodDaoCache;
        } else {
            synchronized(this) {
                if(moodDaoCache == null) {
                    moodDaoCache = new PostRelationLoader(this);
                }
                return moodDaoCache;
            }
        }
    }

    /**
     * Of the hand-wired objects here, this is the only one given a single adapter. Both view and
     * database point at this instance.
     */
    @Override
    public final ImageFileCreator getImageFileCreator() {
        if (orderDaoCache != null) {
            return orderDaoCache;
        } else {
            synchronized(this) {
                if(orderDaoCache == null) {
                    final ImageFileCreator dao = new ImageFileCreator();
                    dao.view = this;
                    dao.database = this;
                    dao.sourcePath = new MultiEntityInsertAdapter(29);
                    // Set only after sourcePath is filled in, for the same visibility reason as
                    // the other hand-wired objects.
                    orderDaoCache = dao;
                }
                return orderDaoCache;
            }
        }
    }

    /**
     * DeepLinkHandler is created with this database once and shared afterwards.
     */
    @Override
    public final DeepLinkHandler getDeepLinkHandler() {
        if (pointsDaoCache != null) {
            return pointsDaoCache;
        } else {
            synchronized(this) {
                if(pointsDaoCache == null) {
                    pointsDaoCache = new DeepLinkHandler(this);
                }
                return pointsDaoCache;
            }
        }
    }

    /**
     * RelationLoader follows the constructor pattern under the shared lock.
     */
    @Override
    public final RelationLoader getRelationLoader() {
        if (aldeVexDaoCache != null) {
            return aldeVexDaoCache;
        } else {
            synchronized(this) {
                if(aldeVexDaoCache == null) {
                    aldeVexDaoCache = new RelationLoader(this);
                }
                return aldeVexDaoCache;
            }
        }
    }

    /**
     * target and database both point at this database, and indicator and transcoder each take an
     * adapter from the insert package.
     */
    @Override
    public final ImageTransformer getImageTransformer() {
        if (imageTransformerCache != null) {
            return imageTransformerCache;
        } else {
            synchronized(this) {
                if(imageTransformerCache == null) {
                    final ImageTransformer dao = new ImageTransformer();
                    dao.target = this;
                    dao.database = this;
                    dao.indicator = new MultiEntityInsertAdapter(26);
                    dao.transcoder = new MultiEntityInsertAdapter(27);
                    // Stored last, after all four fields are set.
                    imageTransformerCache = dao;
                }
                return imageTransformerCache;
            }
        }
    }

    /**
     * Like getCollarEffectSaveTask, this accessor uses the query package's adapter class, written
     * out in full, rather than the imported insert-package one.
     */
    @Override
    public final PetsLoadingTask getPetsLoadingTask() {
        if (friendDaoCache != null) {
            return friendDaoCache;
        } else {
            synchronized(this) {
                if(friendDaoCache == null) {
                    final PetsLoadingTask dao = new PetsLoadingTask();
                    dao.source = this;
                    dao.database = this;
                    dao.notificationHolder = new app.db.query.MultiEntityInsertAdapter(14);
                    dao.target = new app.db.query.MultiEntityInsertAdapter(15);
                    // Published only once notificationHolder and target are both set.
                    friendDaoCache = dao;
                }
                return friendDaoCache;
            }
        }
    }

    /**
     * PetDao comes from a package outside app.db and is built with this database like the others.
     */
    @Override
    public final PetDao getPetDao() {
        if (petDaoCache != null) {
            return petDaoCache;
        } else {
            synchronized(this) {
                if(petDaoCache == null) {
                    petDaoCache = new PetDao(this);
                }
                return petDaoCache;
            }
        }
    }

    /**
     * Has no get prefix, but keeps the same name as the AppDatabase method it overrides and the
     * same locked creation.
     */
    @Override
    public final SpinGiftDao spinGiftDao() {
        if (spinGiftDaoCache != null) {
            return spinGiftDaoCache;
        } else {
            synchronized(this) {
                if(spinGiftDaoCache == null) {
                    spinGiftDaoCache = new SpinGiftDao(this);
                }
                return spinGiftDaoCache;
            }
        }
    }

    /**
     * Also keeps the overridden method's name without a get prefix; the LifeDao is built once with
     * this database.
     */
    @Override
    public final LifeDao lifeDao() {
        if (lifeDaoCache != null) {
            return lifeDaoCache;
        } else {
            synchronized(this) {
                if(lifeDaoCache == null) {
                    lifeDaoCache = new LifeDao(this);
                }
                return lifeDaoCache;
            }
        }
    }

    /**
     * FriendDao is stored in friendListDaoCache and built with this database on first call.
     */
    @Override
    public final FriendDao getFriendDao() {
        if (friendListDaoCache != null) {
            return friendListDaoCache;
        } else {
            synchronized(this) {
                if(friendListDaoCache == null) {
                    friendListDaoCache = new FriendDao(this);
                }
                return friendListDaoCache;
            }
        }
    }

    /**
     * Deletes the rows of every table, in the same order as the tracker's list. Passing false as
     * the foreign-key flag means Room does no foreign-key handling around the deletes. Views need
     * no entry, because they read from these tables.
     */
    @Override
    public final void clearAllTables() {
        performClear(false, "Pets", "Breeds", "Reminders", "Notes", "Moments", "Notifications", "Feedbacks", "Tags",
                "Devices", "MessageBoards", "DewormingTypes", "PhysicalExamTypes", "VaccineTypes", "EmojiCategory",
                "EmojiData", "LocalMoments", "Brands", "CareServices", "TagRecords", "PetCards", "Families",
                "FamilyMembers", "WalkRecords", "Tasks", "Popups", "LifeBrands", "LifeProducts", "Behaviors", "Diets",
                "Groomings", "Healths", "OptHealthConditions", "OptAllergies", "OptBehaviors", "OptExerciseTimes",
                "OptAloneTimes", "OptWashingTimes", "OptWashingTemps", "OptFoods", "BCSRecords", "Posts", "PostPetTags",
                "PostComments", "ReportReasons", "AIStyles", "LostPets", "RemindersShadow", "Articles_Favorite",
                "WeightRecords", "PostLiked", "Post_Articles", "Merchants", "PostFollowed", "PetCache", "Coupons",
                "CodeCoupons", "GoodsCoupons", "Badges", "LvBadges", "MemberBadges", "Events", "PostTags", "Moods",
                "SpinGifts", "ObtaRioInventory", "Orders", "GoodsInOrders", "TarotCategories", "TarotArchives",
                "PetColors", "FindAPetSearches", "FindAPetBreeds", "FindAPetForYou", "FindAPetShelters",
                "FindAPetCollections", "PostImages", "AldeVexOrders", "Friends", "P2PChatMessages", "Lights",
                "BleStatus", "LightCustomColors", "CollarEffectCollections", "CollarEffectTemplates");
    }
}
