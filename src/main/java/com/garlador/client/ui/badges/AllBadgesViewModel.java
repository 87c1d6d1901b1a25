/*
 * Holds the current user shown on the all-badges screen, plus the tab index and badge count. The
 * constructor subscribes UserBadgesConsumer to the PublishSubject shared through
 * ImageSaveTask.store, creating that subject if it is absent. Anything emitted on the subject is
 * therefore handled on the main thread. On activity start, while AppConfig.firstLaunch is set, it
 * applies the cached online user at once. It then subscribes another UserBadgesConsumer to
 * fetchCurrentUser.
 */
package com.garlador.client.ui.badges;

import app.dispatch.ResultConsumer;

import app.dispatch2.UserBadgesConsumer;

import app.model.ImageSaveTask;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import app.config2.AppConfig;

public class AllBadgesViewModel extends BasicViewModel {
    public int tabIndex = 0;
    /** Number of badges the user holds, shown in the header. */
    public int count = 0;

    /**
     * Last user applied by updateUser; null until the first call.
     */
    public UserEntity user;

    public AllBadgesViewModel() {
        ImageSaveTask imageSaveTask = ImageSaveTask.getInstance();
        // 首次使用时创建刷新通知的 subject
        if (imageSaveTask.store == null) {
            imageSaveTask.store = PublishSubject.create();
        }
        // The subject lives in a singleton, so every instance of this model subscribes to the same
        // stream. Each subscription is released through addDisposable.
        addDisposable(((PublishSubject) imageSaveTask.store)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserBadgesConsumer(this, 1), new ResultConsumer(20)));
    }

    @Override
    public final void onActivityStart() {
        if (!AppConfig.firstLaunch) {
            return;
        }

        // The cached user is applied synchronously, before the network request is even subscribed.
        updateUser(UserRepository.getInstance().getOnlineUser());
        addDisposable(UserRepository.getInstance().fetchCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserBadgesConsumer(this, 0), new ResultConsumer(20)));
    }

    public final void updateUser(UserEntity user) {
        // A user with the same content causes no assignment and no notifications, so bound views
        // are not refreshed needlessly.
        if (!user.matchesContent(this.user)) {
            this.user = user;
            // 通知数据绑定属性刷新
            notifyChange(421);
            notifyChange(243);
            notifyChange(210);
            notifyChange(306);
            notifyChange(307);
            notifyChange(116);
            notifyChange(23);
            notifyChange(25);
        }
    }
}
