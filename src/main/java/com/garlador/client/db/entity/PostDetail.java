/*
 * Post row loaded with its related rows through Room relations: images, an article, sorted pet
 * tags and tags matched on postId, and a merchant matched on memberId. Before saving,
 * fillFromMember pushes postId and memberId down into those children. It also lifts content, image
 * url, size and count up from the article, merchant or first image. equals adds comment count,
 * post time and either the pet tags or the article to the parent comparison.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

import com.garlador.client.model.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class PostDetail extends PostEntity {

    /**
     * Room fills each relation with the rows whose entityColumn equals this post's parentColumn,
     * here every image sharing the postId.
     */
    @Relation(
            parentColumn = "postId",
            entityColumn = "postId"
    )
    private List<PostImageEntity> images;

    /**
     * Joined on memberId, so this is the author's merchant record rather than one per post.
     */
    @Relation(
            parentColumn = "memberId",
            entityColumn = "memberId"
    )
    private MerchantEntity merchant;

    @Relation(
            parentColumn = "postId",
            entityColumn = "postId"
    )
    private ArticleItem knowledge;

    /**
     * Typed to the PostPetTagsSorted view, so tags load ordered by sort, then by petId descending.
     */
    @Relation(
            parentColumn = "postId",
            entityColumn = "postId"
    )
    private List<PostPetTagsSorted> petTags;

    @Relation(
            parentColumn = "postId",
            entityColumn = "postId"
    )
    private List<PostTagEntity> tags;

    public List getImages() {
        return images;
    }

    public void setImages(ArrayList<PostImageEntity> images) {
        this.images = images;
    }

    public ArticleItem getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(ArticleItem knowledge) {
        this.knowledge = knowledge;
    }

    public MerchantEntity getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantEntity merchant) {
        this.merchant = merchant;
    }

    public List getPetTags() {
        return petTags;
    }


    /**
     * Copies the list but not the tag objects; petTags must be non-null, because the ArrayList
     * copy constructor throws on a null collection.
     */
    public ArrayList<PostPetTagsSorted> getPetTagsCopy() {
        return new ArrayList<>(this.petTags);
    }

    public void setPetTags(ArrayList<PostPetTagsSorted> petTags) {
        this.petTags = petTags;
    }

    public List getTags() {
        return tags;
    }

    public void setTags(ArrayList<PostTagEntity> tags) {
        this.tags = tags;
    }

    @Override
    public void fillFromMember() {
        // Runs first so memberId comes from the attached member before the merchant copies it
        // below.
        super.fillFromMember();

        if (this.petTags != null) {
            // Renumbers by list position, e.g. three tags get sort 0, 1 and 2, replacing any sort
            // copied from a pet.
            int count = 0;
            for (PostPetTagsEntity petTag : this.petTags) {
                petTag.setSort(count);
                petTag.setPostId(this.getPostId());
                ++count;
            }
        }

        if (this.knowledge != null) {
            this.knowledge.setPostId(this.getPostId());

            // type 4 posts take their content from the attached article
            if (this.getType() == 4 && this.knowledge.getContent() != null && !this.knowledge.getContent().trim().isEmpty()) {
                this.setContent(this.knowledge.getContent());
            }
        }

        if (this.merchant != null) {
            this.merchant.setMemberId(this.getMemberId());
            // type 5 posts take their image and content from the merchant
            if (this.getType() == 5) {
                this.setUrl(this.merchant.getUrl());
                this.setImageHeight(this.merchant.getImageHeight());
                this.setImageWidth(this.merchant.getImageWidth());
                this.setContent(this.merchant.getContent());
            }
        }

        if (this.tags != null) {
            for (PostTagEntity tag : this.tags) {
                tag.setPostId(this.getPostId());
            }
        }

        // Appends a trailing comma once, e.g. "3,7" becomes "3,7,", and later calls leave it.
        if (this.getActivityIds() != null && !this.getActivityIds().endsWith(",")) {
            this.setActivityIds(this.getActivityIds() + ",");
        }

        // Runs last, so the first image's url and size replace values a type 5 post took from the
        // merchant; e.g. three images give imageCount 3 and the first one's url. With no images,
        // the earlier values stay.
        if (this.images != null && !this.images.isEmpty()) {
            for (PostImageEntity image : this.images) {
                image.setPostId(this.getPostId());
            }

            this.setImageCount(this.images.size());

            PostImageEntity first = this.images.get(0);

            this.setUrl(first.getUrl());
            this.setImageWidth(first.getWidth());
            this.setImageHeight(first.getHeight());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Every check below that fails falls through to the final return false.
        if (super.equals(obj)) {
            if (obj instanceof PostDetail) {
                PostDetail detail = (PostDetail) obj;
                if (((this.getCommentCount() != null && this.getCommentCount().equals(detail.getCommentCount()))
                        || this.getCommentCount() == detail.getCommentCount())
                        && ((this.getTimePost() != null && this.getTimePost().equals(detail.getTimePost()))
                        || this.getTimePost() == detail.getTimePost())) {

                    // Other types compare pet tags by membership with equal sizes, so order and
                    // sort don't matter; both null is equal, exactly one null is not.
                    if (this.getType() != 4) {
                        if (this.petTags == null && detail.petTags == null) return true;
                        else if (this.petTags != null && detail.petTags != null
                                && this.petTags.size() == detail.petTags.size()) {

                            for (PostPetTagsEntity tagSrc : this.petTags) {
                                boolean isFound = false;
                                for (PostPetTagsEntity tagDst : detail.petTags) {
                                    if (tagSrc.equals(tagDst)) {
                                        isFound = true;
                                        break;
                                    }
                                }
                                if (!isFound) return false;
                            }

                            return true;
                        }
                    } else {
                        // Type 4 compares the article instead; both missing is equal, one missing
                        // is not.
                        if (this.knowledge == null && detail.knowledge == null) return true;
                        else if (this.knowledge != null && detail.knowledge != null) {
                            return this.knowledge.equals(detail.knowledge);
                        }
                    }
                }
            }
        }

        return false;
    }
}
