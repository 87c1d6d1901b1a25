/*
 * Holds the home screen state and keeps every Rx subscription in the base class's disposable list.
 * The constructor requests the shop URL and premium slogan configs on the I/O scheduler and
 * delivers them on the main thread to HomeUpdateConsumer with distinct codes. onActivityStart
 * branches on AppConfig.firstLaunch. When it is set, it follows the online user, publishes one
 * reward icon per user level and requests image data for that list; otherwise it clears the user
 * and the list. The VIP info is requested in both cases. setUser stores a clone and fires binding
 * notifications only when the content actually changes.
 */
package com.garlador.client.ui.home;

import androidx.lifecycle.MutableLiveData;

import app.meitu.list.CallbackConsumer;

import app.dispatch.ResultConsumer;

import app.model.ImageSaveTask;

import app.home.HomeUpdateConsumer;

import app.activity.ResponseMapper;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;

public class HomeViewModel extends BasicViewModel {

  public UserEntity user;
  public int shopBadgeCount = 0;
  public int userBadgeCount = 0;
  public int badgeCount = 0;
  public int sloganBadgeCount = 0;

  public String shopUrl;
  public String premiumSlogan;
  public String top_cover_url;
  public boolean shopLoaded = false;
  public boolean sloganLoaded = false;
  public boolean userLoaded = false;
  public boolean vipLoaded = false;
  public boolean badgeLoaded = false;

  /**
   * Holds one reward icon per level from 1 up to the user's level, or null when firstLaunch is
   * false. HomeFragment observes it.
   */
  public final MutableLiveData<List<Object>> petListLiveData = new MutableLiveData<>();
  /**
   * Kept apart from the other subscriptions so that a later onActivityStart can dispose the
   * earlier user subscription before it subscribes again.
   */
  private Disposable userDisposable;
  public HomeViewModel() {
    addDisposable(
        ApiSession.getInstance()
            .fetchConfigByKeys("SHOP_URL").subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new HomeUpdateConsumer(this, 2), new ResultConsumer(20)));

    addDisposable(
        ApiSession.getInstance()
            .fetchConfigByKeys("PREMIUM_SLOGAN").subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new HomeUpdateConsumer(this, 3), new ResultConsumer(20)));
  }

  @Override
  public final void onActivityStart() {
    if (AppConfig.firstLaunch) {
      // Without this step, each activity start would stack one more user subscription, and every
      // user update would reach the consumer several times.
      if (userDisposable != null) {
        userDisposable.dispose();
        removeDisposable(userDisposable);
      }
      userDisposable = UserRepository.getInstance().getOnlineUserFlowable()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new HomeUpdateConsumer(this, 0), new ResultConsumer(20));
      addDisposable(userDisposable);

      // Create a list with one entry per level of the user
      UserEntity onlineUser = UserRepository.getInstance().getOnlineUser();
      Integer levelList = onlineUser.getLevel();
      if (onlineUser.getLevel() == null) {
        // A missing level counts as level 1, so a user with no level still gets one icon. A level
        // of 0 gives an empty list, because the loop below never runs.
        levelList = 1;
      }

      List<Object> levelPets = new ArrayList<>(levelList);

      // Example: level 3 adds the icons for levels 1, 2 and 3, in that order.
      for (int i = 1; i <= levelList; i++) {
        // Get the reward icon based on the current level
        levelPets.add(RewardBadge.getRewardIcon(i));
      }

      petListLiveData.setValue(levelPets);

      // The same list instance that was just published is passed to the consumer, which then works
      // on the list the observers already hold.
      addDisposable(
          ImageSaveTask.getInstance()
              .fetchData()
              .flatMap(new ResponseMapper(26))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new CallbackConsumer(5, this, levelPets), new ResultConsumer(20)));

    } else {

      // With firstLaunch unset, both the user and the list are cleared, so bindings and observers
      // see empty state.
      this.setUser(null);
      petListLiveData.setValue(null);

    }
    // This runs after either branch, so the VIP info is requested whether or not firstLaunch is
    // set.
    addDisposable(UserRepository.getInstance().fetchVipInfo().subscribeOn(Schedulers.io())// 运行在 I/O 线程池
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new HomeUpdateConsumer(this, 1), new ResultConsumer(20)));
  }

  /**
   * Sets the value of the user and notifies the UI to update the data.
   *
   * @param user the UserEntity object containing the user's information
   */
  public final void setUser(UserEntity user) {
    if (user != null) {
      // An update whose content equals the current user returns here, before any binding
      // notification.
      if (user.matchesContent(this.user)) {
        return;
      }
      // The clone is stored, not the caller's object.
      this.user = user.clone();
    } else {
      this.user = null;
    }
    // Data binding property ids
    this.notifyChange(234);
    // The same six property ids are notified whether the user was set or cleared.
    this.notifyChange(421);
    this.notifyChange(209);
    this.notifyChange(210);
    this.notifyChange(432);
    this.notifyChange(431);
  }
}
