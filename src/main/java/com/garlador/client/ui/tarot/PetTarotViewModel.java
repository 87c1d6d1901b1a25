/*
 * Holds the state of a reading: the pet, its id, the current step and the three picked cards,
 * which PetTarotActivity reads and resets. The pet comes either as JSON under "params" or as an id
 * string under "petId". When it arrives only as an id, onActivityStart loads it from PetRepository
 * and hands it to PetTarotLoadConsumer on the main thread.
 */
package com.garlador.client.ui.tarot;

import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.dispatch.ResultConsumer;
import tarot.TarotCard;

public class PetTarotViewModel extends BasicViewModel {

	public PetEntity pet;
	public Long petId;
	public int step;
	public TarotCard firstCard;
	public TarotCard secondCard;
	public TarotCard thirdCard;

	public PetTarotViewModel(SavedStateHandle savedState) {
		String json = savedState.get("params");
		if (json != null) {
			pet = JsonUtils2.gson.fromJson(json, PetEntity.class);
			// A "params" entry takes priority, and "petId" is then never read.
			petId = pet.getPetId();
		} else {
			String petId = savedState.get("petId");
			if (petId != null) {
				// Long.parseLong throws NumberFormatException for a non-numeric string. With
				// neither entry present, petId stays null.
				this.petId = Long.parseLong(petId);
			}
		}
	}

 	@Override
	public final void onActivityStart() {
		// Skips the repository load when the pet is already known, for example when it came from
		// "params" or an earlier start.
		if (pet != null) {
			return;
		}
		addDisposable(PetRepository.getInstance()
				.loadPet(petId)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new PetTarotLoadConsumer(this, 0), new ResultConsumer(20)));
	}
}
