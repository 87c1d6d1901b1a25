/*
 * Turns the items from Rx network, database and paging steps into the values that the next step
 * expects. These values are Paging LoadResult pages, RemoteMediator results, Singles, Observables,
 * or plain values such as Boolean, a HashMap, JsonObject or VipInfo. One Function class carries a
 * branch number and two context objects fixed at construction. apply switches on the branch number
 * and casts the upstream item and both objects to the types that branch needs, so every instance
 * must be built with a matching pair. Most mediator branches check for a 200 code, store the
 * server's more-data cursor on the mediator, and write the list to Room through runInTransaction.
 * They then report the end of paging when that cursor is null. The other branches store uploaded
 * images as local moments, build walk calendars, pick a random nearby point, edit preferences,
 * update VIP and pet data, and insert chat messages.
 */
package app.dispatch;

import android.location.Address;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.view.View;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.VipInfo;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.device.data.DeviceDataRepository$DeviceRemoteMediator;
import com.garlador.client.meitu.data.CacheWriteTask;
import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.services.UploadService;
import com.garlador.client.ui.art.data.ArtDataRepository$PostsRemoteMediator;
import com.garlador.client.ui.camera.ImageUpdateViewModel;
import com.garlador.client.ui.family.PetBirthdayItemModel;
import com.garlador.client.ui.family.PetBirthdayV2ViewModel;
import com.garlador.client.ui.lose.LostRecordsViewModel;
import com.garlador.client.ui.post.data.PostsDataRepository$PostsRemoteMediator;
import com.garlador.client.ui.reminders.RemindersListFragmentViewModel;
import com.garlador.client.ui.walk.WalkDayStatViewModel;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkRankViewModel;
import com.garlador.client.ui.walk.data.WalkEntry;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkStatSummary;
import com.garlador.client.ui.obtaRio.GameMsgItemModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import post.ui.MemberPostRemoteMediator;
import post.ui.PostFollowRemoteMediator;
import post.ui.TaskRunnable2;

import app.bean.PostSaveTask;
import app.bean.SocialRepository;
import app.query.DbWriteTask;
import app.query.PostSyncTask;
import app.query.ResourceHelper;
import data.access.DeviceRepository;
import app.ui.reminders.RemindersRemoteMediator;
import app.reminder.ReminderQueryFunction;
import app.reminder.ReminderRepository;
import app.reminder.ReminderDeleteTask;
import app.tag.TagRecordRemoteMediator;
import post.ui.PostLikedRemoteMediator;
import app.bridge.CallbackBridge;
import callerix.PhotoSaveSingle;
import app.favorites.FavoritesRemoteMediator;
import app.obtario.GameMsgDataSource;
import app.obtario.model.ObtaRioChatMessage;
import app.obtario.model.ObtaRioRepository;
import app.feedback2.ViewBindingListener;
import app.config2.AppConfig;
import app.util3.JsonUtils2;
import app.util3.LocationClient;
import geo.GeoPoint;
import app.analytics.ImageUtil;
import com.alrilin.calendarview.CalendarDay;
import app.db.query.ConnectionTask;
import app.db.query.TagQueryHelper;
import app.db.query.CacheFileExporter;
import app.db.query.BluetoothScanRepository;
import app.db.query.PostRelationLoader;
import app.db.query.QueryBlock;
import app.db.query.DbActionCallback;
import app.db.insert.RoomInsertAction;
import app.reactive.ConnectionManager;
import app.ui.chat.FriendRemoteMediator;
import chat.FriendPagingMediator;
import api.MemberApi;
import app.network.login.LoginManager;
import app.lost.LostRecordsDataSource;
import app.databinding3.AldeVexRemoteMediator;
import binding2.MultiListener;
import camera.UriPathResolver;
import app.util.DeviceIdProvider;
import app.common.Constants;
import app.id.SnowflakeIdGenerator;
import app.id.WebSocketManager;
import app.data.store.PersistentCookieStore;
import moments.ObjectAdapter;

/**
 * The behaviour is chosen once by branch, and the fields are final, so one instance can handle
 * every emission of its stream. A mismatched input, captured or argument type only fails inside
 * apply, as a ClassCastException.
 */
public final class PagingResultMapper implements Function {
    /**
     * Selects the switch case in apply: 0 to 28 each have their own case, and any other value
     * falls through to default, which drives an AldeVexRemoteMediator.
     */
    public final int branch;
    /**
     * Usually the mediator, data source, view model or repository that the branch reads or
     * updates. Branch 17 reads a LoadType here, branch 19 a preference key, branch 23 a Long, and
     * branch 25 the media file path.
     */
    public final Object captured;
    /**
     * Often the LoadType of a mediator load, compared with REFRESH to build the refresh flag.
     * Elsewhere it is the request params, a PagingState, a View, a Calendar, a Location, a paging
     * key, a File or an id, depending on the branch.
     */
    public final Object argument;

    /**
     * Nothing is checked here; a branch number paired with the wrong object types only fails later
     * inside apply.
     */
    public PagingResultMapper(int branch, Object captured, Object argument) {
        this.branch = branch;
        this.captured = captured;
        this.argument = argument;
    }

    /**
     * Runs the branch chosen at construction on one upstream item. A thrown exception, such as the
     * RuntimeException around an EXIF read or the Exception in branches 20 and 21, reaches the Rx
     * stream as onError.
     */
    @Override
    public final Object apply(Object input) throws Exception {
        // Used only by branch 13, where it ends up holding the last rank examined by the divider
        // loop.
        WalkRank fallbackRank = null;
        // Next key for branch 0; it stays null when the page came back short, so Paging sees no
        // further page.
        Object citizenModel = null;
        switch (this.branch) {
            case 0: {
                List items = (List) input;
                PostPagingSource src = (PostPagingSource) this.captured;
                // The refreshed page always reports 0 as its previous key.
                Integer integer = 0;
                int size = items.size();
                PagingSource.LoadParams.Refresh refresh = (PagingSource.LoadParams.Refresh) this.argument;
                // A full page means more may follow: with loadSize 60, pageSize 20 and 60 items,
                // the next key is 60 / 20 = 3; with 45 items it stays null and paging stops.
                if (size >= refresh.getLoadSize()) {
                    citizenModel = refresh.getLoadSize() / src.pageSize;
                }
                // citizenModel is either the boxed Integer from the division above or null.
                return new PagingSource.LoadResult.Page<>(items, integer, citizenModel);
            }
            case 1: {
                ResponseData result = (ResponseDataV2) input;
                PostFollowRemoteMediator mediator = (PostFollowRemoteMediator) this.captured;
                // A non-200 code ends this load with an Error that carries the code, and nothing
                // is written to the database.
                if (200 != result.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + result.getCode()));
                }
                List innerList = ((ResponseDataV2.DataV2) result.getData()).getList();
                // Each follow entry is tagged with the view model's owner id and then fills its
                // own fields from its member before it is stored.
                for (PostFollowDetail postFollowDetail : (List<PostFollowDetail>) innerList) {
                    postFollowDetail.setOwner(mediator.viewModel.ownerId);
                    postFollowDetail.fillFromMember();
                }
                // Keeping the cursor on the mediator lets its next append continue from it; a null
                // cursor also marks the end in the return below.
                mediator.moreData = ((ResponseDataV2.DataV2) result.getData()).getMoreData();
                // The returned instance is not kept; the call only makes sure the repository
                // singleton exists before the write.
                SocialRepository.getInstance();
                boolean showFollowed = mediator.viewModel.showFollowed;
                boolean isRefresh = (LoadType) this.argument == LoadType.REFRESH;
                // An empty list skips the transaction entirely, so no write, including any refresh
                // handling inside PostSaveTask, runs for an empty page.
                if (!innerList.isEmpty()) {
                    AppDatabase.getInstance().runInTransaction(new PostSaveTask(isRefresh, showFollowed, innerList, 0));
                }
                return new RemoteMediator.MediatorResult.Success(mediator.moreData == null);
            }
            case 2: {
                List entities = (List) input;
                MemberPostRemoteMediator mediator = (MemberPostRemoteMediator) this.captured;
                // Each cached entity is stamped with the mediator's member id so the stored rows
                // belong to that member.
                for (PetCacheEntity entity : (List<PetCacheEntity>) entities) {
                    entity.setMemberId(mediator.memberId);
                }
                SocialRepository.getInstance();
                boolean isRefresh = (LoadType) this.argument == LoadType.REFRESH;
                if (!entities.isEmpty()) {
                    AppDatabase.getInstance().runInTransaction(new DbWriteTask(1, entities, isRefresh));
                }
                // Reports the end of paging after every successful load, whatever the list size.
                return new RemoteMediator.MediatorResult.Success(true);
            }
            case 3: {
                ResponseData result = (ResponseDataV2) input;
                ArtDataRepository$PostsRemoteMediator mediator = (ArtDataRepository$PostsRemoteMediator) this.captured;
                if (200 != result.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable(result.getMessage()));
                }
                // Stored before the sort indexes are assigned; a null cursor makes the result
                // below report the end.
                mediator.moreDataCursor = ((ResponseDataV2.DataV2) result.getData()).getMoreData();
                LoadType loadType = (LoadType) this.argument;
                if (loadType == LoadType.REFRESH) {
                    // On refresh the sort counter restarts, so 10 posts get indexes 0 to 9 and the
                    // next append continues at 10.
                    mediator.refreshSize = 0;
                }
                List items = ((ResponseDataV2.DataV2) result.getData()).getList();
                for (PostEntity member : (List<PostEntity>) items) {
                    // refreshSize lives on the mediator, so the numbering carries across appends
                    // until the next refresh.
                    member.setSort(mediator.refreshSize++);
                }
                ResourceHelper.getInstance();
                if (!items.isEmpty()) {
                    // The write task gets the refresh flag, the member and pet ids of this list,
                    // and the numbered posts.
                    AppDatabase.getInstance().runInTransaction(
                            new PostSyncTask(loadType == LoadType.REFRESH, mediator.memberId, mediator.petId, items, 0));
                }
                return new RemoteMediator.MediatorResult.Success(mediator.moreDataCursor == null);
            }
            case 4: {
                ResponseData result = (ResponseDataV2) input;
                PostsDataRepository$PostsRemoteMediator mediator = (PostsDataRepository$PostsRemoteMediator) this.captured;
                // Once endReached is set, the response is ignored, even one with an error code,
                // and the load reports the end.
                if (mediator.endReached) {
                    return new RemoteMediator.MediatorResult.Success(true);
                }
                if (200 != result.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable(result.getMessage()));
                }
                mediator.moreData = ((ResponseDataV2.DataV2) result.getData()).getMoreData();
                // The list counts as filtered when any one of the four ids is set.
                boolean playmatePost = mediator.memberId != null || mediator.activityId != null || mediator.postId != null || mediator.petId != null;
                LoadType loadType = (LoadType) this.argument;
                // Only a refresh moves the sort counter; appends keep counting from where the last
                // load left off.
                if (loadType == LoadType.REFRESH) {
                    int count = 0;
                    // An unfiltered refresh keeps count at 0, so its posts are numbered from 0.
                    if (playmatePost) {
                        // Filtered lists continue after the highest stored sort index.
                        PostRelationLoader postDao = (PostRelationLoader) AppDatabase.getInstance().getPostDao();
                        QueryBlock maxSortQuery = new QueryBlock(9);
                        // The query block runs read-only and outside a transaction; if the highest
                        // stored sort is 41, the result plus 1 makes numbering resume at 42.
                        count = DBUtil.performBlocking(postDao.database, true, false, maxSortQuery).intValue() + 1;
                    }
                    mediator.refreshSize = count;
                }
                List items = ((ResponseDataV2.DataV2) result.getData()).getList();
                for (PostDetail postDetail : (List<PostDetail>) items) {
                    // The sort index is assigned before fillFromMember, and each post takes the
                    // next value of the mediator's counter.
                    postDetail.setSort(mediator.refreshSize++);
                    postDetail.fillFromMember();
                }
                SocialRepository.getInstance();
                if (!items.isEmpty()) {
                    // The second flag passed to PostSaveTask is the filtered flag, not
                    // showFollowed as in branch 1.
                    AppDatabase.getInstance().runInTransaction(
                            new PostSaveTask(loadType == LoadType.REFRESH, playmatePost, items, 1));
                }
                boolean citizenModel1;
                if (mediator.moreData != null) {
                    // With a cursor, paging ends only when a filter is set and it is at most the
                    // cursor's number: filter 50 and cursor "60" ends it, while cursor "30" does
                    // not. A non-numeric cursor makes parseInt throw NumberFormatException.
                    citizenModel1 = mediator.filter != null && mediator.filter.intValue() <= Integer.parseInt(mediator.moreData);
                } else {
                    // No cursor from the server always ends paging.
                    citizenModel1 = true;
                }
                return new RemoteMediator.MediatorResult.Success(citizenModel1);
            }
            case 5: {
                ResponseData result = (ResponseDataV2) input;
                DeviceDataRepository$DeviceRemoteMediator mediator = (DeviceDataRepository$DeviceRemoteMediator) this.captured;
                if (200 != result.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + result.getCode()));
                }
                List items = ((ResponseDataV2.DataV2) result.getData()).getList();
                // Unlike the post branches, the write task runs even for an empty list, with the
                // mediator passed along.
                AppDatabase.getInstance().runInTransaction(new TaskRunnable2(11, mediator, items));
                int size = items.size();
                PagingState paramsPagingState = (PagingState) this.argument;
                // A short page ends paging: 7 items with pageSize 20 ends it, while exactly 20
                // lets another load run.
                return new RemoteMediator.MediatorResult.Success(size < paramsPagingState.getConfig().pageSize);
            }
            case 6: {
                ResponseData response = (ResponseDataV2) input;
                RemindersRemoteMediator mediator = (RemindersRemoteMediator) this.captured;
                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
                }
                List reminderDetails = ((ResponseDataV2.DataV2) response.getData()).getList();
                // The cursor is stored before the write, and its null check below decides the end
                // of paging.
                mediator.nextCursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                ReminderRepository.getInstance();
                boolean isRefresh = (LoadType) this.argument == LoadType.REFRESH;
                RemindersListFragmentViewModel viewModel = mediator.listModel;
                ArrayList filters = viewModel.petIds;
                // Entities are derived from the details, and both go into one transaction together
                // with the pet id filter and the completed flag.
                ArrayList reminderEntities = ReminderRepository.buildShadows(reminderDetails);
                boolean showAll = viewModel.completed;
                AppDatabase.getInstance().runInTransaction(
                        new ReminderDeleteTask(isRefresh, filters, showAll, reminderDetails, reminderEntities));
                return new RemoteMediator.MediatorResult.Success(mediator.nextCursor == null);
            }
            case 7: {
                ResponseData uploadResponse = (ResponseData) input;
                ImageUpdateViewModel vm = (ImageUpdateViewModel) this.captured;
                // A failed upload yields false at once, and no image is compressed or stored.
                if (uploadResponse.getCode() != 200) {
                    return false;
                }
                JsonObject responseData = (JsonObject) uploadResponse.getData();
                // The i-th community id is paired with vm.images.get(i), so the selected images
                // must line up with the returned ids and be at least as many.
                JsonArray communityIds = responseData.get("communityIds").getAsJsonArray();
                boolean resultOk = true;
                for (int i = 0, l = communityIds.size(); i < l; ++i) {
                    // The view is used only for its Context, for path lookup, compression and
                    // starting the upload service.
                    View root = (View) this.argument;
                    Uri uri = vm.images.get(i);
                    String path = UriPathResolver.getPath(root.getContext(), uri);
                    File file = new File(path);
                    // The local copy keeps the original file name under the cache folder's Moments
                    // directory, so two images with the same name map to the same path.
                    String tempFilename = AppConfig.cachePath + '/' + "Moments" + '/' + file.getName();
                    // A null result marks this image as failed. A result equal to the source path
                    // leads to the plain copy below, and any other result is taken as the
                    // compressed file.
                    final String compressResult = ImageUtil.compressImageFile(root.getContext(), path, tempFilename);
                    if (null != compressResult) {
                        if (compressResult.equalsIgnoreCase(path)) {
                            // Not compressed: copy the original into the moments folder instead.
                            if (!Constants.copyFile(file, new File(tempFilename), false)) {
                                resultOk = false;
                                // A failed copy stops the whole loop, so later images are not
                                // stored; a null compression result only skips the current image.
                                break;
                            }
                        }
                    } else {
                        resultOk = false;
                        continue;
                    }
                    long time;
                    try {
                        ExifInterface exif = new ExifInterface(path);
                        // The image time comes first from the original-date EXIF tags, with the
                        // sub-second and offset tags on the older path. A result of -1 means no
                        // usable value was found.
                        time = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? exif.getDateTimeOriginal() : UriPathResolver.parseExifTimestamp(exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL), exif.getAttribute(ExifInterface.TAG_SUBSEC_TIME_ORIGINAL), exif.getAttribute(ExifInterface.TAG_OFFSET_TIME_ORIGINAL));
                        if (-1L == time) {
                            time = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? exif.getDateTime() : UriPathResolver.parseExifTimestamp(exif.getAttribute(ExifInterface.TAG_DATETIME), exif.getAttribute(ExifInterface.TAG_SUBSEC_TIME), exif.getAttribute(ExifInterface.TAG_OFFSET_TIME));
                        }
                        // If neither EXIF date gave a time, the file's last-modified time is used.
                        if (-1L == time) {
                            time = new File(path).lastModified();
                        }
                    } catch (final IOException rte) {
                        // An unreadable EXIF header fails the whole stream instead of skipping the
                        // image, after earlier images were already stored.
                        throw new RuntimeException(rte);
                    }
                    // The moment records the local path, the server community id, the image time,
                    // the current upload time and the view model pet's id.
                    MomentEntity moment = new LocalMomentEntity();
                    moment.setImage(tempFilename);
                    moment.setCommunityId(communityIds.get(i).getAsLong());
                    moment.setTimeImage(time);
                    moment.setTimeUpload(System.currentTimeMillis());
                    moment.setPetId(vm.pet.getPetId());
                    ObjectAdapter.getInstance();
                    CacheFileExporter momentDao = AppDatabase.getInstance().getMomentDao();
                    DbActionCallback insertBlock = new DbActionCallback(15, momentDao, moment);
                    // The insert runs in a write transaction and blocks the calling thread. Room
                    // rejects main-thread queries unless it is configured otherwise, so this runs
                    // on a background scheduler.
                    DBUtil.performBlocking(momentDao.database, false, true, insertBlock);
                    // The upload service is asked to start once for each stored moment.
                    UploadService.enqueueUpload(root.getContext());
                }
                // True only when every image was compressed or copied; images skipped after a
                // failure still count as a failure.
                return resultOk;
            }
            case 8: {
                ResponseData result = (ResponseDataV2) input;
                TagRecordRemoteMediator mediator = (TagRecordRemoteMediator) this.captured;
                if (200 != result.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + result.getCode()));
                }
                List items = ((ResponseDataV2.DataV2) result.getData()).getList();
                for (TagRecordEntity entity : (List<TagRecordEntity>) items) {
                    // Each tag record is stamped with the mediator's device id before the write.
                    entity.setDeviceId(mediator.deviceId);
                }
                mediator.moreDataKey = ((ResponseDataV2.DataV2) result.getData()).getMoreData();
                DeviceRepository.getInstance();
                boolean isRefresh = (LoadType) this.argument == LoadType.REFRESH;
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(4, items, isRefresh));
                // The cursor is stored, but this branch still reports the end of paging after
                // every load.
                return new RemoteMediator.MediatorResult.Success(true);
            }
            case 9: {
                UploadResult uploadModel = (UploadResult) input;
                PetBirthdayItemModel birthdayModel = (PetBirthdayV2ViewModel) this.captured;
                ObjectAdapter adapter = ObjectAdapter.getInstance();
                String uploadUrl = uploadModel.uploadUrl;
                // The pet id comes from the birthday model's pet, and the upload URL from the
                // upstream UploadResult.
                Long petId = birthdayModel.pet.getPetId();
                // Returns whatever uploadPetImage returns, so the stream continues with the image
                // upload for the file passed as argument.
                return adapter.uploadPetImage(uploadUrl, (File) this.argument, null, petId, null);
            }
            case 10: {
                ResponseData jsonData = (ResponseDataV2) input;
                events.EventsRemoteMediator articleState = (events.EventsRemoteMediator) this.captured;
                if (200 != jsonData.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable(jsonData.getMessage()));
                }
                // The next-page key is stored on the captured mediator, and a null value ends
                // paging in the return below.
                articleState.nextKey = ((ResponseDataV2.DataV2) jsonData.getData()).getMoreData();
                CallbackBridge.getInstance();
                List articles = ((ResponseDataV2.DataV2) jsonData.getData()).getList();
                boolean isRefresh = (LoadType) this.argument == LoadType.REFRESH;
                // The articles are written even when the list is empty.
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(7, articles, isRefresh));
                return new RemoteMediator.MediatorResult.Success(articleState.nextKey == null);
            }
            case 11: {
                WalkStatSummary summary = (WalkStatSummary) input;
                WalkDayStatViewModel viewModel = (WalkDayStatViewModel) this.captured;
                HashMap walkStatMap = new HashMap<>();
                // Each walk is turned into the calendar day it started on, with a note showing how
                // much of its goal was met.
                for (WalkEntry walkEntry : (List<WalkEntry>) summary.walkList) {
                    // One shared Calendar is reused as scratch space to turn each timeStart into a
                    // CalendarDay, so its time is left at the last walk's start.
                    Calendar calendar = (Calendar) this.argument;
                    calendar.setTimeInMillis(walkEntry.timeStart);
                    CalendarDay instance = CalendarDay.from(calendar);
                    // A walk stored with goal 0 uses the view model's default goal instead.
                    int goal = walkEntry.goalDuration == 0 ? viewModel.defaultGoal : walkEntry.goalDuration;
                    if (goal == 0) {
                        // With no goal at all, the day is shown as fully met.
                        instance.note = "1";
                    } else {
                        // The ratio is capped at 1: 20 minutes against a 40-minute goal gives
                        // "0.5", and 60 against 40 gives "1.0".
                        instance.note = String.valueOf(Math.min(1, (float) walkEntry.duration / goal));
                    }
                    // Days are keyed by their string form, so when two walks produce the same key,
                    // the later walk in walkList replaces the earlier one.
                    walkStatMap.put(instance.toString(), instance);
                }
                return walkStatMap;
            }
            case 12: {
                Boolean isFinishModel = (Boolean) input;
                final WalkMainActivity activity = (WalkMainActivity) this.captured;
                // A false input ends the chain with a "game end" error instead of picking a point.
                if (!isFinishModel) {
                    return Single.error(new Throwable("game end"));
                }
                // Random point up to 500 m away; one degree of latitude is about 111 km.
                Location location = (Location) this.argument;
                // The copy keeps the argument Location unchanged while the new coordinates are
                // set.
                Location newLocation = new Location(location);
                double angle = 2 * Math.PI * Math.random();
                double meters = 500 * Math.random();
                double centreLatitude = newLocation.getLatitude();
                double centreLongitude = newLocation.getLongitude();
                // The north offset in degrees is cos(angle) × meters / 111000; at angle 0 with 500
                // m this adds about 0.0045°.
                double r = Math.cos(angle) * meters / 111000;
                // East offsets are divided by cos(latitude) because longitude degrees shrink away
                // from the equator: at 60°, 500 m east adds about 500 / (111000 × 0.5) ≈ 0.009°.
                double newLongitude = centreLongitude + Math.sin(angle) * meters / (111000 * Math.cos(Math.toRadians(centreLatitude)));
                newLocation.setLatitude(centreLatitude + r);
                newLocation.setLongitude(newLongitude);
                // A null or empty address list, or a null map on the activity, ends the chain with
                // a "not found address" error.
                List<Address> addressList = LocationClient.getAddresses(activity, newLocation);
                if (null == addressList || addressList.isEmpty() || null == activity.tencentMap) {
                    return Single.error(new Throwable("not found address"));
                }
                // One of the returned addresses is picked at random, and its coordinates, not the
                // raw random point, become the result.
                Address address = addressList.get((int) (Math.random() * addressList.size()));
                // convertCoordinates takes longitude first, and its result is handed to GeoPoint
                // as index 1 then index 0.
                double[] qq = LocationClient.convertCoordinates(address.getLongitude(), address.getLatitude());
                GeoPoint geoPoint = new GeoPoint(qq[1], qq[0]);
                ObtaRioRepository obtaRioRepository = ObtaRioRepository.getInstance();
                UserEntity user = UserRepository.getInstance().getOnlineUser();
                // Without an online user the id part is empty, so the point is cached under the
                // bare key.
                String userId = user != null ? String.valueOf(user.getMemberId()) : "";
                DataCache.getInstance().putObject("walk_game_poi".concat(userId), geoPoint);
                return Single.just(geoPoint);
            }
            case 13: {
                ResponseDataV2.DataV2 rankResponse = (ResponseDataV2.DataV2) input;
                WalkRankViewModel.InnerDataSource innerDataSource = (WalkRankViewModel.InnerDataSource) this.captured;
                List rankList = rankResponse.getList();
                // The divider is placed only once per data source: the flag stops later pages from
                // adding another.
                if (!innerDataSource.refreshed) {
                    for (int i = 0; i < rankList.size(); ++i) {
                        WalkRank rank = (WalkRank) rankList.get(i);
                        fallbackRank = rank;
                        // The first rank that is not the user's own gets the divider, just after
                        // the run of own ranks at the top.
                        if (!rank.isMine()) {
                            rank.enableDivider();
                            innerDataSource.refreshed = true;
                            break;
                        }
                    }
                    // If every examined rank is the user's own and no more pages exist, the last
                    // one gets the divider: a single own rank with a null cursor ends up marked.
                    if (rankResponse.getMoreData() == null && fallbackRank != null && fallbackRank.isMine()) {
                        fallbackRank.enableDivider();
                        innerDataSource.refreshed = true;
                    }
                }
                String moreData = rankResponse.getMoreData();
                String offset = (String) this.argument;
                // The page uses the requested offset as its previous key and the server cursor as
                // its next key.
                return Single.just(new PagingSource.LoadResult.Page<>(rankList, offset, moreData));
            }
            case 14: {
                final Long algorithm = (Long) input;
                CalleRixViewModel vm = (CalleRixViewModel) this.captured;
                // Polls from 5 seconds on, once a second, for at most 300 ticks, so about five
                // minutes. Each tick is flat-mapped into a query for this id on the io scheduler.
                Observable observable = Observable.interval(5, 1, TimeUnit.SECONDS)
                        .take(300)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new ReminderQueryFunction(2, algorithm));
                final View view = (View) this.argument;
                // Polling stops as soon as the predicate built from the view model and view
                // returns false.
                return observable.takeWhile(new PhotoSaveSingle(vm, view));
            }
            case 15: {
                ResponseData favoriteResponse = (ResponseDataV2) input;
                FavoritesRemoteMediator favoritesRemoteMediator = (FavoritesRemoteMediator) this.captured;
                if (200 != favoriteResponse.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + favoriteResponse.getCode()));
                }
                List favoriteList = ((ResponseDataV2.DataV2) favoriteResponse.getData()).getList();
                favoritesRemoteMediator.moreData = ((ResponseDataV2.DataV2) favoriteResponse.getData()).getMoreData();
                PersistentCookieStore.getInstance();
                // The load type decides the refresh flag passed with the favourites to the write
                // task.
                boolean isRefresh = (LoadType) this.argument == LoadType.REFRESH;
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(5, favoriteList, isRefresh));
                return new RemoteMediator.MediatorResult.Success(favoritesRemoteMediator.moreData == null);
            }
            case 16: {
                ResponseDataV2.DataV2 gameMsgResponse = (ResponseDataV2.DataV2) input;
                GameMsgDataSource gameMsgDataSource = (GameMsgDataSource) this.captured;
                List obtaRioChatMessages = gameMsgResponse.getList();
                // Each chat message is wrapped in an item model for display before it is added to
                // the shared list.
                List obtaRioChatMessageModels = new ArrayList();
                for (ObtaRioChatMessage l : (List<ObtaRioChatMessage>) obtaRioChatMessages) {
                    obtaRioChatMessageModels.add(new GameMsgItemModel(l));
                }
                String orderBy = null;
                // The previous key is the chatId of this batch's first message; an empty batch
                // gives a null key.
                if (!obtaRioChatMessages.isEmpty()) {
                    orderBy = String.valueOf(((ObtaRioChatMessage) obtaRioChatMessages.get(0)).chatId);
                }
                // A refresh prepends the newest messages.
                if ((PagingSource.LoadParams) this.argument instanceof PagingSource.LoadParams.Refresh) {
                    // messages accumulates across loads, so every page returns the whole history,
                    // not just this batch.
                    gameMsgDataSource.messages.addAll(0, obtaRioChatMessageModels);
                } else {
                    gameMsgDataSource.messages.addAll(obtaRioChatMessageModels);
                }
                // The page gets a copy, so later addAll calls do not change a list Paging already
                // holds.
                List<GameMsgItemModel> result = new ArrayList<>(gameMsgDataSource.messages);
                String moreData = gameMsgResponse.getMoreData();
                return new PagingSource.LoadResult.Page<>(result, orderBy, moreData);
            }
            case 17: {
                ResponseData responseData = (ResponseData) input;
                if (200 != responseData.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseData.getCode()));
                }
                // This response carries the list directly as its data, without the V2 wrapper or a
                // cursor.
                List modelList = (List) responseData.getData();
                ViewBindingListener.getInstance();
                // Here the LoadType arrives in captured, and the argument holds the PagingState.
                boolean isRefresh = (LoadType) this.captured == LoadType.REFRESH;
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(8, modelList, isRefresh));
                int size = modelList.size();
                PagingState paramsPagingState = (PagingState) this.argument;
                // As in branch 5, a page shorter than the configured pageSize ends paging.
                return new RemoteMediator.MediatorResult.Success(size < paramsPagingState.getConfig().pageSize);
            }
            case 18: {
                FeedbackEntity result = (FeedbackEntity) input;
                ViewBindingListener viewModel = (ViewBindingListener) this.captured;
                FeedbackEntity params = (FeedbackEntity) this.argument;
                // The request body is built from the argument with the shared Gson, and the
                // upstream FeedbackEntity is not read. The device id is added as "uuid".
                JsonObject json = (JsonObject) JsonUtils2.gson.toJsonTree(params);
                json.addProperty("uuid", DeviceIdProvider.getDeviceId());
                // Returns the request that sends the feedback, so the stream continues with the
                // server's reply.
                return ((MemberApi) viewModel.target).sendFeedback(json);
            }
            case 19: {
                // DataStore preferences are read-only, so a mutable copy is made before the key is
                // set.
                MutablePreferences feedbackMutablePreferences = ((Preferences) input).toMutablePreferences();
                Preferences.Key feedbackContentKey = (Preferences.Key) this.captured;
                // The argument string is stored under the captured key, replacing any earlier
                // value.
                feedbackMutablePreferences.set(feedbackContentKey, (String) this.argument);
                return Single.just(feedbackMutablePreferences);
            }
            case 20: {
                ResponseData response20 = (ResponseData) input;
                UserRepository vipInfo20 = (UserRepository) this.captured;
                if (response20.getCode() != 200) {
                    // A non-200 code throws, so the stream errors and nothing is cached.
                    throw new Exception(response20.getMessage());
                }
                // The cache key appends the user id, so id 42 gives "user_vip_info42".
                String key = "user_vip_info" + (Long) this.argument;
                DataCache.getInstance().putObject(key, response20.getData());
                // The VIP level is copied onto the online user, which is then cached again under
                // "onlineuser" so later reads see it.
                UserEntity user20 = vipInfo20.getOnlineUser();
                user20.setVipLevel(((VipInfo) response20.getData()).vipLevel);
                DataCache.getInstance().putObject("onlineuser", user20);
                return (VipInfo) response20.getData();
            }
            case 21: {
                ResponseData resp = (ResponseData) input;
                PetRepository pet = (PetRepository) this.captured;
                if (resp.getCode() != 200) {
                    throw new Exception(resp.getMessage());
                }
                PetRepository.getInstance();
                PetEntity petEntity = (PetEntity) this.argument;
                // The saved pet is written as a one-element list with the refresh flag false.
                List pets = Collections.singletonList(petEntity);
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(9, pets, false));
                // Emitting the pet id lets observers of updateSubject reload that pet.
                pet.updateSubject.onNext(petEntity.getPetId());
                return (JsonObject) resp.getData();
            }
            case 22: {
                PetEntity modelPetDetail = (PetDetail) input;
                PetRepository repositoryPet = (PetRepository) this.captured;
                // A detail that has a pet id passes straight through and turns
                // notificationsEnabled on.
                if (null != modelPetDetail.getPetId()) {
                    AppConfig.notificationsEnabled = Boolean.TRUE;
                    return Single.just(modelPetDetail);
                }
                // Without an id, the pet list is fetched again with true passed, then the chain
                // continues on io.
                Single petList = repositoryPet.fetchPetList(true).observeOn(Schedulers.io());
                Long params = (Long) this.argument;
                // The argument id is carried into the next step, which handles the fetched list.
                return petList.flatMap(new ReminderQueryFunction(5, params));
            }
            case 23: {
                ResponseData response = (ResponseData) input;
                if (response.getCode() != 200) {
                    return Single.error(new Throwable(response.getMessage()));
                }
                TagQueryHelper connectionDao = AppDatabase.getInstance().walkRecordDao();
                Long value = (Long) this.captured;
                Long key = (Long) this.argument;
                // The task gets the captured and argument Longs and runs in a blocking write
                // transaction.
                ConnectionTask connectBlock = new ConnectionTask(18, value, key);
                DBUtil.performBlocking(connectionDao.database, false, true, connectBlock);
                // The walk records are deleted only after a 200 response.
                return Single.just(true);
            }
            case 24: {
                ResponseData response = (ResponseDataV2) input;
                FriendPagingMediator mediator = (FriendPagingMediator) this.captured;
                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
                }
                mediator.nextKey = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                List friends = ((ResponseDataV2.DataV2) response.getData()).getList();
                if ((LoadType) this.argument == LoadType.REFRESH) {
                    // Only a refresh resets the counter, so appended friends keep counting after
                    // the last stored index.
                    mediator.pageIndex = 0;
                }
                for (FriendEntity friend : (List<FriendEntity>) friends) {
                    friend.setSort(mediator.pageIndex++);
                }
                ConnectionManager.getInstance();
                // The refresh flag passed to the write task is always false here, even when the
                // sort counter was reset.
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(10, friends, false));
                return new RemoteMediator.MediatorResult.Success(mediator.nextKey == null);
            }
            case 25: {
                String mediaPath = (String) this.captured;
                MutableLiveData sendResult = (MutableLiveData) this.argument;
                P2PChatMessageEntity message = (P2PChatMessageEntity) input;
                // The message time is local time plus the socket manager's timeOffset, so it lines
                // up with server time.
                message.setTime(System.currentTimeMillis() + WebSocketManager.getInstance().timeOffset);
                // Type 2 messages get the media's width and height from mediaPath stored in their
                // extra JSON.
                if (message.getType() == 2) {
                    Size size = UriPathResolver.getImageSize(mediaPath);
                    JsonObject ext = new JsonObject();
                    ext.addProperty("width", size.getWidth());
                    ext.addProperty("height", size.getHeight());
                    message.setExtra(ext);
                }
                // The id is assigned before the insert, so the stored row and the returned message
                // share it.
                message.setId(SnowflakeIdGenerator.getInstance().nextId());
                BluetoothScanRepository chatDao = AppDatabase.getInstance().getP2PChatMessageDao();
                RoomInsertAction insertAction = new RoomInsertAction(19, chatDao, message);
                DBUtil.performBlocking(chatDao.database, false, true, insertAction);
                // postValue can be called from a background thread, unlike setValue.
                sendResult.postValue(true);
                return message;
            }
            case 26: {
                ResponseData response = (ResponseDataV2) input;
                FriendRemoteMediator mediator = (FriendRemoteMediator) this.captured;
                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
                }
                mediator.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                List friends = ((ResponseDataV2.DataV2) response.getData()).getList();
                LoadType loadType = (LoadType) this.argument;
                if (loadType == LoadType.REFRESH) {
                    mediator.pageIndex = 0;
                }
                for (FriendEntity friend : (List<FriendEntity>) friends) {
                    friend.setSort(mediator.pageIndex++);
                }
                ConnectionManager.getInstance();
                boolean isRefresh = loadType == LoadType.REFRESH;
                AppDatabase.getInstance().runInTransaction(new DbWriteTask(10, friends, isRefresh));
                return new RemoteMediator.MediatorResult.Success(mediator.cursor == null);
            }
            case 27: {
                ResponseData response = (ResponseData) input;
                LoginManager manager = (LoginManager) this.captured;
                Single result;
                if (response.getCode() == 200) {
                    // A 200 response is saved as the login session with the login type "phone".
                    LoginManager.saveLoginSession(response, "phone");
                    // On success, the session is saved under "phone" and the stream continues
                    // with the new login response.
                    result = Single.just(response);
                } else {
                    result = Single.error(new Throwable(response.getMessage()));
                }
                return result;
            }
            case 28: {
                ResponseData response = (ResponseDataV2) input;
                LostRecordsDataSource lostRecordsDataSource = (LostRecordsDataSource) this.captured;
                PagingSource.LoadResult errorResult;
                // errorResult holds either an Error or, on success, the Page.
                if (response.getCode() != 200) {
                    errorResult = new PagingSource.LoadResult.Error<>(new Throwable(response.getMessage()));
                } else {
                    // The server cursor is kept on the view model as searchText, and its null
                    // check decides whether a next key exists.
                    String searchText = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                    LostRecordsViewModel model = lostRecordsDataSource.model;
                    model.searchText = searchText;
                    List records = ((ResponseDataV2.DataV2) response.getData()).getList();
                    Integer prevKey = (Integer) this.argument;
                    Integer nextKey = null;
                    if (null != model.searchText) {
                        // The next key is the previous key plus 1, treating null as 0: null gives
                        // 1 and 3 gives 4. With no cursor the next key stays null and paging ends.
                        nextKey = (null == prevKey ? 0 : prevKey) + 1;
                    }
                    errorResult = new PagingSource.LoadResult.Page<>(records, prevKey, nextKey);
                }
                return errorResult;
            }
            default: {
                ResponseData response = (ResponseDataV2) input;
                AldeVexRemoteMediator mediator = (AldeVexRemoteMediator) this.captured;
                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
                }
                // The cursor is stored before the write, and a null value ends paging in the
                // return below.
                mediator.pageCursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
                List items = ((ResponseDataV2.DataV2) response.getData()).getList();
                MultiListener.getInstance();
                boolean isRefresh = (LoadType) this.argument == LoadType.REFRESH;
                // The mediator's order type is passed into the cache write together with the
                // refresh flag and the items.
                int orderType = mediator.orderType;
                AppDatabase.getInstance().runInTransaction(new CacheWriteTask(isRefresh, orderType, 1, items));
                // The load succeeds, and paging ends once the server returns no further cursor.
                return new RemoteMediator.MediatorResult.Success(mediator.pageCursor == null);
            }
        }
    }
}
