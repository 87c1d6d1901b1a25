/*
 * Wraps one BlessingInfo.Milestone with two flags fixed at construction: reached and highlighted.
 */
package com.garlador.client.ui.family;

import app.bean.BlessingInfo;

import com.garlador.client.core.BasicItemModel;

public class MilestoneItemView extends BasicItemModel<BlessingInfo.Milestone> {

    public final boolean reached;

    public final boolean highlighted;

    /**
     * The last argument is stored as highlighted.
     */
    public MilestoneItemView(BlessingInfo.Milestone milestone, boolean reached, boolean last) {
        super(milestone);
        this.reached = reached;
        this.highlighted = last;
    }

}
