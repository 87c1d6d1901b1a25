/*
 * Supplies exactly one empty row that fills its parent and has nothing to bind.
 */
package app.aichat;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AiChatPlaceholderAdapter extends RecyclerView.Adapter<AiChatPlaceholderViewHolder> {

    public AiChatPlaceholderAdapter() {
    }

    @NonNull
    @Override
    public AiChatPlaceholderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare View set to MATCH_PARENT in both directions, so the single row takes the full
        // width and height the list gives it.
        View root = new View(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new AiChatPlaceholderViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull AiChatPlaceholderViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one, so this adapter always contributes exactly one position.
        return 1;
    }
}
