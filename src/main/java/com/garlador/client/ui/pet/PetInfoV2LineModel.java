/*
 * Row of item type 2 whose title and value stay null.
 */
package com.garlador.client.ui.pet;

public class PetInfoV2LineModel extends PetInfoV2ItemModel {
    @Override
    public final int getItemType() {
        return 2;
    }
}
