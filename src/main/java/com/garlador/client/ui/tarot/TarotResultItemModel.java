/*
 * One entry in the result list. TarotResultActivity saves a reading only when the last entry's
 * status is 2, and maps its rating of null, true or false to an omitted rating, "like" or
 * "dislike".
 */
package com.garlador.client.ui.tarot;

import com.garlador.client.core.BasicViewModel;

public class TarotResultItemModel extends BasicViewModel {

    public String label;
    public String text;
    public int status;
    public Boolean rating;

    public TarotResultItemModel() {
    }
}
