/*
 * Abstract binding for a question list row, holding its title text view and the current
 * QuestionItemModel; implementations register the question in the single observable slot passed to
 * the superclass.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.question.QuestionItemModel;

public abstract class ItemQuestionBinding extends ViewDataBinding {

    public final AppCompatTextView title;

    public QuestionItemModel mQuestion;

    public ItemQuestionBinding(DataBindingComponent component, View root, AppCompatTextView title) {
        super((Object) component, root, 1);

        this.title = title;
    }
}
