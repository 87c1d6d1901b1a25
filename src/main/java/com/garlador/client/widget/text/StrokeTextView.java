/*
 * Draws outlined text. For each laid-out line it first paints the characters with a stroke-style
 * paint, then lets AppCompatTextView draw the normal fill over them, so the outline shows around
 * the glyph edges. Stroke color and width come from XML attributes at construction and can be
 * changed later through the setters, which invalidate the view to redraw it.
 */
package com.garlador.client.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.core.R;

//Text with strokes
public class StrokeTextView extends AppCompatTextView {
    public float strokeWidth = 2f;
    public int strokeColor = Color.GREEN;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StrokeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        strokePaint.setStyle(Paint.Style.STROKE);

        // 从XML属性读取描边参数：0 为颜色，1 为宽度
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.attributeIds);
        strokeColor = a.getColor(0, strokeColor);
        strokeWidth = a.getDimension(1, strokeWidth);
        a.recycle();

        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // Before a layout exists there are no line positions, so only the default drawing happens.
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }

        // 2. 设置画笔属性
        strokePaint.setTextSize(getTextSize());
        // These are copied on every draw, so changes to text size, typeface or the stroke setters
        // reach the stroke paint before anything is drawn.
        strokePaint.setTypeface(getTypeface());
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);

        // 3. 保存画布状态并平移
        canvas.save();
        // Layout coordinates are relative to the text area, so the canvas is shifted by the total
        // padding; restore() undoes the shift before the fill pass.
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());

        // 4. 逐行绘制描边
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float left = layout.getLineLeft(i);
            float baseline = layout.getLineBaseline(i);

            // 获取当前行的文字
            CharSequence line = getText().subSequence(start, end);

            canvas.drawText(line, 0, line.length(), left, baseline, strokePaint);
        }
        canvas.restore(); // 恢复画布
        super.onDraw(canvas);
    }

    public void setStrokeWidth(float v) {
        this.strokeWidth = v;
        invalidate();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        invalidate();
    }
}
