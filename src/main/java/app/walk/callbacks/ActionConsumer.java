/*
 * Serves as one RxJava Consumer whose behaviour is picked by the caseIndex given at construction,
 * so a single class stands in for many success and error callbacks. Several error cases pass the
 * Throwable to UserSession.showError with mode 0 or 1. Other cases write feedback rows, copy
 * policy URLs or a user level into shared config and cache, refresh card and user info, or queue
 * stored chat messages before starting the WebSocket client. accept casts its argument to the type
 * its case expects, so an instance must only receive values of that type, or a ClassCastException
 * follows.
 */
package app.walk.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.meitu.data.MeituRepository;
import com.garlador.client.meitu.data.SaveListTask;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.ViewCallbackHandler;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.activity.ResponseMapper;
import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.db.query.ConnectionQuery;
import app.db.query.FontCharStringParser;
import app.id.PendingRequest;
import app.id.WebSocketManager;
import app.reactive.MultiModeCallback;
import app.session.UserSession;
import app.util3.AndroidUtils;

/**
 * Raw Consumer: the element type is Object and each branch casts it, even branches that then do
 * nothing, so a value of the wrong type still fails there.
 */
public final class ActionConsumer implements Consumer {

    /**
     * Values 0 to 28 have their own branch in accept; any other value falls to default, which
     * expects a UserEntity.
     */
    public final int caseIndex;

    public ActionConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public void accept(Object t) {

        switch (caseIndex) {
            case 0: {
                // Mode 0 is passed here; cases 4, 27 and 28 pass 1 instead.
                UserSession.showError((Throwable) t, AndroidUtils.app, 0);
                break;
            }
            case 1: {
                Boolean hasCard = (Boolean) t;
                break;
            }
            case 2: {
                ResponseData resp = (ResponseData) t;
                break;
            }
            case 3: {
                UserSession.showError((Throwable) t, AndroidUtils.app, 0);
                break;
            }
            case 4: {
                UserSession.showError((Throwable) t, AndroidUtils.app, 1);
                break;
            }
            case 5: {
                // The count itself is not used; receiving any value runs the statement below.
                Integer count = (Integer) t;
                // runs the feedback statement for the placeholder id -999
                FontCharStringParser dao = AppDatabase.getInstance().getFeedbackDao();
                Long feedbackId = -999L;
                ConnectionQuery query = new ConnectionQuery(0, feedbackId);
                // performBlocking holds the calling thread until the query has run against the
                // DAO's database, so the thread this consumer is called on matters.
                DBUtil.performBlocking(dao.database, false, true, query);
                break;
            }
            case 6: {
                Long id = (Long) t;
                // Builds a feedback row that is not the user's own, with empty content and status
                // 0, under the same -999 id that case 5 targets; the received Long becomes its
                // timeAdd.
                FeedbackEntity feedback = new FeedbackEntity();
                feedback.setFeedbackId(-999L);
                feedback.setContent("");
                feedback.setTimeAdd(id);
                feedback.setMine(false);
                feedback.setStatus(0);
                AppDatabase.getInstance().getFeedbackDao().saveFeedback(feedback);
                break;
            }
            case 7: {
                // The index page is opened first and the login page second, in that order.
                UrlRouter.openUrl("https://www.garlador.com/app/index", null, null, null);
                String loginUrl = "https://www.garlador.com/app/third_login";
                UrlRouter.openUrl(loginUrl, null, null, null);
                break;
            }
            case 8: {
                Throwable error = (Throwable) t;
                break;
            }
            case 9: {
                ResponseData policy = (ResponseData) t;
                // Both keys must exist in the response data: get returns null for a missing key
                // and getAsString then throws, so if urlTerms is missing neither field changes,
                // and if only urlPrivacy is missing the terms URL is already updated.
                AppConfig.serverTermsUrl = ((JsonObject) policy.getData()).get("urlTerms").getAsString();
                AppConfig.serverPrivacyUrl = ((JsonObject) policy.getData()).get("urlPrivacy").getAsString();
                break;
            }
            case 10: {
                UserEntity user = (UserEntity) t;

                DataCache cache = DataCache.getInstance();
                // The level is stored per member, e.g. member 42 uses the key "cur_level42"; it is
                // written only while the stored value is 0, so a later, higher level does not
                // replace it.
                int curLevel = cache.getInt("cur_level" + user.getMemberId());
                if (user.getLevel() != null && user.getLevel() > 0 && curLevel == 0) {
                    cache.putInt("cur_level" + user.getMemberId(), user.getLevel());
                }

                // Holds one or two Singles: card info only when the user has pawprints above 0,
                // user info every time.
                List observers = new ArrayList<>();
                if (user.getPawprints() != null && user.getPawprints() > 0) {
                    // onErrorReturn turns a failed request into a value, so one failure does not
                    // stop the concatenated sequence.
                    observers.add(ViewCallbackHandler.getInstance().fetchCardInfo(user.getMemberId())
                            .map(new ResponseMapper(28))
                            .onErrorReturn(new ResponseMapper(29)));
                }
                observers.add(UserRepository.getInstance().fetchUserInfo(user.getMemberId())
                        .map(new com.garlador.client.data.ResponseMapper(0))
                        .onErrorReturn(new ResponseMapper(29)));
                // concat runs the requests one after another on the io scheduler, card info first
                // when present; subscribe() takes no callbacks, so emitted values are dropped
                // here.
                Single.concat(observers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
                break;
            }
            case 11: {
                Log.d("xxx", "getPetWithOwner remote start thread=" + Thread.currentThread().getName());
                break;
            }
            case 12: {
                Throwable error = (Throwable) t;
                Log.d("xxx", "getPetWithOwner remote error " + error.getClass().getSimpleName() + ":" +
                        error.getMessage());
                break;
            }
            case 13: {
                ResponseData response = (ResponseData) t;
                Log.d("AnalyticsHelper setFireBaseToken", String.valueOf(response.getCode()));
                break;
            }
            case 14: {
                Throwable error = (Throwable) t;
                Log.d("AnalyticsHelper setFireBaseTokenError", error.toString());
                break;
            }
            case 15: {
                ResponseData response = (ResponseData) t;
                // Only a 200 response is saved; SaveListTask writes the received list inside one
                // Room transaction.
                if (response.getCode() == 200) MeituRepository.database
                        .runInTransaction(new SaveListTask((List) response.getData(), 0));
                break;
            }
            case 16: {
                Throwable error = (Throwable) t;
                break;
            }
            case 17: {
                Throwable error = (Throwable) t;
                UserSession.showError(error, AndroidUtils.app, 0);
                break;
            }
            case 18: {
                Throwable error = (Throwable) t;
                break;
            }
            case 19: {
                JsonObject data = (JsonObject) t;
                break;
            }
            case 20: {
                Throwable error = (Throwable) t;
                UserSession.showError(error, AndroidUtils.app, 0);
                break;
            }
            case 21: {
                Throwable error = (Throwable) t;
                break;
            }
            case 22: {
                // Unchecked cast: element types are only checked as the loop reads them.
                List<P2PChatMessageEntity> list = (List<P2PChatMessageEntity>) t;
                // Set before the empty check, so location becomes enabled even when there are no
                // messages.
                AppConfig.locationEnabled = true;
                if (!list.isEmpty()) {
                    List<JsonObject> items = new ArrayList<>();
                    for (P2PChatMessageEntity item : list) {
                        items.add(item.toJson());
                    }
                    // queue every message as a pending send request
                    WebSocketManager manager = WebSocketManager.getInstance();
                    MultiModeCallback callback = new MultiModeCallback(0);
                    // pendingLock guards pendingRequests, so other writers need the same lock;
                    // every queued item shares one MultiModeCallback.
                    synchronized (manager.pendingLock) {
                        for (JsonObject item : items) {
                            item.addProperty("action", "MESSAGE-SEND");
                            PendingRequest request = new PendingRequest();
                            request.callback = callback;
                            request.payload = item;
                            // Keyed by the message's reqId; JSON without reqId gives null from
                            // get, and getAsLong then throws.
                            manager.pendingRequests.put(item.get("reqId").getAsLong(), request);
                        }
                    }
                }
                // start client
                WebSocketManager.getInstance().start(AndroidUtils.app, AppConfig.userId);
                break;
            }
            case 23: {
                Throwable error = (Throwable) t;
                UserSession.showError(error, AndroidUtils.app, 0);
                break;
            }
            case 24: {
                ResponseData response = (ResponseData) t;
                // Only a non-200 response is reported, as a short toast with the server message;
                // success shows nothing.
                if (response.getCode() != 200) {
                    Toast.makeText(AndroidUtils.app, response.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            }
            case 25: {
                Throwable error = (Throwable) t;
                UserSession.showError(error, AndroidUtils.app, 0);
                break;
            }
            case 26: {
                Throwable error = (Throwable) t;
                break;
            }
            case 27: {
                Throwable error = (Throwable) t;
                UserSession.showError(error, AndroidUtils.app, 1);
                break;
            }
            case 28: {
                Throwable error = (Throwable) t;
                UserSession.showError(error, AndroidUtils.app, 1);
                break;
            }
            default: {
                // Any caseIndex outside 0 to 28 lands here and only casts to UserEntity.
                UserEntity user = (UserEntity) t;
                break;
            }
        }
    }
}
