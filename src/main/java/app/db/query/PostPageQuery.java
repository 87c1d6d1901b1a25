/*
 * Reads one page of Posts rows that lie on one side of an anchor post's sort value and maps each
 * row to a PostEntity. The mode picks the side: 0 takes rows with a smaller sort, and any other
 * value takes rows with a larger one. Both sides return the page in ascending sort order, with
 * ties broken by descending postId, so pages from either side line up the same way. invoke takes
 * an SQLiteConnection, prepares one statement, binds the anchor id, page and page size, steps
 * through every row and closes the statement before it returns. All fields are final, so invoking
 * the same instance again runs the same page query.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The raw Function1 type hides the contract: invoke's argument must be an SQLiteConnection and its
 * result is a List of PostEntity, so callers depend on the cast and the list type inside invoke.
 */
public final class PostPageQuery implements Function1 {
    // 0: page of posts sorted before the anchor post; otherwise: page of posts sorted after it
    public final int mode;
    /**
     * postId whose sort value is the boundary of the page. Both queries compare strictly, so the
     * anchor post and any other post with exactly the same sort never appear in either result.
     */
    public final long anchorPostId;
    /**
     * Zero-based page number. The row offset is page times pageSize, and SQLite works it out from
     * the bound values, so page 0 is the block of rows next to the anchor.
     */
    public final int page;
    public final int pageSize;

    /**
     * The argument order (page, pageSize, mode, anchorPostId) differs from the field order, so
     * callers must pass them positionally in this order. The values are stored without any range
     * check.
     */
    public PostPageQuery(int page, int pageSize, int mode, long anchorPostId) {
        this.mode = mode;
        this.anchorPostId = anchorPostId;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object connection) {
        int mode = this.mode;
        long anchorPostId = this.anchorPostId;
        // Case 0 never falls into default even without a break: its only exits are the return
        // inside the try or an exception thrown out of it.
        switch (mode) {
            case 0:
                int page = this.page;
                int pageSize = this.pageSize;
                // The inner select keeps rows whose sort is below the anchor's and orders them
                // nearest-first, sort descending. SQLite reads LIMIT a, b as offset a and count b,
                // so one page is skipped per page number. The outer select then reverses the whole
                // order, including the postId tie-break. Example: the anchor has sort 100, one
                // post sits at each sort from 1 to 99, page is 1 and pageSize is 10. The offset is
                // 10, so the inner select skips 99..90, takes 89..80, and the result comes back as
                // 80..89.
                String sql = "SELECT * FROM (SELECT * FROM Posts WHERE sort < (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort DESC, postId ASC LIMIT (? * ?), ?) ORDER BY sort ASC, postId DESC";
                {

                    // The cast throws ClassCastException when the argument is not an
                    // SQLiteConnection. prepare runs before the try, so if preparing fails there
                    // is no statement to close.
                    SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(sql);
                    try {
                        int _argIndex = 1;
                        // Placeholders are numbered from 1 in the order they appear in the SQL.
                        // The first one is the postId inside the subquery that looks up the
                        // anchor's sort.
                        _stmt.bindLong(_argIndex, anchorPostId);
                        _argIndex = 2;
                        // page and pageSize are bound as 64-bit values, so SQLite multiplies them
                        // without the int overflow that the same product could hit in Java.
                        _stmt.bindLong(_argIndex, page);
                        _argIndex = 3;
                        _stmt.bindLong(_argIndex, pageSize);
                        _argIndex = 4;
                        // pageSize fills two placeholders: once as the multiplier in the offset
                        // and once as the row count. Changing only one of them would make pages
                        // overlap or leave gaps.
                        _stmt.bindLong(_argIndex, pageSize);
                        // Each column position is looked up by name once, before the loop, and
                        // reused for every row. getColumnIndexOrThrow fails at once if a name is
                        // absent, for example after a column of Posts is renamed, because SELECT *
                        // passes through whatever the table holds.
                        final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        final int _columnIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
                        final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                        final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                        final int _columnIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
                        final int _columnIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
                        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                        final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
                        final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
                        final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
                        final int _columnIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
                        final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
                        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
                        final int _columnIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
                        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                        final int _columnIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
                        final int _columnIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
                        final int _columnIndexOfActivityIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityIds");
                        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                        final int _columnIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageCount");
                        final int _columnIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
                        // The list stays empty when no row matches. That includes an anchor postId
                        // that is not in Posts: the subquery then yields NULL, the comparison with
                        // NULL is never true, and no rows come back.
                        final List<PostEntity> _result = new ArrayList<PostEntity>();
                        // step moves to the next row and returns false once the rows run out. The
                        // loop therefore adds exactly one new PostEntity per returned row, in the
                        // query's final order.
                        while (_stmt.step()) {
                            final PostEntity _item;
                            _item = new PostEntity();
                            final Long _tmpPostId;
                            // Nullable columns follow one pattern: isNull is checked first, and a
                            // SQL NULL becomes a Java null in the boxed setter argument instead of
                            // a default number or string.
                            if (_stmt.isNull(_columnIndexOfPostId)) {
                                _tmpPostId = null;
                            } else {
                                _tmpPostId = _stmt.getLong(_columnIndexOfPostId);
                            }
                            _item.setPostId(_tmpPostId);
                            final String _tmpUrl;
                            if (_stmt.isNull(_columnIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            }
                            _item.setUrl(_tmpUrl);
                            final Long _tmpMemberId;
                            if (_stmt.isNull(_columnIndexOfMemberId)) {
                                _tmpMemberId = null;
                            } else {
                                _tmpMemberId = _stmt.getLong(_columnIndexOfMemberId);
                            }
                            _item.setMemberId(_tmpMemberId);
                            final String _tmpNickName;
                            if (_stmt.isNull(_columnIndexOfNickName)) {
                                _tmpNickName = null;
                            } else {
                                _tmpNickName = _stmt.getText(_columnIndexOfNickName);
                            }
                            _item.setNickName(_tmpNickName);
                            final String _tmpProfileUrl;
                            if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                                _tmpProfileUrl = null;
                            } else {
                                _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                            }
                            _item.setProfileUrl(_tmpProfileUrl);
                            final int _tmpLikedCount;
                            // likedCount is read with no null check, as are liked, sort, type and
                            // imageCount, so these are treated as always set. The int cast keeps
                            // only the low 32 bits of the stored long: 4294967297 would become 1.
                            _tmpLikedCount = (int) (_stmt.getLong(_columnIndexOfLikedCount));
                            _item.setLikedCount(_tmpLikedCount);
                            final boolean _tmpLiked;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfLiked));
                            // Any nonzero stored value counts as liked: 1 and 2 both give true,
                            // and only 0 gives false.
                            _tmpLiked = _tmp != 0;
                            _item.setLiked(_tmpLiked);
                            final int _tmpSort;
                            // This is the same column the query compares against the anchor. It is
                            // narrowed to int here, while SQLite compares the full stored values.
                            _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                            _item.setSort(_tmpSort);
                            final Integer _tmpImageWidth;
                            if (_stmt.isNull(_columnIndexOfImageWidth)) {
                                _tmpImageWidth = null;
                            } else {
                                // Nullable integer columns are narrowed to int only after the null
                                // check, so a NULL stays null instead of turning into 0.
                                _tmpImageWidth = (int) (_stmt.getLong(_columnIndexOfImageWidth));
                            }
                            _item.setImageWidth(_tmpImageWidth);
                            final Integer _tmpImageHeight;
                            if (_stmt.isNull(_columnIndexOfImageHeight)) {
                                _tmpImageHeight = null;
                            } else {
                                _tmpImageHeight = (int) (_stmt.getLong(_columnIndexOfImageHeight));
                            }
                            _item.setImageHeight(_tmpImageHeight);
                            final Integer _tmpCommentCount;
                            if (_stmt.isNull(_columnIndexOfCommentCount)) {
                                _tmpCommentCount = null;
                            } else {
                                _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
                            }
                            _item.setCommentCount(_tmpCommentCount);
                            final Long _tmpTimePost;
                            if (_stmt.isNull(_columnIndexOfTimePost)) {
                                _tmpTimePost = null;
                            } else {
                                _tmpTimePost = _stmt.getLong(_columnIndexOfTimePost);
                            }
                            _item.setTimePost(_tmpTimePost);
                            final String _tmpAvatarFrameUrl;
                            if (_stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
                                _tmpAvatarFrameUrl = null;
                            } else {
                                _tmpAvatarFrameUrl = _stmt.getText(_columnIndexOfAvatarFrameUrl);
                            }
                            _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                            final Integer _tmpLevel;
                            if (_stmt.isNull(_columnIndexOfLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
                            }
                            _item.setLevel(_tmpLevel);
                            final String _tmpLevelName;
                            if (_stmt.isNull(_columnIndexOfLevelName)) {
                                _tmpLevelName = null;
                            } else {
                                _tmpLevelName = _stmt.getText(_columnIndexOfLevelName);
                            }
                            _item.setLevelName(_tmpLevelName);
                            final String _tmpLevelIcon;
                            if (_stmt.isNull(_columnIndexOfLevelIcon)) {
                                _tmpLevelIcon = null;
                            } else {
                                _tmpLevelIcon = _stmt.getText(_columnIndexOfLevelIcon);
                            }
                            _item.setLevelIcon(_tmpLevelIcon);
                            final String _tmpContent;
                            if (_stmt.isNull(_columnIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt.getText(_columnIndexOfContent);
                            }
                            _item.setContent(_tmpContent);
                            final String _tmpAddress;
                            if (_stmt.isNull(_columnIndexOfAddress)) {
                                _tmpAddress = null;
                            } else {
                                _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                            }
                            _item.setAddress(_tmpAddress);
                            final Boolean _tmpEnableKol;
                            final Integer _tmp_1;
                            if (_stmt.isNull(_columnIndexOfEnableKol)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfEnableKol));
                            }
                            // enableKol keeps three states: NULL gives null, 0 gives false, and
                            // any other number gives true.
                            _tmpEnableKol = _tmp_1 == null ? null : _tmp_1 != 0;
                            _item.setEnableKol(_tmpEnableKol);
                            final Integer _tmpVipLevel;
                            if (_stmt.isNull(_columnIndexOfVipLevel)) {
                                _tmpVipLevel = null;
                            } else {
                                _tmpVipLevel = (int) (_stmt.getLong(_columnIndexOfVipLevel));
                            }
                            _item.setVipLevel(_tmpVipLevel);
                            final String _tmpActivityIds;
                            if (_stmt.isNull(_columnIndexOfActivityIds)) {
                                _tmpActivityIds = null;
                            } else {
                                _tmpActivityIds = _stmt.getText(_columnIndexOfActivityIds);
                            }
                            _item.setActivityIds(_tmpActivityIds);
                            final int _tmpType;
                            // type and imageCount, like likedCount, have no null branch and always
                            // land in a primitive int setter.
                            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                            _item.setType(_tmpType);
                            final int _tmpImageCount;
                            _tmpImageCount = (int) (_stmt.getLong(_columnIndexOfImageCount));
                            _item.setImageCount(_tmpImageCount);
                            final Integer _tmpStatusFollowed;
                            if (_stmt.isNull(_columnIndexOfStatusFollowed)) {
                                _tmpStatusFollowed = null;
                            } else {
                                _tmpStatusFollowed = (int) (_stmt.getLong(_columnIndexOfStatusFollowed));
                            }
                            _item.setStatusFollowed(_tmpStatusFollowed);
                            _result.add(_item);
                        }
                        // Returning from inside the try still runs the finally block, so the
                        // statement is closed after the list is built and before the caller gets
                        // it.
                        return _result;
                    } finally {
                        // close runs on every exit, whether the loop finishes or a column read or
                        // setter throws, so a failed read never leaves the prepared statement
                        // open.
                        _stmt.close();
                    }
                }
            // Any mode other than 0, including negative values, reads the page of posts after the
            // anchor.
            default:
                int page2 = this.page;
                int pageSize2 = this.pageSize;
                // This query needs no outer wrapper: rows are already ordered sort ascending with
                // postId descending, which is the order the before-anchor branch ends up in.
                // Example: the anchor has sort 100 and posts sit at sorts 101 to 200, with
                // pageSize 10. Page 0 returns 101..110 and page 1 returns 111..120. When two posts
                // share sort 150, the one with postId 9 comes before the one with postId 7.
                String sql2 = "SELECT * FROM Posts WHERE sort > (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT (? * ?), ?";
                {

                    // A separate statement is prepared for this branch and has its own
                    // try/finally. Only one of the two branches runs per invoke.
                    SQLiteStatement _stmt2 = ((SQLiteConnection) connection).prepare(sql2);
                    try {
                        int _argIndex2 = 1;
                        // The placeholder order matches the before-anchor query: anchor id, then
                        // page, then pageSize twice. Both SQL strings must keep this order for the
                        // binding to stay correct.
                        _stmt2.bindLong(_argIndex2, anchorPostId);
                        _argIndex2 = 2;
                        _stmt2.bindLong(_argIndex2, page2);
                        _argIndex2 = 3;
                        _stmt2.bindLong(_argIndex2, pageSize2);
                        _argIndex2 = 4;
                        // The fourth placeholder is the row count. The offset is page2 times
                        // pageSize2, so page 2 with size 10 skips 20 rows and returns at most 10.
                        _stmt2.bindLong(_argIndex2, pageSize2);
                        // The column names are the same as in the other branch. They are resolved
                        // again because the index of a name depends on the statement being read.
                        final int _columnIndexOfPostId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "postId");
                        final int _columnIndexOfUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "url");
                        final int _columnIndexOfMemberId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "memberId");
                        final int _columnIndexOfNickName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "nickName");
                        final int _columnIndexOfProfileUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "profileUrl");
                        final int _columnIndexOfLikedCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "likedCount");
                        final int _columnIndexOfLiked2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "liked");
                        final int _columnIndexOfSort2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sort");
                        final int _columnIndexOfImageWidth2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "imageWidth");
                        final int _columnIndexOfImageHeight2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "imageHeight");
                        final int _columnIndexOfCommentCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "commentCount");
                        final int _columnIndexOfTimePost2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "timePost");
                        final int _columnIndexOfAvatarFrameUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "avatarFrameUrl");
                        final int _columnIndexOfLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "level");
                        final int _columnIndexOfLevelName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "levelName");
                        final int _columnIndexOfLevelIcon2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "levelIcon");
                        final int _columnIndexOfContent2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "content");
                        final int _columnIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "address");
                        final int _columnIndexOfEnableKol2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "enableKol");
                        final int _columnIndexOfVipLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "vipLevel");
                        final int _columnIndexOfActivityIds2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "activityIds");
                        final int _columnIndexOfType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "type");
                        final int _columnIndexOfImageCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "imageCount");
                        final int _columnIndexOfStatusFollowed2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "statusFollowed");
                        // As in the other branch, the result is never null. When nothing lies past
                        // the anchor, or the anchor id is unknown, an empty list is returned.
                        final List<PostEntity> _result2 = new ArrayList<PostEntity>();
                        while (_stmt2.step()) {
                            final PostEntity _item2;
                            _item2 = new PostEntity();
                            final Long _tmpPostId2;
                            if (_stmt2.isNull(_columnIndexOfPostId2)) {
                                _tmpPostId2 = null;
                            } else {
                                _tmpPostId2 = _stmt2.getLong(_columnIndexOfPostId2);
                            }
                            _item2.setPostId(_tmpPostId2);
                            final String _tmpUrl2;
                            if (_stmt2.isNull(_columnIndexOfUrl2)) {
                                _tmpUrl2 = null;
                            } else {
                                _tmpUrl2 = _stmt2.getText(_columnIndexOfUrl2);
                            }
                            _item2.setUrl(_tmpUrl2);
                            final Long _tmpMemberId2;
                            if (_stmt2.isNull(_columnIndexOfMemberId2)) {
                                _tmpMemberId2 = null;
                            } else {
                                _tmpMemberId2 = _stmt2.getLong(_columnIndexOfMemberId2);
                            }
                            _item2.setMemberId(_tmpMemberId2);
                            final String _tmpNickName2;
                            if (_stmt2.isNull(_columnIndexOfNickName2)) {
                                _tmpNickName2 = null;
                            } else {
                                _tmpNickName2 = _stmt2.getText(_columnIndexOfNickName2);
                            }
                            _item2.setNickName(_tmpNickName2);
                            final String _tmpProfileUrl2;
                            if (_stmt2.isNull(_columnIndexOfProfileUrl2)) {
                                _tmpProfileUrl2 = null;
                            } else {
                                _tmpProfileUrl2 = _stmt2.getText(_columnIndexOfProfileUrl2);
                            }
                            _item2.setProfileUrl(_tmpProfileUrl2);
                            final int _tmpLikedCount2;
                            _tmpLikedCount2 = (int) (_stmt2.getLong(_columnIndexOfLikedCount2));
                            _item2.setLikedCount(_tmpLikedCount2);
                            final boolean _tmpLiked2;
                            final int _tmp2;
                            _tmp2 = (int) (_stmt2.getLong(_columnIndexOfLiked2));
                            _tmpLiked2 = _tmp2 != 0;
                            _item2.setLiked(_tmpLiked2);
                            final int _tmpSort2;
                            // The sort value is read as a non-null int, like the other branch. The
                            // query selected these rows because their stored sort is strictly
                            // above the anchor's.
                            _tmpSort2 = (int) (_stmt2.getLong(_columnIndexOfSort2));
                            _item2.setSort(_tmpSort2);
                            final Integer _tmpImageWidth2;
                            if (_stmt2.isNull(_columnIndexOfImageWidth2)) {
                                _tmpImageWidth2 = null;
                            } else {
                                _tmpImageWidth2 = (int) (_stmt2.getLong(_columnIndexOfImageWidth2));
                            }
                            _item2.setImageWidth(_tmpImageWidth2);
                            final Integer _tmpImageHeight2;
                            if (_stmt2.isNull(_columnIndexOfImageHeight2)) {
                                _tmpImageHeight2 = null;
                            } else {
                                _tmpImageHeight2 = (int) (_stmt2.getLong(_columnIndexOfImageHeight2));
                            }
                            _item2.setImageHeight(_tmpImageHeight2);
                            final Integer _tmpCommentCount2;
                            if (_stmt2.isNull(_columnIndexOfCommentCount2)) {
                                _tmpCommentCount2 = null;
                            } else {
                                _tmpCommentCount2 = (int) (_stmt2.getLong(_columnIndexOfCommentCount2));
                            }
                            _item2.setCommentCount(_tmpCommentCount2);
                            Long _tmpTimePost2;
                            if (_stmt2.isNull(_columnIndexOfTimePost2)) {
                                _tmpTimePost2 = null;
                            } else {
                                _tmpTimePost2 = _stmt2.getLong(_columnIndexOfTimePost2);
                            }
                            _item2.setTimePost(_tmpTimePost2);
                            final String _tmpAvatarFrameUrl2;
                            if (_stmt2.isNull(_columnIndexOfAvatarFrameUrl2)) {
                                _tmpAvatarFrameUrl2 = null;
                            } else {
                                _tmpAvatarFrameUrl2 = _stmt2.getText(_columnIndexOfAvatarFrameUrl2);
                            }
                            _item2.setAvatarFrameUrl(_tmpAvatarFrameUrl2);
                            final Integer _tmpLevel2;
                            if (_stmt2.isNull(_columnIndexOfLevel2)) {
                                _tmpLevel2 = null;
                            } else {
                                _tmpLevel2 = (int) (_stmt2.getLong(_columnIndexOfLevel2));
                            }
                            _item2.setLevel(_tmpLevel2);
                            final String _tmpLevelName2;
                            if (_stmt2.isNull(_columnIndexOfLevelName2)) {
                                _tmpLevelName2 = null;
                            } else {
                                _tmpLevelName2 = _stmt2.getText(_columnIndexOfLevelName2);
                            }
                            _item2.setLevelName(_tmpLevelName2);
                            final String _tmpLevelIcon2;
                            if (_stmt2.isNull(_columnIndexOfLevelIcon2)) {
                                _tmpLevelIcon2 = null;
                            } else {
                                _tmpLevelIcon2 = _stmt2.getText(_columnIndexOfLevelIcon2);
                            }
                            _item2.setLevelIcon(_tmpLevelIcon2);
                            final String _tmpContent2;
                            if (_stmt2.isNull(_columnIndexOfContent2)) {
                                _tmpContent2 = null;
                            } else {
                                _tmpContent2 = _stmt2.getText(_columnIndexOfContent2);
                            }
                            _item2.setContent(_tmpContent2);
                            final String _tmpAddress2;
                            if (_stmt2.isNull(_columnIndexOfAddress2)) {
                                _tmpAddress2 = null;
                            } else {
                                _tmpAddress2 = _stmt2.getText(_columnIndexOfAddress2);
                            }
                            _item2.setAddress(_tmpAddress2);
                            final Boolean _tmpEnableKol2;
                            final Integer _tmp_3;
                            if (_stmt2.isNull(_columnIndexOfEnableKol2)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = (int) (_stmt2.getLong(_columnIndexOfEnableKol2));
                            }
                            // The same three-state mapping as before the anchor: NULL gives null,
                            // 0 gives false, and any other number gives true.
                            _tmpEnableKol2 = _tmp_3 == null ? null : _tmp_3 != 0;
                            _item2.setEnableKol(_tmpEnableKol2);
                            final Integer _tmpVipLevel2;
                            if (_stmt2.isNull(_columnIndexOfVipLevel2)) {
                                _tmpVipLevel2 = null;
                            } else {
                                _tmpVipLevel2 = (int) (_stmt2.getLong(_columnIndexOfVipLevel2));
                            }
                            _item2.setVipLevel(_tmpVipLevel2);
                            final String _tmpActivityIds2;
                            if (_stmt2.isNull(_columnIndexOfActivityIds2)) {
                                _tmpActivityIds2 = null;
                            } else {
                                _tmpActivityIds2 = _stmt2.getText(_columnIndexOfActivityIds2);
                            }
                            _item2.setActivityIds(_tmpActivityIds2);
                            final int _tmpType2;
                            // type and imageCount are again read without a null check and cast to
                            // int, keeping only the low 32 bits of the stored value.
                            _tmpType2 = (int) (_stmt2.getLong(_columnIndexOfType2));
                            _item2.setType(_tmpType2);
                            final int _tmpImageCount2;
                            _tmpImageCount2 = (int) (_stmt2.getLong(_columnIndexOfImageCount2));
                            _item2.setImageCount(_tmpImageCount2);
                            final Integer _tmpStatusFollowed2;
                            if (_stmt2.isNull(_columnIndexOfStatusFollowed2)) {
                                _tmpStatusFollowed2 = null;
                            } else {
                                _tmpStatusFollowed2 = (int) (_stmt2.getLong(_columnIndexOfStatusFollowed2));
                            }
                            _item2.setStatusFollowed(_tmpStatusFollowed2);
                            _result2.add(_item2);
                        }
                        // The list comes back in ascending sort order. A caller can append it
                        // after the anchor, or after a before-anchor page, without sorting again.
                        return _result2;
                    } finally {
                        // The statement is closed on every path out of this branch, including a
                        // failure partway through the rows.
                        _stmt2.close();
                    }
                }
        }
    }
}
