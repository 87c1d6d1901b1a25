/*
 * Animator end listener whose action depends on mode. Mode 0 starts the fragment's intro animation
 * once pets and the binding exist. Mode 1 rotates the banner ticker inside frameLayout and then
 * starts either a scroll for long text or scrollAnimator. Any other mode restarts animatorSet
 * after a 10 s delay.
 */
package app.family.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.data.BannerInfo;
import com.garlador.client.ui.family.FamilyFragment;

import java.util.List;

public final class FamilyTickerListener extends AnimatorListenerAdapter {
    public final int mode;
    public final FamilyFragment fragment;

    public FamilyTickerListener(FamilyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        switch (mode) {
            case 0: {
                FamilyFragment fragment = this.fragment;
                if (fragment.pets != null && fragment.binding != null) {
                    fragment.startIntroAnimation();
                }
                break;
            }
            case 1: {
                // 轮换标题：移走第一个子视图，换上下一条标题后加回末尾
                FamilyFragment fragment = this.fragment;
                List<BannerInfo> pets = fragment.pets;
                if (pets != null && fragment.binding != null) {
                    // Wraps the index. For example, with 3 banners, currentIndex 3 goes back to 0,
                    // and the post-increment below leaves it at 1.
                    if (fragment.currentIndex > pets.size() - 1) {
                        fragment.currentIndex = 0;
                    }

                    AppCompatTextView textView = (AppCompatTextView) fragment.binding.frameLayout.getChildAt(0);
                    // The first child is taken out and added back at the end, so the children
                    // cycle and getChildAt(0) becomes the view that was second.
                    fragment.binding.frameLayout.removeViewAt(0);
                    BannerInfo pet = pets.get(fragment.currentIndex++);
                    textView.setText(pet.title);
                    textView.setTag(pet);

                    int h = FamilyFragment.unspecifiedMeasureSpec;
                    int w = FamilyFragment.petCardSpacing;
                    // The text is measured first so the layout width can be set to the full
                    // measured width of the new title before the view is added back.
                    textView.measure(h, w);
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.width = textView.getMeasuredWidth();

                    textView.setY(w);
                    textView.setX(fragment.binding.frameLayout.getPaddingStart());
                    fragment.binding.frameLayout.addView(textView);
                    // The overflow of the now-first child past the frame, plus both paddings. For
                    // example, a 500 px child in a 400 px frame with 16 px paddings gives 100 + 32
                    // = 132, so 132 px is scrolled. A child that fits gives 0 or less, and
                    // scrollAnimator starts instead.
                    int frameWidth = fragment.binding.frameLayout.getChildAt(0).getWidth()
                            - fragment.binding.frameLayout.getWidth();
                    int scrollDistance = frameWidth + fragment.binding.frameLayout.getPaddingEnd()
                            + fragment.binding.frameLayout.getPaddingStart();
                    if (scrollDistance > 0) {
                        fragment.startProgressAnimation(scrollDistance);
                    } else {
                        fragment.scrollAnimator.start();
                    }
                }
                break;
            }
            default: {
                final FamilyFragment fragment = this.fragment;

                // The delay is set before each start, so animatorSet always waits 10 s before it
                // runs again.
                fragment.animatorSet.setStartDelay(10000L);
                fragment.animatorSet.start();
            }
        }
    }
}
