/*
 * Room view that lists every Moments row plus each LocalMoments row whose communityId is absent
 * from Moments.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

@DatabaseView("SELECT * FROM Moments UNION ALL SELECT LocalMoments.* FROM LocalMoments LEFT JOIN Moments ON Moments.communityId = LocalMoments.communityId  WHERE Moments.communityId IS NULL")
public class MomentDetail extends MomentEntity {
}
