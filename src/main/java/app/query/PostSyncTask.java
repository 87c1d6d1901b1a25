/*
 * Runs one of three jobs chosen by mode, with each shared field holding a different type per mode.
 * Mode 0 inserts a list of posts and, when flag is set, first reconciles their sort values against
 * posts stored for a pet. Other non-1 modes optionally delete notes by type and pet ids, then
 * always insert the given notes. Every database step calls Room's DBUtil.performBlocking, which
 * blocks the thread that calls run until the step finishes.
 */
package app.query;

import app.util.DatabaseQuery;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.db.query.BatchEntityTask;
import app.db.query.ConnectionQuery;
import app.db.query.ConnectionTask;
import app.db.query.DaoHolder;
import app.db.query.DbActionCallback;
import app.db.query.DatabaseTask;
import app.db.query.InsertTask;
import app.db.query.ListInsertDao;
import app.db.query.PostRelationLoader;
import app.db.query.SqlActionRunner;
import app.db.query.TypeAndIdsStatement;

/**
 * Runnable with three modes. Mode 0 syncs posts for a pet, mode 1 ends a shared-element
 * transition through FragmentTransition, and any other value replaces stored notes. The fields are
 * shared, so their types depend on mode.
 */
public final class PostSyncTask implements Runnable {
    public final int mode;
    /**
     * Holds the outgoing Operation in mode 1, a Long pet id in mode 0, and an Integer note type
     * otherwise.
     */
    public final Object oldValue;
    /**
     * Holds the incoming Operation in mode 1, a second Long pet id in mode 0, and an ArrayList of
     * pet ids otherwise.
     */
    public final Object newValue;
    /**
     * In mode 1 it is passed straight through to FragmentTransition; in mode 0 it enables
     * reconciliation; otherwise it enables deletion.
     */
    public final boolean flag;
    /**
     * Holds an ArrayMap in mode 1, PostEntity items in mode 0, and the notes to insert otherwise.
     */
    public final Object list;

    public PostSyncTask(SpecialEffectsController.Operation oldValue, SpecialEffectsController.Operation newValue, boolean flag, ArrayMap list) {
        this.mode = 1;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.flag = flag;
        this.list = list;
    }

    /**
     * value becomes mode. Outside mode 0, the Number parameter carries the Integer note type and
     * the Serializable parameter carries the pet-id ArrayList.
     */
    public PostSyncTask(boolean flag, Number petId, Serializable type, List entities, int value) {
        this.mode = value;
        this.flag = flag;
        this.oldValue = petId;
        this.newValue = type;
        this.list = entities;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                List<PostEntity> list;
                list = (List<PostEntity>) this.list;
                // When flag is false, mode 0 skips straight to the final insert of list.
                if (flag) {
                    Long oldPetId = (Long) oldValue;
                    Long newPetId = (Long) newValue;
                    // With no pet id at all, SqlActionRunner(10) runs as a write, and the reorder
                    // step below is skipped because filtered is never set.
                    if (oldPetId == null && newPetId == null) {
                        PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                        SqlActionRunner writeTask = new SqlActionRunner(10);
                        DBUtil.performBlocking(dao.database, false, true, writeTask);
                    } else {
                        List filtered;
                        if (oldPetId != null) {
                            PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                            dao.getClass();
                            ConnectionQuery connectionQuery = new ConnectionQuery(5, oldPetId);
                            // The arguments (true, false) make this a read-only query outside a
                            // transaction. The other branch reads inside one.
                            filtered = (List) DBUtil.performBlocking(dao.database, true, false, connectionQuery);
                        } else {
                            PostPetTagsEntity oldPet;
                            PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                            dao.getClass();
                            ConnectionTask connectionTask = new ConnectionTask(2, dao, newPetId);
                            filtered = (List) DBUtil.performBlocking(dao.database, true, true, connectionTask);

                            // Take this pet's tag from the first stored post
                            oldPet = null;
                            // The tag stays null if nothing is stored or the first post has no tag
                            // for newPetId. New tag rows then carry only postId and petId.
                            if (!filtered.isEmpty()) {
                                PostDetail postDetail = (PostDetail) filtered.get(0);
                                ArrayList<? extends PostPetTagsEntity> petTags = postDetail.getPetTagsCopy();
                                if (!petTags.isEmpty()) {
                                    for (PostPetTagsEntity tag : petTags) {
                                        if (tag.getPetId() == newPetId.longValue()) {
                                            oldPet = tag;
                                            break;
                                        }
                                    }
                                }
                            }
                            ArrayList newList = new ArrayList(list.size());
                            for (PostEntity postEntity2 : list) {
                                PostPetTagsEntity postPetTagsEntity = new PostPetTagsEntity();
                                postPetTagsEntity.setPostId(postEntity2.getPostId());
                                postPetTagsEntity.setPetId(newPetId);
                                if (oldPet != null) {
                                    postPetTagsEntity.setNickName(oldPet.getNickName());
                                    postPetTagsEntity.setBreedName(oldPet.getBreedName());
                                    postPetTagsEntity.setProfileUrl(oldPet.getProfileUrl());
                                    postPetTagsEntity.setSex(oldPet.getSex());
                                    postPetTagsEntity.setSort(oldPet.getSort());
                                }
                                newList.add(postPetTagsEntity);
                            }
                            // This requires a non-empty list; an empty one throws
                            // IndexOutOfBoundsException here.
                            long postId = list.get(0).getPostId();
                            PostRelationLoader dao2 = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                            // Passes the first incoming post's id to the DAO, then the freshly
                            // built tag rows, one per incoming post.
                            dao2.updateLikeAndCommentCount(postId);
                            ((PostRelationLoader) AppDatabase.getInstance().getDaoB()).deletePosts(newList);
                        }
                        // Reorder phase: matching posts take over the stored sort value, the rest are stored apart
                        if (filtered != null) {
                            int i;
                            // Example: stored [A sort 5] and incoming [A, X, Y]. A matches at
                            // position 0, so it takes sort 5; X then gets 6 and Y gets 7. Stored
                            // posts that differ at the same position are collected instead.
                            ArrayList insertList = new ArrayList(filtered.size());
                            int currentSort = 0;
                            int j = 0;
                            int filteredSize = filtered.size();
                            for (; j < filteredSize; j++) {
                                PostEntity newItem = (PostEntity) filtered.get(j);
                                if (list.size() > j) {
                                    PostEntity existingItem = list.get(j);
                                    // The comparison is by position only. A post found at another
                                    // index counts as a mismatch, and the incoming post at that
                                    // index keeps its own sort.
                                    if (newItem.getPostId().equals(existingItem.getPostId())) {
                                        currentSort = newItem.getSort();
                                        existingItem.setSort(currentSort);
                                    } else {
                                        insertList.add(newItem);
                                    }
                                } else {
                                    insertList.add(newItem);
                                }
                            }
                            // Only incoming posts beyond the stored list's length are renumbered
                            // after the last matched sort. If none matched, currentSort starts at
                            // 0, so they get 1, 2 and so on.
                            int remainingSize = list.size();
                            for (i = j; i < remainingSize; i++) {
                                PostEntity remainingItem = list.get(i);
                                currentSort++;
                                remainingItem.setSort(currentSort);
                            }
                            PostRelationLoader dao3 = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                            dao3.getClass();
                            // Writes the collected stored posts in one transaction before the
                            // incoming list is inserted.
                            BatchEntityTask batchTask = new BatchEntityTask(dao3, insertList, 2);
                            DBUtil.performBlocking(dao3.database, false, true, batchTask);
                        }
                    }
                }
                PostRelationLoader dao4 = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                dao4.getClass();
                // Reached for every mode-0 run, whatever flag is, and inserts the list with its
                // sort values as adjusted above.
                ListInsertDao insertDao = new ListInsertDao(dao4, list, 0);
                DBUtil.performBlocking(dao4.database, false, true, insertDao);
                break;
            }
            case 1: {
                // Passes both operations' fragments, flag and the ArrayMap, with false as the last
                // argument. Returning here skips the notes insert at the end.
                FragmentTransition.callSharedElementStartEnd(((SpecialEffectsController.Operation) oldValue).getFragment(),
                        ((SpecialEffectsController.Operation) newValue).getFragment(), flag, (ArrayMap) list, false);
                return;
            }
            default: {
                if (!flag) {
                    break;
                }
                ArrayList petIds = (ArrayList) newValue;
                Integer type = (Integer) oldValue;
                // A type counts only when non-null and non-zero, and the pet ids only when
                // non-empty. The four combinations pick the four delete paths below.
                if (type != null && type != 0) {
                    if (petIds != null && petIds.size() != 0) {
                        DaoHolder dao = AppDatabase.getInstance().getDaoU2();
                        int typeValue = type;

                        dao.getClass();
                        StringBuilder sql = new StringBuilder();
                        sql.append("DELETE FROM Notes WHERE type = ? AND petId IN (");
                        // Example: type 2 with pet ids [7, 9] gives "DELETE FROM Notes WHERE type
                        // = ? AND petId IN (?,?)". TypeAndIdsStatement receives both values to
                        // bind.
                        StringUtil.appendPlaceholders(sql, petIds.size());
                        sql.append(")");
                        String sqlStr = sql.toString();
                        TypeAndIdsStatement actionCallback = new TypeAndIdsStatement(sqlStr, typeValue, petIds, 2);
                        DBUtil.performBlocking((AppDatabase_Impl) dao.database, false, true, actionCallback);
                    } else {
                        DaoHolder dao2 = AppDatabase.getInstance().getDaoU2();
                        int typeValue = type;
                        dao2.getClass();
                        // With a type but no pet ids, DatabaseQuery is built from the type alone.
                        DatabaseQuery dbQuery = new DatabaseQuery(typeValue, 9);
                        DBUtil.performBlocking((AppDatabase_Impl) dao2.database, false, true, dbQuery);
                    }
                } else if (petIds != null && petIds.size() != 0) {
                    DaoHolder dao3 = AppDatabase.getInstance().getDaoU2();
                    dao3.getClass();
                    StringBuilder sql = androidx.concurrent.futures.StringAndMathUtils.newBuilder("DELETE FROM Notes WHERE petId IN (");
                    // The placeholder count always equals the number of ids; three ids give
                    // "(?,?,?)".
                    StringUtil.appendPlaceholders(sql, petIds.size());
                    sql.append(")");
                    String sqlStr = sql.toString();
                    DbActionCallback actionCallback2 = new DbActionCallback(20, sqlStr, petIds);
                    DBUtil.performBlocking((AppDatabase_Impl) dao3.database, false, true, actionCallback2);
                } else {
                    DaoHolder dao4 = AppDatabase.getInstance().getDaoU2();
                    dao4.getClass();
                    // With neither a type nor pet ids, DatabaseTask(5) runs as a write inside a
                    // transaction.
                    DatabaseTask insertTask = new DatabaseTask(5);
                    DBUtil.performBlocking((AppDatabase_Impl) dao4.database, false, true, insertTask);
                }
                break;
            }
        }

        // The default mode always stores the given notes, whether or not old ones were deleted
        if (mode != 0 && mode != 1) {
            DaoHolder dao5 = AppDatabase.getInstance().getDaoU2();
            dao5.getClass();
            // The same list field that mode 0 treats as posts is inserted here as notes through
            // InsertTask.
            InsertTask insertTask = new InsertTask(dao5, (List) list, 2);
            DBUtil.performBlocking((AppDatabase_Impl) dao5.database, false, true, insertTask);
        }
    }
}
