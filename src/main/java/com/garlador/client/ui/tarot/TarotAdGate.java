/*
 * Decides a 0, 1 or 2 status for a Single from the cached id list stored under "tarot_ad_key_2"
 * and the user's VIP level. The same class also serves as the shuffle view's card click, shuffle
 * and card flip listener.
 */
package com.garlador.client.ui.tarot;

import com.google.gson.reflect.TypeToken;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.session.UserSession;
import tarot.EventMarker;
import tarot.OnCardFlipListener;
import tarot.TarotMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TarotAdGate implements SingleOnSubscribe, TarotMarker, EventMarker, OnCardFlipListener {
    public final PetTarotActivity activity;
    public TarotAdGate(PetTarotActivity activity) {
    this.activity= activity;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
      int i = PetTarotActivity.NONE;
        TypeToken<ArrayList<Long>>  type = new TarotIdListType();
        List<Long> ids = (List<Long>) DataCache.getInstance().getObject("tarot_ad_key_2", type.getType());
        UserEntity user = UserSession.getUser();
        // A non-VIP user with exactly two cached ids gets 2, whatever those ids are.
        if (null != ids && ids.size() == 2 && user.getVipLevel() == 0) {
            emitter.onSuccess(2);
        } else if (user.getVipLevel() > 0 && null != ids) {
            int joinCount = 0;

            for(int i1 = 0; i1 < ids.size(); ++i1) {
                if (Objects.equals(ids.get(i1),(((PetTarotViewModel)activity.viewModel).petId))) {
                    ++joinCount;
                }
            }

            emitter.onSuccess(joinCount == 2 ? 1 : 0);
        } else {
            // No cached list, or a non-VIP list whose size is not two, gives 0.
            emitter.onSuccess(0);
        }
    }
}
