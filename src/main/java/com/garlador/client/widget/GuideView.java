/*
 * Paints a dimmed overlay over the whole view and cuts transparent holes in it, one per path in
 * holes plus one rounded rectangle for highlightRect. Each hole is then outlined in the primary
 * colour. setHoles stores the paths and requests a redraw, while highlightRect and its radii are
 * plain fields, so assigning them does not redraw the view.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garlador.client.businessCore.R;

import java.util.List;

import app.analytics.DisplayUtils;

public class GuideView extends View {

    public List<Path> holes;
    public RectF highlightRect; // 挖洞的圆角矩形
    public float radiusX, radiusY; // 圆角半径

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // 同时设置了路径和圆角矩形时不绘制遮罩
        if (holes != null && highlightRect != null) {
            // When both are set the method stops right after super.draw, so no overlay appears at
            // all.
            return;
        }

        // Drawing goes into an offscreen layer the size of the view, so the CLEAR mode below
        // erases only the dim fill in that layer and not the content underneath.
        int width = getWidth();
        int height = getHeight();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000); // 半透明黑色背景

        // 保存当前画布状态
        int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        // 绘制半透明背景
        canvas.drawRect(0, 0, width, height, paint);

        // 挖多个圆角矩形洞
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (null != holes) {
            for (int i = 0, len = holes.size(); i < len; ++i) {
                canvas.drawPath(holes.get(i), paint);
            }
        }
        if (null != highlightRect) {
            canvas.drawRoundRect(highlightRect, radiusX, radiusY, paint);
        }

        // 恢复画笔设置，准备绘制带镂空效果的描边
        paint.setStyle(Paint.Style.STROKE);
        // Outlines are drawn with no transfer mode after the holes are cut, so they sit on the
        // hole edges, and restoreToCount then composites the layer back.
        paint.setStrokeWidth(DisplayUtils.dpToPx(1.5f));
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setXfermode(null); // 确保不使用混合模式

        // 绘制所有圆角矩形的描边
        if (null != holes) {
            for (int i = 0, len = holes.size(); i < len; ++i) {
                canvas.drawPath(holes.get(i), paint);
            }
        }
        if (null != highlightRect) {
            canvas.drawRoundRect(highlightRect, radiusX, radiusY, paint);
        }

        // 恢复画布状态
        canvas.restoreToCount(saveCount);
    }

    public void setHoles(List<Path> holes) {
        this.holes = holes;
        invalidate();
    }

}
