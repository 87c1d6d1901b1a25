/*
 * Touch handling for an IOSStyleSeekBar in two modes: mode 0 jumps the thumb to a tap on the
 * track, and any other mode drags the thumb. Both keep the thumb's x within 0 to the bar width
 * minus the thumb width, then call notifyProgressChanged(true). Tap mode returns false so the view
 * still handles the event, while drag mode consumes every event and blocks parent interception
 * while tracking.
 */
package widget.listener;

import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.collar.widget.IOSStyleSeekBar;

public final class SeekBarTouchListener implements View.OnTouchListener{

    public final IOSStyleSeekBar seekBar;
    public final int mode;

    public SeekBarTouchListener(IOSStyleSeekBar seekBar, int mode) {
        this.mode = mode;
        this.seekBar = seekBar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        IOSStyleSeekBar seekBar = this.seekBar;
        switch (mode) {
            case 0:
                // A disabled bar ignores taps.
                if (!seekBar.isEnabled()) {
                    return false;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // Centers the thumb on the finger. Example: a touch at 100 with a 40 px thumb
                    // gives 80; on a 300 px bar the maximum is 260, so a touch at 290 gives 270
                    // and is clamped to 260.
                    float progressThumbTouchX = event.getX() - seekBar.thumbView.getWidth() / 2.0f;
                    float progressThumbMaxX = (float) (seekBar.getWidth() - seekBar.thumbView.getWidth());
                    if (progressThumbTouchX < 0.0f) {
                        progressThumbTouchX = 0.0f;
                    }
                    if (progressThumbTouchX > progressThumbMaxX) {
                        progressThumbTouchX = progressThumbMaxX;
                    }
                    seekBar.thumbView.setX(progressThumbTouchX);
                    seekBar.notifyProgressChanged(true);
                }
                // Returns false even after moving the thumb, so the event is not consumed here.
                return false;
            default:
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        seekBar.tracking = true;
                        // Keeps a scrolling parent from taking over the gesture while the thumb is
                        // dragged.
                        seekBar.getParent().requestDisallowInterceptTouchEvent(true);
                        // Finger position within the touched view at the press; subtracting it on
                        // each move keeps the grabbed point under the finger.
                        seekBar.touchDownX = event.getX();
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Moves arriving without a prior press leave tracking false and are
                        // consumed with no effect.
                        if (seekBar.tracking) {
                            float x0 = event.getRawX();
                            int[] location = new int[2];
                            seekBar.getLocationOnScreen(location);
                            // Converts the screen x to the bar's own coordinates. Example: bar at
                            // screen x 50, raw x 200 and touchDownX 15 give 135.
                            float x = x0 - location[0] - seekBar.touchDownX;
                            float max = (float) (seekBar.getWidth() - seekBar.thumbView.getWidth());
                            if (x < 0.0f) {
                                x = 0.0f;
                            }
                            if (x > max) {
                                x = max;
                            }
                            seekBar.thumbView.setX(x);
                            seekBar.notifyProgressChanged(true);
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        // Up or cancel ends tracking and lets the parent intercept touches again.
                        seekBar.tracking = false;
                        seekBar.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                    default: {
                        return true;
                    }
                }
        }
    }
}
