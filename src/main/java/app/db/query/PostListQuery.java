/*
 * Runs one of three Posts-table operations on the SQLiteConnection passed to invoke. It either
 * sets statusFollowed for every post of a member, adds a delta to one post's commentCount, or
 * reads a page of posts ordered by sort starting from a given post. The kind field picks the
 * operation and decides what count and rowId mean. Each branch prepares its statement, binds two
 * values, steps, and closes the statement in a finally block.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Every branch casts the argument of invoke to SQLiteConnection and prepares a fresh statement on
 * each call.
 */
public final class PostListQuery implements Function1 {
    /**
     * 0 updates follow status, 1 adjusts the comment count, and any other value runs the page
     * query; the two-argument constructor always sets 2.
     */
    public final int kind;
    /**
     * The follow status for kind 0, the comment-count delta for kind 1, and the row limit
     * otherwise.
     */
    public final int count;
    /**
     * A memberId for kind 0 and a postId for every other kind.
     */
    public final long rowId;

    public PostListQuery(int count, long rowId, int kind) {
        this.kind = kind;
        this.count = count;
        this.rowId = rowId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                int status = this.count;
                long memberId = this.rowId;
                SQLiteConnection connection = (SQLiteConnection) arg;
                SQLiteStatement statement = connection.prepare("UPDATE Posts SET statusFollowed = ? WHERE memberId =?");
                // The int is widened to long for bindLong, keeping its sign, so -1 binds as -1.
                long statusValue = status;
                try {
                    statement.bindLong(1, statusValue);
                    statement.bindLong(2, memberId);
                    // One step runs the UPDATE on every post with this memberId; matching no rows
                    // is not an error.
                    statement.step();
                    // The result is the count from SQLiteConnectionUtil.getTotalChangedRows on the
                    // same connection, returned before finally closes the statement.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                int delta = this.count;
                long postId = this.rowId;
                SQLiteStatement statement = ((SQLiteConnection) arg)
                        .prepare("UPDATE Posts set commentCount = commentCount + ? WHERE postId = ?");
                long deltaValue = delta;
                try {
                    statement.bindLong(1, deltaValue);
                    statement.bindLong(2, postId);
                    statement.step();
                } finally {
                    statement.close();
                }
                // This branch returns null whether or not a row matched.
                return null;
            }
            default: {
                long postId = this.rowId;
                int limit = this.count;
                SQLiteStatement statement = ((SQLiteConnection) arg)
                        .prepare("SELECT * FROM Posts WHERE sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?");
                ArrayList arrayList;
                try {
                    statement.bindLong(1, postId);
                    statement.bindLong(2, limit);
                    // Column positions are resolved by name once, before stepping; a missing
                    // column throws here and the finally block closes the statement.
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
                    // Created before stepping, so a query with no rows returns an empty list, not
                    // null.
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        PostEntity postEntity = new PostEntity();
                        postEntity.setPostId(statement.isNull(postIdIndex) ? null : Long.valueOf(statement.getLong(postIdIndex)));
                        postEntity.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                        postEntity.setMemberId(statement.isNull(memberIdIndex) ? null : Long.valueOf(statement.getLong(memberIdIndex)));
                        postEntity.setNickName(statement.isNull(nickNameIndex) ? null : statement.getText(nickNameIndex));
                        postEntity.setProfileUrl(statement.isNull(profileUrlIndex) ? null : statement.getText(profileUrlIndex));
                        // likedCount, liked, sort, type and imageCount are read without a null
                        // check; the other numeric columns become null when SQL NULL.
                        postEntity.setLikedCount((int) statement.getLong(likedCountIndex));
                        // Any non-zero value is true; 0 is false.
                        postEntity.setLiked((int) statement.getLong(likedIndex) != 0);
                        postEntity.setSort((int) statement.getLong(sortIndex));
                        postEntity.setImageWidth(statement.isNull(imageWidthIndex) ? null : Integer.valueOf((int) statement.getLong(imageWidthIndex)));
                        postEntity.setImageHeight(statement.isNull(imageHeightIndex) ? null : Integer.valueOf((int) statement.getLong(imageHeightIndex)));
                        postEntity.setCommentCount(statement.isNull(commentCountIndex) ? null : Integer.valueOf((int) statement.getLong(commentCountIndex)));
                        postEntity.setTimePost(statement.isNull(timePostIndex) ? null : Long.valueOf(statement.getLong(timePostIndex)));
                        postEntity.setAvatarFrameUrl(statement.isNull(avatarFrameUrlIndex) ? null : statement.getText(avatarFrameUrlIndex));
                        postEntity.setLevel(statement.isNull(levelIndex) ? null : Integer.valueOf((int) statement.getLong(levelIndex)));
                        postEntity.setLevelName(statement.isNull(levelNameIndex) ? null : statement.getText(levelNameIndex));
                        postEntity.setLevelIcon(statement.isNull(levelIconIndex) ? null : statement.getText(levelIconIndex));
                        postEntity.setContent(statement.isNull(contentIndex) ? null : statement.getText(contentIndex));
                        postEntity.setAddress(statement.isNull(addressIndex) ? null : statement.getText(addressIndex));
                        Integer enableKol = statement.isNull(enableKolIndex) ? null : Integer.valueOf((int) statement.getLong(enableKolIndex));
                        // Three states: NULL stays null, 0 becomes false, and any other value
                        // becomes true.
                        postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                        postEntity.setVipLevel(statement.isNull(vipLevelIndex) ? null : Integer.valueOf((int) statement.getLong(vipLevelIndex)));
                        postEntity.setActivityIds(statement.isNull(activityIdsIndex) ? null : statement.getText(activityIdsIndex));
                        postEntity.setType((int) statement.getLong(typeIndex));
                        postEntity.setImageCount((int) statement.getLong(imageCountIndex));
                        postEntity.setStatusFollowed(statement.isNull(statusFollowedIndex) ? null : Integer.valueOf((int) statement.getLong(statusFollowedIndex)));
                        arrayList.add(postEntity);
                    }
                } finally {
                    // Closes on every exit before the list is returned, including a throw from a
                    // column lookup.
                    statement.close();
                }
                return arrayList;
            }
        }
    }

    /**
     * Builds the page query, since kind 2 reaches the default branch; the arguments come as rowId
     * then count, the reverse of the three-argument constructor.
     */
    public PostListQuery(long rowId, int count) {
        this.kind = 2;
        this.rowId = rowId;
        this.count = count;
    }
}
