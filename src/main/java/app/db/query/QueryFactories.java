package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Each holder gets a distinct number from 14 to 27, and each field name repeats its number. Keep
 * them paired when editing. AiChatHistoryTask uses 28.
 */
public final class QueryFactories {
    public final AppDatabase_Impl database;
    public final IndexHolder holder19;
    public final IndexHolder holder20;
    public final IndexHolder holder21;
    public final IndexHolder holder22;
    public final IndexHolder holder23;
    public final IndexHolder holder24;
    public final IndexHolder holder25;
    public final IndexHolder holder26;
    public final IndexHolder holder27;
    public final IndexHolder holder14;
    public final IndexHolder holder15;
    public final IndexHolder holder16;
    public final IndexHolder holder17;
    public final IndexHolder holder18;

    public QueryFactories(AppDatabase_Impl database) {
        this.database = database;
        holder19 = new IndexHolder(19);
        holder20 = new IndexHolder(20);
        holder21 = new IndexHolder(21);
        holder22 = new IndexHolder(22);
        holder23 = new IndexHolder(23);
        holder24 = new IndexHolder(24);
        holder25 = new IndexHolder(25);
        holder26 = new IndexHolder(26);
        holder27 = new IndexHolder(27);
        holder14 = new IndexHolder(14);
        holder15 = new IndexHolder(15);
        holder16 = new IndexHolder(16);
        holder17 = new IndexHolder(17);
        holder18 = new IndexHolder(18);
    }
}
