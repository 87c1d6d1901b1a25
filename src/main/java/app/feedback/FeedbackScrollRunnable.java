/*
 * Runs one of two tasks for the feedback screen, chosen by mode. Mode 0 emits the current time on
 * an io thread, hands it to `ActionConsumer(6)`, and on completion runs `FamilyAction(activity,
 * 2)` on the main thread. Every other mode scrolls the feedback list back to its first item. Each
 * branch does nothing when the activity's binding is null.
 */
package app.feedback;

import app.family.ui.FamilyAction;

import app.walk.callbacks.ActionConsumer;

import com.garlador.client.ui.feedback.FeedbackActivity;

import app.feedback2.ViewBindingListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * FeedbackScrollRunnable: 反馈页任务
 *
 * 功能: 封装反馈页要执行的 Runnable。
 *
 * 工作流程:
 * 1. 构造函数接收 FeedbackActivity 和模式作为参数。
 * 2. run(): 模式 0 在后台线程处理当前时间戳，完成后回到主线程执行后续动作；
 * 其他模式滚动 RecyclerView 到顶部。
 */
public final class FeedbackScrollRunnable implements Runnable {

    public final FeedbackActivity activity;
    public final int mode;

    public FeedbackScrollRunnable(FeedbackActivity feedbackActivity, int i) {
        this.mode = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int none = FeedbackActivity.NONE;
                if (activity.binding != null) {
                    ViewBindingListener.getInstance();
                    // The `getInstance` call's result is discarded. `subscribeOn` puts the
                    // emission and `doOnNext` on io, and `observeOn` moves the completion action
                    // to the main thread.
                    Observable.just(System.currentTimeMillis()).subscribeOn(Schedulers.io())
                            .doOnNext(new ActionConsumer(6)).observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(new FamilyAction(activity, 2)).subscribe();
                }
                break;
            // Mode 1 and the default branch behave the same.
            case 1:
                none = FeedbackActivity.NONE;
                if (activity.binding != null) {
                    // Position 0 is the top of the list.
                    activity.binding.recyclerView.scrollToPosition(0);
                }
                break;
            default:
                none = FeedbackActivity.NONE;
                if (activity.binding != null) {
                    activity.binding.recyclerView.scrollToPosition(0);
                }
                break;
        }
    }
}
