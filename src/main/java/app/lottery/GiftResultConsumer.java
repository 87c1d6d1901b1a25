/*
 * Folds one asynchronous result into the gift result view model and then fires data-binding
 * notifications. The type fixed at construction selects the expected result type and which
 * property ids are raised, and a value of another type fails its cast. Cases 1 and 3 modify the
 * existing giftInfo rather than replacing it, so they require it to be loaded already.
 */
package app.lottery;

import com.google.gson.JsonObject;
import com.garlador.client.activity.lottery.GiftResultViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

public final class GiftResultConsumer implements Consumer {
    public final int type;
    public final GiftResultViewModel model;

    public GiftResultConsumer(GiftResultViewModel giftResultViewModel, int type) {
        this.type = type;
        this.model = giftResultViewModel;
    }

    @Override
    public final void accept(Object data) {
        switch (this.type) {
            case 0: {
                GiftInfo giftInfo = (GiftInfo) data;
                GiftResultViewModel model = this.model;
                // Replaces the whole gift and raises the same five ids that an address change
                // raises.
                model.giftInfo = giftInfo;
                model.notifyChange(238);
                model.notifyChange(285);
                model.notifyChange(6);
                model.notifyChange(174);
                model.notifyChange(424);
                break;
            }
            case 1: {
                Boolean bool = (Boolean) data;
                GiftResultViewModel model = this.model;
                // Marks the gift as in use. Its avatar frame url is then copied onto the current
                // user, but only when a user is signed in.
                model.giftInfo.use = true;
                UserEntity entity = UserSession.getCurrentUser();
                if (entity != null) {
                    entity.setAvatarFrameUrl(model.giftInfo.avatarFrameUrl);
                }
                model.notifyChange(424);
                break;
            }
            case 2: {
                GiftInfo giftInfo2 = (GiftInfo) data;
                GiftResultViewModel model = this.model;
                // loadGiftRule applies the gift. The nine ids raised afterwards include all five
                // raised in cases 0 and 3.
                model.loadGiftRule(giftInfo2);
                model.notifyChange(46);
                model.notifyChange(71);
                model.notifyChange(421);
                model.notifyChange(238);
                model.notifyChange(285);
                model.notifyChange(6);
                model.notifyChange(174);
                model.notifyChange(424);
                model.notifyChange(413);
                break;
            }
            case 3: {
                FamilyTree.ShippingAddress address = (FamilyTree.ShippingAddress) data;
                GiftResultViewModel model = this.model;
                // Only the address changes, but the same five ids as in case 0 are raised.
                model.giftInfo.address = address;
                model.notifyChange(238);
                model.notifyChange(285);
                model.notifyChange(6);
                model.notifyChange(174);
                model.notifyChange(424);
                break;
            }
            default: {
                JsonObject body = (JsonObject) data;
                GiftResultViewModel model = this.model;
                // The body must carry a rules member: Gson's get returns null when it is absent,
                // and getAsString would then throw.
                model.recordKey = body.get("rules").getAsString();
                model.notifyChange(116);
                break;
            }
        }
    }
}
