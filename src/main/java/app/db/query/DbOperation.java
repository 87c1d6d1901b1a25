/*
 * Runs one fixed SQLite statement, chosen by a numeric operation code, against a connection passed
 * in at call time, and binds a single long id as that statement's only parameter. The object is
 * built with the id and the code, then invoked as a Kotlin Function1 whose argument must be an
 * androidx.sqlite SQLiteConnection. Read operations map result columns onto entity objects and
 * return either one entity or null, or a list that may be empty. Delete and update operations
 * return the changed-row count, except the PetCache delete, which returns null. Code 18 delegates
 * to loadPost, and every code outside 0 to 19 falls through to the Reminders delete.
 */
package app.db.query;

import com.garlador.client.db.converter.JsonConverters;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostTagEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Immutable pairing of an id and an operation code. The same instance can be invoked again and
 * again, and each call prepares, runs and closes a fresh statement on the connection it is given.
 * Because it uses the raw Function1 type, the argument and result are untyped, so callers must
 * cast the result to the entity, list or Integer that matches the chosen code.
 */
public final class DbOperation implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 19 each have their own case; any other
     * value, negative or larger, runs the default Reminders delete rather than failing.
     */
    public final int operation;
    /**
     * The single value bound to parameter 1 of whichever statement runs. It is a pet id for codes
     * 0 to 2, a sitting id for 3 and 4, and a post id for 5, 6, 8 to 11, 14 and 18. It is a member
     * id for 7, 12 and 17, a comment id for 13, a follow owner for 15 and 16, and a remind id for
     * 19 and the default.
     */
    public final long id;

    /**
     * Parameters are id first and operation second, the reverse of the field order. new
     * DbOperation(42L, 6) reads the images of post 42. Swapped int literals still compile: new
     * DbOperation(6, 42) gives id 6 and operation 42, which deletes reminder 6 through the default
     * branch.
     */
    public DbOperation(long id, int operation) {
        this.operation = operation;
        this.id = id;
    }

    /**
     * Dispatches on operation and runs the matching statement. The argument is cast to
     * SQLiteConnection without a check, so any other type throws ClassCastException before
     * anything is prepared. Exceptions from column lookup, stepping or mapping propagate to the
     * caller; the finally blocks only ensure the prepared statement is closed.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch copies this.id into a local, binds it to the first placeholder and returns
        // from inside its try block, so control never falls through from one case into the next.
        switch (operation) {
            case 0: {
                long id = this.id;
                // Single-row read of the Diets row for the pet id, if there is one.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM Diets WHERE petId =?");
                try {
                    _stmt.bindLong(1, id);
                    // Column positions are resolved by name once, before stepping, so the reads
                    // below do not depend on the column order of SELECT *. If a named column is
                    // absent, the lookup throws and no row is read, and the finally block still
                    // closes the statement.
                    int _columnIndexOfPetId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    int _columnIndexOfStaple = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "staple");
                    int _columnIndexOfSnack = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack");
                    int _columnIndexOfFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
                    int _columnIndexOfDisgusting = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disgusting");
                    int _columnIndexOfAdditional = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional");
                    DietEntity dietEntity = null;
                    // step is called only once, so only the first matching row is mapped. With no
                    // match the branch returns null, and any further rows are left unread.
                    if (_stmt.step()) {
                        DietEntity entity = new DietEntity();
                        entity.setPetId(_stmt.getLong(_columnIndexOfPetId));
                        // A SQL NULL is handed to the converter as a Java null instead of being
                        // read as text; the converter decides what that becomes. Staple and snack
                        // go through the product-list parser, while favorite and disgusting below
                        // use the dictionary-list parser.
                        entity.setStaple(JsonConverters.parseLifeProductList(_stmt.isNull(_columnIndexOfStaple) ? null : _stmt.getText(_columnIndexOfStaple)));
                        entity.setSnack(JsonConverters.parseLifeProductList(_stmt.isNull(_columnIndexOfSnack) ? null : _stmt.getText(_columnIndexOfSnack)));
                        entity.setFavorite(JsonConverters.parseFixedDictList(_stmt.isNull(_columnIndexOfFavorite) ? null : _stmt.getText(_columnIndexOfFavorite)));
                        entity.setDisgusting(JsonConverters.parseFixedDictList(_stmt.isNull(_columnIndexOfDisgusting) ? null : _stmt.getText(_columnIndexOfDisgusting)));
                        // The additional column is kept as raw text with no conversion, and stays
                        // null when the column is NULL.
                        entity.setAdditional(_stmt.isNull(_columnIndexOfAdditional) ? null : _stmt.getText(_columnIndexOfAdditional));
                        dietEntity = entity;
                    }
                    return dietEntity;
                } finally {
                    // Closing in finally releases the prepared statement whether the branch
                    // returns an entity, returns null or throws while mapping.
                    _stmt.close();
                }
            }
            case 1: {
                long id = this.id;
                // Same single-row pattern as the diet read, applied to the groomings table.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM groomings WHERE petId =?");
                try {
                    _stmt.bindLong(1, id);
                    int _columnIndexOfPetId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    int _columnIndexOfBrand = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
                    int _columnIndexOfTemperature = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
                    int _columnIndexOfWashingDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "washingDuration");
                    int _columnIndexOfAdditional = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional");
                    GroomingEntity groomingEntity = null;
                    if (_stmt.step()) {
                        GroomingEntity entity = new GroomingEntity();
                        entity.setPetId(_stmt.getLong(_columnIndexOfPetId));
                        entity.setBrand(JsonConverters.parseLifeProductList(_stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand)));
                        // Temperature and washing duration each hold one dictionary entry, so they
                        // use the single-item parser, whereas brand is parsed as a list.
                        entity.setTemperature(JsonConverters.parseFixedDict(_stmt.isNull(_columnIndexOfTemperature) ? null : _stmt.getText(_columnIndexOfTemperature)));
                        entity.setWashingDuration(JsonConverters.parseFixedDict(_stmt.isNull(_columnIndexOfWashingDuration) ? null : _stmt.getText(_columnIndexOfWashingDuration)));
                        entity.setAdditional(_stmt.isNull(_columnIndexOfAdditional) ? null : _stmt.getText(_columnIndexOfAdditional));
                        groomingEntity = entity;
                    }
                    return groomingEntity;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                long id = this.id;
                // Single-row health read for the pet; conditions and allergies are both stored as
                // dictionary lists and parsed the same way.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM Healths WHERE petId =?");
                try {
                    _stmt.bindLong(1, id);
                    int _columnIndexOfConditions = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditions");
                    int _columnIndexOfAllergies = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allergies");
                    int _columnIndexOfPetId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    int _columnIndexOfAdditional = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additional");
                    HealthEntity healthEntity = null;
                    if (_stmt.step()) {
                        HealthEntity entity = new HealthEntity();
                        entity.setConditions(JsonConverters.parseFixedDictList(_stmt.isNull(_columnIndexOfConditions) ? null : _stmt.getText(_columnIndexOfConditions)));
                        entity.setAllergies(JsonConverters.parseFixedDictList(_stmt.isNull(_columnIndexOfAllergies) ? null : _stmt.getText(_columnIndexOfAllergies)));
                        entity.setPetId(_stmt.getLong(_columnIndexOfPetId));
                        entity.setAdditional(_stmt.isNull(_columnIndexOfAdditional) ? null : _stmt.getText(_columnIndexOfAdditional));
                        healthEntity = entity;
                    }
                    return healthEntity;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Deletes every row whose sittingId matches. Zero matches is not an error and
                // simply yields a count of 0.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM AldeVexOrders WHERE sittingId = ?");
                try {
                    _stmt.bindLong(1, id);
                    // A write statement produces no result rows, so one step executes it and the
                    // boolean it returns is ignored.
                    _stmt.step();
                    // Room's helper reads the changed-row count from the connection. It runs after
                    // step, so the delete has already been applied when the count is taken.
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    // Boxed into an Integer because Function1 returns Object; for example,
                    // deleting two matching rows returns 2, which callers unbox.
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Stamps timeEnd with the current time in milliseconds. strftime('%s','now') gives
                // whole seconds since the Unix epoch, so a clock reading of 1000.75 s stores
                // 1000000 and the fraction is lost. Every row with the sitting id is updated,
                // including rows that already have a timeEnd.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("UPDATE AldeVexOrders SET timeEnd = (strftime('%s','now') * 1000) WHERE sittingId = ?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Removes all pet tags of the post and returns how many rows were removed.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM PostPetTags WHERE postId =?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 6: {
                long id = this.id;
                // List read of every image row for the post. The query has no ORDER BY, so the
                // order is whatever SQLite yields.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM PostImages WHERE postId =?");
                try {
                    _stmt.bindLong(1, id);
                    int _columnIndexOfPostId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                    int _columnIndexOfUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                    int _columnIndexOfWidth = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
                    int _columnIndexOfHeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
                    // The list is created before stepping, so a post with no images returns an
                    // empty list rather than null.
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        PostImageEntity postImageEntity = new PostImageEntity();
                        postImageEntity.setPostId(_stmt.getLong(_columnIndexOfPostId));
                        postImageEntity.setUrl(_stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl));
                        // Width and height keep NULL as null. A stored value is narrowed from long
                        // to int by the cast, which keeps only the low 32 bits, so 4294967297
                        // would become 1.
                        postImageEntity.setWidth(_stmt.isNull(_columnIndexOfWidth) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfWidth)));
                        postImageEntity.setHeight(_stmt.isNull(_columnIndexOfHeight) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfHeight)));
                        arrayList.add(postImageEntity);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            }
            case 7: {
                long id = this.id;
                // Single-row merchant read for the member id; only the first matching row is
                // mapped.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM Merchants WHERE memberId =?");
                try {
                    _stmt.bindLong(1, id);
                    int _columnIndexOfMemberId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
                    int _columnIndexOfMerchantName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantName");
                    int _columnIndexOfProfileUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    int _columnIndexOfLng = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                    int _columnIndexOfLat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                    int _columnIndexOfAddress = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                    int _columnIndexOfBusinessScope = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessScope");
                    int _columnIndexOfBusinessTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessTime");
                    int _columnIndexOfContactPhone = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactPhone");
                    int _columnIndexOfUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                    int _columnIndexOfImageWidth = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
                    int _columnIndexOfImageHeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
                    int _columnIndexOfClaimed = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "claimed");
                    MerchantEntity merchantEntity = null;
                    if (_stmt.step()) {
                        MerchantEntity entity = new MerchantEntity();
                        entity.setMemberId(_stmt.getLong(_columnIndexOfMemberId));
                        entity.setMerchantName(_stmt.isNull(_columnIndexOfMerchantName) ? null : _stmt.getText(_columnIndexOfMerchantName));
                        entity.setProfileUrl(_stmt.isNull(_columnIndexOfProfileUrl) ? null : _stmt.getText(_columnIndexOfProfileUrl));
                        // Longitude and latitude are read with getDouble and no NULL check, unlike
                        // the text columns, so the entity always receives a primitive double.
                        entity.setLng(_stmt.getDouble(_columnIndexOfLng));
                        entity.setLat(_stmt.getDouble(_columnIndexOfLat));
                        entity.setAddress(_stmt.isNull(_columnIndexOfAddress) ? null : _stmt.getText(_columnIndexOfAddress));
                        entity.setBusinessScope(_stmt.isNull(_columnIndexOfBusinessScope) ? null : _stmt.getText(_columnIndexOfBusinessScope));
                        entity.setBusinessTime(_stmt.isNull(_columnIndexOfBusinessTime) ? null : _stmt.getText(_columnIndexOfBusinessTime));
                        entity.setContactPhone(_stmt.isNull(_columnIndexOfContactPhone) ? null : _stmt.getText(_columnIndexOfContactPhone));
                        entity.setUrl(_stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl));
                        // Image dimensions follow the same nullable-Integer narrowing as the post
                        // image width and height.
                        entity.setImageWidth(_stmt.isNull(_columnIndexOfImageWidth) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageWidth)));
                        entity.setImageHeight(_stmt.isNull(_columnIndexOfImageHeight) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageHeight)));
                        // Claimed is stored as an integer and mapped to a boolean. 0 gives false
                        // and any other value in the low 32 bits gives true, so 1 and 5 both read
                        // as claimed.
                        entity.setClaimed(((int) _stmt.getLong(_columnIndexOfClaimed)) != 0);
                        merchantEntity = entity;
                    }
                    return merchantEntity;
                } finally {
                    _stmt.close();
                }
            }
            case 8: {
                long id = this.id;
                // List read of every tag row for the post, with no ordering clause; no matches
                // yields an empty list.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM PostTags WHERE postId =?");
                try {
                    _stmt.bindLong(1, id);
                    int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _columnIndexOfRelateId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relateId");
                    int _columnIndexOfPostId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                    int _columnIndexOfTitle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    int _columnIndexOfRouter = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
                    int _columnIndexOfRouterType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        PostTagEntity postTagEntity = new PostTagEntity();
                        postTagEntity.setType(_stmt.getLong(_columnIndexOfType));
                        // relateId is the only nullable long in this mapping and is boxed to Long,
                        // while type and postId are read as primitives.
                        postTagEntity.setRelateId(_stmt.isNull(_columnIndexOfRelateId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfRelateId)));
                        postTagEntity.setPostId(_stmt.getLong(_columnIndexOfPostId));
                        postTagEntity.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                        postTagEntity.setRouter(_stmt.isNull(_columnIndexOfRouter) ? null : _stmt.getText(_columnIndexOfRouter));
                        // routerType keeps NULL as null and otherwise narrows the stored long to
                        // an Integer.
                        postTagEntity.setRouterType(_stmt.isNull(_columnIndexOfRouterType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRouterType)));
                        arrayList.add(postTagEntity);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            }
            case 9: {
                long id = this.id;
                // Pet tags are ordered by sort ascending, then by petId descending among equal
                // sort values. Rows (sort 0, pet 5), (sort 0, pet 9) and (sort 1, pet 2) come back
                // as pets 9, 5, 2.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM PostPetTags WHERE postId =? ORDER BY sort ASC, petId DESC");
                try {
                    _stmt.bindLong(1, id);
                    int _columnIndexOfPostId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                    int _columnIndexOfPetId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    int _columnIndexOfNickName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    int _columnIndexOfProfileUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    int _columnIndexOfBreedName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
                    int _columnIndexOfSex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
                    int _columnIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        PostPetTagsEntity postPetTagsEntity = new PostPetTagsEntity();
                        postPetTagsEntity.setPostId(_stmt.getLong(_columnIndexOfPostId));
                        postPetTagsEntity.setPetId(_stmt.getLong(_columnIndexOfPetId));
                        postPetTagsEntity.setNickName(_stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName));
                        postPetTagsEntity.setProfileUrl(_stmt.isNull(_columnIndexOfProfileUrl) ? null : _stmt.getText(_columnIndexOfProfileUrl));
                        postPetTagsEntity.setBreedName(_stmt.isNull(_columnIndexOfBreedName) ? null : _stmt.getText(_columnIndexOfBreedName));
                        // sex and sort are read as primitive ints with no NULL check, unlike the
                        // text columns around them.
                        postPetTagsEntity.setSex((int) _stmt.getLong(_columnIndexOfSex));
                        postPetTagsEntity.setSort((int) _stmt.getLong(_columnIndexOfSort));
                        arrayList.add(postPetTagsEntity);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            }
            case 10: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Only the Posts table is touched here; comments, likes and pet tags have their
                // own delete codes, 11, 14 and 5.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM Posts WHERE postId =?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 11: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Removes all comments of a post, keyed by postId. Code 13 instead removes
                // comments by commentId from the same table.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM PostComments WHERE postId =?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 12: {
                long id = this.id;
                // Unlike the other deletes, this branch keeps no connection local and never reads
                // the changed-row count.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM PetCache WHERE memberId =?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    // Returns null instead of a count, so a caller that expects an Integer from
                    // every delete must handle this code separately.
                    return null;
                } finally {
                    _stmt.close();
                }
            }
            case 13: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Deletes comments matching the comment id. The returned count is 0 when none
                // matched.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM PostComments WHERE commentId =?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 14: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Clears the liked rows recorded for the post and returns how many were removed.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM PostLiked WHERE postId =?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 15: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Removes the owner's follow rows whose statusFollowed is 1 or 3. Code 16 removes
                // 2 or 3, so status 3 is deleted by either code, status 1 survives code 16 and
                // status 2 survives code 15. Rows with any other status are left by both.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM PostFollowed WHERE owner =? AND (statusFollowed = 1 OR statusFollowed = 3)");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 16: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Counterpart of code 15 for status values 2 and 3. If both codes run for the same
                // owner, the second call counts no status-3 rows, because the first has already
                // removed them.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM PostFollowed WHERE owner =? AND (statusFollowed = 2 OR statusFollowed = 3)");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            case 17: {
                long id = this.id;
                // List read of the member's badge rows; no matches yields an empty list.
                androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM memberbadges WHERE memberId =?");
                try {
                    _stmt.bindLong(1, id);
                    int _columnIndexOfMemberId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
                    int _columnIndexOfBadgeImg = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeImg");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        MemberBadgesEntity memberBadgesEntity = new MemberBadgesEntity();
                        memberBadgesEntity.setMemberId(_stmt.getLong(_columnIndexOfMemberId));
                        memberBadgesEntity.setBadgeImg(_stmt.isNull(_columnIndexOfBadgeImg) ? null : _stmt.getText(_columnIndexOfBadgeImg));
                        arrayList.add(memberBadgesEntity);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            }
            case 18:
                // The post read lives in its own method. It uses the same id and returns a
                // PostEntity, or null when no row matches.
                return loadPost(obj);
            case 19: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                // Deletes matching rows from RemindersShadow; the default branch runs the same
                // statement against Reminders, so each table is cleared by its own code.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM RemindersShadow WHERE remindId = ?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
            // Catches every code other than 0 to 19, not only 20, so an out-of-range code deletes
            // from Reminders instead of throwing. For example, operation 99 with id 7 removes
            // reminder 7.
            default: {
                long id = this.id;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM Reminders WHERE remindId = ?");
                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                    int totalChangedRows = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return Integer.valueOf(totalChangedRows);
                } finally {
                    _stmt.close();
                }
            }
        }
    }

    /**
     * Maps the single Posts row for the id onto a PostEntity and returns null when no row matches.
     * As in the other single-row reads, all column indexes are resolved before stepping and only
     * the first row is read.
     */
    private final Object loadPost(Object obj) {
        long id = this.id;
        androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM Posts WHERE postId = ?");
        try {
            _stmt.bindLong(1, id);
            // All twenty-four column names are looked up first, so a schema lacking any one of
            // them throws before any row is read, and the statement is still closed in finally.
            int _columnIndexOfPostId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            int _columnIndexOfUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            int _columnIndexOfMemberId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            int _columnIndexOfNickName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _columnIndexOfProfileUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            int _columnIndexOfLikedCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
            int _columnIndexOfLiked = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
            int _columnIndexOfSort = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            int _columnIndexOfImageWidth = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
            int _columnIndexOfImageHeight = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
            int _columnIndexOfCommentCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
            int _columnIndexOfTimePost = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
            int _columnIndexOfAvatarFrameUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            int _columnIndexOfLevel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            int _columnIndexOfLevelName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
            int _columnIndexOfLevelIcon = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
            int _columnIndexOfContent = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _columnIndexOfAddress = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _columnIndexOfEnableKol = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
            int _columnIndexOfVipLevel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            int _columnIndexOfActivityIds = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityIds");
            int _columnIndexOfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfImageCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageCount");
            int _columnIndexOfStatusFollowed = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
            PostEntity postEntity = null;
            if (_stmt.step()) {
                PostEntity entity = new PostEntity();
                // postId and memberId are boxed to nullable Long here, unlike the other reads in
                // this file, which pass primitive ids. A NULL stored id therefore reaches the
                // entity as null.
                entity.setPostId(_stmt.isNull(_columnIndexOfPostId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfPostId)));
                entity.setUrl(_stmt.isNull(_columnIndexOfUrl) ? null : _stmt.getText(_columnIndexOfUrl));
                entity.setMemberId(_stmt.isNull(_columnIndexOfMemberId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfMemberId)));
                entity.setNickName(_stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName));
                entity.setProfileUrl(_stmt.isNull(_columnIndexOfProfileUrl) ? null : _stmt.getText(_columnIndexOfProfileUrl));
                // likedCount, liked, sort, type and imageCount are read with no NULL check and
                // narrowed to int, while the other numeric columns keep NULL as null.
                entity.setLikedCount((int) _stmt.getLong(_columnIndexOfLikedCount));
                // The liked flag is true for any non-zero stored value and false for 0.
                entity.setLiked(((int) _stmt.getLong(_columnIndexOfLiked)) != 0);
                entity.setSort((int) _stmt.getLong(_columnIndexOfSort));
                entity.setImageWidth(_stmt.isNull(_columnIndexOfImageWidth) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageWidth)));
                entity.setImageHeight(_stmt.isNull(_columnIndexOfImageHeight) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfImageHeight)));
                entity.setCommentCount(_stmt.isNull(_columnIndexOfCommentCount) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCommentCount)));
                entity.setTimePost(_stmt.isNull(_columnIndexOfTimePost) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimePost)));
                entity.setAvatarFrameUrl(_stmt.isNull(_columnIndexOfAvatarFrameUrl) ? null : _stmt.getText(_columnIndexOfAvatarFrameUrl));
                entity.setLevel(_stmt.isNull(_columnIndexOfLevel) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLevel)));
                entity.setLevelName(_stmt.isNull(_columnIndexOfLevelName) ? null : _stmt.getText(_columnIndexOfLevelName));
                entity.setLevelIcon(_stmt.isNull(_columnIndexOfLevelIcon) ? null : _stmt.getText(_columnIndexOfLevelIcon));
                entity.setContent(_stmt.isNull(_columnIndexOfContent) ? null : _stmt.getText(_columnIndexOfContent));
                entity.setAddress(_stmt.isNull(_columnIndexOfAddress) ? null : _stmt.getText(_columnIndexOfAddress));
                // enableKol has three states: NULL stays null, 0 becomes false and any other value
                // becomes true. It is therefore read first as a nullable Integer and converted
                // only when present.
                Integer enableKolFlag = _stmt.isNull(_columnIndexOfEnableKol) ? null : (int) _stmt.getLong(_columnIndexOfEnableKol);
                entity.setEnableKol(enableKolFlag == null ? null : Boolean.valueOf(enableKolFlag.intValue() != 0));
                entity.setVipLevel(_stmt.isNull(_columnIndexOfVipLevel) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfVipLevel)));
                // activityIds is passed through as raw text, without parsing.
                entity.setActivityIds(_stmt.isNull(_columnIndexOfActivityIds) ? null : _stmt.getText(_columnIndexOfActivityIds));
                entity.setType((int) _stmt.getLong(_columnIndexOfType));
                entity.setImageCount((int) _stmt.getLong(_columnIndexOfImageCount));
                // statusFollowed is nullable here, so a post with no stored status gets null
                // rather than 0.
                entity.setStatusFollowed(_stmt.isNull(_columnIndexOfStatusFollowed) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfStatusFollowed)));
                postEntity = entity;
            }
            // Returning inside the try block means the close in finally runs only after the entity
            // has been fully built.
            return postEntity;
        } finally {
            _stmt.close();
        }
    }
}
