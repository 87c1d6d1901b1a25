/*
 * Paging adapter for rank rows: it inflates item_walk_game_ranks for every view type, and after
 * the base class builds each holder it clips the row's info layout to a rounded-corner outline.
 * Rows are compared with the DiffUtil callback given to the constructor.
 */
package app.ui.handlers2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.animation.RoundCornerOutline;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.telroVo.databinding.ItemObtaRioRanksBinding;

public final class ObtaRioRankAdapter extends SimplePaging3Adapter {

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_walk_game_ranks;
    }

    @NonNull
    @Override
    public BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BindEnableAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        ItemObtaRioRanksBinding binding = (ItemObtaRioRanksBinding) viewHolder.binding;
        // Clipping must be turned on for the outline provider to round the drawn content and not
        // only the shadow.
        binding.infoLayout.setClipToOutline(true);
        binding.infoLayout.setOutlineProvider(new RoundCornerOutline(3));
        return viewHolder;
    }

    /**
     * itemCallback decides identity and content for paging diffs, e.g. ObtaRioRankDiffCallback.
     */
    public ObtaRioRankAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
