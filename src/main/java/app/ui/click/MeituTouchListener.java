/*
 * Handles touches according to type. Type 0 shows the first special category's data on the view
 * model while the view is held, then restores the earlier filter on release or cancel. Any other
 * type marks the view selected on ACTION_DOWN and clears the mark on every other action.
 */
package app.ui.click;

import http.async.DataHolder;

import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.meitu.data.MeituSpecialCategory;
import com.garlador.client.meitu.ui.MeituViewModel;

public final class MeituTouchListener implements View.OnTouchListener {
    public final int type;
    public BasicViewModel viewModel;

    public MeituTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0: {
                MeituViewModel viewModel = (MeituViewModel) this.viewModel;
                // While pressed, show the first category's data; restore the saved data on release
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Saving only when lastFilter is null keeps a repeated ACTION_DOWN from storing
                    // the preview as the data to restore.
                    if (viewModel.lastFilter == null) {
                        v.setAlpha(0.8F);
                        viewModel.lastFilter = viewModel.selectedFilter;
                        // The preview is assigned directly and announced through
                        // notifyPropertyChanged, while lastFilter keeps the value that the release
                        // restores.
                        viewModel.selectedFilter = ((MeituSpecialCategory) MeituSpecialCategory.categories.get(0)).data;
                        viewModel.notifyPropertyChanged(157);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1.0F);
                    DataHolder saved = viewModel.lastFilter;
                    if (saved != null) {
                        // Clearing lastFilter afterwards re-arms the next press; a release with
                        // nothing saved changes only the alpha.
                        viewModel.setFilter(saved);
                        viewModel.lastFilter = null;
                    }
                }
                // Returning true consumes the gesture, so the view keeps receiving the later move,
                // up and cancel events it needs to restore the filter.
                return true;
            }
            default: {
                // Every other masked action, ACTION_MOVE included, clears the selection, so the
                // highlight lasts only until the finger moves or lifts.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    v.setSelected(true);
                } else {
                    v.setSelected(false);
                }
                // Returning false leaves the view's own touch handling, such as its click
                // listener, in effect.
                return false;
            }
        }
    }
}
