/*
 * Maps report reasons to the ReportReasons table, adding nothing to what FixedDictImp declares.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "ReportReasons")
public class ReportReasonEntity extends FixedDictImp {
}
