package app.pet.handlers;

import com.garlador.client.core.BindEnableAdapter;

/**
 * Told which row of the all-pets list was tapped; the pets adapter holds it weakly.
 */
public interface OnPetItemSelectListener {
    void onPetItemSelected(BindEnableAdapter.ViewHolder viewHolder);
}
