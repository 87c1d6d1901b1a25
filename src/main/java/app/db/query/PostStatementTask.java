/*
 * Runs one of three prepared SQLite statements against a connection passed to invoke, with
 * caseIndex choosing the statement and the three numeric fields supplying its bound arguments.
 * Case 0 updates statusFollowed on PostFollowed rows and returns the changed-row count. Case 1 and
 * the default branch each return a page of PostEntity objects read from Posts, starting at an
 * anchor post's sort value, filtered by member in case 1 and by pet tag otherwise. Each branch
 * prepares its own statement and closes it before returning or throwing.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// caseIndex picks the statement: 0 updates the follow status, 1 loads a member's posts,
// any other value loads the posts tagged with a pet.
public final class PostStatementTask implements Function1 {
    /**
     * Set only by the four-argument constructor; the three-argument one fixes it at 0, so the page
     * queries need the four-argument form.
     */
    public final int caseIndex;
    /**
     * Bound as parameter 3 (owner) in the update and as parameter 2 in both page queries, where it
     * names the anchor post whose sort value starts the page.
     */
    public final long secondaryId;
    /**
     * Bound as parameter 2 in all three statements: the memberId in the update and in case 1, and
     * the petId looked up in PostPetTags in the default branch.
     */
    public final long primaryId;
    /**
     * Bound as parameter 1, the new statusFollowed value, in the update, and as parameter 3, the
     * LIMIT, in both page queries; it is a Java int widened to long by bindLong.
     */
    public final int intValue;

    /**
     * Builds the follow-status update only: caseIndex is fixed at 0, and the argument order
     * (intValue first) differs from the other constructor, so swapping constructors without
     * reordering arguments binds the wrong values.
     */
    public PostStatementTask(int intValue, long primaryId, long secondaryId) {

        caseIndex = 0;
        this.intValue = intValue;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    /**
     * Takes the ids first and the int third, then caseIndex; passing 0 here gives the same update
     * as the other constructor.
     */
    public PostStatementTask(long primaryId, long secondaryId, int intValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.intValue = intValue;
    }


    @Override
    public final Object invoke(Object _connection) {
        // Each branch declares its own connection and stmt locals inside its block, so names do
        // not clash across the arrow cases.
        switch (caseIndex) {
            case 0 -> {
                // UPDATE PostFollowed SET statusFollowed = ? WHERE memberId =? and owner = ?
                SQLiteConnection connection = (SQLiteConnection)_connection;
                // The three placeholders are bound in order below; a placeholder left unbound
                // would be NULL in SQLite and match no memberId or owner.
                final SQLiteStatement stmt = connection.prepare("UPDATE PostFollowed SET statusFollowed = ? WHERE memberId =? and owner = ?");

                // The try starts right after prepare so that finally closes the statement even if
                // a bind or step throws.
                try {
                    int _argIndex = 1;
                    // Placeholders are numbered from 1, so intValue fills statusFollowed, e.g.
                    // intValue 1 writes statusFollowed = 1 to every matching row.
                    stmt.bindLong(_argIndex, this.intValue);

                    int _argIndex2 = 2;
                    stmt.bindLong(_argIndex2, this.primaryId);

                    int _argIndex3 = 3;
                    // memberId and owner together select the rows; with memberId 7 and owner 3
                    // only rows having both values are updated.
                    stmt.bindLong(_argIndex3, this.secondaryId);
                    // One step runs the UPDATE to completion; its boolean result is ignored
                    // because an UPDATE produces no result rows.
                    stmt.step();
                    // Reads how many rows the statement just run on this connection changed and
                    // returns it boxed as the Object result; 0 means no row matched memberId and
                    // owner. It has to follow step on the same connection, before any other write.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);

                } finally {
                    // Closing in finally releases the prepared statement whether the method
                    // returns the count or throws.
                    stmt.close();
                }
            }
            case 1 -> {
                // SELECT * FROM Posts WHERE memberId =? AND sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?

                SQLiteConnection connection = (SQLiteConnection)_connection;
                // The subquery reads the anchor post's sort value; rows of this member with sort
                // at or above it come back, the anchor itself included when it belongs to the
                // member. If no post has that postId the subquery yields NULL, the comparison is
                // never true, and the result is an empty list.
                final SQLiteStatement stmt = connection.prepare("SELECT * FROM Posts WHERE memberId =? AND sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?");
                try {
                    int _argIndex = 1;
                    // primaryId filters by member, secondaryId names the anchor post and intValue
                    // caps the row count; e.g. member 7, anchor post 100 with sort 40 and limit 20
                    // returns at most 20 of member 7's posts with sort 40 or more. A negative
                    // LIMIT means no upper bound in SQLite and 0 returns nothing.
                    stmt.bindLong(_argIndex, primaryId);
                    int _argIndex2 = 2;
                    stmt.bindLong(_argIndex2, secondaryId);
                    int _argIndex3 = 3;
                    stmt.bindLong(_argIndex3, this.intValue);
                    // Column positions are resolved by name once, before stepping, and each lookup
                    // throws if SELECT * no longer yields that column, so renaming a Posts column
                    // breaks this query at run time rather than silently reading null.
                    final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "postId");
                    final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                    final int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "memberId");
                    final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nickName");
                    final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profileUrl");
                    final int _columnIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "likedCount");
                    final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liked");
                    final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sort");
                    final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageWidth");
                    final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageHeight");
                    // commentCount, unlike likedCount, is nullable and read through isNull below.
                    final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "commentCount");
                    final int _columnIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timePost");
                    final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "avatarFrameUrl");
                    final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "level");
                    final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "levelName");
                    final int _columnIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "levelIcon");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content");
                    final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "address");
                    final int _columnIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enableKol");
                    final int _columnIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vipLevel");
                    final int _columnIndexOfActivityIds = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "activityIds");
                    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    final int _columnIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageCount");
                    // statusFollowed here is a Posts column, separate from the PostFollowed table
                    // that case 0 updates.
                    final int _columnIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "statusFollowed");
                    // Starts empty, so a query with no matches returns an empty list rather than
                    // null.
                    final List<PostEntity> _result = new ArrayList<PostEntity>();
                    // Each step advances to the next row in ORDER BY sort ASC, postId DESC order,
                    // so for two posts with sort 5 and ids 10 and 12, 12 comes first; the list
                    // keeps that order.
                    while (stmt.step()) {
                        // A fresh entity per row; every column of the row is copied into it
                        // through its setters before it is added.
                        PostEntity _item = new PostEntity();
                        final Long _tmpPostId;
                        // Nullable columns are checked with isNull first so SQL NULL becomes a
                        // Java null instead of a numeric or text value.
                        if (stmt.isNull(_columnIndexOfPostId)) {
                            _tmpPostId = null;
                        } else {
                            _tmpPostId = stmt.getLong(_columnIndexOfPostId);
                        }
                        _item.setPostId(_tmpPostId);
                        final String _tmpUrl;
                        if (stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = stmt.getText(_columnIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        final Long _tmpMemberId;
                        if (stmt.isNull(_columnIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = stmt.getLong(_columnIndexOfMemberId);
                        }
                        _item.setMemberId(_tmpMemberId);
                        final String _tmpNickName;
                        if (stmt.isNull(_columnIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = stmt.getText(_columnIndexOfNickName);
                        }
                        _item.setNickName(_tmpNickName);
                        final String _tmpProfileUrl;
                        if (stmt.isNull(_columnIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = stmt.getText(_columnIndexOfProfileUrl);
                        }
                        _item.setProfileUrl(_tmpProfileUrl);
                        final int _tmpLikedCount;
                        // likedCount is read without a null check into a primitive, and the (int)
                        // cast keeps only the low 32 bits, e.g. 4294967297 becomes 1.
                        _tmpLikedCount = (int) stmt.getLong(_columnIndexOfLikedCount);
                        _item.setLikedCount(_tmpLikedCount);
                        final boolean _tmpLiked;
                        final int _tmp;
                        _tmp = (int) stmt.getLong(_columnIndexOfLiked);
                        // Any non-zero stored value counts as liked, e.g. 2 gives true; only 0
                        // gives false.
                        _tmpLiked = _tmp != 0;
                        _item.setLiked(_tmpLiked);
                        final int _tmpSort;
                        // sort is the value the WHERE clause compared against the anchor's sort,
                        // read here without a null check.
                        _tmpSort = (int) stmt.getLong(_columnIndexOfSort);
                        _item.setSort(_tmpSort);
                        final Integer _tmpImageWidth;
                        if (stmt.isNull(_columnIndexOfImageWidth)) {
                            _tmpImageWidth = null;
                        } else {
                            // Nullable integer columns go through Integer so a NULL width stays
                            // null while a stored 0 stays 0.
                            _tmpImageWidth = (int) stmt.getLong(_columnIndexOfImageWidth);
                        }
                        _item.setImageWidth(_tmpImageWidth);
                        final Integer _tmpImageHeight;
                        if (stmt.isNull(_columnIndexOfImageHeight)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = (int) stmt.getLong(_columnIndexOfImageHeight);
                        }
                        _item.setImageHeight(_tmpImageHeight);
                        final Integer _tmpCommentCount;
                        if (stmt.isNull(_columnIndexOfCommentCount)) {
                            _tmpCommentCount = null;
                        } else {
                            _tmpCommentCount = (int) stmt.getLong(_columnIndexOfCommentCount);
                        }
                        _item.setCommentCount(_tmpCommentCount);
                        final Long _tmpTimePost;
                        if (stmt.isNull(_columnIndexOfTimePost)) {
                            _tmpTimePost = null;
                        } else {
                            // timePost stays a Long with no narrowing cast, so large values keep
                            // their full range.
                            _tmpTimePost = stmt.getLong(_columnIndexOfTimePost);
                        }
                        _item.setTimePost(_tmpTimePost);
                        final String _tmpAvatarFrameUrl;
                        if (stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
                            _tmpAvatarFrameUrl = null;
                        } else {
                            _tmpAvatarFrameUrl = stmt.getText(_columnIndexOfAvatarFrameUrl);
                        }
                        _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                        final Integer _tmpLevel;
                        if (stmt.isNull(_columnIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = (int) stmt.getLong(_columnIndexOfLevel);
                        }
                        _item.setLevel(_tmpLevel);
                        final String _tmpLevelName;
                        if (stmt.isNull(_columnIndexOfLevelName)) {
                            _tmpLevelName = null;
                        } else {
                            _tmpLevelName = stmt.getText(_columnIndexOfLevelName);
                        }
                        _item.setLevelName(_tmpLevelName);
                        final String _tmpLevelIcon;
                        if (stmt.isNull(_columnIndexOfLevelIcon)) {
                            _tmpLevelIcon = null;
                        } else {
                            _tmpLevelIcon = stmt.getText(_columnIndexOfLevelIcon);
                        }
                        _item.setLevelIcon(_tmpLevelIcon);
                        final String _tmpContent;
                        if (stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        final String _tmpAddress;
                        if (stmt.isNull(_columnIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = stmt.getText(_columnIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final Boolean _tmpEnableKol;
                        final Integer _tmp_1;
                        // enableKol has three states: NULL gives null, 0 gives false, and any
                        // other value gives true.
                        if (stmt.isNull(_columnIndexOfEnableKol)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) stmt.getLong(_columnIndexOfEnableKol);
                        }
                        // The second test is on the boxed _tmp_1, so the null from the first test
                        // is carried through instead of being unboxed.
                        if (_tmp_1 == null) {
                            _tmpEnableKol = null;
                        } else {
                            _tmpEnableKol = _tmp_1 != 0;
                        }
                        _item.setEnableKol(_tmpEnableKol);
                        final Integer _tmpVipLevel;
                        if (stmt.isNull(_columnIndexOfVipLevel)) {
                            _tmpVipLevel = null;
                        } else {
                            _tmpVipLevel = (int) stmt.getLong(_columnIndexOfVipLevel);
                        }
                        _item.setVipLevel(_tmpVipLevel);
                        final String _tmpActivityIds;
                        if (stmt.isNull(_columnIndexOfActivityIds)) {
                            _tmpActivityIds = null;
                        } else {
                            _tmpActivityIds = stmt.getText(_columnIndexOfActivityIds);
                        }
                        _item.setActivityIds(_tmpActivityIds);
                        final int _tmpType;
                        // type and imageCount, like likedCount, liked and sort, are read without
                        // isNull and stored as primitives.
                        _tmpType = (int) stmt.getLong(_columnIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpImageCount;
                        _tmpImageCount = (int) stmt.getLong(_columnIndexOfImageCount);
                        _item.setImageCount(_tmpImageCount);
                        final Integer _tmpStatusFollowed;
                        if (stmt.isNull(_columnIndexOfStatusFollowed)) {
                            _tmpStatusFollowed = null;
                        } else {
                            _tmpStatusFollowed = (int) stmt.getLong(_columnIndexOfStatusFollowed);
                        }
                        _item.setStatusFollowed(_tmpStatusFollowed);
                        _result.add(_item);
                    }
                    // Returned from inside try, so the finally below still closes the statement
                    // after the list is built.
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            default -> {
                // SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) AND sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?

                SQLiteConnection connection = (SQLiteConnection)_connection;
                // Same page shape as case 1, but posts are chosen through PostPetTags: postId must
                // appear among the tag rows for the given petId, and the anchor post need not be
                // tagged itself to set the starting sort.
                final SQLiteStatement stmt = connection.prepare("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) AND sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?");
                try {
                    int _argIndex = 1;
                    // primaryId here is the petId, not a member id; secondaryId is the anchor
                    // postId and intValue the LIMIT, e.g. pet 5, anchor post 100, limit 10 returns
                    // up to 10 tagged posts with sort at or above post 100's sort.
                    stmt.bindLong(_argIndex, this.primaryId);
                    int _argIndex2 = 2;
                    stmt.bindLong(_argIndex2, this.secondaryId);
                    int _argIndex3 = 3;
                    stmt.bindLong(_argIndex3, this.intValue);
                    // This column mapping mirrors case 1 column for column; a change to the Posts
                    // columns or to PostEntity must be made in both branches, or the two queries
                    // will build different entities.
                    final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "postId");
                    final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                    final int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "memberId");
                    final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nickName");
                    final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profileUrl");
                    final int _columnIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "likedCount");
                    final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liked");
                    final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sort");
                    final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageWidth");
                    final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageHeight");
                    final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "commentCount");
                    final int _columnIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timePost");
                    final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "avatarFrameUrl");
                    final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "level");
                    final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "levelName");
                    final int _columnIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "levelIcon");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content");
                    final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "address");
                    final int _columnIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enableKol");
                    final int _columnIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "vipLevel");
                    final int _columnIndexOfActivityIds = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "activityIds");
                    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    final int _columnIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageCount");
                    final int _columnIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "statusFollowed");
                    // Empty when the pet has no tags, the anchor is missing, or the limit is 0.
                    final List<PostEntity> _result = new ArrayList<PostEntity>();
                    // Rows arrive sorted by sort ascending then postId descending, as in case 1.
                    while (stmt.step()) {
                        PostEntity _item = new PostEntity();
                        final Long _tmpPostId;
                        // postId is nullable here as in case 1 and becomes a null Long on SQL
                        // NULL.
                        if (stmt.isNull(_columnIndexOfPostId)) {
                            _tmpPostId = null;
                        } else {
                            _tmpPostId = stmt.getLong(_columnIndexOfPostId);
                        }
                        _item.setPostId(_tmpPostId);
                        final String _tmpUrl;
                        if (stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = stmt.getText(_columnIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        final Long _tmpMemberId;
                        if (stmt.isNull(_columnIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = stmt.getLong(_columnIndexOfMemberId);
                        }
                        _item.setMemberId(_tmpMemberId);
                        final String _tmpNickName;
                        if (stmt.isNull(_columnIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = stmt.getText(_columnIndexOfNickName);
                        }
                        _item.setNickName(_tmpNickName);
                        final String _tmpProfileUrl;
                        if (stmt.isNull(_columnIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = stmt.getText(_columnIndexOfProfileUrl);
                        }
                        _item.setProfileUrl(_tmpProfileUrl);
                        final int _tmpLikedCount;
                        _tmpLikedCount = (int) stmt.getLong(_columnIndexOfLikedCount);
                        _item.setLikedCount(_tmpLikedCount);
                        final boolean _tmpLiked;
                        final int _tmp;
                        // Stored liked values other than 0 map to true, the same rule as case 1.
                        _tmp = (int) stmt.getLong(_columnIndexOfLiked);
                        _tmpLiked = _tmp != 0;
                        _item.setLiked(_tmpLiked);
                        final int _tmpSort;
                        _tmpSort = (int) stmt.getLong(_columnIndexOfSort);
                        _item.setSort(_tmpSort);
                        final Integer _tmpImageWidth;
                        if (stmt.isNull(_columnIndexOfImageWidth)) {
                            _tmpImageWidth = null;
                        } else {
                            _tmpImageWidth = (int) stmt.getLong(_columnIndexOfImageWidth);
                        }
                        _item.setImageWidth(_tmpImageWidth);
                        final Integer _tmpImageHeight;
                        if (stmt.isNull(_columnIndexOfImageHeight)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = (int) stmt.getLong(_columnIndexOfImageHeight);
                        }
                        _item.setImageHeight(_tmpImageHeight);
                        final Integer _tmpCommentCount;
                        if (stmt.isNull(_columnIndexOfCommentCount)) {
                            _tmpCommentCount = null;
                        } else {
                            _tmpCommentCount = (int) stmt.getLong(_columnIndexOfCommentCount);
                        }
                        _item.setCommentCount(_tmpCommentCount);
                        final Long _tmpTimePost;
                        if (stmt.isNull(_columnIndexOfTimePost)) {
                            _tmpTimePost = null;
                        } else {
                            _tmpTimePost = stmt.getLong(_columnIndexOfTimePost);
                        }
                        _item.setTimePost(_tmpTimePost);
                        final String _tmpAvatarFrameUrl;
                        if (stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
                            _tmpAvatarFrameUrl = null;
                        } else {
                            _tmpAvatarFrameUrl = stmt.getText(_columnIndexOfAvatarFrameUrl);
                        }
                        _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                        final Integer _tmpLevel;
                        if (stmt.isNull(_columnIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = (int) stmt.getLong(_columnIndexOfLevel);
                        }
                        _item.setLevel(_tmpLevel);
                        final String _tmpLevelName;
                        if (stmt.isNull(_columnIndexOfLevelName)) {
                            _tmpLevelName = null;
                        } else {
                            _tmpLevelName = stmt.getText(_columnIndexOfLevelName);
                        }
                        _item.setLevelName(_tmpLevelName);
                        final String _tmpLevelIcon;
                        if (stmt.isNull(_columnIndexOfLevelIcon)) {
                            _tmpLevelIcon = null;
                        } else {
                            _tmpLevelIcon = stmt.getText(_columnIndexOfLevelIcon);
                        }
                        _item.setLevelIcon(_tmpLevelIcon);
                        final String _tmpContent;
                        if (stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        final String _tmpAddress;
                        if (stmt.isNull(_columnIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = stmt.getText(_columnIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final Boolean _tmpEnableKol;
                        final Integer _tmp_1;
                        // enableKol keeps the same null, false, true mapping as case 1.
                        if (stmt.isNull(_columnIndexOfEnableKol)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) stmt.getLong(_columnIndexOfEnableKol);
                        }
                        if (_tmp_1 == null) {
                            _tmpEnableKol = null;
                        } else {
                            _tmpEnableKol = _tmp_1 != 0;
                        }
                        _item.setEnableKol(_tmpEnableKol);
                        final Integer _tmpVipLevel;
                        if (stmt.isNull(_columnIndexOfVipLevel)) {
                            _tmpVipLevel = null;
                        } else {
                            _tmpVipLevel = (int) stmt.getLong(_columnIndexOfVipLevel);
                        }
                        _item.setVipLevel(_tmpVipLevel);
                        final String _tmpActivityIds;
                        if (stmt.isNull(_columnIndexOfActivityIds)) {
                            _tmpActivityIds = null;
                        } else {
                            _tmpActivityIds = stmt.getText(_columnIndexOfActivityIds);
                        }
                        _item.setActivityIds(_tmpActivityIds);
                        final int _tmpType;
                        _tmpType = (int) stmt.getLong(_columnIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpImageCount;
                        _tmpImageCount = (int) stmt.getLong(_columnIndexOfImageCount);
                        _item.setImageCount(_tmpImageCount);
                        final Integer _tmpStatusFollowed;
                        if (stmt.isNull(_columnIndexOfStatusFollowed)) {
                            _tmpStatusFollowed = null;
                        } else {
                            _tmpStatusFollowed = (int) stmt.getLong(_columnIndexOfStatusFollowed);
                        }
                        _item.setStatusFollowed(_tmpStatusFollowed);
                        // One entity is added per stepped row; the IN subquery lists each post at
                        // most once in the outer result, even if the pet tags it more than once.
                        _result.add(_item);
                    }
                    // Returns the page list; the statement is closed in the finally block whether
                    // this return or an exception ends the branch.
                    return _result;
                } finally {
                    stmt.close();
                }
            }
        }
    }
}
