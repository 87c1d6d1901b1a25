/*
 * Marks the add-pet completed view model as completed, then, three seconds later on a new Handler,
 * runs a TaskRunnable built with 25, the model and the clicked view.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.task2.TaskRunnable;

import com.garlador.client.ui.pet.AddPetCompletedViewModel;

public final class AddPetCompletedClickListener implements View.OnClickListener {

    public AddPetCompletedViewModel owner;

    @Override
    public void onClick(View view) {
        AddPetCompletedViewModel model = owner;
        View v = view;
        model.completed.setValue(true);
        new Handler().postDelayed(new TaskRunnable(25, model, v), 3000L);
    }
}
