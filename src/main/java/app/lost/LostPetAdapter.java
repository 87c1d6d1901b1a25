/*
 * Paging adapter for lost-pet records. The base class asks it for a row layout and a view model
 * for each item. The DiffUtil callback passed to the constructor decides how rows are matched when
 * the list updates.
 */
package app.lost;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.lose.LostPetViewModel;

/**
 * Every position uses the bound record row (item_lost_pet_records_list), and each entity gets its own
 * LostPetViewModel.
 */
public final class LostPetAdapter extends Paging3Adapter {
  @Override
  public final BasicViewModel createViewModel(int i, Object obj) {
    LostPetEntity lostPetEntity = (LostPetEntity) obj;
    return new LostPetViewModel(lostPetEntity);
  }

  @Override
  public final int getLayoutResId(int i) {
    return R.layout.item_lost_pet_records_list;
  }

  public LostPetAdapter(DiffUtil.ItemCallback callback) {
    super(callback);
  }
}
