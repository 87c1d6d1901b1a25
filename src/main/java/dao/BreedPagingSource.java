package dao;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import app.db.insert.RawQueryMapper;
import app.db.query.PhotoFileTask;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * Paging source over a raw query of the Breeds table, read through the breed DAO's database.
 * Kind 0 serves the plain list of one pet type, kind 1 the keyword search.
 */
public final class BreedPagingSource extends LimitOffsetPagingSource {
    public final PhotoFileTask breedDao;
    public final int kind;

    public BreedPagingSource(PhotoFileTask breedDao, RoomRawQuery query, AppDatabase_Impl database, String[] tableNames, int kind) {
        super(query, database, tableNames);
        this.breedDao = breedDao;
        this.kind = kind;
    }

    @Override
    public final Object convertRows(RoomRawQuery query, int itemCount, Continuation continuation) {
        // RawQueryMapper kinds 2 and 3 both read BreedEntity rows.
        RawQueryMapper mapper = new RawQueryMapper(query, kind == 1 ? 3 : 2);
        return DBUtil.performSuspending(breedDao.database, true, false, mapper, continuation);
    }
}
