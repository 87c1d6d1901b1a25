/*
 * Opens the image preview when two fingers spread apart on one image of a multi-image post, and
 * passes every touch with a pointer count other than two to the tap gesture detector.
 * startDistance carries state across the events of one gesture: 0 means no baseline yet, a squared
 * distance is the baseline, and Float.MAX_VALUE means the preview has already fired. ACTION_DOWN
 * resets it to 0, so each new gesture can open the preview at most once.
 */
package post.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.albums.ImagePreviewActivity;

public final class PinchZoomTouchListener implements View.OnTouchListener {
    public final TapGestureDetector gestureDetector;
    public final MultiImageViewHolder holder;
    public final int position;
    public final AppCompatImageView image;

    public float startDistance;

    public PinchZoomTouchListener(final TapGestureDetector gestureDetector,
                                  final MultiImageViewHolder holder,
                                  final int position,
                                  final AppCompatImageView image) {
        this.startDistance = 0.0f;
        this.gestureDetector = gestureDetector;
        this.holder = holder;
        this.position = position;
        this.image = image;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // 重置状态
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.startDistance = 0.0f;
        }

        // 检查是否有两个手指
        if (motionEvent.getPointerCount() == 2) {
            final float x = motionEvent.getX(0);
            final float x2 = motionEvent.getX(1);
            final float y = motionEvent.getY(0);
            final float y2 = motionEvent.getY(1);
            // The distance is kept squared, with no square root, so the 1.4 factor below applies
            // to squares and equals about 1.18 times the linear spread.
            final float n = x - x2;
            final float n2 = y - y2;
            // 计算当前距离的平方
            final float n3 = n * n + n2 * n2;

            // 第一次检测到双指
            if (this.startDistance == 0.0f) {
                // Example: fingers first seen 100 px apart give a baseline of 10000, and the
                // preview fires once the squared distance passes 14000, about 118 px apart.
                this.startDistance = n3;
                return false;
            }

            // 如果已经触发过捏合手势，并且手指仍未抬起，则忽略后续事件
            if (this.startDistance == Float.MAX_VALUE) {
                return false;
            }

            // 如果距离远大于起始距离，则判定为捏合
            if (n3 > this.startDistance * 1.4) {
                // 检查 ViewHolder 是否仍然有效
                final MultiImageViewHolder holder = this.holder;
                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound, so its
                // item may belong to another row.
                if (holder.getBindingAdapterPosition() == -1) {
                    return false;
                }

                // 触发事件
                final PostsItemModel postsItemModel = (PostsItemModel) holder.item;
                ImagePreviewActivity.startPreview(
                        postsItemModel.getImageUrls(),
                        this.image,
                        this.position);

                // 设置为最大值，防止后续 MOVE 事件重复触发
                this.startDistance = Float.MAX_VALUE;
                // 消费该事件
                return true;
            }

            // 如果没有达到捏合的条件，不立即消费事件
            return false;
        } else {
            // 非双指时交给手势检测器处理点击事件
            return this.gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
