/*
 * Lets a list differ decide whether two notification rows are the same item, by equal message id,
 * and whether their shown content is unchanged, by isSameMessage.
 */
package app.notifications;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.NotificationEntity;

/**
 * Compares notifications by message id and content.
 */
public final class NotificationDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object item1, Object item2) {
        // Both arguments are cast to NotificationEntity, so an item of any other type throws
        // ClassCastException.
        return ((NotificationEntity) item1).getMessageId() == ((NotificationEntity) item2).getMessageId();
    }

    @Override
    public boolean areContentsTheSame(Object item1, Object item2) {
        return ((NotificationEntity) item1).isSameMessage((NotificationEntity) item2);
    }
}
