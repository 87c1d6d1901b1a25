/*
 * Holds one database and fourteen insert adapters, each built with its own TableInsertAdapter kind
 * in the constructor. The fields are final and public, so insert actions read the adapter they
 * need directly from its field.
 */
package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Pet-record DAO: one TableInsertAdapter per table, numbered 14 to 27 (AiChatHistoryTask uses 28).
 * The numbers pick the table: 14 OptBehaviors, 15 OptExerciseTimes, 16 OptWashingTemps,
 * 17 OptWashingTimes, 18 OptFoods, 19 LifeBrands, 20 LifeProducts, 21 Healths, 22 Diets,
 * 23 Behaviors, 24 Groomings, 25 OptHealthConditions, 26 OptAllergies, 27 OptAloneTimes. The field
 * names are the ones the insert actions read.
 */
public final class QueryFactories {
    public final AppDatabase_Impl database;
    public final TableInsertAdapter firstInsertAdapter;
    public final TableInsertAdapter secondInsertAdapter;
    public final TableInsertAdapter healthInsertAdapter;
    public final TableInsertAdapter dietInsertAdapter;
    public final TableInsertAdapter behaviorInsertAdapter;
    public final TableInsertAdapter groomingInsertAdapter;
    public final TableInsertAdapter thirdInsertAdapter;
    public final TableInsertAdapter fourthInsertAdapter;
    public final TableInsertAdapter fifthInsertAdapter;
    public final TableInsertAdapter sixthInsertAdapter;
    public final TableInsertAdapter seventhInsertAdapter;
    public final TableInsertAdapter eighthInsertAdapter;
    public final TableInsertAdapter ninthInsertAdapter;
    public final TableInsertAdapter tenthInsertAdapter;

    /**
     * All fourteen adapters are created eagerly when this object is built.
     */
    public QueryFactories(AppDatabase_Impl database) {
        this.database = database;
        // Kinds 19 to 27 go to the first nine fields in order, then kinds 14 to 18 go to the last
        // five. For example, healthInsertAdapter gets 21 and sixthInsertAdapter gets 14. Field
        // order does not follow kind order, so check the kind here before reusing a field.
        firstInsertAdapter = new TableInsertAdapter(19);
        secondInsertAdapter = new TableInsertAdapter(20);
        healthInsertAdapter = new TableInsertAdapter(21);
        dietInsertAdapter = new TableInsertAdapter(22);
        behaviorInsertAdapter = new TableInsertAdapter(23);
        groomingInsertAdapter = new TableInsertAdapter(24);
        thirdInsertAdapter = new TableInsertAdapter(25);
        fourthInsertAdapter = new TableInsertAdapter(26);
        fifthInsertAdapter = new TableInsertAdapter(27);
        sixthInsertAdapter = new TableInsertAdapter(14);
        seventhInsertAdapter = new TableInsertAdapter(15);
        eighthInsertAdapter = new TableInsertAdapter(16);
        ninthInsertAdapter = new TableInsertAdapter(17);
        tenthInsertAdapter = new TableInsertAdapter(18);
    }
}
