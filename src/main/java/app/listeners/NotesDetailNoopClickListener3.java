/*
 * Click listener whose handler has no effect, so a view given it takes taps without anything
 * happening.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.notes.NotesDetailViewModel;

public final class NotesDetailNoopClickListener3 implements View.OnClickListener {

    public NotesDetailViewModel viewModel;

    @Override
    public void onClick(View v) {
        // 不做任何处理
        return;
    }
}
