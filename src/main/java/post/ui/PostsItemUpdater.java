/*
 * Merges data loaded for a post into its PostsItemModel, choosing the merge by type, and mostly
 * returns a Boolean for the chain. The merchant, tag and article branches replace a field only
 * when the new value differs by equals, and only then notify bound properties, so identical repeat
 * emissions cause no rebinding. Image lists are replaced with the share text rebuilt (3) or
 * appended (4); an error (5) clears the image entities and yields FALSE. Type 6 alone returns an
 * Observable, so the caller must treat its result as a stream rather than a flag.
 */
package post.ui;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.model.ArticleItem;
import com.garlador.client.ui.post.PostPetTagModel;
import com.garlador.client.ui.post.PostsItemModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class PostsItemUpdater implements Function {
    /**
     * Branch selector; 0 through 6 are explicit and any other value merges an ArticleItem.
     */
    public final int type;
    public final PostsItemModel model;

    public PostsItemUpdater(PostsItemModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                Pattern pattern = PostsItemModel.URL_PATTERN;
                this.model.showFloatingComments(list);
                return Boolean.TRUE;
            case 1:
                MerchantEntity merchantEntity = (MerchantEntity) obj;
                final PostsItemModel postsItemModel = this.model;
                // Compares with equals on the new entity, so a null held merchant simply counts as
                // different.
                if (!merchantEntity.equals(postsItemModel.merchant)) {
                    postsItemModel.merchant = merchantEntity;
                    postsItemModel.notifyChange(326);
                    postsItemModel.notifyChange(330);
                    postsItemModel.notifyChange(327);
                    postsItemModel.notifyChange(328);
                    postsItemModel.notifyChange(329);
                    postsItemModel.notifyChange(69);
                }
                return Boolean.TRUE;
            case 2:
                List tags = (List) obj;
                PostsItemModel tagsModel = this.model;
                if (!tags.equals(tagsModel.tagList)) {
                    tagsModel.tagList = tags;
                    tagsModel.notifyChange(280);
                    // Rebuilds tag models from the whole new list, each paired with the post
                    // author's id, and submits them to the tag adapter.
                    final ArrayList tagModels = new ArrayList(tagsModel.tagList.size());
                    Iterator it = tagsModel.tagList.iterator();
                    while (it.hasNext()) {
                        tagModels.add(new PostPetTagModel(tagsModel.authorId, (PostPetTagsEntity) it.next()));
                    }
                    tagsModel.getAdapter().submitList(tagModels);
                }
                return Boolean.TRUE;
            case 3:
                List images = (List) obj;
                PostsItemModel imagesModel = this.model;
                imagesModel.imageList = images;
                // shareText is recomputed from the post content and the new image list so both
                // stay in step.
                imagesModel.shareText = PostsItemModel.buildLinkedText(imagesModel.post.getContent(), imagesModel.imageList);
                imagesModel.notifyChange(93);
                return Boolean.TRUE;
            case 4:
                List newImages = (List) obj;
                PostsItemModel entitiesModel = this.model;
                // Appends to the existing entities rather than replacing them, then refreshes four
                // bound properties.
                entitiesModel.imageEntities.addAll(newImages);
                entitiesModel.notifyChange(189);
                entitiesModel.notifyChange(190);
                entitiesModel.notifyChange(191);
                entitiesModel.notifyChange(192);
                return Boolean.TRUE;
            case 5:
                Throwable throwable = (Throwable) obj;
                // Sets the entities to null rather than emptying them; FALSE signals the failed
                // load to the chain.
                this.model.imageEntities = null;
                return Boolean.FALSE;
            case 6:
                Long knowledgeId = (Long) obj;
                PostsItemModel placeModel = this.model;
                ArticleEntity articleEntity = placeModel.petPlace;
                // Reloads only when the held place has the same knowledge id; e.g. held id 42 and
                // emitted 42 return loadPetPlace as an Observable, while emitted 7 or no held
                // place return just(TRUE).
                return (articleEntity == null || !knowledgeId.equals(Long.valueOf(articleEntity.getKnowledgeId()))) ? Observable.just(Boolean.TRUE) : placeModel.loadPetPlace().toObservable();
            default:
                ArticleItem articleItem = (ArticleItem) obj;
                PostsItemModel articleModel = this.model;
                // equals is called on the new item against the held entity, so a null held place
                // counts as a change.
                if (!articleItem.equals(articleModel.petPlace)) {
                    articleModel.petPlace = articleItem;
                    articleModel.notifyChange(154);
                }
                return Boolean.TRUE;
        }
    }
}
