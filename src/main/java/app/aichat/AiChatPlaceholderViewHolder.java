/*
 * Holds the empty view created by the placeholder adapter and adds no state of its own.
 */
package app.aichat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AiChatPlaceholderViewHolder extends RecyclerView.ViewHolder {
    public AiChatPlaceholderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
