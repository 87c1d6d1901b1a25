/*
 * Builds the walk summary from data handed over in static fields or restored from saved state,
 * chosen by the "t" key. For "1", a finished walk group is read and each record is matched to a
 * pet by id. For "2", a stored walk detail is read whose records already carry their pets. Either
 * path fills the time, distance, GPS points and list rows and fires property changes for the bound
 * views. The constructor then adds one default share style, unless path "1" returned early.
 * onItemBound keeps exactly one style selected and publishes it through selectedStyle, and onSave
 * posts the edited notes.
 */
package com.garlador.client.ui.walk;

import app.util.DeviceIdProvider;

import app.walk.callbacks.WalkFinishAdapter;
import app.walk.callbacks.WalkFinishDiffCallback;
import app.walk.callbacks.WalkShareStyleAdapter;
import app.walk.callbacks.WalkShareStyleDiffCallback;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.telroVo.core.databinding.ItemWalkFinishListBinding;
import com.garlador.client.ui.walk.data.WalkBanner;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkResult;

import app.family.ui.ViewActionConsumer;

import app.config2.ItemBinder;

import geo.GeoPoint;

import app.obtario.model.ObtaRioResultInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WalkFinishViewModel extends AdapterViewModel<WalkFinishItemView, ItemWalkFinishListBinding> implements ItemBinder {

	public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
	public WalkFinishAdapter itemAdapter;

	/**
	 * Holds the share styles; a copy of it is what gets submitted to the style adapter.
	 */
	public final ArrayList<WalkShareStyleItem> styleItems = new ArrayList<>(4);
	public WalkShareStyleAdapter styleAdapter;
	public final MutableLiveData<WalkShareStyleItem> selectedStyle = new MutableLiveData<>(null);

	public Long walkGroupId;
	public long startTime;
	public int duration;
	public String notes;
	public float distanceKm;

	public ArrayList<WalkRecord> walkRecords;
	public List<PetEntity> petList;
	public ArrayList<GeoPoint> gpsPoints;
	/**
	 * These static fields carry data into the screen; each is written to the SavedStateHandle, so
	 * a recreated view model can read it back when the static value is gone.
	 */
	public static List<PetEntity> pets;
	public static WalkGroup walkResult;
	public static WalkResult walkDetail;
	public static ObtaRioResultInfo gameEvent;
	/**
	 * Set only on path "1"; while it is non-null, the activity's share flow renders the content
	 * view instead of taking a map snapshot.
	 */
	public ObtaRioResultInfo lastGameEvent;

	public WalkFinishViewModel(SavedStateHandle savedStateHandle) {
		String t = savedStateHandle.get("t");
		if("1".equals(t)) {
			// A static value takes priority and is saved; when it is null, the value is read back
			// from saved state instead.
			if(pets == null) {
				pets = savedStateHandle.get("Pets");
			}else {
				savedStateHandle.set("Pets", pets);
			}

			if(walkResult == null) {
				walkResult = savedStateHandle.get("Result");
			}else {
				savedStateHandle.set("Result", walkResult);
			}

			if(gameEvent == null) {
				gameEvent = savedStateHandle.get("GameEvent");
			}else {
				savedStateHandle.set("GameEvent", gameEvent);
			}

			// If pets or the result are still missing, construction stops here, leaving the fields
			// at their defaults and adding no share style.
			if(pets == null) return;
			if(walkResult == null) return;

			walkRecords = walkResult.list;
			//初始化属性
			walkGroupId = walkResult.walkGroupId;
			distanceKm = UnitFormat.roundLocalLength(walkResult.distance);
			// The start time and duration come from the first record only; an empty list leaves
			// both at 0.
			if(!walkRecords.isEmpty()) {
				startTime = walkRecords.get(0).startTime;
				duration = walkRecords.get(0).duration;
			}

			//初始化关联值
			petList = pets;

			if(walkResult.gpsTrack != null) {
				gpsPoints = new ArrayList<>(walkResult.gpsTrack.size());
				for(Double[] p : walkResult.gpsTrack) {
					gpsPoints.add(new GeoPoint(p[0], p[1]));
				}
				// The route property fires only when a GPS track exists, so a walk without a track
				// draws nothing.
				notifyPropertyChanged(443);
			}

			notifyPropertyChanged(262);
			notifyPropertyChanged(107);
			notifyPropertyChanged(398);
			notifyPropertyChanged(284);
			notifyPropertyChanged(324);
			notifyPropertyChanged(120);

			//创建Item，用于展示列表
			ArrayList<WalkFinishItemView> itemList = new ArrayList<>(walkRecords.size());
			for(WalkRecord r : walkRecords) {

				for(PetEntity pet : pets) {
					// Each record gets a row with the first pet of the same id; a record with no
					// matching pet gets no row.
					if(r.petId == pet.getPetId()) {
						itemList.add(new WalkFinishItemView(r, pet));
						break;
					}
				}
			}

			getAdapter().submitList(itemList);
			lastGameEvent = gameEvent;
		}

		else if("2".equals(t)) {
			if(walkDetail == null) {
				// After this block walkDetail is read directly, so path "2" needs either the
				// static value or the "Result2" saved entry.
				walkDetail = savedStateHandle.get("Result2");
			}else {
				savedStateHandle.set("Result2", walkDetail);
			}

			//初始化属性
			notes = walkDetail.notes;
			walkGroupId = walkDetail.walkGroupId;
			walkRecords = walkDetail.list;
			startTime = walkDetail.timeStart;
			duration = walkDetail.duration;
			// A null distance leaves distanceKm at 0.
			if(walkDetail.distance != null) {
				distanceKm = UnitFormat.roundLocalLength(walkDetail.distance);
			}
			//初始化关联值
			ArrayList<PetEntity> petList = new ArrayList<>(walkRecords.size());

			//创建Item，用于展示列表
			ArrayList<WalkFinishItemView> itemList = new ArrayList<>(walkRecords.size());
			// Here every record gets a row, using the pet the record already carries.
			for(WalkRecord r : walkRecords) {
				petList.add(r.pet);
				itemList.add(new WalkFinishItemView(r, r.pet));
			}

			this.petList = petList;

			if(walkDetail.gpsTrack != null) {
				gpsPoints = new ArrayList<>(walkDetail.gpsTrack.size());
				for(Double[] p : walkDetail.gpsTrack) {
					gpsPoints.add(new GeoPoint(p[0],p[1]));
				}
				notifyPropertyChanged(443);
			}

			notifyPropertyChanged(262);
			notifyPropertyChanged(107);
			notifyPropertyChanged(398);
			notifyPropertyChanged(284);
			notifyPropertyChanged(324);
			notifyPropertyChanged(120);
			notifyPropertyChanged(246);

			getAdapter().submitList(itemList);
		}

		// The default style of type 0 starts out selected, but selectedStyle stays null until
		// onItemBound first runs.
		WalkShareStyleItem style = new WalkShareStyleItem(0, null, this);
		if(!style.selected) {
			style.selected = true;
			style.notifyPropertyChanged(343);
		}
		styleItems.add(style);
		getStyleAdapter().submitList(new ArrayList<>(styleItems));

	}

	public final String getTimeRangeText() {
		// Duration is in seconds and is scaled to milliseconds; for example, 1800 adds 1,800,000
		// ms, so the range spans 30 minutes.
		return TimeFormatter.formatClockTime(startTime) + " - " + TimeFormatter.formatClockTime(startTime + duration * 1000L);
	}

	public final String getDistanceText() {
		return UnitFormat.formatNumber(distanceKm, 1)  + UnitFormat.getLengthUnitLabel();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The style adapter gets the same lifecycle owner as the main adapter.
		getStyleAdapter().setLifecycleOwner2(lifecycleOwner);
	}

	@Override
	public final BindEnableAdapter getAdapter() {
		// Created once and reused, so every submitList call goes to the same adapter.
		if(itemAdapter == null) {
			itemAdapter = new WalkFinishAdapter(new WalkFinishDiffCallback());
		}
		return itemAdapter;
	}

	public final WalkShareStyleAdapter getStyleAdapter() {
		if(styleAdapter == null) {
			styleAdapter = new WalkShareStyleAdapter(new WalkShareStyleDiffCallback());
		}
		return styleAdapter;
	}

	public void onSave(View view) {
		// Without a group id (null or 0) there is nothing to edit, so no request is made;
		// otherwise the button is disabled while the request runs.
		if(walkGroupId == null || walkGroupId == 0 ) return;
		view.setEnabled(false);
		WalkRepository repository = WalkRepository.getInstance();
		JsonObject object = new JsonObject();
		object.addProperty("uuid", DeviceIdProvider.getDeviceId());
		object.addProperty("walkGroupId", walkGroupId);
		// Null notes are sent as a JSON null, since Gson's addProperty stores null as JsonNull.
		object.addProperty("notes", notes);
		addDisposable(repository.api.editWalk(object)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(new ResponseMapper(26))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new ViewActionConsumer(view, 8),
						new ViewActionConsumer(view, 9)
				));
	}

	@Override
	public final void onItemBound(View root, Object itemViewObject, Object itemBinderObject) {
		WalkBanner finalItem = (WalkBanner) itemViewObject;
		WalkShareStyleItem oldItem = selectedStyle.getValue();
		if(oldItem != null) {
			// Clicking the already selected style changes nothing
			if(oldItem.styleType == ((WalkShareStyleItem) itemBinderObject).styleType) {
				return;
			}
			// The old style is cleared before the new one is set, so only one style is marked
			// selected, and its views are refreshed through property change 343.
			if(oldItem.selected) {
				oldItem.selected = false;
				oldItem.notifyPropertyChanged(343);
			}
		}
		WalkShareStyleItem newItem = (WalkShareStyleItem) itemBinderObject;
		if(!newItem.selected) {
			newItem.selected = true;
			newItem.notifyPropertyChanged(343);
		}
		// Setting the value notifies the dialog's observer of the new style.
		selectedStyle.setValue(newItem);
	}
}
