/*
 * Shows the lost-pet records list; the screen supplies only its layout and the
 * LostRecordsViewModel class, and the inherited toolbar activity does the rest.
 */
package com.garlador.client.ui.lose;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityLostRecordsBinding;

public class LostRecordsActivity extends ToolBarActivity<ActivityLostRecordsBinding, LostRecordsViewModel> {
    public static final int defaultResult = RESULT_CANCELED;

    @Override
    public final Class getViewModelClass() {
        return LostRecordsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558502;
    }
}
