/*
 * RxJava Consumer whose mode decides how obj is cast: WalkGroup for mode 0 and Throwable for the
 * others. It must therefore be subscribed to the matching success or error slot. Every mode
 * re-enables the view passed in. The two failure modes also set the view model's startTime to 0.
 */
package app.walk.callbacks;

import android.view.View;

import com.garlador.client.ui.walk.WalkMainViewModel;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.functions.Consumer;
import app.session.UserSession;

/**
 * 散步结果消费者。
 *
 * <p>支持以下模式：
 * <ul>
 *   <li><b>模式 0</b> - 保存散步结果，将提示标记置 0 并重新启用视图。</li>
 *   <li><b>模式 1</b> - 失败时关闭加载状态、启用视图、清空开始时间和本地散步数据并通知属性 120 变化。</li>
 *   <li><b>其他模式</b> - 失败时启用视图、显示错误、清空开始时间并重置散步状态。</li>
 * </ul>
 */
public final class WalkResultConsumer implements Consumer {

    public final int mode;
    public final WalkMainViewModel model;
    public final View view;

    public WalkResultConsumer(WalkMainViewModel viewModel, View view, int mode) {
        this.mode = mode;
        this.model = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                WalkGroup arg = (WalkGroup) obj;
                // The result is kept on the view model as walkRecord before the repository flag is
                // reset.
                model.walkRecord = arg;
                WalkRepository.getInstance().getClass();
                WalkRepository.setThirtyPopup(0);
                view.setEnabled(true);
                break;
            case 1:
                Throwable throwable = (Throwable) obj;
                Boolean falseVal = Boolean.FALSE;
                model.loadingState.setValue(falseVal);
                view.setEnabled(true);
                model.setStartTime(0L);
                WalkRepository.getInstance().getClass();
                WalkRepository.clearWalkingResult();
                WalkRepository.getInstance().getClass();
                WalkRepository.clearWalkingData();
                // Notifies observers of property 120 only after startTime and the stored walk
                // result and data are cleared, so they read the emptied state.
                model.notifyChange(120);
                break;
            default:
                Throwable error = (Throwable) obj;
                view.setEnabled(true);
                // After the error shows, the walk state is rolled back. With walkType set to 0,
                // WalkEndClickListener, which acts only on 1, ignores the button.
                UserSession.showError(error, view.getContext(), 0);
                model.setStartTime(0L);
                model.cancelAlarm(view);
                model.setWalkType(0);
                break;
        }
    }
}
