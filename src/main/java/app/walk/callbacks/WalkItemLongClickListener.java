/*
 * Handles long presses for three lists chosen by type: walk records (0), pets (1) and AI chat
 * history (any other value). Each branch casts the adapter to its concrete class and reaches its
 * owner through a Reference. It returns false when that owner is gone, so the long press is not
 * consumed. The walk branch tints the row and hands it to the owner after a delay, the pet branch
 * forwards to the owner's long-click handling, and the history branch asks for confirmation before
 * acting on a conversation.
 */
package app.walk.callbacks;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.aiChat.popup.AiChatHistoryItemView;
import com.garlador.client.ui.pet.AllPetsViewModel;
import com.garlador.client.ui.walk.WalkRecordViewModel;

import app.db.query.AiChatHistoryTask;
import app.pet.handlers.TouchHelperProvider;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import chathistory.AiChatHistoryDialog;
import chathistory.ChatHistoryAdapter;
import chathistory.DialogRef;
import post.ui.TaskRunnable2;

import java.lang.ref.Reference;

/**
 * Long-click handling for walk record items, pet items and AI chat history items.
 */
public final class WalkItemLongClickListener implements View.OnLongClickListener {
    /**
     * Must be the adapter class that matches type, or the cast in onLongClick throws.
     */
    public final RecyclerView.Adapter adapter;
    public final BindEnableAdapter.ViewHolder holder;
    public final int type;

    public WalkItemLongClickListener(RecyclerView.Adapter adapter, BindEnableAdapter.ViewHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            case 0: {
                WalkRecordViewModel.InnerAdapter walkAdapter = (WalkRecordViewModel.InnerAdapter) adapter;
                // -1 is RecyclerView.NO_POSITION, so rows that are unbound or being removed are
                // ignored.
                if (holder.getBindingAdapterPosition() != -1) {
                    Reference ref = walkAdapter.callback;
                    if (ref != null && ref.get() != null) {
                        WalkRecordCallbackHolder handler = (WalkRecordCallbackHolder) walkAdapter.callback.get();
                        // Records the pressed holder on the owner's activity before the delayed
                        // task is posted.
                        handler.activity.viewHolder = holder;
                        // The grey tint gives immediate press feedback; the runnable posted 300 ms
                        // later runs with the same handler and holder.
                        holder.itemView.setBackgroundTintList(ColorStateList.valueOf(0xFFE8E8E8));
                        holder.itemView.postDelayed(new TaskRunnable2(15, handler, holder), 300L);
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                AllPetsViewModel.InnerAdapter petsAdapter = (AllPetsViewModel.InnerAdapter) adapter;
                if (holder.getBindingAdapterPosition() != -1) {
                    Reference ref = petsAdapter.hostRef;
                    if (ref != null && ref.get() != null) {
                        ((TouchHelperProvider) petsAdapter.hostRef.get()).onItemLongClick(holder);
                        return true;
                    }
                }
                return false;
            }
            default: {
                ChatHistoryAdapter historyAdapter = (ChatHistoryAdapter) adapter;
                Reference ref = historyAdapter.ownerRef;
                if (ref != null && ref.get() != null) {
                    AiChatHistoryDialog dialog = ((DialogRef) historyAdapter.ownerRef.get()).dialog;
                    String conversationId =
                            ((AiChatHistoryItemView) holder.item).data.conversationId;
                    // A null conversation id shows no dialog but still consumes the long press.
                    if (conversationId != null) {
                        AlertDialog alert = DialogHelper.showConfirmDialog(holder.itemView.getContext(), "",
                                AndroidUtils.getString(2132018524), new AiChatHistoryTask(dialog, conversationId));
                        // Labels and the positive colour are set after the dialog is shown,
                        // because AlertDialog.getButton returns buttons only once the dialog has
                        // been created.
                        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setText(2132017229);
                        alert.getButton(AlertDialog.BUTTON_POSITIVE).setText(2132017236);
                        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(AndroidUtils.getColor(2131099713));
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
