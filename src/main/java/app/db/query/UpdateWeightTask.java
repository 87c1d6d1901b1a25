/*
 * Updates one pet's weight and condition result in the Pets table through a prepared statement,
 * and returns the changed-row count read from the connection.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class UpdateWeightTask implements Function1 {
    public final float weight;
    public final String conditionResult;
    public final long petId;

    public UpdateWeightTask(String conditionResult, long petId, float weight) {
        this.weight = weight;
        this.conditionResult = conditionResult;
        this.petId = petId;
    }

    @Override
    public final Object invoke(Object o) {
        float weight = this.weight;
        long petId = this.petId;
        SQLiteConnection connection = (SQLiteConnection)o;
        SQLiteStatement statement = connection.prepare("UPDATE Pets SET weight = ? , conditionResult = ? WHERE petId =?");

        Integer changedRows;
        try {
            // Weight widens from float to double, and a null conditionResult is stored as NULL.
            statement.bindDouble(1, weight);
            String conditionResult = this.conditionResult;
            if (conditionResult == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, conditionResult);
            }

            statement.bindLong(3, petId);
            statement.step();
            // The count is read before the finally block closes the statement, and that block also
            // closes it when binding or stepping throws.
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }

        return changedRows;
    }
}
