/*
 * Screen for the pets list, supplying only its layout and the PostPetsListViewModel class to
 * ToolBarActivity.
 */
package com.garlador.client.ui.post;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.post.R;
import com.garlador.client.post.databinding.ActivityPostPetsListBinding;

public class PostPetsListActivity extends ToolBarActivity<ActivityPostPetsListBinding, PostPetsListViewModel> {

    public static final int initialMode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_post_pets_list;
    }

    @Override
    public final Class getViewModelClass() {
        return PostPetsListViewModel.class;
    }
}
