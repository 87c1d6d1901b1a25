/*
 * Implements one RxJava Function whose apply switches on an integer kind fixed at construction,
 * casting both the incoming value and the stored target to the types that kind expects. Most kinds
 * take a server ResponseData and turn a non-200 code into an error Single, Observable or
 * MediatorResult. On success they write the payload into Room through AppDatabase, often blocking
 * via DBUtil.performBlocking, before passing a value down the chain. Other kinds rebuild UI state
 * from lists (calendar markers, badge items, ranking pages) or wrap PagingData in separator and
 * map transforms on the coroutine default dispatcher. Kind 12 chains kind 13 onto an upload, so
 * together they replace a feedback image path with the uploaded URL.
 */
package app.query;

import app.analytics.ImageUtil;
import app.model.ImageSaveTask;
import app.model.BadgeResponse;
import app.badgelist.BadgeListEmitter;
import app.bean.FamilyMemberSaveTask;
import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.DayScheme;
import app.config2.AppConfig;
import app.db.insert.RoomInsertAction;
import app.db.ops.DbStatementAction;
import app.db.query.SQLiteEventStore;
import app.db.query.QueryFactories;
import app.db.query.BluetoothScanRepository;
import app.db.query.ConnectionTask;
import app.db.query.DbActionCallback;
import app.db.query.ImageFileCreator;
import app.db.query.SpinGiftDao;
import app.family.sync.FamilyInfo;
import app.family.sync.DialogHolder;
import app.lottery.SpinGiftRemoteMediator;
import app.activity.CallbackHub;
import app.media.BitmapStore;
import app.moments.PetHomeItemMapper;
import app.reactive.ConnectionManager;
import app.reminder.ReminderRepository;
import app.reminder.ReminderDeleteTask;
import app.db.ops.DbStatementAction;
import app.util3.AndroidUtils;
import obtazo.FamilyDetailRemoteMediator;
import obtazo.FamilySeparatorFunction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import androidx.paging.LoadType;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.data.RewardBadge;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.MoodEntity;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.P2PChatMessageEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.model.Keyed;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.aldevex.AldeVexItemView;
import com.garlador.client.aldevex.AldeVexViewModel;
import com.garlador.client.ui.badges.BadgesItemView;
import com.garlador.client.ui.badges.LevelBadgesViewModel;
import com.garlador.client.ui.calendar.CalendarViewModel;
import com.garlador.client.ui.obtaZo.FamiliesListViewModel;
import com.garlador.client.ui.im.ChatMainMenuViewModel;
import com.garlador.client.ui.moments.PetHomeViewModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;
import com.garlador.client.ui.task.CheckInViewModel;
import com.garlador.client.ui.vip.ItemMapper;
import com.garlador.client.ui.walk.WalkRankViewModel;
import com.garlador.client.ui.walk.data.WalkRank;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.obtaRio.data.ObtaRioRank;
import com.garlador.client.ui.obtaRio.popup.GameRanksViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Shared Rx mapping function; {@link #kind} selects which mapping {@link #apply} performs on {@link #target}.
 */
public final class ResponseMapper implements Function {

    /**
     * Selects the branch in apply. Values 0 to 28 have their own case, and any other value falls
     * to the default branch, which saves a BehaviorEntity. Both fields are final, so one instance
     * performs the same mapping on every call.
     */
    public final int kind;
    /**
     * Context object of the mapping, cast in apply to the type the kind needs: a view model,
     * entity, file, context, repository, mediator or data source. A target that does not match the
     * kind fails with ClassCastException only when apply runs, not at construction.
     */
    public final Object target;

    /**
     * Builds kind 3. The repository argument is not stored; only the reminder list is kept, and
     * apply hands it to ReminderDeleteTask.
     */
    public ResponseMapper(ReminderRepository repository, ArrayList reminders) {
        this.kind = 3;
        this.target = reminders;
    }

    /**
     * Builds kind 10 around the mediator; the load type argument is not stored.
     */
    public ResponseMapper(SpinGiftRemoteMediator mediator, LoadType loadType) {
        this.kind = 10;
        this.target = mediator;
    }

    /**
     * General constructor for all other kinds. The caller must pair the kind with a target of the
     * matching type, as case 12 does when it pairs kind 13 with the FeedbackEntity.
     */
    public ResponseMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The returned object differs by kind: a Single, Observable, MediatorResult, LoadResult.Page,
     * PagingData, HashMap, File, String, Boolean or the input JSON itself. Each caller must know
     * which one its kind yields.
     */
    @Override
    public final Object apply(Object input) throws Exception {
        // Each case casts the input first, so an input of the wrong type throws ClassCastException
        // inside apply, and RxJava delivers that to onError.
        switch (this.kind) {
            case 0:
                {
                    ResponseData data = (ResponseData) input;
                    Single single;
                    // A non-200 code ends the chain with an error carrying the server message, and
                    // nothing is saved.
                    if (data.getCode() != 200) {
                        single = Single.error(new Throwable(data.getMessage()));
                    } else {
                        // The reply carries only the new post id. It is copied into the target
                        // post before the save, so the stored row carries the server id.
                        Long id = ((PostEntity) data.getData()).getPostId();
                        PostEntity post = (PostEntity) this.target;
                        post.setPostId(id);
                        AppDatabase.getInstance().postDao().save(post);
                        single = Single.just(post);
                    }
                    return single;
                }
            case 1:
                {
                    List list = (List) input;
                    LevelBadgesViewModel viewModel = (LevelBadgesViewModel) this.target;
                    // Each RewardBadge becomes a BadgesItemView bound to the view model with the
                    // flag true. The same list is first submitted to the adapter and then emitted
                    // through BadgeListEmitter, subscribed on the io scheduler.
                    ArrayList items = new ArrayList<>(list.size());
                    for (RewardBadge badge : (List<RewardBadge>) list) {
                        items.add(new BadgesItemView(badge, true, viewModel));
                    }
                    viewModel.getAdapter().submitList(items);
                    return Observable.create(new BadgeListEmitter(items)).subscribeOn(Schedulers.io());
                }
            case 2:
                {
                    ResponseData data = (ResponseData) input;
                    ImageSaveTask repository = (ImageSaveTask) this.target;
                    Single single;
                    if (data.getCode() != 200) {
                        single = Single.error(new Exception(data.getMessage()));
                    } else {
                        BadgeResponse response = (BadgeResponse) data.getData();
                        SQLiteEventStore levelDao = AppDatabase.getInstance().badgeDao();
                        // Levels are stored before badges. Each insert runs through
                        // DBUtil.performBlocking on the badge DAO's database as writable (not
                        // read-only) and inside a transaction, so this step returns only after the
                        // rows are written.
                        ArrayList levels = new ArrayList<>(response.levels);
                        RoomInsertAction saveLevels = new RoomInsertAction(14, levelDao, levels);
                        DBUtil.performBlocking(levelDao.database, false, true, saveLevels);
                        SQLiteEventStore badgeDao = AppDatabase.getInstance().badgeDao();
                        List<BadgeEntity> badges = response.badges;
                        RoomInsertAction saveBadges = new RoomInsertAction(13, badgeDao, badges);
                        DBUtil.performBlocking(badgeDao.database, false, true, saveBadges);
                        // The id-tag badge list is optional in the reply. When it is null, only
                        // levels and regular badges are stored.
                        if (response.idTagBadges != null) {
                            SQLiteEventStore idTagDao = AppDatabase.getInstance().badgeDao();
                            List<BadgeEntity> idTagBadges = response.idTagBadges;
                            RoomInsertAction saveIdTagBadges = new RoomInsertAction(13, idTagDao, idTagBadges);
                            DBUtil.performBlocking(idTagDao.database, false, true, saveIdTagBadges);
                        }
                        // The count is published only if the repository has already created the
                        // subject, and it goes out before the level list is emitted downstream.
                        PublishSubject countSubject = (PublishSubject) repository.badgeCountSubject;
                        if (countSubject != null) {
                            countSubject.onNext(response.badgeCount);
                        }
                        // Only the level list flows on; badges and id-tag badges are stored but
                        // not emitted.
                        single = Single.just(response.levels);
                    }
                    return single;
                }
            case 3:
                {
                    ResponseData data = (ResponseDataV2) input;
                    Single single;
                    if (data.getCode() != 200) {
                        single = Single.error(new Throwable(data.getMessage()));
                    } else {
                        // An empty list is turned into an error rather than an empty success, so
                        // downstream never receives an empty reminder set from this step.
                        List list = ((ResponseDataV2.DataV2) data.getData()).getList();
                        if (list.isEmpty()) {
                            single = Single.error(new Throwable("none reminder!"));
                        } else {
                            ArrayList reminders = (ArrayList) this.target;
                            // Shadows are built from the fetched list. ReminderDeleteTask then
                            // runs inside runInTransaction with the captured reminder list, the
                            // fetched list and the shadows, so its database work is atomic.
                            ArrayList shadows = ReminderRepository.buildShadows(list);
                            AppDatabase.getInstance().runInTransaction(new ReminderDeleteTask(true, reminders, false, list, shadows));
                            single = Single.just(list);
                        }
                    }
                    return single;
                }
            case 4:
                {
                    List list = (List) input;
                    CalendarViewModel viewModel = (CalendarViewModel) this.target;
                    HashMap map = new HashMap<>();
                    // Groups entries by calendar day. The key is CalendarDay.toString(), so
                    // entries on the same date share one CalendarDay. The view model's single
                    // Calendar instance is reused to convert each timestamp.
                    entries: for (Keyed entry : (List<Keyed>) list) {
                        long time = entry.getTime();
                        Calendar calendar = viewModel.calendar;
                        calendar.setTimeInMillis(time);
                        CalendarDay day = CalendarDay.from(calendar);
                        String key = day.toString();
                        CalendarDay existing = (CalendarDay) map.get(key);
                        String type = "2";
                        // The first entry of a day creates it. A note gets marker type 1, a
                        // reminder shadow gets type 2, and any other entry gets only the note "m"
                        // with no markers.
                        if (existing == null) {
                            map.put(key, day);
                            if (entry instanceof NoteEntity) {
                                day.schemes = CalendarViewModel.createTagList("1");
                                continue;
                            }
                            if (entry instanceof ReminderShadowEntity) {
                                day.schemes = CalendarViewModel.createTagList("2");
                                continue;
                            }
                            day.note = "m";
                            continue;
                        }
                        // A mood on a day that already exists only sets the note "m" and adds no
                        // marker.
                        if (entry instanceof MoodEntity) {
                            existing.note = "m";
                            continue;
                        }
                        // Any later entry that is neither a mood nor a note, including reminder
                        // shadows, uses marker type 2.
                        if (entry instanceof NoteEntity) {
                            type = "1";
                        }
                        ArrayList markers = existing.schemes;
                        if (markers == null) {
                            existing.schemes = CalendarViewModel.createTagList(type);
                            continue;
                        }
                        // A type that is already present is skipped via the labelled continue, so
                        // a day holds at most one marker per type. Example: a note, then a
                        // reminder, then another note on one day. The first creates markers [1],
                        // the reminder adds 2, and the second note finds 1 and adds nothing.
                        for (DayScheme marker : (ArrayList<DayScheme>) markers) {
                            if (marker.type.equals(type)) {
                                continue entries;
                            }
                        }
                        DayScheme marker = new DayScheme();
                        marker.type = type;
                        existing.schemes.add(marker);
                    }
                    // Days whose entries are all moods end with schemes still null and only the
                    // note set.
                    return map;
                }
            case 5:
                {
                    File outputFile = (File) this.target;
                    Uri uri = (Uri) input;
                    PdfRenderer renderer = null;
                    PdfRenderer.Page page = null;
                    ParcelFileDescriptor descriptor = null;
                    // Renders the first PDF page to a PNG file
                    try {
                        // Glide downloads the URI into its cache at original size
                        // (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL), and get blocks for up to
                        // five minutes. Glide requires that call to run off the main thread. A
                        // timeout or failure lands in the catch block.
                        descriptor = ParcelFileDescriptor.open(Glide.with(AndroidUtils.app)
                                .downloadOnly().load(uri).submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .get(5L, TimeUnit.MINUTES), ParcelFileDescriptor.MODE_READ_ONLY);
                        renderer = new PdfRenderer(descriptor);
                        // Only page 0 is rendered. The bitmap takes the page's size in points and
                        // uses ARGB_8888.
                        page = renderer.openPage(0);
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        BitmapStore.save(bitmap, outputFile, Bitmap.CompressFormat.PNG, 80);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The page is closed before the renderer, as PdfRenderer requires. The
                        // renderer owns the descriptor and closes it with itself, so the
                        // descriptor is closed by hand only when the renderer was never created.
                        if (page != null) {
                            page.close();
                        }
                        if (renderer != null) {
                            renderer.close();
                        }
                        if (renderer == null && descriptor != null) {
                            try {
                                descriptor.close();
                            } catch (Exception closeError) {
                                closeError.printStackTrace();
                            }
                        }
                    }
                    // The file is returned whether or not rendering succeeded, so its presence on
                    // disk is the only sign of success.
                    return outputFile;
                }
            case 6:
                {
                    JsonObject object = (JsonObject) input;
                    // The JSON body is not read; its arrival only triggers reloading the spin
                    // quota (the check-in status) through the view model's LuckySpinViewModel.
                    return ((CheckInViewModel) this.target).luckySpinViewModel.fetchConfig();
                }
            case 7:
                {
                    PagingData data = (PagingData) input;
                    FamiliesListViewModel viewModel = (FamiliesListViewModel) this.target;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Returns new PagingData in which FamilySeparatorFunction, given the view
                    // model, produces the separators. It is computed on an executor backed by
                    // Dispatchers.Default.
                    return PagingDataTransforms.insertSeparators(data, kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher), new FamilySeparatorFunction(viewModel, 0));
                }
            case 8:
                {
                    ResponseData data = (ResponseData) input;
                    FamilyDetailRemoteMediator mediator = (FamilyDetailRemoteMediator) this.target;
                    RemoteMediator.MediatorResult result;
                    // A non-200 code becomes a MediatorResult.Error whose message holds the code
                    // itself, not the server message.
                    if (200 != data.getCode()) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable("server error code: "
                                + data.getCode()));
                    } else {
                        List<FamilyMemberEntity> memberList = ((FamilyInfo) data.getData()).memberList;
                        // Every member is stamped with the mediator's memberId as its family id
                        // before it is stored.
                        for (FamilyMemberEntity entity : memberList) {
                            entity.setFamilyId(mediator.memberId);
                        }
                        DialogHolder.getInstance();
                        // An empty member list skips the write but still reports success.
                        if (memberList.size() > 0) {
                            AppDatabase.getInstance().runInTransaction(new FamilyMemberSaveTask(memberList, 2));
                        }
                        // Success(true) sets endOfPaginationReached, so after a successful load
                        // the mediator is not asked to append another page.
                        result = new RemoteMediator.MediatorResult.Success(true);
                    }
                    return result;
                }
            case 9:
                {
                    ResponseDataV2.DataV2 response = (ResponseDataV2.DataV2) input;
                    WalkRankViewModel.InnerDataSource dataSource = (WalkRankViewModel.InnerDataSource) this.target;
                    List list = response.getList();
                    WalkRankViewModel model = dataSource.owner();
                    int topCount = 0;
                    // A null or empty list clears all three podium slots and continues with an
                    // empty list, which yields an empty page with only the moreData key.
                    if (list == null || list.isEmpty()) {
                        list = Collections.EMPTY_LIST;
                        model.monthlyRank = null;
                        model.weeklyRank = null;
                        model.selfRank = null;
                    }
                    // The first three ranks, up to the user's own, go to the podium
                    if (list.size() >= 1) {
                        WalkRank rank = (WalkRank) list.get(0);
                        model.monthlyRank = null;
                        model.weeklyRank = null;
                        model.selfRank = null;
                        if (!rank.isMine()) {
                            model.monthlyRank = rank;
                            topCount = 1;
                        }
                    }
                    if (list.size() >= 2 && topCount == 1) {
                        WalkRank rank = (WalkRank) list.get(1);
                        if (!rank.isMine()) {
                            model.weeklyRank = rank;
                            topCount++;
                        }
                    }
                    if (list.size() >= 3 && topCount == 2) {
                        WalkRank rank = (WalkRank) list.get(2);
                        if (!rank.isMine()) {
                            model.selfRank = rank;
                            topCount++;
                        }
                    }
                    // All three property ids are notified after every slot is settled, including
                    // slots cleared above, so observers re-read them together.
                    model.notifyPropertyChanged(312);
                    model.notifyPropertyChanged(313);
                    model.notifyPropertyChanged(314);
                    WalkRank rank = null;
                    // Scans from topCount for the first entry that is not the user's. The entry
                    // just before it gets a divider, and the data source is flagged refreshed.
                    // Example: with A, B(mine), C and topCount 1, index 1 is mine and index 2 is
                    // not, so B gets the divider.
                    for (int index = topCount; index < list.size(); index++) {
                        rank = (WalkRank) list.get(index);
                        if (!rank.isMine()) {
                            ((WalkRank) list.get(index - 1)).enableDivider();
                            dataSource.refreshed = true;
                            break;
                        }
                    }
                    // On the last page (moreData null), if the scan ended on the user's own entry
                    // without finding another, that entry gets the divider. Example: with A,
                    // B(mine), B is marked.
                    if (response.getMoreData() == null && rank != null && rank.isMine()) {
                        rank.enableDivider();
                        dataSource.refreshed = true;
                    }
                    // subList drops the podium entries from the page. prevKey is null and the next
                    // key is the server's moreData token, so a null token ends paging.
                    return Single.just(new PagingSource.LoadResult.Page<>(list.subList(topCount, list.size()), null, response.getMoreData()));
                }
            case 10:
                {
                    ResponseData data = (ResponseDataV2) input;
                    SpinGiftRemoteMediator mediator = (SpinGiftRemoteMediator) this.target;
                    RemoteMediator.MediatorResult result;
                    if (data.getCode() != 200) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable(data.getMessage()));
                    } else {
                        List list = ((ResponseDataV2.DataV2) data.getData()).getList();
                        Iterator iterator = list.iterator();
                        // Every gift is tagged with the mediator's activityId in its userId field
                        // before the blocking save.
                        while (iterator.hasNext()) {
                            ((SpinGiftEntity) iterator.next()).userId = mediator.activityId;
                        }
                        CallbackHub.getInstance();
                        LoadType type = LoadType.REFRESH;
                        SpinGiftDao spinGiftDao = AppDatabase.getInstance().spinGiftDao();
                        ConnectionTask saveGifts = new ConnectionTask(13, spinGiftDao, list);
                        // Gifts are written blocking, writable and inside a transaction. The
                        // next-page token is cached on the mediator in the same expression that
                        // decides the end of pagination, so a null token both clears the cached
                        // token and reports the end as reached.
                        DBUtil.performBlocking(spinGiftDao.database, false, true, saveGifts);
                        boolean endReached = (mediator.cachedMoreData = ((ResponseDataV2.DataV2) data.getData()).getMoreData()) == null;
                        result = new RemoteMediator.MediatorResult.Success(endReached);
                    }
                    return result;
                }
            case 11:
                {
                    ResponseDataV2.DataV2 response = (ResponseDataV2.DataV2) input;
                    GameRanksViewModel.InnerDataSource dataSource = (GameRanksViewModel.InnerDataSource) this.target;
                    List list = response.getList();
                    for (ObtaRioRank rank : (List<ObtaRioRank>) list) {
                        // Every rank on the page, the user's own included, is passed to
                        // ObtaRioRank.updateMaxScore before any entry is removed.
                        ObtaRioRank.updateMaxScore(rank.score);
                    }
                    // The user's own rank comes first and is shown separately
                    if (!list.isEmpty() && ((ObtaRioRank) list.get(0)).mine) {
                        // The user's entry is removed from the list, so the page holds only other
                        // players. Its score and rank are copied into the data source's myRank,
                        // which then notifies three property ids.
                        ObtaRioRank rank = (ObtaRioRank) list.remove(0);
                        int score = rank.score;
                        ObtaRioRank myRank = dataSource.myRank;
                        myRank.score = score;
                        myRank.rank = rank.rank;
                        myRank.notifyPropertyChanged(317);
                        myRank.notifyPropertyChanged(306);
                        myRank.notifyPropertyChanged(307);
                    }
                    // Unlike kind 9, this returns a plain Page rather than a Single, with the
                    // server token as the next key.
                    return new PagingSource.LoadResult.Page<>(list, null, response.getMoreData());
                }
            case 12:
                {
                    FeedbackEntity feedback = (FeedbackEntity) input;
                    Observable observable;
                    // Only type 2 feedback goes through compression and upload; every other type
                    // passes through unchanged as a one-item Observable.
                    if (feedback.getType() == 2) {
                        Context context = (Context) this.target;
                        // The file name follows the pattern
                        // "<cacheDir>/<0-999>_yyyyMMdd_HHmmss.jpg"; the random prefix separates
                        // names that share a timestamp.
                        String cacheFile = context.getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_"
                                + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString()
                                + ".jpg";
                        // The image at the feedback's url is compressed into the cache file, and
                        // that file is uploaded with the argument "5". A new mapper of kind 13
                        // with the same feedback then swaps in the returned URL.
                        String filed = ImageUtil.compressImageFile(context, feedback.getUrl(), cacheFile);
                        observable = UploadRepository.getInstance().uploadFile(new File(filed), "5").toObservable().flatMap(new ResponseMapper(feedback, 13));
                    } else {
                        observable = Observable.just(feedback);
                    }
                    return observable;
                }
            case 13:
                {
                    ResponseData data = (ResponseData) input;
                    Observable observable;
                    if (data.getCode() == 200) {
                        // Replaces the feedback's url with the url field of the upload reply and
                        // emits the same feedback object. A non-200 reply errors the chain
                        // instead.
                        String url = ((JsonObject) data.getData()).get("url").getAsString();
                        FeedbackEntity feedback = (FeedbackEntity) this.target;
                        feedback.setUrl(url);
                        observable = Observable.just(feedback);
                    } else {
                        observable = Observable.error(new Throwable(data.getMessage()));
                    }
                    return observable;
                }
            case 14:
                {
                    ResponseData data = (ResponseData) input;
                    ApiSession repository = (ApiSession) this.target;
                    String aesKey;
                    if (data.getCode() == 200) {
                        // The token is kept both in the in-memory cache and through putString
                        // under "token".
                        String token = ((JsonObject) data.getData()).get("token").getAsString();
                        DataCache preferences = DataCache.getInstance();
                        preferences.memoryCache.token = token;
                        preferences.putString("token", token);
                        aesKey = ((JsonObject) data.getData()).get("aesKey").getAsString();
                        ((ConcurrentHashMap) ((DataCache) repository.mModuleSubs).memoryCache.source).put("aes", aesKey);
                        JsonElement vipSale = ((JsonObject) data.getData()).get("vipSale");
                        if (vipSale != null && !vipSale.isJsonNull()) {
                            AppConfig.vipSaleFlag = !vipSale.getAsBoolean() ? 1 : 0;
                            AppConfig.vipSaleFlag = 1;
                        }
                        // vipBagsSale is optional. When it is absent or JSON null,
                        // AppConfig.vipBagsSale keeps its current value.
                        JsonElement vipBagsSale = ((JsonObject) data.getData()).get("vipBagsSale");
                        if (vipBagsSale != null && !vipBagsSale.isJsonNull()) {
                            AppConfig.vipBagsSale = vipBagsSale.getAsBoolean();
                        }
                    } else {
                        // A failed reply raises no error; the chain receives an empty key instead.
                        aesKey = "";
                    }
                    return aesKey;
                }
            case 15:
                {
                    ResponseData data = (ResponseData) input;
                    UserRepository repository = (UserRepository) this.target;
                    Single single;
                    if (data.getCode() == 200) {
                        JsonObject object = (JsonObject) data.getData();
                        // All four counters must be in the reply. JsonObject.get returns null for
                        // a missing field, so getAsInt then throws and the chain errors.
                        int unreadMessages = object.get("unreadMessages").getAsInt();
                        int unreadFeedback = object.get("unreadFeedback").getAsInt();
                        int unreadCoupon = object.get("unreadCoupon").getAsInt();
                        int unreadChat = object.get("unreadChat").getAsInt();
                        BluetoothScanRepository chatDao = AppDatabase.getInstance().chatDao();
                        DbStatementAction countQuery = new DbStatementAction(13);
                        // The local unread chat count comes from a blocking query that is
                        // read-only and runs without a transaction on the chat database.
                        int localUnread = (Integer) DBUtil.performBlocking(chatDao.database, true, false, countQuery);
                        PublishSubject countSubject = (PublishSubject) repository.unreadCountSubject;
                        if (countSubject != null) {
                            // The published total adds the four server counts and the local count.
                            // Example: server counts 2, 1, 0 and 3 with local 4 publish 10.
                            countSubject.onNext(unreadMessages + unreadFeedback + unreadCoupon + unreadChat + localUnread);
                        }
                        DataCache preferences = DataCache.getInstance();
                        // Preferences keep only the server chat count. The returned JSON's
                        // unreadChat is overwritten with server plus local, 3 + 4 = 7 in the
                        // example above.
                        preferences.putInt("unread_msg_count", unreadChat);
                        object.addProperty("unreadChat", Integer.valueOf(unreadChat + localUnread));
                        single = Single.just((JsonObject) data.getData());
                    } else {
                        single = Single.error(new Throwable(data.getMessage()));
                    }
                    return single;
                }
            case 16:
                {
                    ResponseData data = (ResponseData) input;
                    Observable observable;
                    if (data.getCode() == 200) {
                        Long petId = ((JsonObject) data.getData()).get("petId").getAsLong();
                        PetEntity pet = (PetEntity) this.target;
                        // The server's new pet id is written into the target pet. The pet is then
                        // stored through DbWriteTask in a transaction as a one-element
                        // unmodifiable list; requireNonNull throws if the target is null.
                        pet.setPetId(petId);
                        PetRepository.getInstance();
                        ArrayList pets = new ArrayList<>(1);
                        pets.add(Objects.requireNonNull(pet));
                        List petList = Collections.unmodifiableList(pets);
                        AppDatabase.getInstance().runInTransaction(new DbWriteTask(9, petList, false));
                        observable = Observable.just(pet);
                    } else {
                        observable = Observable.error(new Throwable(data.getMessage()));
                    }
                    return observable;
                }
            case 17:
                {
                    List list = (List) input;
                    // The list content is not read; its arrival only triggers emitting the stored
                    // Integer target.
                    return Observable.just((Integer) this.target);
                }
            case 18:
                {
                    List list = (List) input;
                    Log.d("xxx",
                            "getPetWithOwner remote finish size=" + list.size() + ", thread="
                            + Thread.currentThread().getName());
                    Observable observable;
                    // An empty remote result errors with "pet is null" without querying the
                    // database.
                    if (list.isEmpty()) {
                        observable = Observable.error(new Throwable("pet is null"));
                    } else {
                        Long petId = ((PetDetail) this.target).getPetId();
                        Log.d("xxx",
                                "getPetWithOwner remote query local id=" + petId + ", thread="
                                + Thread.currentThread().getName());
                        PetEntity entity;
                        // Lookup order: the pet with the target's id if the id is set, otherwise
                        // the first pet. An id with no stored row also falls back to the first
                        // pet, and if that finds nothing too, the chain errors.
                        if (petId == null) {
                            entity = AppDatabase.getInstance().petDao().getFirst();
                        } else {
                            entity = AppDatabase.getInstance().petDao().getById(petId);
                            if (entity == null) {
                                entity = AppDatabase.getInstance().petDao().getFirst();
                            }
                        }
                        if (entity == null) {
                            observable = Observable.error(new Throwable("pet is null"));
                        } else {
                            Log.d("xxx",
                                    "getPetWithOwner remote emit petId=" + entity.getPetId() + ", thread="
                                    + Thread.currentThread().getName());
                            observable = Observable.just(entity);
                        }
                    }
                    return observable;
                }
            case 19:
                {
                    JsonObject object = (JsonObject) input;
                    Boolean blocked = Boolean.FALSE;
                    FriendEntity friend = (FriendEntity) this.target;
                    // The unblocked friend is saved as not blocked, so he leaves the blocked
                    // list; the JSON passes through unchanged.
                    friend.setBlocked(blocked);
                    ConnectionManager.getInstance();
                    BluetoothScanRepository chatDao = AppDatabase.getInstance().chatDao();
                    RoomInsertAction saveFriend = new RoomInsertAction(16, chatDao, friend);
                    // The write finishes before the JSON is returned, so later steps in the chain
                    // run after the row is stored.
                    DBUtil.performBlocking(chatDao.database, false, true, saveFriend);
                    return object;
                }
            case 20:
                {
                    JsonObject object = (JsonObject) input;
                    ChatMainMenuViewModel viewModel = (ChatMainMenuViewModel) this.target;
                    ConnectionManager.getInstance();
                    // Saves the view model's current friend object with the fields the caller set
                    // on it, blocking and in a writable transaction; the response JSON passes
                    // through unchanged.
                    FriendEntity friend = viewModel.friend;
                    BluetoothScanRepository chatDao = AppDatabase.getInstance().chatDao();
                    RoomInsertAction saveFriend = new RoomInsertAction(16, chatDao, friend);
                    DBUtil.performBlocking(chatDao.database, false, true, saveFriend);
                    return object;
                }
            case 21:
                {
                    P2PChatMessageEntity message = (P2PChatMessageEntity) input;
                    // The message is mapped on the io scheduler by the app.reactive mapper built
                    // with 1, then on the main thread by the one built with 2. The order of
                    // observeOn calls fixes which thread each step runs on.
                    return Single.just(message).observeOn(Schedulers.io()).flatMap(new app.reactive.ResponseMapper(1))
                            .observeOn(AndroidSchedulers.mainThread()).flatMap(new app.reactive.ResponseMapper(2));
                }
            case 22:
                {
                    Boolean value = (Boolean) input;
                    AldeVexViewModel viewModel = (AldeVexViewModel) this.target;
                    boolean found = false;
                    // A true input yields false at once. Otherwise a match is searched only while
                    // the walk state is 1 or 3 and the elapsed-time text is not "Time out".
                    if (!value) {
                        WalkRepository.getInstance();
                        int state = WalkRepository.getWalkState();
                        if ((state == 1 || state == 3) && !viewModel.getElapsedTime().equals("Time out")) {
                            WalkRepository.getInstance();
                            // Looks for a walking pet that is also listed in pet sitting
                            for (PetEntity entity : (List<PetEntity>) WalkRepository.getWalkPets()) {
                                int itemCount = viewModel.getAdapter().getItemCount();
                                for (int index = 0; index < itemCount; index++) {
                                    // peek reads a loaded item without counting as an access that
                                    // would trigger page loads; placeholders come back null and
                                    // are skipped.
                                    AldeVexItemView view = (AldeVexItemView) viewModel.getPagingAdapter().peek(index);
                                    if (view == null) {
                                        continue;
                                    }
                                    Long petId = entity.getPetId();
                                    Long viewPetId = view.pet.getPetId();
                                    if (petId.equals(viewPetId)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    break;
                                }
                            }
                        }
                    }
                    return found;
                }
            case 23:
                {
                    ResponseData data = (ResponseData) input;
                    Single single;
                    if (data.getCode() != 200) {
                        single = Single.error(new Throwable(data.getMessage()));
                    } else {
                        // The reply's postId is set on the lost-pet entry, which is then saved
                        // blocking in a writable transaction; the chain emits only TRUE, not the
                        // entity.
                        Long postId = ((JsonObject) data.getData()).getAsJsonObject().get("postId").getAsLong();
                        LostPetEntity lostPet = (LostPetEntity) this.target;
                        lostPet.setPostId(postId);
                        ImageFileCreator lostPetDao = AppDatabase.getInstance().lostPetDao();
                        DbActionCallback saveLostPet = new DbActionCallback(13, lostPetDao, lostPet);
                        DBUtil.performBlocking(lostPetDao.database, false, true, saveLostPet);
                        single = Single.just(Boolean.TRUE);
                    }
                    return single;
                }
            case 24:
                {
                    PagingData data = (PagingData) input;
                    PetHomeViewModel viewModel = (PetHomeViewModel) this.target;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Maps each paged item through PetHomeItemMapper with the view model on
                    // Dispatchers.Default's executor and returns the resulting PagingData.
                    return PagingDataTransforms.map(data, kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher), new PetHomeItemMapper(viewModel, 1));
                }
            case 25:
                {
                    View view = (View) this.target;
                    ResponseData data = (ResponseData) input;
                    if (data.getCode() == 200) {
                        String url = ((JsonObject) data.getData()).get("url").getAsString();
                        // Only URLs ending in .pdf, in any letter case, get a preview. Other
                        // uploads and failed replies pass the response through untouched.
                        if (url.toLowerCase().endsWith(".pdf")) {
                            // The preview path is filesDir, then "/pdf/", the last URL segment and
                            // ".png". Example: the url a/b/doc.pdf gives filesDir/pdf/doc.pdf.png.
                            String fileName = url.substring(url.lastIndexOf("/") + 1);
                            File file = new File(androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder(), AndroidUtils.app.getFilesDir(),
                                    "/pdf/", fileName, ".png"));
                            PdfRenderer renderer = null;
                            PdfRenderer.Page page = null;
                            // Saves a PNG preview of the uploaded PDF's first page
                            try {
                                // Unlike kind 5, the URL is prefixed with AppConfig.ossBaseUrl and
                                // Glide is bound to the view. The response is returned whether or
                                // not the preview was written.
                                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(Glide.with(view)
                                        .downloadOnly().load(AppConfig.ossBaseUrl + url)
                                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                        .get(5L, TimeUnit.MINUTES), ParcelFileDescriptor.MODE_READ_ONLY);
                                renderer = new PdfRenderer(descriptor);
                                page = renderer.openPage(0);
                                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(),
                                        page.getHeight(), Bitmap.Config.ARGB_8888);
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                BitmapStore.save(bitmap, file, Bitmap.CompressFormat.PNG, 80);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (page != null) {
                                    page.close();
                                }
                                if (renderer != null) {
                                    renderer.close();
                                }
                            }
                        }
                    }
                    return data;
                }
            case 26:
                {
                    List list = (List) input;
                    Boolean loaded = Boolean.TRUE;
                    ((LocalDataSource) this.target).loading.postValue(loaded);
                    // postValue lets this step run off the main thread. The whole list becomes one
                    // page with no previous or next key, so paging stops after it.
                    return new PagingSource.LoadResult.Page<>(list, null, null);
                }
            case 27:
                {
                    PagingData data = (PagingData) input;
                    Paging3AdvancedViewModel viewModel = (Paging3AdvancedViewModel) this.target;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Follows the same map-on-Dispatchers.Default pattern as kind 24, using
                    // ItemMapper with the argument 12. Kind 28 below differs only in its view
                    // model and the argument 14.
                    return PagingDataTransforms.map(data, kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher), new ItemMapper(viewModel, 12));
                }
            case 28:
                {
                    PagingData data = (PagingData) input;
                    ChoosePetViewModel viewModel = (ChoosePetViewModel) this.target;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    return PagingDataTransforms.map(data, kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher), new ItemMapper(viewModel, 14));
                }
            default:
                {
                    ResponseData data = (ResponseData) input;
                    Single single;
                    if (data.getCode() != 200) {
                        single = Single.error(new Throwable(data.getMessage()));
                    } else {
                        // Any kind without its own case lands here, so the target must be a
                        // BehaviorEntity. On success it is saved blocking in a writable
                        // transaction, and the chain emits TRUE.
                        QueryFactories behaviorDao = AppDatabase.getInstance().behaviorDao();
                        DbActionCallback saveBehavior = new DbActionCallback(27, behaviorDao, (BehaviorEntity) this.target);
                        DBUtil.performBlocking(behaviorDao.database, false, true, saveBehavior);
                        single = Single.just(Boolean.TRUE);
                    }
                    return single;
                }
        }
    }
}
