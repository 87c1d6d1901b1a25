/*
 * Sends a follow or unfollow request for the member in a follow row and reports the result back on
 * the main thread.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostFollowItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.bean.SocialRepository;
import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

public final class PostFollowToggleListener implements View.OnClickListener {
    public PostFollowItemView item;

    @Override
    public void onClick(View v) {
        PostFollowItemView item = this.item;
        // The view stays disabled while the request runs, and both consumers receive it.
        v.setEnabled(false);
        item.addDisposable(SocialRepository.getInstance()
                .follow(item.data.getMemberId(), item.getFollowType() == 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(8, item, v), new ViewActionConsumer(v, 4)));
    }
}
