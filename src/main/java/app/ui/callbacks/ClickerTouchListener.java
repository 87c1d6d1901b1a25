/*
 * Routes touches to one of three screens by kind. For the clicker, pressing swaps the button
 * image, plays the chosen sound at full volume and gives haptic feedback, and releasing restores
 * the image. For the emoji and text editors, the first press removes the listener, then closes the
 * screen or commits the text.
 */
package app.ui.callbacks;

import android.media.SoundPool;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.clicker.ClickSound;
import app.util3.SoundManager;

import com.garlador.client.meitu.ui.MeituEmojiFragment;
import com.garlador.client.meitu.ui.MeituTextFragment;
import com.garlador.client.ui.training.ClickerMainActivity;

import java.util.HashMap;

public final class ClickerTouchListener implements View.OnTouchListener
{
    public final int    kind;
    public final Object target;

    public ClickerTouchListener(final Object object, final int context)
    {
        this.kind   = context;
        this.target = object;
    }

    @Override public final boolean onTouch(final View ctx, final MotionEvent event)
    {
        final Object target = this.target;

        switch (kind)
        {
            case 0: // com.garlador.client.ui.training.ClickerMainActivity

                final int DEFAULT_VALUE = ClickerMainActivity.DEFAULT_VALUE;

                final ClickerMainActivity activity = (ClickerMainActivity) target;

                // Only down and up are handled; moves and cancels leave the image as it is.
                switch (event.getActionMasked())
                {
                    case MotionEvent.ACTION_UP:
                    {
                        // released image
                        ((AppCompatImageView) ctx).setImageResource(2131231626);
                        break;
                    }

                    case MotionEvent.ACTION_DOWN:
                    {
                        // pressed image
                        ((AppCompatImageView) ctx).setImageResource(2131231627);

                        final SoundManager soundManager = SoundManager.getInstance();
                        final SoundManager soundIdManager = SoundManager.getInstance();

                        // Without a selected sound the key 0 is played
                        final ClickSound sound = activity.viewModel.sound;
                        // The sound map is keyed by the sound's resId, not its id.
                        final int soundKey = sound != null ? sound.resId : 0;

                        // The key must already be loaded in soundIds; a missing key gives null,
                        // and unboxing it to int throws NullPointerException.
                        final int soundId = (Integer) ((HashMap) soundIdManager.soundIds).get(soundKey);
                        ((SoundPool) soundManager.soundPool).play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);

                        ctx.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                        break;
                    }
                }

                // Returning true consumes the down event, which keeps the rest of the gesture,
                // including the up event, coming to this listener.
                return true;

            case 1: // com.garlador.client.meitu.ui.MeituEmojiFragment

                final MeituEmojiFragment fragment = (MeituEmojiFragment) target;

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // Removing the listener first makes the close fire only once, even if more
                    // down events arrive.
                    ctx.setOnTouchListener(null);
                    //noinspection ConstantConditions
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }

                // false leaves the event for the view's own handling.
                return false;

            default: // com.garlador.client.meitu.ui.MeituTextFragment

                final int keyboardMargin = MeituTextFragment.keyboardMargin;

                final MeituTextFragment fragment2 = (MeituTextFragment) target;

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // Same one-shot pattern: detach, then commit the edited text.
                    ctx.setOnTouchListener(null);
                    fragment2.commitText();
                }

                return false;
        }
    }
}
