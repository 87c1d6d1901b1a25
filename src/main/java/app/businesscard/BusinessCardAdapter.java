package app.businesscard;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

public final class BusinessCardAdapter extends BindEnableAdapter {
    /**
     * Every position uses item_b_card_info_ex_ready_only, the read-only field row of a shown card.
     */
    @Override
    public final int getLayoutId(int i) {
        return R.layout.item_b_card_info_ex_ready_only;
    }

    public BusinessCardAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
