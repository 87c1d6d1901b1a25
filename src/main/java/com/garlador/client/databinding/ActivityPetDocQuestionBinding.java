/*
 * Base binding for a question screen: it holds a RecyclerView, the binding of an included welcome
 * layout and the PetDocQuestionViewModel variable, and tells the superclass it tracks two
 * observable fields.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.question.PetDocQuestionViewModel;

public abstract class ActivityPetDocQuestionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ViewQWelcomeBinding welcomeBinding;

    public PetDocQuestionViewModel mViewModel;

    public ActivityPetDocQuestionBinding(DataBindingComponent component, View view, RecyclerView recyclerView,
            ViewQWelcomeBinding welcomeBinding) {
        super((Object) component, view, 2);
        this.recyclerView = recyclerView;
        this.welcomeBinding = welcomeBinding;
    }
}
