package imageloader.target;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;

/**
 * Works out the size an image loaded into a view should have. Callbacks wait in callbacks until
 * the view has a usable size; the pre-draw listener (post.ui.PreDrawListener) hands them the size
 * and removes itself.
 */
public final class ViewSizeTarget {
    // A size of 0 means "not known yet": the callbacks keep waiting.
    private static final int PENDING_SIZE = 0;

    public final View view;
    public final ArrayList<SizeReadyCallback> callbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewSizeTarget(View view) {
        this.view = view;
    }

    /**
     * One axis: a fixed layout size wins, then the laid-out view size, both less the padding.
     * A wrap_content view that has been laid out without a size gets the longer display side.
     */
    public int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return maxDisplayLength(view.getContext());
        }
        return PENDING_SIZE;
    }

    private static int maxDisplayLength(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return Math.max(size.x, size.y);
    }
}
