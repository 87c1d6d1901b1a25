/*
 * Account screen that only supplies its layout resource and its view model class to the toolbar
 * activity base.
 */
package com.garlador.client.ui.setting;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityAccountBinding;

public class AccountActivity extends ToolBarActivity<ActivityAccountBinding, AccountViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public final Class getViewModelClass() {
        return AccountViewModel.class;
    }
}
