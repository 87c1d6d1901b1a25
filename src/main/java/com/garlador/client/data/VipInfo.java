/*
 * Holds the member's VIP level, subscription type, start and expiry times, publish counts and
 * file-size limits, plus optional running-activity ids, each mapped by @AlternateName.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

public class VipInfo {

    @AlternateName("vipLevel")
    public int vipLevel;

    @AlternateName("vipSubscribeType")
    public int vipSubscribeType;

    @AlternateName("autoRenew")
    public boolean autoRenew;

    @AlternateName("vipStartTime")
    public long vipStartTime;

    @AlternateName("vipExpireTime")
    public long vipExpireTime;

    @AlternateName("cntPublished")
    public int cntPublished;

    @AlternateName("cntCapacity")
    public int cntCapacity;

    @AlternateName("memoFileSize")
    public long memoFileSize;

    @AlternateName("maxFileSize")
    public long maxFileSize;

    /** The running walk game and walking event, when there are; null: none running. */
    @AlternateName("gameActivityId")
    public Long gameActivityId;

    @AlternateName("walkActivityId")
    public Long walkActivityId;


    @Override
    public final boolean equals(Object obj) {
        // The inherited check must pass first; a false from it returns false before any field is
        // compared.
        if (!super.equals(obj)) return false;
        if (obj instanceof VipInfo) {
            final VipInfo o = (VipInfo) obj;
            // Eight fields are compared; autoRenew, gameActivityId and walkActivityId are left
            // out, so two objects differing only in them still count as equal once the inherited
            // check passes.
            if (vipLevel == o.vipLevel
                    && vipExpireTime == o.vipExpireTime
                    && cntPublished == o.cntPublished
                    && cntCapacity == o.cntCapacity
                    && memoFileSize == o.memoFileSize
                    && maxFileSize == o.maxFileSize
                    && vipStartTime == o.vipStartTime
                    && vipSubscribeType == o.vipSubscribeType
            ) {
                return true;
            }
        }
        return false;
    }
}
