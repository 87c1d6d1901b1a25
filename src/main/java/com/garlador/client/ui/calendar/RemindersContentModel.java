/*
 * Item model for one reminder detail, with no added behaviour.
 */
package com.garlador.client.ui.calendar;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.ReminderDetail;

public class RemindersContentModel extends BasicItemModel<ReminderDetail> {}
