/*
 * A fragment that only inflates its layout and binds the shared view model, with no behavior of
 * its own.
 */
package com.garlador.client.meitu.ui;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.databinding.FragmentMeituNothingBinding;

public class MeituNotingFragment extends BindEnableFragment<FragmentMeituNothingBinding, MeituViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_meitu_nothing;
    }

    @Override
    public Class<MeituViewModel> getViewModelClass() {
        return MeituViewModel.class;
    }

}
