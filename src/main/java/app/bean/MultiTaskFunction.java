/*
 * Acts as an RxJava Function whose behaviour is fixed by the constructor used. Kind 0 finishes
 * publishing a post by saving the server response, its images, pet tags and tags in the local
 * database. Kinds 1 and 2 fill a home-screen widget from a PetDetail. Each constructor stores its
 * arguments in the shared first to fourth and number slots in its own order, and apply() casts
 * them back by kind, so each constructor and its case must stay in step. The widget kinds also
 * start a separate avatar load and return a Single that reads the pet's reminder through
 * CacheLoader kind 15.
 */
package app.bean;

import app.analytics.DisplayUtils;
import app.db.query.ListInsertDao;
import app.db.query.PostRelationLoader;
import app.image.ImageConfig;
import app.netstats.PetDetailHolder;
import app.reminder2.TaggedDelegate;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.widget.WidgetBitmapConsumer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.screenwidget.PetWidgetProvider;
import com.garlador.client.screenwidget.PetWidgetProvider3;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class MultiTaskFunction implements Function {
    // Selects which of the merged callbacks apply() runs
    public final int kind;
    /**
     * Slot types depend on kind. For kind 0 they hold the post text, images, pets and tags. For
     * kind 1 they hold the provider, RemoteViews, Context and AppWidgetManager. For kind 2 they
     * hold the provider, Context, RemoteViews and AppWidgetManager.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Post type for kind 0, widget id for kinds 1 and 2.
     */
    public final int number;

    public MultiTaskFunction(String content, int type, ArrayList images, ArrayList pets, List tags) {
        this.kind = 0;
        this.first = content;
        this.number = type;
        this.second = images;
        this.third = pets;
        this.fourth = tags;
    }

    public MultiTaskFunction(PetWidgetProvider petWidgetProvider, RemoteViews remoteViews, Context context, int widgetId, AppWidgetManager appWidgetManager) {
        this.kind = 1;
        this.first = petWidgetProvider;
        this.second = remoteViews;
        this.third = context;
        this.number = widgetId;
        this.fourth = appWidgetManager;
    }

    /**
     * Takes the Context before the RemoteViews and the widget id last, so its slot order differs
     * from the kind 1 constructor.
     */
    public MultiTaskFunction(PetWidgetProvider3 petWidgetProvider3, Context context, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int widgetId) {
        this.kind = 2;
        this.first = petWidgetProvider3;
        this.second = context;
        this.third = remoteViews;
        this.fourth = appWidgetManager;
        this.number = widgetId;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String content = (String) this.first;
                int type = this.number;
                ArrayList images = (ArrayList) this.second;
                List<PetEntity> pets = (List) this.third;
                ResponseData responseData = (ResponseData) obj;
                // Any response code other than 200 becomes an error Single carrying the server
                // message, and nothing is written to the database.
                if (responseData.getCode() != 200) {
                    return Single.error(new Throwable(responseData.getMessage()));
                }
                PostEntity postEntity = new PostEntity();
                // The post id comes from the response data, which must be a JsonObject holding a
                // postId member.
                postEntity.setPostId(((JsonObject) responseData.getData()).get("postId").getAsLong());
                UserEntity userEntity = UserRepository.getInstance().getOnlineUser();
                // Without an online user the saved post has no author fields, but it is still
                // written.
                if (userEntity != null) {
                    postEntity.setMemberId(userEntity.getMemberId());
                    postEntity.setNickName(userEntity.getNickName());
                    postEntity.setProfileUrl(userEntity.getProfileUrl());
                    postEntity.setAvatarFrameUrl(userEntity.getAvatarFrameUrl());
                    postEntity.setLevel(userEntity.getLevel());
                    postEntity.setLevelName(userEntity.getLevelName());
                    postEntity.setLevelIcon(userEntity.getLevelIcon());
                }
                postEntity.setContent(content);
                postEntity.setType(type);
                // The post time is the device clock at the moment the response is handled.
                postEntity.setTimePost(System.currentTimeMillis());
                postEntity.setSort(-1);
                // The first image supplies the post's cover url and size, so images must hold at
                // least one PostImageEntity; an empty list throws IndexOutOfBoundsException here.
                PostImageEntity postImageEntity = (PostImageEntity) images.get(0);
                postEntity.setUrl(postImageEntity.getUrl());
                postEntity.setImageWidth(postImageEntity.getWidth());
                postEntity.setImageHeight(postImageEntity.getHeight());
                postEntity.setImageCount(images.size());
                // Each image gets the new post id before insertion; this must run before the
                // insert below, or the images would be stored without it.
                images.forEach(new EntityConsumer(postEntity, 0));
                PostRelationLoader imageDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                // Images are inserted in one transaction through ListInsertDao with selector 1,
                // and the post itself is inserted afterwards.
                DBUtil.performBlocking(imageDao.database, false, true, new ListInsertDao(imageDao, images, 1));
                ((PostRelationLoader) AppDatabase.getInstance().getDaoB()).insertPost(postEntity);
                if (pets != null) {
                    // Pet tags are numbered in list order starting at 0; for example, three pets
                    // get sort values 0, 1 and 2, each carrying the post id.
                    ArrayList petTags = new ArrayList(pets.size());
                    int sort = 0;
                    for (PetEntity petEntity : pets) {
                        PostPetTagsEntity postPetTagsEntity = new PostPetTagsEntity(petEntity);
                        postPetTagsEntity.setPostId(postEntity.getPostId());
                        postPetTagsEntity.setSort(sort);
                        petTags.add(postPetTagsEntity);
                        sort++;
                    }
                    ((PostRelationLoader) AppDatabase.getInstance().getDaoB()).deletePosts(petTags);
                }
                List<PostTagEntity> tags = (List) this.fourth;
                // The caller's own tag objects are changed in place to carry the post id, then
                // copied into a new list and inserted in one transaction with selector 3.
                if (tags != null) {
                    ArrayList postTags = new ArrayList(tags.size());
                    for (PostTagEntity postTagEntity : tags) {
                        postTagEntity.setPostId(postEntity.getPostId());
                        postTags.add(postTagEntity);
                    }
                    PostRelationLoader tagDao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
                    DBUtil.performBlocking(tagDao.database, false, true, new ListInsertDao(tagDao, postTags, 3));
                }
                // The original response is passed on unchanged once all local writes have
                // returned.
                return Single.just(responseData);
            case 1:
                PetDetail petDetail = (PetDetail) obj;
                PetWidgetProvider petWidgetProvider = (PetWidgetProvider) this.first;
                RemoteViews remoteViews = (RemoteViews) this.second;
                Context context = (Context) this.third;
                AppWidgetManager appWidgetManager = (AppWidgetManager) this.fourth;
                int widgetId = this.number;
                PetDetailHolder petDetailHolder = new PetDetailHolder(petDetail);
                // Offsetting by the widget id gives each widget its own PendingIntent. For
                // example, widget 42 uses request code 10042, so FLAG_UPDATE_CURRENT replaces only
                // that widget's intent.
                int requestCode = 10000 + widgetId;
                // If the pet has neither an adoption date nor a birthday, the widget shows a fixed
                // string, another colour and empty age and time texts. A click then opens the date
                // editor for that pet instead.
                String name = (petDetail.getAdoptionDate() == null && petDetail.getBirthday() == null) ? AndroidUtils.getString(2132018378) : petDetailHolder.name;
                remoteViews.setTextViewText(R.id.mTvName, name);
                remoteViews.setTextColor(R.id.mTvName, AndroidUtils.getColor((petDetailHolder.pet.getAdoptionDate() == null && petDetailHolder.pet.getBirthday() == null) ? 2131099727 : 2131099718));
                remoteViews.setTextViewText(R.id.mTvAge, petDetailHolder.pet.getAdoptionDate() == null && petDetailHolder.pet.getBirthday() == null ? "" : String.valueOf(petDetailHolder.age));
                remoteViews.setTextViewText(R.id.mTvTime, (petDetailHolder.pet.getAdoptionDate() == null && petDetailHolder.pet.getBirthday() == null) ? "" : AndroidUtils.getString(2132017562));
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                // In the dated case the whole pet object is serialized with Gson into the params
                // value of the router extra that SplashActivity receives.
                intent.putExtra("router", (petDetailHolder.pet.getAdoptionDate() == null && petDetailHolder.pet.getBirthday() == null) ? "https://www.garlador.com/app/pet/edit/date?type=2&petId=" + petDetail.getPetId() : "https://www.garlador.com/app/main/stay_with_me?params=" + JsonUtils2.gson.toJson(petDetailHolder.pet));
                // Apps targeting Android 12 or later must give every PendingIntent a mutability
                // flag, which FLAG_IMMUTABLE supplies.
                PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The same PendingIntent is attached to the avatar and all three text views, so a
                // click on any of them opens the same target.
                remoteViews.setOnClickPendingIntent(R.id.mIvAvatar, activity);
                remoteViews.setOnClickPendingIntent(R.id.mTvName, activity);
                remoteViews.setOnClickPendingIntent(R.id.mTvAge, activity);
                remoteViews.setOnClickPendingIntent(R.id.mTvTime, activity);
                // The avatar is requested as a square of 169 dp converted to pixels for this
                // display.
                int avatarSize = DisplayUtils.dpToPx(169.0f);
                ImageConfig imageConfig;
                // Rounded corners are only applied below Android 12
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    int radius = DisplayUtils.dpToPx(20.0f);
                    // Only the first two corner arguments get the 20 dp radius; the last two stay
                    // 0.
                    imageConfig = new ImageConfig(radius, radius, 0, 0);
                } else {
                    imageConfig = null;
                }
                TaggedDelegate.getInstance();
                // The bitmap loads on an io thread and is delivered on the main thread to
                // WidgetBitmapConsumer, kind 0 on success and kind 1 on error. This subscription
                // is not returned, so the widget image updates independently of the Single
                // returned below.
                Single.create(new androidx.work.WidgetBitmapLoader(context, petDetailHolder.getImageUrl(), Integer.valueOf(avatarSize), Integer.valueOf(avatarSize), imageConfig)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WidgetBitmapConsumer(petWidgetProvider, remoteViews, appWidgetManager, widgetId, 0), new WidgetBitmapConsumer(remoteViews, appWidgetManager, widgetId, 1));
                TaggedDelegate.getInstance();
                long petId = petDetail.getPetId();
                // The returned Single runs the reminder lookup of CacheLoader kind 15 on an io
                // thread. It emits a ReminderDetail for this pet even when none is stored.
                return Single.create(new CacheLoader(petId, 15)).subscribeOn(Schedulers.io());
            default:
                // Kind 2 does only the avatar part of kind 1: it sets no texts or click intents,
                // and its bitmap consumers use kinds 4 and 5.
                PetDetail detail = (PetDetail) obj;
                PetWidgetProvider3 petWidgetProvider3 = (PetWidgetProvider3) this.first;
                PetDetailHolder holder = new PetDetailHolder(detail);
                int size = DisplayUtils.dpToPx(169.0f);
                ImageConfig config;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    int radius = DisplayUtils.dpToPx(20.0f);
                    config = new ImageConfig(radius, radius, 0, 0);
                } else {
                    config = null;
                }
                TaggedDelegate.getInstance();
                // Here second is the Context and third the RemoteViews, the reverse of kind 1,
                // matching the PetWidgetProvider3 constructor.
                Single.create(new androidx.work.WidgetBitmapLoader((Context) this.second, holder.getImageUrl(), Integer.valueOf(size), Integer.valueOf(size), config)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WidgetBitmapConsumer(petWidgetProvider3, (RemoteViews) this.third, (AppWidgetManager) this.fourth, this.number, 4), new WidgetBitmapConsumer((RemoteViews) this.third, (AppWidgetManager) this.fourth, this.number, 5));
                TaggedDelegate.getInstance();
                long detailPetId = detail.getPetId();
                // Returns the same reminder Single as kind 1, keyed by this pet's id.
                return Single.create(new CacheLoader(detailPetId, 15)).subscribeOn(Schedulers.io());
        }
    }
}
