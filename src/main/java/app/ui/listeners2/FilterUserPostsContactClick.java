/*
 * Dials the merchant contact phone from the bound profile stats; userStats and its merchant must
 * both be set before a click.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.FilterUserPostsViewModel;

import app.util3.AndroidUtils;

public final class FilterUserPostsContactClick implements View.OnClickListener {

    public FilterUserPostsViewModel userPostsViewModel;

    @Override
    public void onClick(View v) {

        AndroidUtils.dialPhone(v.getContext(), this.userPostsViewModel.userStats.merchant.getContactPhone());
    }
}
