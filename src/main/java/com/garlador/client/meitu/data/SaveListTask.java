package com.garlador.client.meitu.data;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase_Impl;

import app.db.insert.ImageSourceReader;
import app.db.insert.ListInsertAction;
import app.db.insert.RoomInsertAction;
import app.db.insert.ViewActionListener;

import java.util.List;

/**
 * Replaces a stored Meitu list with the one just fetched, in the Meitu database. Mode 0: the
 * sticker categories (EmojiCategory table); mode 1: the AI styles (AIStyles table). The old rows
 * are removed and the new list inserted. Each step is a blocking write; the caller runs the task
 * inside a transaction, so both steps land together.
 */
public final class SaveListTask implements Runnable {
    public final List list;
    public final int mode;

    public SaveListTask(List list, int mode) {
        this.list = list;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            ImageSourceReader emojiDao = ((AppDatabase_Impl) MeituRepository.database).getCareServiceDao();
            AppDatabase_Impl db = (AppDatabase_Impl) emojiDao.inputHolder;
            DBUtil.performBlocking(db, false, true, connection -> {
                SQLiteStatement statement = connection.prepare("DELETE FROM EmojiCategory");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            });
            DBUtil.performBlocking(db, false, true, new ListInsertAction(emojiDao, this.list, 0));
            return;
        }
        ViewActionListener tagDao = ((AppDatabase_Impl) MeituRepository.database).getTagDao();
        AppDatabase_Impl db = (AppDatabase_Impl) tagDao.first;
        DBUtil.performBlocking(db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM AIStyles");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
        DBUtil.performBlocking(db, false, true, new RoomInsertAction(0, tagDao, this.list));
    }
}
