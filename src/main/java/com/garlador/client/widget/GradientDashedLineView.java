/*
 * Draws a vertical 1dp dashed line down the horizontal centre of the view, tinted with a gradient
 * running from top to bottom.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.analytics.DisplayUtils;

public class GradientDashedLineView extends View {
    public final Paint linePaint;

    public GradientDashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DisplayUtils.dpToPx(1));

        // Dashes and gaps are both 6dp long, and the pattern starts with a dash at the top.
        int dashLength = DisplayUtils.dpToPx(6);
        // 设置虚线样式
        linePaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader spans exactly the view height, so it is rebuilt here whenever the size
        // changes; CLAMP holds the end colours beyond that range.
        int startColor = 0xFF033C86;
        int endColor = 0x80033C86;
        // 创建从上到下的渐变
        Shader gradient = new LinearGradient(
                0, 0, 0, h,
                startColor, endColor,
                Shader.TileMode.CLAMP
        );
        linePaint.setShader(gradient);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // 绘制一条垂直居中的线
        float centerX = getWidth() / 2f;
        canvas.drawLine(centerX, 0, centerX, getHeight(), linePaint);
    }
}
