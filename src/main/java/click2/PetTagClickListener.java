/*
 * Forwards each click on a view to the assigned post pet tag model's onItemClick handler.
 */
package click2;

import android.view.View;

import com.garlador.client.ui.post.PostPetTagModel;

public final class PetTagClickListener implements View.OnClickListener {

    public PostPetTagModel model;

    @Override
    public void onClick(View v) {
        model.onItemClick(v);
    }
}
