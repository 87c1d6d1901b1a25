package com.garlador.client.ui.pet;

import com.garlador.client.databinding.FragmentAddPetStep4Binding;

/**
 * Step 4 of adding a pet: microchip number and licence, both bound two-way by the layout.
 */
public class AddPetStep4Fragment extends AddPetStepFragment<FragmentAddPetStep4Binding> {

    @Override
    public final int getLayoutId() {
        return 2131558697;
    }
}
