/*
 * Wraps one FeedOption as a list row. iconRes is filled by QuestionViewModel.loadOptions from the
 * question's subType.
 */
package com.garlador.client.ui.question;

import app.pet.feed.FeedItem;

import com.garlador.client.core.BasicItemModel;

import app.config2.ItemBinder;

public class QuestionItemModel extends BasicItemModel<FeedItem.FeedOption> {

    public QuestionItemModel(Object data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }

    public Integer iconRes;
}
