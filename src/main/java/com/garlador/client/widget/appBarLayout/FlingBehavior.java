package com.garlador.client.widget.appBarLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Custom AppBarLayout Behavior that adjusts fling gestures during nested scrolling.
 *
 * <p>The fling velocity is inverted when it points against the last scroll direction, and for a
 * {@link RecyclerView} target the consumed flag depends on the first visible adapter position.
 * It overrides default {@link AppBarLayout.Behavior#onNestedFling} logic.</p>
 *
 * <p>Tracks scrolling direction (down vs up) in {@code onNestedPreScroll} to determine
 * fling behavior.</p>
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Indicates whether the user is scrolling downward.
     */
    public boolean isScrollingDown;

    /**
     * Default constructor to wrap {@link AppBarLayout.Behavior}.
     */
    public FlingBehavior() {
        super();
    }

    /**
     * Constructor used by inflater / layout resource.
     *
     * @param context the context
     * @param attrs   the xml attrs
     */
    public FlingBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull final CoordinatorLayout coordinatorLayout,
            @NonNull final AppBarLayout child, @NonNull final View target,
            final int dx,
            final int dy, @NonNull final int[] consumed, final int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Recorded on every pre-scroll so onNestedFling sees the direction of the latest drag; a
        // positive dy means the content is being pushed toward its end.
        isScrollingDown = dy > 0;
    }

    @Override
    public boolean onNestedFling(@NonNull final CoordinatorLayout coordinatorLayout,
            @NonNull final AppBarLayout child, @NonNull final View target, final float velX,
            final float velY, final boolean consumed) {

        float velocityY = velY;
        // Flip the fling when its sign disagrees with the last drag. For example, velY = 1200
        // after an upward drag (dy < 0) becomes -1200. A zero velocity is never flipped.
        if ((velY > 0 && !isScrollingDown) || (velY < 0 && isScrollingDown)) {
            velocityY = velY * -1;
        }

        boolean consumedOverride = consumed;
        // Only upward flings on a RecyclerView are re-judged, using the adjusted velocity.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView)target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Consumed is true only when the first attached child sits beyond adapter position 3.
            // Positions 0 to 3 report the fling as not consumed, whatever the caller passed.
            consumedOverride = childAdapterPosition > 3;
        }

        // Only the vertical velocity is adjusted; velX is passed through unchanged.
        return super.onNestedFling(coordinatorLayout, child, target, velX, velocityY, consumedOverride);
    }
}
