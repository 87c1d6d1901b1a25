/*
 * Shows one reminder in read-only form and offers a more-actions popup for editing or deleting it.
 * openReadOnly and menuOnEdit both wrap the reminder in ReminderParams with an action of "look" or
 * "edit", serialize it to JSON and route to a URL with it under the "params" key. The edit route
 * uses request code 122, and onActivityResult reads the edited reminder back from the "params"
 * extra when that request returns 200. The popup is built on the first more-actions tap and then
 * reused, and onClose dismisses it.
 */
package com.garlador.client.ui.reminders;

import app.dispatch.DispatchObserver;

import app.reminder.ReminderParams;

import app.ui.popups.ConfigurablePopup;

import app.session.UserSession;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.util3.DialogHelper;

import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityReminderReadOnlyBinding;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.UserEntity;
import com.xiaomi.push.service.ConfirmAnswerListener;

import java.lang.reflect.Type;

import app.analytics.UrlRouter;

public class ReminderReadOnlyActivity extends ToolBarActivity<ActivityReminderReadOnlyBinding, ReminderDetailViewModel> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The receiving screen gets the whole reminder as one JSON string under "params", tagged with
     * the action "look".
     */
    public static void openReadOnly(ReminderDetail reminder, View view) {
        ReminderParams params = new ReminderParams();
        params.action = "look";
        params.reminder = reminder;
        UrlRouter.openUrl("https://www.garlador.com/app/reminder", "params", JsonUtils2.gson.toJson(params), view);
    }

    public ConfigurablePopup popupWindow;

    @Override
    public final int getLayoutId() {
        return 2131558558;
    }

    @Override
    public final Class getViewModelClass() {
        return ReminderDetailViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.saveEvent.observe(this, new DispatchObserver(this, 14));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689491, menu);
        viewModel.isOverdue.observe(this, new DispatchObserver(menu, 15));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            // The popup is created once and kept in the field, so later taps reuse it and only
            // recompute which entries are visible.
            if (popupWindow == null) {
                popupWindow = new ConfigurablePopup((ComponentActivity) this, 5);
            }
            // The bottom entry is shown only while the reminder is not completed.
            popupWindow.setBottomVisible(!viewModel.reminder.isCompleted());
            // the top entry shows for the owner, or when the pet is unknown or belongs to the current user
            boolean topVisible = true;
            // isOwner's value is unboxed here, so it must hold a value before the menu is tapped,
            // or this line throws.
            if (!(Boolean) viewModel.isOwner.getValue()) {
                boolean isMyPet;
                if (viewModel.selectedPet == null) {
                    isMyPet = true;
                } else {
                    UserEntity user = UserSession.getCurrentUser();
                    // With no current user the pet counts as not the user's own, so the top entry
                    // hides. Otherwise the member ids are compared with equals.
                    isMyPet = user != null && user.getMemberId().equals(viewModel.selectedPet.getOwnMemberId());
                }
                topVisible = isMyPet;
            }
            popupWindow.setTopVisible(topVisible);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
            // Returning false lets normal menu processing continue after the popup has been shown.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClose(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 编辑
     */
    public void menuOnEdit(View view) {
        // The popup is dismissed first so it does not stay over the screen while the editor opens.
        onClose(view);
        ReminderDetail reminder = (ReminderDetail) viewModel.reminder;
        ReminderParams params = new ReminderParams();
        params.action = "edit";
        params.reminder = reminder;
        // Request code 122 is what onActivityResult checks to take the edited reminder back.
        UrlRouter.openRoute("https://www.garlador.com/app/reminder/edit",
                "params", JsonUtils2.gson.toJson(params), view, 122, 0, 0);
    }

    public void menuOnDelete(View view) {
        // The positive button's text color is set on the dialog that showConfirmDialog returns.
        // The empty title string is passed through unchanged.
        DialogHelper.showConfirmDialog(this, "",
                        getResources().getString(2132018532), new ConfirmAnswerListener(this, view, 1))
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(2131099713));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit request (122) returning 200 updates the screen. data is read without a
        // null check, so such a result must carry an intent.
        if (requestCode == 122 && resultCode == 200) {
            String params = data.getStringExtra("params");
            ReminderDetail reminder = (ReminderDetail) JsonUtils2.gson.fromJson(params, (Type) ReminderDetail.class);
            // The edited reminder replaces the view model's copy before loadReminderDetail runs,
            // so the reload works on the new data. resetFlags runs last.
            viewModel.reminder = reminder;
            viewModel.loadReminderDetail();
            viewModel.resetFlags();
        }
    }
}
