/*
 * A Room bind callback that puts petId, timeImage and communityId, in that order, into positional
 * parameters 1 to 3 of a prepared statement.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LongArgsBinder implements Function1 {
    public final long petId;
    public final long timeImage;
    public final long communityId;

    public LongArgsBinder(long petId, long timeImage, long communityId) {
        this.petId = petId;
        this.timeImage = timeImage;
        this.communityId = communityId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = (SQLiteStatement) obj;
        statement.bindLong(1, this.petId);
        statement.bindLong(2, this.timeImage);
        statement.bindLong(3, this.communityId);
        // Returns Unit because the Kotlin Function1 contract needs a result.
        return Unit.INSTANCE;
    }
}
