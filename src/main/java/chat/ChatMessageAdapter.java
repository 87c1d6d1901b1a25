/*
 * Pages chat messages into different layouts depending on sender and message type. getItemViewType
 * picks a type from who sent the message and whether its type is 2. getLayoutResId maps that type
 * to a layout. onCreateViewHolder makes text bubbles linkable and copyable. On each bind of an
 * unread message, a background load starts whose subscription belongs to the item model.
 */
package chat;

import app.bcs.ResultConsumer;

import app.walk.callbacks.ActionConsumer;

import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.feedback.CopyLongClickListener;

import app.bean.CacheLoader;

import app.reactive.ConnectionManager;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.im.databinding.ItemFeedbackLeftBinding;
import com.garlador.client.im.databinding.ItemFeedbackRightBinding;
import com.garlador.client.ui.im.ChatMainItemModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ChatMessageAdapter
        extends SimplePaging3Adapter {

    public ChatMessageAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutResId(int position) {
        // Receives the view type from getItemViewType rather than a list position: 1, 3 and 4 each
        // get their own layout, and 0, 2 and any other value share one.
        switch (position) {
            case 2:
            default:
                return 2131558789;

            case 1:
                return 2131558790;

            case 3:
                return 2131558787;

            case 4:
                return 2131558788;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // peek reads the item without triggering a page load. A null result is a placeholder that
        // is not loaded yet.
        ChatMainItemModel itemModel = (ChatMainItemModel)peek(position);

        if (itemModel == null) {
            return 1;
        }
        // Messages from the other side map to 0, or to 3 when their type is 2. Your own map to 1,
        // or to 4 when their type is 2. Placeholders use 1.
        if (!itemModel.message.isFromMine()) {
            if (itemModel.message.getType() != 2) {
                return 0;
            } else {
                return 3;
            }
        } else {
            return itemModel.message.getType() == 2 ?
                    4 : 1;
        }
    }

    @Override
    public final void onBindViewHolder(BindEnableAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ChatMainItemModel itemModel = (ChatMainItemModel) holder.item;
        if (itemModel != null) {
            final P2PChatMessageEntity message = itemModel.message;
            if (!message.isRead()) {
                Disposable disposable = itemModel.disposable;
                // Drop a still running request before starting a new one
                if (disposable != null && !disposable.isDisposed()) {
                    itemModel.disposable.dispose();
                    itemModel.removeDisposable(itemModel.disposable);
                }
                ConnectionManager.getInstance();
                // Loads by message id on the io scheduler and delivers on the main thread to the
                // item model. Errors go to ActionConsumer.
                itemModel.disposable = Single
                        .create(new CacheLoader(message.getId(), 13))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                new ResultConsumer(itemModel, 24),
                                new ActionConsumer(21)
                        );
                // Registering the subscription with the item model lets it be disposed together
                // with the model's other work.
                itemModel.addDisposable(itemModel.disposable);
            }
        }
    }

    @Override
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BindEnableAdapter.ViewHolder viewHolder = super.onCreateViewHolder(viewGroup, viewType);
        ViewDataBinding dataBinding = viewHolder.binding;
        TextView textView;
        // Only types 0 and 1 have a contentView to set up. Types 2, 3 and 4 get no link or
        // long-click handling.
        switch(viewType) {
            case 0:
                textView = ((ItemFeedbackLeftBinding) dataBinding).contentView;
                break;

            case 1:
                textView = ((ItemFeedbackRightBinding) dataBinding).contentView;
                break;

            case 2:
            default:
                textView = null;
                break;
        }
        if (textView != null) {
            // LinkMovementMethod makes clickable spans in the text, such as LinkSpan, respond to
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnLongClickListener(new CopyLongClickListener(1));
        }
        return viewHolder;
    }
}
