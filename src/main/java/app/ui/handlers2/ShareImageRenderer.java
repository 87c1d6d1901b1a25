/*
 * Builds the share image: it fills a canvas sized from the screenshot, draws the captured bitmaps,
 * a tinted button drawable and the user's avatar, then saves the result as a JPEG and emits it.
 * GameEndDialog passes its bitmaps in this order: screenshot is the content layout, winBadge the
 * icon view, header the background view and title the badge icon. The avatar is fetched with a
 * blocking Glide get, so this must run off the main thread.
 */
package app.ui.handlers2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.garlador.client.data.UserRepository;
import com.garlador.client.ui.obtaRio.popup.GameEndViewModel;
import com.garlador.client.widget.text.StrokeTextView;
import app.util.DeviceIdProvider;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.ExecutionException;

import app.analytics.DisplayUtils;
import app.config2.AppConfig;

public final class ShareImageRenderer implements SingleOnSubscribe {
    public final GameEndViewModel viewModel;
    public final Bitmap screenshot;
    public final StrokeTextView anchor;
    public final Bitmap winBadge;
    public final Bitmap header;
    public final Bitmap title;

    public ShareImageRenderer(GameEndViewModel vm, Bitmap screenshot, StrokeTextView anchor, Bitmap winBadge, Bitmap header, Bitmap title) {
        this.viewModel = vm;
        this.screenshot = screenshot;
        this.anchor = anchor;
        this.winBadge = winBadge;
        this.header = header;
        this.title = title;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws InterruptedException, ExecutionException {
        GameEndViewModel vm = viewModel;
        int padding = DisplayUtils.dpToPx(30f);
        int topPadding = DisplayUtils.dpToPx(148f);
        int bottomPadding = DisplayUtils.dpToPx(72f);
        // The screenshot sits between a 148dp top band and a 72dp bottom band, with 30dp on each
        // side. At one pixel per dp, a 300 by 400 screenshot gives a 360 by 620 image.
        int totalHeight = topPadding + screenshot.getHeight() + bottomPadding;
        int totalWidth = padding * 2 + screenshot.getWidth();
        Bitmap output = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        int bgColor = ContextCompat.getColor(anchor.getContext(), 2131099716);
        canvas.drawColor(bgColor);
        canvas.drawBitmap(screenshot, (float) padding, (float) topPadding, null);
        // The badge is drawn horizontally centred at the very top only when the result is null or
        // a win.
        if (vm.result == null || vm.result.win) {
            float centerX = (totalWidth - winBadge.getWidth()) / 2f;
            canvas.drawBitmap(winBadge, centerX, 0, null);
        }
        int y = DisplayUtils.dpToPx(39f);
        float headerX = (totalWidth - header.getWidth()) / 2f;
        // header is drawn 37dp below title, whose top edge is 39dp from the canvas top.
        canvas.drawBitmap(header, headerX, y + DisplayUtils.dpToPx(37f), null);
        float titleX = (totalWidth - title.getWidth()) / 2f;
        canvas.drawBitmap(title, titleX, y, null);
        Drawable shareBtn = AppCompatResources.getDrawable(anchor.getContext(), 2131232100).mutate();
        int btnW = DisplayUtils.dpToPx(125f);
        int btnH = DisplayUtils.dpToPx(20f);
        int left = (int) ((totalWidth - btnW) / 2f);
        // The button's bottom edge ends 26dp above the canvas bottom, inside the 72dp band.
        int top = totalHeight - DisplayUtils.dpToPx(26f) - btnH;
        shareBtn.setBounds(left, top, left + btnW, top + btnH);
        shareBtn.setTint(ContextCompat.getColor(anchor.getContext(), 2131099718));
        shareBtn.draw(canvas);
        String avatarUrl = UserRepository.getInstance().getUser().getProfileUrl();
        if (avatarUrl != null) {
            int avatarSize = DisplayUtils.dpToPx(38f);
            FutureTarget avatarTarget = ((RequestBuilder) Glide.with(anchor).asBitmap().load(AppConfig.ossBaseUrl + avatarUrl + "_150x150").circleCrop())
                    .submit(avatarSize, avatarSize);
            try {
                Bitmap avatar = (Bitmap) avatarTarget.get();
                int margin = DisplayUtils.dpToPx(20f);
                // The backing circle is 3dp wider than the 38dp avatar, so a 1.5dp ring shows
                // around the centred avatar. The circle's centre sits 20dp plus the radius in from
                // the top right corner.
                float radius = (avatarSize + DisplayUtils.dpToPx(3f)) / 2f;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(-198439);
                canvas.drawCircle(totalWidth - margin - radius, margin + radius, radius, paint);
                canvas.drawBitmap(avatar, totalWidth - margin - radius - avatarSize / 2f, margin + radius - avatarSize / 2f, null);
            } finally {
                // Clearing in finally releases the Glide request even when get throws, and such an
                // exception then reaches the Single's error path.
                Glide.with(anchor).clear(avatarTarget);
            }
        }
        int mode = AppConfig.sortMode;
        emitter.onSuccess(DeviceIdProvider.saveBitmap(output, Bitmap.CompressFormat.JPEG, 85));
    }
}
