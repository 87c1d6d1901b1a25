/*
 * Runs one page of a cursor-based post query on the connection passed to invoke, turns each row
 * into a PostEntity, and returns the rows as an ArrayList. The constructor stores a filter id, a
 * cursor post id, a page index, a page size and a selector. invoke switches on the selector: two
 * SQL variants are handled inline and two are handed to loadPostsAfter and loadPostsBefore. Every
 * path binds the same five parameters in the same order, resolves column positions once, reads
 * rows with step, and closes the statement in a finally block. Pages are counted outward from the
 * cursor post's sort value. Whichever direction is used, the returned rows are ordered by sort
 * ascending, then postId descending.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Loads one page of posts next to a cursor post.
 * queryType 0: pet posts after the cursor, 1: member posts after the cursor,
 * 2: member posts before the cursor, other: pet posts before the cursor.
 */
public final class OwnerPostPageQuery implements Function1 {
   /**
    * Selector for invoke's switch. Only 0, 1 and 2 are matched explicitly, so every other value,
    * negatives included, runs the default branch.
    */
   public final int queryType;
   /**
    * Zero-based page number counted away from the cursor. It is bound as the first factor of the
    * SQL offset, so page 0 is the run of rows right next to the cursor.
    */
   public final int pageIndex;
   /**
    * Rows per page. Every query binds it twice: once as the second factor of the offset and once
    * as the maximum row count.
    */
   public final int pageSize;
   /**
    * postId of the post whose sort value anchors the page. The comparisons against that value are
    * strict, so the cursor post never appears in its own result.
    */
   public final long cursorPostId;
   /**
    * Bound as parameter 1 of every query. Selector 0 and the default branch compare it with
    * PostPetTags.petId. Selectors 1 and 2 compare it with Posts.memberId.
    */
   public final long ownerId;

   /**
    * Parameter order differs from field order: page index, page size, selector, filter id, cursor
    * id. Swapping two of the int arguments or the two long arguments still compiles but runs a
    * different query, so positional callers must keep this order.
    */
   public OwnerPostPageQuery(int pageIndex, int pageSize, int queryType, long ownerId, long cursorPostId) {
      this.queryType = queryType;
      this.ownerId = ownerId;
      this.cursorPostId = cursorPostId;
      this.pageIndex = pageIndex;
      this.pageSize = pageSize;
   }

   /**
    * Casts the argument to SQLiteConnection before any SQL is prepared, so any other type fails
    * with ClassCastException. The result is an ArrayList of PostEntity typed as Object, and it is
    * empty when no row matches. Selectors 0 and default run their SQL here; 1 and 2 are delegated.
    */
   @Override
   public final Object invoke(Object connection) {
      switch (this.queryType) {
         case 0: {
            // The fields are copied into locals before binding. All four paths bind the same
            // values in the same parameter order.
            SQLiteConnection db = (SQLiteConnection)connection;
            long ownerId = this.ownerId;
            long cursorPostId = this.cursorPostId;
            int pageIndex = this.pageIndex;
            int pageSize = this.pageSize;

            // In SQLite, LIMIT a, b skips a rows and returns at most b, so offset = pageIndex *
            // pageSize. For example, pageIndex 2 and pageSize 20 skip 40 rows and return up to 20.
            // The IN subquery lists a post once even when PostPetTags tags it with the same pet
            // twice. If the cursor postId is not in Posts, the sort subquery yields NULL, the
            // comparison is never true, and the page is empty.
            String sql = "SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) AND sort > (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT (? * ?), ?";
            // The statement is prepared before the try. If prepare throws, there is no statement
            // to close and the finally block is not entered.
            SQLiteStatement _stmt = db.prepare(sql);

            ArrayList<PostEntity> _result;
            try {
               // Bind positions are 1-based and follow the placeholders left to right: filter id,
               // cursor id, page index, page size for the offset, page size again for the row
               // count.
               int _argIndex = 1;
               _stmt.bindLong(_argIndex, ownerId);
               _argIndex = 2;
               _stmt.bindLong(_argIndex, cursorPostId);
               _argIndex = 3;
               // Page index is widened to long for bindLong. The multiplication by page size
               // happens inside SQLite, not in Java.
               _stmt.bindLong(_argIndex, (long)pageIndex);
               _argIndex = 4;
               // One widened page size feeds both parameter 4 (the offset factor) and parameter 5
               // (the row limit), so the two always agree.
               long limit = (long)pageSize;
               _stmt.bindLong(_argIndex, limit);
               _argIndex = 5;
               _stmt.bindLong(_argIndex, limit);
               // Each column position is looked up by name once per query, not once per row.
               // getColumnIndexOrThrow throws if SELECT * over Posts has no column of that name,
               // so renaming a column in Posts fails here before any row is read.
               int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
               int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
               int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
               int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
               int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
               int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
               int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
               int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
               int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
               int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
               int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
               int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
               int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
               int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
               int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
               int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
               int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
               int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
               int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
               int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
               int _cursorIndexOfActivityIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityIds");
               int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
               int _cursorIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageCount");
               int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
               // The list is created after all columns resolve. With no matching rows it is
               // returned empty, never null.
               _result = new ArrayList<>();

               // step moves to the next result row and returns false once the rows are exhausted.
               // Each iteration maps exactly one row.
               while(_stmt.step()) {
                  // A new entity is made for every row, so list entries never share state.
                  PostEntity _item = new PostEntity();
                  Long longValue;
                  // Nullable columns follow one pattern: isNull first, then the typed getter. A
                  // SQL NULL becomes a Java null instead of a default number.
                  if (_stmt.isNull(_cursorIndexOfPostId)) {
                     longValue = null;
                  } else {
                     longValue = _stmt.getLong(_cursorIndexOfPostId);
                  }

                  _item.setPostId(longValue);
                  String textValue;
                  if (_stmt.isNull(_cursorIndexOfUrl)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfUrl);
                  }

                  _item.setUrl(textValue);
                  // memberId gets its own local; the following text and integer columns reuse
                  // textValue and intValue.
                  Long memberId;
                  if (_stmt.isNull(_cursorIndexOfMemberId)) {
                     memberId = null;
                  } else {
                     memberId = _stmt.getLong(_cursorIndexOfMemberId);
                  }

                  _item.setMemberId(memberId);
                  if (_stmt.isNull(_cursorIndexOfNickName)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfNickName);
                  }

                  _item.setNickName(textValue);
                  if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfProfileUrl);
                  }

                  _item.setProfileUrl(textValue);
                  // likedCount, liked, sort, type and imageCount are read with getLong without an
                  // isNull check, then narrowed to int.
                  _item.setLikedCount((int)_stmt.getLong(_cursorIndexOfLikedCount));
                  boolean liked;
                  // Any nonzero stored value maps to true and 0 maps to false; for example, 1 and
                  // 2 both give true.
                  if ((int)_stmt.getLong(_cursorIndexOfLiked) != 0) {
                     liked = true;
                  } else {
                     liked = false;
                  }

                  _item.setLiked(liked);
                  // sort is narrowed to int here, although the SQL compares and orders the stored
                  // values as they are.
                  _item.setSort((int)_stmt.getLong(_cursorIndexOfSort));
                  Integer intValue;
                  if (_stmt.isNull(_cursorIndexOfImageWidth)) {
                     intValue = null;
                  } else {
                     // The (int) cast keeps only the low 32 bits of the stored long. Values inside
                     // the int range pass through unchanged.
                     intValue = (int)_stmt.getLong(_cursorIndexOfImageWidth);
                  }

                  _item.setImageWidth(intValue);
                  if (_stmt.isNull(_cursorIndexOfImageHeight)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfImageHeight);
                  }

                  _item.setImageHeight(intValue);
                  if (_stmt.isNull(_cursorIndexOfCommentCount)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfCommentCount);
                  }

                  _item.setCommentCount(intValue);
                  if (_stmt.isNull(_cursorIndexOfTimePost)) {
                     longValue = null;
                  } else {
                     longValue = _stmt.getLong(_cursorIndexOfTimePost);
                  }

                  _item.setTimePost(longValue);
                  if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                  }

                  _item.setAvatarFrameUrl(textValue);
                  if (_stmt.isNull(_cursorIndexOfLevel)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfLevel);
                  }

                  _item.setLevel(intValue);
                  if (_stmt.isNull(_cursorIndexOfLevelName)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfLevelName);
                  }

                  _item.setLevelName(textValue);
                  if (_stmt.isNull(_cursorIndexOfLevelIcon)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfLevelIcon);
                  }

                  _item.setLevelIcon(textValue);
                  if (_stmt.isNull(_cursorIndexOfContent)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfContent);
                  }

                  _item.setContent(textValue);
                  if (_stmt.isNull(_cursorIndexOfAddress)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfAddress);
                  }

                  _item.setAddress(textValue);
                  // enableKol is three-state: NULL stays null, 0 becomes false, and any other
                  // integer becomes true. The intermediate Integer is needed so that NULL is not
                  // read as 0.
                  Integer enableKolValue;
                  if (_stmt.isNull(_cursorIndexOfEnableKol)) {
                     enableKolValue = null;
                  } else {
                     enableKolValue = (int)_stmt.getLong(_cursorIndexOfEnableKol);
                  }

                  Boolean enableKol;
                  if (enableKolValue == null) {
                     enableKol = null;
                  } else if (enableKolValue != 0) {
                     enableKol = true;
                  } else {
                     enableKol = false;
                  }

                  _item.setEnableKol(enableKol);
                  if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfVipLevel);
                  }

                  _item.setVipLevel(intValue);
                  if (_stmt.isNull(_cursorIndexOfActivityIds)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfActivityIds);
                  }

                  _item.setActivityIds(textValue);
                  // type and imageCount, like likedCount, are set from getLong without a null
                  // check.
                  _item.setType((int)_stmt.getLong(_cursorIndexOfType));
                  _item.setImageCount((int)_stmt.getLong(_cursorIndexOfImageCount));
                  if (_stmt.isNull(_cursorIndexOfStatusFollowed)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfStatusFollowed);
                  }

                  _item.setStatusFollowed(intValue);
                  // Rows are appended in the order the SQL returns them: sort ascending, then
                  // postId descending among equal sorts.
                  _result.add(_item);
               }
            } finally {
               // The statement is closed in finally whether mapping finishes or a getter or setter
               // throws. Only a list built to completion is returned.
               _stmt.close();
            }

            // _result is certainly assigned here, because any exception inside the try leaves the
            // method before this line.
            return _result;
         }
         // Selector 1 has the same paging as selector 0, but it filters by Posts.memberId instead
         // of the pet tag table.
         case 1:
            return this.loadPostsAfter(connection);
         // Selector 2 has the same paging as the default branch, but it filters by Posts.memberId.
         case 2:
            return this.loadPostsBefore(connection);
         // Taken for any selector other than 0, 1 or 2. It pages toward smaller sort values on
         // pet-tagged posts.
         default: {
            SQLiteConnection db = (SQLiteConnection)connection;
            long ownerId = this.ownerId;
            long cursorPostId = this.cursorPostId;
            int pageIndex = this.pageIndex;
            int pageSize = this.pageSize;

            // The inner query orders from nearest to farthest below the cursor and takes the page
            // there; the outer query flips that page back to ascending. Example: sorts 1 to 10,
            // cursor sort 8, pageSize 3, pageIndex 0. The inner query picks 7, 6, 5 and the outer
            // returns 5, 6, 7. pageIndex 1 gives 2, 3, 4. The inner tie-break postId ASC is the
            // exact reverse of the outer postId DESC.
            String sql = "SELECT * FROM (SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) AND sort < (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort DESC, postId ASC LIMIT (? * ?), ?) ORDER BY sort ASC, postId DESC";
            // As in the other branch, prepare runs outside the try, so a failed prepare leaves
            // nothing to close.
            SQLiteStatement _stmt = db.prepare(sql);

            ArrayList<PostEntity> _result;
            try {
               // The placeholders keep the same order as in selector 0. Only the SQL text differs
               // between the two branches.
               int _argIndex = 1;
               _stmt.bindLong(_argIndex, ownerId);
               _argIndex = 2;
               _stmt.bindLong(_argIndex, cursorPostId);
               _argIndex = 3;
               _stmt.bindLong(_argIndex, (long)pageIndex);
               _argIndex = 4;
               long limit = (long)pageSize;
               // The same widened page size is bound to both the offset factor and the limit.
               _stmt.bindLong(_argIndex, limit);
               _argIndex = 5;
               _stmt.bindLong(_argIndex, limit);
               // The outer SELECT * exposes the same Posts columns as the inner query, so lookup
               // by name finds the same set as in selector 0.
               int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
               int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
               int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
               int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
               int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
               int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
               int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
               int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
               int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
               int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
               int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
               int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
               int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
               int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
               int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
               int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
               int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
               int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
               int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
               int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
               int _cursorIndexOfActivityIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityIds");
               int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
               int _cursorIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageCount");
               int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
               _result = new ArrayList<>();

               // Rows arrive already re-sorted ascending by the outer ORDER BY. The loop appends
               // them without reordering.
               while(_stmt.step()) {
                  PostEntity _item = new PostEntity();
                  Long longValue;
                  if (_stmt.isNull(_cursorIndexOfPostId)) {
                     longValue = null;
                  } else {
                     longValue = _stmt.getLong(_cursorIndexOfPostId);
                  }

                  _item.setPostId(longValue);
                  String textValue;
                  if (_stmt.isNull(_cursorIndexOfUrl)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfUrl);
                  }

                  _item.setUrl(textValue);
                  Long memberId;
                  if (_stmt.isNull(_cursorIndexOfMemberId)) {
                     memberId = null;
                  } else {
                     memberId = _stmt.getLong(_cursorIndexOfMemberId);
                  }

                  _item.setMemberId(memberId);
                  if (_stmt.isNull(_cursorIndexOfNickName)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfNickName);
                  }

                  _item.setNickName(textValue);
                  if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfProfileUrl);
                  }

                  _item.setProfileUrl(textValue);
                  _item.setLikedCount((int)_stmt.getLong(_cursorIndexOfLikedCount));
                  boolean liked;
                  // A stored 0 gives false; every other stored value gives true.
                  if ((int)_stmt.getLong(_cursorIndexOfLiked) != 0) {
                     liked = true;
                  } else {
                     liked = false;
                  }

                  _item.setLiked(liked);
                  _item.setSort((int)_stmt.getLong(_cursorIndexOfSort));
                  Integer intValue;
                  if (_stmt.isNull(_cursorIndexOfImageWidth)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfImageWidth);
                  }

                  _item.setImageWidth(intValue);
                  if (_stmt.isNull(_cursorIndexOfImageHeight)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfImageHeight);
                  }

                  _item.setImageHeight(intValue);
                  if (_stmt.isNull(_cursorIndexOfCommentCount)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfCommentCount);
                  }

                  _item.setCommentCount(intValue);
                  if (_stmt.isNull(_cursorIndexOfTimePost)) {
                     longValue = null;
                  } else {
                     longValue = _stmt.getLong(_cursorIndexOfTimePost);
                  }

                  _item.setTimePost(longValue);
                  if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                  }

                  _item.setAvatarFrameUrl(textValue);
                  if (_stmt.isNull(_cursorIndexOfLevel)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfLevel);
                  }

                  _item.setLevel(intValue);
                  if (_stmt.isNull(_cursorIndexOfLevelName)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfLevelName);
                  }

                  _item.setLevelName(textValue);
                  if (_stmt.isNull(_cursorIndexOfLevelIcon)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfLevelIcon);
                  }

                  _item.setLevelIcon(textValue);
                  if (_stmt.isNull(_cursorIndexOfContent)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfContent);
                  }

                  _item.setContent(textValue);
                  if (_stmt.isNull(_cursorIndexOfAddress)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfAddress);
                  }

                  _item.setAddress(textValue);
                  // NULL stays null, 0 becomes false, and any other value becomes true, as in
                  // selector 0.
                  Integer enableKolValue;
                  if (_stmt.isNull(_cursorIndexOfEnableKol)) {
                     enableKolValue = null;
                  } else {
                     enableKolValue = (int)_stmt.getLong(_cursorIndexOfEnableKol);
                  }

                  Boolean enableKol;
                  if (enableKolValue == null) {
                     enableKol = null;
                  } else if (enableKolValue != 0) {
                     enableKol = true;
                  } else {
                     enableKol = false;
                  }

                  _item.setEnableKol(enableKol);
                  if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfVipLevel);
                  }

                  _item.setVipLevel(intValue);
                  if (_stmt.isNull(_cursorIndexOfActivityIds)) {
                     textValue = null;
                  } else {
                     textValue = _stmt.getText(_cursorIndexOfActivityIds);
                  }

                  _item.setActivityIds(textValue);
                  // type and imageCount are read without a null check, then narrowed.
                  _item.setType((int)_stmt.getLong(_cursorIndexOfType));
                  _item.setImageCount((int)_stmt.getLong(_cursorIndexOfImageCount));
                  if (_stmt.isNull(_cursorIndexOfStatusFollowed)) {
                     intValue = null;
                  } else {
                     intValue = (int)_stmt.getLong(_cursorIndexOfStatusFollowed);
                  }

                  _item.setStatusFollowed(intValue);
                  // The list keeps the outer query's order: the page farthest from the cursor
                  // comes first.
                  _result.add(_item);
               }
            } finally {
               // Closing in finally releases the prepared statement on both normal exit and
               // exception.
               _stmt.close();
            }

            return _result;
         }
      }
   }

   /**
    * Selector 1: member posts with sort strictly greater than the cursor's, page pageIndex counted
    * upward. It binds and maps exactly as selector 0 does. The connection argument is cast to
    * SQLiteConnection.
    */
   private final Object loadPostsAfter(Object connection) {
       // A post matches on Posts.memberId alone; no tag table is involved. If the cursor id is not
       // in Posts, the sort subquery yields NULL and no row matches.
       String sql = "SELECT * FROM Posts WHERE memberId =? AND sort > (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT (? * ?), ?";
       SQLiteConnection db = (SQLiteConnection)connection;
       long ownerId = this.ownerId;
       long cursor = this.cursorPostId;
       int page = this.pageIndex;
       int limit = this.pageSize;
       // prepare is called before try, so only a successfully prepared statement reaches the
       // finally close.
       SQLiteStatement _stmt = db.prepare(sql);
       try {
           int _nextIndex = 1;
           // Parameter 1 is compared with Posts.memberId in this query.
           _stmt.bindLong(_nextIndex, ownerId);
           _nextIndex = 2;
           _stmt.bindLong(_nextIndex, cursor);
           _nextIndex = 3;
           // page is bound as the first factor of the offset. For example, page 3 with pageSize 10
           // skips 30 rows.
           _stmt.bindLong(_nextIndex, page);
           long pageSize = limit;
           _nextIndex = 4;
           // Parameters 4 and 5 take the same value: the second factor of the offset and the row
           // limit.
           _stmt.bindLong(_nextIndex, pageSize);
           _nextIndex = 5;
           _stmt.bindLong(_nextIndex, pageSize);
           // Column positions are resolved once, before iterating. A column missing from Posts
           // throws here.
           int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
           int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
           int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
           int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
           int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
           int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
           int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
           int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
           int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
           int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
           int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
           int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
           int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
           int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
           int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
           int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
           int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
           int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
           int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
           int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
           int _cursorIndexOfActivityIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityIds");
           int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
           int _cursorIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageCount");
           int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
           // An empty list is returned, not null, when nothing lies beyond the cursor.
           ArrayList<PostEntity> postEntities = new ArrayList<PostEntity>();
           // Each step maps one row into a fresh entity. The locals declared inside the loop are
           // reset per row.
           while (_stmt.step()) {
               Long longValue;
               String textValue;
               Integer intValue;
               Boolean enableKol;
               PostEntity item = new PostEntity();
               if (_stmt.isNull(_cursorIndexOfPostId)) {
                   longValue = null;
               } else {
                   longValue = _stmt.getLong(_cursorIndexOfPostId);
               }
               item.setPostId(longValue);
               if (_stmt.isNull(_cursorIndexOfUrl)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfUrl);
               }
               item.setUrl(textValue);
               // longValue is reused for memberId. That is safe because postId was already passed
               // to the setter.
               if (_stmt.isNull(_cursorIndexOfMemberId)) {
                   longValue = null;
               } else {
                   longValue = _stmt.getLong(_cursorIndexOfMemberId);
               }
               item.setMemberId(longValue);
               if (_stmt.isNull(_cursorIndexOfNickName)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfNickName);
               }
               item.setNickName(textValue);
               if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfProfileUrl);
               }
               item.setProfileUrl(textValue);
               item.setLikedCount((int)_stmt.getLong(_cursorIndexOfLikedCount));
               // Any nonzero stored value gives true, and 0 gives false.
               item.setLiked((int)_stmt.getLong(_cursorIndexOfLiked) != 0);
               item.setSort((int)_stmt.getLong(_cursorIndexOfSort));
               if (_stmt.isNull(_cursorIndexOfImageWidth)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfImageWidth);
               }
               item.setImageWidth(intValue);
               if (_stmt.isNull(_cursorIndexOfImageHeight)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfImageHeight);
               }
               item.setImageHeight(intValue);
               if (_stmt.isNull(_cursorIndexOfCommentCount)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfCommentCount);
               }
               item.setCommentCount(intValue);
               if (_stmt.isNull(_cursorIndexOfTimePost)) {
                   longValue = null;
               } else {
                   longValue = _stmt.getLong(_cursorIndexOfTimePost);
               }
               item.setTimePost(longValue);
               if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
               }
               item.setAvatarFrameUrl(textValue);
               if (_stmt.isNull(_cursorIndexOfLevel)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfLevel);
               }
               item.setLevel(intValue);
               if (_stmt.isNull(_cursorIndexOfLevelName)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfLevelName);
               }
               item.setLevelName(textValue);
               if (_stmt.isNull(_cursorIndexOfLevelIcon)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfLevelIcon);
               }
               item.setLevelIcon(textValue);
               if (_stmt.isNull(_cursorIndexOfContent)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfContent);
               }
               item.setContent(textValue);
               if (_stmt.isNull(_cursorIndexOfAddress)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfAddress);
               }
               item.setAddress(textValue);
               if (_stmt.isNull(_cursorIndexOfEnableKol)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfEnableKol);
               }
               // A SQL NULL gives a null Boolean, 0 gives false, and every other value gives true.
               if (intValue == null) {
                   enableKol = null;
               } else {
                   enableKol = intValue.intValue() != 0;
               }
               item.setEnableKol(enableKol);
               if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfVipLevel);
               }
               item.setVipLevel(intValue);
               if (_stmt.isNull(_cursorIndexOfActivityIds)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfActivityIds);
               }
               item.setActivityIds(textValue);
               // type and imageCount are read without an isNull check.
               item.setType((int)_stmt.getLong(_cursorIndexOfType));
               item.setImageCount((int)_stmt.getLong(_cursorIndexOfImageCount));
               if (_stmt.isNull(_cursorIndexOfStatusFollowed)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfStatusFollowed);
               }
               item.setStatusFollowed(intValue);
               // Entities are appended in SQL order: sort ascending, ties by postId descending.
               postEntities.add(item);
           }
           // The return sits inside the try, so the finally close still runs before the caller
           // receives the list.
           return postEntities;
       }
       finally {
           // The statement is closed on every exit, including exceptions thrown while mapping a
           // row.
           _stmt.close();
       }
   }

   /**
    * Selector 2: member posts with sort strictly less than the cursor's, page pageIndex counted
    * downward from the cursor. It binds and maps like loadPostsAfter; only the SQL differs.
    */
   private final Object loadPostsBefore(Object connection) {
       // Example: a member's sorts are 2, 4, 6, 8 and 10, the cursor sort is 9, pageSize is 2.
       // pageIndex 0: the inner query takes 8 and 6, and the outer returns 6, 8. pageIndex 1
       // returns 2, 4. A post with the same sort as the cursor is in neither this page nor the
       // after-cursor page.
       String sql = "SELECT * FROM (SELECT * FROM Posts WHERE memberId =? AND sort < (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort DESC, postId ASC LIMIT (? * ?), ?) ORDER BY sort ASC, postId DESC";
       SQLiteConnection db = (SQLiteConnection)connection;
       long ownerId = this.ownerId;
       long cursor = this.cursorPostId;
       int page = this.pageIndex;
       int limit = this.pageSize;
       // A failed prepare throws before the try, so there is no statement to close.
       SQLiteStatement _stmt = db.prepare(sql);
       try {
           int _nextIndex = 1;
           // Parameter 1 filters by Posts.memberId in the inner query.
           _stmt.bindLong(_nextIndex, ownerId);
           _nextIndex = 2;
           _stmt.bindLong(_nextIndex, cursor);
           _nextIndex = 3;
           // page is bound as the first factor of the inner offset; paging applies before the
           // outer re-sort.
           _stmt.bindLong(_nextIndex, page);
           long pageSize = limit;
           _nextIndex = 4;
           // One value feeds both the offset factor and the row limit of the inner query.
           _stmt.bindLong(_nextIndex, pageSize);
           _nextIndex = 5;
           _stmt.bindLong(_nextIndex, pageSize);
           // The outer SELECT * keeps the Posts column names, so these name lookups resolve the
           // same way as in the inner select.
           int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
           int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
           int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
           int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
           int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
           int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
           int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
           int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
           int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
           int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
           int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
           int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
           int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
           int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
           int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
           int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
           int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
           int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
           int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
           int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
           int _cursorIndexOfActivityIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityIds");
           int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
           int _cursorIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageCount");
           int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
           // An empty list comes back when no member post lies below the cursor or the cursor id
           // is not in Posts.
           ArrayList<PostEntity> postEntities = new ArrayList<PostEntity>();
           // Rows come back in ascending order from the outer query, so they are appended without
           // any Java-side reordering.
           while (_stmt.step()) {
               Long longValue;
               String textValue;
               Integer intValue;
               Boolean enableKol;
               PostEntity item = new PostEntity();
               if (_stmt.isNull(_cursorIndexOfPostId)) {
                   longValue = null;
               } else {
                   longValue = _stmt.getLong(_cursorIndexOfPostId);
               }
               item.setPostId(longValue);
               if (_stmt.isNull(_cursorIndexOfUrl)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfUrl);
               }
               item.setUrl(textValue);
               // longValue is reused for memberId after postId has been set.
               if (_stmt.isNull(_cursorIndexOfMemberId)) {
                   longValue = null;
               } else {
                   longValue = _stmt.getLong(_cursorIndexOfMemberId);
               }
               item.setMemberId(longValue);
               if (_stmt.isNull(_cursorIndexOfNickName)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfNickName);
               }
               item.setNickName(textValue);
               if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfProfileUrl);
               }
               item.setProfileUrl(textValue);
               item.setLikedCount((int)_stmt.getLong(_cursorIndexOfLikedCount));
               // A stored 0 gives false; every other stored value gives true.
               item.setLiked((int)_stmt.getLong(_cursorIndexOfLiked) != 0);
               item.setSort((int)_stmt.getLong(_cursorIndexOfSort));
               if (_stmt.isNull(_cursorIndexOfImageWidth)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfImageWidth);
               }
               item.setImageWidth(intValue);
               if (_stmt.isNull(_cursorIndexOfImageHeight)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfImageHeight);
               }
               item.setImageHeight(intValue);
               if (_stmt.isNull(_cursorIndexOfCommentCount)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfCommentCount);
               }
               item.setCommentCount(intValue);
               if (_stmt.isNull(_cursorIndexOfTimePost)) {
                   longValue = null;
               } else {
                   longValue = _stmt.getLong(_cursorIndexOfTimePost);
               }
               item.setTimePost(longValue);
               if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
               }
               item.setAvatarFrameUrl(textValue);
               if (_stmt.isNull(_cursorIndexOfLevel)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfLevel);
               }
               item.setLevel(intValue);
               if (_stmt.isNull(_cursorIndexOfLevelName)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfLevelName);
               }
               item.setLevelName(textValue);
               if (_stmt.isNull(_cursorIndexOfLevelIcon)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfLevelIcon);
               }
               item.setLevelIcon(textValue);
               if (_stmt.isNull(_cursorIndexOfContent)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfContent);
               }
               item.setContent(textValue);
               if (_stmt.isNull(_cursorIndexOfAddress)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfAddress);
               }
               item.setAddress(textValue);
               if (_stmt.isNull(_cursorIndexOfEnableKol)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfEnableKol);
               }
               // The three-state mapping keeps NULL distinct from 0: null, false, or true for any
               // nonzero value.
               if (intValue == null) {
                   enableKol = null;
               } else {
                   enableKol = intValue.intValue() != 0;
               }
               item.setEnableKol(enableKol);
               if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfVipLevel);
               }
               item.setVipLevel(intValue);
               if (_stmt.isNull(_cursorIndexOfActivityIds)) {
                   textValue = null;
               } else {
                   textValue = _stmt.getText(_cursorIndexOfActivityIds);
               }
               item.setActivityIds(textValue);
               // type and imageCount are narrowed from getLong without a null check.
               item.setType((int)_stmt.getLong(_cursorIndexOfType));
               item.setImageCount((int)_stmt.getLong(_cursorIndexOfImageCount));
               if (_stmt.isNull(_cursorIndexOfStatusFollowed)) {
                   intValue = null;
               } else {
                   intValue = (int)_stmt.getLong(_cursorIndexOfStatusFollowed);
               }
               item.setStatusFollowed(intValue);
               // The list keeps ascending order; its first entry is the row farthest below the
               // cursor within the page.
               postEntities.add(item);
           }
           // Returned from inside the try. The finally close runs before control leaves the
           // method.
           return postEntities;
       }
       finally {
           // The statement is released on every path out of the try.
           _stmt.close();
       }
   }
}
