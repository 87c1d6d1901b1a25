package app.businesscard;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;

public final class BusinessCardExAdapter extends BindEnableAdapter {
    /**
     * Every position uses item_b_card_main_form (the card form header), whatever view type index is passed in.
     */
    @Override
    public final int getLayoutId(int i) {
        return R.layout.item_b_card_main_form;
    }

    public BusinessCardExAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
