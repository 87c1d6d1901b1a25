package app.network.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.network.data.ResponseData;

import app.family.sync.FamilyData;
import app.family.sync.FamilyInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import rb.a_2;
import rb.o_2;

/**
 * Member deletion, leaving, editing the family and sharing a pet return Observable; every other
 * call returns Single. Joining by code yields a FamilyEntity, while invite-code fetch, reset and
 * agree-join return raw Gson JsonObject payloads read by field name.
 */
public interface FamilyApi {

  /**
   * getFamilyList 获取家庭列表
   */
  @o_2("v2/family/list")
  Single<ResponseData<FamilyData>> getFamilyList(@a_2 JsonObject data);

  /**
   * getCreatedFamily 获取我创建的家庭
   */
  @o_2("v2/family/my/created")
  Single<ResponseData<FamilyInfo>> getCreatedFamily(@a_2 JsonObject data);

  /**
   * deleteFamilyMember 删除家庭成员
   */
  @o_2("v2/family/member/delete")
  Observable<ResponseData<Object>> deleteFamilyMember(@a_2 JsonObject data);

  /**
   * getInviteCode 获取邀请码
   */
  @o_2("v3/family/invite/code")
  Single<ResponseData<JsonObject>> getInviteCode(@a_2 JsonObject data);

  /**
   * resetInviteCode 重置邀请码
   */
  @o_2("v3/family/invite/code/reset")
  Single<ResponseData<JsonObject>> resetInviteCode(@a_2 JsonObject data);

  /**
   * joinFamilyByCode 通过邀请码加入家庭
   */
  @o_2("v3/family/join/by/code")
  Single<ResponseData<FamilyEntity>> joinFamilyByCode(@a_2 JsonObject data);

  /**
   * agreeJoinFamily 同意加入家庭
   */
  @o_2("v2/family/agree/join")
  Single<ResponseData<JsonObject>> agreeJoinFamily(@a_2 JsonObject data);

  /**
   * leaveFamily 离开家庭
   */
  @o_2("v2/family/joined/leave")
  Observable<ResponseData<Object>> leaveFamily(@a_2 JsonObject data);

  /**
   * editMyFamily 编辑我的家庭
   */
  @o_2("v2/family/my/edit")
  Observable<ResponseData<Object>> editMyFamily(@a_2 JsonObject data);

  /**
   * sharePet 分享宠物
   */
  @o_2("v2/family/share/pet")
  Observable<ResponseData<Object>> sharePet(@a_2 JsonObject data);
}
