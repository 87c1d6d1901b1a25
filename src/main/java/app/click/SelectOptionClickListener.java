/*
 * Hands each click and its view to SelectOptionModel.onClick; it keeps no state of its own beyond
 * the public viewModel reference.
 */
package app.click;

import android.view.View;

import com.garlador.client.widget.form.SelectOptionModel;

public final class SelectOptionClickListener implements View.OnClickListener {
    public SelectOptionModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.onClick(view);
    }
}
