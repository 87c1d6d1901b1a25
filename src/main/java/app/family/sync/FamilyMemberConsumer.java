/*
 * Handles a server response about one family member. Only when the response code is 200 does it
 * run a blocking database operation on the family DAO's database, keyed by the member's family id
 * and member id. Mode 0 runs a DatabaseOperation with flag 1. Every other mode runs a
 * StatementAction with flag 0 that also takes the member's pet id list. Any other response code
 * leaves local data unchanged.
 */
package app.family.sync;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.network.data.ResponseData;

import app.db.query.DatabaseOperation;
import app.db.query.ImageTransformer;
import app.db.query.StatementAction;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 家庭成员消费者实现，使用switch语句合并多种成员操作逻辑
 */
public final class FamilyMemberConsumer implements Consumer {
  public final int mode;
  public final FamilyMemberEntity member;

  /**
   * 构造方法，不同mode值对应不同消费者逻辑
   *
   * @param member 家庭成员实体
   * @param mode 消费者模式标识
   */
  public FamilyMemberConsumer(FamilyMemberEntity member, int mode) {
    this.mode = mode;
    this.member = member;
  }

  @Override
  public final void accept(Object obj) {
    // 根据mode值执行不同逻辑
    int mode = this.mode;
    // The emitted object must be a ResponseData; anything else throws ClassCastException.
    ResponseData response = (ResponseData) obj;

    switch (mode) {
      case 0:
        // 请求成功后更新本地成员数据
        if (response.getCode() == 200) {
          ImageTransformer dao = AppDatabase.getInstance().getFamilyDao();
          long familyId = member.getFamilyId();
          long userId = member.getMemberId();
          DatabaseOperation userLeftFamilyOp = new DatabaseOperation(familyId, userId, 1);
          // performBlocking returns only after the operation finishes, with the database cast from
          // the DAO's target.
          DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, userLeftFamilyOp);
        }
        break;

      // Any mode other than 0 lands here.
      default:
        // 请求成功后按列表更新本地成员数据
        if (response.getCode() == 200) {
          ImageTransformer dao = AppDatabase.getInstance().getFamilyDao();
          long familyId = member.getFamilyId();
          long userId = member.getMemberId();
          List<Long> memberIds = member.getPetIds();

          StatementAction setDoNotDisturbOp =
              new StatementAction(memberIds, familyId, userId, 0);
          DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, setDoNotDisturbOp);
        }
        break;
    }
  }
}
