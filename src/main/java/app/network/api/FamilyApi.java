/*
 * Retrofit declarations for family sharing: listing families, reading the caller's own family,
 * invite codes, joining, leaving, editing, removing members and sharing a pet. Listing, invite and
 * join calls return an RxJava Single with typed data, while member deletion, leaving, editing and
 * pet sharing return an Observable of ResponseData<Object>, so their reply body is not mapped to a
 * model. Every method posts a Gson JsonObject built by the caller.
 */
package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.network.data.ResponseData;

import app.family.sync.FamilyData;
import app.family.sync.FamilyInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Invite code calls use v3 paths and the rest v2; joining by code hands back the joined family as
 * a FamilyEntity, while agreeing to a join returns only a raw JsonObject.
 */
public interface FamilyApi {

  /**
   * getFamilyList 获取家庭列表
   */
  @POST("v2/family/list")
  Single<ResponseData<FamilyData>> getFamilyList(@Body JsonObject data);

  /**
   * getCreatedFamily 获取我创建的家庭
   */
  @POST("v2/family/my/created")
  Single<ResponseData<FamilyInfo>> getCreatedFamily(@Body JsonObject data);

  /**
   * deleteFamilyMember 删除家庭成员
   */
  @POST("v2/family/member/delete")
  Observable<ResponseData<Object>> deleteFamilyMember(@Body JsonObject data);

  /**
   * getInviteCode 获取邀请码
   */
  @POST("v3/family/invite/code")
  Single<ResponseData<JsonObject>> getInviteCode(@Body JsonObject data);

  /**
   * resetInviteCode 重置邀请码
   */
  @POST("v3/family/invite/code/reset")
  Single<ResponseData<JsonObject>> resetInviteCode(@Body JsonObject data);

  /**
   * joinFamilyByCode 通过邀请码加入家庭
   */
  @POST("v3/family/join/by/code")
  Single<ResponseData<FamilyEntity>> joinFamilyByCode(@Body JsonObject data);

  /**
   * agreeJoinFamily 同意加入家庭
   */
  @POST("v2/family/agree/join")
  Single<ResponseData<JsonObject>> agreeJoinFamily(@Body JsonObject data);

  /**
   * leaveFamily 离开家庭
   */
  @POST("v2/family/joined/leave")
  Observable<ResponseData<Object>> leaveFamily(@Body JsonObject data);

  /**
   * editMyFamily 编辑我的家庭
   */
  @POST("v2/family/my/edit")
  Observable<ResponseData<Object>> editMyFamily(@Body JsonObject data);

  /**
   * sharePet 分享宠物
   */
  @POST("v2/family/share/pet")
  Observable<ResponseData<Object>> sharePet(@Body JsonObject data);
}
