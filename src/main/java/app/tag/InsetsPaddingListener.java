/*
 * Pads a view by the system bottom insets each time window insets are applied, keeping the base
 * left, top and right padding and adding the base bottom. Kind 1 and every other non-zero kind use
 * only the navigation bar inset.
 */
package app.tag;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;


/** Adds the navigation bar height (kind 0: or the keyboard's, whichever is taller) to the bottom padding. */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final int left, top, right, bottom;

    public InsetsPaddingListener(int left, int top, int right, int bottom, int kind) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (kind) {
            case 0:
                Insets insets2 = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                // Taking the larger inset rather than the sum avoids counting the navigation bar
                // twice while the keyboard covers it: base 16, navigation bar 48 and keyboard 800
                // give 816.
                v.setPadding(left, top, right, Math.max(insets2.bottom, imeInsets.bottom) + bottom);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            case 1:
                Insets insets1 = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(left, top, right, bottom + insets1.bottom);
                return insets;
            default:
                Insets insets0 = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(left, top, right, bottom + insets0.bottom);
                return insets;
        }
    }
}
