/*
 * Adapter that always shows exactly one row, inflated from a fixed layout. Clicks on the row go to
 * a ViewClickDispatcher built with this adapter and code 10. Binding sets nothing, so the row
 * shows only what its layout itself contains.
 */
package ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.businesscard.ViewClickDispatcher;

import com.garlador.client.ui.dialog.OptionAddEnableViewModel;

public final class OptionAddAdapter extends RecyclerView.Adapter {

    public final OptionAddEnableViewModel viewModel;

    public OptionAddAdapter(OptionAddEnableViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558823, parent, false);
        view.setOnClickListener(new ViewClickDispatcher(this, 10));
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 1, whatever the view model holds.
        return 1;
    }
}
