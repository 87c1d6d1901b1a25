/*
 * Room table MessageBoards; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName="MessageBoards")
public class MsgBoardEntity extends FixedDictImp {

}
