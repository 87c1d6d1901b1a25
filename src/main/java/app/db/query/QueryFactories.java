package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Each holder gets a distinct number from 14 to 27, and each field name repeats its number. Keep
 * them paired when editing. AiChatHistoryTask uses 28.
 */
public final class QueryFactories {
    public final AppDatabase_Impl database;
    public final TableInsertAdapter holder19;
    public final TableInsertAdapter holder20;
    public final TableInsertAdapter holder21;
    public final TableInsertAdapter holder22;
    public final TableInsertAdapter holder23;
    public final TableInsertAdapter holder24;
    public final TableInsertAdapter holder25;
    public final TableInsertAdapter holder26;
    public final TableInsertAdapter holder27;
    public final TableInsertAdapter holder14;
    public final TableInsertAdapter holder15;
    public final TableInsertAdapter holder16;
    public final TableInsertAdapter holder17;
    public final TableInsertAdapter holder18;

    public QueryFactories(AppDatabase_Impl database) {
        this.database = database;
        holder19 = new TableInsertAdapter(19);
        holder20 = new TableInsertAdapter(20);
        holder21 = new TableInsertAdapter(21);
        holder22 = new TableInsertAdapter(22);
        holder23 = new TableInsertAdapter(23);
        holder24 = new TableInsertAdapter(24);
        holder25 = new TableInsertAdapter(25);
        holder26 = new TableInsertAdapter(26);
        holder27 = new TableInsertAdapter(27);
        holder14 = new TableInsertAdapter(14);
        holder15 = new TableInsertAdapter(15);
        holder16 = new TableInsertAdapter(16);
        holder17 = new TableInsertAdapter(17);
        holder18 = new TableInsertAdapter(18);
    }
}
