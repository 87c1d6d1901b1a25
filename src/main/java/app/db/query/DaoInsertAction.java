/*
 * Wraps a DAO reference, a list of items and an operation code as a Kotlin one-argument function.
 * When it is invoked with a SQLiteConnection, it hands the whole list to exactly one of the DAO's
 * insert adapters and returns null.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Inserts a list of entities through one of the DAO's insert adapters,
 * selected by {@link #operation}.
 */
public final class DaoInsertAction implements Function1 {
   /**
    * Codes 0 through 8 each pick a different adapter. For example, 0 selects sixthInsertAdapter
    * and 7 selects firstInsertAdapter. Every other value, including negatives, falls to
    * seventhInsertAdapter in the default branch.
    */
   public final int operation;
   public final QueryFactories dao;
   /**
    * The same list is passed unchanged to whichever adapter runs, so its element type must match
    * the entity that adapter inserts.
    */
   public final List items;

   public DaoInsertAction(QueryFactories dao, List items, int operation) {
      this.operation = operation;
      this.dao = dao;
      this.items = items;
   }

   @Override
   public final Object invoke(Object o) {
      int operation = this.operation;
      // A non-null argument of any other type throws ClassCastException here, before any adapter
      // is called.
      SQLiteConnection connection = (SQLiteConnection)o;
      switch (operation) {
         case 0:
            dao.sixthInsertAdapter.insert(connection, items);
            return null;
         case 1:
            dao.ninthInsertAdapter.insert(connection, items);
            return null;
         case 2:
            dao.fifthInsertAdapter.insert(connection, items);
            return null;
         case 3:
            dao.thirdInsertAdapter.insert(connection, items);
            return null;
         case 4:
            dao.eighthInsertAdapter.insert(connection, items);
            return null;
         case 5:
            dao.fourthInsertAdapter.insert(connection, items);
            return null;
         case 6:
            dao.secondInsertAdapter.insert(connection, items);
            return null;
         case 7:
            dao.firstInsertAdapter.insert(connection, items);
            return null;
         case 8:
            dao.tenthInsertAdapter.insert(connection, items);
            return null;
         default:
            dao.seventhInsertAdapter.insert(connection, items);
            return null;
      }
   }
}
