/*
 * Syncs the notes head on click. It starts a height animation on the clicked view's parent from
 * 1.0 to 0.1, then calls PetHub.postAnswer with 3, the pet's id and the current view mode. The
 * result is mapped by MoodSaveFunction and handled on the main thread. The success consumer and
 * the error consumer both receive the animator and the view, and the subscription is registered
 * with the owner through addDisposable.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import app.calendar.ResultConsumer;
import app.dispatch.ActionConsumer2;
import app.pet.feed.MoodSaveFunction;
import app.pet.feed.PetHub;

import com.garlador.client.ui.calendar.NotesHeadModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class NotesHeadSyncClickListener implements View.OnClickListener {
    public NotesHeadModel owner;

    @Override
    public void onClick(View view) {
        NotesHeadModel owner = this.owner;
        ValueAnimator animator = NotesHeadModel.animateHeight(1.0F, 0.1F, (View) view.getParent());
        PetHub instance = PetHub.getInstance();
        long petId = owner.pet.getPetId();
        int viewMode = owner.viewMode;
        owner.addDisposable(instance.postAnswer(3, petId, null, viewMode)
                .map(new MoodSaveFunction(instance, petId, viewMode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(0, owner, animator, view),
                        new ActionConsumer2(animator, view)));
    }
}
