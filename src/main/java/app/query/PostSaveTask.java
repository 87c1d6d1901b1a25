/*
 * Stores a post detail returned by the server; SaveResponseFunction runs it inside
 * runInTransaction, with kind choosing between two paths. Path 0 keeps the sort value of a post
 * already stored under id, inserts the detail and numbers its pet tags. Any other kind updates a
 * stored post or inserts a new one. That path then writes the tag copy, knowledge, merchant and
 * images the detail carries.
 */
package app.query;

import androidx.room.support.SingleIdStatement;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import app.db.query.BlockDao;
import app.db.query.ListInsertDao;
import app.db.query.ConnectionTask;
import app.db.query.PostRelationLoader;

import app.db.insert.RoomInsertAction;

import java.util.List;

public final class PostSaveTask implements Runnable {
    public final int kind;
    /**
     * Used only to look up the post already stored locally; it is never copied into the detail.
     */
    public final long id;
    public final PostDetail detail;

    public PostSaveTask(long id, PostDetail detail, int kind) {
        this.kind = kind;
        this.id = id;
        this.detail = detail;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // 处理 kind = 0 的情况
                PostEntity oldPost = ((PostRelationLoader) AppDatabase.getInstance().postDao()).getPostById(this.id);
                // newPost is the same object as the detail field, so setSort and the tag numbering
                // below change the detail that SaveResponseFunction later returns.
                PostDetail newPost = this.detail;
                if (oldPost != null) {
                    // When no post is stored under id, the detail keeps the sort it arrived with.
                    // For a stored post with sort 7, the inserted post also gets 7.
                    newPost.setSort(oldPost.getSort());
                }
                ((PostRelationLoader) AppDatabase.getInstance().postDao()).insertPost(newPost);

                // 更新宠物标签
                int count = 0;
                // Tags are numbered by list position, so three tags get 0, 1 and 2. As in the
                // default branch, tags are written only when the tag list is present.
                if (newPost.getPetTags() != null) {
                    for (PostPetTagsEntity tag : (List<PostPetTagsEntity>) newPost.getPetTags()) {
                        tag.setSort(count++);
                    }
                    ((PostRelationLoader) AppDatabase.getInstance().postDao()).deletePosts(newPost.getPetTagsCopy());
                }
                break;
            // Any kind other than 0 lands here; SaveResponseFunction passes 1.
            default:
                // 处理其他 kind 的情况
                PostEntity existingPost = ((PostRelationLoader) AppDatabase.getInstance().postDao()).getPostById(this.id);
                PostDetail updatePost = this.detail;
                // A stored post is updated through a PostEntity.Update view of the detail rather
                // than reinserted. The count update and the article statement then key on the
                // stored post's id instead of the id field, and the sort value is not copied on
                // this path.
                if (existingPost != null) {
                    // 更新主记录
                    PostRelationLoader updateDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(updateDao.database, false, true, new ConnectionTask(7, updateDao, new PostEntity.Update(updatePost)));
                    // 更新统计
                    ((PostRelationLoader) AppDatabase.getInstance().postDao()).updateLikeAndCommentCount(existingPost.getPostId());
                    // 更新相关数据
                    BlockDao relatedArticleDao = AppDatabase.getInstance().articleDao();
                    DBUtil.performBlocking(relatedArticleDao.database, false, true, new SingleIdStatement(existingPost.getPostId(), 3));
                } else {
                    ((PostRelationLoader) AppDatabase.getInstance().postDao()).insertPost(updatePost);
                }

                // 更新宠物标签
                if (updatePost.getPetTags() != null) {
                    ((PostRelationLoader) AppDatabase.getInstance().postDao()).deletePosts(updatePost.getPetTagsCopy());
                }

                // 更新知识和商家信息
                if (updatePost.getKnowledge() != null) {
                    // Knowledge, merchant and images are each written only when the detail has
                    // them. Each write is its own performBlocking step within the enclosing
                    // transaction.
                    BlockDao knowledgeDao = AppDatabase.getInstance().articleDao();
                    DBUtil.performBlocking(knowledgeDao.database, false, true, new RoomInsertAction(11, knowledgeDao, updatePost.getKnowledge()));
                }

                if (updatePost.getMerchant() != null) {
                    PostRelationLoader merchantDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(merchantDao.database, false, true, new ConnectionTask(3, merchantDao, updatePost.getMerchant()));
                }

                // 更新图片
                if (updatePost.getImages() != null) {
                    PostRelationLoader imageDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
                    DBUtil.performBlocking(imageDao.database, false, true, new ListInsertDao(imageDao, updatePost.getImages(), 1));
                }
                break;
        }
    }
}
