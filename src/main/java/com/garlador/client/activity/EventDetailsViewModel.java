/*
 * Builds the event detail view model from saved state. It reads either a full event as JSON under
 * params or only an id under activity, sets the id and an activity type filter on the posts base,
 * and starts the detail loader at once. The loader later gets the same lifecycle owner as this
 * view model.
 */
package com.garlador.client.activity;

import events.EventDetailsHolder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import app.util3.JsonUtils2;

import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.ui.post.PostsViewModel;

import java.lang.reflect.Type;

/**
 * 活动详情
 */
@ExperimentalPagingApi
public class EventDetailsViewModel extends PostsViewModel {

    public EventEntity event;
    public final EventDetailsHolder dataLoader;

    public EventDetailsViewModel(SavedStateHandle state) {

        // The JSON form wins; the id string is read only when params is absent, and with neither
        // petId is not set here.
        String eventJson = state.get("params");
        if (eventJson != null) {
            event = JsonUtils2.gson.fromJson(eventJson, (Type) EventEntity.class);
            petId = event.getActivityId();
        } else {
            String eventId = state.get("activity");
            if (eventId != null) {
                // Long.parseLong throws NumberFormatException for a non-numeric id.
                petId = Long.parseLong(eventId);
            }
        }

        activityTypeFilter = 1;
        dataLoader = new EventDetailsHolder(this);
        dataLoader.load();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataLoader.setLifecycleOwner(lifecycleOwner);
    }

}
