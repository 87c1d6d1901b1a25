/*
 * Links a like animation to the post's like action. When the animation starts, the model's
 * onLikeClick runs with the stored view. When it ends, the animated image view is removed from its
 * container. The image view is therefore a temporary overlay that exists only for the length of
 * the animation.
 */
package post.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.ui.post.PostsItemModel;

public final class PostAnimatorListener extends AnimatorListenerAdapter {
    public final PostsItemModel model;
    public final View view;
    public final ConstraintLayout container;
    public final AppCompatImageView imageView;

    public PostAnimatorListener(PostsItemModel postsItemModel, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        this.model = postsItemModel;
        this.view = view;
        this.container = constraintLayout;
        this.imageView = appCompatImageView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // onAnimationEnd also fires after a cancel, so the overlay is removed even when the
        // animation is cut short.
        this.container.removeView(this.imageView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // The like is sent at the start rather than the end, so the action does not wait for the
        // animation. Reusing this listener on another run sends another like.
        this.model.onLikeClick(this.view);
    }
}
