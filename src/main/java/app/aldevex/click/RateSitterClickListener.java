/*
 * Submits a sitter rating on tap. It builds a JSON body with the device UUID, sitting id, rating
 * and review text, then calls rateSitting on the API object held by the MultiListener singleton.
 * The request runs on the io scheduler and its response passes through ResponseMapper. The outcome
 * is delivered to ResponseConsumer on the main thread.
 */
package app.aldevex.click;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.aldevex.RateSitterViewModel;

import app.util.DeviceIdProvider;

import api.aldevex.AldeVexApi;

import binding2.MultiListener;

import app.reactive.ResponseMapper;

import chat.ResponseConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RateSitterClickListener implements View.OnClickListener {
   public RateSitterViewModel viewModel;

   @Override
   public void onClick(View view) {
      RateSitterViewModel viewModel = this.viewModel;
      viewModel.getClass();
      MultiListener repository = MultiListener.getInstance();
      // The int cast drops any fraction, so a rating of 4.5 is sent as 4.
      int rating = (int)viewModel.rating;
      String comment = viewModel.comment;
      repository.getClass();
      JsonObject body = new JsonObject();
      body.addProperty("uuid", DeviceIdProvider.getUuid());
      body.addProperty("sittingId", viewModel.sittingId);
      body.addProperty("rating", rating);
      body.addProperty("review", comment);
      // Success goes to the consumer built with 14 and errors to the one built with 15; both hold
      // the tapped view.
      viewModel.addDisposable(((AldeVexApi)repository.target).rateSitting(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap(new ResponseMapper(14)).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseConsumer(view, 14), new ResponseConsumer(view, 15)));
   }
}
