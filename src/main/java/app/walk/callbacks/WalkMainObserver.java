/*
 * Acts as a LiveData Observer for the walk main screen, with kind choosing the branch: 0 follows
 * location updates, 1 reacts to a readiness flag by showing the pet chooser, 2 handles a finished
 * WalkGroup, 3 drives the unread badge and any other value reloads walk records on a true refresh
 * flag. The finished-walk branch passes data to WalkFinishViewModel through static fields before
 * opening the finish page, then may ask for a store rating. Branches read state from the activity
 * and its view model, and several return early when the binding is missing or the activity is
 * finishing or destroyed.
 */
package app.walk.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.garlador.client.data.DataCache;
import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.analytics.UrlRouter;
import app.calendar.ResultConsumer;
import app.config2.AppConfig;
import app.remote.ResponseMapper;
import app.util3.AndroidUtils;
import app.util3.GeoMath;
import app.obtario.model.ObtaRioRepository;

public final class WalkMainObserver implements androidx.lifecycle.Observer {
    /**
     * Values other than 0 to 3 fall to the refresh branch, which expects a Boolean.
     */
    public final int kind;

    public final WalkMainActivity activity;

    public WalkMainObserver(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0:{
                Location location = (Location) t;
                final WalkMainActivity activity = this.activity;
                // Without a binding the screen is not set up, so the update is dropped, pending
                // start included.
                if(activity.binding == null) return;

                // The pending start runs before the null check on location, so even a null update
                // starts the walk.
                if(activity.locationPending){
                    activity.startWalk();
                }
                if(location == null) return;
                WalkMainViewModel model = activity.viewModel;
                // Only walk types 1 and 3 follow the location; other types stop here after any
                // pending start.
                if(model.walkType != 1 && model.walkType != 3) return;
                activity.loadWalkData();
                activity.updateLocationMarker(location);
                if (activity.startMarker != null) {
                    LatLng position = activity.startMarker.getPosition();
                    // Each point is given longitude first, then latitude; a result under 0.1
                    // counts as having reached the start marker.
                    double distance = GeoMath.approxDistanceKm(location.getLongitude(), location.getLatitude(),
                            position.longitude, position.latitude);
                    // reachedStart is set before the request, so the group info is fetched once
                    // even while later updates stay near the start.
                    if (distance < 0.1 && !activity.reachedStart) {
                        activity.reachedStart = true;
                        final WalkMainViewModel viewModel = activity.viewModel;
                        ActivityWalkMainBinding binding = activity.binding;
                        View view = binding.getRoot();
                        // The subscription is registered with the view model through
                        // addDisposable; results go to ResultConsumer mode 3 and errors to
                        // ToastErrorConsumer.
                        viewModel.addDisposable(ObtaRioRepository.getInstance()
                                .fetchWalkGroupInfo(null,
                                        viewModel.walkRecord.walkGroupId, 2)
                                .subscribeOn(Schedulers.io())
                                .map(new ResponseMapper(25))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultConsumer(3, viewModel, activity, view),
                                        new ToastErrorConsumer(activity, 0)));
                    }
                }
                break;
            }
            case 1:{
                Boolean ready = (Boolean) t;
                final WalkMainActivity activity = this.activity;
                // Unboxing throws if a null Boolean is posted; petSelectable is set only after the
                // popup is shown.
                if (!ready || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.showChoosePetPopup();
                activity.petSelectable = true;
                break;
            }
            case 2:{
                WalkGroup walkGroup = (WalkGroup) t;
                final WalkMainActivity activity = this.activity;
                if (walkGroup == null) return;
                if (activity.isFinishing() || activity.isDestroyed()) return;

                ConstraintLayout contentView = activity.binding.contentLayout;
                WalkMainViewModel model = activity.viewModel;
                List pets = model.pets;
                // The static fields must be set before the finish page opens; gameEvent is kept
                // only for a walkGroupId above 0 and cleared otherwise.
                WalkFinishViewModel.gameEvent = walkGroup.walkGroupId > 0 ? model.locator : null;
                WalkFinishViewModel.walkResult = walkGroup;
                WalkFinishViewModel.pets = pets;

                UrlRouter.openForResult(539298057,
                        contentView, "https://www.garlador.com/app/walking/finish?t=1");

                DataCache cache = DataCache.getInstance();
                // Starting from 0, the first two finishes only raise the counter to 2; from the
                // third finish on it stays at 2 and the rating branch is tried each time.
                int reviewCount = cache.getInt("review_walking");
                if (reviewCount > 1) {
                    // sortMode 2 requests the in-app review flow on every such finish, sortMode 3
                    // opens a store rating page only while rate_store is 0, and other modes show
                    // nothing.
                    if (AppConfig.sortMode == 2) {
                        Context context = activity.getApplicationContext();
                        context = context != null ? context : activity;
                        // in-app review request through Play's review API; the returned task fails
                        // when the Play Store service is missing, and then nothing is shown.
                        ReviewManager reviewManager = ReviewManagerFactory.create(context);
                        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                        task.addOnCompleteListener(new ReviewFlowLauncher(reviewManager, activity));
                    } else if (AppConfig.sortMode == 3 && cache.getInt("rate_store") == 0) {
                        String packageName = activity.getPackageName();
                        // If no app handles the store scheme, the web page for the same package
                        // opens instead; NEW_TASK is needed because the application context starts
                        // the activity.
                        try {
                            android.net.Uri uri = android.net.Uri.parse("samsungapps://AppRating/" + packageName);
                            Intent myAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                            myAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AndroidUtils.app.startActivity(myAppIntent);
                        } catch (ActivityNotFoundException e) {
                            android.net.Uri uri =
                                    android.net.Uri.parse("https://galaxystore.samsung.com/detail/" + packageName);
                            Intent myAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                            myAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AndroidUtils.app.startActivity(myAppIntent);
                        }
                        // Written after either attempt, so this store branch runs at most once.
                        cache.putInt("rate_store", 1);
                        return;
                    }
                } else {
                    cache.putInt("review_walking", reviewCount + 1);
                }
                break;
            }
            case 3:{
                Integer unreadCount = (Integer) t;
                final WalkMainActivity activity = this.activity;
                View view = activity.badgeView;
                if(view != null) {
                    // Unboxing throws for a null count; any count above 0 shows the badge, 0 or
                    // less hides it.
                    view.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                }
                break;
            }
            default:{
                Boolean refresh = (Boolean) t;
                final WalkMainActivity activity = this.activity;
                // Only a true value reloads the walk records.
                if (!refresh) return;
                activity.loadWalkRecords();
                break;
            }
        }
    }
}
