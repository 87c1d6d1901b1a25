/*
 * Runs fixed SQL statements on a SQLite connection and turns their results into entity objects,
 * row counts or completed deletions, with one statement per integer selector. A DatabaseTask is
 * built with a selector and handed to code that calls invoke with an open SQLiteConnection. invoke
 * switches on the selector, prepares the statement, steps it, converts each row column by column,
 * and closes the statement in a finally block before the result leaves. Selectors 17 and 19 use
 * two long pet-row readers kept in private helpers. Calls share nothing except the immutable
 * selector, and each statement is prepared and closed within the same call.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.CareServicesEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.OptAloneTimeEntity;
import com.garlador.client.db.entity.OptBehaviorEntity;
import com.garlador.client.db.entity.OptFoodEntity;
import com.garlador.client.db.entity.OptHealthConditionsEntity;
import com.garlador.client.db.entity.OptWashingTimeEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import com.garlador.client.db.entity.VaccineTypeEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's one-argument function type, so an instance can be passed where a lambda from
 * connection to result is expected. Because the raw Function1 is used, invoke takes and returns
 * Object. The caller must cast the result to the list, PetDetail, Integer or null that the chosen
 * selector yields.
 */
public final class DatabaseTask implements Function1 {
    /**
     * Selector read by invoke's switch. Values 0 to 28 pick a specific statement, and every other
     * value, including negatives, falls to the default branch that reads OptHealthConditions. The
     * field is final, so a task's query never changes after construction.
     */
    public final int queryIndex;

    /**
     * Stores the selector without a range check. An out-of-range value is not rejected here; it is
     * routed to the default query when invoke runs.
     */
    public DatabaseTask(int queryIndex) {
        this.queryIndex = queryIndex;
    }

    /**
     * Reads every Pets row whose status is 2 and whose ownType is anything but 3, turning each row
     * into a PetEntity. The list is returned as Object so invoke can pass it straight through. An
     * empty table or a query with no matching rows gives an empty list, not null.
     */
    private final Object loadVisiblePets(Object _connection) {
        // The cast throws ClassCastException if invoke was handed anything other than a
        // SQLiteConnection, and it does so before any statement is prepared.
        final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        // The IS NULL test is needed because in SQL a comparison with NULL is unknown, not true,
        // so ownType != 3 alone would drop pets with no ownType. Rows are ordered by sort
        // ascending and, within equal sort values, by petId descending. For example, pets with
        // sort 0 and ids 4 and 7, plus one with sort 1 and id 2, come back as 7, 4, 2.
        final String _sql = "SELECT * FROM Pets WHERE status = 2 AND (ownType != 3 OR ownType IS NULL) ORDER BY sort ASC, petId DESC";
        // Preparing compiles the SQL on this connection. If preparing fails, the try block has not
        // been entered, so there is no statement to close.
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        // Everything from column lookup to the last row runs inside this try, so the finally block
        // releases the statement whatever fails.
        try {
            // Column positions are resolved by name once, before any row is read, and reused for
            // every row. Because the query uses SELECT *, a Pets table lacking any of these names
            // makes the lookup throw and nothing is returned. Extra columns are ignored.
            final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _columnIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _columnIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _columnIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _columnIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _columnIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _columnIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _columnIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _columnIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _columnIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _columnIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _columnIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            final int _columnIndexOfFurColorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _columnIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");
            // The list is filled in query order, so callers see the ordering set by the ORDER BY
            // clause.
            final ArrayList<PetEntity> _result = new ArrayList<PetEntity>();
            // step advances to the next row and returns false once the rows run out, which ends
            // the loop. Each pass builds a fresh PetEntity, so no entity is shared between rows.
            while (_stmt.step()) {
                final PetEntity _item;
                _item = new PetEntity();
                final Long _tmpPetId;
                // Nullable columns are checked with isNull before reading, because a typed getter
                // cannot express NULL. The boxed Long lets a missing petId reach the entity as
                // null instead of 0.
                if (_stmt.isNull(_columnIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_columnIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);
                final String _tmpNickName;
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_columnIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);
                final int _tmpSex;
                // sex is read without a null check, so a NULL in that column arrives as 0 under
                // SQLite's conversion rules. The cast to int keeps only the low 32 bits, so a
                // stored 4294967297 would become 1.
                _tmpSex = (int) (_stmt.getLong(_columnIndexOfSex));
                _item.setSex(_tmpSex);
                final Long _tmpBirthday;
                if (_stmt.isNull(_columnIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);
                final Integer _tmpBreedId;
                if (_stmt.isNull(_columnIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    // SQLite stores integers as 64-bit values. The narrowing cast to int truncates
                    // anything beyond the int range instead of failing.
                    _tmpBreedId = (int) (_stmt.getLong(_columnIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);
                final Float _tmpWeight;
                if (_stmt.isNull(_columnIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    // SQLite hands back a double, and the cast to float drops precision. A stored
                    // 12.3456789 becomes roughly 12.345679 in the entity.
                    _tmpWeight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);
                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_columnIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_columnIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);
                // neuter is a non-null boolean stored as an integer. 0 maps to false and any other
                // value, such as 1 or 2, maps to true. A NULL reads as 0 and so becomes false.
                final boolean _tmpNeuter;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);
                final Long _tmpNeuterDate;
                if (_stmt.isNull(_columnIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_columnIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);
                // deceased keeps three states: NULL stays null, 0 becomes false, and any non-zero
                // value becomes true. Callers must handle a null Boolean instead of assuming
                // false.
                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDeceased));
                }
                // The intermediate value is an Integer so the null test can run before unboxing.
                // Comparing a null Integer with != 0 would throw NullPointerException.
                _tmpDeceased = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setDeceased(_tmpDeceased);
                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_columnIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_columnIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);
                final String _tmpAddress;
                if (_stmt.isNull(_columnIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final String _tmpProfileUrl;
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);
                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_columnIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_columnIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);
                // status is read as a plain int with no null check. The WHERE clause has already
                // filtered on status, so this value reflects that filter.
                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
                _item.setStatus(_tmpStatus);
                // sort is also the primary ORDER BY key, so the order of the returned list follows
                // these values. In an ascending sort SQLite places NULL sort values first, and
                // this line reads them as 0.
                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                _item.setSort(_tmpSort);
                final Float _tmpWeightGoal;
                if (_stmt.isNull(_columnIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    // weightGoal gets the same double-to-float narrowing as weight, and a NULL
                    // stays null.
                    _tmpWeightGoal = (float) (_stmt.getDouble(_columnIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);
                final String _tmpConditionResult;
                if (_stmt.isNull(_columnIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_columnIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);
                final String _tmpMicrochip;
                if (_stmt.isNull(_columnIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_columnIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);
                final String _tmpLicence;
                if (_stmt.isNull(_columnIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_columnIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);
                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_columnIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                final String _tmpOtherBreedName;
                if (_stmt.isNull(_columnIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_columnIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);
                final Integer _tmpFurColorId;
                if (_stmt.isNull(_columnIndexOfFurColorId)) {
                    _tmpFurColorId = null;
                } else {
                    _tmpFurColorId = (int) (_stmt.getLong(_columnIndexOfFurColorId));
                }
                _item.setFurColorId(_tmpFurColorId);
                // ownType is read as a boxed Integer. After the filter, it is either null or a
                // value that SQL judged unequal to 3.
                final Integer _tmpOwnType;
                if (_stmt.isNull(_columnIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_columnIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);
                // An entity is appended only after all its fields are set. An exception while
                // converting any row aborts the whole read, and the partly built list is
                // discarded.
                _result.add(_item);
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed before the caller receives the list.
            return _result;
        } finally {
            // Closing in finally releases the prepared statement on the normal path and on any
            // exception from column lookup or row conversion. Without it, a failed read would
            // leave the statement open on the connection.
            _stmt.close();
        }
    }

    /**
     * Uses the same conversion as the other pet reader but filters only on status, so pets with
     * ownType 3 are included here. Row order and per-column null handling are the same.
     */
    private final Object loadSortedPets(Object _connection) {
        final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        // This query has no ownType condition, so for the same data its rows are a superset of the
        // other pet query's rows.
        final String _sql = "SELECT * FROM Pets WHERE status = 2 ORDER BY sort ASC, petId DESC";
        // As before, a failed prepare throws before the try block is entered.
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        try {
            // Both pet readers look up the same Pets column list. Renaming a column in the table
            // makes both fail at this lookup stage, before any row is read.
            final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
            final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
            final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
            final int _columnIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
            final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
            final int _columnIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
            final int _columnIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
            final int _columnIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
            final int _columnIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
            final int _columnIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _columnIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
            final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _columnIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
            final int _columnIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
            final int _columnIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
            final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
            final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _columnIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
            final int _columnIndexOfFurColorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
            final int _columnIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");
            // The list starts empty and stays empty when no row has status 2.
            final ArrayList<PetEntity> _result = new ArrayList<PetEntity>();
            // The loop builds one PetEntity per row until step reports no more rows.
            while (_stmt.step()) {
                final PetEntity _item;
                _item = new PetEntity();
                final Long _tmpPetId;
                if (_stmt.isNull(_columnIndexOfPetId)) {
                    _tmpPetId = null;
                } else {
                    _tmpPetId = _stmt.getLong(_columnIndexOfPetId);
                }
                _item.setPetId(_tmpPetId);
                final String _tmpNickName;
                if (_stmt.isNull(_columnIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_columnIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);
                final int _tmpSex;
                // A NULL sex again reads as 0, and a value outside the int range is truncated by
                // the cast.
                _tmpSex = (int) (_stmt.getLong(_columnIndexOfSex));
                _item.setSex(_tmpSex);
                final Long _tmpBirthday;
                if (_stmt.isNull(_columnIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
                }
                _item.setBirthday(_tmpBirthday);
                final Integer _tmpBreedId;
                if (_stmt.isNull(_columnIndexOfBreedId)) {
                    _tmpBreedId = null;
                } else {
                    _tmpBreedId = (int) (_stmt.getLong(_columnIndexOfBreedId));
                }
                _item.setBreedId(_tmpBreedId);
                final Float _tmpWeight;
                if (_stmt.isNull(_columnIndexOfWeight)) {
                    _tmpWeight = null;
                } else {
                    _tmpWeight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                }
                _item.setWeight(_tmpWeight);
                final Long _tmpAdoptionDate;
                if (_stmt.isNull(_columnIndexOfAdoptionDate)) {
                    _tmpAdoptionDate = null;
                } else {
                    _tmpAdoptionDate = _stmt.getLong(_columnIndexOfAdoptionDate);
                }
                _item.setAdoptionDate(_tmpAdoptionDate);
                // As in the filtered reader, neuter is non-null: zero is false and any other
                // number is true.
                final boolean _tmpNeuter;
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfNeuter));
                _tmpNeuter = _tmp != 0;
                _item.setNeuter(_tmpNeuter);
                final Long _tmpNeuterDate;
                if (_stmt.isNull(_columnIndexOfNeuterDate)) {
                    _tmpNeuterDate = null;
                } else {
                    _tmpNeuterDate = _stmt.getLong(_columnIndexOfNeuterDate);
                }
                _item.setNeuterDate(_tmpNeuterDate);
                final Boolean _tmpDeceased;
                final Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfDeceased)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDeceased));
                }
                // A NULL deceased value stays null here too. Only a present value is compared with
                // 0.
                _tmpDeceased = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setDeceased(_tmpDeceased);
                final Long _tmpDeceasedDate;
                if (_stmt.isNull(_columnIndexOfDeceasedDate)) {
                    _tmpDeceasedDate = null;
                } else {
                    _tmpDeceasedDate = _stmt.getLong(_columnIndexOfDeceasedDate);
                }
                _item.setDeceasedDate(_tmpDeceasedDate);
                final String _tmpAddress;
                if (_stmt.isNull(_columnIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final String _tmpProfileUrl;
                if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);
                final Long _tmpOwnMemberId;
                if (_stmt.isNull(_columnIndexOfOwnMemberId)) {
                    _tmpOwnMemberId = null;
                } else {
                    _tmpOwnMemberId = _stmt.getLong(_columnIndexOfOwnMemberId);
                }
                _item.setOwnMemberId(_tmpOwnMemberId);
                final int _tmpStatus;
                _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
                _item.setStatus(_tmpStatus);
                final int _tmpSort;
                _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                _item.setSort(_tmpSort);
                final Float _tmpWeightGoal;
                if (_stmt.isNull(_columnIndexOfWeightGoal)) {
                    _tmpWeightGoal = null;
                } else {
                    _tmpWeightGoal = (float) (_stmt.getDouble(_columnIndexOfWeightGoal));
                }
                _item.setWeightGoal(_tmpWeightGoal);
                final String _tmpConditionResult;
                if (_stmt.isNull(_columnIndexOfConditionResult)) {
                    _tmpConditionResult = null;
                } else {
                    _tmpConditionResult = _stmt.getText(_columnIndexOfConditionResult);
                }
                _item.setConditionResult(_tmpConditionResult);
                final String _tmpMicrochip;
                if (_stmt.isNull(_columnIndexOfMicrochip)) {
                    _tmpMicrochip = null;
                } else {
                    _tmpMicrochip = _stmt.getText(_columnIndexOfMicrochip);
                }
                _item.setMicrochip(_tmpMicrochip);
                final String _tmpLicence;
                if (_stmt.isNull(_columnIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _stmt.getText(_columnIndexOfLicence);
                }
                _item.setLicence(_tmpLicence);
                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_columnIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                final String _tmpOtherBreedName;
                if (_stmt.isNull(_columnIndexOfOtherBreedName)) {
                    _tmpOtherBreedName = null;
                } else {
                    _tmpOtherBreedName = _stmt.getText(_columnIndexOfOtherBreedName);
                }
                _item.setOtherBreedName(_tmpOtherBreedName);
                final Integer _tmpFurColorId;
                if (_stmt.isNull(_columnIndexOfFurColorId)) {
                    _tmpFurColorId = null;
                } else {
                    _tmpFurColorId = (int) (_stmt.getLong(_columnIndexOfFurColorId));
                }
                _item.setFurColorId(_tmpFurColorId);
                final Integer _tmpOwnType;
                if (_stmt.isNull(_columnIndexOfOwnType)) {
                    _tmpOwnType = null;
                } else {
                    _tmpOwnType = (int) (_stmt.getLong(_columnIndexOfOwnType));
                }
                _item.setOwnType(_tmpOwnType);
                // Entities are kept in the order the ORDER BY produced.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally close runs after the return value is computed, so the list is complete
            // when the statement is released.
            _stmt.close();
        }
    }

    // Runs the fixed query selected by queryIndex on the given connection.
    @Override
    public final Object invoke(Object _connection) {
        // The switch has one branch per selector. Read branches return a List of entities, a
        // PetDetail or null, or a boxed count. Most delete branches return the changed-row count,
        // and two delete branches return null. Callers need to know which selector produced which
        // type.
        switch (queryIndex) {
            case 0: {
                // Each branch casts the argument itself. A wrong argument type fails with
                // ClassCastException before any SQL runs.
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                // There is no ORDER BY, so the list comes back in whatever order SQLite produces.
                // Callers cannot depend on a particular order.
                final String _sql = "SELECT * FROM CareServices";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    // Dictionary tables are read through just two columns, id and content. Other
                    // columns, if present, are ignored, but a missing one makes the lookup throw.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    // The list is typed to the shared FixedDictImp type, so several dictionary
                    // tables return the same list type while each element is created as its own
                    // entity class.
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        // The concrete class chosen here is the only thing that marks which
                        // dictionary an element came from, because the rows carry no type column.
                        _item = new CareServicesEntity();
                        final int _tmpId;
                        // id is read without a null check and narrowed to int, so a NULL id would
                        // read as 0.
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        // content may be NULL and is passed on as null, not as an empty string.
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    // An empty table yields an empty list, never null.
                    return _result;
                } finally {
                    // The finally close covers both the return and any lookup failure.
                    _stmt.close();
                }
            }
            // Deletes every row of PhysicalExamTypes. There is no WHERE clause.
            case 1: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM PhysicalExamTypes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    // A DELETE produces no result rows, so step is called once only to execute it,
                    // and its boolean result is ignored.
                    _stmt.step();
                    // The changed-row count is requested from the connection only after step has
                    // executed the DELETE, so the removed rows are already reflected in it. It
                    // comes back boxed as an Integer.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Reads the Brands dictionary with the same two-column conversion as the care-service
            // branch. Only the table and the element class differ.
            case 2: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM Brands";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        // Elements are BrandEntity objects viewed through FixedDictImp.
                        _item = new BrandEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        // A NULL content is kept as null on the element.
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears DewormingTypes entirely and returns the number of rows the connection reports
            // as changed.
            case 3: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM DewormingTypes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    // On an already empty table the DELETE still succeeds. step runs it and the
                    // count is taken in the same way.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Clears Brands, the table that selector 2 reads.
            case 4: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM Brands";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Clears Notes and returns the changed-row count, like the other counted deletes.
            case 5: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM Notes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Reads DewormingTypes into DewormingTypeEntity elements. Selector 3 is the matching
            // delete.
            case 6: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM DewormingTypes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        _item = new DewormingTypeEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        // As in every dictionary read here, content is copied as text or as null.
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Reads VaccineTypes into VaccineTypeEntity elements. As with the other dictionary
            // reads, the rows are unordered.
            case 7: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM VaccineTypes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        _item = new VaccineTypeEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears CareServices, the table that selector 0 reads.
            case 8: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM CareServices";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Reads PhysicalExamTypes, the table whose contents selector 1 removes.
            case 9: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM PhysicalExamTypes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        // Elements are PhysicalExamTypeEntity objects behind the shared
                        // FixedDictImp view.
                        _item = new PhysicalExamTypeEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Notifications and reports the changed-row count.
            case 10: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM Notifications";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Clears Orders but, unlike the counted deletes, returns null. A caller expecting a
            // count here gets null.
            case 11: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM Orders";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    // step executes the DELETE. Its return value is ignored because a DELETE
                    // produces no result row.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                // The return sits after the try block, so it runs only if step and close both
                // succeeded. An exception from step propagates after the statement has been
                // closed.
                return null;
            }
            // Clears GoodsInOrders and, like the Orders branch, returns null instead of a count.
            case 12: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM GoodsInOrders";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                // Here null marks completion, not failure. A failure would have surfaced as an
                // exception.
                return null;
            }
            // Reads at most one row from PetDetail. It uses the same status and ownType filter and
            // the same sort order as the filtered Pets list, and LIMIT 1 stops after the first
            // match.
            case 13: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                // A NULL ownType is kept by the IS NULL test. Because of LIMIT 1, a tie on sort
                // goes to the highest petId: ids 3 and 8 with equal sort give 8.
                final String _sql = "SELECT * FROM PetDetail WHERE status = 2 AND (ownType != 3 OR ownType IS NULL) ORDER BY sort ASC, petId DESC LIMIT 1";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
                    final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
                    final int _columnIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
                    final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                    final int _columnIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
                    final int _columnIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
                    final int _columnIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
                    final int _columnIndexOfDeceased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceased");
                    final int _columnIndexOfDeceasedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deceasedDate");
                    final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                    final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    final int _columnIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
                    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                    final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                    final int _columnIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
                    final int _columnIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
                    final int _columnIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
                    final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                    final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
                    final int _columnIndexOfOtherBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otherBreedName");
                    final int _columnIndexOfFurColorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorId");
                    final int _columnIndexOfOwnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownType");
                    // Four more columns are looked up beyond the Pets columns. PetDetail must
                    // expose breedName, breedType, furColor and furColorIcon, or the lookup throws
                    // before any row is read.
                    final int _columnIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
                    final int _columnIndexOfBreedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedType");
                    final int _columnIndexOfFurColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColor");
                    final int _columnIndexOfFurColorIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "furColorIcon");
                    // The single result is declared final and assigned in both branches. It ends
                    // up as either a filled PetDetail or null, never a partly set object.
                    final PetDetail _result;
                    // step is called once, not in a loop, so only the first row is converted.
                    // LIMIT 1 already caps the query at that row.
                    if (_stmt.step()) {
                        _result = new PetDetail();
                        final Long _tmpPetId;
                        if (_stmt.isNull(_columnIndexOfPetId)) {
                            _tmpPetId = null;
                        } else {
                            _tmpPetId = _stmt.getLong(_columnIndexOfPetId);
                        }
                        _result.setPetId(_tmpPetId);
                        final String _tmpNickName;
                        if (_stmt.isNull(_columnIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _stmt.getText(_columnIndexOfNickName);
                        }
                        _result.setNickName(_tmpNickName);
                        final int _tmpSex;
                        _tmpSex = (int) (_stmt.getLong(_columnIndexOfSex));
                        _result.setSex(_tmpSex);
                        final Long _tmpBirthday;
                        if (_stmt.isNull(_columnIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
                        }
                        _result.setBirthday(_tmpBirthday);
                        final Integer _tmpBreedId;
                        if (_stmt.isNull(_columnIndexOfBreedId)) {
                            _tmpBreedId = null;
                        } else {
                            _tmpBreedId = (int) (_stmt.getLong(_columnIndexOfBreedId));
                        }
                        _result.setBreedId(_tmpBreedId);
                        final Float _tmpWeight;
                        if (_stmt.isNull(_columnIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                        }
                        _result.setWeight(_tmpWeight);
                        final Long _tmpAdoptionDate;
                        if (_stmt.isNull(_columnIndexOfAdoptionDate)) {
                            _tmpAdoptionDate = null;
                        } else {
                            _tmpAdoptionDate = _stmt.getLong(_columnIndexOfAdoptionDate);
                        }
                        _result.setAdoptionDate(_tmpAdoptionDate);
                        final boolean _tmpNeuter;
                        final int _tmp;
                        // The boolean mapping is the same as in the list readers: zero is false
                        // and any other number is true.
                        _tmp = (int) (_stmt.getLong(_columnIndexOfNeuter));
                        _tmpNeuter = _tmp != 0;
                        _result.setNeuter(_tmpNeuter);
                        final Long _tmpNeuterDate;
                        if (_stmt.isNull(_columnIndexOfNeuterDate)) {
                            _tmpNeuterDate = null;
                        } else {
                            _tmpNeuterDate = _stmt.getLong(_columnIndexOfNeuterDate);
                        }
                        _result.setNeuterDate(_tmpNeuterDate);
                        final Boolean _tmpDeceased;
                        final Integer _tmp_1;
                        if (_stmt.isNull(_columnIndexOfDeceased)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDeceased));
                        }
                        // deceased keeps its three states here as well: null, false or true.
                        _tmpDeceased = _tmp_1 == null ? null : _tmp_1 != 0;
                        _result.setDeceased(_tmpDeceased);
                        final Long _tmpDeceasedDate;
                        if (_stmt.isNull(_columnIndexOfDeceasedDate)) {
                            _tmpDeceasedDate = null;
                        } else {
                            _tmpDeceasedDate = _stmt.getLong(_columnIndexOfDeceasedDate);
                        }
                        _result.setDeceasedDate(_tmpDeceasedDate);
                        final String _tmpAddress;
                        if (_stmt.isNull(_columnIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                        }
                        _result.setAddress(_tmpAddress);
                        final String _tmpProfileUrl;
                        if (_stmt.isNull(_columnIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
                        }
                        _result.setProfileUrl(_tmpProfileUrl);
                        final Long _tmpOwnMemberId;
                        if (_stmt.isNull(_columnIndexOfOwnMemberId)) {
                            _tmpOwnMemberId = null;
                        } else {
                            _tmpOwnMemberId = _stmt.getLong(_columnIndexOfOwnMemberId);
                        }
                        _result.setOwnMemberId(_tmpOwnMemberId);
                        final int _tmpStatus;
                        _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
                        _result.setStatus(_tmpStatus);
                        final int _tmpSort;
                        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                        _result.setSort(_tmpSort);
                        final Float _tmpWeightGoal;
                        if (_stmt.isNull(_columnIndexOfWeightGoal)) {
                            _tmpWeightGoal = null;
                        } else {
                            _tmpWeightGoal = (float) (_stmt.getDouble(_columnIndexOfWeightGoal));
                        }
                        _result.setWeightGoal(_tmpWeightGoal);
                        final String _tmpConditionResult;
                        if (_stmt.isNull(_columnIndexOfConditionResult)) {
                            _tmpConditionResult = null;
                        } else {
                            _tmpConditionResult = _stmt.getText(_columnIndexOfConditionResult);
                        }
                        _result.setConditionResult(_tmpConditionResult);
                        final String _tmpMicrochip;
                        if (_stmt.isNull(_columnIndexOfMicrochip)) {
                            _tmpMicrochip = null;
                        } else {
                            _tmpMicrochip = _stmt.getText(_columnIndexOfMicrochip);
                        }
                        _result.setMicrochip(_tmpMicrochip);
                        final String _tmpLicence;
                        if (_stmt.isNull(_columnIndexOfLicence)) {
                            _tmpLicence = null;
                        } else {
                            _tmpLicence = _stmt.getText(_columnIndexOfLicence);
                        }
                        _result.setLicence(_tmpLicence);
                        final String _tmpAvatarFrameUrl;
                        if (_stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
                            _tmpAvatarFrameUrl = null;
                        } else {
                            _tmpAvatarFrameUrl = _stmt.getText(_columnIndexOfAvatarFrameUrl);
                        }
                        _result.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                        final String _tmpOtherBreedName;
                        if (_stmt.isNull(_columnIndexOfOtherBreedName)) {
                            _tmpOtherBreedName = null;
                        } else {
                            _tmpOtherBreedName = _stmt.getText(_columnIndexOfOtherBreedName);
                        }
                        _result.setOtherBreedName(_tmpOtherBreedName);
                        final Integer _tmpFurColorId;
                        if (_stmt.isNull(_columnIndexOfFurColorId)) {
                            _tmpFurColorId = null;
                        } else {
                            _tmpFurColorId = (int) (_stmt.getLong(_columnIndexOfFurColorId));
                        }
                        _result.setFurColorId(_tmpFurColorId);
                        final Integer _tmpOwnType;
                        if (_stmt.isNull(_columnIndexOfOwnType)) {
                            _tmpOwnType = null;
                        } else {
                            _tmpOwnType = (int) (_stmt.getLong(_columnIndexOfOwnType));
                        }
                        _result.setOwnType(_tmpOwnType);
                        // The four detail-only fields are assigned directly instead of through
                        // setters. Each is null when its column is NULL.
                        if (_stmt.isNull(_columnIndexOfBreedName)) {
                            _result.breedName = null;
                        } else {
                            _result.breedName = _stmt.getText(_columnIndexOfBreedName);
                        }
                        if (_stmt.isNull(_columnIndexOfBreedType)) {
                            _result.breedType = null;
                        } else {
                            _result.breedType = _stmt.getText(_columnIndexOfBreedType);
                        }
                        if (_stmt.isNull(_columnIndexOfFurColor)) {
                            _result.furColor = null;
                        } else {
                            _result.furColor = _stmt.getText(_columnIndexOfFurColor);
                        }
                        if (_stmt.isNull(_columnIndexOfFurColorIcon)) {
                            _result.furColorIcon = null;
                        } else {
                            _result.furColorIcon = _stmt.getText(_columnIndexOfFurColorIcon);
                        }
                    } else {
                        // When no row matches, the result is null, so callers must check for null
                        // before using the detail.
                        _result = null;
                    }
                    // Returning inside the try still closes the statement through the finally
                    // block.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Counts filtered Pets rows using the same condition as the filtered list. For the
            // same data, the count equals that list's size, and it is obtained without building
            // any entities.
            case 14: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                // COUNT(*) reads no columns by name, so its value is taken from position 0 of the
                // result row.
                final String _sql = "SELECT COUNT(*) FROM Pets WHERE status = 2 AND (ownType != 3 OR ownType IS NULL) ";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _result;
                    if (_stmt.step()) {
                        _result = (int) (_stmt.getLong(0));
                    } else {
                        // If step finds no row, the result falls back to 0.
                        _result = 0;
                    }
                    // The int is autoboxed into an Integer for the Object return.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears PetColors and returns the changed-row count.
            case 15: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM PetColors";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            case 16: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                // Counts all PetColors rows without a filter. An empty table gives 0.
                final String _sql = "SELECT COUNT(*) FROM PetColors";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _result;
                    if (_stmt.step()) {
                        // The count is read by position and narrowed to int.
                        _result = (int) (_stmt.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Selector 17 delegates to the private filtered reader, which excludes ownType 3.
            case 17:
                return loadVisiblePets(_connection);
            // Deletes every pet row. Unlike the readers, it applies no status or ownType filter.
            case 18: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM Pets";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Selector 19 delegates to the status-only reader, which keeps pets with ownType 3.
            case 19:
                return loadSortedPets(_connection);
            case 20: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                // SQL gives AND higher precedence than OR. This counts rows with status 2
                // regardless of ownType, plus rows with status 1 whose ownType is not 3 or is
                // NULL. A status-2 pet with ownType 3 is counted; a status-1 pet with ownType 3 is
                // not. SQLite accepts the doubled == as equality.
                final String _sql = "SELECT COUNT(*) FROM Pets WHERE status = 2 OR status == 1 AND (ownType != 3 OR ownType IS NULL) ";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _result;
                    if (_stmt.step()) {
                        // As with the other counts, the value is read from position 0, and 0 is
                        // used if no row comes back.
                        _result = (int) (_stmt.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Reads OptBehaviors into OptBehaviorEntity elements.
            case 21: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM OptBehaviors";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        _item = new OptBehaviorEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Reads OptFoods into OptFoodEntity elements, using the same id and content
            // conversion.
            case 22: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM OptFoods";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        _item = new OptFoodEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears OptBehaviors, the table that selector 21 reads.
            case 23: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM OptBehaviors";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Clears OptWashingTemps and returns the changed-row count.
            case 24: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM OptWashingTemps";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Clears OptHealthConditions, the table the default branch reads.
            case 25: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM OptHealthConditions";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Reads OptWashingTimes into OptWashingTimeEntity elements.
            case 26: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM OptWashingTimes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        _item = new OptWashingTimeEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears OptAloneTimes, which selector 28 reads back.
            case 27: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "DELETE FROM OptAloneTimes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
                } finally {
                    _stmt.close();
                }
            }
            // Reads OptAloneTimes into OptAloneTimeEntity elements.
            case 28: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM OptAloneTimes";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        _item = new OptAloneTimeEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Handles every selector without its own case. 29, -1 or any other unlisted value
            // reads OptHealthConditions here instead of raising an error.
            default: {
                final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                final String _sql = "SELECT * FROM OptHealthConditions";
                final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final ArrayList<FixedDictImp> _result = new ArrayList<FixedDictImp>();
                    while (_stmt.step()) {
                        final FixedDictImp _item;
                        // Elements are OptHealthConditionsEntity objects. As in the other
                        // dictionary reads, NULL content stays null.
                        _item = new OptHealthConditionsEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list. The finally block closes the statement
                    // after the list is built.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
