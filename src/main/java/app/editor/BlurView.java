/*
 * Shows a blurred copy of another view behind this one. On draw it renders `blurredView` into a
 * bitmap shrunk by `downsampleFactor` and blurs it with a RenderScript `ScriptIntrinsicBlur`. It
 * then stretches the result over this view, clips it to rounded corners when any radius is set,
 * and paints `overlayColor` on top. The blurred bitmap is cached and rebuilt only when
 * `needsRebuild` is set or the view's size changes. The RenderScript context is destroyed on
 * detach and recreated on the next attach with the stored radius.
 */
package app.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import com.garlador.client.meitu.R;

/*
 * BlurView: 模糊视图
 *
 * 功能:
 * 1. 将目标 View 进行模糊处理并显示在当前 View 上。
 * 2. 支持自定义模糊半径、降采样因子和遮罩颜色。
 * 3. 支持四个圆角的单独设置。
 *
 * 工作流程:
 * 1. 初始化: 创建 RenderScript 对象并配置 Blur Script。
 * 2. 属性设置: 设置需要模糊的 View (blurredView)、模糊半径 (blurRadius)、
 * 降采样因子 (downsampleFactor) 和遮罩颜色 (overlayColor)。
 * 3. 绘制: 在 onDraw 中，将目标 View 渲染到一个缩小的 Bitmap 上，然后进行高斯模糊，
 * 最后将模糊后的 Bitmap 绘制到 BlurView 上。
 */
public final class BlurView extends View {

  /**
   * Left and top stay 0; `onDraw` sets right and bottom to the view size each frame, so the small
   * bitmap is stretched over the whole view.
   */
  public final Rect blurRect = new Rect(0, 0, 0, 0);

  public ScriptIntrinsicBlur blurScript;
  public RenderScript renderScript;
  /**
   * Kept so `onAttachedToWindow` can apply the radius again to a script it has just recreated.
   */
  private int blurRadius;
  /**
   * Set on detach so the next attach knows the RenderScript context must be created again.
   */
  private boolean renderScriptDestroyed;

  public Bitmap blurredBitmap;
  public View blurredView;
  public int overlayColor;
  public int downsampleFactor;
  /**
   * Last drawn size; any difference from the current size forces the blurred bitmap to be rebuilt.
   */
  public int lastHeight;
  public int lastWidth;
  public boolean needsRebuild;
  public int topRightRadius;
  public int topLeftRadius;
  public int bottomLeftRadius;
  public int bottomRightRadius;
  public final Path clipPath = new Path();

  public BlurView(Context context) {
    super(context, null);

    // Resource defaults, used when the styled attributes give no value.
    int defaultBlurRadius = getResources().getInteger(2131427335);
    int defaultDownsampleFactor = getResources().getInteger(2131427336);
    int defaultOverlayColor = getResources().getColor(2131099765);

    renderScript = RenderScript.create(context);
    // `U8_4` matches the four 8-bit channels of the `ARGB_8888` bitmaps that `onDraw` allocates.
    blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

    // With no `AttributeSet`, indices 0 to 2 of `attrIds` can only come from the theme; otherwise
    // the resource defaults above are used.
    TypedArray ta = context.obtainStyledAttributes(null, R.styleable.attrIds);
    setBlurRadius(ta.getInt(0, defaultBlurRadius));
    setDownsampleFactor(ta.getInt(1, defaultDownsampleFactor));
    setOverlayColor(ta.getColor(2, defaultOverlayColor));

    ta.recycle();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A new script starts without the stored radius, so it is set again before drawing.
    if (renderScriptDestroyed) {
      renderScript = RenderScript.create(getContext());
      blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      blurScript.setRadius(blurRadius);
      renderScriptDestroyed = false;
    }
    invalidate();
    // If this view sat inside the blurred view, drawing the blurred view in `onDraw` would draw
    // this view again from within its own draw.
    if (blurredView != null && getParent() != null && blurredView.findViewById(getId()) != null) {
      throw new IllegalArgumentException("BlurView must not be a child of the view that is being blurred.");
    }
  }


  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // After `destroy` the old script can no longer run, which is why the flag forces a rebuild on
    // the next attach.
    if (renderScript != null) {
      renderScript.destroy();
      renderScriptDestroyed = true;
    }
  }


  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (blurredView != null) {
      // `save`/`restore` keep the rounded-corner clip from leaking into later drawing on the
      // shared canvas.
      canvas.save();
      int width = this.getWidth();
      int height = this.getHeight();
      // 位图创建失败时跳过裁剪和位图绘制，只绘制遮罩颜色
      draw:
      if (width > 0 && height > 0) {
        // 首次构建或我们的尺寸/属性已更改。我们需要重建模糊后的位图。
        if (needsRebuild || lastWidth != width || lastHeight != height) {
          needsRebuild = false;
          lastWidth = width;
          lastHeight = height;
          // Rounded per axis: a 1080×500 view with factor 8 gives a 135×63 bitmap (62.5 rounds
          // up).
          final int scaledWidth = Math.round((float) width / downsampleFactor);
          final int scaledHeight = Math.round((float) height / downsampleFactor);
          Bitmap overlay = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
          if (overlay == null) {
            break draw;
          }
          // 创建用于模糊处理的位图
          blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
          if (blurredBitmap == null) {
            break draw;
          }
          // 绘制目标 View 到 Canvas 上
          Canvas overlayCanvas = new Canvas(overlay);
          // Scaling lets the full-size blurred view be drawn into the small bitmap.
          float scaleFactorX = 1.0f / downsampleFactor;
          float scaleFactorY = 1.0f / downsampleFactor;
          overlayCanvas.scale(scaleFactorX, scaleFactorY);
          int[] location = new int[2];
          getLocationOnScreen(location);
          int[] screenLocation = new int[2];
          blurredView.getLocationOnScreen(screenLocation);
          // Screen offset of the blurred view from this view. If the blurred view is at screen y 0
          // and this view at y 300, top is -300, so the region behind this view lands at the
          // bitmap origin. The translation is applied after the scale, so it stays in full-size
          // pixels.
          int left = screenLocation[0] - location[0];
          int top = screenLocation[1] - location[1];
          overlayCanvas.translate(left, top);
          final Allocation input = Allocation.createFromBitmap(renderScript, overlay, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
          final Allocation output = Allocation.createTyped(renderScript, input.getType());
          // Pre-fills the bitmap with the blurred view's solid background colour, or with
          // transparent when it has none or a non-colour background.
          if (blurredView.getBackground() != null && blurredView.getBackground() instanceof ColorDrawable) {
            overlay.eraseColor(((ColorDrawable) blurredView.getBackground()).getColor());
          } else {
            overlay.eraseColor(Color.TRANSPARENT);
          }
          blurredView.draw(overlayCanvas);
          // The pixels are copied into the input allocation only after drawing, because the input
          // was created before the bitmap was filled. The blur writes to a separate output that is
          // copied into the cached bitmap.
          input.copyFrom(overlay);
          blurScript.setInput(input);
          blurScript.forEach(output);
          output.copyTo(blurredBitmap);
        }

        // 根据圆角属性创建裁剪路径
        if (topLeftRadius != 0 || topRightRadius != 0 || bottomLeftRadius != 0 || bottomRightRadius != 0) {
            clipPath.reset();
            if (topLeftRadius != 0) {
                clipPath.arcTo(0, 0, topLeftRadius, topLeftRadius, -180, 90, true);
                clipPath.lineTo(getWidth() - topRightRadius, 0);
            } else {
                clipPath.lineTo(getWidth() - topRightRadius, 0);
            }
            if (topRightRadius != 0) {
                clipPath.arcTo(getWidth() - topRightRadius, 0, getWidth(), topRightRadius, -90, 90, false);
                clipPath.lineTo(getWidth(), getHeight() - bottomRightRadius);
            } else {
                clipPath.lineTo(getWidth(), getHeight() - bottomRightRadius);
            }
            if (bottomRightRadius != 0) {
                clipPath.arcTo(getWidth() - bottomRightRadius, getHeight() - bottomRightRadius, getWidth(), getHeight(), 0, 90, false);
                clipPath.lineTo(bottomLeftRadius, getHeight());
            } else {
                clipPath.lineTo(bottomLeftRadius, getHeight());
            }
            if (bottomLeftRadius != 0) {
                clipPath.arcTo(0, getHeight() - bottomLeftRadius, bottomLeftRadius, getHeight(), 90, 90, false);
                clipPath.lineTo(0, topLeftRadius);
            } else {
                clipPath.lineTo(0, topLeftRadius);
            }
            clipPath.close();
            canvas.clipPath(clipPath);
        }

        // 绘制模糊后的位图和遮罩
        blurRect.right = getWidth();
        blurRect.bottom = getHeight();
        canvas.drawBitmap(blurredBitmap, null, blurRect, null);
      }
      // Drawn even when the size is zero or bitmap creation stopped early; in those cases no clip
      // has been applied.
      canvas.drawColor(overlayColor);
      canvas.restore();
    }
  }

  // 设置模糊半径
  public void setBlurRadius(int radius) {
    // `ScriptIntrinsicBlur` accepts radii above 0 and up to 25. This setter does not set
    // `needsRebuild`, so the cached bitmap keeps its old blur until a size or factor change.
    blurScript.setRadius(radius);
    blurRadius = radius;
    invalidate();
  }

  // 设置需要模糊的 View
  public void setBlurredView(View blurredView) {
    // Assigned before the check, so the field keeps the view even when the exception is thrown.
    // The first draw still rebuilds, because `lastWidth` and `lastHeight` start at 0.
    this.blurredView = blurredView;
    if (blurredView != null && getParent() != null && blurredView.findViewById(getId()) != null) {
      throw new IllegalArgumentException("BlurView must not be a child of the view that is being blurred.");
    }
    invalidate();
  }

  // 设置降采样因子
  public void setDownsampleFactor(int factor) {
    // Zero would divide by zero when sizing the bitmap, so only positive factors are accepted.
    if (factor <= 0) {
      throw new IllegalArgumentException("Downsample factor must be greater than 0.");
    }
    // Only a changed factor marks the cached bitmap for a rebuild.
    if (downsampleFactor != factor) {
      downsampleFactor = factor;
      needsRebuild = true; //因子改变，需要重建模糊后的位图
      invalidate();
    }
  }


  // 设置遮罩颜色
  public void setOverlayColor(int color) {
    // An unchanged colour skips the redraw.
    if (overlayColor != color) {
      overlayColor = color;
      invalidate();
    }
  }

}
