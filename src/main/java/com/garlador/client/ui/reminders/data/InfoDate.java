/*
 * Pairs a month and a day in a view model; both are boxed Integers, so either may be null.
 */
package com.garlador.client.ui.reminders.data;

import com.garlador.client.core.BasicViewModel;

public class InfoDate extends BasicViewModel {
    public final Integer month;
    public final Integer day;

    public InfoDate(Integer month, Integer day) {
        this.month = month;
        this.day = day;

    }
}
