/*
 * Reacts to a single Rx emission on the view given at construction, with one of 29 numbered
 * handlers or a default chosen by the action. Most handlers are error callbacks that re-enable the
 * view and report the Throwable, either as a toast or through UserSession.showError. Others open a
 * routed page with an entity serialized as JSON params, launch a vCard viewer, or set the host
 * activity's result. The caller must pair each action with an emission of the type that case casts
 * to.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.analytics.UrlRouter;
import app.session.UserSession;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.db.entity.LightDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.testing.SetWeightViewModel;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Rx consumer that reacts on the given view according to {@code action}.
 */
public final class ViewActionConsumer implements Consumer {
    /**
     * Values 0 to 28 have their own case; any other value falls to the default, which sets the
     * activity result to 0.
     */
    public final int action;
    /**
     * View used for context, re-enabling and navigation; for case 28 and the default, its context
     * must be an Activity.
     */
    public final View view;

    /**
     * Arguments come view first and action second, the reverse of the field order.
     */
    public ViewActionConsumer(View view, int i) {
        this.action = i;
        this.view = view;
    }

    /**
     * Error cases differ only in how they report: 0 and 16 just re-enable the view; 1, 5 and 22
     * toast the throwable's message; 20, 23 and 24 show a fixed network message as a long toast;
     * the rest use showError with mode 0 or 1.
     */
    @Override
    public final void accept(Object o) {
        View view = this.view;
        switch (action) {
            case 0:
                Throwable th = (Throwable) o;
                view.setEnabled(true);
                return;
            case 1:
                Throwable th2 = (Throwable) o;
                Toast.makeText(view.getContext(), th2.getMessage(), Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            case 2:
                Throwable th3 = (Throwable) o;
                view.setEnabled(true);
                UserSession.showError(th3, view.getContext(), 0);
                return;
            case 3:
                Throwable th4 = (Throwable) o;
                view.setEnabled(true);
                UserSession.showError(th4, view.getContext(), 0);
                return;
            case 4:
                Throwable th5 = (Throwable) o;
                view.setEnabled(true);
                UserSession.showError(th5, view.getContext(), 0);
                return;
            case 5:
                Throwable th6 = (Throwable) o;
                Pattern pattern = PostsItemModel.URL_PATTERN;
                Toast.makeText(view.getContext(), th6.getMessage(), Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            case 6:
                Throwable th7 = (Throwable) o;
                Pattern pattern2 = PostsItemModel.URL_PATTERN;
                view.setEnabled(true);
                UserSession.showError(th7, view.getContext(), 0);
                return;
            case 7:
                DeviceDetailEntity deviceDetailEntity = (DeviceDetailEntity) o;
                UserEntity currentUser = UserSession.getCurrentUser();
                // unbindable is true when the current user's member id equals either the device's
                // member id or the id of the member who added it; matching only the adding member
                // still gives true.
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/device/pet_card/index?unbindable=" + (currentUser.getMemberId().equals(deviceDetailEntity.getMemberId()) || currentUser.getMemberId().equals(deviceDetailEntity.getAddMemberId())), "params", JsonUtils2.toJson(deviceDetailEntity), view);
                return;
            case 8:
                // Cases 8 and 9 open different light pages, each with the emitted LightDetail as
                // JSON params.
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/device/light/blinker", "params", JsonUtils2.toJson((LightDetail) o), view);
                return;
            case 9:
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/device/light/collar", "params", JsonUtils2.toJson((LightDetail) o), view);
                return;
            case 10:
                Throwable th8 = (Throwable) o;
                view.setEnabled(true);
                UserSession.showError(th8, view.getContext(), 1);
                return;
            case 11:
                // Cases 11, 12, 13, 17, 18, 25, 26 and 27 only report the error and leave the
                // view's enabled state unchanged; 18 uses mode 1.
                UserSession.showError((Throwable) o, view.getContext(), 0);
                return;
            case 12:
                UserSession.showError((Throwable) o, view.getContext(), 0);
                return;
            case 13:
                UserSession.showError((Throwable) o, view.getContext(), 0);
                return;
            case 14:
                Throwable th9 = (Throwable) o;
                // On this failure a new reminder still opens, and the error is not shown.
                ReminderDetailActivity.openNew(view);
                return;
            case 15:
                File file = (File) o;
                Context context = view.getContext();
                // The authority is the package name plus .fileprovider; FileProvider throws
                // IllegalArgumentException if that provider's paths do not cover the file.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                // Read permission on the content uri is granted so the receiving app can open the
                // vCard; startActivity throws ActivityNotFoundException if no app handles the
                // type.
                intent.setDataAndType(uriForFile, "text/x-vcard");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
                view.setEnabled(true);
                return;
            case 16:
                Throwable th10 = (Throwable) o;
                view.setEnabled(true);
                return;
            case 17:
                UserSession.showError((Throwable) o, view.getContext(), 0);
                return;
            case 18:
                UserSession.showError((Throwable) o, view.getContext(), 1);
                return;
            case 19:
                Throwable th11 = (Throwable) o;
                view.setEnabled(true);
                UserSession.showError(th11, view.getContext(), 1);
                return;
            case 20:
                Throwable th12 = (Throwable) o;
                Toast.makeText(view.getContext(), R.string.network_not_found, Toast.LENGTH_LONG).show();
                view.setEnabled(true);
                return;
            case 21:
                Throwable th13 = (Throwable) o;
                view.setEnabled(true);
                UserSession.showError(th13, view.getContext(), 1);
                return;
            case 22:
                Throwable th14 = (Throwable) o;
                Toast.makeText(view.getContext(), th14.getMessage(), Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            case 23:
                Throwable th15 = (Throwable) o;
                Toast.makeText(view.getContext(), R.string.network_not_found, Toast.LENGTH_LONG).show();
                view.setEnabled(true);
                return;
            case 24:
                Throwable th16 = (Throwable) o;
                Toast.makeText(view.getContext(), R.string.network_not_found, Toast.LENGTH_LONG).show();
                view.setEnabled(true);
                return;
            case 25:
                UserSession.showError((Throwable) o, view.getContext(), 0);
                return;
            case 26:
                UserSession.showError((Throwable) o, view.getContext(), 0);
                return;
            case 27:
                Throwable th17 = (Throwable) o;
                float f = SetWeightViewModel.weightDifference;
                UserSession.showError(th17, view.getContext(), 0);
                return;
            case 28:
                Boolean result = (Boolean) o;
                ((Activity) view.getContext()).setResult(-1);
                return;
            default:
                // 0 is Activity.RESULT_CANCELED, reported when the stream fails.
                Throwable th18 = (Throwable) o;
                ((Activity) view.getContext()).setResult(0);
                return;
        }
    }
}
