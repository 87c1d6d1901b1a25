/*
 * Wraps one article item for a list and compares wrappers by content rather than identity: two
 * wrappers are equal when title, content and image all match.
 */
package com.garlador.client.ui.testing;

import article.ArticleModel;

import com.garlador.client.core.BasicViewModel;

public class BCSMainItemView extends BasicViewModel {

    public final ArticleModel.ArticleData item;

    public BCSMainItemView(ArticleModel.ArticleData item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object model) {
        if (model == null) return false;
        if (model instanceof BCSMainItemView) {
            BCSMainItemView other = (BCSMainItemView) model;
            // Each field matches when equals holds or when both sides are null; the == branch
            // covers the both-null case, since equals is only called on a non-null value.
            return (((this.item.title != null && this.item.title.equals(other.item.title)) || this.item.title == other.item.title)
                    && ((this.item.content != null && this.item.content.equals(other.item.content)) || this.item.content == other.item.content)
                    && ((this.item.image != null && this.item.image.equals(other.item.image)) || this.item.image == other.item.image));
        }
        return false;
    }

}
