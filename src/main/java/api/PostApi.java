/*
 * Serves community posts: listing, adding, viewing, deleting, liking, following and reporting
 * posts, plus comments, member and pet home pages, lost-pet posts, blocking and reporting friends,
 * flowers and birthday blessings. Each call posts a JsonObject and returns a Single. Some lists
 * use ResponseDataV2 typed by their element and others a plain List inside ResponseData. Paths mix
 * v3 and v4 prefixes. The v4 list and detail calls decode PostDetail, while the deprecated v3 list
 * decodes PostEntity.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.bean.BlessingInfo;
import app.bean.FlowerBody;
import app.bean.MemberPet;
import app.bean.PostStats;
import app.bean.UserProfile;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostApi {

    /**
     * Marked deprecated; listPostsV4 posts to the v4 path and decodes PostDetail items rather than
     * PostEntity.
     */
    @POST("v3/post/list")
    @Deprecated
    Single<ResponseDataV2<PostEntity>> listPostsV3(
            @Body JsonObject jsonObject
    );

    @POST("v4/post/list")
    Single<ResponseDataV2<PostDetail>> listPostsV4(
            @Body JsonObject jsonObject
    );

    @POST("v4/post/add")
    Single<ResponseData<JsonObject>> addPost(
            @Body JsonObject jsonObject
    );

    @POST("v4/post/detail")
    Single<ResponseData<PostDetail>> getPostDetail(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/del")
    Single<ResponseData<JsonObject>> deletePost(
            @Body JsonObject jsonObject
    );
    
    /**
     * Liking decodes a PostEntity from the answer, whereas follow and report return only a
     * JsonObject.
     */
    @POST("v3/post/like")
    Single<ResponseData<PostEntity>> likePost(
            @Body JsonObject jsonObject
    );

    /**
     * Sends flowers to a post: uuid, postId and flowerCount, the taps gathered since the last send;
     * answers the post's counts.
     */
    @POST("v4/post/flower/send")
    Single<ResponseData<PostStats>> sendFlowers(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/follow")
    Single<ResponseData<JsonObject>> followPost(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/report")
    Single<ResponseData<JsonObject>> reportPost(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/tags")
    Single<ResponseData<List<PostTagEntity>>> listPostTags(
            @Body JsonObject jsonObject
    );

    /**
     * Likes and follows each list in ResponseDataV2 with their own element type, PostLikedEntity
     * and PostFollowDetail.
     */
    @POST("v3/post/like/list")
    Single<ResponseDataV2<PostLikedEntity>> listLikes(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/follow/list")
    Single<ResponseDataV2<PostFollowDetail>> listFollows(
            @Body JsonObject jsonObject
    );
    
    @POST("v3/post/comment/list")
    Single<ResponseDataV2<PostCommentEntity>> listComments(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/comment/add")
    Single<ResponseData<JsonObject>> addComment(
            @Body JsonObject jsonObject
    );

    /**
     * Comment likes likewise decode an entity, here a PostCommentEntity, rather than a bare
     * JsonObject.
     */
    @POST("v3/post/comment/like")
    Single<ResponseData<PostCommentEntity>> likeComment(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/comment/del")
    Single<ResponseData<JsonObject>> deleteComment(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/comment/report")
    Single<ResponseData<JsonObject>> reportComment(
            @Body JsonObject jsonObject
    );

    /**
     * Member and pet home pages decode UserProfile and MemberPet, types from the app.bean package
     * rather than the db entities.
     */
    @POST("v3/post/member/home")
    Single<ResponseData<UserProfile>> getMemberHome(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/pet/home")
    Single<ResponseData<MemberPet>> getPetHome(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/lost/add")
    Single<ResponseData<JsonObject>> addLostPost(
            @Body JsonObject jsonObject
    );

    /**
     * My lost-pet posts and nearby lost-pet posts share LostPetEntity in a ResponseDataV2, so one
     * adapter type can render both.
     */
    @POST("v3/post/lost/my/list")
    Single<ResponseDataV2<LostPetEntity>> listMyLostPets(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/lost/near/list")
    Single<ResponseDataV2<LostPetEntity>> listNearLostPets(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/lost/del")
    Single<ResponseData<JsonObject>> deleteLostPost(
            @Body JsonObject jsonObject
    );

    /**
     * Blocking and reporting a friend are declared here under friend paths, not in FriendApi; the
     * block call uses v4 and the report v3.
     */
    @POST("v4/friend/blocked/edit")
    Single<ResponseData<JsonObject>> editBlockedFriend(
            @Body JsonObject jsonObject
    );

    @POST("v3/friend/report")
    Single<ResponseData<JsonObject>> reportFriend(
            @Body JsonObject jsonObject
    );

    @POST("v4/post/birthday/get")
    Single<ResponseData<BlessingInfo>> getBirthday(
            @Body JsonObject jsonObject
    );

    /**
     * A birthday blessing answers with the same PostStats type as sendFlowers.
     */
    @POST("v4/post/birthday/blessing/send")
    Single<ResponseData<PostStats>> sendBirthdayBlessing(
            @Body JsonObject jsonObject
    );

    /**
     * This list and listPostPets below come as a plain List inside ResponseData, like
     * listPostTags, not in ResponseDataV2.
     */
    @POST("v4/post/birthday/comment/flower")
    Single<ResponseData<List<FlowerBody>>> listBirthdayFlowers(
            @Body JsonObject jsonObject
    );

    @POST("v3/post/pet/list")
    Single<ResponseData<List<PetCacheEntity>>> listPostPets(
            @Body JsonObject jsonObject
    );
}
