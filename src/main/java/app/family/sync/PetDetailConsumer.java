/*
 * Mode 0 takes a ResponseData and, on code 200, runs a blocking LongTextUpdate on the family DAO's
 * database with the stored url, the current user's member id and flag 6. Any other mode takes a
 * PetDetail and, based on which dialog path the url contains, queues a DialogEvent carrying that
 * pet. An unmatched url queues nothing.
 */
package app.family.sync;

import androidx.room.util.DBUtil;

import com.garlador.client.data.UserRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.network.data.ResponseData;

import app.db.query.ImageTransformer;
import app.config2.PopupQueue;
import app.ui.widget.DialogEvent;

import io.reactivex.functions.Consumer;

/**
 * 宠物详情消费者实现，通过switch语句处理不同类型的生日、领养日期等操作
 */
public final class PetDetailConsumer implements  Consumer {
    public final int mode;
    public final String url;

    /**
     * 构造方法，不同mode值对应不同消费者逻辑
     *
     * @param url 接口地址，用于区分不同操作类型
     * @param mode 消费者模式标识
     */
    public PetDetailConsumer(String url, int mode) {
        this.mode = mode;
        this.url = url;
    }

    @Override
    public final void accept(Object obj) {
        // 根据mode值执行不同逻辑
        switch (this.mode) {
            case 0:
                // 请求成功后更新本地数据库
                ResponseData response = (ResponseData) obj;
                if (response.getCode() == 200) {
                    ImageTransformer dao = AppDatabase.getInstance().getFamilyDao();
                    // The result of this call is discarded; the next line fetches the instance
                    // again to read the current user.
                    UserRepository.getInstance();
                    long currentUserId = UserRepository.getInstance().getCurrentUser().getMemberId();
                    // The url field is passed as data here rather than being matched against
                    // dialog paths.
                    androidx.work.impl.model.LongTextUpdate fixMemberStatusOp = new androidx.work.impl.model.LongTextUpdate(url, currentUserId, 6);
                    DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, fixMemberStatusOp);
                }
                return;
            default:
                // 处理宠物详情相关事件
                PetDetail petDetail = (PetDetail) obj;
                String eventUrl = this.url;

                // 判断URL类型并发送对应事件
                if (eventUrl.contains("https://www.garlador.com/app/dialog/birthday")) {
                    DialogEvent event =
                            new DialogEvent(0);
                    event.petDetail = petDetail;
                    PopupQueue.enqueue(event);
                } else if (eventUrl.contains("https://www.garlador.com/app/dialog/adoption_date")) {
                    DialogEvent event =
                            new DialogEvent(2);
                    event.petDetail = petDetail;
                    PopupQueue.enqueue(event);
                } else if (eventUrl.contains("https://www.garlador.com/app/dialog/memorial_date")) {
                    DialogEvent event =
                            new DialogEvent(1);
                    event.petDetail = petDetail;
                    PopupQueue.enqueue(event);
                }
                return;
        }
    }
}
