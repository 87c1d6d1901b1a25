package ui.meitu.share;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.databinding.ItemCallerixTagPetsBinding;
import com.garlador.client.ui.meitu.CalleRixTagPetItemModel;

/**
 * Paged pet picker of the AI photo share screen; every row uses the pet tag layout.
 */
public final class CalleRixPetAdapter extends SimplePaging3Adapter<CalleRixTagPetItemModel, ItemCallerixTagPetsBinding> {

    public CalleRixPetAdapter(DiffUtil.ItemCallback<CalleRixTagPetItemModel> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutResId(int viewType) {
        // item_callerix_tag_pets
        return 2131558742;
    }
}
