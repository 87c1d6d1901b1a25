/*
 * Serves pages of a Room query for several different DAOs. LimitOffsetPagingSource does the
 * counting, the offsets and the invalidation on the given tables, and calls convertRows with a
 * query already limited to one page. convertRows uses kind to decide which DAO type this.dao is,
 * which of its fields holds the database, and which row-reading block to run. It then hands that
 * block to DBUtil.performSuspending, which runs it on a database connection from inside the
 * coroutine.
 */
package app.db.insert;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

import app.db.query.BlockDao;
import app.db.query.CacheFileExporter;
import app.db.query.CollarEffectSaveTask;
import app.db.query.CouponDao;
import app.db.query.SpinGiftDao;
import app.db.query.DbActionCallback;
import app.db.query.FontCharStringParser;
import app.db.query.ImageFileCreator;
import com.garlador.client.data.PetRepository;
import app.db.query.PetsLoadingTask;
import app.db.query.RawQueryReader;
import app.db.query.RelationLoader;
import app.db.query.RequestTask;
import app.db.query.TaskHolder;
import app.db.query.ConnectionTask;

/**
 * Only kind picks a branch, so the kind and the DAO passed in must agree; a mismatch shows up
 * later as a ClassCastException in convertRows and not here.
 */
public final class DaoPagingSource extends LimitOffsetPagingSource {
    public final int kind;
    public final Object dao;

    /**
     * strArr lists the tables the superclass watches for invalidation. kind comes last here,
     * unlike the (kind, target, argument) order RoomInsertAction uses.
     */
    public DaoPagingSource(Object dao, RoomRawQuery query, AppDatabase_Impl database, String[] strArr, int i) {
        super(query, database, strArr);
        this.kind = i;
        this.dao = dao;
    }

    /**
     * The result is whatever the chosen block returns for the page's rows. The flag pairs given to
     * performSuspending are (read-only, in-transaction).
     */
    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final Object convertRows(RoomRawQuery query, int i, Continuation continuation) {
        switch (this.kind) {
            // Each DAO type names its database field differently (inputHolder, database, source,
            // view, target, buffer, effectEntity, holder), and every one is cast to
            // AppDatabase_Impl before use.
            case 0:
                ImageSourceReader dao = (ImageSourceReader) this.dao;
                RawQueryMapper rawQueryMapper = new RawQueryMapper(query, 0);
                return DBUtil.performSuspending((AppDatabase_Impl) dao.inputHolder, true, false, rawQueryMapper, continuation);
            case 1:
                RawQueryMapper rawQueryMapper2 = new RawQueryMapper(query, 1);
                BlockDao daoImpl = (BlockDao) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) daoImpl.database, true, false, rawQueryMapper2, continuation);
            case 2:
                // This is the only branch that passes true for the transaction flag, because
                // RoomInsertAction kind 23 runs the page query and then loads two relations on the
                // same connection. It receives this source instead of the DAO and reads the
                // CouponDao back from the dao field.
                return DBUtil.performSuspending((AppDatabase_Impl) ((CouponDao) this.dao).database, true, true, new RoomInsertAction(23, this, query), continuation);
            case 3:
                RawQueryMapper rawQueryMapper3 = new RawQueryMapper(query, 11);
                app.db.query.DeepLinkHandler repository = (app.db.query.DeepLinkHandler) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) repository.database, true, false, rawQueryMapper3, continuation);
            case 4:
                RawQueryMapper rawQueryMapper7 = new RawQueryMapper(query, 14);
                FontCharStringParser taskRunner = (FontCharStringParser) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) taskRunner.source, true, false, rawQueryMapper7, continuation);
            case 5:
                RawQueryMapper rawQueryMapper4 = new RawQueryMapper(query, 15);
                ImageFileCreator petCacheDao = (ImageFileCreator) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) petCacheDao.view, true, false, rawQueryMapper4, continuation);
            case 6:
                RawQueryMapper rawQueryMapper5 = new RawQueryMapper(query, 16);
                CacheFileExporter queueDao = (CacheFileExporter) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) queueDao.source, true, false, rawQueryMapper5, continuation);
            case 7:
                RawQueryMapper rawQueryMapper6 = new RawQueryMapper(query, 21);
                RequestTask dao2 = (RequestTask) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) dao2.target, true, false, rawQueryMapper6, continuation);
            case 8:
                // Like kinds 2 and 10, this block is given the paging source itself, so the block
                // can reach the DAO through it.
                DbActionCallback callback = new DbActionCallback(26, this, query);
                RelationLoader couponReader = (RelationLoader) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) couponReader.buffer, true, false, callback, continuation);
            case 9:
                RawQueryReader callable = new RawQueryReader(query, 21);
                SpinGiftDao reader = (SpinGiftDao) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) reader.database, true, false, callable, continuation);
            case 10:
                ConnectionTask connectionTask = new ConnectionTask(17, this, query);
                PetsLoadingTask task = (PetsLoadingTask) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) task.database, true, false, connectionTask, continuation);
            case 11:
                RawQueryReader callable2 = new RawQueryReader(query, 22);
                CollarEffectSaveTask martialArtDao = (CollarEffectSaveTask) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) martialArtDao.effectEntity, true, false, callable2, continuation);
            // Any kind outside 0 to 11, including a negative one, lands here and expects a
            // TaskHolder.
            default:
                RawQueryReader callable3 = new RawQueryReader(query, 25);
                TaskHolder taskHolder = (TaskHolder) this.dao;
                return DBUtil.performSuspending((AppDatabase_Impl) taskHolder.holder, true, false, callable3, continuation);
        }
    }
}
