/*
 * Runs as a block on an SQLiteConnection and returns one pet's records in a time window, newest
 * first. Kind 0 reads BCSRecords into BCSRecordEntity objects, and every other kind reads
 * WeightRecords into WeightRecordEntity objects. The whole list is built before the statement
 * closes, and no matching row gives an empty list.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RecordQueryTask implements Function1 {
    public final int kind;
    public final long petId;
    public final long startTime;
    public final long endTime;

    /**
     * The argument order is petId, startTime, endTime, kind. The times are compared with the time
     * column as given, with no unit conversion.
     */
    public RecordQueryTask(long petId, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.petId = petId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object connection) {
        int kind = this.kind;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) connection;
        switch (kind) {
            case 0: {
                long petId = this.petId;
                long startTime = this.startTime;
                long endTime = this.endTime;
                // Both bounds are inclusive: with startTime 1000 and endTime 2000, rows at time
                // 1000 and at 2000 are both returned.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM BCSRecords WHERE petId =? AND time >= ? AND time <= ? ORDER BY time DESC");
                try {
                    prepare.bindLong(1, petId);
                    prepare.bindLong(2, startTime);
                    prepare.bindLong(3, endTime);
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // A missing column throws, and finally still closes the statement.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    int petIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "petId");
                    int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "time");
                    int resultColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "result");
                    int weightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "weight");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        BCSRecordEntity bCSRecordEntity = new BCSRecordEntity();
                        bCSRecordEntity.setId(prepare.getLong(idColumn));
                        bCSRecordEntity.setPetId(prepare.getLong(petIdColumn));
                        bCSRecordEntity.setTime(prepare.getLong(timeColumn));
                        // Result and weight may be NULL in BCSRecords and stay null in the entity.
                        bCSRecordEntity.setResult(prepare.isNull(resultColumn) ? null : prepare.getText(resultColumn));
                        bCSRecordEntity.setWeight(prepare.isNull(weightColumn) ? null : Float.valueOf((float) prepare.getDouble(weightColumn)));
                        arrayList.add(bCSRecordEntity);
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            default: {
                long petId = this.petId;
                long startTime = this.startTime;
                long endTime = this.endTime;
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM WeightRecords WHERE petId =? AND time >= ? AND time <= ? ORDER BY time DESC");
                try {
                    prepare.bindLong(1, petId);
                    prepare.bindLong(2, startTime);
                    prepare.bindLong(3, endTime);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "time");
                    int weightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "weight");
                    int petIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "petId");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        WeightRecordEntity weightRecordEntity = new WeightRecordEntity();
                        weightRecordEntity.setId(prepare.getLong(idColumn));
                        weightRecordEntity.setTime(prepare.getLong(timeColumn));
                        // In WeightRecords the weight is read without an isNull check into a
                        // primitive float.
                        weightRecordEntity.setWeight((float) prepare.getDouble(weightColumn));
                        weightRecordEntity.setPetId(prepare.getLong(petIdColumn));
                        arrayList.add(weightRecordEntity);
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
        }
    }
}
