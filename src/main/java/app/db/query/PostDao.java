package app.db.query;

import com.garlador.client.db.entity.PostEntity;

/**
 * Room data access for posts. PostRelationLoader is the implementation the database hands out.
 */
public interface PostDao {
    /**
     * Writes the post, replacing a stored row with the same postId.
     */
    void save(PostEntity post);
}
