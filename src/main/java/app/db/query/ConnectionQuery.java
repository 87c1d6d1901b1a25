/*
 * Maps an integer selector and a nullable Long key to one SQL statement run on a Room
 * SQLiteConnection, and returns the result as an Object. invoke is the single entry point: it
 * casts its argument to SQLiteConnection and dispatches to a static helper. Each helper prepares
 * its statement, binds the key through bindKey as parameter 1, runs it and closes the statement in
 * a finally block. Delete and update helpers return the changed-row count read from the
 * connection. Select helpers map columns to ReminderDetail, PetDetail or a list of PostEntity, and
 * the two reminder queries share readReminder for the row mapping.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderDetail;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several single-key queries on a connection; which one is chosen by {@code caseIndex}.
 */
public final class ConnectionQuery implements Function1 {

   /**
    * Selector read by invoke: 0 to 6 each pick a specific query, and any other value, negative
    * ones included, falls through to the nearest-open-reminder lookup.
    */
   public final int caseIndex;
   /**
    * Value bound to the single placeholder of whichever statement runs; it may be null, in which
    * case SQL NULL is bound.
    */
   public final Long key;

   /**
    * Stores both values as given with no range check, so an out-of-range caseIndex only shows up
    * later, as the default query.
    */
   public ConnectionQuery(int caseIndex, Long key) {
      this.caseIndex = caseIndex;
      this.key = key;
   }

   /**
    * Called with the connection as its sole argument; an argument of another type fails with
    * ClassCastException at the cast in the chosen branch. The result is a changed-row count for
    * cases 0, 1, 2 and 4, a PetDetail or null for case 3, a list for case 5, and a ReminderDetail
    * or null for case 6 and the default.
    */
   @Override
   public final Object invoke(Object connection) {
      switch (this.caseIndex) {
         case 0:
            return deleteFeedback(this.key, (SQLiteConnection) connection);
         case 1:
            return deleteMoments(this.key, (SQLiteConnection) connection);
         case 2:
            return deleteNote(this.key, (SQLiteConnection) connection);
         case 3:
            return loadPetDetail(this.key, (SQLiteConnection) connection);
         case 4:
            return resetPetStatus(this.key, (SQLiteConnection) connection);
         case 5:
            return loadPostsByMember(this.key, (SQLiteConnection) connection);
         case 6:
            return loadReminder(this.key, (SQLiteConnection) connection);
         // Reached for caseIndex 7 and for every other unmatched value, such as 8 or -1.
         default:
            return loadNearestOpenReminder(this.key, (SQLiteConnection) connection);
      }
   }

   /**
    * Binds parameter index 1, the only placeholder in every statement here. A null key becomes SQL
    * NULL, and a comparison such as petId = NULL is never true in SQL, so a null key matches no
    * rows: selects then return null or an empty list, and writes change nothing.
    */
   private static void bindKey(SQLiteStatement statement, Long key) {
      if (key == null) {
         statement.bindNull(1);
      } else {
         // The null case is handled above, so unboxing the key for bindLong cannot fail here.
         statement.bindLong(1, key);
      }
   }

   /**
    * Looks up a reminder by its remindId and returns the first matching row, mapped by
    * readReminder, or null when no row matches.
    */
   private static Object loadReminder(Long key, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT * FROM ReminderDetail WHERE remindId =?");
      try {
         bindKey(statement, key);
         // readReminder steps the statement itself, so it must run after the bind and before the
         // close.
         return readReminder(statement);
      } finally {
         // Closing in finally releases the statement even when binding, column lookup or reading
         // throws.
         statement.close();
      }
   }

   /**
    * Picks the one incomplete reminder for a pet whose timeNext is closest to the current time,
    * whether before or after it.
    */
   private static Object loadNearestOpenReminder(Long key, SQLiteConnection connection) {
      // strftime('%s', 'now') gives the current Unix time in seconds, and multiplying by 1000 puts
      // it on the millisecond scale that timeNext is compared against. Example: now is 1,000 s, so
      // 1,000,000 ms; candidates at 999,000 and 1,002,000 give distances 1,000 and 2,000, so the
      // earlier one, already passed, wins. A NULL timeNext gives a NULL distance, which SQLite
      // orders before all numbers in ascending order.
      SQLiteStatement statement = connection.prepare(
         "SELECT * FROM ReminderDetail WHERE completed = 0 AND petId =? ORDER BY ABS(timeNext - strftime('%s', 'now') * 1000) ASC LIMIT 1");
      try {
         bindKey(statement, key);
         return readReminder(statement);
      } finally {
         statement.close();
      }
   }

   // Reads the first row of a ReminderDetail query, or null when there is none.
   private static ReminderDetail readReminder(SQLiteStatement statement) {
      // Column indexes are resolved by name once, before stepping, so the mapping does not depend
      // on the column order of SELECT *. A missing column throws here rather than yielding a wrong
      // value.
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
      // detail is assigned on both branches below, either a new object or null, before it is
      // returned.
      ReminderDetail detail;
      // Only one step is taken, so at most the first row is read even if several rows match; when
      // there is no row, detail is null.
      if (statement.step()) {
         detail = new ReminderDetail();
         // Each nullable column is checked with isNull before it is read, so SQL NULL maps to a
         // Java null rather than to 0 or empty text.
         detail.setContent(statement.isNull(contentIndex) ? null : statement.getText(contentIndex));
         detail.setRepeat(statement.isNull(repeatIndex) ? null : statement.getText(repeatIndex));
         detail.setTimeStart(statement.isNull(timeStartIndex) ? null
               : Long.valueOf(statement.getLong(timeStartIndex)));
         detail.setRemindId(statement.isNull(remindIdIndex) ? null
               : Long.valueOf(statement.getLong(remindIdIndex)));
         detail.setPetId(statement.isNull(petIdIndex) ? null
               : Long.valueOf(statement.getLong(petIdIndex)));
         detail.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
         detail.setTimeNext(statement.isNull(timeNextIndex) ? null
               : Long.valueOf(statement.getLong(timeNextIndex)));
         // type is read with no isNull check and stored as a plain int.
         detail.setType((int) statement.getLong(typeIndex));
         detail.setTimeComplete(statement.isNull(timeCompleteIndex) ? null
               : Long.valueOf(statement.getLong(timeCompleteIndex)));
         // Any nonzero stored value maps to true: 1 and 2 both give true, and 0 gives false.
         detail.setCompleted((int) statement.getLong(completedIndex) != 0);
         detail.setAddMemberId(statement.isNull(addMemberIdIndex) ? null
               : Long.valueOf(statement.getLong(addMemberIdIndex)));
         // enableShare keeps three states: NULL stays null, 0 becomes false and any other value
         // becomes true.
         Integer enableShare;
         if (statement.isNull(enableShareIndex)) {
            enableShare = null;
         } else {
            enableShare = (int) statement.getLong(enableShareIndex);
         }
         detail.setEnableShare(enableShare == null ? null : Boolean.valueOf(enableShare.intValue() != 0));
         // nickName and profileUrl are assigned directly as fields instead of through setters.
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
      } else {
         detail = null;
      }
      return detail;
   }

   /**
    * Returns every post by one member, ordered by sort ascending and, within equal sort values, by
    * postId descending.
    */
   private static ArrayList<PostEntity> loadPostsByMember(Long key, SQLiteConnection connection) {
      // Example ordering: rows (sort 0, postId 5), (sort 0, postId 9) and (sort 1, postId 3) come
      // back as postIds 9, 5, 3.
      SQLiteStatement statement = connection.prepare("SELECT * FROM Posts WHERE memberId = ? ORDER BY sort ASC, postId DESC");
      ArrayList<PostEntity> list;
      try {
         bindKey(statement, key);

         // Indexes are resolved inside the try, so the statement is still closed if a column is
         // missing.
         int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
         int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int memberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
         int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
         int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
         int likedCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likedCount");
         int likedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liked");
         int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
         int imageWidthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageWidth");
         int imageHeightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageHeight");
         int commentCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentCount");
         int timePostIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timePost");
         int avatarFrameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
         int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
         int levelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
         int levelIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
         int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
         int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
         int enableKolIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
         int vipLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
         int activityIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activityIds");
         int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
         int imageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageCount");
         int statusFollowedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusFollowed");

         // The list is created only after all column lookups succeed. When no row matches, the
         // method returns this empty list, never null.
         list = new ArrayList<>();
         // One PostEntity is built per row until step reports that no rows remain.
         while (statement.step()) {
            PostEntity entity = new PostEntity();
            entity.setPostId(statement.isNull(postIdIndex) ? null
                  : Long.valueOf(statement.getLong(postIdIndex)));
            entity.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
            entity.setMemberId(statement.isNull(memberIdIndex) ? null
                  : Long.valueOf(statement.getLong(memberIdIndex)));
            entity.setNickName(statement.isNull(nickNameIndex) ? null : statement.getText(nickNameIndex));
            entity.setProfileUrl(statement.isNull(profileUrlIndex) ? null : statement.getText(profileUrlIndex));
            // likedCount, liked, sort, type and imageCount are read with no isNull check, unlike
            // the nullable Integer columns around them.
            entity.setLikedCount((int) statement.getLong(likedCountIndex));
            // liked is true for any nonzero stored value.
            entity.setLiked((int) statement.getLong(likedIndex) != 0);
            entity.setSort((int) statement.getLong(sortIndex));
            entity.setImageWidth(statement.isNull(imageWidthIndex) ? null
                  : Integer.valueOf((int) statement.getLong(imageWidthIndex)));
            entity.setImageHeight(statement.isNull(imageHeightIndex) ? null
                  : Integer.valueOf((int) statement.getLong(imageHeightIndex)));
            entity.setCommentCount(statement.isNull(commentCountIndex) ? null
                  : Integer.valueOf((int) statement.getLong(commentCountIndex)));
            entity.setTimePost(statement.isNull(timePostIndex) ? null
                  : Long.valueOf(statement.getLong(timePostIndex)));
            entity.setAvatarFrameUrl(statement.isNull(avatarFrameUrlIndex) ? null
                  : statement.getText(avatarFrameUrlIndex));
            entity.setLevel(statement.isNull(levelIndex) ? null
                  : Integer.valueOf((int) statement.getLong(levelIndex)));
            entity.setLevelName(statement.isNull(levelNameIndex) ? null : statement.getText(levelNameIndex));
            entity.setLevelIcon(statement.isNull(levelIconIndex) ? null : statement.getText(levelIconIndex));
            entity.setContent(statement.isNull(contentIndex) ? null : statement.getText(contentIndex));
            entity.setAddress(statement.isNull(addressIndex) ? null : statement.getText(addressIndex));
            // enableKol follows the same three-state mapping as enableShare: NULL to null, 0 to
            // false, any other value to true.
            Integer enableKol;
            if (statement.isNull(enableKolIndex)) {
               enableKol = null;
            } else {
               enableKol = (int) statement.getLong(enableKolIndex);
            }
            entity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
            // vipLevel and statusFollowed are passed on as nullable Integers with no boolean
            // conversion.
            Integer vipLevel;
            if (statement.isNull(vipLevelIndex)) {
               vipLevel = null;
            } else {
               vipLevel = (int) statement.getLong(vipLevelIndex);
            }
            entity.setVipLevel(vipLevel);
            entity.setActivityIds(statement.isNull(activityIdsIndex) ? null : statement.getText(activityIdsIndex));
            entity.setType((int) statement.getLong(typeIndex));
            entity.setImageCount((int) statement.getLong(imageCountIndex));
            Integer statusFollowed = null;
            if (!statement.isNull(statusFollowedIndex)) {
               statusFollowed = (int) statement.getLong(statusFollowedIndex);
            }
            entity.setStatusFollowed(statusFollowed);
            list.add(entity);
         }
      } finally {
         statement.close();
      }
      return list;
   }

   /**
    * Deletes feedback rows by feedbackId and returns the changed-row count.
    */
   private static Object deleteFeedback(Long key, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("DELETE FROM Feedbacks WHERE feedbackId =?");
      try {
         bindKey(statement, key);
         // A single step runs the DELETE; the statement produces no result rows to iterate.
         statement.step();
         // The count comes from Room's helper on the connection, not from the statement, so it
         // must be read after the step and before any other write on the same connection.
         return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
         statement.close();
      }
   }

   /**
    * Unlike the other deletes, this WHERE clause matches on petId rather than a row's own id, so
    * one call may remove several rows.
    */
   private static Object deleteMoments(Long key, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("DELETE FROM Moments WHERE petId =?");
      try {
         bindKey(statement, key);
         statement.step();
         return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
         statement.close();
      }
   }

   /**
    * Deletes the note whose memoId equals the key and reports the changed-row count the same way
    * the other deletes do.
    */
   private static Object deleteNote(Long key, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("DELETE FROM Notes WHERE memoId = ?");
      try {
         bindKey(statement, key);
         statement.step();
         return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
         statement.close();
      }
   }

   /**
    * Sets status to 0 on the pet rows matching petId; rows already at 0 still match the WHERE
    * clause.
    */
   private static Object resetPetStatus(Long key, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("UPDATE Pets SET status = 0 WHERE petId =?");
      try {
         bindKey(statement, key);
         statement.step();
         // Read right after the step, for the same reason as in the delete helpers.
         return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
         statement.close();
      }
   }

   /**
    * Loads the pet detail for a pet id, restricted to rows whose status is 2, so a pet with any
    * other status yields null.
    */
   private static PetDetail loadPetDetail(Long key, SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT * FROM PetDetail WHERE petId =? AND status = 2");
      PetDetail detail;
      try {
         bindKey(statement, key);

         int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
         int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
         int sexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sex");
         int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
         int breedIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedId");
         int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
         int adoptionDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adoptionDate");
         int neuterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "neuter");
         int neuterDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "neuterDate");
         int deceasedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deceased");
         int deceasedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deceasedDate");
         int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
         int profileUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
         int ownMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownMemberId");
         int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
         int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
         int weightGoalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weightGoal");
         int conditionResultIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conditionResult");
         int microchipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "microchip");
         int licenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence");
         int avatarFrameUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
         int otherBreedNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otherBreedName");
         int furColorIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "furColorId");
         int ownTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownType");
         int breedNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedName");
         int breedTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedType");
         int furColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "furColor");
         int furColorIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "furColorIcon");
         // Only the first matching row is mapped; when there is no row, detail is null.
         if (statement.step()) {
            detail = new PetDetail();
            detail.setPetId(statement.isNull(petIdIndex) ? null
                  : Long.valueOf(statement.getLong(petIdIndex)));
            detail.setNickName(statement.isNull(nickNameIndex) ? null : statement.getText(nickNameIndex));
            // sex, neuter, status and sort are read with no isNull check and stored as primitives.
            detail.setSex((int) statement.getLong(sexIndex));
            detail.setBirthday(statement.isNull(birthdayIndex) ? null
                  : Long.valueOf(statement.getLong(birthdayIndex)));
            detail.setBreedId(statement.isNull(breedIdIndex) ? null
                  : Integer.valueOf((int) statement.getLong(breedIdIndex)));
            // weight is read as a double and narrowed to float, which keeps about seven
            // significant digits.
            detail.setWeight(statement.isNull(weightIndex) ? null
                  : Float.valueOf((float) statement.getDouble(weightIndex)));
            detail.setAdoptionDate(statement.isNull(adoptionDateIndex) ? null
                  : Long.valueOf(statement.getLong(adoptionDateIndex)));
            // neuter is true for any nonzero stored value.
            detail.setNeuter((int) statement.getLong(neuterIndex) != 0);
            detail.setNeuterDate(statement.isNull(neuterDateIndex) ? null
                  : Long.valueOf(statement.getLong(neuterDateIndex)));
            // deceased keeps three states: NULL to null, 0 to false, any other value to true.
            Integer deceased;
            if (statement.isNull(deceasedIndex)) {
               deceased = null;
            } else {
               deceased = (int) statement.getLong(deceasedIndex);
            }
            detail.setDeceased(deceased == null ? null : Boolean.valueOf(deceased.intValue() != 0));
            detail.setDeceasedDate(statement.isNull(deceasedDateIndex) ? null
                  : Long.valueOf(statement.getLong(deceasedDateIndex)));
            detail.setAddress(statement.isNull(addressIndex) ? null : statement.getText(addressIndex));
            detail.setProfileUrl(statement.isNull(profileUrlIndex) ? null : statement.getText(profileUrlIndex));
            detail.setOwnMemberId(statement.isNull(ownMemberIdIndex) ? null
                  : Long.valueOf(statement.getLong(ownMemberIdIndex)));
            detail.setStatus((int) statement.getLong(statusIndex));
            detail.setSort((int) statement.getLong(sortIndex));
            // weightGoal is narrowed from double to float in the same way as weight.
            detail.setWeightGoal(statement.isNull(weightGoalIndex) ? null
                  : Float.valueOf((float) statement.getDouble(weightGoalIndex)));
            detail.setConditionResult(statement.isNull(conditionResultIndex) ? null
                  : statement.getText(conditionResultIndex));
            detail.setMicrochip(statement.isNull(microchipIndex) ? null : statement.getText(microchipIndex));
            detail.setLicence(statement.isNull(licenceIndex) ? null : statement.getText(licenceIndex));
            detail.setAvatarFrameUrl(statement.isNull(avatarFrameUrlIndex) ? null
                  : statement.getText(avatarFrameUrlIndex));
            detail.setOtherBreedName(statement.isNull(otherBreedNameIndex) ? null
                  : statement.getText(otherBreedNameIndex));
            detail.setFurColorId(statement.isNull(furColorIdIndex) ? null
                  : Integer.valueOf((int) statement.getLong(furColorIdIndex)));
            detail.setOwnType(statement.isNull(ownTypeIndex) ? null
                  : Integer.valueOf((int) statement.getLong(ownTypeIndex)));
            // The last four columns, breedName, breedType, furColor and furColorIcon, are written
            // directly as fields rather than through setters.
            if (statement.isNull(breedNameIndex)) {
               detail.breedName = null;
            } else {
               detail.breedName = statement.getText(breedNameIndex);
            }
            if (statement.isNull(breedTypeIndex)) {
               detail.breedType = null;
            } else {
               detail.breedType = statement.getText(breedTypeIndex);
            }
            if (statement.isNull(furColorIndex)) {
               detail.furColor = null;
            } else {
               detail.furColor = statement.getText(furColorIndex);
            }
            if (statement.isNull(furColorIconIndex)) {
               detail.furColorIcon = null;
            } else {
               detail.furColorIcon = statement.getText(furColorIconIndex);
            }
         } else {
            detail = null;
         }
      } finally {
         // The statement is closed on the found path, on the not-found path and on any exception
         // before the result is returned.
         statement.close();
      }
      return detail;
   }
}
