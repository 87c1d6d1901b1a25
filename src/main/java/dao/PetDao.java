/*
 * Reads single rows of the Pets table and the PetDetail view from the Room-generated database and
 * turns them into entity objects. Each public method prepares one SELECT, binds the id if it takes
 * one, steps once and maps the row through readPet. It then closes the statement in a finally
 * block. getPet reuses the same column mapping on a PetDetail instance and then fills the four
 * extra view columns. The database field is the only state the methods share.
 */
package dao;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

/**
 * Room data access for single Pets rows. Each read runs read-only on the database and blocks the
 * calling thread; the list queries and writes run in the actions that take this DAO.
 */
public final class PetDao {
    public final AppDatabase_Impl database;

    public PetDao(AppDatabase_Impl database) {
        this.database = database;
    }

    /**
     * The pet with this id, or null when no row has it.
     */
    public final PetEntity getById(Long petId) {
        // The last flag is false, so this single read is not wrapped in a transaction.
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM Pets WHERE petId = ? LIMIT 1");
            try {
                // A null id binds SQL NULL, and "petId = NULL" is never true, so a null id returns
                // null instead of throwing.
                if (petId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, petId);
                }
                // step() is false when nothing matched; with LIMIT 1 at most one row is ever
                // mapped.
                return statement.step() ? readPet(statement) : null;
            } finally {
                // Closing in finally releases the statement even when the mapping throws on a
                // missing column.
                statement.close();
            }
        });
    }

    /**
     * The same row as getById, read from the PetDetail view, so it also carries the breed name and
     * type and the fur colour; null when no row has this id.
     */
    public final PetDetail getPet(Long petId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM PetDetail WHERE petId = ? LIMIT 1");
            try {
                if (petId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, petId);
                }
                if (!statement.step()) {
                    return null;
                }
                // The cast holds because readPet fills and returns the very object it was given.
                // This works only while PetDetail extends PetEntity.
                PetDetail pet = (PetDetail) readPet(statement, new PetDetail());
                // The four view columns are looked up by name after the shared mapping, and a NULL
                // cell becomes a null field.
                int i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedName");
                pet.breedName = statement.isNull(i) ? null : statement.getText(i);
                i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "breedType");
                pet.breedType = statement.isNull(i) ? null : statement.getText(i);
                i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "furColor");
                pet.furColor = statement.isNull(i) ? null : statement.getText(i);
                i = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "furColorIcon");
                pet.furColorIcon = statement.isNull(i) ? null : statement.getText(i);
                return pet;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * The first pet in the order the pet list shows them (sort, then newest id), among the pets
     * the list shows; null when there is none.
     */
    public final PetEntity getFirst() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // "ownType IS NULL" is needed because "ownType != 3" is NULL for a NULL ownType and
            // would drop those rows. Example: rows (sort 0, id 5), (sort 0, id 9) and (sort 1, id
            // 2) give id 9.
            SQLiteStatement statement = connection.prepare("SELECT * FROM Pets WHERE status = 2 AND (ownType != 3 OR ownType IS NULL) ORDER BY sort ASC, petId DESC LIMIT 1");
            try {
                return statement.step() ? readPet(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    // Maps the current row of a SELECT * FROM Pets statement; nullable columns give null.
    private static PetEntity readPet(SQLiteStatement s) {
        return readPet(s, new PetEntity());
    }

    // Fills the given pet from the current row.
    private static PetEntity readPet(SQLiteStatement s, PetEntity pet) {
        // Columns are found by name, so the column order of SELECT * does not matter, and a
        // missing column throws.
        int i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "petId");
        pet.setPetId(s.isNull(i) ? null : s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "nickName");
        pet.setNickName(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "sex");
        // sex, neuter, status and sort are read with no null check, unlike the nullable columns
        // around them.
        pet.setSex((int) s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "birthday");
        pet.setBirthday(s.isNull(i) ? null : s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "breedId");
        pet.setBreedId(s.isNull(i) ? null : (int) s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "weight");
        // REAL values are read as double and narrowed to float, so they come back at float
        // precision.
        pet.setWeight(s.isNull(i) ? null : (float) s.getDouble(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "adoptionDate");
        pet.setAdoptionDate(s.isNull(i) ? null : s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "neuter");
        // Any nonzero value counts as true here.
        pet.setNeuter(s.getLong(i) != 0);
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "neuterDate");
        pet.setNeuterDate(s.isNull(i) ? null : s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "deceased");
        // deceased keeps NULL apart from 0, so it has three states: null, false or true.
        pet.setDeceased(s.isNull(i) ? null : s.getLong(i) != 0);
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "deceasedDate");
        pet.setDeceasedDate(s.isNull(i) ? null : s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "address");
        pet.setAddress(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "profileUrl");
        pet.setProfileUrl(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "ownMemberId");
        pet.setOwnMemberId(s.isNull(i) ? null : s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "status");
        pet.setStatus((int) s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "sort");
        pet.setSort((int) s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "weightGoal");
        pet.setWeightGoal(s.isNull(i) ? null : (float) s.getDouble(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "conditionResult");
        pet.setConditionResult(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "microchip");
        pet.setMicrochip(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "licence");
        pet.setLicence(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "avatarFrameUrl");
        pet.setAvatarFrameUrl(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "otherBreedName");
        pet.setOtherBreedName(s.isNull(i) ? null : s.getText(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "furColorId");
        pet.setFurColorId(s.isNull(i) ? null : (int) s.getLong(i));
        i = SQLiteStatementUtil.getColumnIndexOrThrow(s, "ownType");
        pet.setOwnType(s.isNull(i) ? null : (int) s.getLong(i));
        return pet;
    }
}
