/*
 * Delegates each tap to the bound item view's handleClick with the clicked view, adding no logic.
 */
package app.aldevex.click;

import android.view.View;

import com.garlador.client.aldevex.AldeVexItemView;

public final class ItemClickListener implements View.OnClickListener {
   public AldeVexItemView itemView;

   @Override
   public void onClick(View view) {
      this.itemView.handleClick(view);
   }
}
