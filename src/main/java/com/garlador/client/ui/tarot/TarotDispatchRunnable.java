/*
 * Runnable whose from value picks one of four UI actions, with layout and tarotCards holding
 * objects that are cast per branch at run time. Branch 0 streams chunked reading text into the
 * result list. Branch 1 loads dealt cards into the shuffle view and moves the tarot screen to step
 * 1. Branch 2 opens the tarot page with the tip detail as JSON and closes the activity, and any
 * other value cancels the result timer and shows an error. Callers must pair each from value with
 * matching argument types, or the casts throw.
 */
package com.garlador.client.ui.tarot;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.TarotArchiveEntity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

import java.util.ArrayList;
import java.util.List;

import app.analytics.UrlRouter;
import app.config2.BindingAdapters;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import post.ui.TypewriterTask;
import moments.ObjectAdapter;
import app.session.UserSession;
import tarot.TarotCard;

public final class TarotDispatchRunnable implements Runnable {

    public final int from;

    /**
     * First payload: a typewriter task, an activity, a tip view model or an adapter, depending on
     * from.
     */
    public final Object layout;
    /**
     * Second payload: string chunks, a card list, a view or a throwable, depending on from.
     */
    public final Object tarotCards;

    public TarotDispatchRunnable(int from, Object layout, Object text) {
        this.from = from;
        this.layout = layout;
        this.tarotCards = text;
    }

    @Override
    public final void run() {
        if (from == 0) {
            TypewriterTask typewriterTask = (TypewriterTask) layout;
            String[] newChunks = (String[]) tarotCards;
            // texPos counts lines across all chunks, so each line maps to one slot in items; for
            // chunks ["x", "A\nB", "C"] the lines A, B and C land at positions 0, 1 and 2.
            int texPos = 0;
            // The loop starts at index 1, so the first chunk is never rendered.
            for (int i = 1; i < newChunks.length; i++) {
                String newChunk = newChunks[i];

                // The split happens only at the first run of newlines, so a chunk yields at most
                // two lines: "Title\n\nBody\nMore" becomes "Title" and "Body\nMore".
                String[] lines = newChunk.split("\n+", 2);

                for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                    String line = lines[lineIndex];
                    TarotResultViewModel resultViewModel = (TarotResultViewModel) typewriterTask.target;

                    TarotResultItemModel itemModel;

                    // An existing slot is reused and only its text changes, so repeated runs with
                    // growing text re-render rows without inserting new ones.
                    if (resultViewModel.items.size() > texPos) {
                        itemModel = resultViewModel.items.get(texPos++);
                    } else {
                        texPos++;
                        // The sentinel line ends the reading and creates an end item with status
                        // 2, which the adapter draws with its end layout.
                        if (line.equals("end_end_end")) {
                            TarotArchiveEntity entity = resultViewModel.archive;
                            String rating = entity != null ? entity.getRating() : null;

                            itemModel = new TarotResultItemModel();
                            itemModel.status = 2;

                            if (rating != null) {
                                // Only "like" maps to true and any other non-null rating maps to
                                // false; a null rating leaves the field unset.
                                itemModel.rating = "like".equals(rating);
                            }

                            // The label takes the live request's message id first and falls back
                            // to the archived entity's.
                            itemModel.label = resultViewModel.request == null ? entity.getMessageId() : resultViewModel.request.messageId;

                            // Only a fresh result with no archive entity posts the dialog event
                            // (when exactly one card was drawn) and is marked as not loaded from
                            // the archive.
                            if (entity == null) {
                                if (resultViewModel.cards.size() == 1) {
                                    resultViewModel.dialogEvent.setValue(true);
                                }

                                resultViewModel.archiveLoaded = false;
                                resultViewModel.showResult.setValue(true);
                            }

                            // Remember the pet id under the ad key for results that are not loaded from the archive
                            if (entity == null) {
                                com.google.gson.reflect.TypeToken listType = new LongListTypeToken();

                                // The stored pet id list is read through LongListTypeToken, so
                                // Gson yields Longs; the read returns null until something has
                                // been stored.
                                List wallets = (List) DataCache.getInstance().getObject(TAROT_AD_KEY2, listType.getType());

                                if (wallets == null) {
                                    wallets = new ArrayList<>();
                                }

                                wallets.add(resultViewModel.pet.getPetId());

                                // The whole list is written back after the append, so the same pet
                                // id can appear more than once.
                                DataCache.getInstance().putObject(TAROT_AD_KEY2, wallets);
                            }
                        } else {
                            itemModel = new TarotResultItemModel();
                            // lineIndex doubles as the view type: 0 for a chunk's first line
                            // (title layout) and 1 for its second (content layout).
                            itemModel.status = lineIndex;
                        }

                        resultViewModel.items.add(itemModel);

                        // The item was just appended, so the insert is reported at the last index.
                        resultViewModel.getAdapter().notifyItemInserted(resultViewModel.items.size() - 1);
                    }

                    itemModel.text = line;
                    // The text change is published through data binding property id 93, so the
                    // bound row refreshes.
                    itemModel.notifyPropertyChanged(93);
                }
            }
        } else if (from == 1) {

            PetTarotActivity activity = (PetTarotActivity) layout;

            if (activity.binding == null) {
                // A null binding ends this branch before any view work.
                return;
            }

            TarotShuffleView shuffleView = activity.binding.shuffleView;
            ValueAnimator animator = shuffleView.valueAnimator;

            // A running shuffle animation is cancelled and dropped before the card list is
            // replaced.
            if (animator != null) {
                animator.cancel();
                shuffleView.valueAnimator = null;
            }

            ArrayList<TarotCard> cards1 = shuffleView.cards;

            cards1.clear();

            for (TarotCard card : (List<TarotCard>) tarotCards) {
                // While shuffling, each card starts at the view's center.
                if (shuffleView.shuffling) {
                    card.x = shuffleView.centerX;
                    card.y = shuffleView.centerY;
                }

                card.shuffleView = shuffleView;

                cards1.add(card);
            }

            if (shuffleView.shuffling) {
                shuffleView.invalidate();
            }

            PetTarotViewModel petTarotViewModel = activity.viewModel;
            // The step is set and notified only when it changes, which avoids a redundant binding
            // refresh.
            if (petTarotViewModel.step != 1) {
                petTarotViewModel.step = 1;
                petTarotViewModel.notifyPropertyChanged(369);
            }

            activity.binding.actionView.setVisibility(View.VISIBLE);

            BindingAdapters.setThrottledClickListener(activity.binding.actionView, new PetTarotClickListener(activity, 1));
        } else if (from == 2) {
            PetTarotTipViewModel vm = (PetTarotTipViewModel) layout;
            // Loading is cleared first, whether or not a detail exists.
            vm.loading.setValue(false);
            if (vm.detail != null) {
                String json = JsonUtils2.gson.toJson(vm.detail);
                // The detail is serialized with the shared Gson and passed under the key params;
                // the hosting activity finishes after navigation.
                UrlRouter.openWithParam("https://www.garlador.com/app/tarot", "params", json, (View)tarotCards);
                ((Activity) ((View)tarotCards).getContext()).finish();
            }
        } else {
            TarotResultViewModel vm = (TarotResultViewModel) ((ObjectAdapter) layout).target;

            // The timer is cancelled and cleared before the error is shown.
            if (vm.timer != null) {
                vm.timer.cancel();
                vm.timer = null;
            }

            UserSession.showError((Throwable) tarotCards, AndroidUtils.app, 0);

            vm.loadingState.setValue(false);
            vm.messageEvent.setValue(true);
        }
    }

    private static final String TAROT_AD_KEY2 = "tarot_ad_key_2";
}
