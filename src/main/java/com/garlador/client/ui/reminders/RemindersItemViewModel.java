/*
 * Turns one ReminderDetail into what a list row displays. The constructor fixes the subtitle,
 * status icon and color, and may override the title, icon and color resources and set the overdue
 * flag. getName, getNote, getTypeText and getAvatarUrl supply the row text. Taps go to the
 * listener when one is given, and otherwise open the read-only screen. onFinish marks the reminder
 * finished through the repository API.
 */
package com.garlador.client.ui.reminders;

import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

import app.ui.reminders.ReminderItemListener;

import app.reminder.ReminderType;
import app.reminder.OptionItem;

import app.reminder.ReminderRepository;

import android.view.View;

import app.util3.TimeFormatter;
import app.util3.AndroidUtils;

import app.config2.AppConfig;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.ReminderDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class RemindersItemViewModel extends BasicViewModel {

    public final ReminderDetail reminder;
    public final String subtitle;
    public final ReminderItemListener listener;
    public final int statusIcon;
    public final int statusColor;
    /**
     * These are the defaults unless the constructor picks the overdue values or a repeat label.
     */
    public int titleRes = 2132018651;
    public int iconRes = 2131231129;
    public int colorRes = 2131099727;
    public boolean overdue;

    public RemindersItemViewModel(ReminderDetail reminder, ReminderItemListener listener) {
        this.reminder = reminder;
        this.listener = listener;

        // 已完成状态
        if (reminder.isCompleted()) {
            // A completed reminder with no completion time shows the current time instead.
            Long timeComplete = reminder.getTimeComplete();
            subtitle = String.format(AndroidUtils.getString(2132018457),
                    TimeFormatter.formatMonthDayTime(timeComplete == null ? System.currentTimeMillis() : timeComplete.longValue()));
            statusColor = 2131099720;
            statusIcon = 2131231320;
        } else {
            // getTimeNext is unboxed, so a pending reminder must have a next time.
            subtitle = String.format(AndroidUtils.getString(2132018458),
                    TimeFormatter.formatMonthDayTime(reminder.getTimeNext().longValue()));

            // This is the milliseconds from the next due time to now; a positive value means the
            // due time has passed. Example: next 1,000 and now 5,000 gives 4,000, so the row is
            // overdue if next is not earlier than start.
            long l = new Date().getTime() - reminder.getTimeNext();
            // 超过当前时间，给出提示
            if (l > 0 && reminder.getTimeNext() >= reminder.getTimeStart()) {
                overdue = true;
                colorRes = 2131099713;
                iconRes = 2131231130;
                statusColor = 2131099713;
                statusIcon = 2131232096;
            } else {
                statusColor = 2131099731;
                statusIcon = 2131231266;
                // In the not-yet-due branch, overdue is set when the repeat value is neither null
                // nor "0", and then the title becomes that repeat option's label.
                overdue = reminder.getRepeat() != null && !reminder.getRepeat().equals("0");
                if (overdue) {
                    titleRes = OptionItem.fromValue(reminder.getRepeat()).labelRes;
                }
            }
        }
    }

    public final String getName() {
        if (reminder.getTitle() == null || reminder.getTitle().isEmpty()) {
            // When the title is empty, types 9 and 0 give null, while other types fall back to
            // their type label.
            if (reminder.getType() == 9 || reminder.getType() == 0) {
                return null;
            } else {
                return ReminderType.labelOf(reminder.getType());
            }
        } else {
            return reminder.getTitle();
        }
    }

    public final String getNote() {
        if (reminder.getContent() == null || reminder.getContent().isEmpty()) {
            return null;
        } else {
            return reminder.getContent();
        }
    }

    public final String getAvatarUrl() {
        // The "_150x150" suffix is added after the base URL and profile path. A null profileUrl
        // gives null.
        return reminder.profileUrl == null ? null : AppConfig.ossBaseUrl + reminder.profileUrl + "_150x150";
    }

    public final String getTypeText() {
        // Types 9 and 0 share one fixed string instead of a per-type label.
        if (reminder.getType() == 9 || reminder.getType() == 0) {
            return AndroidUtils.getString(2132018859);
        } else {
            // 提醒类型
            return ReminderType.labelOf(reminder.getType());
        }
    }

    public final void onItemClick(View view) {
        if (listener != null) {
            listener.onItemClick(reminder, view);
        } else {
            ReminderReadOnlyActivity.openReadOnly(reminder, view);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two rows are equal when the reminder, status icon and subtitle all match, so a
        // difference only in the other fields does not make them unequal.
        if (obj == null || !(obj instanceof RemindersItemViewModel)) return false;
        RemindersItemViewModel other = (RemindersItemViewModel) obj;
        ReminderDetail otherReminder = other.reminder;
        return reminder.equals(otherReminder) &&
                statusIcon == other.statusIcon &&
                subtitle.equals(other.subtitle)
                ;
    }

    public void onFinish(View view) {
        ReminderRepository repository = ReminderRepository.getInstance();
        Long remindId = reminder.getRemindId();
        JsonObject params = new JsonObject();
        params.addProperty("remindId", remindId);
        // doOnNext runs on the io thread, so the repository step for remindId finishes before the
        // success consumer gets the result on the main thread.
        Disposable disposable = repository.api.finishReminder(params)
                .doOnNext(new ActionConsumer2(12, repository, remindId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(10, this, view), new ViewActionConsumer(view, 13));

        // The subscription is registered with addDisposable along with the view model's other
        // disposables.
        addDisposable(disposable);
    }

    public void onClose(View view) {
        // Without a listener, the close tap does nothing.
        if (listener != null) {
            listener.onClose(view);
        }
    }
}
