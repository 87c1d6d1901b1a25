package app.aldevex.click;

import android.view.View;

import com.garlador.client.db.entity.AldeVexOrderEntity;
import com.garlador.client.aldevex.AldeVexItemView;
import com.garlador.client.ui.web.WebViewActivity;

public final class AldeVexOrderClickListener implements View.OnClickListener {
   public AldeVexItemView itemView;

   @Override
   public void onClick(View view) {
      // The cast requires the row's data (its order) to be a AldeVexOrderEntity, or a ClassCastException is thrown.
      WebViewActivity.openWebView(view, ((AldeVexOrderEntity)this.itemView.data).getShareUrl(), "");
   }
}
