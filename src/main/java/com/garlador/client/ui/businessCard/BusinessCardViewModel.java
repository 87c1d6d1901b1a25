/*
 * Holds the card shown on the read-only screen, parsed from the "params" saved-state argument, and
 * turns its field list into item models for a lazily created adapter. The presence of a "p"
 * argument switches on preview mode. Saving requires a non-zero VIP level, and otherwise opens the
 * subscription page. The save runs on the IO scheduler with its results handled on the main
 * thread. Tapping a field opens its content as a URI, built from a per-type prefix when needed.
 */
package com.garlador.client.ui.businessCard;

import post.ui.DispatchingCallback;

import app.businesscard.ShareResultConsumer;
import app.businesscard.BusinessCardFieldDiffCallback;
import app.businesscard.BusinessCardAdapter;

import app.session.UserSession;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;
import app.util3.AndroidUtils;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.databinding.ItemBCardInfoExReadyOnlyBinding;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.vip.VIPActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import app.dispatch.ViewActionConsumer;

public class BusinessCardViewModel
        extends AdapterViewModel<
                BusinessCardInfoExItemModel, ItemBCardInfoExReadyOnlyBinding>
        implements ItemBinder {

    /**
     * Stays null when no "params" argument was given; buildItems and getBigPhotoUrl check for
     * that.
     */
    public BusinessCard card;
    public boolean preview = false;

    public BusinessCardAdapter adapter;
    public final MutableLiveData busy;
    /**
     * Starts as false and is observed by BusinessCardMainActivity through a dispatch observer.
     */
    public final SingleLiveEvent messageEvent;

    public BusinessCardViewModel(SavedStateHandle s) {
        super();
        busy = new MutableLiveData<>(Boolean.FALSE);
        messageEvent = new SingleLiveEvent<>(Boolean.FALSE);

        String data = s.get("params");
        if (data != null) {
            card = (BusinessCard) JsonUtils2.gson.fromJson(data, (Type) BusinessCard.class);
        }

        // Only the presence of "p" matters; any value, including an empty one, turns on preview.
        String preview_s = s.get("p");
        if (preview_s != null) {
            preview = true;
        }
    }

    /**
     * Rows are rebuilt on every activity start, so edits made to card elsewhere show up on return.
     */
    @Override
    public final void onActivityStart() {
        buildItems();
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BusinessCardAdapter(new BusinessCardFieldDiffCallback());
        }
        return adapter;
    }

    /**
     * Returns ossBaseUrl followed by the stored relative path, or null when there is no card or
     * photo.
     */
    public final String getBigPhotoUrl() {
        if (card != null && card.bigPhotoUrl != null) {
            return AppConfig.ossBaseUrl + card.bigPhotoUrl;
        }

        return null;
    }

    /**
     * Does nothing when card or fieldList is null. Otherwise each field becomes a model carrying
     * its list position and the card's theme colour, so a card with a phone and an email field
     * yields models with index 0 and 1. submitList then diffs the new rows against the old ones.
     */
    public final void buildItems() {
        if (card == null || card.fieldList == null) return;
        ArrayList<BusinessCardInfoExItemModel> fieldViewModels =
                new ArrayList<>(card.fieldList.size());
        for (int i = 0, N = card.fieldList.size(); i < N; i++) {
            BusinessCard.CardField ci = card.fieldList.get(i);

            fieldViewModels.add(
                    new BusinessCardInfoExItemModel(i, this.card.themeColor.intValue(), ci, this));
        }
        getAdapter().submitList(fieldViewModels);
    }

    /**
     * Returns silently with no logged-in user. A null or zero VIP level stores the card's theme
     * colour in AppConfig.launchCount and opens the subscription page instead of saving.
     */
    public void onSave(View v) {
        UserEntity currentUser = UserSession.getCurrentUser();
        if (currentUser == null) return;

        if (currentUser.getVipLevel() == null || currentUser.getVipLevel().intValue() == 0) {
            AppConfig.launchCount = this.card.themeColor;

            VIPActivity.openSubscribePage(v, "business_card");

            return;
        }

        // The button is disabled before the request so it cannot start a second save while one is
        // running.
        v.setEnabled(false);

        addDisposable(
                ViewCallbackHandler.getInstance().saveCard(card)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ShareResultConsumer(this, v, 0),
                                new ShareResultConsumer(this, v, 1)));
    }

    public void onShare(View v) {
        if (card != null && card.shareUrl != null) {
            AndroidUtils.shareText(v.getContext(), card.shareUrl);
        }
    }

    /**
     * The bound value is the tapped card field. Types 0 and 1, which the edit screen fills from
     * the user's mobile number and email, run a background task with the view disabled. Any other
     * type opens a URI.
     */
    @Override
    public final void onItemBound(View v, Object vm, Object extra) {
        BusinessCard.CardField ci = (BusinessCard.CardField) vm;

        if (ci.type == 0 || ci.type == 1) {
            v.setEnabled(false);

            addDisposable(
                    Single.create(new DispatchingCallback(2, this, v))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new ViewActionConsumer(v, 15),
                                    new ViewActionConsumer(v, 16)));

            return;
        }

        if (ci.content.toLowerCase().startsWith("http:")) {
            AndroidUtils.openUri(v.getContext(), ci.content);
            return;
        }

        if (ci.content.contains("/")) {
            AndroidUtils.openUri(v.getContext(), ci.content);
            return;
        }

        // A leading "@" triggers removal of every "@" in the content before the type prefix is
        // added, so "@abc" becomes prefix + "abc".
        if (ci.content.startsWith("@")) {
            AndroidUtils.openUri(
                    v.getContext(),
                    BusinessCard.linkPrefixes[ci.type] + ci.content.replace("@", ""));
            return;
        }

        // Plain content is joined to the prefix for its type; type is used as an index into
        // linkPrefixes.
        AndroidUtils.openUri(v.getContext(), BusinessCard.linkPrefixes[ci.type] + ci.content);
    }
}
