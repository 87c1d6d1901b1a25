/*
 * Item model for one note detail, with no added behaviour.
 */
package com.garlador.client.ui.calendar;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.NoteDetail;

public class NotesContentModel extends BasicItemModel<NoteDetail> {}
