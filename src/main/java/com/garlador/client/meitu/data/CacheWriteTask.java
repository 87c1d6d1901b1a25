package com.garlador.client.meitu.data;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;

import java.util.List;

import app.db.insert.MultiEntityInsertAdapter;
import app.db.query.TableInsertAdapter;

/**
 * Stores one page fetched by a remote mediator in the local cache, inside the caller's
 * transaction. Kind 0 stores emojis of category id; kind 1 stores AldeVex orders (the table has
 * no order-type column, so id only names the page's list). On a refresh the old rows are
 * removed first: the category's emojis, or all cached orders.
 */
public final class CacheWriteTask implements Runnable {
    public final boolean refresh;
    public final int id;
    public final int kind;
    public final List items;

    public CacheWriteTask(boolean refresh, int id, int kind, List items) {
        this.refresh = refresh;
        this.id = id;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void run() {
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            write(connection);
            return null;
        });
    }

    private void write(SQLiteConnection connection) {
        if (kind == 0) {
            if (refresh) {
                SQLiteStatement statement = connection.prepare("DELETE FROM `EmojiData` WHERE `categoryId` = ?");
                try {
                    statement.bindLong(1, id);
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            new MultiEntityInsertAdapter(2).insert(connection, items);
        } else {
            if (refresh) {
                SQLiteStatement statement = connection.prepare("DELETE FROM `AldeVexOrders`");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            new TableInsertAdapter(28).insert(connection, items);
        }
    }
}
