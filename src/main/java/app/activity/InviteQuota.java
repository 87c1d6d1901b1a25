/*
 * Invite quota counts and flag, emitted by ResponseMapper kind 6 for CallbackHub.getInviteQuota.
 */
package app.activity;

import app.annotations.AlternateName;

public class InviteQuota {

    @AlternateName("addByInvite") public boolean addByInvite;
    @AlternateName("timesTotal") public int timesTotal;
    @AlternateName("timesUse") public int timesUse;
}
