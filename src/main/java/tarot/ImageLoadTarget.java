/*
 * Receives bitmaps loaded by Glide and applies them according to kind. Kind 0 gives the bitmap to
 * a tarot card and redraws its shuffle view. Any other kind turns the bitmap into a rounded image
 * span at the end of a game message. Clearing a load does nothing for either kind.
 */
package tarot;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import app.span.RoundedImageSpan;
import app.util3.AndroidUtils;

import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.ui.obtaRio.GameMsgItemModel;

import app.analytics.DisplayUtils;

public final class ImageLoadTarget extends com.bumptech.glide.request.target.CustomTarget {

    public final int kind;
    public final Object owner;

    public ImageLoadTarget(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        switch(kind) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition cVar) {
        switch(this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                TarotCard tarotCard = (TarotCard) this.owner;
                tarotCard.bitmap = bitmap;
                TarotShuffleView tarotShuffleView = tarotCard.shuffleView;
                // The view is redrawn only while shuffling; otherwise the bitmap is just stored on
                // the card.
                if (tarotShuffleView != null && tarotShuffleView.shuffling) {
                    tarotShuffleView.invalidate();
                }
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) resource;
                Drawable drawable = new BitmapDrawable(AndroidUtils.app.getResources(), bitmap);
                drawable.setBounds(0, 0, 48, 48);
                GameMsgItemModel gameMsgItemModel = (GameMsgItemModel) this.owner;
                // The span covers the last six characters, so content must be at least six
                // characters long; with 20 characters it spans 14 to 20.
                int start = gameMsgItemModel.content.length() - 6;
                int end = gameMsgItemModel.content.length();
                // The drawable ends up as a square whose side is 19 dp converted to pixels.
                int i = DisplayUtils.dpToPx(19.0F);
                drawable.setBounds(0, 0, i, i);
                RoundedImageSpan imageSpan = new RoundedImageSpan(drawable);
                gameMsgItemModel.content.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The notification follows setSpan so that bound views pick up the new span.
                gameMsgItemModel.notifyChange(224);
                return;
            }
        }
    }

    private void attachDrawable(android.graphics.drawable.Drawable drawable) {

    }

    private void detachDrawable(android.graphics.drawable.Drawable drawable) {

    }
}
