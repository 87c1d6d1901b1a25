package dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads the whole post feed from an anchor post onward: every post whose sort is at least the
 * anchor's, ordered by sort and then newest post id first, at most limit rows. An anchor that is
 * not stored gives an empty list. The same row reading as the member and pet feed queries.
 */
public final class FeedPostsQuery implements Function1 {
    public final long anchorPostId;
    public final int limit;

    public FeedPostsQuery(long anchorPostId, int limit) {
        this.anchorPostId = anchorPostId;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object _connection) {
        SQLiteConnection connection = (SQLiteConnection) _connection;
        final SQLiteStatement stmt = connection.prepare("SELECT * FROM Posts WHERE sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?");
        try {
            stmt.bindLong(1, anchorPostId);
            int _argIndex3 = 2;
            // In SQLite, LIMIT 0 returns no rows and a negative limit returns every
            // matching row.
            stmt.bindLong(_argIndex3, this.limit);
            // Column positions are looked up by name once, before the loop, so the column
            // order of SELECT * does not matter. A column missing from Posts throws here,
            // before any row is read.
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
            // The list stays empty, never null, when no rows match.
            final List<PostEntity> _result = new ArrayList<PostEntity>();
            while (stmt.step()) {
                PostEntity _item = new PostEntity();
                final Long _tmpPostId;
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
                // likedCount, liked, sort, type and imageCount are read without an isNull
                // check, so a NULL in them reads as 0. The (int) cast keeps only the low
                // 32 bits: a stored 4294967297 becomes 1.
                _tmpLikedCount = (int) stmt.getLong(_columnIndexOfLikedCount);
                _item.setLikedCount(_tmpLikedCount);
                final boolean _tmpLiked;
                final int _tmp;
                _tmp = (int) stmt.getLong(_columnIndexOfLiked);
                // Any nonzero value counts as liked: 2 gives true, 0 gives false.
                _tmpLiked = _tmp != 0;
                _item.setLiked(_tmpLiked);
                final int _tmpSort;
                _tmpSort = (int) stmt.getLong(_columnIndexOfSort);
                _item.setSort(_tmpSort);
                final Integer _tmpImageWidth;
                // Nullable numeric columns stay null instead of defaulting to 0, so
                // callers can tell a missing value from zero.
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
                if (stmt.isNull(_columnIndexOfEnableKol)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) stmt.getLong(_columnIndexOfEnableKol);
                }
                // enableKol has three states: NULL stays null, 0 becomes false and any
                // other value becomes true.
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
                _result.add(_item);
            }
            return _result;
        } finally {
            stmt.close();
        }
    }
}
