/*
 * Builds a share poster bitmap as an RxJava Single source and emits the saved JPEG file. Drawing
 * runs top to bottom on a canvas as wide as the photo and 620dp tall. It draws a center-cropped
 * background, a gradient title, the photo, a centered caption on a rounded translucent box and a
 * tinted logo near the bottom. Each position depends on the elements above it, so moving one step
 * shifts everything below it.
 */
package com.garlador.client.ui.tarot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.garlador.client.R;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.util.DeviceIdProvider;
import app.analytics.DisplayUtils;
import app.config2.AppConfig;

public final class TarotSharePosterGenerator implements SingleOnSubscribe<java.io.File> {
    public final Bitmap photo;
    public final ConstraintLayout container;

    public TarotSharePosterGenerator(Bitmap photo, ConstraintLayout container) {
        this.photo = photo;
        this.container = container;
    }

    @Override
    public final void subscribe(@NonNull SingleEmitter<java.io.File> emitter) {
        // 获取原始照片的宽度
        int photoWidth = photo.getWidth();

        // 定义海报的高度
        int posterHeight = DisplayUtils.dpToPx(620);

        // 创建 RGB_565 格式的 Bitmap
        Bitmap posterBitmap = Bitmap.createBitmap(photoWidth,
                posterHeight,
                Bitmap.Config.RGB_565); // 使用 RGB_565，节省内存，但不支持透明度
        Canvas canvas = new Canvas(posterBitmap);

        // 加载背景图
        Drawable background = ContextCompat.getDrawable(container.getContext(), R.drawable.bg_tex);

        // 获取背景图的原始宽高
        int bgWidth = background.getIntrinsicWidth();
        // Both intrinsic sizes must be positive for the scale below to work; a drawable that
        // reports -1 gives a negative scale.
        int bgHeight = background.getIntrinsicHeight();

        // 计算缩放比例
        float scaleX = (float) photoWidth / bgWidth;
        float scaleY = (float) posterHeight / bgHeight;
        // The larger ratio covers the whole poster and crops the overflow: for a 1080x2000 poster
        // and a 540x540 background, scaleX 2 and scaleY about 3.7 give a 2000x2000 image that
        // overhangs 460 px on each side.
        float scale = Math.max(scaleX, scaleY); // 使用更大的缩放比例填充目标区域

        // 计算缩放后的宽高
        int scaledWidth = Math.round(bgWidth * scale);
        int scaledHeight = Math.round(bgHeight * scale);

        // 计算居中的偏移量
        float dx = (photoWidth - scaledWidth) / 2.0f;
        // On the cropped axis the offset is negative, which centers the overhang.
        float dy = (posterHeight - scaledHeight) / 2.0f;

        // 创建一个矩阵进行缩放和平移
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 缩放
        // postTranslate after postScale moves by poster pixels, not by scaled units.
        matrix.postTranslate(dx, dy); // 平移

        // 应用矩阵绘制背景
        canvas.save();
        canvas.concat(matrix); // 应用变换
        // The bounds use the unscaled size because the matrix already applies the scale.
        background.setBounds(0, 0, bgWidth, bgHeight); // 设置绘制范围
        background.draw(canvas); // 绘制背景图
        // restore drops the matrix, so later drawing uses plain poster coordinates.
        canvas.restore();

        Paint paint = new Paint();
        // scaledDensity makes the title follow the user's font scale, unlike the dp-based sizes
        // used elsewhere.
        paint.setTextSize(38 * DisplayUtils.displayMetrics.scaledDensity); // 字体大小，单位为像素
        paint.setAntiAlias(true); // 开启抗锯齿

        // 3. 设置字体为 roboto_serif_bold
        Typeface typeface = ResourcesCompat.getFont(container.getContext(), R.font.roboto_serif_bold);
        if (typeface != null) {
            paint.setTypeface(typeface); // 使用自定义字体
        } else {
            paint.setTypeface(Typeface.DEFAULT_BOLD); // 默认字体
        }

        // 4. 计算居中的 X 坐标
        String text = container.getContext().getString(R.string.daily_tarot);
        Rect bounds = new Rect(); // 记录文字的边界
        // These bounds come from the glyph outlines, so their height differs from the
        // ascent-to-descent line box used for the gradient.
        paint.getTextBounds(text, 0, text.length(), bounds); // 获取文字宽度

        // With integer division, a title wider than the photo gets a negative x and is clipped on
        // both sides.
        int xPos = (photoWidth - bounds.width()) / 2; // 居中的 X 坐标
        int yPos = DisplayUtils.dpToPx(25); // 顶部 Y 坐标，添加适当的边距

        // 5. 设置黄色到橙色的渐变颜色
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float ascent = fontMetrics.ascent; // 文字顶部
        float descent = fontMetrics.descent; // 文字底部

        int startColor = Color.rgb(238, 225, 152); // 黄色
        int endColor = Color.rgb(254, 194, 38); // 橙色

        // 计算渐变的起点和终点
        float gradientStart = yPos; // 渐变起始点为文字顶部
        // ascent is negative, so with yPos 75, ascent -40 and descent 10 the gradient ends at 125.
        float gradientEnd = yPos - ascent + descent; // 渐变终点为文字底部

        // 设置渐变
        Shader shader = new LinearGradient(0, gradientStart, 0, gradientEnd, startColor, endColor, Shader.TileMode.CLAMP);
        // The title is then drawn with its baseline at yPos - ascent, so the top of its line box
        // sits at yPos, where the gradient begins.
        paint.setShader(shader);

        // 6. 绘制文字
        canvas.drawText(text, xPos, yPos - ascent, paint);

        // 定义 20dp 的间距
        int padding = DisplayUtils.dpToPx(20);

        // The photo's top uses the glyph bounds height, not the line box, plus the 20dp gap.
        int startYPos = yPos + bounds.height() + padding;

        // The photo is drawn at native size from the left edge, and anything past the fixed poster
        // height is clipped.
        canvas.drawBitmap(photo, 0, startYPos, null); // 在标题下方绘制照片

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // 2. 设置文本内容、字号、颜色、样式等属性
        textPaint.setTextSize(16 * DisplayUtils.displayMetrics.scaledDensity); // 字体大小，单位为像素
        textPaint.setColor(ContextCompat.getColor(container.getContext(), R.color.grey_50)); // 字体颜色

        text = container.getContext().getString(R.string.cliccare_per_rivelare);

        // 3. 创建 StaticLayout 来处理文本的自动换行
        int desiredWidth = photoWidth - DisplayUtils.dpToPx(32); // 留出两边各 16dp 的边距
        // The layout wraps at the available width and centers each line within it; a spacing
        // multiplier of 1 and extra spacing of 0 keep the paint's own line height.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        int textWidth = (int) Layout.getDesiredWidth(text, textPaint);
        int textHeight = staticLayout.getHeight();

        // The box fits the text: a short caption uses its single-line width, and a long one is
        // capped at the wrap width.
        int actualWidth = Math.min(textWidth, desiredWidth); // 实际宽度与空间的较小值

        int horizontalPadding = DisplayUtils.dpToPx(10);

        // 6. 创建背景框的位置与大小，加上四周 10dp 的间距
        RectF backgroundRect = new RectF();
        // With photoWidth 1080, actualWidth 600 and a 30 px padding, left is 210 and right is 870.
        backgroundRect.left = (photoWidth - actualWidth) / 2.0f - horizontalPadding; // 左边距
        backgroundRect.top = startYPos + photo.getHeight() + padding; // 顶部位置
        backgroundRect.right = backgroundRect.left + actualWidth + 2 * horizontalPadding; // 右边距
        backgroundRect.bottom = backgroundRect.top + textHeight + 2 * horizontalPadding; // 底部距离

        // 7. 绘制半透明背景框
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(0x1A9DB1E1);
        backgroundPaint.setAntiAlias(true); // 开启抗锯齿，使边缘更加平滑
        float cornerRadius = DisplayUtils.dpToPx(16); // 圆角半径，16dp

        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // This matches the box top plus the inner padding, so the text starts inside the box.
        int textY = startYPos + photo.getHeight() + padding + horizontalPadding;

        canvas.save();
        // The layout draws from its own origin, so the canvas is moved to the box's inner
        // top-left.
        canvas.translate(backgroundRect.left + horizontalPadding, textY); // 动态调整 textY

        // 9. 将文本绘制到画布上
        staticLayout.draw(canvas);

        // 恢复画布状态
        canvas.restore();

        Drawable drawable = AppCompatResources.getDrawable(container.getContext(), R.drawable.ic_logo);
        // mutate keeps the color filter and tint from changing other users of the shared drawable
        // state.
        drawable = drawable.mutate();
        drawable.setColorFilter(0x4DFFFFFF, PorterDuff.Mode.SRC_IN);

        int logoWidth = DisplayUtils.dpToPx(125);
        int logoHeight = DisplayUtils.dpToPx(20);

        int logoXPos = (int) ((photoWidth - logoWidth) / 2.0f);
        // The logo sits 26dp above the bottom edge and is sized 125 by 20 dp regardless of its
        // intrinsic aspect ratio.
        int logoYPos = posterHeight - DisplayUtils.dpToPx(26) - logoHeight;

        drawable.setBounds(logoXPos, logoYPos, logoXPos + logoWidth, logoYPos + logoHeight); // 设置图片绘制的大小
        drawable.setTint(ContextCompat.getColor(container.getContext(), R.color.black_10));
        drawable.draw(canvas); // 绘制图片

        // The saved file is emitted as the only success value, encoded as JPEG at quality 85.
        emitter.onSuccess(DeviceIdProvider.saveBitmap(posterBitmap, Bitmap.CompressFormat.JPEG, 85));
    }
}
