package app.businesscard;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

public final class BusinessCardInfoAdapter extends BindEnableAdapter {
    /**
     * Every position uses item_b_card_info_ex (one card field row), whatever view type index is passed in.
     */
    @Override
    public final int getLayoutId(int i) {
        return R.layout.item_b_card_info_ex;
    }

    public BusinessCardInfoAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
