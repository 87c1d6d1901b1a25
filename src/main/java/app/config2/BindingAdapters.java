/*
 * Static data-binding adapters that map XML attributes onto views. They cover Glide image loading,
 * with a guard that skips finishing or destroyed activities, start drawables sized in dp, and
 * image rows built from URL arrays. They also set colours, tints and colour-matrix filters, switch
 * colour state lists, throttled clicks, text rows and progress display. Each adapter touches only
 * the view it is given, plus shared config such as AppConfig.ossBaseUrl. Several treat null or a
 * zero resource id as clearing the attribute.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import app.analytics.ColorUtils2;
import app.analytics.DisplayUtils;
import app.ui.handlers2.ActionClickListener;
import app.session.UserSession;
import transforms.TopCrop;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
public abstract class BindingAdapters {
    /**
     * 載入圖片資源或網址
     *
     * @param iv  ImageView
     * @param obj (Object) 資源類型: Integer; Drawable; String 網址
     */
    @BindingAdapter("imgSrc")
    public static void loadImage(ImageView iv, Object obj) {
        // Null or resource id 0 clears the image at once, without going through Glide.
        if (obj == null || (obj instanceof Integer && ((Integer) obj == 0))) {
            iv.setImageDrawable(null);
            return;
        }
        Context context = iv.getContext();
        // Only an Activity context is checked; loads for a finishing or destroyed activity are
        // dropped and the view is left untouched.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // 安全檢查
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // An Integer is taken as a resource id, a String as a URL or path, and a Drawable as is.
        // Any other type falls through, and the previous image stays.
        if (obj instanceof Integer) {
            Glide.with(iv).load((Integer) obj).into(iv);
        } else if (obj instanceof String) {
            Glide.with(iv).load((String) obj).into(iv);
        } else if (obj instanceof Drawable) {
            Glide.with(iv).load((Drawable) obj).into(iv);
        }
    }

    @BindingAdapter(value = {"imgSrc", "placeholder", "placeholderError", "thumbnailUrl", "crossFade", "transform"}, requireAll = false)
    public static void loadImageWithPlaceholders(ImageView iv, String url, Drawable placeholder, Drawable error, String thumbnailUrl, boolean crossFade, String transform) {
        // With nothing to show, the image is cleared, and only when a drawable is present, so
        // rebinding an empty state changes nothing.
        if (url == null && placeholder == null && thumbnailUrl == null && error == null) {
            if (iv.getDrawable() != null) {
                iv.setImageDrawable(null);
            }
            return;
        }

        Context context = iv.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // 安全檢查
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // Every load is centre-cropped. Placeholder and error may be null, because with requireAll
        // false any absent attribute arrives as null.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .centerCrop()
                .error(error);

        // 如果 crossFade 為 false，則另外套用 i()
        if (!crossFade) {
            // An unbound crossFade arrives as false, so animation is turned off unless the
            // attribute is bound to true.
            options = options.dontAnimate();
        }

        // Only "circle" and "topCrop" are recognised; any other string or null adds no further
        // transform.
        if (transform != null) {
            switch (transform) {
                case "circle" -> options = options.circleCrop();
                case "topCrop" -> options = options.transform(new TopCrop());
            }
        }

        // Glide shows the thumbnailUrl load until the full url load is ready.
        Glide.with(iv)
                .load(url)
                .thumbnail(Glide.with(iv).load(thumbnailUrl))
                .apply(options)
                .into(iv);
    }

    // The view's parent must be a ConstraintLayout, since its layout params are cast;
    // requestLayout makes the new percentage take effect.
    @BindingAdapter("matchConstraintPercentWidth")
    public static void setMatchConstraintPercentWidth(View view, float percent) {
        ((ConstraintLayout.LayoutParams) view.getLayoutParams()).matchConstraintPercentWidth = percent;
        view.requestLayout();
    }

    @BindingAdapter(value = {"buttonDrawableStart", "buttonDrawableWidth"}, requireAll = false)
    public static void setDrawableStart(TextView view, Object drawableObj, int widthDp) {
        // widthDp sets both sides, so the drawable becomes square: 24 gives dpToPx(24) for both
        // width and height. A value of 0 or less keeps the drawable's own size.
        int widthPx = widthDp > 0 ? DisplayUtils.dpToPx(widthDp) : 0;
        // Stays null for a Number 0 or for any type other than Drawable or Number, and null clears
        // the start slot.
        Drawable startDrawable = null;

        if (drawableObj != null) {
            if (drawableObj instanceof Drawable) {
                // 情況 1: 傳入的是 Drawable 物件
                startDrawable = (Drawable) drawableObj;
            } else if (drawableObj instanceof Number && ((Number) drawableObj).intValue() != 0) {
                // 情況 2: 傳入的是資源 ID
                int resId = ((Number) drawableObj).intValue();
                startDrawable = AppCompatResources.getDrawable(view.getContext(), resId);
            }
        }

        if (startDrawable != null) {
            // 先取得一份可變的 Drawable，再設定尺寸
            startDrawable = startDrawable.mutate();

            int finalWidth = widthPx > 0 ? widthPx : startDrawable.getIntrinsicWidth();
            int finalHeight = widthPx > 0 ? widthPx : startDrawable.getIntrinsicHeight();

            // Intrinsic sizes can be -1 for drawables that have none, so negatives are clamped to
            // 0. setCompoundDrawablesRelative draws with these bounds.
            startDrawable.setBounds(0, 0, Math.max(finalWidth, 0), Math.max(finalHeight, 0));
        }
        // 設置 Drawable
        view.setCompoundDrawablesRelative(startDrawable, null, null, null);
    }

    @BindingAdapter("imgUrls")
    public static void setImageUrls(LinearLayoutCompat container, String[] urls) {
        // Image views from an earlier bind are removed first, so rebinding never appends
        // duplicates.
        container.removeAllViews();
        if (urls == null) return; // 無圖片時保持空容器

        // 1. 預定義佈局參數：寬度填滿，高度自適應，權重 1
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                1.0f
        );

        // 2. 遍歷 URL 陣列，創建並填入 Glide 圖片
        for (String url : urls) {
            // A path not starting with "http" gets the OSS base prepended: "a/b.jpg" becomes
            // AppConfig.ossBaseUrl + "a/b.jpg". Full URLs are used as they are.
            if (!url.startsWith("http")) {
                // 如果不像線上網址，就自動補上 OSS 基底網址
                url = AppConfig.ossBaseUrl + url;
            }
            // The URL with the "_w150" suffix applied by UserSession.withSuffix is loaded as the
            // thumbnail for the full image.
            String thumbnailUrl = UserSession.withSuffix(url, "_w150");

            AppCompatImageView imageView = new AppCompatImageView(container.getContext());
            // All images share one params object with weight 1, so each takes an equal share along
            // the container's orientation.
            imageView.setLayoutParams(params);
            Glide.with(imageView)
                    .load(url)
                    .thumbnail(Glide.with(imageView).load(thumbnailUrl))
                    .into(imageView);
            container.addView(imageView);
        }
    }

    /**
     * 設定背景資源，若無資源則清除背景
     */
    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, Integer resId) {
        // Null and 0 both clear the background.
        if (resId == null || resId == 0) {
            view.setBackground(null);
        } else {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * 設定文字顏色資源
     */
    @BindingAdapter("textColorRes")
    public static void setTextColorRes(TextView textView, Integer colorRes) {
        // Null or 0 leaves the current colour unchanged instead of resetting it, unlike the image
        // and background adapters.
        if (colorRes != null && colorRes != 0) {
            textView.setTextColor(textView.getResources().getColor(colorRes));
        }
    }

    /**
     * 設定圖片資源，空值則清除
     */
    @BindingAdapter("imageRes")
    public static void setImageResourceOrClear(ImageView view, Integer resId) {
        if (resId != null && resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }

    @BindingAdapter("errorText")
    public static void setErrorText(TextInputLayout textLayout, Integer errorStringSourceId) {
        // 有值時顯示錯誤狀態，為 null 時清除錯誤
        if (errorStringSourceId != null) {
            // Only whether the value is null matters. Any id, even 0, sets a one-space error, so
            // the layout enters its error state with no readable message.
            textLayout.setError(" ");
        }else{
            textLayout.setError(null);
        }
    }

    /**
     * Binding Adapter: 設置 Switch 的拇指和軌道顏色。
     *
     * @param switchView 目標 Switch 視图
     * @param color      選定的顏色 (ARGB)
     */
    @BindingAdapter("app:swtichTint")
    public static void setSwitchTint(@NonNull SwitchMaterial switchView, int color) {
        int disabledButtonColor=Color.rgb(173,173,173);
        // The unchecked track uses the fixed grey, and the checked track is the given colour
        // passed through adjustColor with 0.5f.
        int disabledTrackColor=ColorUtils2.adjustColor(0.5f, color);
        // 1. 定義 StateList 狀態 (用於 Thumb 和 Track)
        // 狀態組：選中 (checked) / 禁用 (disabled) / 正常 (default)
        int[][] states = {
                {android.R.attr.state_enabled,  android.R.attr.state_checked},  // 0: 選中 (On)
                {android.R.attr.state_enabled, -android.R.attr.state_checked},  // 1: 未選中 (Off)
                {-android.R.attr.state_enabled,  android.R.attr.state_checked},  // 2: 禁用 但打開
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}   // 3: 禁用 但關閉
        };

        // --- 2. 設置拇指顏色 (ThumbTint) ---
        // 未選中為白色，選中時為傳入的顏色。
        int[] thumbColors = new int[] {
                color,                            // 0: 選中 (使用傳入的顏色)
                Color.WHITE,                      // 1: 未選中 (白色)
                ColorUtils2.adjustColor(0.7f, color),     // 2: 禁用 但打開
                ColorUtils2.adjustColor(0.7f, Color.WHITE)    // 3: 禁用 但關閉
        };

        // ColorStateList takes the first row whose states all match. Each row pairs with the same
        // index in thumbColors and trackColors, and the four rows cover every enabled and checked
        // combination.
        ColorStateList thumbStateList = new ColorStateList(states, thumbColors);

        // --- 3. 設置軌道顏色 (TrackTint) ---
        // 未選中為灰色，選中時為由傳入顏色調整後的顏色。
        int[] trackColors = new int[] {
                disabledTrackColor, // 0: 選中
                disabledButtonColor, // 1: 未選中 (灰色)
                ColorUtils2.adjustColor(0.7f, disabledTrackColor), // 2: 禁用 但打開
                ColorUtils2.adjustColor(0.7f, disabledButtonColor)   // 3: 禁用 但關閉
        };

        // Disabled rows apply adjustColor with 0.7f to the enabled colours of the same checked
        // state, for both thumb and track.
        ColorStateList trackStateList = new ColorStateList(states, trackColors);

        // --- 4. 應用 Tint ---
        switchView.setThumbTintList(thumbStateList);
        switchView.setTrackTintList(trackStateList);
    }

    /**
     * 設定點擊監聽器，以 ActionClickListener 包裝後設定。
     *
     * @param view     實際綁定的 View (用於獲取點擊事件)
     * @param listener 實際的點擊監聽器
     */
    @BindingAdapter(value = {"throttledClick"}, requireAll = false)
    public static void setThrottledClickListener(
            View view,
            View.OnClickListener listener) {

        // Each bind installs a new ActionClickListener around the given listener, replacing any
        // listener set before; a null listener is still wrapped.
        view.setOnClickListener(
                new ActionClickListener(listener, 22)
        );
    }

    @BindingAdapter("setGrayscaleMatrix")
    public static void setGrayscaleMatrix(ImageView imageView, boolean isWatermark) {
        if (isWatermark) {
            ColorMatrix grayScaleMatrix = new ColorMatrix();
            grayScaleMatrix.setSaturation(0f); // 去除飽和度，轉為灰色

            // 2. 降低 RGB 乘數使圖片變暗，再加上偏移量
            float darkenFactor = 0.5f; // 設定變暗係數 (0.0 到 1.0)
            float offset = 63.75f; // 讓圖片變亮一點，避免太暗看不見

            // After saturation 0, each channel c becomes 0.5 * c + 63.75. Black maps to 63.75 and
            // white to 191.25, which squeezes the image into a dim grey band; alpha is unchanged.
            ColorMatrix darkenMatrix = new ColorMatrix(new float[] {
                    darkenFactor,  0.0f,          0.0f,          0.0f, offset,  // Red
                    0.0f,          darkenFactor,  0.0f,          0.0f, offset,  // Green
                    0.0f,          0.0f,          darkenFactor,  0.0f, offset,  // Blue
                    0.0f,          0.0f,          0.0f,          1.0f, 0.0f     // Alpha
            });

            // 3. 結合灰色化與變暗
            grayScaleMatrix.postConcat(darkenMatrix);

            // 4. 應用濾鏡到 ImageView
            imageView.setColorFilter(new ColorMatrixColorFilter(grayScaleMatrix));
        } else {
            // Clearing on false makes a reused view drop a filter left by an earlier bind.
            imageView.clearColorFilter();
        }
    }

    @BindingAdapter("setDesaturated")
    public static void setDesaturated(ImageView icon, boolean isGrayscale) {
        if (isGrayscale) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 alone gives plain grey, without the darkening and offset of
            // setGrayscaleMatrix.
            matrix.setSaturation(0);
            icon.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            icon.clearColorFilter();
        }
    }

    @BindingAdapter("setImageTint")
    public static void setImageTint(AppCompatImageView view, Integer colorInt) {
        // Colour 0 counts as unset, so fully transparent black cannot be used as a tint.
        if (colorInt != null && colorInt != 0) {
            view.setImageTintList(ColorStateList.valueOf(colorInt));
        } else {
            // Clear tint if color is not set (0 or null)
            view.setImageTintList(null);
        }
    }

    // Not a binding adapter. It sets equal left and right padding from dp and keeps the current
    // top and bottom.
    public static void setPaddingDp(int dp, View view) {
        int px = DisplayUtils.dpToPx(dp);
        view.setPadding(
                px, // left
                view.getPaddingTop(), // top
                px, // right
                view.getPaddingBottom() // bottom
        );
    }

    @BindingAdapter(value = {"text"})
    public static void setTextRes(TextView view, Integer resId) {
        // Bound under the plain "text" attribute with an Integer, so this handles string resource
        // ids; null or 0 empties the view.
        if (resId != null && resId != 0) {
            view.setText(resId); // 直接使用 resources 載入文字資源
        } else {
        // Clear text if resource ID is not set (0 or null)
            view.setText("");
        }
    }

    /**
     * One text row per entry, top to bottom; rows from an earlier bind are removed first, and a
     * null array leaves the container empty.
     */
    @BindingAdapter("textLines")
    public static void setTextLines(LinearLayoutCompat container, String[] lines) {
        container.removeAllViews();
        if (lines == null) return;
        for (String line : lines) {
            androidx.appcompat.widget.AppCompatTextView textView = new androidx.appcompat.widget.AppCompatTextView(container.getContext());
            textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
            textView.setText(line);
            container.addView(textView);
        }
    }

    /**
     * Shows a progress fraction (0 to 1) on a view: a ProgressBar gets the same share of its max,
     * any other view (a bar drawn at full width) is scaled to that share from its start edge.
     */
    @BindingAdapter("progress")
    public static void setProgress(View view, float progress) {
        if (view instanceof android.widget.ProgressBar) {
            android.widget.ProgressBar bar = (android.widget.ProgressBar) view;
            // Example: progress 0.25 on a bar with max 200 gives setProgress(50).
            bar.setProgress(Math.round(progress * bar.getMax()));
        } else {
            // The pivot sits on the start edge, which is the right edge in RTL layouts. The bar
            // therefore shrinks toward it, and 0.5 keeps the half nearest the start.
            view.setPivotX(view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? view.getWidth() : 0.0f);
            view.setScaleX(progress);
        }
    }
}
