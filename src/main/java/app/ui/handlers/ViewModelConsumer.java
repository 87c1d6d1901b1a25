/*
 * RxJava consumer whose behaviour is picked by the type code given at construction; each branch
 * casts the emitted value and the stored target to the types that branch expects. Branches open a
 * device detail page, rebuild reminder shadows after a successful save, push calendar data,
 * publish game results, or, for any other code, roll back a chat menu flag and show an error. The
 * boolean flag changes what each branch does.
 */
package app.ui.handlers;

import app.analytics.UrlRouter;
import app.reminder.ReminderRepository;
import app.session.UserSession;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.obtario.model.ObtaRioResultInfo;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.calendar.CalendarViewModel;
import com.garlador.client.ui.im.ChatMainMenuViewModel;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class ViewModelConsumer implements Consumer {

   /**
    * The target's real type depends on type: a View, ReminderEntity, CalendarViewModel,
    * GameMainViewModel or ChatMainMenuViewModel.
    */
   public final Object target;
   public final boolean flag; // 定义为final，通过构造函数注入
   public final int type;

   public ViewModelConsumer(BasicViewModel viewModel, boolean flag, int type) {
      this.target = viewModel;
      this.flag = flag;
      this.type = type;
   }

   /**
    * Same fields as the other constructor, only with the type and flag arguments in reverse order.
    */
   public ViewModelConsumer(Object target, int type, boolean flag) {
      this.target = target;
      this.type = type;
      this.flag = flag;
   }

   @Override
   public void accept(Object result) {
      switch (type) {
         case 0: {
            DeviceDetailEntity deviceDetailEntity = (DeviceDetailEntity) result;

            UserEntity currentUser = UserSession.getCurrentUser();
            // Unbinding is offered only when the current user owns the device or added it, and
            // flag is true.
            boolean unbindable = (currentUser.getMemberId().equals(deviceDetailEntity.getMemberId()) ||
               currentUser.getMemberId().equals(deviceDetailEntity.getAddMemberId())) && flag; // 使用传入的 flag

            String url = "https://www.garlador.com/app/device/id_tag/index?editable=true&unbindable=" +
               unbindable;
            // The device entity travels as JSON under the "params" key, and the target view is
            // passed for the opening animation.
            UrlRouter.openAnimatedUrl(url, "params", JsonUtils2.toJson(deviceDetailEntity), (View) target);
            break;
         }
         case 1:
            ResponseData responseData = (ResponseData) result;
            // Only a 200 response triggers work; when flag is false the next time is reset to the
            // start time before the shadows are rebuilt.
            if (responseData.getCode() == 200) {
               ReminderEntity reminderEntity = (ReminderEntity) target;
               if (!flag) {
                  reminderEntity.setTimeNext(reminderEntity.getTimeStart());
               }
               ReminderRepository.getInstance().rebuildShadows(reminderEntity);
            }
            break;
         case 2: {
            Map data = (Map) result;
            CalendarViewModel calendarViewModel = (CalendarViewModel) target;
            calendarViewModel.dataLiveData.setValue(data);
            if (flag) {
               // With flag true the view model subscribes for further data after receiving this
               // batch.
               calendarViewModel.subscribeData();
            }
            break;
         }

         case 3: {
            ObtaRioResultInfo[] infos = (ObtaRioResultInfo[]) result;
            GameMainViewModel gameViewModel = (GameMainViewModel) target;
            gameViewModel.hasLoaded = true;
            // The results are published and then replaced with null, and dialogEvent is set true
            // then false, so neither value stays held after observers are notified.
            SingleLiveEvent resultEvent = gameViewModel.toastEvent;
            resultEvent.setValue(infos);
            resultEvent.setValue(null);
            if (flag) {
               gameViewModel.dialogEvent.setValue(true);
               gameViewModel.dialogEvent.setValue(false);
            }
            break;
         }
         default:
            // Any type other than 0 to 3 treats the value as a Throwable; the local flag is set to
            // the opposite of flag before the error is shown.
            Throwable throwable = (Throwable) result;
            boolean status = !flag;
            ((ChatMainMenuViewModel) target).updateLocalFlag(status);
            UserSession.showError(throwable, AndroidUtils.app, 0);
      }
   }
}
