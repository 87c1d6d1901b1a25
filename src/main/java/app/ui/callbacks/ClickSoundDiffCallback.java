/*
 * Lets DiffUtil match click sound rows by the id of their sound data, and treat a matched row as
 * unchanged only when the two row objects are equal.
 */
package app.ui.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.training.ClickSoundItemView;


public final class ClickSoundDiffCallback extends DiffUtil.ItemCallback<ClickSoundItemView>
{
    @Override public final boolean areItemsTheSame(@NonNull final ClickSoundItemView a, @NonNull final ClickSoundItemView b)
    {
        return a.data.id == b.data.id;
    }

    @Override public final boolean areContentsTheSame(@NonNull final ClickSoundItemView o, @NonNull final ClickSoundItemView n)
    {
        return o.equals(n);
    }
}
