/*
 * View model for the tarot reading screen, set up from saved-state arguments in one of two ways.
 * Without "m" it parses a fresh draw (pet id, cards and category), builds a streaming reading
 * request whose ids encode each card, and starts it. With "m" it rebuilds the cards, category and
 * text from an archived entry and only replays the text. Both paths load the pet through
 * TarotDetailConsumer and run the typewriter timer, and onCleared stops the request and the timer.
 */
package com.garlador.client.ui.tarot;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.dispatch.ErrorHandler;
import app.network3.AiChatSession;
import app.util3.JsonUtils2;
import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemTarotResultTitleBinding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.TarotArchiveEntity;
import com.garlador.client.model.ImageCard;
import app.util.DeviceIdProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import moments.ObjectAdapter;
import post.ui.TypewriterTask;
import tarot.TarotCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class TarotResultViewModel extends AdapterViewModel<TarotResultItemModel, ItemTarotResultTitleBinding> {

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final SingleLiveEvent<Boolean> messageEvent = new SingleLiveEvent<>(false);
    public final SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>(false);
    /**
     * Holds the reading text; the archive path seeds it with the stored content.
     */
    public final StringBuilder description = new StringBuilder();
    public final ArrayList<TarotResultItemModel> items;
    public final MutableLiveData<Boolean> showResult;
    public final Handler handler;

    public TarotResultAdapter adapter;

    public AiChatSession request;
    public List<TarotCard> cards;
    public ArrayList<Integer> cardIds;
    public long categoryId;
    public TarotArchiveEntity archive;
    /**
     * volatile makes writes visible across threads, such as the Timer thread.
     */
    public volatile boolean fromArchive = false;

    public Timer timer;

    public PetDetail pet;

    /**
     * Stays null on a fresh draw and is true when the screen is opened from an archive.
     */
    public Boolean archiveLoaded;

    public TarotResultViewModel(SavedStateHandle handle) {
        items = new ArrayList<>();
        showResult = new MutableLiveData<>(false);

        String mode = handle.get("m");
        // Bound to the main looper, whatever thread constructs the view model.
        handler = new Handler(Looper.getMainLooper());
        if (mode == null) { // 塔罗抽取进入本页面的
            String id = handle.get("id");
            if (null != id) {
                // Long.parseLong throws on an id that is not numeric.
                loadPet(Long.parseLong(id));
            }
            String paramStr = handle.get("params");
            if (null != paramStr) {
                cards = (List<TarotCard>) JsonUtils2.fromJson(paramStr, new TarotResultListTypeToken().getType());
            }
            getAdapter().submitList(items);
            String cId = handle.get("cId");
            if (null != cId) {
                // categoryId stays 0 when no "cId" argument is given.
                this.categoryId = Long.parseLong(cId);
            }
            String url = "https://api.service.example/api/v3/tarot/reading";
            request = new AiChatSession(url, DataCache.getInstance().getToken());
            request.keepContext = true;
            JsonObject params = new JsonObject();
            params.addProperty("petId", id);
            params.addProperty("uuid", DeviceIdProvider.getUuid());
            params.addProperty("categoryId", categoryId);
            request.params = params;
            if (null != cards) {
                cardIds = new ArrayList<>();
                int cardId;
                // cardId is computed in the loop body, and the update step passes it with cardIds
                // and the index to addAndAdvance, whose return value becomes the next index.
                for (int i = 0; i < cards.size(); i = com.alibaba.sdk.android.httpdns.MergedHelpers.addAndAdvance(cardId, cardIds, i, 1)) {
                    TarotCard c = cards.get(i);
                    // reversed cards are sent with a negative id
                    cardId = c.isReversed ? -c.id : c.id;
                }
                params.add("ids", JsonUtils2.gson.toJsonTree(cardIds));
                // Without a card list, no request is started at all.
                startReading();
            }
        } else { // 塔罗档案跳过来的
            String paramStr = handle.get("params");
            if (null != paramStr) {
                TarotArchiveEntity entity = JsonUtils2.gson.fromJson(paramStr, TarotArchiveEntity.class);
                archive = entity;
                loadPet(entity.getPetId());
                List<ImageCard> itemList = entity.getItemList();
                // Each stored ImageCard becomes a TarotCard with the same id, name, image and
                // reversed flag.
                cards = new ArrayList<>(itemList.size());
                for (int i = 0; i < itemList.size(); i++) {
                    ImageCard ic = itemList.get(i);
                    cards.add(new TarotCard(ic.id, ic.name, ic.image, ic.reversed));
                }
                categoryId = entity.getCategoryId();
                description.append(entity.getContent());
                fromArchive = true;
                archiveLoaded = true;
                getAdapter().submitList(items);
                startReading();
            }
        }
    }

    /**
     * The pet arrives on the main thread and is applied by TarotDetailConsumer type 1; failures go
     * to ErrorHandler.
     */
    public final void loadPet(long petId) {
        addDisposable(PetRepository.getInstance().loadPet(petId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TarotDetailConsumer(this, 1), new ErrorHandler(20)));
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        // The adapter is created lazily, so the constructor's submitList calls build it on first
        // use.
        if (null == adapter) {
            adapter = new TarotResultAdapter(new TarotResultDiffCallback());
        }
        return adapter;
    }

    public final void startReading() {
        // The loading indicator is shown only for fresh draws, not for archives.
        if (null == archive) {
            loadingState.setValue(true);
        }
        timer = new Timer();
        // The typewriter task first runs after 210 ms and then every 30 ms, on the Timer's own
        // thread.
        timer.schedule(new TypewriterTask(this, 3), 210, 30);
        // The archive path never creates a request, so it stops here with only the typewriter
        // running.
        if (null == request) return;
        request.start(new ObjectAdapter(this, 8));
    }

    @Override
    public final void onCleared() {
        // Cancelling both keeps the stream and the timer from calling into a view model that has
        // been cleared.
        if (null != request) {
            request.cancel();
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onCleared();
    }
}
