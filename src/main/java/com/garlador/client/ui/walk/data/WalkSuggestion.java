/*
 * Holds a walk suggestion: a suggested duration, the actual duration and a tip text, each tagged
 * with its AlternateName key.
 */
package com.garlador.client.ui.walk.data;

import app.annotations.AlternateName;

public class WalkSuggestion {

    /**
     * 散步时长建议
     */
    @AlternateName("suggestionDuration")
    public int suggestionDuration;

    /**
     * 散步时长
     */
    @AlternateName("duration")
    public int duration;

    /**
     * Walking tips
     */
    @AlternateName("walkTip")
    public String walkTip;

}
