package app.data;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Stores a pet's weight goal: weightGoal then petId are bound in statement order. Returns the
 * changed-row count, 0 when no pet has that petId.
 */
public final class UpdateWeightGoalTask implements Function1 {
    public final long petId;
    public final float weightGoal;

    public UpdateWeightGoalTask(long petId, float weightGoal) {
        this.petId = petId;
        this.weightGoal = weightGoal;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("UPDATE Pets SET weightGoal = ? WHERE petId =?");
        try {
            statement.bindDouble(1, weightGoal);
            statement.bindLong(2, petId);
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }
}
