/*
 * Drives the add-pet screen by lazily creating the PetDetail being filled in and posting it to the
 * server. Construction starts fetching breeds and colours, and reads flag "t" into isEditing.
 * After onSave succeeds, onPetSaved broadcasts the new pet id and refreshes the main screen. When
 * isEditing is set, it counts pets so that onCompleted can send a first pet to the completed
 * screen and later pets to the tip page; in every case the activity finishes with result 200.
 */
package com.garlador.client.ui.pet;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.datastore.preferences.core.AppHelpers;

import app.notes.GlobalErrorConsumer;
import app.dispatch.ViewActionConsumer;
import events.EventBus;
import app.pet.handlers.AddPetConsumer;
import app.analytics.ActivityHolder;
import app.analytics.UrlRouter;
import app.dispatch.ResultConsumer;
import app.query.ResponseMapper;
import app.session.UserSession;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddPetViewModel extends BasicViewModel {
  public boolean isEditing = true;
  public PetDetail petDetail;

  /**
   * Breed and colour lists are fetched up front so the step screens can show them; errors go to
   * ResultConsumer.
   */
  public AddPetViewModel(@NonNull SavedStateHandle state) {
    addDisposable(
        PetRepository.getInstance().fetchBreeds().subscribe(new GlobalErrorConsumer(7), new ResultConsumer(20))
    );
    addDisposable(
        PetRepository.getInstance().fetchPetColors()
            .subscribe(
                new GlobalErrorConsumer(0), new ResultConsumer(20))
    );
    // Only "y" keeps isEditing true; any other value clears it, and a missing flag leaves the
    // default of true.
    String t = state.get("t");
    if (t != null) {
      this.isEditing = t.equals("y");
    }
  }

  public static void onCancelClick(AddPetViewModel viewModel, View view) {
    viewModel.onFinish(view);
  }

  private void onFinish(View view) {
    Activity activity = (Activity) view.getContext();
    activity.setResult(200);
    activity.finish();
  }

  /**
   * Created on first access and owned by the current user when one is signed in; onSave relies on
   * this having been called first.
   */
  public final PetDetail getPetDetail() {
    if (petDetail == null) {
      petDetail = new PetDetail();
      UserEntity memberInfo = UserSession.getCurrentUser();
      if (memberInfo != null) {
        petDetail.setOwnMemberId(memberInfo.getMemberId());
      }
    }
    return petDetail;
  }

  /**
   * A count of exactly one opens the first-pet guide; otherwise the tip page receives the detail
   * as JSON. The activity finishes either way.
   */
  public static void onCompleted(AddPetViewModel viewModel, View view, Integer petCount) {
    if (petCount == 1) {
      // 打开新手引导页
      AddPetCompletedActivity.open(view);
    } else {
      UrlRouter.openWithParam("https://www.garlador.com/app/pet/tip", "params",
          JsonUtils2.gson.toJson(viewModel.petDetail), view);
    }
    viewModel.onFinish(view);
  }

  /**
   * A name that is blank after trimming stops the save with a toast.
   */
  public void onSave(View view) {
    String name = petDetail.getNickName();
    if (name == null || name.trim().isEmpty()) {
      AppHelpers.showToast(view, 2132018592, Toast.LENGTH_SHORT);
      return;
    }
    // The button stays disabled while the request runs.
    view.setEnabled(false);

    petDetail.setNickName(name.trim());

    PetRepository petRepository = PetRepository.getInstance();
    PetDetail detail = petDetail;
    // The detail is sent wrapped under a "pet" key; ResponseMapper turns the response into the
    // saved result on the io scheduler before it is delivered on the main thread.
    JsonObject body = new JsonObject();
    body.add("pet", JsonUtils2.gson.toJsonTree(detail));
    addDisposable(
        petRepository.petApi.addPet(body).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(new ResponseMapper(detail, 16))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AddPetConsumer(this, view, 0), new ViewActionConsumer(view, 5))
    );
  }

  /**
   * Posts event 1 with the new id, then refreshes the main activity's pet list when that activity
   * is held.
   */
  public static void onPetSaved(AddPetViewModel viewModel, View view, PetEntity petDetail) {
    EventBus.getInstance().post(1, petDetail.getPetId());
    MainActivity mainActivity = ActivityHolder.activity;
    if (mainActivity != null) {
      mainActivity.refreshPets();
    }
    // Modes 1 and 2 of AddPetConsumer receive the count result and its failure.
    if (viewModel.isEditing) {
      // 查询多少个，第一个宠物，可以选择跳转到引导页
      viewModel.addDisposable(
          PetRepository.getInstance().countPets(true)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AddPetConsumer(viewModel, view, 1),
                  new AddPetConsumer(viewModel, view, 2))
      );
    } else {
      viewModel.onFinish(view);
    }
  }

}
