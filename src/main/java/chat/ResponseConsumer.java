/*
 * Handles results and errors from reactive calls for a view, with the action number choosing the
 * reaction. Most actions show a Throwable through UserSession.showError with mode 0 or 1. Several
 * first re-enable the view that was disabled while the request ran. Others show a toast, finish
 * the hosting activity, open the chat list, or open a URL built from the result.
 */
package chat;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.AppHelpers;

import app.util3.AndroidUtils;

import app.util3.JsonUtils2;

import app.config2.AppConfig;

import app.analytics.UrlRouter;

import app.session.UserSession;


import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.im.ChatListActivity;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {

    public final int action;
    public final View view;

    public ResponseConsumer(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void accept(Object result) {
        switch (action) {
            case 0:
                // Re-enables the view without any other effect, for requests where success needs
                // no feedback.
                view.setEnabled(true);
                return;

            case 1:
                view.setEnabled(true);
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 2:
                view.setEnabled(true);
                // The chat list is opened only after the view is re-enabled.
                ChatListActivity.open(view);
                return;

            case 3:
                view.setEnabled(true);
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 4:
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 5:
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 6:
                AppHelpers.showToast(view, 2132018503, 1);
                return;

            case 7:
                AppHelpers.showToast(view, 2132018503, 1);
                return;

            case 8:
                ResponseData responseData = ((ResponseData) result);
                // A response object can still carry a failure. Any code other than 200 is turned
                // into a Throwable from the response message and shown.
                if (responseData.getCode() != 200) {
                    UserSession.showError(new Throwable(responseData.getMessage()), view.getContext(), 0);
                }
                return;

            case 9:
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 10:
                Toast.makeText(view.getContext(), ((Throwable) result).getMessage(), Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;

            case 11:
                ((Activity) view.getContext()).finish();
                return;

            case 12:
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 13:
                UserSession.showError((Throwable) result, view.getContext(), 1);
                return;

            case 14:
                // Only a true result shows the toast and finishes the activity. A false result
                // does nothing.
                if ((Boolean) result) {
                    Toast.makeText(view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                    ((Activity) view.getContext()).finish();
                }
                return;

            case 15:
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 16:
                view.setEnabled(true);
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 17:
                AppHelpers.showToast(view, 2132018503, 1);
                return;

            case 18:
                UserSession.showError((Throwable) result, view.getContext(), 1);
                return;

            case 19:
                String path = (String) result;
                // The result is a relative path, appended to AppConfig.ossBaseUrl to form the
                // address that is opened.
                AndroidUtils.openUri(view.getContext(), AppConfig.ossBaseUrl + path);
                return;

            case 20:
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 21:
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 22:
                Toast.makeText(view.getContext(), 2132018637, Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;

            case 23:
                Toast.makeText(view.getContext(), ((Throwable) result).getMessage(), Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;

            case 24:
                view.setEnabled(true);
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 25:
                view.setEnabled(true);
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 26:
                view.setEnabled(true);
                // The device detail's tag is serialized with Gson and passed as the params
                // argument of the animated URL.
                TagEntity tagEntity = (TagEntity) ((DeviceDetailEntity) result).getDetail();
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/device/record", "params", JsonUtils2.gson.toJson(tagEntity), view);
                return;

            case 27:
                view.setEnabled(true);
                UserSession.showError((Throwable) result, view.getContext(), 0);
                return;

            case 28:
                ResponseData responseData2 = ((ResponseData) result);
                if (responseData2.getCode() != 200) {
                    UserSession.showError(new Throwable(responseData2.getMessage()), view.getContext(), 1);
                }
                return;

            default:
                // Unlisted action numbers show the result as an error with mode 1.
                UserSession.showError((Throwable) result, view.getContext(), 1);
        }
    }
}
