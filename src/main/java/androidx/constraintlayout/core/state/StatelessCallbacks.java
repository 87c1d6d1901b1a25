package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.room.util.DBUtil;

import callables.CountCallable;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.meitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.ui.login.MobileLoginActivity;
import com.garlador.client.ui.login.MobilePdLoginActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * One stateless object for several small callbacks; {@code kind} chooses which one runs.
 * Kinds 16 and 18 are Single sources, 17 an Observable source, 10 and 11 click callbacks of the
 * one-key login page, 9 the completion of the in-app review flow.
 */
public final class StatelessCallbacks implements OnCompleteListener, ShanYanCustomInterface, SingleOnSubscribe, ObservableOnSubscribe {
    public final int kind;

    public StatelessCallbacks(int kind) {
        this.kind = kind;
    }

    /** The review flow has ended; the API does not tell whether a review was left. */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Log.d("ReviewFlow", "review flow finished, successful = " + task.isSuccessful());
    }

    /** 10: "switch number" opens the code login; 11: the account and password login. */
    @Override // com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
    public final void onClick(Context context, View view) {
        Class<?> screen = kind == 10 ? MobileLoginActivity.class : MobilePdLoginActivity.class;
        context.startActivity(new Intent(context, screen));
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 16:
                // Every stored AI style, read on the calling (io) thread.
                emitter.onSuccess(DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance(), true, false, new CountCallable(2)));
                return;
            default: {
                // Whether the shuffle animation plays: only on the first visit to the tarot
                // screen; the flag is stored so later visits skip it.
                DataCache cache = DataCache.getInstance();
                boolean firstVisit = cache.getInt("tarot_anim_shown") == 0;
                if (firstVisit) {
                    cache.putInt("tarot_anim_shown", 1);
                }
                emitter.onSuccess(firstVisit);
                return;
            }
        }
    }

    /** 17: the cached emoji categories in their order (an empty list when none are cached). */
    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        ArrayList<EmojiCategoryEntity> list = new ArrayList<>();
        Cursor cursor = AppDatabase.getInstance().query("SELECT * FROM EmojiCategory ORDER BY idx", null);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int idxIndex = cursor.getColumnIndexOrThrow("idx");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int labelIndex = cursor.getColumnIndexOrThrow("label");
            while (cursor.moveToNext()) {
                EmojiCategoryEntity entity = new EmojiCategoryEntity();
                entity.setId(cursor.getInt(idIndex));
                entity.setIdx(cursor.getInt(idxIndex));
                entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                entity.setLabel(cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex));
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        emitter.onNext(list);
        emitter.onComplete();
    }
}
