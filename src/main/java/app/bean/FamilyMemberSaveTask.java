/*
 * Replaces the stored rows of one table with a given list, where an integer kind picks the table.
 * Each branch of run gets a DAO from the AppDatabase singleton and runs a first action on that
 * DAO's database. It then gets the DAO again and runs an insert action built from the same item
 * list. Both steps go through Room's DBUtil.performBlocking with flags false and true, which ask
 * for a writable connection inside a transaction. The calling thread blocks until each step
 * returns.
 */
package app.bean;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyMemberEntity;

import java.util.List;

import app.db.query.CollarEffectSaveTask;
import app.db.query.ConnectionTask;
import app.db.query.DaoInsertAction;
import app.db.query.DatabaseTask;
import app.db.query.DbActionCallback;
import app.db.query.EntityInsertTask;
import app.db.query.ImageFileCreator;
import app.db.query.ImageTransformer;
import app.db.query.InsertListTask;
import app.db.query.ListInsertDao;
import app.db.query.PetQueryHolder;
import app.db.query.PetsLoadingTask;
import app.db.query.PostRelationLoader;
import app.db.query.QueryFactories;
import app.db.query.SqlActionRunner;
import app.db.ops.DbStatementAction;

/**
 * All inputs arrive through the two final fields set by the constructor, because Runnable.run
 * takes no arguments.
 */
public final class FamilyMemberSaveTask implements Runnable {

    /**
     * Picks the branch in run. Each value from 0 to 12 maps to a fixed DAO and fixed action codes,
     * and any other value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * A raw list handed unchanged to the insert action of the chosen branch, so its element type
     * must suit that branch. Branch 2 also reads its first element as a FamilyMemberEntity.
     */
    public final List items;

    @Override
    public final void run() {
        // Each kind clears its table first and then stores the new items.
        switch (kind) {
            // The DAO from getDaoB is cast to PostRelationLoader to reach its database field. The
            // first step's Integer result is unboxed and then dropped.
            case 0:
                PostRelationLoader postDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                // The first action is built from a code alone, with no id or items, so what it
                // does does not depend on the contents of items.
                SqlActionRunner clearRunner = new SqlActionRunner(13);
                ((Integer) DBUtil.performBlocking(postDao.database, false, true, clearRunner)).intValue();
                postDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                // The insert is built only after the first call has returned, so the new items are
                // written after that step finishes. Running the two steps the other way round
                // would let the first step act on the rows just written.
                ListInsertDao listInsert = new ListInsertDao(postDao, items, 2);
                DBUtil.performBlocking(postDao.database, false, true, listInsert);
                break;
            case 1:
                PetsLoadingTask petsDao = AppDatabase.getInstance().getDaoE();
                clearRunner = new SqlActionRunner(15);
                // This is the only branch whose first result is not cast to Integer.
                DBUtil.performBlocking(petsDao.database, false, true, clearRunner);
                petsDao = AppDatabase.getInstance().getDaoE();
                ConnectionTask connectionTask = new ConnectionTask(14, petsDao, items);
                DBUtil.performBlocking(petsDao.database, false, true, connectionTask);
                break;
            case 2:
                // Kinds 2 to 5 take the database from a differently named DAO field (target,
                // source, effectEntity, view) and cast it to AppDatabase_Impl before handing it to
                // performBlocking.
                ImageTransformer imageDao = AppDatabase.getInstance().getDaoCc();
                List list = items;
                // This is the only branch whose first step depends on the data. An empty items
                // list throws IndexOutOfBoundsException before anything runs. Only element 0's
                // family id is used, so items are expected to share one family: items from
                // families 7 and 9 would run this step for family 7 alone.
                long familyId = ((FamilyMemberEntity) list.get(0)).getFamilyId();
                androidx.room.support.SingleIdStatement familyQuery = new androidx.room.support.SingleIdStatement(familyId, 21);
                ((Integer) DBUtil.performBlocking((AppDatabase_Impl) imageDao.target, false, true, familyQuery)).intValue();
                imageDao = AppDatabase.getInstance().getDaoCc();
                DbActionCallback imageCallback = new DbActionCallback(10, imageDao, list);
                DBUtil.performBlocking((AppDatabase_Impl) imageDao.target, false, true, imageCallback);
                break;
            case 3:
                PetQueryHolder holder = AppDatabase.getInstance().getDaoB2();
                DatabaseTask dbTask = new DatabaseTask(15);
                ((Integer) DBUtil.performBlocking((AppDatabase_Impl) holder.source, false, true, dbTask)).intValue();
                holder = AppDatabase.getInstance().getDaoB2();
                EntityInsertTask entityInsert = new EntityInsertTask(holder, items, 0);
                DBUtil.performBlocking((AppDatabase_Impl) holder.source, false, true, entityInsert);
                break;
            case 4:
                CollarEffectSaveTask effectDao = AppDatabase.getInstance().getDaoF();
                clearRunner = new SqlActionRunner(20);
                ((Integer) DBUtil.performBlocking((AppDatabase_Impl) effectDao.effectEntity, false, true, clearRunner)).intValue();
                effectDao = AppDatabase.getInstance().getDaoF();
                InsertListTask listTask = new InsertListTask(effectDao, items, 1);
                DBUtil.performBlocking((AppDatabase_Impl) effectDao.effectEntity, false, true, listTask);
                break;
            case 5:
                ImageFileCreator fileDao = AppDatabase.getInstance().getDaoG2();
                DbStatementAction statement = new DbStatementAction(27);
                ((Integer) DBUtil.performBlocking((AppDatabase_Impl) fileDao.view, false, true, statement)).intValue();
                fileDao = AppDatabase.getInstance().getDaoG2();
                DbActionCallback fileCallback = new DbActionCallback(14, fileDao, items);
                DBUtil.performBlocking((AppDatabase_Impl) fileDao.view, false, true, fileCallback);
                break;
            case 6:
                // Kinds 6 to 12 and the default all use the DAO from getDaoI2. They differ only in
                // the first action and in the selector given to DaoInsertAction. For example, kind
                // 7 pairs SqlActionRunner(0) with selector 5, while kind 8 pairs
                // SqlActionRunner(1) with selector 8.
                QueryFactories queries = AppDatabase.getInstance().getDaoI2();
                dbTask = new DatabaseTask(25);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, dbTask)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                DaoInsertAction daoInsert = new DaoInsertAction(queries, items, 3);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
                break;
            case 7:
                queries = AppDatabase.getInstance().getDaoI2();
                clearRunner = new SqlActionRunner(0);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, clearRunner)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                daoInsert = new DaoInsertAction(queries, items, 5);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
                break;
            case 8:
                queries = AppDatabase.getInstance().getDaoI2();
                clearRunner = new SqlActionRunner(1);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, clearRunner)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                daoInsert = new DaoInsertAction(queries, items, 8);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
                break;
            case 9:
                queries = AppDatabase.getInstance().getDaoI2();
                dbTask = new DatabaseTask(23);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, dbTask)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                daoInsert = new DaoInsertAction(queries, items, 0);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
                break;
            case 10:
                queries = AppDatabase.getInstance().getDaoI2();
                dbTask = new DatabaseTask(27);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, dbTask)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                daoInsert = new DaoInsertAction(queries, items, 2);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
                break;
            case 11:
                queries = AppDatabase.getInstance().getDaoI2();
                clearRunner = new SqlActionRunner(5);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, clearRunner)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                daoInsert = new DaoInsertAction(queries, items, 9);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
                break;
            case 12:
                queries = AppDatabase.getInstance().getDaoI2();
                clearRunner = new SqlActionRunner(4);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, clearRunner)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                daoInsert = new DaoInsertAction(queries, items, 1);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
                break;
            // Any kind outside 0 to 12 lands here and runs DatabaseTask(24) with insert selector
            // 4, rather than throwing.
            default:
                queries = AppDatabase.getInstance().getDaoI2();
                dbTask = new DatabaseTask(24);
                ((Integer) DBUtil.performBlocking(queries.database, false, true, dbTask)).intValue();
                queries = AppDatabase.getInstance().getDaoI2();
                daoInsert = new DaoInsertAction(queries, items, 4);
                DBUtil.performBlocking(queries.database, false, true, daoInsert);
        }
    }

    /**
     * Stores the list reference as given, without copying, so any change made to the list before
     * run executes is seen by the insert.
     */
    public FamilyMemberSaveTask(List list, int i) {
        kind = i;
        items = list;
    }
}
