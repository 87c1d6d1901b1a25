/*
 * Packages two long arguments and an operation code as a Kotlin one-argument function. Given a
 * SQLiteConnection, it prepares one fixed SQL statement, binds the two longs to its parameters,
 * steps it and closes it. Range queries treat the pair as a half-open interval, with the lower
 * bound included and the upper bound excluded, and map each result row into a new entity collected
 * in an ArrayList. Deletes and most updates return the changed-row count from Room's connection
 * utility, while the chat message update returns null. Which statement runs depends only on
 * operation.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderShadowEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several database statements that take two long arguments,
 * selected by {@link #operation}.
 */
public final class DatabaseOperation implements Function1 {
   /**
    * Selects the statement in invoke: 0 through 10 each map to their own case, and any other
    * value, including negatives, runs the popups update in the default branch.
    */
   public final int operation;
   /**
    * Its meaning depends on the case: the inclusive lower bound of a range, the new value an
    * update writes (messageId, timeComplete or startTime), or the familyId of the membership
    * delete.
    */
   public final long firstArg;
   /**
    * Either the exclusive upper bound of a range, the key an update matches (id or remindId), or
    * the memberId of the membership delete.
    */
   public final long secondArg;

   /**
    * operation comes last here, although it is the first field. Swapping the two longs turns a
    * range into an empty one or points an update at the wrong row.
    */
   public DatabaseOperation(long firstArg, long secondArg, int operation) {
      this.operation = operation;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object o) {
      int operation = this.operation;
      long firstArg = this.firstArg;
      long secondArg = this.secondArg;
      // Every case closes its prepared statement in a finally block, so the statement is released
      // even when binding, stepping or row mapping throws.
      switch (operation) {
         case 0: {
            // Sets messageId to firstArg and status to the constant 0 on the row whose id equals
            // secondArg. Unlike the other writes, this case returns null, so callers get no
            // changed-row count.
            SQLiteStatement statement = ((SQLiteConnection)o)
                  .prepare("UPDATE P2PChatMessages SET messageId = ?, status = ? WHERE id = ?");
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, 0);
               statement.bindLong(3, secondArg);
               statement.step();
            } finally {
               statement.close();
            }
            return null;
         }
         case 1: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // Removes the membership row that matches familyId firstArg and memberId secondArg;
            // both must match for the row to be deleted.
            SQLiteStatement statement = connection.prepare("DELETE FROM FamilyMembers WHERE familyId =? AND memberId = ?");
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               statement.step();
               // The count is read while the statement is still open, before finally closes it. A
               // result of 0 means no row matched, for example when that member was already
               // removed.
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 2: {
            SQLiteStatement statement = ((SQLiteConnection)o)
                  .prepare("SELECT * FROM MoodDetail WHERE time >= ? AND time < ? ORDER BY id ASC");
            // Declared outside the try so it can be returned after finally has closed the
            // statement.
            ArrayList<MoodDetail> list;
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               // Column positions are looked up once by name before stepping; a missing column
               // throws here rather than partway through the rows.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
               int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
               int moodIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mood");
               int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
               int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
               list = new ArrayList<>();
               // step advances to the next row and returns false after the last one, so an empty
               // range yields an empty list rather than null.
               while (statement.step()) {
                  MoodDetail detail = new MoodDetail();
                  detail.setId(statement.getLong(idIndex));
                  // petId stays null for a SQL NULL instead of becoming 0, while id, time and mood
                  // are read with no null check.
                  boolean petIdNull = statement.isNull(petIdIndex);
                  String profileUrl = null;
                  detail.setPetId(petIdNull ? null : Long.valueOf(statement.getLong(petIdIndex)));
                  detail.setTime(statement.getLong(timeIndex));
                  // mood is narrowed from the stored long to an int.
                  detail.setMood((int)statement.getLong(moodIndex));
                  detail.setNickName(statement.isNull(nickNameIndex) ? null
                        : statement.getText(nickNameIndex));
                  // profileUrl starts as null and is replaced only when the column holds a value.
                  if (!statement.isNull(profileUrlIndex)) {
                     profileUrl = statement.getText(profileUrlIndex);
                  }
                  detail.setProfileUrl(profileUrl);
                  list.add(detail);
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 3: {
            SQLiteStatement statement = ((SQLiteConnection)o)
                  .prepare("SELECT * FROM NoteDetail WHERE date >= ? AND date < ? ORDER BY memoId ASC");
            ArrayList<NoteDetail> list;
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               // All seventeen column positions are resolved before the loop, so each row is
               // mapped by index only.
               int memoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoId");
               int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
               int brandIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brand");
               int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
               int placeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
               int flexText1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flexText1");
               int flexText2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flexText2");
               int memoTypeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoTypeName");
               int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
               int imagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
               int fileNamesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileNames");
               int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
               int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int memoTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoType");
               int brandIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
               int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
               int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
               int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
               list = new ArrayList<>();
               while (statement.step()) {
                  NoteDetail detail = new NoteDetail();
                  // memoId and date are nullable here, unlike the id and time columns in the mood
                  // query.
                  detail.setMemoId(statement.isNull(memoIdIndex) ? null
                        : Long.valueOf(statement.getLong(memoIdIndex)));
                  detail.setDate(statement.isNull(dateIndex) ? null
                        : Long.valueOf(statement.getLong(dateIndex)));
                  detail.setBrand(statement.isNull(brandIndex) ? null
                        : statement.getText(brandIndex));
                  Float duration;
                  // duration is read as a double and narrowed to float, so precision beyond float
                  // is lost; NULL stays null.
                  if (statement.isNull(durationIndex)) {
                     duration = null;
                  } else {
                     duration = (float)statement.getDouble(durationIndex);
                  }
                  detail.setDuration(duration);
                  detail.setPlace(statement.isNull(placeIndex) ? null
                        : statement.getText(placeIndex));
                  detail.setFlexText1(statement.isNull(flexText1Index) ? null
                        : statement.getText(flexText1Index));
                  detail.setFlexText2(statement.isNull(flexText2Index) ? null
                        : statement.getText(flexText2Index));
                  detail.setMemoTypeName(statement.isNull(memoTypeNameIndex) ? null
                        : statement.getText(memoTypeNameIndex));
                  detail.setNote(statement.isNull(noteIndex) ? null
                        : statement.getText(noteIndex));
                  // Both list columns are passed to JsonConverters.parseStringList as text, or as
                  // null when the column is NULL; what the entity receives for null or malformed
                  // text is up to that converter.
                  detail.setImages(JsonConverters.parseStringList(statement.isNull(imagesIndex)
                        ? null : statement.getText(imagesIndex)));
                  detail.setFileNames(JsonConverters.parseStringList(statement.isNull(fileNamesIndex)
                        ? null : statement.getText(fileNamesIndex)));
                  detail.setPetId(statement.isNull(petIdIndex) ? null
                        : Long.valueOf(statement.getLong(petIdIndex)));
                  // type is read with no null check, while memoType and brandId below keep NULL as
                  // a null Integer.
                  detail.setType((int)statement.getLong(typeIndex));
                  Integer memoType;
                  if (statement.isNull(memoTypeIndex)) {
                     memoType = null;
                  } else {
                     memoType = (int)statement.getLong(memoTypeIndex);
                  }
                  detail.setMemoType(memoType);
                  Integer brandId;
                  if (statement.isNull(brandIdIndex)) {
                     brandId = null;
                  } else {
                     brandId = (int)statement.getLong(brandIdIndex);
                  }
                  detail.setBrandId(brandId);
                  detail.setAddMemberId(statement.isNull(addMemberIdIndex) ? null
                        : Long.valueOf(statement.getLong(addMemberIdIndex)));
                  // nickName and profileUrl are assigned directly to the fields instead of through
                  // setters.
                  if (statement.isNull(nickNameIndex)) {
                     detail.nickName = null;
                  } else {
                     detail.nickName = statement.getText(nickNameIndex);
                  }
                  if (statement.isNull(profileUrlIndex)) {
                     detail.profileUrl = null;
                  } else {
                     detail.profileUrl = statement.getText(profileUrlIndex);
                  }
                  list.add(detail);
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 4: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // Deletes notes whose date lies in the half-open range and returns how many rows went.
            SQLiteStatement statement = connection.prepare("DELETE FROM Notes WHERE date >= ? AND date < ?");
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 5: {
            SQLiteStatement statement = ((SQLiteConnection)o)
                  .prepare("SELECT a.*, b.time AS timeStart FROM (SELECT * FROM ReminderDetail WHERE completed = 0) AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ? AND time < ?) AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
            ArrayList<ReminderDetail> list;
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
               int repeatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat");
               // timeStart exists only as the alias of b.time, so this lookup depends on the AS
               // timeStart in the query.
               int timeStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStart");
               int remindIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
               int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
               int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int timeNextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeNext");
               int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int timeCompleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeComplete");
               int completedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed");
               int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
               int enableShareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableShare");
               int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
               int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
               list = new ArrayList<>();
               // The mapping below fills every reminder field from its own column, with the joined
               // shadow time carried only in timeStart.
               while (statement.step()) {
                  ReminderDetail detail = new ReminderDetail();
                  detail.setContent(statement.isNull(contentIndex) ? null : statement.getText(contentIndex));
                  detail.setRepeat(statement.isNull(repeatIndex) ? null
                        : statement.getText(repeatIndex));
                  detail.setTimeStart(statement.isNull(timeStartIndex) ? null
                        : Long.valueOf(statement.getLong(timeStartIndex)));
                  detail.setRemindId(statement.isNull(remindIdIndex) ? null
                        : Long.valueOf(statement.getLong(remindIdIndex)));
                  detail.setPetId(statement.isNull(petIdIndex) ? null
                        : Long.valueOf(statement.getLong(petIdIndex)));
                  detail.setTitle(statement.isNull(titleIndex) ? null
                        : statement.getText(titleIndex));
                  detail.setTimeNext(statement.isNull(timeNextIndex) ? null
                        : Long.valueOf(statement.getLong(timeNextIndex)));
                  // type is read with no null check; the surrounding ids and timestamps keep NULL
                  // as null.
                  detail.setType((int)statement.getLong(typeIndex));
                  detail.setTimeComplete(statement.isNull(timeCompleteIndex) ? null
                        : Long.valueOf(statement.getLong(timeCompleteIndex)));
                  // completed is true for any nonzero value, so 1 gives true and 0 gives false.
                  detail.setCompleted((int)statement.getLong(completedIndex) != 0);
                  detail.setAddMemberId(statement.isNull(addMemberIdIndex) ? null
                        : Long.valueOf(statement.getLong(addMemberIdIndex)));
                  Integer enableShare;
                  if (statement.isNull(enableShareIndex)) {
                     enableShare = null;
                  } else {
                     enableShare = (int)statement.getLong(enableShareIndex);
                  }
                  // enableShare keeps three states: NULL stays null, 0 becomes false, and any
                  // other number, such as 2, becomes true.
                  detail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                  if (statement.isNull(nickNameIndex)) {
                     detail.nickName = null;
                  } else {
                     detail.nickName = statement.getText(nickNameIndex);
                  }
                  if (statement.isNull(profileUrlIndex)) {
                     detail.profileUrl = null;
                  } else {
                     detail.profileUrl = statement.getText(profileUrlIndex);
                  }
                  list.add(detail);
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 6: {
            SQLiteStatement statement = ((SQLiteConnection)o)
                  .prepare("SELECT a.*, b.time AS timeStart FROM ReminderDetail AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ? AND time < ?) AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
            ArrayList<ReminderDetail> list;
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
               int repeatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeat");
               int timeStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStart");
               int remindIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
               int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
               int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int timeNextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeNext");
               int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
               int timeCompleteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeComplete");
               int completedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completed");
               int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
               int enableShareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableShare");
               int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
               int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
               list = new ArrayList<>();
               while (statement.step()) {
                  ReminderDetail detail = new ReminderDetail();
                  detail.setContent(statement.isNull(contentIndex) ? null : statement.getText(contentIndex));
                  detail.setRepeat(statement.isNull(repeatIndex) ? null
                        : statement.getText(repeatIndex));
                  detail.setTimeStart(statement.isNull(timeStartIndex) ? null
                        : Long.valueOf(statement.getLong(timeStartIndex)));
                  detail.setRemindId(statement.isNull(remindIdIndex) ? null
                        : Long.valueOf(statement.getLong(remindIdIndex)));
                  detail.setPetId(statement.isNull(petIdIndex) ? null
                        : Long.valueOf(statement.getLong(petIdIndex)));
                  detail.setTitle(statement.isNull(titleIndex) ? null
                        : statement.getText(titleIndex));
                  detail.setTimeNext(statement.isNull(timeNextIndex) ? null
                        : Long.valueOf(statement.getLong(timeNextIndex)));
                  detail.setType((int)statement.getLong(typeIndex));
                  detail.setTimeComplete(statement.isNull(timeCompleteIndex) ? null
                        : Long.valueOf(statement.getLong(timeCompleteIndex)));
                  detail.setCompleted((int)statement.getLong(completedIndex) != 0);
                  detail.setAddMemberId(statement.isNull(addMemberIdIndex) ? null
                        : Long.valueOf(statement.getLong(addMemberIdIndex)));
                  Integer enableShare;
                  if (statement.isNull(enableShareIndex)) {
                     enableShare = null;
                  } else {
                     enableShare = (int)statement.getLong(enableShareIndex);
                  }
                  detail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
                  if (statement.isNull(nickNameIndex)) {
                     detail.nickName = null;
                  } else {
                     detail.nickName = statement.getText(nickNameIndex);
                  }
                  if (statement.isNull(profileUrlIndex)) {
                     detail.profileUrl = null;
                  } else {
                     detail.profileUrl = statement.getText(profileUrlIndex);
                  }
                  list.add(detail);
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 7: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // Deletes reminders whose timeNext lies in the half-open range and returns the
            // changed-row count.
            SQLiteStatement statement = connection.prepare("DELETE FROM Reminders WHERE timeNext >= ? AND timeNext < ?");
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 8: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // The subquery reads Reminders, so if case 7 runs first on the same range the matching
            // reminders are already gone and this deletes nothing. Run this case before case 7 to
            // clear both tables for one range.
            SQLiteStatement statement = connection.prepare("DELETE FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM Reminders WHERE timeNext >= ? AND timeNext < ?)");
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 9: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // Marks the reminder whose remindId is secondArg as completed and stores firstArg as
            // its timeComplete. The returned count is 0 when no reminder has that id.
            SQLiteStatement statement = connection.prepare("UPDATE Reminders SET completed = 1, timeComplete =? WHERE remindId = ?");
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               statement.step();
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
         case 10: {
            SQLiteStatement statement = ((SQLiteConnection)o)
                  .prepare("SELECT * FROM RemindersShadow WHERE time >= ? AND time < ? ORDER BY time ASC");
            ArrayList<ReminderShadowEntity> list;
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int remindIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remindId");
               int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
               list = new ArrayList<>();
               while (statement.step()) {
                  ReminderShadowEntity entity = new ReminderShadowEntity();
                  // id may be NULL and then stays null, but remindId and time are read with no
                  // null check.
                  entity.setId(statement.isNull(idIndex) ? null
                        : Long.valueOf(statement.getLong(idIndex)));
                  entity.setRemindId(statement.getLong(remindIdIndex));
                  entity.setTime(statement.getLong(timeIndex));
                  list.add(entity);
               }
            } finally {
               statement.close();
            }
            return list;
         }
         default: {
            SQLiteConnection connection = (SQLiteConnection)o;
            // Sets startTime to firstArg on the popups row whose id is secondArg. It is reached
            // for code 11 and for any other code that no case matches.
            SQLiteStatement statement = connection.prepare("UPDATE popups SET startTime =? WHERE id =?");
            try {
               statement.bindLong(1, firstArg);
               statement.bindLong(2, secondArg);
               statement.step();
               // Returns 0 when no popup has that id, so a caller can tell a missed update from a
               // successful one.
               return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
         }
      }
   }
}
