/*
 * Turns the rows of one raw SQL query into a list of entity objects, one entity per row, on the
 * Room connection it is given. The class is a Kotlin one-argument function. A caller builds it
 * with a RoomRawQuery and an integer kind, then calls invoke with an SQLiteConnection, and the
 * kind picks one of thirty private row readers. Each reader runs the same steps in the same order:
 * prepare the query's SQL on the connection, run the query's binding function on the new
 * statement, resolve every needed column index by name, step through all rows building and filling
 * one entity each, and close the statement in a finally block. The two final fields are the only
 * state, and each invoke prepares and closes its own statement.
 */
package app.db.insert;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.FriendWithLatestMessageEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;

import app.util3.JsonUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a raw query on the given connection and maps its rows to entities;
 * {@code kind} selects which entity the rows are read into.
 */
public final class RawQueryMapper
        implements Function1 {

    /**
     * Fixed at construction. Values 0 to 28 each select one reader in invoke, and every other
     * value, including negatives, goes to the pet reader in the default branch. The chosen
     * reader's column names must all appear in the query's result, or the first column lookup
     * throws.
     */
    public final int kind;

    /**
     * Supplies both the SQL text and the binding function. Each reader copies this field to a
     * local, prepares getSql on the connection, and then hands the fresh statement to the binding
     * function before it steps.
     */
    public final RoomRawQuery query;


    /**
     * Stores both arguments exactly as given and checks neither. A null query, or a kind whose
     * reader expects columns the SQL does not select, only fails later, inside invoke.
     */
    public RawQueryMapper(RoomRawQuery query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    /**
     * The argument must be an SQLiteConnection, because every reader casts it to one. The returned
     * Object is the ArrayList the chosen reader built, which is empty when the query yields no
     * rows. For example, new RawQueryMapper(q, 9).invoke(conn) runs readTagRecords and returns a
     * list of TagRecordEntity in statement order.
     */
    @Override
    public final Object invoke(Object connection) {
        // Several groups of cases reach readers with the same column lists and conversions: 2 and
        // 3, 4 and 5, 17 to 20, and 22, 23 and 25 to 28 together with default. For one query, each
        // member of a group yields entities with equal field values.
        switch (this.kind) {
            case 0:
                return readEmojis(connection);
            case 1:
                return readArticles(connection);
            case 2:
                return readBreeds(connection);
            case 3:
                return readBreedsAltB(connection);
            case 4:
                return readFriends(connection);
            case 5:
                return readFriendsAltB(connection);
            case 6:
                return readChatMessages(connection);
            case 7:
                // Kind 7 is the only case whose entities nest two other entities built from the
                // same row, a friend and a chat message. Either of them may be null.
                return readFriendsWithMessage(connection);
            case 8:
                return readDevices(connection);
            case 9:
                return readTagRecords(connection);
            case 10:
                return readCollarEffects(connection);
            case 11:
                return readEvents(connection);
            case 12:
                return readFamilies(connection);
            case 13:
                return readFamilyMembers(connection);
            case 14:
                return readFeedbacks(connection);
            case 15:
                return readLostPets(connection);
            case 16:
                return readMoments(connection);
            case 17:
                return readNoteDetails(connection);
            case 18:
                return readNoteDetailsAltB(connection);
            case 19:
                return readNoteDetailsAltC(connection);
            case 20:
                return readNoteDetailsAltD(connection);
            case 21:
                return readNotifications(connection);
            case 22:
                return readPets(connection);
            case 23:
                return readPetsAltB(connection);
            case 24:
                // Kind 24 reads the same twenty-four pet columns as the other pet cases, plus four
                // extra text columns. A query paired with this kind must therefore select those
                // extra names as well.
                return readPetDetails(connection);
            case 25:
                return readPetsAltC(connection);
            case 26:
                return readPetsAltD(connection);
            case 27:
                return readPetsAltE(connection);
            case 28:
                return readPetsAltF(connection);
            // Reached by any kind outside 0 to 28, for example 29 or -1. It then reads PetEntity
            // rows just as kind 22 does.
            default:
                return readPetsAltG(connection);
        }
    }

    /**
     * Builds EmojiDataEntity objects from six columns. The id, idx and categoryId columns are
     * narrowed to int, thumb and resource are nullable text, and enableVip is an integer flag read
     * as a boolean.
     */
    private final List<EmojiDataEntity> readEmojis(Object it) {
        // The local keeps one reference to the query for both the prepare call and the binding
        // call within this invocation.
        RoomRawQuery _argsPublic = query;
        // The cast throws ClassCastException when invoke received something other than an
        // SQLiteConnection. Preparing throws when the SQL text does not compile against the
        // database.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // The binding function writes the placeholder values into the statement. It has to run
        // before the first step, because stepping executes the statement with whatever values are
        // bound at that moment.
        _argsPublic.getBindingFunction().invoke(_stmt);

        // The try opens only after binding, so the finally covers the column lookups, every row
        // read and every setter call.
        try {


            // All six positions are looked up once by name, before any row is read, and then
            // reused for every row. If the result lacks any of these names, the lookup throws and
            // the method returns no list at all.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
            final int _cursorIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumb");
            final int _cursorIndexOfResource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource");
            final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
            final int _cursorIndexOfEnableVip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableVip");

            // Entities are appended in the order the statement produces rows, so any ORDER BY in
            // the SQL carries straight through to the returned list.
            final List<EmojiDataEntity> _result = new ArrayList<EmojiDataEntity>();
            // step returns true while a row is current and false after the last one. With zero
            // matching rows the body never runs and the empty list is returned.
            while (_stmt.step()) {

                final EmojiDataEntity _item;
                _item = new EmojiDataEntity();

                final int _tmpId;
                // The 64-bit column value is narrowed by keeping its low 32 bits, so 4294967297
                // becomes 1. With no NULL test, a NULL id reads as 0, since SQLite reports NULL as
                // zero for integer reads.
                _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                _item.setId(_tmpId);

                final int _tmpIdx;
                _tmpIdx = (int) (_stmt.getLong(_cursorIndexOfIdx));
                _item.setIdx(_tmpIdx);

                final String _tmpThumb;
                // The NULL test comes before getText so that a missing thumb becomes a Java null
                // instead of being read as text.
                if (_stmt.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _stmt.getText(_cursorIndexOfThumb);
                }
                _item.setThumb(_tmpThumb);

                final String _tmpResource;
                if (_stmt.isNull(_cursorIndexOfResource)) {
                    _tmpResource = null;
                } else {
                    _tmpResource = _stmt.getText(_cursorIndexOfResource);
                }
                _item.setResource(_tmpResource);

                final int _tmpCategoryId;
                // categoryId is read like id: no NULL test, and the same low-32-bit narrowing to a
                // primitive int.
                _tmpCategoryId = (int) (_stmt.getLong(_cursorIndexOfCategoryId));
                _item.setCategoryId(_tmpCategoryId);

                final boolean _tmpEnableVip;
                final int _tmp;
                // The flag is narrowed to int first and then compared with zero, so 1 and 2 both
                // give true and 0 gives false. Because of the cast, a stored 4294967296 narrows to
                // 0 and also reads as false.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfEnableVip));
                _tmpEnableVip = _tmp != 0;
                _item.setEnableVip(_tmpEnableVip);


                // The entity is added only after all six setters have run. If one of them throws,
                // the exception leaves the loop and the partly built list is never returned.
                _result.add(_item);
            }
            return _result;

        } finally {

            // Runs on every exit path, normal return or exception, so the prepared statement
            // opened above is always closed before the method ends.
            _stmt.close();
        }
    }

    /**
     * Builds ArticleEntity objects from seven columns. knowledgeId, time and postId are primitive
     * longs, title and url are nullable text, favorite is a flag, and timeFavorite is a nullable
     * Long.
     */
    private final List<ArticleEntity> readArticles(Object it) {
        RoomRawQuery _argsPublic = query;
        // As in every reader, the cast requires an SQLiteConnection and preparing validates the
        // SQL before anything is bound.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Placeholders must be filled here, before the first step executes the query.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // The seven names are resolved once up front. A query that selects fewer columns, or
            // renames one, fails here with an exception rather than yielding half-filled articles.
            final int _cursorIndexOfKnowledgeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "knowledgeId");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
            final int _cursorIndexOfTimeFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeFavorite");
            final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");

            // The list holds one ArticleEntity per row, in the order the statement returns rows.
            final List<ArticleEntity> _result = new ArrayList<ArticleEntity>();
            while (_stmt.step()) {

                final ArticleEntity _item;
                _item = new ArticleEntity();

                final long _tmpKnowledgeId;
                // Read without a NULL test into a primitive long, so a NULL knowledgeId arrives as
                // 0.
                _tmpKnowledgeId = _stmt.getLong(_cursorIndexOfKnowledgeId);
                _item.setKnowledgeId(_tmpKnowledgeId);

                final String _tmpTitle;
                // A NULL title stays null on the entity. A non-NULL value is read as text even if
                // SQLite stored it as a number.
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);

                final long _tmpTime;
                _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);

                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);

                final boolean _tmpFavorite;
                final int _tmp;
                // favorite is true for any non-zero stored value after narrowing to int, so a
                // stored 1 becomes true and 0 becomes false.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfFavorite));
                _tmpFavorite = _tmp != 0;
                _item.setFavorite(_tmpFavorite);

                final Long _tmpTimeFavorite;
                // timeFavorite keeps NULL apart from zero. A NULL column yields a null Long, while
                // a stored 0 yields Long 0, which the boxed type lets the entity tell apart.
                if (_stmt.isNull(_cursorIndexOfTimeFavorite)) {
                    _tmpTimeFavorite = null;
                } else {
                    _tmpTimeFavorite = _stmt.getLong(_cursorIndexOfTimeFavorite);
                }
                _item.setTimeFavorite(_tmpTimeFavorite);

                final long _tmpPostId;
                // postId has no NULL test, unlike timeFavorite, so a NULL postId is stored on the
                // entity as 0.
                _tmpPostId = _stmt.getLong(_cursorIndexOfPostId);
                _item.setPostId(_tmpPostId);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement even when a column lookup or a setter threw partway through the
            // rows.
            _stmt.close();
        }
    }

    /**
     * Builds BreedEntity objects from five columns. breedId is an int, breedName, type and icon
     * are nullable text, and hot is a flag.
     */
    private final List<BreedEntity> readBreeds(Object it) {
        RoomRawQuery _argsPublic = query;
        // Needs an SQLiteConnection argument; preparing checks the SQL against the open database.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding happens before the try block and before any step, so the placeholders hold their
        // values when execution starts.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Resolves breedId, breedName, type, hot and icon once; a missing name throws before
            // any entity is created.
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hot");
            final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");

            final List<BreedEntity> _result = new ArrayList<BreedEntity>();
            // An empty result leaves the loop body unrun and returns an empty list, never null.
            while (_stmt.step()) {

                final BreedEntity _item;
                _item = new BreedEntity();

                final int _tmpBreedId;
                // Narrowed to int by keeping the low 32 bits. A NULL breedId, read without a NULL
                // test, becomes 0.
                _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                _item.setBreedId(_tmpBreedId);

                final String _tmpBreedName;
                if (_stmt.isNull(_cursorIndexOfBreedName)) {
                    _tmpBreedName = null;
                } else {
                    _tmpBreedName = _stmt.getText(_cursorIndexOfBreedName);
                }
                _item.setBreedName(_tmpBreedName);

                final String _tmpType;
                // type is stored on the entity as text; a NULL type becomes null.
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                _item.setType(_tmpType);

                final boolean _tmpHot;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfHot));
                // hot becomes true for any non-zero stored value and false for 0.
                _tmpHot = _tmp != 0;
                _item.setHot(_tmpHot);

                final String _tmpIcon;
                if (_stmt.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);


                _result.add(_item);
            }
            return _result;

        } finally {

            // The finally closes the statement on every path out of the loop.
            _stmt.close();
        }
    }

    /**
     * Reads the same five breed columns with the same conversions as readBreeds. invoke reaches
     * this method for kind 3 and readBreeds for kind 2, and the declared return type is Object,
     * not List.
     */
    private Object readBreedsAltB(Object it) {
        RoomRawQuery _argsPublic = query;
        // The same prepare step as every reader: cast to SQLiteConnection, then compile the SQL
        // text.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Placeholder values are bound before stepping begins.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Throws when the result set has no column with one of these five names.
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hot");
            final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");

            final List<BreedEntity> _result = new ArrayList<BreedEntity>();
            // Each row becomes one BreedEntity, appended in result order.
            while (_stmt.step()) {

                final BreedEntity _item;
                _item = new BreedEntity();

                final int _tmpBreedId;
                // The int cast keeps the low 32 bits; a NULL breedId reads as 0.
                _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                _item.setBreedId(_tmpBreedId);

                final String _tmpBreedName;
                if (_stmt.isNull(_cursorIndexOfBreedName)) {
                    _tmpBreedName = null;
                } else {
                    _tmpBreedName = _stmt.getText(_cursorIndexOfBreedName);
                }
                _item.setBreedName(_tmpBreedName);

                final String _tmpType;
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _stmt.getText(_cursorIndexOfType);
                }
                _item.setType(_tmpType);

                final boolean _tmpHot;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfHot));
                // As in readBreeds, any non-zero hot value gives true.
                _tmpHot = _tmp != 0;
                _item.setHot(_tmpHot);

                final String _tmpIcon;
                if (_stmt.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);


                _result.add(_item);
            }
            // The list is returned as Object, which is also what invoke returns, so callers see
            // the same ArrayList in either case.
            return _result;

        } finally {

            // Closes the statement whether the loop completed or threw.
            _stmt.close();
        }
    }

    /**
     * Builds FriendEntity objects from seven columns. memberId is a primitive long, the three name
     * and URL columns are nullable text, vipLevel and sort are nullable Integers, and blocked is a
     * three-state Boolean.
     */
    private final List<FriendEntity> readFriends(Object it) {
        RoomRawQuery _argsPublic = query;
        // Casting and preparing work as in every reader; a non-connection argument throws
        // ClassCastException.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // The query's binding function fills the placeholders before execution.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // The seven positions are fixed for the whole loop; a result without, for example, a
            // blocked column throws here.
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blocked");

            final List<FriendEntity> _result = new ArrayList<FriendEntity>();
            // The result is one FriendEntity per row, in the order of the statement's rows.
            while (_stmt.step()) {

                final FriendEntity _item;
                _item = new FriendEntity();

                final long _tmpMemberId;
                // memberId has no NULL test, so a NULL memberId is stored as 0.
                _tmpMemberId = _stmt.getLong(_cursorIndexOfMemberId);
                _item.setMemberId(_tmpMemberId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final String _tmpAvatarFrameUrl;
                // avatarFrameUrl stays null when the column is NULL, and otherwise is read as
                // text.
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Integer _tmpVipLevel;
                // vipLevel keeps NULL as a null Integer. A non-NULL value is narrowed to int, so 5
                // stays 5 and 4294967301 becomes 5.
                if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                    _tmpVipLevel = null;
                } else {
                    _tmpVipLevel = (int) (_stmt.getLong(_cursorIndexOfVipLevel));
                }
                _item.setVipLevel(_tmpVipLevel);

                final Integer _tmpSort;
                // sort is read like vipLevel: NULL gives a null Integer, anything else is narrowed
                // to int.
                if (_stmt.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                }
                _item.setSort(_tmpSort);

                // blocked has three states. NULL gives null, 0 gives false, and any other value
                // gives true.
                final Boolean _tmpBlocked;
                final Integer _tmp;
                // The intermediate Integer keeps the NULL case apart from 0 before the comparison;
                // reading straight into an int would turn NULL into false.
                if (_stmt.isNull(_cursorIndexOfBlocked)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfBlocked));
                }
                if (_tmp == null) {
                    _tmpBlocked = null;
                } else {
                    _tmpBlocked = _tmp != 0;
                }
                _item.setBlocked(_tmpBlocked);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit from the try block.
            _stmt.close();
        }
    }

    /**
     * Reads the same seven friend columns, with the same conversions, as readFriends. invoke uses
     * this method for kind 5 and readFriends for kind 4.
     */
    private Object readFriendsAltB(Object it) {
        RoomRawQuery _argsPublic = query;
        // Requires an SQLiteConnection; preparing compiles the SQL before anything is bound.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding completes before the first step so that the statement runs with its parameters
        // set.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Any of the seven names missing from the result makes this lookup throw.
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blocked");

            final List<FriendEntity> _result = new ArrayList<FriendEntity>();
            // Zero rows give an empty list; otherwise one FriendEntity per row, in result order.
            while (_stmt.step()) {

                final FriendEntity _item;
                _item = new FriendEntity();

                final long _tmpMemberId;
                // Primitive read, so a NULL memberId becomes 0.
                _tmpMemberId = _stmt.getLong(_cursorIndexOfMemberId);
                _item.setMemberId(_tmpMemberId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Integer _tmpVipLevel;
                // A NULL vipLevel stays null; a value is narrowed to int.
                if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                    _tmpVipLevel = null;
                } else {
                    _tmpVipLevel = (int) (_stmt.getLong(_cursorIndexOfVipLevel));
                }
                _item.setVipLevel(_tmpVipLevel);

                final Integer _tmpSort;
                if (_stmt.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                }
                _item.setSort(_tmpSort);

                final Boolean _tmpBlocked;
                final Integer _tmp;
                // As in readFriends, the nullable Integer step lets NULL map to a null Boolean
                // instead of false.
                if (_stmt.isNull(_cursorIndexOfBlocked)) {
                    _tmp = null;
                } else {
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfBlocked));
                }
                if (_tmp == null) {
                    _tmpBlocked = null;
                } else {
                    _tmpBlocked = _tmp != 0;
                }
                _item.setBlocked(_tmpBlocked);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Releases the statement however the loop ended.
            _stmt.close();
        }
    }

    /**
     * Builds P2PChatMessageEntity objects from ten columns. id and messageId are nullable Longs,
     * friendId and time are primitive longs, type and status are ints, content is nullable text,
     * extra is JSON text passed to a converter, and fromMine and read are flags.
     */
    private final List<P2PChatMessageEntity> readChatMessages(Object it) {
        RoomRawQuery _argsPublic = query;
        // Same cast and prepare as every reader; invalid SQL fails here, before binding.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Placeholders are bound before any row is stepped.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // The ten positions are found once. A missing name such as read throws before the
            // first message is built.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
            final int _cursorIndexOfFriendId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendId");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extra");
            final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfFromMine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromMine");
            final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");

            final List<P2PChatMessageEntity> _result = new ArrayList<P2PChatMessageEntity>();
            // Each row becomes one message, appended in the order the SQL returns them.
            while (_stmt.step()) {

                final P2PChatMessageEntity _item;
                _item = new P2PChatMessageEntity();

                final Long _tmpId;
                // id keeps NULL distinct from 0: a NULL gives a null Long, while a stored 0 gives
                // Long 0.
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);

                final Long _tmpMessageId;
                // messageId uses the same nullable Long handling as id.
                if (_stmt.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId);
                }
                _item.setMessageId(_tmpMessageId);

                final long _tmpFriendId;
                // friendId has no NULL test, so a NULL friendId arrives as 0.
                _tmpFriendId = _stmt.getLong(_cursorIndexOfFriendId);
                _item.setFriendId(_tmpFriendId);

                final int _tmpType;
                // type is narrowed to int by keeping the low 32 bits.
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final String _tmpContent;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);

                final String _tmp;
                // The NULL test gives null for a missing extra, and otherwise the raw text.
                if (_stmt.isNull(_cursorIndexOfExtra)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfExtra);
                }
                // Whatever string or null was read is handed straight to
                // JsonConverters.parseJsonObject, and the result becomes extra; this method does
                // no parsing of its own.
                _item.setExtra(JsonConverters.parseJsonObject(_tmp));

                final long _tmpTime;
                _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);

                final int _tmpStatus;
                // status is read without a NULL test and narrowed to int.
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final boolean _tmpFromMine;
                final int _tmp_1;
                // fromMine is a two-state flag: any non-zero value gives true, and NULL or 0 give
                // false.
                _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFromMine));
                _tmpFromMine = _tmp_1 != 0;
                _item.setFromMine(_tmpFromMine);

                final boolean _tmpRead;
                final int _tmp_2;
                // read follows the same rule as fromMine, with its own temporary so the two flags
                // never share a value.
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfRead));
                _tmpRead = _tmp_2 != 0;
                _item.setRead(_tmpRead);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement, including when the JSON converter throws on bad extra text.
            _stmt.close();
        }
    }

    /**
     * Builds DeviceEntity objects from twelve columns. deviceId and deviceType are primitives,
     * petIds is text passed to a converter, memberId and addMemberId are nullable Longs,
     * newEventCount is a nullable Integer, and the rest are nullable text.
     */
    private final List<DeviceEntity> readDevices(Object it) {
        RoomRawQuery _argsPublic = query;
        // Casts the argument and compiles the SQL on it; both steps can throw before anything is
        // bound.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound once, before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Twelve lookups run once; if any device column is missing from the result, no device
            // is built.
            final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
            final int _cursorIndexOfDeviceIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceIcon");
            final int _cursorIndexOfDeviceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceName");
            final int _cursorIndexOfPetIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petIds");
            final int _cursorIndexOfDeviceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceType");
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _cursorIndexOfViewUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewUrl");
            final int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            final int _cursorIndexOfNewEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newEventCount");
            final int _cursorIndexOfBrandName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandName");
            final int _cursorIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
            final int _cursorIndexOfCustomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customName");

            final List<DeviceEntity> _result = new ArrayList<DeviceEntity>();
            // Returns one DeviceEntity per row, in statement order, or an empty list for no rows.
            while (_stmt.step()) {

                final DeviceEntity _item;
                _item = new DeviceEntity();

                final long _tmpDeviceId;
                // Primitive read: a NULL deviceId becomes 0.
                _tmpDeviceId = _stmt.getLong(_cursorIndexOfDeviceId);
                _item.setDeviceId(_tmpDeviceId);

                final String _tmpDeviceIcon;
                if (_stmt.isNull(_cursorIndexOfDeviceIcon)) {
                    _tmpDeviceIcon = null;
                } else {
                    _tmpDeviceIcon = _stmt.getText(_cursorIndexOfDeviceIcon);
                }
                _item.setDeviceIcon(_tmpDeviceIcon);

                final String _tmpDeviceName;
                if (_stmt.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _stmt.getText(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);

                final String _tmp;
                // petIds is read as text, or null when the column is NULL.
                if (_stmt.isNull(_cursorIndexOfPetIds)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfPetIds);
                }
                // The text, or null, goes to JsonConverters.parseLongIds, whose result becomes
                // petIds on the entity.
                _item.setPetIds(JsonConverters.parseLongIds(_tmp));

                final int _tmpDeviceType;
                // deviceType is narrowed to int with no NULL test, so NULL gives 0.
                _tmpDeviceType = (int) (_stmt.getLong(_cursorIndexOfDeviceType));
                _item.setDeviceType(_tmpDeviceType);

                final Long _tmpMemberId;
                // memberId stays null when NULL and is otherwise a full 64-bit Long, with no
                // narrowing.
                if (_stmt.isNull(_cursorIndexOfMemberId)) {
                    _tmpMemberId = null;
                } else {
                    _tmpMemberId = _stmt.getLong(_cursorIndexOfMemberId);
                }
                _item.setMemberId(_tmpMemberId);

                final String _tmpViewUrl;
                if (_stmt.isNull(_cursorIndexOfViewUrl)) {
                    _tmpViewUrl = null;
                } else {
                    _tmpViewUrl = _stmt.getText(_cursorIndexOfViewUrl);
                }
                _item.setViewUrl(_tmpViewUrl);

                final Long _tmpAddMemberId;
                if (_stmt.isNull(_cursorIndexOfAddMemberId)) {
                    _tmpAddMemberId = null;
                } else {
                    _tmpAddMemberId = _stmt.getLong(_cursorIndexOfAddMemberId);
                }
                _item.setAddMemberId(_tmpAddMemberId);

                final Integer _tmpNewEventCount;
                // newEventCount keeps NULL as null; a non-NULL count is narrowed to int.
                if (_stmt.isNull(_cursorIndexOfNewEventCount)) {
                    _tmpNewEventCount = null;
                } else {
                    _tmpNewEventCount = (int) (_stmt.getLong(_cursorIndexOfNewEventCount));
                }
                _item.setNewEventCount(_tmpNewEventCount);

                final String _tmpBrandName;
                if (_stmt.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _stmt.getText(_cursorIndexOfBrandName);
                }
                _item.setBrandName(_tmpBrandName);

                final String _tmpMac;
                // mac is stored as plain text exactly as read, or null.
                if (_stmt.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _stmt.getText(_cursorIndexOfMac);
                }
                _item.setMac(_tmpMac);

                final String _tmpCustomName;
                if (_stmt.isNull(_cursorIndexOfCustomName)) {
                    _tmpCustomName = null;
                } else {
                    _tmpCustomName = _stmt.getText(_cursorIndexOfCustomName);
                }
                _item.setCustomName(_tmpCustomName);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Runs on every path out of the try, closing the prepared statement.
            _stmt.close();
        }
    }

    /**
     * Builds TagRecordEntity objects from seven columns. historyId, time and deviceId are
     * primitive longs, nickName is nullable text, lat and lng are nullable Doubles, and gpsType is
     * a nullable Integer.
     */
    private final List<TagRecordEntity> readTagRecords(Object it) {
        RoomRawQuery _argsPublic = query;
        // The usual cast and prepare; the SQL must compile on this connection.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // The binding function sets the parameters before the query runs.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // The seven lookups run once, before the loop, and throw when a name is absent.
            final int _cursorIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final int _cursorIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
            final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
            final int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
            final int _cursorIndexOfGpsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gpsType");

            final List<TagRecordEntity> _result = new ArrayList<TagRecordEntity>();
            // One TagRecordEntity per row, in result order.
            while (_stmt.step()) {

                final TagRecordEntity _item;
                _item = new TagRecordEntity();

                final long _tmpHistoryId;
                // historyId has no NULL test, so a NULL arrives as 0.
                _tmpHistoryId = _stmt.getLong(_cursorIndexOfHistoryId);
                _item.setHistoryId(_tmpHistoryId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final long _tmpTime;
                _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);

                final long _tmpDeviceId;
                // deviceId is read as a primitive long, so NULL gives 0.
                _tmpDeviceId = _stmt.getLong(_cursorIndexOfDeviceId);
                _item.setDeviceId(_tmpDeviceId);

                final Double _tmpLat;
                // lat stays null when NULL. Otherwise getDouble keeps full double precision with
                // no narrowing to float, unlike the lost-pet reader.
                if (_stmt.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
                }
                _item.setLat(_tmpLat);

                final Double _tmpLng;
                // lng is handled exactly like lat.
                if (_stmt.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _stmt.getDouble(_cursorIndexOfLng);
                }
                _item.setLng(_tmpLng);

                final Integer _tmpGpsType;
                // gpsType is a nullable Integer; a value is narrowed to int.
                if (_stmt.isNull(_cursorIndexOfGpsType)) {
                    _tmpGpsType = null;
                } else {
                    _tmpGpsType = (int) (_stmt.getLong(_cursorIndexOfGpsType));
                }
                _item.setGpsType(_tmpGpsType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement after the last row or on any exception.
            _stmt.close();
        }
    }

    /**
     * Builds CollarEffectEntity objects from seven columns. mode, brightness, speed and direction
     * are required ints, name is nullable text, colors is text passed to a converter, and time is
     * a primitive long.
     */
    private final List<CollarEffectEntity> readCollarEffects(Object it) {
        RoomRawQuery _argsPublic = query;
        // Casts to SQLiteConnection and compiles the SQL on it.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding completes before stepping starts.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Missing any of the seven names throws before the first effect is read.
            final int _cursorIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
            final int _cursorIndexOfBrightness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brightness");
            final int _cursorIndexOfSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speed");
            final int _cursorIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _cursorIndexOfColors = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "colors");
            final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");

            final List<CollarEffectEntity> _result = new ArrayList<CollarEffectEntity>();
            // One effect per row, appended in the order the rows arrive.
            while (_stmt.step()) {

                final CollarEffectEntity _item;
                _item = new CollarEffectEntity();

                final int _tmpMode;
                // mode, and the three ints after it, are read without NULL tests; a NULL becomes 0
                // and large values keep only their low 32 bits.
                _tmpMode = (int) (_stmt.getLong(_cursorIndexOfMode));
                _item.setMode(_tmpMode);

                final int _tmpBrightness;
                // brightness is narrowed the same way; 300 stays 300, since the code applies no
                // range check.
                _tmpBrightness = (int) (_stmt.getLong(_cursorIndexOfBrightness));
                _item.setBrightness(_tmpBrightness);

                final int _tmpSpeed;
                _tmpSpeed = (int) (_stmt.getLong(_cursorIndexOfSpeed));
                _item.setSpeed(_tmpSpeed);

                final int _tmpDirection;
                _tmpDirection = (int) (_stmt.getLong(_cursorIndexOfDirection));
                _item.setDirection(_tmpDirection);

                final String _tmpName;
                if (_stmt.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_cursorIndexOfName);
                }
                _item.setName(_tmpName);

                final String _tmp;
                // colors is read as text, or null when the column is NULL.
                if (_stmt.isNull(_cursorIndexOfColors)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfColors);
                }
                // The text goes to JsonConverters.parseIntArray, and its result becomes the
                // effect's colors.
                _item.setColors(JsonConverters.parseIntArray(_tmp));

                final long _tmpTime;
                // time has no NULL test, so a NULL time is stored as 0.
                _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement, including when parseIntArray throws.
            _stmt.close();
        }
    }

    /**
     * Builds EventEntity objects from eleven columns. activityId, timeStart and timeEnd are
     * primitive longs, type, status, routerType and joinCount are ints, memberProfileUrls is text
     * passed to a converter, and the rest are nullable text.
     */
    private final List<EventEntity> readEvents(Object it) {
        RoomRawQuery _argsPublic = query;
        // The usual cast and prepare before binding.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // The eleven names are resolved once and throw if absent.
            final int _cursorIndexOfActivityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityId");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
            final int _cursorIndexOfTimeEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeEnd");
            final int _cursorIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
            final int _cursorIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
            final int _cursorIndexOfJoinCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "joinCount");
            final int _cursorIndexOfMemberProfileUrls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberProfileUrls");

            final List<EventEntity> _result = new ArrayList<EventEntity>();
            // One EventEntity per row, in result order.
            while (_stmt.step()) {

                final EventEntity _item;
                _item = new EventEntity();

                final long _tmpActivityId;
                // activityId is read as a primitive long, so NULL gives 0.
                _tmpActivityId = _stmt.getLong(_cursorIndexOfActivityId);
                _item.setActivityId(_tmpActivityId);

                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);

                final String _tmpCoverUrl;
                if (_stmt.isNull(_cursorIndexOfCoverUrl)) {
                    _tmpCoverUrl = null;
                } else {
                    _tmpCoverUrl = _stmt.getText(_cursorIndexOfCoverUrl);
                }
                _item.setCoverUrl(_tmpCoverUrl);

                final int _tmpType;
                // type and status are narrowed to int with no NULL test.
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final long _tmpTimeStart;
                // timeStart and timeEnd are full longs; the code does not check that end comes
                // after start.
                _tmpTimeStart = _stmt.getLong(_cursorIndexOfTimeStart);
                _item.setTimeStart(_tmpTimeStart);

                final long _tmpTimeEnd;
                _tmpTimeEnd = _stmt.getLong(_cursorIndexOfTimeEnd);
                _item.setTimeEnd(_tmpTimeEnd);

                final String _tmpRouter;
                if (_stmt.isNull(_cursorIndexOfRouter)) {
                    _tmpRouter = null;
                } else {
                    _tmpRouter = _stmt.getText(_cursorIndexOfRouter);
                }
                _item.setRouter(_tmpRouter);

                final int _tmpRouterType;
                // routerType is a required int here, while the notification reader treats a
                // routerType column as a nullable Integer.
                _tmpRouterType = (int) (_stmt.getLong(_cursorIndexOfRouterType));
                _item.setRouterType(_tmpRouterType);

                final int _tmpJoinCount;
                // joinCount has no NULL test, so a NULL count reads as 0.
                _tmpJoinCount = (int) (_stmt.getLong(_cursorIndexOfJoinCount));
                _item.setJoinCount(_tmpJoinCount);

                final String _tmp;
                // memberProfileUrls text, or null, is read before conversion.
                if (_stmt.isNull(_cursorIndexOfMemberProfileUrls)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfMemberProfileUrls);
                }
                // JsonConverters.parseStringArray converts the text, and its result becomes the
                // entity's URL collection.
                _item.setMemberProfileUrls(JsonConverters.parseStringArray(_tmp));


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Builds FamilyEntity objects from three columns: memberId as a primitive long, familyName as
     * nullable text, and sort as a required int.
     */
    private final List<FamilyEntity> readFamilies(Object it) {
        RoomRawQuery _argsPublic = query;
        // Casts the argument and prepares the SQL.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binds the placeholders before stepping.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Three lookups; a missing name throws before any family is built.
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _cursorIndexOfFamilyName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "familyName");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");

            final List<FamilyEntity> _result = new ArrayList<FamilyEntity>();
            // One FamilyEntity per row, in statement order.
            while (_stmt.step()) {

                final FamilyEntity _item;
                _item = new FamilyEntity();

                final long _tmpMemberId;
                // A NULL memberId becomes 0, since this is a primitive read.
                _tmpMemberId = _stmt.getLong(_cursorIndexOfMemberId);
                _item.setMemberId(_tmpMemberId);

                final String _tmpFamilyName;
                if (_stmt.isNull(_cursorIndexOfFamilyName)) {
                    _tmpFamilyName = null;
                } else {
                    _tmpFamilyName = _stmt.getText(_cursorIndexOfFamilyName);
                }
                _item.setFamilyName(_tmpFamilyName);

                final int _tmpSort;
                // Unlike the friend reader, sort here has no NULL test, so NULL gives 0 instead of
                // null.
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement however the loop ends.
            _stmt.close();
        }
    }

    /**
     * Builds FamilyMemberEntity objects from eight columns. id is a nullable Integer, familyId,
     * memberId and timeJoin are primitive longs, nickName, email and profileUrl are nullable text,
     * and petIds is text passed to a converter.
     */
    private final List<FamilyMemberEntity> readFamilyMembers(Object it) {
        RoomRawQuery _argsPublic = query;
        // Standard cast and prepare before binding.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Fills the parameters before the query executes.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Eight lookups, resolved once and reused for every row.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfFamilyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "familyId");
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfTimeJoin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeJoin");
            final int _cursorIndexOfPetIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petIds");

            final List<FamilyMemberEntity> _result = new ArrayList<FamilyMemberEntity>();
            // Each row yields one member, appended in result order.
            while (_stmt.step()) {

                final FamilyMemberEntity _item;
                _item = new FamilyMemberEntity();

                final Integer _tmpId;
                // id keeps NULL as a null Integer; a value is narrowed to int, so 4294967297
                // becomes 1.
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                }
                _item.setId(_tmpId);

                final long _tmpFamilyId;
                // familyId and memberId are primitive longs, so NULL reads as 0.
                _tmpFamilyId = _stmt.getLong(_cursorIndexOfFamilyId);
                _item.setFamilyId(_tmpFamilyId);

                final long _tmpMemberId;
                _tmpMemberId = _stmt.getLong(_cursorIndexOfMemberId);
                _item.setMemberId(_tmpMemberId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final String _tmpEmail;
                if (_stmt.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
                }
                _item.setEmail(_tmpEmail);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final long _tmpTimeJoin;
                // timeJoin has no NULL test and reads NULL as 0.
                _tmpTimeJoin = _stmt.getLong(_cursorIndexOfTimeJoin);
                _item.setTimeJoin(_tmpTimeJoin);

                final String _tmp;
                // petIds is read as text, or null.
                if (_stmt.isNull(_cursorIndexOfPetIds)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfPetIds);
                }
                // This reader passes the text to JsonConverters.parseLongList, while the device
                // reader uses parseLongIds for its petIds column.
                _item.setPetIds(JsonConverters.parseLongList(_tmp));


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every path.
            _stmt.close();
        }
    }

    /**
     * Builds FeedbackEntity objects from eight columns. feedbackId and timeAdd are primitive
     * longs, mine is a flag, type and status are ints, url and content are nullable text, and
     * extra is JSON text passed to a converter.
     */
    private final List<FeedbackEntity> readFeedbacks(Object it) {
        RoomRawQuery _argsPublic = query;
        // Casts and prepares exactly as the other readers do.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding runs before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Eight lookups; each must find its column or the method throws.
            final int _cursorIndexOfFeedbackId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedbackId");
            final int _cursorIndexOfMine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mine");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfTimeAdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdd");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extra");

            final List<FeedbackEntity> _result = new ArrayList<FeedbackEntity>();
            // One FeedbackEntity per row, in result order.
            while (_stmt.step()) {

                final FeedbackEntity _item;
                _item = new FeedbackEntity();

                final long _tmpFeedbackId;
                // Primitive read, so a NULL feedbackId becomes 0.
                _tmpFeedbackId = _stmt.getLong(_cursorIndexOfFeedbackId);
                _item.setFeedbackId(_tmpFeedbackId);

                final boolean _tmpMine;
                final int _tmp;
                // mine is true for any non-zero value and false for 0 or NULL.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfMine));
                _tmpMine = _tmp != 0;
                _item.setMine(_tmpMine);

                final int _tmpType;
                // type is narrowed to int with no NULL test.
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);

                final String _tmpContent;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);

                final long _tmpTimeAdd;
                // timeAdd is read as a full long; NULL gives 0.
                _tmpTimeAdd = _stmt.getLong(_cursorIndexOfTimeAdd);
                _item.setTimeAdd(_tmpTimeAdd);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final String _tmp_1;
                // extra is read as text, or null when NULL.
                if (_stmt.isNull(_cursorIndexOfExtra)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_cursorIndexOfExtra);
                }
                // As in the chat reader, parseJsonObject receives the raw text, or null, and its
                // result is stored unchanged.
                _item.setExtra(JsonConverters.parseJsonObject(_tmp_1));


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement even when the converter throws.
            _stmt.close();
        }
    }

    /**
     * Builds LostPetEntity objects from sixteen columns. postId, petId and memberId are nullable
     * Longs, lostDate is a primitive long, rewards and sex are nullable Integers, lat and lng are
     * nullable Floats, and the rest are nullable text.
     */
    private final List<LostPetEntity> readLostPets(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare before anything is bound.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Placeholders are set before execution.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Sixteen lookups run once; the widest single-entity reader after the pet readers.
            final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _cursorIndexOfLostDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lostDate");
            final int _cursorIndexOfLostLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lostLocation");
            final int _cursorIndexOfContactPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPhone");
            final int _cursorIndexOfContactEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactEmail");
            final int _cursorIndexOfRewards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rewards");
            final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
            final int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            final int _cursorIndexOfPetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petName");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");

            final List<LostPetEntity> _result = new ArrayList<LostPetEntity>();
            // One LostPetEntity per row, in the order the SQL returns them.
            while (_stmt.step()) {

                final LostPetEntity _item;
                _item = new LostPetEntity();

                final Long _tmpPostId;
                // postId is a nullable Long, so NULL stays null and 0 stays 0.
                if (_stmt.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = _stmt.getLong(_cursorIndexOfPostId);
                }
                _item.setPostId(_tmpPostId);

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpDescription;
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);

                final long _tmpLostDate;
                // lostDate has no NULL test, so NULL gives 0.
                _tmpLostDate = _stmt.getLong(_cursorIndexOfLostDate);
                _item.setLostDate(_tmpLostDate);

                final String _tmpLostLocation;
                if (_stmt.isNull(_cursorIndexOfLostLocation)) {
                    _tmpLostLocation = null;
                } else {
                    _tmpLostLocation = _stmt.getText(_cursorIndexOfLostLocation);
                }
                _item.setLostLocation(_tmpLostLocation);

                final String _tmpContactPhone;
                if (_stmt.isNull(_cursorIndexOfContactPhone)) {
                    _tmpContactPhone = null;
                } else {
                    _tmpContactPhone = _stmt.getText(_cursorIndexOfContactPhone);
                }
                _item.setContactPhone(_tmpContactPhone);

                final String _tmpContactEmail;
                if (_stmt.isNull(_cursorIndexOfContactEmail)) {
                    _tmpContactEmail = null;
                } else {
                    _tmpContactEmail = _stmt.getText(_cursorIndexOfContactEmail);
                }
                _item.setContactEmail(_tmpContactEmail);

                final Integer _tmpRewards;
                // rewards keeps NULL as null; a value is narrowed to int.
                if (_stmt.isNull(_cursorIndexOfRewards)) {
                    _tmpRewards = null;
                } else {
                    _tmpRewards = (int) (_stmt.getLong(_cursorIndexOfRewards));
                }
                _item.setRewards(_tmpRewards);

                final Float _tmpLat;
                // lat is read as a double and then narrowed to float, which keeps about seven
                // significant digits, so 121.4737012345 becomes roughly 121.4737. The tag-record
                // reader keeps full doubles instead.
                if (_stmt.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = (float) (_stmt.getDouble(_cursorIndexOfLat));
                }
                _item.setLat(_tmpLat);

                final Float _tmpLng;
                // lng goes through the same double-to-float narrowing as lat.
                if (_stmt.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = (float) (_stmt.getDouble(_cursorIndexOfLng));
                }
                _item.setLng(_tmpLng);

                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);

                final String _tmpPetName;
                if (_stmt.isNull(_cursorIndexOfPetName)) {
                    _tmpPetName = null;
                } else {
                    _tmpPetName = _stmt.getText(_cursorIndexOfPetName);
                }
                _item.setPetName(_tmpPetName);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final String _tmpBreedName;
                if (_stmt.isNull(_cursorIndexOfBreedName)) {
                    _tmpBreedName = null;
                } else {
                    _tmpBreedName = _stmt.getText(_cursorIndexOfBreedName);
                }
                _item.setBreedName(_tmpBreedName);

                final Integer _tmpSex;
                // sex is a nullable Integer here, while the pet readers read sex as a required
                // int.
                if (_stmt.isNull(_cursorIndexOfSex)) {
                    _tmpSex = null;
                } else {
                    _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                }
                _item.setSex(_tmpSex);

                final Long _tmpMemberId;
                // memberId stays null when NULL and is otherwise a full Long.
                if (_stmt.isNull(_cursorIndexOfMemberId)) {
                    _tmpMemberId = null;
                } else {
                    _tmpMemberId = _stmt.getLong(_cursorIndexOfMemberId);
                }
                _item.setMemberId(_tmpMemberId);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Builds PetEntity objects from twenty-four columns. Primitive fields (sex, status, sort and
     * the neuter flag) turn NULL into 0 or false; boxed fields such as birthday, weight and
     * breedId keep NULL as null; deceased is a three-state Boolean. invoke uses this method for
     * kind 22.
     */
    private final List<PetEntity> readPets(Object it) {
        RoomRawQuery _argsPublic = query;
        // Casts to SQLiteConnection and compiles the SQL.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound before stepping.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // All twenty-four positions are resolved once; the query must select every one of
            // these names.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            // The variable is named for fur colour, but the column looked up is furColorId, an
            // integer id.
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");

            final List<PetEntity> _result = new ArrayList<PetEntity>();
            // One PetEntity per row, in result order; an empty result gives an empty list.
            while (_stmt.step()) {

                final PetEntity _item;
                _item = new PetEntity();

                final Long _tmpPetId;
                // petId is a nullable Long, so a NULL id stays null on the entity.
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                // sex is narrowed to int with no NULL test, so NULL gives 0.
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                // birthday keeps NULL as a null Long; otherwise the full 64-bit value is kept.
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                // breedId is a nullable Integer; a value is narrowed to int.
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                // weight is read as a double and narrowed to float, so 4.123456789 becomes about
                // 4.123457.
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                // neuter is two-state: any non-zero value gives true, and NULL or 0 give false.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                // deceased is three-state. The nullable Integer step lets NULL become null instead
                // of false, 0 become false, and any other value true.
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                // deceasedDate is a nullable Long, read independently of the deceased flag.
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                // ownMemberId stays null when NULL.
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                // status and sort are primitive ints read without NULL tests.
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                // weightGoal follows the same double-to-float narrowing as weight.
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColor;
                // A NULL furColorId stays null; a value is narrowed to int.
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _tmpFurColor = null;
                } else {
                    _tmpFurColor = (int) (_stmt.getLong(_cursorIndexOfFurColor));
                }
                _item.setFurColorId(_tmpFurColor);

                final Integer _tmpOwnType;
                // ownType is a nullable Integer.
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every path.
            _stmt.close();
        }
    }

    /**
     * Same twenty-four pet columns and conversions as readPets, used by invoke for kind 25.
     */
    private Object readPetsAltC(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, as in each reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Placeholder values are bound before execution.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Twenty-four lookups, each throwing when its column is absent from the query result.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            // As in readPets, this index points at the furColorId column.
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");

            final List<PetEntity> _result = new ArrayList<PetEntity>();
            // One PetEntity per row, in result order.
            while (_stmt.step()) {

                final PetEntity _item;
                _item = new PetEntity();

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                // sex has no NULL test, so NULL gives 0, and large values keep their low 32 bits.
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                // The neuter flag turns any non-zero value into true.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                // A NULL deceased column gives a null Boolean, and 0 gives false.
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                // status is read as a primitive int, so NULL gives 0.
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                // sort is also primitive here, so NULL gives 0.
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColor;
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _tmpFurColor = null;
                } else {
                    _tmpFurColor = (int) (_stmt.getLong(_cursorIndexOfFurColor));
                }
                _item.setFurColorId(_tmpFurColor);

                final Integer _tmpOwnType;
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement whatever happened in the loop.
            _stmt.close();
        }
    }

    /**
     * Same column set and conversions as readPets, used by invoke for kind 26.
     */
    private Object readPetsAltD(Object it) {
        RoomRawQuery _argsPublic = query;
        // Casts to a connection and prepares the SQL.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binds before stepping.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Resolves all twenty-four names once, before any row.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");

            final List<PetEntity> _result = new ArrayList<PetEntity>();
            // One PetEntity per row, appended in statement order.
            while (_stmt.step()) {

                final PetEntity _item;
                _item = new PetEntity();

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                // weight becomes a Float after narrowing from double, or null when NULL.
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                // adoptionDate is a nullable Long, with NULL kept as null.
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                // Only a non-null Integer reaches the comparison, so three states survive.
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    // weightGoal narrows to float the same way weight does.
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColor;
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _tmpFurColor = null;
                } else {
                    _tmpFurColor = (int) (_stmt.getLong(_cursorIndexOfFurColor));
                }
                _item.setFurColorId(_tmpFurColor);

                final Integer _tmpOwnType;
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Same pet columns and conversions as readPets, used by invoke for kind 27.
     */
    private Object readPetsAltE(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare before binding.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are set before the query runs.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Twenty-four lookups, once per call.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");

            final List<PetEntity> _result = new ArrayList<PetEntity>();
            // One PetEntity per row, in result order.
            while (_stmt.step()) {

                final PetEntity _item;
                _item = new PetEntity();

                final Long _tmpPetId;
                // A NULL petId stays null.
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                // neuter is a plain boolean, so a NULL stored value reads as false.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                // deceased, unlike neuter, distinguishes NULL from 0.
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                // deceasedDate stays null when NULL.
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColor;
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _tmpFurColor = null;
                } else {
                    _tmpFurColor = (int) (_stmt.getLong(_cursorIndexOfFurColor));
                }
                _item.setFurColorId(_tmpFurColor);

                final Integer _tmpOwnType;
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on all paths.
            _stmt.close();
        }
    }

    /**
     * Same pet columns and conversions as readPets, used by invoke for kind 28.
     */
    private Object readPetsAltF(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, with the same failure cases as every reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding runs before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // All twenty-four names must appear in the result.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");

            final List<PetEntity> _result = new ArrayList<PetEntity>();
            // One PetEntity per row, in the order the statement yields them.
            while (_stmt.step()) {

                final PetEntity _item;
                _item = new PetEntity();

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    // birthday keeps the full 64-bit value with no narrowing.
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    // adoptionDate stays null when NULL.
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    // neuterDate is read whether or not the neuter flag is set.
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColor;
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _tmpFurColor = null;
                } else {
                    _tmpFurColor = (int) (_stmt.getLong(_cursorIndexOfFurColor));
                }
                _item.setFurColorId(_tmpFurColor);

                final Integer _tmpOwnType;
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement however the loop ends.
            _stmt.close();
        }
    }

    /**
     * Same pet columns and conversions as readPets, used by invoke for kind 23 despite its place
     * in the source.
     */
    private Object readPetsAltB(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare before anything else.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound before execution.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // The lookups run once and throw when a name is missing.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            // The FurColor-named index looks up furColorId, the same as in the other pet readers.
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");

            final List<PetEntity> _result = new ArrayList<PetEntity>();
            // One PetEntity per row, in result order.
            while (_stmt.step()) {

                final PetEntity _item;
                _item = new PetEntity();

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                // sex is primitive here, so NULL gives 0.
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColor;
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _tmpFurColor = null;
                } else {
                    _tmpFurColor = (int) (_stmt.getLong(_cursorIndexOfFurColor));
                }
                // The value read from furColorId is what reaches setFurColorId.
                _item.setFurColorId(_tmpFurColor);

                final Integer _tmpOwnType;
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Same pet columns and conversions as readPets. invoke reaches this method through its default
     * branch, for any kind outside 0 to 28.
     */
    private Object readPetsAltG(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, as in every reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding runs before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // All twenty-four lookups run once up front.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");

            final List<PetEntity> _result = new ArrayList<PetEntity>();
            // One PetEntity per row, in statement order.
            while (_stmt.step()) {

                final PetEntity _item;
                _item = new PetEntity();

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                // neuter maps non-zero to true and 0 or NULL to false.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                // deceased keeps NULL as null.
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColor;
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _tmpFurColor = null;
                } else {
                    _tmpFurColor = (int) (_stmt.getLong(_cursorIndexOfFurColor));
                }
                _item.setFurColorId(_tmpFurColor);

                final Integer _tmpOwnType;
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every path.
            _stmt.close();
        }
    }


    /**
     * Builds PetDetail objects from the twenty-four pet columns plus breedName, breedType,
     * furColor and furColorIcon. The first twenty-four go through setters with the same
     * conversions as readPets; the four extra text values are written straight to PetDetail
     * fields. invoke uses this method for kind 24.
     */
    private final List<PetDetail> readPetDetails(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, as in every reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound before stepping.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Twenty-eight lookups; the query must select all twenty-eight names or this throws.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _cursorIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _cursorIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _cursorIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _cursorIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _cursorIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _cursorIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _cursorIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _cursorIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _cursorIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            // In this reader the furColorId index has its own name, because a separate text column
            // called furColor follows.
            final int _cursorIndexOfFurColorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _cursorIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");
            final int _cursorIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
            final int _cursorIndexOfBreedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedType");
            // furColor is a different column from furColorId: it is read as text into its own
            // field.
            final int _cursorIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColor");
            final int _cursorIndexOfFurColorIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorIcon");

            final List<PetDetail> _result = new ArrayList<PetDetail>();
            // One PetDetail per row, in result order.
            while (_stmt.step()) {

                final PetDetail _item;
                _item = new PetDetail();

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);

                final int _tmpSex;
                // sex is narrowed to int with no NULL test, as in readPets.
                _tmpSex = (int) (_stmt.getLong(_cursorIndexOfSex));
                _item.setSex(_tmpSex);

                final Long _tmpBirthday;
                if (_stmt.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_cursorIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);

                final Integer _tmpBreedId;
                if (_stmt.isNull(_cursorIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_cursorIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);

                final Float _tmpWeight;
                if (_stmt.isNull(_cursorIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_cursorIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);

                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_cursorIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_cursorIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);

                final boolean _tmpNeuter;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_cursorIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);

                final Long _tmpNeuterDate;
                if (_stmt.isNull(_cursorIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_cursorIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);

                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                // deceased is three-state, as in readPets.
                if (_stmt.isNull(_cursorIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeceased));
                }
                if (_tmp_1 == null) {
                    _tmpDeceased = null;
                } else {
                    _tmpDeceased = _tmp_1 != 0;
                }
                _item.setDeceased(_tmpDeceased);

                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_cursorIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_cursorIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);

                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);

                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);

                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_cursorIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_cursorIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);

                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                _item.setStatus(_tmpStatus);

                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);

                final Float _tmpWeightGoal;
                if (_stmt.isNull(_cursorIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_cursorIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);

                final String _tmpConditionResult;
                if (_stmt.isNull(_cursorIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_cursorIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);

                final String _tmpMicrochip;
                if (_stmt.isNull(_cursorIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_cursorIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);

                final String _tmpLicence;
                if (_stmt.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_cursorIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);

                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                final String _tmpOtherBreedName;
                if (_stmt.isNull(_cursorIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_cursorIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);

                final Integer _tmpFurColorId;
                if (_stmt.isNull(_cursorIndexOfFurColorId)) {
                    _tmpFurColorId = null;
                } else {
                    // furColorId is narrowed to int, and NULL stays null.
                    _tmpFurColorId = (int) (_stmt.getLong(_cursorIndexOfFurColorId));
                }
                _item.setFurColorId(_tmpFurColorId);

                final Integer _tmpOwnType;
                if (_stmt.isNull(_cursorIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_cursorIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);

                // breedName has no setter call and is assigned straight to the field; NULL gives
                // null.
                if (_stmt.isNull(_cursorIndexOfBreedName)) {
                    _item.breedName = null;
                } else {
                    _item.breedName = _stmt.getText(_cursorIndexOfBreedName);
                }

                // breedType is text, or null.
                if (_stmt.isNull(_cursorIndexOfBreedType)) {
                    _item.breedType = null;
                } else {
                    _item.breedType = _stmt.getText(_cursorIndexOfBreedType);
                }

                // furColor is stored as text, separate from the integer furColorId.
                if (_stmt.isNull(_cursorIndexOfFurColor)) {
                    _item.furColor = null;
                } else {
                    _item.furColor = _stmt.getText(_cursorIndexOfFurColor);
                }

                // furColorIcon is text, or null.
                if (_stmt.isNull(_cursorIndexOfFurColorIcon)) {
                    _item.furColorIcon = null;
                } else {
                    _item.furColorIcon = _stmt.getText(_cursorIndexOfFurColorIcon);
                }


                // The detail object is added once all twenty-eight values are set.
                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Builds NotificationEntity objects from eleven columns. messageId and timeMessage are
     * primitive longs, type is an int, relatedId is a nullable Long, statusInvite and routerType
     * are nullable Integers, and friend is JSON text deserialized by Gson into a FriendEntity.
     */
    private final List<NotificationEntity> readNotifications(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, as in every reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Placeholders are bound before execution.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Eleven lookups, resolved once.
            final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfRelatedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relatedId");
            final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            final int _cursorIndexOfStatusInvite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusInvite");
            final int _cursorIndexOfTimeMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeMessage");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            final int _cursorIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
            final int _cursorIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
            final int _cursorIndexOfFriend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friend");

            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>();
            // One notification per row, in result order.
            while (_stmt.step()) {

                final NotificationEntity _item;
                _item = new NotificationEntity();

                final long _tmpMessageId;
                // A NULL messageId reads as 0.
                _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId);
                _item.setMessageId(_tmpMessageId);

                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final Long _tmpRelatedId;
                // relatedId keeps NULL as null.
                if (_stmt.isNull(_cursorIndexOfRelatedId)) {
                    _tmpRelatedId = null;
                } else {
                    _tmpRelatedId = _stmt.getLong(_cursorIndexOfRelatedId);
                }
                _item.setRelatedId(_tmpRelatedId);

                final String _tmpTitle;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);

                final Integer _tmpStatusInvite;
                // statusInvite is a nullable Integer; a value is narrowed to int.
                if (_stmt.isNull(_cursorIndexOfStatusInvite)) {
                    _tmpStatusInvite = null;
                } else {
                    _tmpStatusInvite = (int) (_stmt.getLong(_cursorIndexOfStatusInvite));
                }
                _item.setStatusInvite(_tmpStatusInvite);

                final long _tmpTimeMessage;
                _tmpTimeMessage = _stmt.getLong(_cursorIndexOfTimeMessage);
                _item.setTimeMessage(_tmpTimeMessage);

                final String _tmpContent;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);

                final String _tmpImageUrl;
                if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);

                final Integer _tmpRouterType;
                // routerType is nullable here, unlike in the event reader.
                if (_stmt.isNull(_cursorIndexOfRouterType)) {
                    _tmpRouterType = null;
                } else {
                    _tmpRouterType = (int) (_stmt.getLong(_cursorIndexOfRouterType));
                }
                _item.setRouterType(_tmpRouterType);

                final String _tmpRouter;
                if (_stmt.isNull(_cursorIndexOfRouter)) {
                    _tmpRouter = null;
                } else {
                    _tmpRouter = _stmt.getText(_cursorIndexOfRouter);
                }
                _item.setRouter(_tmpRouter);

                final FriendEntity _tmpFriend;
                final String _tmp;
                // friend is read as text, or null.
                if (_stmt.isNull(_cursorIndexOfFriend)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfFriend);
                }
                // The friend column holds the friend as JSON.
                if (_tmp == null) {
                    // A NULL friend column gives a null FriendEntity, and Gson is not called at
                    // all.
                    _tmpFriend = null;
                } else {
                    // Gson builds a FriendEntity from the JSON text. Malformed JSON makes Gson
                    // throw, which ends the loop, and the finally still closes the statement.
                    _tmpFriend = (FriendEntity) JsonUtils2.gson.fromJson(_tmp, (Type) FriendEntity.class);
                }
                _item.setFriend(_tmpFriend);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement, including after a Gson failure.
            _stmt.close();
        }
    }

    /**
     * Builds NoteDetail objects from eighteen columns. memoId, date, petId and addMemberId are
     * nullable Longs, duration is a nullable Float, images and fileNames are text passed to a list
     * converter, type is an int, memoType and brandId are nullable Integers, and nickName and
     * profileUrl go straight into fields. invoke uses this method for kind 17.
     */
    private final List<NoteDetail> readNoteDetails(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare before binding.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding runs before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Eighteen lookups, resolved once.
            final int _cursorIndexOfMemoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoId");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _cursorIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
            final int _cursorIndexOfFlexText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText1");
            final int _cursorIndexOfFlexText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText2");
            final int _cursorIndexOfMemoTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoTypeName");
            final int _cursorIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _cursorIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
            final int _cursorIndexOfFileNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileNames");
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfMemoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoType");
            final int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
            final int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");

            final List<NoteDetail> _result = new ArrayList<NoteDetail>();
            // One NoteDetail per row, in result order.
            while (_stmt.step()) {

                final NoteDetail _item;
                _item = new NoteDetail();

                final Long _tmpMemoId;
                // memoId keeps NULL as null.
                if (_stmt.isNull(_cursorIndexOfMemoId)) {
                    _tmpMemoId = null;
                } else {
                    _tmpMemoId = _stmt.getLong(_cursorIndexOfMemoId);
                }
                _item.setMemoId(_tmpMemoId);

                final Long _tmpDate;
                // date is a nullable Long with full precision.
                if (_stmt.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _stmt.getLong(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);

                final String _tmpBrand;
                if (_stmt.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);

                final Float _tmpDuration;
                // duration is narrowed from double to float, or null when NULL.
                if (_stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = (float) (_stmt.getDouble(_cursorIndexOfDuration));
                }
                _item.setDuration(_tmpDuration);

                final String _tmpPlace;
                if (_stmt.isNull(_cursorIndexOfPlace)) {
                    _tmpPlace = null;
                } else {
                    _tmpPlace = _stmt.getText(_cursorIndexOfPlace);
                }
                _item.setPlace(_tmpPlace);

                final String _tmpFlexText1;
                if (_stmt.isNull(_cursorIndexOfFlexText1)) {
                    _tmpFlexText1 = null;
                } else {
                    _tmpFlexText1 = _stmt.getText(_cursorIndexOfFlexText1);
                }
                _item.setFlexText1(_tmpFlexText1);

                final String _tmpFlexText2;
                if (_stmt.isNull(_cursorIndexOfFlexText2)) {
                    _tmpFlexText2 = null;
                } else {
                    _tmpFlexText2 = _stmt.getText(_cursorIndexOfFlexText2);
                }
                _item.setFlexText2(_tmpFlexText2);

                final String _tmpMemoTypeName;
                if (_stmt.isNull(_cursorIndexOfMemoTypeName)) {
                    _tmpMemoTypeName = null;
                } else {
                    _tmpMemoTypeName = _stmt.getText(_cursorIndexOfMemoTypeName);
                }
                _item.setMemoTypeName(_tmpMemoTypeName);

                final String _tmpNote;
                if (_stmt.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);

                final List<String> _tmpImages;
                final String _tmp;
                // images is read as text, or null.
                if (_stmt.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfImages);
                }
                // JsonConverters.parseStringList converts the text, and its result becomes images.
                _tmpImages = JsonConverters.parseStringList(_tmp);
                _item.setImages(_tmpImages);

                final List<String> _tmpFileNames;
                final String _tmp_1;
                if (_stmt.isNull(_cursorIndexOfFileNames)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_cursorIndexOfFileNames);
                }
                // fileNames goes through the same converter, using its own temporary.
                _tmpFileNames = JsonConverters.parseStringList(_tmp_1);
                _item.setFileNames(_tmpFileNames);

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final int _tmpType;
                // type is a primitive int, so NULL gives 0.
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final Integer _tmpMemoType;
                // memoType keeps NULL as null.
                if (_stmt.isNull(_cursorIndexOfMemoType)) {
                    _tmpMemoType = null;
                } else {
                    _tmpMemoType = (int) (_stmt.getLong(_cursorIndexOfMemoType));
                }
                _item.setMemoType(_tmpMemoType);

                final Integer _tmpBrandId;
                if (_stmt.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = (int) (_stmt.getLong(_cursorIndexOfBrandId));
                }
                _item.setBrandId(_tmpBrandId);

                final Long _tmpAddMemberId;
                if (_stmt.isNull(_cursorIndexOfAddMemberId)) {
                    _tmpAddMemberId = null;
                } else {
                    _tmpAddMemberId = _stmt.getLong(_cursorIndexOfAddMemberId);
                }
                _item.setAddMemberId(_tmpAddMemberId);

                // nickName is assigned straight to the field.
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _item.nickName = null;
                } else {
                    _item.nickName = _stmt.getText(_cursorIndexOfNickName);
                }

                // profileUrl is set the same way as nickName.
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _item.profileUrl = null;
                } else {
                    _item.profileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Same eighteen note columns and conversions as readNoteDetails, used by invoke for kind 18.
     */
    private Object readNoteDetailsAltB(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, as in each reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound before stepping.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Eighteen lookups; each must match a selected column.
            final int _cursorIndexOfMemoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoId");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _cursorIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
            final int _cursorIndexOfFlexText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText1");
            final int _cursorIndexOfFlexText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText2");
            final int _cursorIndexOfMemoTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoTypeName");
            final int _cursorIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _cursorIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
            final int _cursorIndexOfFileNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileNames");
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfMemoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoType");
            final int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
            final int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");

            final List<NoteDetail> _result = new ArrayList<NoteDetail>();
            // One NoteDetail per row, in result order.
            while (_stmt.step()) {

                final NoteDetail _item;
                _item = new NoteDetail();

                final Long _tmpMemoId;
                if (_stmt.isNull(_cursorIndexOfMemoId)) {
                    _tmpMemoId = null;
                } else {
                    _tmpMemoId = _stmt.getLong(_cursorIndexOfMemoId);
                }
                _item.setMemoId(_tmpMemoId);

                final Long _tmpDate;
                if (_stmt.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _stmt.getLong(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);

                final String _tmpBrand;
                if (_stmt.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);

                final Float _tmpDuration;
                if (_stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = (float) (_stmt.getDouble(_cursorIndexOfDuration));
                }
                _item.setDuration(_tmpDuration);

                final String _tmpPlace;
                if (_stmt.isNull(_cursorIndexOfPlace)) {
                    _tmpPlace = null;
                } else {
                    _tmpPlace = _stmt.getText(_cursorIndexOfPlace);
                }
                _item.setPlace(_tmpPlace);

                final String _tmpFlexText1;
                if (_stmt.isNull(_cursorIndexOfFlexText1)) {
                    _tmpFlexText1 = null;
                } else {
                    _tmpFlexText1 = _stmt.getText(_cursorIndexOfFlexText1);
                }
                _item.setFlexText1(_tmpFlexText1);

                final String _tmpFlexText2;
                if (_stmt.isNull(_cursorIndexOfFlexText2)) {
                    _tmpFlexText2 = null;
                } else {
                    _tmpFlexText2 = _stmt.getText(_cursorIndexOfFlexText2);
                }
                _item.setFlexText2(_tmpFlexText2);

                final String _tmpMemoTypeName;
                if (_stmt.isNull(_cursorIndexOfMemoTypeName)) {
                    _tmpMemoTypeName = null;
                } else {
                    _tmpMemoTypeName = _stmt.getText(_cursorIndexOfMemoTypeName);
                }
                _item.setMemoTypeName(_tmpMemoTypeName);

                final String _tmpNote;
                if (_stmt.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);

                final List<String> _tmpImages;
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfImages);
                }
                // images comes from parseStringList, given the text or null.
                _tmpImages = JsonConverters.parseStringList(_tmp);
                _item.setImages(_tmpImages);

                final List<String> _tmpFileNames;
                final String _tmp_1;
                if (_stmt.isNull(_cursorIndexOfFileNames)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_cursorIndexOfFileNames);
                }
                _tmpFileNames = JsonConverters.parseStringList(_tmp_1);
                _item.setFileNames(_tmpFileNames);

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final Integer _tmpMemoType;
                if (_stmt.isNull(_cursorIndexOfMemoType)) {
                    _tmpMemoType = null;
                } else {
                    _tmpMemoType = (int) (_stmt.getLong(_cursorIndexOfMemoType));
                }
                _item.setMemoType(_tmpMemoType);

                final Integer _tmpBrandId;
                if (_stmt.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = (int) (_stmt.getLong(_cursorIndexOfBrandId));
                }
                _item.setBrandId(_tmpBrandId);

                final Long _tmpAddMemberId;
                if (_stmt.isNull(_cursorIndexOfAddMemberId)) {
                    _tmpAddMemberId = null;
                } else {
                    _tmpAddMemberId = _stmt.getLong(_cursorIndexOfAddMemberId);
                }
                _item.setAddMemberId(_tmpAddMemberId);

                // nickName is written straight to the field, not through a setter.
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _item.nickName = null;
                } else {
                    _item.nickName = _stmt.getText(_cursorIndexOfNickName);
                }

                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _item.profileUrl = null;
                } else {
                    _item.profileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every path.
            _stmt.close();
        }
    }

    /**
     * Same note columns and conversions as readNoteDetails, used by invoke for kind 19.
     */
    private Object readNoteDetailsAltC(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare before binding.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding runs before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // The lookups throw when a name is absent.
            final int _cursorIndexOfMemoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoId");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _cursorIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
            final int _cursorIndexOfFlexText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText1");
            final int _cursorIndexOfFlexText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText2");
            final int _cursorIndexOfMemoTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoTypeName");
            final int _cursorIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _cursorIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
            final int _cursorIndexOfFileNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileNames");
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfMemoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoType");
            final int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
            final int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");

            final List<NoteDetail> _result = new ArrayList<NoteDetail>();
            // One NoteDetail per row, in result order.
            while (_stmt.step()) {

                final NoteDetail _item;
                _item = new NoteDetail();

                final Long _tmpMemoId;
                if (_stmt.isNull(_cursorIndexOfMemoId)) {
                    _tmpMemoId = null;
                } else {
                    _tmpMemoId = _stmt.getLong(_cursorIndexOfMemoId);
                }
                _item.setMemoId(_tmpMemoId);

                final Long _tmpDate;
                if (_stmt.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _stmt.getLong(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);

                final String _tmpBrand;
                if (_stmt.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);

                final Float _tmpDuration;
                if (_stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = (float) (_stmt.getDouble(_cursorIndexOfDuration));
                }
                _item.setDuration(_tmpDuration);

                final String _tmpPlace;
                if (_stmt.isNull(_cursorIndexOfPlace)) {
                    _tmpPlace = null;
                } else {
                    _tmpPlace = _stmt.getText(_cursorIndexOfPlace);
                }
                _item.setPlace(_tmpPlace);

                final String _tmpFlexText1;
                if (_stmt.isNull(_cursorIndexOfFlexText1)) {
                    _tmpFlexText1 = null;
                } else {
                    _tmpFlexText1 = _stmt.getText(_cursorIndexOfFlexText1);
                }
                _item.setFlexText1(_tmpFlexText1);

                final String _tmpFlexText2;
                if (_stmt.isNull(_cursorIndexOfFlexText2)) {
                    _tmpFlexText2 = null;
                } else {
                    _tmpFlexText2 = _stmt.getText(_cursorIndexOfFlexText2);
                }
                _item.setFlexText2(_tmpFlexText2);

                final String _tmpMemoTypeName;
                if (_stmt.isNull(_cursorIndexOfMemoTypeName)) {
                    _tmpMemoTypeName = null;
                } else {
                    _tmpMemoTypeName = _stmt.getText(_cursorIndexOfMemoTypeName);
                }
                _item.setMemoTypeName(_tmpMemoTypeName);

                final String _tmpNote;
                if (_stmt.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);

                final List<String> _tmpImages;
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfImages);
                }
                // images is converted from text by parseStringList.
                _tmpImages = JsonConverters.parseStringList(_tmp);
                _item.setImages(_tmpImages);

                final List<String> _tmpFileNames;
                final String _tmp_1;
                if (_stmt.isNull(_cursorIndexOfFileNames)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_cursorIndexOfFileNames);
                }
                // fileNames goes through the same converter.
                _tmpFileNames = JsonConverters.parseStringList(_tmp_1);
                _item.setFileNames(_tmpFileNames);

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final Integer _tmpMemoType;
                if (_stmt.isNull(_cursorIndexOfMemoType)) {
                    _tmpMemoType = null;
                } else {
                    _tmpMemoType = (int) (_stmt.getLong(_cursorIndexOfMemoType));
                }
                _item.setMemoType(_tmpMemoType);

                final Integer _tmpBrandId;
                if (_stmt.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = (int) (_stmt.getLong(_cursorIndexOfBrandId));
                }
                _item.setBrandId(_tmpBrandId);

                final Long _tmpAddMemberId;
                if (_stmt.isNull(_cursorIndexOfAddMemberId)) {
                    _tmpAddMemberId = null;
                } else {
                    _tmpAddMemberId = _stmt.getLong(_cursorIndexOfAddMemberId);
                }
                _item.setAddMemberId(_tmpAddMemberId);

                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _item.nickName = null;
                } else {
                    _item.nickName = _stmt.getText(_cursorIndexOfNickName);
                }

                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _item.profileUrl = null;
                } else {
                    _item.profileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement however the loop ends.
            _stmt.close();
        }
    }

    /**
     * Same note columns and conversions as readNoteDetails, used by invoke for kind 20.
     */
    private Object readNoteDetailsAltD(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, as in each reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound before execution.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // All eighteen names are resolved once.
            final int _cursorIndexOfMemoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoId");
            final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _cursorIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "place");
            final int _cursorIndexOfFlexText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText1");
            final int _cursorIndexOfFlexText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flexText2");
            final int _cursorIndexOfMemoTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoTypeName");
            final int _cursorIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            final int _cursorIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
            final int _cursorIndexOfFileNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileNames");
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfMemoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memoType");
            final int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandId");
            final int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");

            final List<NoteDetail> _result = new ArrayList<NoteDetail>();
            // One NoteDetail per row, in statement order.
            while (_stmt.step()) {

                final NoteDetail _item;
                _item = new NoteDetail();

                final Long _tmpMemoId;
                if (_stmt.isNull(_cursorIndexOfMemoId)) {
                    _tmpMemoId = null;
                } else {
                    _tmpMemoId = _stmt.getLong(_cursorIndexOfMemoId);
                }
                _item.setMemoId(_tmpMemoId);

                final Long _tmpDate;
                if (_stmt.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _stmt.getLong(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);

                final String _tmpBrand;
                if (_stmt.isNull(_cursorIndexOfBrand)) {
                    _tmpBrand = null;
                } else {
                    _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
                }
                _item.setBrand(_tmpBrand);

                final Float _tmpDuration;
                if (_stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    // duration narrows from double to float.
                    _tmpDuration = (float) (_stmt.getDouble(_cursorIndexOfDuration));
                }
                _item.setDuration(_tmpDuration);

                final String _tmpPlace;
                if (_stmt.isNull(_cursorIndexOfPlace)) {
                    _tmpPlace = null;
                } else {
                    _tmpPlace = _stmt.getText(_cursorIndexOfPlace);
                }
                _item.setPlace(_tmpPlace);

                final String _tmpFlexText1;
                if (_stmt.isNull(_cursorIndexOfFlexText1)) {
                    _tmpFlexText1 = null;
                } else {
                    _tmpFlexText1 = _stmt.getText(_cursorIndexOfFlexText1);
                }
                _item.setFlexText1(_tmpFlexText1);

                final String _tmpFlexText2;
                if (_stmt.isNull(_cursorIndexOfFlexText2)) {
                    _tmpFlexText2 = null;
                } else {
                    _tmpFlexText2 = _stmt.getText(_cursorIndexOfFlexText2);
                }
                _item.setFlexText2(_tmpFlexText2);

                final String _tmpMemoTypeName;
                if (_stmt.isNull(_cursorIndexOfMemoTypeName)) {
                    _tmpMemoTypeName = null;
                } else {
                    _tmpMemoTypeName = _stmt.getText(_cursorIndexOfMemoTypeName);
                }
                _item.setMemoTypeName(_tmpMemoTypeName);

                final String _tmpNote;
                if (_stmt.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);

                final List<String> _tmpImages;
                final String _tmp;
                if (_stmt.isNull(_cursorIndexOfImages)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfImages);
                }
                _tmpImages = JsonConverters.parseStringList(_tmp);
                _item.setImages(_tmpImages);

                final List<String> _tmpFileNames;
                final String _tmp_1;
                if (_stmt.isNull(_cursorIndexOfFileNames)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_cursorIndexOfFileNames);
                }
                _tmpFileNames = JsonConverters.parseStringList(_tmp_1);
                _item.setFileNames(_tmpFileNames);

                final Long _tmpPetId;
                if (_stmt.isNull(_cursorIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);

                final int _tmpType;
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);

                final Integer _tmpMemoType;
                if (_stmt.isNull(_cursorIndexOfMemoType)) {
                    _tmpMemoType = null;
                } else {
                    _tmpMemoType = (int) (_stmt.getLong(_cursorIndexOfMemoType));
                }
                _item.setMemoType(_tmpMemoType);

                final Integer _tmpBrandId;
                if (_stmt.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = (int) (_stmt.getLong(_cursorIndexOfBrandId));
                }
                _item.setBrandId(_tmpBrandId);

                final Long _tmpAddMemberId;
                if (_stmt.isNull(_cursorIndexOfAddMemberId)) {
                    _tmpAddMemberId = null;
                } else {
                    _tmpAddMemberId = _stmt.getLong(_cursorIndexOfAddMemberId);
                }
                _item.setAddMemberId(_tmpAddMemberId);

                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _item.nickName = null;
                } else {
                    _item.nickName = _stmt.getText(_cursorIndexOfNickName);
                }

                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _item.profileUrl = null;
                } else {
                    _item.profileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }

    /**
     * Builds moment rows from six columns. petId, communityId, timeImage and timeUpload are
     * primitive longs, image is nullable text, and addMemberId is a nullable Long. Each element is
     * created as a MomentDetail but typed as MomentEntity.
     */
    private final List<MomentEntity> readMoments(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare before binding.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Binding runs before the first step.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Six lookups, resolved once.
            final int _cursorIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _cursorIndexOfCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId");
            final int _cursorIndexOfTimeImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeImage");
            final int _cursorIndexOfTimeUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeUpload");
            final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
            final int _cursorIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");

            final List<MomentEntity> _result = new ArrayList<MomentEntity>();
            // One moment per row, in result order.
            while (_stmt.step()) {

                final MomentEntity _item;
                // The runtime class of every element is MomentDetail, so a caller that checks the
                // type finds a MomentDetail even though the list is declared as MomentEntity.
                _item = new MomentDetail();

                final long _tmpPetId;
                // A NULL petId reads as 0.
                _tmpPetId = _stmt.getLong(_cursorIndexOfPetId);
                _item.setPetId(_tmpPetId);

                final long _tmpCommunityId;
                _tmpCommunityId = _stmt.getLong(_cursorIndexOfCommunityId);
                _item.setCommunityId(_tmpCommunityId);

                final long _tmpTimeImage;
                _tmpTimeImage = _stmt.getLong(_cursorIndexOfTimeImage);
                _item.setTimeImage(_tmpTimeImage);

                final long _tmpTimeUpload;
                // timeUpload has no NULL test, so NULL gives 0.
                _tmpTimeUpload = _stmt.getLong(_cursorIndexOfTimeUpload);
                _item.setTimeUpload(_tmpTimeUpload);

                final String _tmpImage;
                if (_stmt.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _stmt.getText(_cursorIndexOfImage);
                }
                _item.setImage(_tmpImage);

                final Long _tmpAddMemberId;
                // addMemberId keeps NULL as null.
                if (_stmt.isNull(_cursorIndexOfAddMemberId)) {
                    _tmpAddMemberId = null;
                } else {
                    _tmpAddMemberId = _stmt.getLong(_cursorIndexOfAddMemberId);
                }
                _item.setAddMemberId(_tmpAddMemberId);


                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every path.
            _stmt.close();
        }
    }

    /**
     * Builds FriendWithLatestMessageEntity objects from seventeen columns in one row: seven friend
     * columns and ten chat-message columns. Each nested object is created only when at least one
     * of its columns is non-NULL; otherwise that part is null. invoke uses this method for kind 7.
     */
    private final List<FriendWithLatestMessageEntity> readFriendsWithMessage(Object it) {
        RoomRawQuery _argsPublic = query;
        // Cast and prepare, as in every reader.
        SQLiteStatement _stmt = ((SQLiteConnection) it).prepare(_argsPublic.getSql());


        // Parameters are bound before stepping.
        _argsPublic.getBindingFunction().invoke(_stmt);

        try {


            // Seventeen lookups. The friend and message column names must each be unique in the
            // result, because one index serves each name.
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blocked");
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
            final int _cursorIndexOfFriendId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendId");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extra");
            final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _cursorIndexOfFromMine = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromMine");
            final int _cursorIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");

            final List<FriendWithLatestMessageEntity> _result = new ArrayList<FriendWithLatestMessageEntity>();
            // One combined entity per row, in result order.
            while (_stmt.step()) {

                final FriendWithLatestMessageEntity _item;
                final FriendEntity _tmpFriend;
                // A friend is built only when at least one of its seven columns is non-NULL. A row
                // where all seven are NULL, such as a message with no matching friend in an outer
                // join, gets a null friend.
                if (!(_stmt.isNull(_cursorIndexOfMemberId) && _stmt.isNull(_cursorIndexOfNickName) && _stmt.isNull(_cursorIndexOfAvatarFrameUrl) && _stmt.isNull(_cursorIndexOfProfileUrl) && _stmt.isNull(_cursorIndexOfVipLevel) && _stmt.isNull(_cursorIndexOfSort) && _stmt.isNull(_cursorIndexOfBlocked))) {
                    _tmpFriend = new FriendEntity();
                    final long _tmpMemberId;
                    // Read without a NULL test: if memberId is NULL but another friend column is
                    // set, the friend is created with memberId 0.
                    _tmpMemberId = _stmt.getLong(_cursorIndexOfMemberId);
                    _tmpFriend.setMemberId(_tmpMemberId);

                    final String _tmpNickName;
                    if (_stmt.isNull(_cursorIndexOfNickName)) {
                        _tmpNickName = null;
                    } else {
                        _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                    }
                    _tmpFriend.setNickName(_tmpNickName);

                    final String _tmpAvatarFrameUrl;
                    if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                        _tmpAvatarFrameUrl = null;
                    } else {
                        _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                    }
                    _tmpFriend.setAvatarFrameUrl(_tmpAvatarFrameUrl);

                    final String _tmpProfileUrl;
                    if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                        _tmpProfileUrl = null;
                    } else {
                        _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                    }
                    _tmpFriend.setProfileUrl(_tmpProfileUrl);

                    final Integer _tmpVipLevel;
                    if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                        _tmpVipLevel = null;
                    } else {
                        _tmpVipLevel = (int) (_stmt.getLong(_cursorIndexOfVipLevel));
                    }
                    _tmpFriend.setVipLevel(_tmpVipLevel);

                    final Integer _tmpSort;
                    if (_stmt.isNull(_cursorIndexOfSort)) {
                        _tmpSort = null;
                    } else {
                        _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                    }
                    _tmpFriend.setSort(_tmpSort);

                    final Boolean _tmpBlocked;
                    final Integer _tmp;
                    if (_stmt.isNull(_cursorIndexOfBlocked)) {
                        _tmp = null;
                    } else {
                        // blocked keeps its three states: NULL gives null, 0 gives false, and any
                        // other value gives true.
                        _tmp = (int) (_stmt.getLong(_cursorIndexOfBlocked));
                    }
                    if (_tmp == null) {
                        _tmpBlocked = null;
                    } else {
                        _tmpBlocked = _tmp != 0;
                    }
                    _tmpFriend.setBlocked(_tmpBlocked);

                } else {
                    _tmpFriend = null;
                }
                final P2PChatMessageEntity _tmpLatestMessage;
                // A message is built only when at least one of its ten columns is non-NULL; when
                // all ten are NULL, latestMessage is null.
                if (!(_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfMessageId) && _stmt.isNull(_cursorIndexOfFriendId) && _stmt.isNull(_cursorIndexOfType) && _stmt.isNull(_cursorIndexOfContent) && _stmt.isNull(_cursorIndexOfExtra) && _stmt.isNull(_cursorIndexOfTime) && _stmt.isNull(_cursorIndexOfStatus) && _stmt.isNull(_cursorIndexOfFromMine) && _stmt.isNull(_cursorIndexOfRead))) {
                    _tmpLatestMessage = new P2PChatMessageEntity();
                    final Long _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    _tmpLatestMessage.setId(_tmpId);

                    final Long _tmpMessageId;
                    if (_stmt.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId);
                    }
                    _tmpLatestMessage.setMessageId(_tmpMessageId);

                    final long _tmpFriendId;
                    // friendId is primitive, so NULL gives 0 when the message exists.
                    _tmpFriendId = _stmt.getLong(_cursorIndexOfFriendId);
                    _tmpLatestMessage.setFriendId(_tmpFriendId);

                    final int _tmpType;
                    _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                    _tmpLatestMessage.setType(_tmpType);

                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    _tmpLatestMessage.setContent(_tmpContent);

                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfExtra)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfExtra);
                    }
                    // extra text, or null, is passed to parseJsonObject, as in readChatMessages.
                    _tmpLatestMessage.setExtra(JsonConverters.parseJsonObject(_tmp_1));

                    final long _tmpTime;
                    _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                    _tmpLatestMessage.setTime(_tmpTime);

                    final int _tmpStatus;
                    _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                    _tmpLatestMessage.setStatus(_tmpStatus);

                    final boolean _tmpFromMine;
                    final int _tmp_2;
                    // fromMine turns any non-zero value into true.
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfFromMine));
                    _tmpFromMine = _tmp_2 != 0;
                    _tmpLatestMessage.setFromMine(_tmpFromMine);

                    final boolean _tmpRead;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfRead));
                    _tmpRead = _tmp_3 != 0;
                    _tmpLatestMessage.setRead(_tmpRead);

                } else {
                    _tmpLatestMessage = null;
                }
                // The wrapper is created after both parts are built, and its fields are assigned
                // directly.
                _item = new FriendWithLatestMessageEntity();
                _item.friend = _tmpFriend;
                _item.latestMessage = _tmpLatestMessage;
                // The row's entity joins the list with friend and latestMessage each either set or
                // null.
                _result.add(_item);
            }
            return _result;

        } finally {

            // Closes the statement on every exit.
            _stmt.close();
        }
    }
}
