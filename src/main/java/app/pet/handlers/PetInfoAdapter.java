/*
 * Adapter for the paged pet info list with three row layouts chosen by item type: type 0 uses the
 * base adapter's layout, type 1 one layout and any other type another. Types come from each
 * PetInfoV2ItemModel.
 */
package app.pet.handlers;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.databinding.ItemPetInfoV2ContentBinding;
import com.garlador.client.ui.pet.PetInfoV2ItemModel;

public final class PetInfoAdapter extends SimplePaging3Adapter {
    @Override
    public final int getLayoutResId(int i) {
        return 2131558832;
    }

    @Override // com.garlador.client.core.BindEnableAdapter
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Type 0 rows get LinkMovementMethod on their content view, which a TextView needs for
        // ClickableSpans in its text to receive taps.
        if (i == 0) {
            BindEnableAdapter.ViewHolder onCreateViewHolder = super.onCreateViewHolder(parent, i);
            ((ItemPetInfoV2ContentBinding) onCreateViewHolder.binding).contentView.setMovementMethod(LinkMovementMethod.getInstance());
            return onCreateViewHolder;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), i == 1 ? 2131558833 : 2131558834, parent, false);
        // These rows are inflated here rather than by super, so the lifecycle owner and the
        // holder's binding are set by hand; the owner lets LiveData in the binding update.
        binding.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
        BindEnableAdapter.ViewHolder holder = new BindEnableAdapter.ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        PetInfoV2ItemModel item = (PetInfoV2ItemModel) getItem(position);
        // A null item, such as a paging placeholder not yet loaded, is given type 0.
        return item == null ? 0 : item.getItemType();
    }

    public PetInfoAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
