/*
 * Draws a sticky date header over a LinearLayoutManager RecyclerView of walk records. The text
 * comes from the first visible item's title, or its relative day when the title is null. When the
 * next item with a title nears the top, the header is shifted up by the overlap. The header height
 * is measured once from an inflated layout plus 12dp padding, then cached. Each frame fills a
 * top-rounded background path and then draws the text, switching the shared paint's colour and
 * restoring it.
 */
package app.walk.callbacks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DisplayUtils;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.telroVo.R;
import com.garlador.client.ui.walk.WalkRecordActivityV2;

/**
 * 遛狗记录分组头（日期标题）吸顶装饰器。
 * <p>
 * 顶部显示第一个可见项的分组标题；当下一个分组头进入顶部区域时，
 * 将当前标题往上推。
 */
public final class WalkRecordDateDecoration extends RecyclerView.ItemDecoration {
    /**
     * Zero means not yet measured. It is set on the first draw with a visible item and never
     * recomputed.
     */
    public int headerHeight;
    /**
     * The text baseline, measured from the header's top edge.
     */
    public float textBaseline;

    public final RectF headerRect = new RectF(0, 0, 0, 0);
    /**
     * Path.addRoundRect reads these as x/y pairs per corner, starting top-left then top-right.
     * Only indices 0 to 3 are set, so just the top corners are rounded.
     */
    public final float[] cornerRadii = new float[8];
    public final Paint textPaint;

    public WalkRecordDateDecoration(WalkRecordActivityV2 activity) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(AndroidUtils.getColor(R.color.color80));
        // scaledDensity makes the size 16sp, so it follows the user's font scale.
        textPaint.setTextSize(16 * DisplayUtils.displayMetrics.scaledDensity);

        textPaint.setTypeface(ResourcesCompat.getFont(activity, R.font.montserrat_bold));

        // 20dp radius for the top-left and top-right corners; the bottom corners stay square at 0.
        float v = DisplayUtils.dpToPx(20);
        cornerRadii[3] = v;
        cornerRadii[2] = v;
        cornerRadii[1] = v;
        cornerRadii[0] = v;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A layout manager that is not a LinearLayoutManager makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) return;

        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // An empty list gives NO_POSITION and no header.
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return;

        if (headerHeight == 0) {
            // 首次绘制时计算头高度（根据 item_walk_record_date_view.xml 布局）
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walk_record_date_view, parent, false);
            // Measured at the exact parent width with unbounded height, to get the layout's
            // natural height.
            headerView.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            // For example, a measured height of 60px with 6dp equal to 18px gives 60 + 36 = 96px.
            headerHeight = (headerView.getMeasuredHeight() + DisplayUtils.dpToPx(6) * 2);

            // 计算文本基线：6dp - ascent
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so for ascent -45 and 6dp equal to 18px the baseline is at 63px,
            // which puts the text top 6dp below the header top.
            textBaseline = DisplayUtils.dpToPx(6) - fm.ascent;
        }

        // 当前分组标题：第一个可见项的标题，没有标题时用其日期
        PagingDataAdapter<?, ?> adapter = (PagingDataAdapter<?, ?>) parent.getAdapter();

        // peek reads without triggering page loads. A placeholder returns null and leaves the
        // header text empty.
        WalkRecordEntity headerEntity = (WalkRecordEntity) adapter.peek(firstVisiblePosition);
        String header = "";
        if (headerEntity != null) {
            header = headerEntity.getTitle() != null
                    ? headerEntity.getTitle()
                    : TimeFormatter.formatRelativeDay(headerEntity.getTimeStart());
        }

        // 吸顶偏移：从 firstVisiblePosition + 1 起向后查找第一个分组头（title != null），
        // 它进入顶部区域时把当前标题往上推
        float offset = 0;
        int nextHeaderPos = RecyclerView.NO_POSITION;
        int totalCount = parent.getAdapter().getItemCount();
        // Scans forward to the end of the adapter on every frame, stopping at the first item with
        // a title.
        for (int j = firstVisiblePosition + 1; j < totalCount; j++) {
            WalkRecordEntity nextEntity = (WalkRecordEntity) adapter.peek(j);
            if (nextEntity != null && nextEntity.getTitle() != null) {
                nextHeaderPos = j;
                break;
            }
        }
        if (nextHeaderPos != RecyclerView.NO_POSITION) {
            // If that header's view is not laid out, the offset stays 0.
            View nextHeaderView = layoutManager.findViewByPosition(nextHeaderPos);
            if (nextHeaderView != null) {
                int nextHeaderTop = nextHeaderView.getTop();
                // With headerHeight 96 and the next header's top at 40, the offset is -56, so the
                // sticky header's bottom meets the next header's top.
                if (nextHeaderTop < headerHeight) {
                    offset = nextHeaderTop - headerHeight;
                }
            }
        }

        Path path = new Path();
        headerRect.set(0, offset, parent.getWidth(), offset + headerHeight);
        path.addRoundRect(headerRect, cornerRadii, Path.Direction.CW);
        // The background is filled with the same paint in color80 before the text colour is set.
        c.drawPath(path, textPaint);

        textPaint.setColor(AndroidUtils.getColor(R.color.selected));
        c.drawText(header, DisplayUtils.dpToPx(32), textBaseline + offset, textPaint);
        // The next frame's background fill depends on this colour being back.
        textPaint.setColor(AndroidUtils.getColor(R.color.color80)); // 还原画笔颜色
    }
}
