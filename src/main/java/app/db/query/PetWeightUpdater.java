/*
 * Writes one float value into either the weight goal or the current weight of the Pets rows with a
 * given petId. It runs as a function on a SQLite connection and returns that connection's total
 * changed row count.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class PetWeightUpdater implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long petId = this.petId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        float weight = this.weight;
        String _sql;
        // Index 0 updates the weight goal, any other index the current weight
        switch (this.$index) {
            case 0:
                _sql = "UPDATE Pets SET weightGoal = ? WHERE petId =?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // The float is widened to double for binding.
                    _stmt.bindDouble(_argIndex, (double)weight);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, petId);
                    _stmt.step();
                    // The result comes from SQLiteConnectionUtil.getTotalChangedRows on the same
                    // connection after the step, and the statement is closed in finally either
                    // way.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    _stmt.close();
                }
            default:
                _sql = "UPDATE Pets SET weight = ? WHERE petId =?";
                _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindDouble(_argIndex, (double)weight);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, petId);
                    _stmt.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    _stmt.close();
                }
        }
    }


    public final int $index;
    public final float weight;
    public final long petId;

    /**
     * The argument order differs from the field order: petId comes first, then the index that
     * chooses the column, then the weight.
     */
    public PetWeightUpdater(long petId, int index, float weight) {
        this.$index = index;
        this.weight = weight;
        this.petId = petId;
    }
}
