package app.databinding3;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.aldevex.AldeVexItemView;

public final class AldeVexDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AldeVexItemView aldeVexItemView = (AldeVexItemView) obj;
        AldeVexItemView aldeVexItemView2 = (AldeVexItemView) obj2;
        return aldeVexItemView.equals(aldeVexItemView2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AldeVexItemView aldeVexItemView = (AldeVexItemView) obj;
        AldeVexItemView aldeVexItemView2 = (AldeVexItemView) obj2;
        return ((AldeVexOrderEntity) aldeVexItemView.data).getSittingId() == ((AldeVexOrderEntity) aldeVexItemView2.data).getSittingId();
    }
}
