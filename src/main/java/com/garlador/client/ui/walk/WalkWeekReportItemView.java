/*
 * Holds one cell of the weekly report: a label, an integer value and a mutable highlighted flag.
 */
package com.garlador.client.ui.walk;

import com.garlador.client.core.BasicViewModel;

public class WalkWeekReportItemView extends BasicViewModel {

    public final String label;

    public final int value;

    public boolean highlighted;

    public WalkWeekReportItemView(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
