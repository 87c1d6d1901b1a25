/*
 * Tells DiffUtil how to compare ArticleEntity list items: the knowledge id, compared with ==,
 * decides identity, and the entity's own equals decides whether contents match.
 */
package app.favorites;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.ArticleEntity;

public final class ArticleDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((ArticleEntity) oldItem).equals((ArticleEntity) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ArticleEntity) oldItem).getKnowledgeId() == ((ArticleEntity) newItem).getKnowledgeId();
    }
}
