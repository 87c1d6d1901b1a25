/*
 * Draws a circular progress ring with three parts: a full white track, a progress arc starting at
 * 12 o'clock whose sweep gradient is rebuilt as progress changes, and a small white dot at the
 * arc's end. Geometry and the shader are computed lazily inside onDraw and cached in fields.
 * onSizeChanged clears centerX, centerY and progressShader, so the next draw recomputes them.
 * setProgress, which data binding also uses for the "progress" attribute, stores the value and
 * invalidates the view to trigger that draw.
 */
package com.garlador.client.widget.seekbar;

import geometry.CircleMath;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import app.analytics.DisplayUtils;

@BindingMethods({
        @BindingMethod(type = CircleProgressBar.class, attribute = "progress", method = "setProgress"),
})
public class CircleProgressBar extends View {

    public float progress = 30f;            // 当前进度 (0-100)
    public final float strokeWidth = DisplayUtils.dpToPx(20.0F); // 进度条线宽
    public final int[] gradientColors = {
            Color.parseColor("#FEC226"),  // 起始色
            Color.parseColor("#FF754B"),  // 中间色
            Color.parseColor("#FEC226")   // 结束色
    };
    // This stop array is shared and mutable: onDraw overwrites index 1 with the clamped progress
    // fraction and passes the same array to each new SweepGradient, so the orange middle color
    // follows the end of the arc.
    public final float[] gradientPositions = {0f, 0.3f, 1f}; // 颜色分布点

    public final RectF arcBounds = new RectF();  // 圆弧绘制区域
    public final Matrix rotationMatrix = new Matrix(); // 旋转矩阵
    public final Paint backgroundPaint;// 背景圆环画笔
    public final Paint progressPaint;  // 进度画笔
    public final Paint thumbPaint;     // 白点

    public SweepGradient progressShader;// 渐变着色器
    // Zero marks the geometry as not yet computed; onDraw recomputes it when either coordinate is
    // zero.
    public float centerX, centerY;     // 圆心坐标

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 初始化背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // 初始化进度画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化圆点画笔
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 🔹 初始化几何参数（尺寸变化后重新计算）
        if (centerX == 0 || centerY == 0) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
            // The radius leaves strokeWidth of room inside the shorter side; e.g. a 400x300 view
            // with a 60 px stroke gives center (200,150), radius 150 - 60 = 90 and bounds
            // (110,60)-(290,240).
            float radius = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
            arcBounds.set(centerX - radius, centerY - radius,
                    centerX + radius, centerY + radius);
            rotationMatrix.setRotate(-90f, centerX, centerY); // 从12点钟方向开始
        }

        // 1. 绘制背景圆环
        canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint);

        // 2. 计算进度与角度（接近满圈时限制在 95%）
        float cappedProgress = progress / 100f;
        // Only fractions strictly between 0.95 and 1.0 are held at 0.95; e.g. progress 97 sweeps
        // 0.95 × 360 = 342°, while progress 100 sweeps the full 360°.
        float currentAngle = (cappedProgress > 0.95 && cappedProgress < 1.0f ? 0.95f : cappedProgress) * 360f;

        // 🔹 使用局部变量避免重复取值
        SweepGradient shader = progressShader;
        float[] positions = gradientPositions;

        // 3. 更新渐变
        if (shader == null || cappedProgress != positions[1]) {
            // The stop is kept within [0.01, 0.95]. When the fraction lies outside that range
            // (e.g. progress 0 stores 0.01), the stored stop never equals it, so the comparison
            // above rebuilds the shader on each draw.
            float newMiddle = Math.max(0.01f, Math.min(cappedProgress, 0.95f));
            positions[1] = newMiddle;
            shader = new SweepGradient(centerX, centerY, gradientColors, positions);
            shader.setLocalMatrix(rotationMatrix);
            progressPaint.setShader(shader);
            progressShader = shader; // 更新成员引用
        }

        // 4. 绘制进度条
        canvas.drawArc(arcBounds, -90f, currentAngle, false, progressPaint);

        // 5. 绘制白点（仅在非边界值时绘制）
        if (progress != 0 && progress != 100) {
            // Subtracting 90° puts angle 0 at 12 o'clock, matching the arc's start; e.g. progress
            // 25 gives 90° - 90° = 0 rad, so thumbX = centerX + radius, the 3 o'clock side.
            double angleRad = Math.toRadians(currentAngle + -90f);
            float radius = arcBounds.width() / 2f;

            float thumbX = (float) (Math.cos(angleRad) * radius + centerX);
            float thumbY = (float) CircleMath.pointY(angleRad, radius, centerY);
            canvas.drawCircle(thumbX, thumbY, strokeWidth / 4, thumbPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerY = 0;
        centerX = 0; // 重置中心点
        progressShader = null;
    }

    // 设置进度
    public void setProgress(float progress) {
        if (this.progress == progress) {
            return; // 数值未变化，直接返回
        }
        this.progress = progress;
        invalidate();
    }
}
