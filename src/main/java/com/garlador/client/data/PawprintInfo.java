/*
 * Holds one pawprint record: validity, ids, type, level and the current and total pawprint counts,
 * each mapped by @AlternateName to a same-named key.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

public class PawprintInfo {


    @AlternateName("valid")
    public boolean valid;

    @AlternateName("id")
    public long id;

    @AlternateName("relateId")
    public long relateId;

    @AlternateName("type")
    public int type;

    @AlternateName("level")
    public int level;

    @AlternateName("pawprints")
    public int pawprints;

    @AlternateName("totalPawprints")
    public int totalPawprints;


}
