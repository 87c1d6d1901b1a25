/*
 * Input popup for writing a comment or message, in one of three forms fixed by the constructor
 * used: art comments (0), post comments (1) or game messages (2). Each constructor sets the
 * animation and resize-on-keyboard mode, picks a layout listener type and subscribes the popup to
 * one view model event. showInput registers that listener on the binding root and shows the popup.
 * onDismiss clears the selected comment for forms 0 and 1, removes the same listener and resets
 * listening, so every show must be paired with a dismiss.
 */
package app.dispatch;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.config2.BasePopupBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.telroVo.databinding.DialogObtaRioMsgInputBinding;
import com.garlador.client.post.databinding.DialogPostsCommentInputBinding;
import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.art.ArtDetailViewModel;
import com.garlador.client.ui.post.PostCommentsViewModel;
import com.garlador.client.ui.obtaRio.GameMainActivity;
import com.garlador.client.ui.obtaRio.GameMainViewModel;

import petcard.LiveDataObserver;
import post.ui.TaskRunnable;
import tarot.LayoutReadyListener;

public final class CommentInputPopup extends BasePopupBinding {
    // 0: art detail comments, 1: post comments, 2: walk game messages; set before super so layout and view model lookups see it
    public final int variant;

    /**
     * The concrete type follows the form: LayoutReadyListener for 2 and KeyboardVisibilityListener
     * for 0 and 1. showInput and onDismiss cast it by variant, so a mismatch would throw
     * ClassCastException.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Every constructor and every onDismiss branch set this to false.
     */
    public boolean listening;

    /**
     * Game message form: it uses a different listener type from the comment forms and watches
     * loadingState instead of an error event.
     */
    public CommentInputPopup(GameMainActivity gameMainActivity, GameMainViewModel gameMainViewModel) {
        super(withKind(gameMainActivity, 2), gameMainViewModel);
        variant = 2;
        this.listening = false;
        this.layoutListener = new LayoutReadyListener(this, 1);
        setAnimationStyle(2132082703);
        // Adjust-resize shrinks the window when the soft keyboard opens, so the input field is not
        // covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((GameMainViewModel) this.viewModel).loadingState.observe(gameMainActivity, new LiveDataObserver(this, 3));
    }

    @Override
    public final int getLayoutId() {
        // Forms 0 and 1 share one comment layout, which is why both cast binding to
        // DialogPostsCommentInputBinding; form 2 has its own layout.
        switch (kindOr(variant)) {
            case 0:
            case 1:
                return 2131558670;
            default:
                return 2131558679;
        }
    }

    @Override
    public final Class getViewModelClass() {
        // The returned class must match the constructor argument, because viewModel is cast to
        // that type in the constructors and in onDismiss.
        switch (kindOr(variant)) {
            case 0:
                return ArtDetailViewModel.class;
            case 1:
                return PostCommentsViewModel.class;
            default:
                return GameMainViewModel.class;
        }
    }

    /**
     * The listener is added on every show and relies on onDismiss to remove it; without that
     * removal, repeated shows would stack copies on the same tree observer.
     */
    public void showInput(View view) {
        if (this.variant == 2) {
            ((DialogObtaRioMsgInputBinding) this.binding).getRoot().getViewTreeObserver().addOnGlobalLayoutListener((LayoutReadyListener) this.layoutListener);
            showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
            return;
        }
        ((DialogPostsCommentInputBinding) this.binding).getRoot().getViewTreeObserver().addOnGlobalLayoutListener((KeyboardVisibilityListener) this.layoutListener);
        // Top-start gravity with zero offsets pins the popup to the top-left of the anchor view's
        // window.
        showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
        ((DialogPostsCommentInputBinding) this.binding).inputEditText.requestFocus();
        // Only the comment forms focus the edit text and then run TaskRunnable(this, 4) 310 ms
        // later on the calling thread's looper; the game form is only shown.
        new Handler().postDelayed(new TaskRunnable(this, 4), 310L);
    }

    @Override
    public final void onDismiss() {
        // This switches on variant directly, while the layout and view model lookups go through
        // kindOr.
        switch (this.variant) {
            case 0:
                ArtDetailViewModel artDetailViewModel = (ArtDetailViewModel) this.viewModel;
                // The input replies to no comment until the next one is tapped.
                artDetailViewModel.commentsViewModel.selectedComment = null;
                // Property 182 is notified on both the comments model and the art model, so
                // bindings on either one refresh.
                artDetailViewModel.commentsViewModel.notifyChange(182);
                artDetailViewModel.notifyChange(182);
                artDetailViewModel.notifyChange(254);
                artDetailViewModel.notifyChange(253);
                this.listening = false;
                ((DialogPostsCommentInputBinding) this.binding).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardVisibilityListener) this.layoutListener);
                super.onDismiss();
                return;
            case 1:
                PostCommentsViewModel postCommentsViewModel = (PostCommentsViewModel) this.viewModel;
                postCommentsViewModel.selectedComment = null;
                postCommentsViewModel.notifyChange(182);
                postCommentsViewModel.notifyChange(254);
                postCommentsViewModel.notifyChange(253);
                postCommentsViewModel.notifyChange(252);
                this.listening = false;
                ((DialogPostsCommentInputBinding) this.binding).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardVisibilityListener) this.layoutListener);
                super.onDismiss();
                return;
            default:
                this.listening = false;
                ((DialogObtaRioMsgInputBinding) this.binding).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener((LayoutReadyListener) this.layoutListener);
                super.onDismiss();
                return;
        }
    }

    /**
     * Art comment form: its keyboard listener has tag 0, and DispatchObserver case 0 dismisses the
     * popup once the comments model's errorEvent turns true.
     */
    public CommentInputPopup(ArtDetailActivity artDetailActivity, ArtDetailViewModel artDetailViewModel) {
        super(withKind(artDetailActivity, 0), artDetailViewModel);
        variant = 0;
        this.listening = false;
        this.layoutListener = new KeyboardVisibilityListener(this, 0);
        setAnimationStyle(2132082703);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A sent comment is told on the comments model that the input binds.
        ((ArtDetailViewModel) this.viewModel).commentsViewModel.errorEvent.observe(artDetailActivity, new DispatchObserver(this, 0));
    }

    /**
     * Post comment form: DispatchObserver case 6 dismisses the popup on a true errorEvent and sets
     * the event back to false.
     */
    public CommentInputPopup(ToolBarActivity toolBarActivity, PostCommentsViewModel postCommentsViewModel) {
        super(withKind(toolBarActivity, 1), postCommentsViewModel);
        variant = 1;
        this.listening = false;
        this.layoutListener = new KeyboardVisibilityListener(this, 1);
        setAnimationStyle(2132082703);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((PostCommentsViewModel) this.viewModel).errorEvent.observe(toolBarActivity, new DispatchObserver(this, 6));
    }
}
