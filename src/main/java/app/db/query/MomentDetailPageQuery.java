/*
 * Reads one offset page of MomentDetail rows for a pet relative to a (timeImage, communityId)
 * cursor, ordered newest first. classId picks the direction: 0 returns rows strictly after the
 * cursor, and any other value returns rows at or before it. Both branches bind the same seven
 * parameters, map the same columns and close the statement in finally.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.MomentDetail;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MomentDetailPageQuery implements Function1 {
    /**
     * 0 selects rows newer than the cursor, and anything else selects rows at or older than it.
     */
    public final int classId;
    public final Long petId;
    public final long timeImage;
    public final long communityId;
    public final int page;
    public final int pageSize;

    public MomentDetailPageQuery(Long petId, long timeImage, long communityId, int page, int pageSize, int classId) {
        this.classId = classId;
        this.petId = petId;
        this.timeImage = timeImage;
        this.communityId = communityId;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                long timeImage = this.timeImage;
                long communityId = this.communityId;
                int page = this.page;
                int pageSize = this.pageSize;
                // Strictly greater on both keys, so the cursor row is excluded. "LIMIT (? * ?), ?"
                // is SQLite's offset-then-count form.
                String sql = "SELECT * FROM MomentDetail WHERE petId =? AND (timeImage >? OR (timeImage =? AND communityId >?)) ORDER BY timeImage DESC, communityId DESC LIMIT (? * ?), ?";
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(sql);
                Long petId = this.petId;
                try {
                    if (petId == null) {
                        // A null petId binds NULL, which no row equals, so the page is empty.
                        prepare.bindNull(1);
                    } else {
                        prepare.bindLong(1, petId.longValue());
                    }
                    prepare.bindLong(2, timeImage);
                    prepare.bindLong(3, timeImage);
                    prepare.bindLong(4, communityId);
                    // Offset is page × pageSize. Page 2 with pageSize 20 skips 40 rows and returns
                    // up to 20, so pages count from 0.
                    prepare.bindLong(5, (long) page);
                    prepare.bindLong(6, (long) pageSize);
                    // pageSize is bound twice: once as the multiplier of the offset and once as
                    // the row count.
                    prepare.bindLong(7, (long) pageSize);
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
                        // image and addMemberId stay null when the column is NULL. The other
                        // fields are read as longs.
                        momentDetail.setImage(prepare.isNull(imageIndex) ? null : prepare.getText(imageIndex));
                        if (!prepare.isNull(addMemberIdIndex)) {
                            addMemberId = prepare.getLong(addMemberIdIndex);
                        }
                        momentDetail.setAddMemberId(addMemberId);
                        arrayList.add(momentDetail);
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            default: {
                long timeImage = this.timeImage;
                long communityId = this.communityId;
                int page = this.page;
                int pageSize = this.pageSize;
                // The older direction uses <= on communityId, so the cursor row itself is on the
                // first page.
                String sql = "SELECT * FROM MomentDetail WHERE petId =? AND (timeImage <? OR (timeImage =? AND communityId <=?)) ORDER BY timeImage DESC, communityId DESC LIMIT (? * ?), ?";
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(sql);
                Long petId = this.petId;
                try {
                    if (petId == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindLong(1, petId.longValue());
                    }
                    prepare.bindLong(2, timeImage);
                    prepare.bindLong(3, timeImage);
                    prepare.bindLong(4, communityId);
                    prepare.bindLong(5, (long) page);
                    prepare.bindLong(6, (long) pageSize);
                    // Same pairing as the newer branch: parameters 5 and 6 give the offset, and 7
                    // gives the count.
                    prepare.bindLong(7, (long) pageSize);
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
                        momentDetail.setImage(prepare.isNull(imageIndex) ? null : prepare.getText(imageIndex));
                        if (!prepare.isNull(addMemberIdIndex)) {
                            addMemberId = prepare.getLong(addMemberIdIndex);
                        }
                        momentDetail.setAddMemberId(addMemberId);
                        arrayList.add(momentDetail);
                    }
                    return arrayList;
                } finally {
                    // Released even when a column lookup or a step throws.
                    prepare.close();
                }
            }
        }
    }
}
