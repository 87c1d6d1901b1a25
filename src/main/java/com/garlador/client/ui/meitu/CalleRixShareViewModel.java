/*
 * Holds the state of the post-composing screen and sends the post. The constructor reads the
 * navigation arguments (source id, style, entry type, preselected pet ids, first image) and seeds
 * the image and share-option lists. onActivityStart reloads the pet pages, fetches event tags and
 * rebuilds the two visibility options. Selections collect in selectedPets, postTag, visibilityItem
 * and the location fields, and onShare turns them into one addPost request. onShare reads
 * visibilityItem, so onActivityStart must have run first. Adapters are created lazily and bound in
 * setLifecycleOwner.
 */
package com.garlador.client.ui.meitu;

import app.analytics.Analytics;
import app.bean.MultiTaskFunction;
import app.bean.SocialRepository;
import app.config2.ItemBinder;
import app.dispatch.ResultConsumer;
import app.util3.JsonUtils2;
import app.reactive.ResponseMapper;

import app.util.DeviceIdProvider;

import events.EventBus;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;

import chat.ResponseConsumer;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemCallerixTagPetsBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.ui.meitu.data.ShareImageData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ui.meitu.share.CalleRixPetAdapter;
import ui.meitu.share.CalleRixShareAdapter;
import ui.meitu.share.CalleRixShareClickListener;
import ui.meitu.share.CalleRixShareResultConsumer;
import ui.meitu.share.CalleRixTagEventsAdapter;
import ui.meitu.share.CalleRixTagPetDiffCallback;
import ui.meitu.share.CalleRixTagVisibilityAdapter;
import ui.meitu.share.CalleRixTagsConsumer;
import ui.meitu.share.ShareImageAdapter;
import ui.meitu.share.ShareImageDiffCallback;

import value.IntValueHolder;

public class CalleRixShareViewModel extends Paging3AdvancedViewModel<Integer, PetEntity, CalleRixTagPetItemModel, ItemCallerixTagPetsBinding> implements ItemBinder {

    public CalleRixPetAdapter adapter;
    public final MutableLiveData locationLiveData = new MutableLiveData<>();
    public CalleRixTagEventsAdapter tagAdapter;
    public CalleRixTagVisibilityAdapter visibilityAdapter;
    public ShareImageAdapter imageAdapter;
    public CalleRixShareAdapter shareOptionAdapter;
    public PostTagEntity postTag;
    /**
     * Sent as petTags. Filled by preselection in createItemViewModel and by taps through
     * onItemBound.
     */
    public final ArrayList<PetEntity> selectedPets = new ArrayList<>();
    /**
     * The post's images in display order; onShare skips entries whose kind is 2.
     */
    public final ArrayList<ShareImageData> images = new ArrayList<>(9);
    public CalleRixTagVisibilityItemModel visibilityItem;
    /**
     * City name from setLocation, where null means no location. latitude and longitude stay 0 when
     * unset.
     */
    public String address;
    public double latitude;
    public double longitude;
    public final MutableLiveData imageLiveData = new MutableLiveData<>();
    public CalleRixTagEventsItemModel eventsItem;
    public String content;
    /**
     * Sent as aiStyleId; it stays 0 unless the style argument is present.
     */
    public int styleId = 0;
    /**
     * Sent as the post type; it stays 1 unless the constructor maps the entry type to another
     * value.
     */
    public int postType = 1;
    /**
     * Null when the f argument is absent, which isStandardType counts as standard.
     */
    public Integer entryType;
    public final String sourceId;

    /**
     * Ids from the p argument. Null means nothing is preselected and every local pet is paged.
     */
    public ArrayList<Long> petIds;

    /**
     * A null name clears a stored location and is ignored when none is stored. A different
     * non-null name replaces the address and both coordinates. The same name again changes
     * nothing, so new coordinates for the same city are dropped.
     */
    public final void setLocation(double longitude, double latitude, String location) {
        if (location == null && address != null) {
            address = null;
            this.latitude = 0;
            this.longitude = 0;
            notifyChange(322);
            return;
        }
        if (location != null && !location.equals(address)) {
            address = location;
            this.latitude = latitude;
            this.longitude = longitude;
            notifyChange(322);
        }
    }

    public CalleRixShareViewModel(SavedStateHandle handle) {
        this.sourceId = handle.get("a");
        String styleParam = handle.get("style");
        if (styleParam != null) {
            // The arguments arrive as strings, so a non-numeric style, f or p value throws
            // NumberFormatException here.
            styleId = Integer.parseInt(styleParam);
        }
        String type = handle.get("f");
        if (type != null) {
            entryType = Integer.parseInt(type);
            // Entry types 1, 2, 3, 5 and 7 give post type 3, and 1 also posts event 8 on the
            // EventBus. Type 6 gives 6, 8 gives 7, 9 gives 8 and 10 gives 9; any other keeps 1.
            switch (entryType) {
                case 1:
                    EventBus.getInstance().post(8, null);
                    postType = 3;
                    break;
                case 2:
                case 3:
                case 5:
                case 7:
                    postType = 3;
                    break;
                case 6:
                    postType = 6;
                    break;
                case 8:
                    postType = 7;
                    break;
                case 9:
                    postType = 8;
                    break;
                case 10:
                    postType = 9;
                    break;
                default:
                    break;
            }
        }
        String petIdStr = handle.get("p");
        if (petIdStr != null) {
            // Semicolon-separated, so "12;34" yields [12, 34]. split drops trailing empty pieces,
            // but an empty piece inside, as in "12;;34", fails parseLong.
            String[] petIdArray = petIdStr.split(";");
            this.petIds = new ArrayList<>(petIdArray.length);
            for (String idStr : petIdArray) {
                this.petIds.add(Long.parseLong(idStr));
            }
        }
        boolean isStandardType = isStandardType();
        // The first image comes from the url and cache arguments; non-standard types get a second
        // entry built from the view model alone.
        this.images.add(new ShareImageData(handle.get("url"), handle.get("cache"), isStandardType, this));
        if (!isStandardType) {
            this.images.add(new ShareImageData(this));
        }
        this.getImageAdapter().submitList(this.images);

        CalleRixShareClickListener listener = new CalleRixShareClickListener(this, 1);
        // Three fixed share options, with values 4, 5 and 6, all handled by one listener.
        List<CalleRixShareItemView> options = new ArrayList<>(3);
        options.add(new CalleRixShareItemView(4, 2132017425, 2131231945, listener));
        options.add(new CalleRixShareItemView(5, 2132017426, 2131232366, listener));
        options.add(new CalleRixShareItemView(6, 2132017427, 2131232367, listener));

        if (shareOptionAdapter == null) {
            shareOptionAdapter = new CalleRixShareAdapter();
        }
        shareOptionAdapter.submitList(options);
        // The pets to tag, paged from the local pets once petIds is known.
        subscribeData();
    }

    @Override
    public final void onActivityStart() {
        // refresh rebuilds the pet item models, so createItemViewModel runs again for each pet;
        // containsPet stops preselected pets from being added twice.
        refresh();

        // The tag list is fetched on every start. CalleRixTagsConsumer receives it on the main
        // thread and ResultConsumer handles errors.
        SocialRepository repository = SocialRepository.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        addDisposable(repository.followApi.listPostTags(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(23))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CalleRixTagsConsumer(this, 0), new ResultConsumer(20)));

        CalleRixShareClickListener listener = new CalleRixShareClickListener(this, 0);
        // Rebuilt on every start, so the choice returns to the first option, selected by default
        // with value 1; the second option carries 2.
        List<CalleRixTagVisibilityItemModel> list = new ArrayList<>(2);
        visibilityItem = new CalleRixTagVisibilityItemModel(2132018986, new IntValueHolder(2132018986, 1), listener);
        visibilityItem.setSelected(true);
        list.add(visibilityItem);
        list.add(new CalleRixTagVisibilityItemModel(2132018985, new IntValueHolder(2132018985, 2), listener));

        if (visibilityAdapter == null) {
            visibilityAdapter = new CalleRixTagVisibilityAdapter();
        }
        visibilityAdapter.submitList(list);
    }

    @Override
    public final PagingSource<Integer, PetEntity> createPagingSource() {
        if (petIds == null) {
            return PetRepository.getInstance().createPetPagingSource(false, false);
        } else {
            return PetRepository.getInstance().createPetsByIdsPagingSource(petIds);
        }
    }

    @Override
    public final Paging3RemoteMediator<Integer, PetEntity> getRemoteMediator() {
        return null;
    }

    @Override
    public final CalleRixTagPetItemModel createItemViewModel(PetEntity item) {
        CalleRixTagPetItemModel itemView = new CalleRixTagPetItemModel(item, this);
        // Pets named in petIds start selected, and notifyChange runs only when the flag actually
        // changes.
        if (petIds != null && petIds.contains(item.getPetId())) {
            if (!itemView.selected) {
                itemView.selected = true;
                itemView.notifyChange(343);
            }
            if (!containsPet(item)) {
                selectedPets.add(item);
            }
        }
        return itemView;
    }

    private boolean containsPet(PetEntity item) {
        // Matches by pet id through Objects.equals, so two entity objects for the same pet count
        // as one.
        for (PetEntity pet : selectedPets) {
            if (Objects.equals(pet.getPetId(), item.getPetId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SimplePaging3Adapter<CalleRixTagPetItemModel, ItemCallerixTagPetsBinding> getPagingAdapter() {
        // Created once, so the base class and setLifecycleOwner always work with the same adapter.
        if (adapter == null) {
            adapter = new CalleRixPetAdapter(new CalleRixTagPetDiffCallback());
        }
        return adapter;
    }

    public final ShareImageAdapter getImageAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new ShareImageAdapter(new ShareImageDiffCallback());
        }
        return imageAdapter;
    }

    /**
     * Types 3, 6 and 7 are non-standard; every other entry type, or none, is standard.
     */
    public final boolean isStandardType() {
        return entryType == null || entryType != 7 &&
                entryType != 3 &&
                entryType != 6;
    }

    public void onShare(View view) {
        // Disabling the view first stops a second tap while the request runs; the view is handed
        // to both result consumers.
        view.setEnabled(false);
        ArrayList<PostImageEntity> imageEntityList = new ArrayList<>(this.images.size());
        for (ShareImageData datum : this.images) {
            if (datum.kind == 2) {
                // 添加按钮而已，不是真实的图片，要排除。
                continue;
            }
            PostImageEntity entity = new PostImageEntity();
            // title holds the image address and becomes the entity's url, along with the image
            // size.
            entity.setUrl(datum.title);
            entity.setWidth(datum.width);
            entity.setHeight(datum.height);
            imageEntityList.add(entity);
        }

        SocialRepository repository = SocialRepository.getInstance();
        List<PostTagEntity> tags = postTag == null ? null : Collections.singletonList(postTag);
        // The value of the option held in visibilityItem, which is 1 for the default built in
        // onActivityStart.
        int publicStatus = ((IntValueHolder) visibilityItem.option).value;
        Single single;
        // With no real image, no request is sent, and the error goes to the same failure consumer
        // as a failed request.
        if (imageEntityList.isEmpty()) {
            single = Single.error(new Throwable("Image is empty"));
        } else {
            JsonObject params = new JsonObject();
            params.addProperty("aiStyleId", styleId);
            if (content != null && !content.trim().isEmpty()) {
                params.addProperty("content", content);
            }
            int type = postType;
            params.addProperty("type", type);
            if (selectedPets != null) {
                // Only pet ids are sent; with no pets selected, an empty petTags array is still
                // sent.
                ArrayList<Object> petIdList = new ArrayList<>(selectedPets.size());
                for (PetEntity pet : selectedPets) {
                    petIdList.add(pet.getPetId());
                }
                params.add("petTags", JsonUtils2.gson.toJsonTree(petIdList));
            }
            boolean hasAddress = address != null && !address.trim().isEmpty();
            // Coordinates count only when both are non-zero. Longitude 0 with latitude 30 sends no
            // lng or lat, though a non-blank address is still sent on its own.
            boolean hasCoordinates = longitude != 0.0 && latitude != 0.0;
            if (hasAddress || hasCoordinates) {
                JsonObject gpsInfo = new JsonObject();
                if (hasCoordinates) {
                    gpsInfo.addProperty("lng", longitude);
                    gpsInfo.addProperty("lat", latitude);
                }
                if (hasAddress) {
                    gpsInfo.addProperty("address", address);
                }
                params.add("gpsInfo", gpsInfo);
            }
            if (tags != null) {
                params.add("tags", JsonUtils2.gson.toJsonTree(tags));
            }
            params.addProperty("uuid", DeviceIdProvider.getUuid());
            params.add("images", JsonUtils2.gson.toJsonTree(imageEntityList));
            params.addProperty("publicStatus", publicStatus);
            // After addPost, MultiTaskFunction receives the content, type, images, pets and tags
            // on the io scheduler.
            single = repository.followApi.addPost(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(new MultiTaskFunction(content, type, imageEntityList, selectedPets, tags));
        }
        addDisposable(single.observeOn(AndroidSchedulers.mainThread()).subscribe(new CalleRixShareResultConsumer(this, view, 0), new ResponseConsumer(view, 16)));

        // Logged on every call, including the empty-image path that sends no request.
        Analytics.logEvent("event_ai_share_post");
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tag adapter is only created here; the others are created here only if the
        // constructor or onActivityStart has not done so already.
        if (tagAdapter == null) {
            tagAdapter = new CalleRixTagEventsAdapter();
        }
        tagAdapter.setLifecycleOwner(lifecycleOwner);
        if (visibilityAdapter == null) {
            visibilityAdapter = new CalleRixTagVisibilityAdapter();
        }
        visibilityAdapter.setLifecycleOwner(lifecycleOwner);
        if (shareOptionAdapter == null) {
            shareOptionAdapter = new CalleRixShareAdapter();
        }
        shareOptionAdapter.setLifecycleOwner(lifecycleOwner);
        getImageAdapter().setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Toggles the tapped pet: it flips the selection, notifies, then adds the pet to or removes it
     * from selectedPets. Removal uses remove(Object), so it matches by PetEntity equality, not by
     * id as containsPet does.
     */
    @Override
    public final void onItemBound(View view, Object item, Object itemModel) {
        PetEntity pet = (PetEntity) item;
        CalleRixTagPetItemModel itemView = (CalleRixTagPetItemModel) itemModel;
        boolean selected = !itemView.selected;
        if (itemView.selected != selected) {
            itemView.selected = selected;
            itemView.notifyChange(343);
        }
        if (itemView.selected) {
            selectedPets.add(pet);
        } else {
            selectedPets.remove(pet);
        }
    }
}
