/*
 * A dual-purpose listener whose target type depends on the method that is called. As a
 * DrawListener, target is a LuckySpinDialog and flag is the autoSpin value. As a navigation-bar
 * listener, target is a NavController and flag goes to NavigationUI.
 */
package app.lottery;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

import app.widget.DrawListener;

public final class SpinNavListener implements DrawListener, NavigationBarView.OnItemSelectedListener {
    public final boolean flag;
    public final Object target;

    public SpinNavListener(Object obj, boolean z) {
        this.target = obj;
        this.flag = z;
    }

    /**
     * The spin view's dismissal starts the dialog's intro, and flag true keeps the spin button
     * hidden.
     */
    @Override // app.widget.DrawListener
    public void onDismissed() {
        ((LuckySpinDialog) this.target).animateIn(this.flag);
    }

    /**
     * flag is NavigationUI's saveState argument; the result is true when navigation succeeded.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) this.target, this.flag);
    }
}
