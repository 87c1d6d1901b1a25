/*
 * DiffUtil callback for rows that wrap pets: two rows are the same item when their pet ids hold
 * equal long values.
 */
package app.databinding3;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.aldevex.AldeVexItemView;

public final class AldeVexRatePetDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      AldeVexItemView oldView = (AldeVexItemView)oldItem;
      AldeVexItemView newView = (AldeVexItemView)newItem;
      // Contents always compare equal, so a row that matches by pet id is never redrawn because
      // its data changed.
      return true;
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      AldeVexItemView oldView = (AldeVexItemView)oldItem;
      AldeVexItemView newView = (AldeVexItemView)newItem;
      return oldView.pet.getPetId().longValue() == newView.pet.getPetId().longValue();
   }
}
