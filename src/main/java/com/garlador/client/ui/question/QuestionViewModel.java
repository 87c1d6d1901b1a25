/*
 * Base view model for the question screens. It reads a FeedItem question from the "params"
 * saved-state entry, turns its options into QuestionItemModel rows when the activity starts, and
 * posts answers through PetHub. Each row gets this model as its ItemBinder, and onItemBound
 * submits that row's option id and asks the screen to finish. Subclasses supply onQuestionView and
 * may override loadOptions.
 */
package com.garlador.client.ui.question;

import util.CookieJoiner;

import questions.AnswerResultListener;
import questions.QuestionAdapter;
import questions.QuestionDiffCallback;

import app.pet.feed.FeedItem;
import app.pet.feed.PetHub;

import app.session.UserSession;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemQuestionBinding;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.config2.ItemBinder;

public abstract class QuestionViewModel extends AdapterViewModel<QuestionItemModel, ItemQuestionBinding> implements ItemBinder {
    public QuestionViewModel(SavedStateHandle savedStateHandle) {
        // params holds the question as JSON. When it is absent, question stays null and
        // loadOptions submits nothing.
        String question = savedStateHandle.get("params");
        if (question != null) {
            this.question = (FeedItem) JsonUtils2.gson.fromJson(question, (Type) FeedItem.class);
        }
    }

    public static String randomText() {
        // Math.random()*2 lies in [0, 2). Rounding maps [0, 0.5) to 0, [0.5, 1.5) to 1 and [1.5,
        // 2) to 2, so key 1 comes up half the time and keys 0 and 2 a quarter each.
        int pos = (int) Math.round(Math.random() * 2.0);
        String robotWelcomeText = null;
        Integer resource = (Integer) stringResources.get(pos);
        // A missing key leaves the result null rather than throwing.
        if (resource != null) {
            robotWelcomeText = AndroidUtils.getString(resource);
        }
        return robotWelcomeText;
    }

    @Override
    public final void onActivityStart() {
        loadOptions();
    }

    public void loadOptions() {
        if (this.question == null) {
            return;
        }
        List<FeedItem.FeedOption> options = this.question.options;
        // A null or empty option list returns before submitList, so the adapter keeps whatever
        // list it had.
        if (options == null || options.isEmpty()) {
            return;
        }
        List<QuestionItemModel> data = new ArrayList<>(options.size());
        for (FeedItem.FeedOption feedOption : this.question.options) {
            int questionSubType = this.question.subType;
            QuestionItemModel model = new QuestionItemModel(feedOption, this);
            // ic_todo_fill is the default. subType 4 switches to ic_text, and 5, 15 or 16 switch
            // to ic_todo; for example, subType 15 gives ic_todo and subType 3 keeps ic_todo_fill.
            model.iconRes = R.drawable.ic_todo_fill;
            if (questionSubType == 4) {
                model.iconRes = R.drawable.ic_text;
            } else if (questionSubType == 5 || questionSubType == 15 || questionSubType == 16) {
                model.iconRes = R.drawable.ic_todo;
            }
            data.add(model);
        }
        getAdapter().submitList(data);
    }

    public QuestionAdapter adapter;
    public final SingleLiveEvent closeEvent = new SingleLiveEvent(false);

    @Override
    public final BindEnableAdapter getAdapter() {
        // Created on the first call and reused, so every later call returns the same adapter.
        if (this.adapter == null) {
            this.adapter = new QuestionAdapter(new QuestionDiffCallback());
        }
        return this.adapter;
    }

    @Override
    public final void onItemBound(View v, Object data, Object source) {
        FeedItem.FeedOption feedOption = (FeedItem.FeedOption) data;
        submitAnswer(v, feedOption.getId(), true);
    }

    /**
     * Reads type, petId and taskId from question, which must be set. Results arrive on the main
     * thread, and success and error both go to AnswerResultListener, told apart by the last
     * argument, 0 or 1. The subscription is registered through addDisposable.
     */
    public final void submitAnswer(View v, int selectIdx, boolean finish) {
        addDisposable(PetHub.getInstance().postAnswer(question.type, question.petId, question.taskId, selectIdx)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnswerResultListener(this, finish, v, 0), new AnswerResultListener(this, finish, v, 1)));
    }

    public abstract void onQuestionView(View v);

    public final String getGreeting() {
        UserEntity user = UserSession.getUser();
        // Returns null when UserSession.getUser returns null.
        return user == null ? null : "Hi, " + user.getNickName();
    }

    public FeedItem question;

    public static final Hashtable stringResources = new Hashtable<>();
    // Text resource ids under the keys 0, 1 and 2
    static {
        // Nests like the mood tables: the inner call's result is the third argument of the outer
        // one, and the outer result becomes the key for 2132018625.
        stringResources.put(CookieJoiner.putChained(2132018624, stringResources, CookieJoiner.putChained(2132018623, stringResources, 0, 1), 2), 2132018625);
    }
}
