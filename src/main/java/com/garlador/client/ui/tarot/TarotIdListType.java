/*
 * Gson type token for ArrayList<Long>, used to read cached id lists.
 */
package com.garlador.client.ui.tarot;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TarotIdListType extends TypeToken<ArrayList<Long>> {
    public TarotIdListType(){
        super();
    }
}
