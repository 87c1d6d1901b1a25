/*
 * RecyclerView adapter that returns one fixed layout resource for every view type and hands its
 * DiffUtil callback to the base adapter.
 */
package app.databinding3;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class AldeVexRatePetAdapter extends BindEnableAdapter {
   @Override
   public final int getLayoutId(int viewType) {
      return 2131558831;
   }

   public AldeVexRatePetAdapter(DiffUtil.ItemCallback callback) {
      super(callback);
   }
}
