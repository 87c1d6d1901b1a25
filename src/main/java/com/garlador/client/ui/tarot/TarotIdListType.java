package com.garlador.client.ui.tarot;

import app.typeref.TypeCapture;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<Long> in its generic superclass, which survives erasure, so cached
 * ids can be read back as Long values.
 */
class TarotIdListType extends TypeCapture<ArrayList<Long>> {
    public TarotIdListType(){
        super();
    }
}
