/*
 * Main screen view model whose constructor starts its long-lived work: a page-control config
 * request, an optional daily question request, route registrations that call back into this model,
 * and a subscription to the user repository's update subject. Every subscription goes through
 * addDisposable, so the base class owns its lifetime. onActivityStart limits the popup request to
 * once an hour and raises a change notification on every start.
 */
package com.garlador.client.ui;

import app.dispatch.ResultConsumer;

import post.ui.TaggedResponseFunction;

import android.util.Log;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.UserRepository;


import app.notes.GlobalErrorConsumer;
import app.util.DeviceIdProvider;
import app.pet.feed.PetHub;
import app.pet.handlers.PetDataFunction;
import listeners2.MainViewModelConsumer;
import listeners2.ModelIndex;
import app.network.api.DailyQuestionApi;
import app.remote.ResponseMapper;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import session.AppSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class MainViewModel extends BasicViewModel {
    public int visibleState = 0;
    public long lastPopupTime = 0;
    public int pendingCount = 0;

    public MainViewModel(SavedStateHandle s) {
        super();
        Log.d("xxx", "MainViewModel init");
        addDisposable(ApiSession.getInstance().fetchConfigByKeys("PAGE_CONTROL")
                .map(new PetDataFunction(6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainViewModelConsumer(this, 0), new ResultConsumer(20)));

        // The daily question is requested only when the saved state has no router value and the
        // firstLaunch flag is set; SplashActivity sets that flag when it finds a cached online
        // user.
        if (s.get("router") == null) {
            if (AppConfig.firstLaunch) {
                Log.d("xxx", "initDailyQuestion");
                PetHub hub = PetHub.getInstance();
                JsonObject object = new JsonObject();
                object.addProperty("uuid", DeviceIdProvider.getUuid());
                // The request and its response mapping run on the io scheduler; only the final
                // result is delivered on the main thread.
                addDisposable(((DailyQuestionApi) hub.holder).getDailyQuestion(object)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new TaggedResponseFunction(20))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GlobalErrorConsumer(14), new ResultConsumer(20)));
            }
        }

        UrlRouter.registerRoute("https://www.garlador.com/app/activity/lottery", new ModelIndex(this, 0));

        // One handler instance serves all three dialog routes.
        ModelIndex m_ = new ModelIndex(this, 1);
        UrlRouter.registerRoute("https://www.garlador.com/app/dialog/birthday", m_);
        UrlRouter.registerRoute("https://www.garlador.com/app/dialog/adoption_date", m_);
        UrlRouter.registerRoute("https://www.garlador.com/app/dialog/memorial_date", m_);

        UserRepository repository = UserRepository.getInstance();
        // The subject is created here when absent, so the subscription below has something to
        // attach to even if no other code created it first.
        if (repository.userUpdateSubject == null) {
            repository.userUpdateSubject = PublishSubject.create();
        }
        addDisposable(((PublishSubject) repository.userUpdateSubject)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MainViewModelConsumer(this, 1), new ResultConsumer(20)));
    }

    /**
     * The avatar over the tabs shows the walk state (MainActivity.updateAvatar); a tap opens the
     * walk page.
     */
    public final void onAvatarClick() {
        UrlRouter.open("https://www.garlador.com/app/walking/index", null, null, null);
    }

    @Override
    public final void onActivityStart() {
        // The first start always loads; later starts load only once an hour has passed. Example:
        // loaded at time T, started again at T plus 30 minutes gives 1,800,000 ms, under
        // 3,600,000, so no request; at T plus 60 minutes it loads again.
        if (lastPopupTime == 0 || (System.currentTimeMillis() - lastPopupTime) >= 60 * 60 * 1000) {
            Log.d("xxx", "loadPopup");
            // The time is stored before the request is made, so a failed request still waits a
            // full hour.
            lastPopupTime = System.currentTimeMillis();
            AppSession session = AppSession.getInstance();
            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceIdProvider.getUuid());
            addDisposable(session.api
                    .listPopups(object)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(11))
                    .map(new PetDataFunction(5))
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GlobalErrorConsumer(13), new ResultConsumer(20)));
        }
        // Runs on every start, whether or not popups were requested.
        notifyChange(283);
    }
}
