/*
 * Models one tarot card. Its Gson-annotated fields describe the card, while position, scale,
 * offset, face-down state and a loaded bitmap serve drawing in a shuffle view. The image comes
 * from a resource id when one is set, and otherwise from a URL built from a base and the image
 * name. loadImage hands the image to an ImageLoadTarget, which stores the bitmap back on the card.
 */
package tarot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import app.config2.AppConfig;

import com.bumptech.glide.RequestBuilder;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

public class TarotCard {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    public int id; // 卡牌ID
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name; // 卡牌名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("image")
    public String image; // 图片文件名
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("description")
    public String description; // 卡牌描述
    public float x, y; // 卡牌当前位置
    /**
     * Marked transient, so Gson skips it; ImageLoadTarget sets it once Glide delivers the bitmap.
     */
    public transient Bitmap bitmap;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("isReversed")
    public boolean isReversed = false; // 是否逆向
    public boolean faceDown = false; // 是否正面朝下
    public float offsetY = 0f;
    public float scale = 1f;
    public float scaleY = 1f;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mResId")
    private Integer mResId;
    public transient TarotShuffleView shuffleView;

    public TarotCard() {
    }

    public TarotCard(int id, String name, String image, boolean isReversed) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isReversed = isReversed;
    }

    /**
     * Creates a placeholder card at a position, with an empty image and name rather than null.
     */
    public TarotCard(float x, float y) {
        this.x = x;
        this.y = y;
        this.image = "";
        this.name = "";
    }

    public final Object getImageSource() {
        return mResId != null ? mResId : getImageUrl();
    }
    public final String getImageUrl() {
        return AppConfig.ossBaseUrl + image;
    }
    public final String getName() {
        return name;
    }
    public final void loadImage(Context context) {
        // A cached bitmap skips loading. A destroyed or finishing activity is also skipped,
        // because Glide cannot start a request for it.
        if (bitmap == null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }

            // 使用Glide加载图片
            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
            RequestBuilder loadBuilder = requestBuilder.load(mResId != null ? mResId : getImageUrl());
            loadBuilder.into(new ImageLoadTarget(this, 0));
        }
    }

    public final void preloadImage(Context context) {
        // Unlike loadImage, this checks neither the cached bitmap nor the activity state; it only
        // warms Glide's cache.
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
        RequestBuilder loadBuilder = requestBuilder.load(mResId != null ? mResId : getImageUrl());
        loadBuilder.preload();
    }

}
