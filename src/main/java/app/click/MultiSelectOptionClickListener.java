/*
 * Sends clicks on one multi-select option to its option model's onClick, carrying the view; an
 * unset viewModel causes NullPointerException on click.
 */
package app.click;

import android.view.View;

import com.garlador.client.widget.form.MultiSelectOptionModel;

public final class MultiSelectOptionClickListener implements View.OnClickListener {
    public MultiSelectOptionModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.viewModel.onClick(view);
    }
}
