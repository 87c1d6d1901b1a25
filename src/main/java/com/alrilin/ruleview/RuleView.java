/*
 * Draws a horizontal ruler whose ticks scroll past a fixed centre line, and turns the tick under
 * that line into a float value. Values are handled as integer tenths (minPosition, maxPosition,
 * scaledStepSize), and scrollOffset is the pixel distance from minValue's tick to the centre.
 * Drags move scrollOffset through updateValue. A release either flings through the Scroller or
 * calls snapToStep, and computeScroll feeds Scroller positions back into updateValue until the
 * motion lands and snaps. setCurrentValue animates through the same Scroller path, and both
 * updateValue and snapToStep report the value to the listener and redraw.
 */
package com.alrilin.ruleview;

import app.callback.OnRuleValueChangedListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Lets data binding set gv_currentValue through setCurrentValue, which animates rather than
 * jumping.
 */
@BindingMethods(@BindingMethod(attribute = "gv_currentValue", method = "setCurrentValue", type = RuleView.class))
public class RuleView extends View {
    /**
     * Coordinates of the previous touch event, stored at the end of every onTouchEvent, so the
     * first move's delta is measured from the down point.
     */
    public int lastX, lastY;
    /**
     * Set once a horizontal move passes the touch slop; cleared on each down.
     */
    public boolean dragging;

    // 颜色
    public final int backgroundColor;      // 背景颜色
    public final int scaleColor;           // 刻度线颜色
    public final int textColor;            // 刻度值颜色
    public final int indicatorColor;       // 中间指示器颜色

    // 尺寸参数
    public final float strokeWidth;         // 普通刻度线宽度（px）
    public final float majorStrokeWidth;    // 带数字的刻度线宽度（像素）
    public final float minorTickHeight;       // 普通刻度线高度（px）
    public final float majorTickHeight;       // 带数字的刻度线高度（px）
    public final float labelOffset;          // 刻度线与数字之间的间距（px）
    public final float indicatorStrokeWidth;           // 中间指示线宽度（px）
    public final float indicatorHeight;           // 中间指示线高度（px）
    public final float textSize;           // 刻度值字号

    // 刻度线布局参数
    public final int labelInterval;        // 每10个刻度线显示一个数字（默认10）
    public final float tickSpacing; // 刻度间距（px）

    // 值映射参数
    public final float minValue; // 最小值
    public final float maxValue; // 最大值

    public final float step; // 步长

    // 状态变量
    public float currentValue; // 当前值
    /**
     * 0 puts minValue's tick under the centre line and maxScrollOffset puts maxValue's tick there;
     * updateValue clamps the offset to that range.
     */
    public float scrollOffset; // 滚动偏移（px）

    // 滚动边界（基于minValue和maxValue计算）
    public final float maxScrollOffset;

    // 滚动相关
    public final Scroller scroller;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * Obtained on the first touch event; recycled and nulled when the view leaves the window.
     */
    public VelocityTracker velocityTracker;

    // 绘制工具
    public final Paint linePaint;
    public final TextPaint textPaint;

    // 尺寸缓存
    public int centerX;

    // 开始位置和终点位置
    public final int minPosition;
    /**
     * minValue and maxValue in tenths, truncated: 2.55 gives 25, so only one decimal place takes
     * effect.
     */
    public final int maxPosition;

    //  增量比例系数
    public final int scaledStepSize;

    /**
     * Last width given by onMeasure; centerX and the visible tick span come from it.
     */
    public int measuredWidth;
    /**
     * Count of tenths that fit across the view. For example, 1080 px at 30 px per tick with step
     * 0.1 gives 36.
     */
    public int scaleLength;

    public OnRuleValueChangedListener valueChangedListener;

    public RuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // 读取自定义属性（使用dp/sp正确换算为px），下标对应 R$styleable.ruleViewAttrs
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.ruleViewAttrs);
        // 颜色读取
        backgroundColor = ta.getColor(12, 0xFFF5F8F5);
        scaleColor = ta.getColor(13, Color.LTGRAY);
        textColor = ta.getColor(16, Color.BLACK);
        indicatorColor = ta.getColor(14, 0xFF48B975);

        // 尺寸换算（转换为px）
        // 普通刻度线宽度
        strokeWidth = ta.getDimension(11, dpToPx(1));
        // 普通刻度线高度
        minorTickHeight = ta.getDimension(10, dpToPx(16));
        // 带数字的刻度线高度
        majorTickHeight = ta.getDimension(5, minorTickHeight * 2);
        // 带数字的刻度线宽度
        majorStrokeWidth = ta.getDimension(6, strokeWidth * 2);
        // 字号（从sp转换为px）
        textSize = ta.getDimension(17, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

        // 中间指示线的宽度
        indicatorStrokeWidth = ta.getDimension(15, dpToPx(3));
        // 中间指示线的高度
        indicatorHeight = ta.getDimension(4, dpToPx(35));


        minValue = ta.getFloat(8, 0);     // 最小值
        maxValue = ta.getFloat(7, 100);   // 最大值
        currentValue = ta.getFloat(0, 50);

        step = ta.getFloat(3, 0.1f); // 步长 0.1

        // 刻度布局参数
        labelInterval = ta.getInt(9, 10); // 10个刻度显示一个数字
        tickSpacing = ta.getDimension(1, dpToPx(10)); // 刻度间距10dp
        labelOffset = ta.getDimension(2, dpToPx(8));

        ta.recycle();

        // 初始化滚动工具
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        // 计算最小值 最大值 步长-- 步长乘以10转换
        minPosition = (int) (minValue * 10);
        maxPosition = (int) (maxValue * 10);

        // Start value in tenths, e.g. 50 becomes 500.
        int i = (int) (currentValue * 10);

        // Step in tenths: 0.1 gives 1 and 0.5 gives 5. Every tick position is minPosition plus a
        // multiple of this.
        scaledStepSize = (int) (step * 10);

        // (初始值 - 最小值) / 增量  * 每增量的像素
        scrollOffset = ((i - minPosition) / (float) scaledStepSize) * tickSpacing;  // 初始位置对应minValue
        // With the defaults (0 to 100, start 50, step 0.1) and 30 px spacing, scrollOffset starts
        // at 500 times 30 = 15000, and maxScrollOffset is 1000 times 30 = 30000.
        maxScrollOffset = ((maxPosition - minPosition) / (float) scaledStepSize) * tickSpacing;      // 终点位置对应maxValue

        // 计算刻度的数量 测量宽度不为0
        if (measuredWidth != 0) {
            // 测量宽度/间隔 * 增量
            scaleLength = (int) ((measuredWidth / tickSpacing) * scaledStepSize);   // 可见宽度对应的刻度跨度
        }


        // 初始化画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // 初始化Scroller
        scroller = new Scroller(context);


    }

    // 辅助方法：dp转px
    public final int dpToPx(float dp) {
        // Truncates toward zero, so 1 dp at density 2.625 gives 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 绘制背景
        canvas.drawColor(backgroundColor);

        // 绘制刻度线和数字
        linePaint.setColor(scaleColor);
        // Colour and width are reset on each pass because the indicator drawn below leaves
        // linePaint in its own colour and width.
        linePaint.setStrokeWidth(strokeWidth);

        // 计算可见区域的起始和结束刻度（左右各多画两格）
        int startTickIndex = ((int) scrollOffset - centerX) / (int) tickSpacing;
        // Example: scrollOffset 15000, centerX 540 and spacing 30 give index (15000 - 540) / 30 =
        // 482. Drawing starts at tenth 480, two ticks early, and with scaleLength 36 it ends at
        // 520; both ends are clamped to the range.
        int startPosition = minPosition + (startTickIndex * scaledStepSize) - scaledStepSize * 2;
        startPosition = startPosition < minPosition ? minPosition : startPosition;
        int endPosition = startPosition + (scaledStepSize * 2) + scaleLength + (scaledStepSize * 2);
        endPosition = endPosition > maxPosition ? maxPosition : endPosition;

        // 遍历绘制刻度
        float y = 0;
        // X of the startPosition tick: the centre minus that tick's pixel distance from the
        // centred offset. In the example, 540 - (15000 - 480 times 30) = -60, so tick 500 lands on
        // 540.
        float currentXInView = centerX - (scrollOffset -  (((float) (startPosition - minPosition) / (float) scaledStepSize) * tickSpacing));

        // The position and x advance together, one step and one tickSpacing per pass, and
        // endPosition itself is drawn.
        for (int i = startPosition; i <= endPosition; i += scaledStepSize, currentXInView += tickSpacing) {

            int labelGap = scaledStepSize * labelInterval;

            // Long labelled ticks fall where the tenth count is a multiple of step times
            // labelInterval, counted from zero rather than from minValue. With 0.1 and 10 this is
            // every whole value, so 500 is labelled 50.
            if (i % labelGap == 0) {
                // --- 带数字的刻度（长刻度+数字）---
                // 设置长刻度线宽度
                linePaint.setStrokeWidth(majorStrokeWidth);
                // 绘制刻度线（从顶部到majorTickHeight高度）
                canvas.drawLine(currentXInView, y, currentXInView, majorTickHeight, linePaint);
                // 计算并绘制数字（刻度值）
                String mark = Float.toString(i / 10f);
                // 去除后面的 .0  **.0  -> **
                if (mark.endsWith(".0")) {
                    mark = StringAndMathUtils.substringDroppingLast(2, 0, mark);
                }
                // 数字宽度的一半（居中对齐）
                float markWidth = textPaint.measureText(mark) * 0.5f;
                // Shifting left by half the text width centres the label on the tick; the baseline
                // sits textSize below the gap under the long tick.
                canvas.drawText(mark, currentXInView - markWidth, majorTickHeight + labelOffset + textSize, textPaint);

            } else {
                // --- 普通刻度（短刻度）---
                // 设置普通刻度线宽度
                linePaint.setStrokeWidth(strokeWidth);
                // 绘制刻度线（从顶部到minorTickHeight高度）
                canvas.drawLine(currentXInView, y, currentXInView, minorTickHeight, linePaint);
            }

        }

        // 绘制中间指示器（垂直线）
        linePaint.setColor(indicatorColor);
        linePaint.setStrokeWidth(indicatorStrokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(centerX, y, centerX, indicatorHeight, linePaint);

        // Restores the butt cap so the next pass's ticks, drawn with this shared paint, get flat
        // ends.
        linePaint.setStrokeCap(Paint.Cap.BUTT);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The width is taken as the spec size in every mode.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST 时高度最多为80dp

        int height = (heightMode == MeasureSpec.AT_MOST)
                ? Math.min(heightSize, dpToPx(80))
                : heightSize;

        // 缓存中心点X坐标
        centerX = measuredWidth >> 1;

        // 刻度显示的数量
        if (scaleLength == 0) {
            // Computed only while still 0, so later width changes keep the first nonzero span.
            scaleLength = (int) ((measuredWidth / tickSpacing) * scaledStepSize);
        }

        setMeasuredDimension(measuredWidth, height);


    }



    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        // 创建VelocityTracker
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);  // 记录触摸事件

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops any fling or animation so the finger takes over at the current offset.
                scroller.forceFinished(true);
                downX = x;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:

                int dx = x - lastX;

                if (!dragging) {
                    int dy = y - lastY;
                    // Dragging starts only when a move is at least as horizontal as vertical and
                    // its total travel from downX reaches touchSlop; that same move already
                    // scrolls.
                    if (Math.abs(dx) >= Math.abs(dy)) {
                        if (Math.abs(x - downX) >= touchSlop) {
                            dragging = true;
                            // The offset uses minus dx: moving the finger right lowers the offset
                            // and brings smaller values to the centre.
                            scrollOffset += -dx;
                            updateValue();
                        }
                    }
                } else {
                    // 累加滚动偏移并限制范围
                    scrollOffset += -dx;
                    updateValue();
                }

                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);  // 计算抬起时的速度
                int xVelocity = (int) velocityTracker.getXVelocity();  // 获取水平速度

                if (Math.abs(xVelocity) >= minFlingVelocity) {  // 满足惯性滚动条件
                    // 触发惯性滚动
                    scroller.fling((int) scrollOffset, 0, -xVelocity, 0, 0, (int) maxScrollOffset, 0, 0);
                    invalidate();  // 驱动computeScroll()
                } else
                    snapToStep();
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToStep();
                break;
        }

        lastX = x;
        lastY = y;
        return true;
    }

    // 按下时的X坐标
    public int downX;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the tracker obtained in onTouchEvent; the next touch obtains a fresh one.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    // 更新当前值并回调
    public final void updateValue() {
        // 限制偏移在左右活动边界内
        scrollOffset = Math.min(Math.max(scrollOffset, 0), maxScrollOffset);

        // Truncates to the tick at or left of the centre. At 30 px, offset 15020 is 500.67, which
        // gives 500 and value 50.0.
        float newValue = minPosition + ((int) (scrollOffset / tickSpacing) * scaledStepSize);
        currentValue = newValue / 10f;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue);
        }
        invalidate();
    }

    // 自动滚动到最近的整格
    public final void snapToStep() {
        // 取最近的整格位置并限制在最小值与最大值之间
        int min = Math.min(Math.max((minPosition + (Math.round(scrollOffset / tickSpacing) * scaledStepSize)), minPosition), maxPosition);
        int snappedPosition = min;
        // Rebuilds the offset from the snapped tick so the ruler sits exactly on it. Offset 15020
        // at 30 px rounds to tick 501, giving offset 15030 and value 50.1.
        scrollOffset = ((float) (snappedPosition - minPosition) / scaledStepSize) * tickSpacing;

        currentValue = snappedPosition / 10f;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue);
        }

        invalidate();
    }

    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While the Scroller runs, each frame copies its x into scrollOffset. Once it reaches
            // its final x, the ruler snaps to a tick.
            if (scroller.getCurrX() != scroller.getFinalX()) {
                scrollOffset = scroller.getCurrX();
                updateValue();
            } else
                snapToStep();
        }
    }

    // 提供获取当前值的方法
    public float getCurrentValue() {
        return currentValue;
    }

    // 提供获取最大值的方法
    public float getMaxValue() {
        return maxValue;
    }

    // 提供获取 最小值的方法
    public float getMinValue() {
        return minValue;
    }

    public void setCurrentValue(float newValue) {
        // Clamps to minValue through maxValue, and returns early for a value that is already
        // current.
        if (newValue < minValue) newValue = minValue;
        else if (newValue > maxValue) newValue = maxValue;

        if (newValue == currentValue) {
            return;
        }

        // 停止当前滚动动画
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        // Set at once, but each animation step of computeScroll then rewrites it through
        // updateValue and snapToStep.
        currentValue = newValue;
        // 计算目标位移
        float startToTickSize = ((float) (int) (currentValue * 10) - minPosition) / this.scaledStepSize * tickSpacing;
        // 使用 Scroller 实现平滑滚动
        int distance = (int) (startToTickSize - scrollOffset);
        // Duration scales with distance, and the full range takes 2000 ms: moving 7500 of 30000 px
        // takes 500 ms.
        int duration = Math.abs(distance) * 2000 / (int) maxScrollOffset;
        scroller.startScroll((int) scrollOffset, 0, distance, duration);
        postInvalidate();

    }


    public void setOnValueChangedListener(OnRuleValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

}
