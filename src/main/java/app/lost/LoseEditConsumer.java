/*
 * Handles the result of a request made from the lost-pet edit screen, and type picks how the value
 * is read. Type 0 reads a ResponseData and copies a returned url into the view model. Any other
 * type reads a Throwable. Both paths clear the view model's loading flag.
 */
package app.lost;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.lose.LoseEditViewModel;

import app.dispatch.ErrorHandler;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class LoseEditConsumer implements Consumer {
  public final int type;

  public final LoseEditViewModel viewModel;

  public final View view;

  public LoseEditConsumer(
      LoseEditViewModel loseEditViewModel, View view, int i) {
    this.type = i;
    this.viewModel = loseEditViewModel;
    this.view = view;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.type) {
      case 0:
        ResponseData responseData = (ResponseData) obj;
        LoseEditViewModel loseEditViewModel = this.viewModel;
        loseEditViewModel.getClass();
        if (responseData.getCode() == 200) {
          JsonObject jsonObject = (JsonObject) responseData.getData();
          String asString = jsonObject.get("url").getAsString();
          // The url is stored and announced only when it differs, so an identical url triggers no
          // notifyChange.
          if (!asString.equals(loseEditViewModel.data.getUrl())) {
            loseEditViewModel.data.setUrl(asString);
            loseEditViewModel.notifyChange(188);
          }
        } else {
          ErrorHandler.showError(responseData, this.view.getContext(), 0);
        }
        // This runs after both the success and the error branch, so loading also ends when the
        // code isn't 200.
        loseEditViewModel.loading.setValue(Boolean.FALSE);
        return;
      default:
        Throwable th = (Throwable) obj;
        this.viewModel.loading.setValue(Boolean.FALSE);
        UserSession.showError(th, this.view.getContext(), 1);
        return;
    }
  }
}
