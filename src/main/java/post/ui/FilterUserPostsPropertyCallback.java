/*
 * Re-applies the activity's layout state when the view model raises property 165 or 167, which the
 * consumers and popup listener send on user, follow-status and friend changes.
 */
package post.ui;

import androidx.databinding.Observable;

import com.garlador.client.ui.post.FilterUserPostsActivity;

public final class FilterUserPostsPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final FilterUserPostsActivity activity;

    public FilterUserPostsPropertyCallback(FilterUserPostsActivity filterUserPostsActivity) {
        this.activity = filterUserPostsActivity;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        if (i == 165 || i == 167) {
            int i2 = FilterUserPostsActivity.DEFAULT_STATE;
            this.activity.applyLayoutState();
        }
    }
}
