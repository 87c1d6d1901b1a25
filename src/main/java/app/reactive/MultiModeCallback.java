/*
 * Serves as several unrelated callbacks, selected by mode where it matters. As a tab strategy, it
 * sets tab titles. As a SingleOnSubscribe, it emits values from DataCache, such as the cached user
 * name, a walk state, the VIP user's card or a guide flag. onResponse ignores the mode and settles
 * a pending chat message by its reqId. onFailure also ignores the mode and only releases a decode
 * semaphore permit. drainPending is static and advances the shared popup queue.
 */
package app.reactive;

import androidx.room.util.DBUtil;

import app.codec2.NoteUrlHelper;
import app.config2.DialogHost;
import app.config2.PopupQueue;
import app.db.query.BluetoothScanRepository;
import app.db.query.DatabaseOperation;
import app.id.ResponseCallback;
import app.network.login.LoginManager;
import app.session.UserSession;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.aldevex.AldeVexActivity;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

public final class MultiModeCallback implements ResponseCallback, SingleOnSubscribe, TabLayoutMediator.TabConfigurationStrategy, OnFailureListener {

    public final int mode;

    public MultiModeCallback(int i) {
        this.mode = i;
    }

    public static void drainPending() {
        ArrayList arrayList = PopupQueue.pendingQueue;
        // Locking the queue list makes clearing the current popup and taking the next one a single
        // step with respect to other code that locks the same list.
        synchronized (arrayList) {
            PopupQueue.current = null;
            if (!arrayList.isEmpty()) {
                // remove(0) takes the oldest pending dialog, so popups show in FIFO order. An
                // empty queue just leaves current as null.
                PopupQueue.showNow((DialogHost) arrayList.remove(0));
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int position = i;
        switch (this.mode) {
            case 3:
                // In mode 3, tab 0 gets the "all" title and every other position gets the "follow"
                // title.
                tab.setText(position == 0 ? R.string.aldevex_guide_all : R.string.aldevex_guide_follow);
                return;
            case 4:
                // Titles are indexed by position, so a pager with more tabs than titleResIds
                // entries throws ArrayIndexOutOfBoundsException.
                tab.setText(NoteUrlHelper.titleResIds[position]);
                return;
            default:
                tab.setText(position == 0 ? R.string.ai_ask : R.string.ai_join);
                return;
        }
    }

    @Override // app.id.ResponseCallback
    public final void onResponse(int i, JsonObject jsonObject) {
        // reqId is read before the status check, so a reply without it fails even on the error
        // path.
        long asLong = jsonObject.get("reqId").getAsLong();
        // Thanks to short-circuiting, "code" is read only when i is 0. Any nonzero i, or a code
        // other than 200, deletes the local row.
        if (i != 0 || jsonObject.get("code").getAsInt() != 200) {
            AppDatabase.getInstance().getDaoK().deleteById(asLong);
        } else {
            long messageId = jsonObject.get("data").getAsJsonObject().get("messageId").getAsLong();
            BluetoothScanRepository daoK = AppDatabase.getInstance().getDaoK();
            DatabaseOperation operation = new DatabaseOperation(messageId, asLong, 0);
            // Runs as a blocking write transaction, built from the server's messageId and the
            // local reqId.
            DBUtil.performBlocking(daoK.database, false, true, operation);
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        switch (this.mode) {
            case 1:
                LoginManager.getInstance().getClass();
                String string = DataCache.getInstance().getString("onlineusername");
                // A null or empty cached name is reported as the "no cache" error instead of being
                // emitted.
                if (string == null || string.isEmpty()) {
                    UserSession.emitError("no cache", singleEmitter);
                    return;
                } else {
                    singleEmitter.onSuccess(string);
                    return;
                }
            case 2:
                int i2 = AldeVexActivity.INITIAL_TAB;
                WalkRepository.getInstance().getClass();
                singleEmitter.onSuccess(WalkRepository.getValidWalkState());
                return;
            case 6:
                DataCache instance = DataCache.getInstance();
                UserEntity userEntity = instance.getObject("onlineuser", UserEntity.class);
                if (userEntity == null) {
                    UserSession.emitError("no login", singleEmitter);
                    return;
                } else if (userEntity.getVipLevel() == null || userEntity.getVipLevel().intValue() == 0) {
                    UserSession.emitError("no vip", singleEmitter);
                    return;
                } else {
                    // The database switch happens before the card lookup, so it stays in effect
                    // even when the card is missing and "no card" is emitted.
                    AppDatabase.switchUserDatabase(userEntity.getMemberId());
                    // The cache key is "b_card" followed by the member id, so member 42 reads
                    // "b_card42".
                    BusinessCard businessCard = instance.getObject("b_card" + userEntity.getMemberId(), BusinessCard.class);
                    if (businessCard != null) {
                        singleEmitter.onSuccess(businessCard);
                        return;
                    } else {
                        UserSession.emitError("no card", singleEmitter);
                        return;
                    }
                }
            default:
                // Emits true only when the stored value is exactly 1; any other value gives false.
                singleEmitter.onSuccess(DataCache.getInstance().getInt("guide_art_new") == 1);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Returns one permit even though the task failed, so a thread waiting on decodeSemaphore
        // is not blocked forever.
        ZXingView2.decodeSemaphore.release();
    }
}
