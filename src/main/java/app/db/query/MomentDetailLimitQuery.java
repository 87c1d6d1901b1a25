/*
 * Runs one keyset-paged read of MomentDetail rows for a pet on the connection it is given. It
 * returns the rows at or before a (timeImage, communityId) cursor, newest first, capped at limit.
 * The statement is prepared, bound, stepped into MomentDetail objects, and always closed.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.MomentDetail;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MomentDetailLimitQuery implements Function1 {
    public final Long petId;
    public final long timeImage;
    public final long communityId;
    public final int limit;

    public MomentDetailLimitQuery(Long petId, long timeImage, long communityId, int limit) {
        this.petId = petId;
        this.timeImage = timeImage;
        this.communityId = communityId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        long timeImage = this.timeImage;
        long communityId = this.communityId;
        int limit = this.limit;
        // Cursor example: with timeImage 100 and communityId 7, rows at time 99 qualify, and rows
        // at time 100 qualify only with communityId 7 or lower, so the cursor row itself is
        // included.
        String sql = "SELECT * FROM MomentDetail WHERE petId =? AND (timeImage <? OR (timeImage =? AND communityId <=?)) ORDER BY timeImage DESC, communityId DESC LIMIT ?";
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(sql);
        Long petId = this.petId;
        try {
            if (petId == null) {
                // A null petId binds NULL, and "petId = NULL" matches no row in SQL, so the result
                // is then an empty list.
                prepare.bindNull(1);
            } else {
                prepare.bindLong(1, petId.longValue());
            }
            prepare.bindLong(2, timeImage);
            // The same timeImage fills both of its placeholders, because positional parameters are
            // bound one by one.
            prepare.bindLong(3, timeImage);
            prepare.bindLong(4, communityId);
            prepare.bindLong(5, (long) limit);
            // Columns are looked up by name, and a missing column throws before any row is read.
            int petIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "petId");
            int communityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "communityId");
            int timeImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "timeImage");
            int timeUploadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "timeUpload");
            int imageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "image");
            int addMemberIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "addMemberId");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                MomentDetail momentDetail = new MomentDetail();
                momentDetail.setPetId(prepare.getLong(petIdIndex));
                momentDetail.setCommunityId(prepare.getLong(communityIdIndex));
                momentDetail.setTimeImage(prepare.getLong(timeImageIndex));
                momentDetail.setTimeUpload(prepare.getLong(timeUploadIndex));
                Long addMemberId = null;
                // Only image and addMemberId are checked for NULL and kept as null. The other
                // columns are read straight as longs.
                momentDetail.setImage(prepare.isNull(imageIndex) ? null : prepare.getText(imageIndex));
                if (!prepare.isNull(addMemberIdIndex)) {
                    addMemberId = prepare.getLong(addMemberIdIndex);
                }
                momentDetail.setAddMemberId(addMemberId);
                arrayList.add(momentDetail);
            }
            return arrayList;
        } finally {
            // Closes the statement on both the normal return and on exceptions.
            prepare.close();
        }
    }
}
