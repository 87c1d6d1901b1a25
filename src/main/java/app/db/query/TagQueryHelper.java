/*
 * A multi-role helper whose kind, set by the constructor, decides what values and owner hold. Kind
 * 0 holds the database for paging sources. Kind 1 holds a tag view model and a view and acts as a
 * date dialog listener. Kind 2 holds a JSON object read from a raw resource for key lookups. Kind
 * 3 collects "name=value" strings that toString prints. Methods cast values to their own type, so
 * each works only on its matching kind.
 */
package app.db.query;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.device.tag.TagViewModel;

import app.util3.AndroidUtils;
import app.util3.DateChangeListener;
import app.util3.JsonUtils2;
import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;
import data.access.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class TagQueryHelper implements DateChangeListener {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    /**
     * Fixed by the constructor: 0 database, 1 view model with view, 2 JSON config, 3 string list.
     */
    public final int kind;
    /**
     * Holds the database, the View, the JsonObject or the ArrayList of entries, depending on kind.
     */
    public final Object values;
    public Object owner;

    public TagQueryHelper(Object owner) {
        this.kind = 3;
        this.owner = owner;
        this.values = new ArrayList<>();
    }

    /**
     * Stores each string as a map key, so repeats collapse to one. A null array adds nothing.
     */
    public static void addKeys(JsonArray array, HashMap jsonKeys) {
        if (array != null) {
            for (int i = 0, size = array.size(); i < size; i++) {
                String v = array.get(i).getAsString();
                jsonKeys.put(v, Boolean.FALSE);
            }
        }
    }

    /**
     * Appends "name=value" using the value's String.valueOf form. Valid only on kind 3, whose
     * values is a list.
     */
    public void addParam(Object value, String name) {
        String entry = androidx.concurrent.futures.StringAndMathUtils.concat(name, "=", String.valueOf(value));
        ((ArrayList) this.values).add(entry);
    }

    /**
     * Collects the distinct strings from the arrays nested under the given first- and second-level keys;
     * an empty key means all entries on that level.
     */
    public String[] collectKeys(String key1, String key2) {
        // A map is used only for its keys, so the result holds each string once, in no defined
        // order.
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        JsonObject config = (JsonObject) this.values;
        // Example with {"a":{"x":["p","q"],"y":["q"]}}: ("a","x") gives p and q, ("a","") also
        // gives p and q, and ("b", anything) gives an empty array.
        if (key1 != null && !key1.isEmpty()) {
            JsonElement element = config.get(key1);
            JsonObject keyDic = element != null ? element.getAsJsonObject() : null;
            // An unknown first key returns at once with an empty array.
            if (keyDic == null) {
                return new String[0];
            }
            if (key2 != null && !key2.isEmpty()) {
                JsonElement arrayElement = keyDic.get(key2);
                addKeys(arrayElement != null ? arrayElement.getAsJsonArray() : null, map);
            } else {
                for (String subKey : keyDic.keySet()) {
                    JsonElement arrayElement = keyDic.get(subKey);
                    addKeys(arrayElement != null ? arrayElement.getAsJsonArray() : null, map);
                }
            }
        } else {
            // With no first key, arrays are gathered under every inner key of every outer object.
            for (String outerKey : config.keySet()) {
                JsonElement element = config.get(outerKey);
                JsonObject innerObject = element != null ? element.getAsJsonObject() : null;
                if (innerObject == null) {
                    continue;
                }
                for (String innerKey : innerObject.keySet()) {
                    JsonElement arrayElement = innerObject.get(innerKey);
                    addKeys(arrayElement != null ? arrayElement.getAsJsonArray() : null, map);
                }
            }
        }
        return map.keySet().toArray(new String[0]);
    }

    @Override
    public void onConfirm() {
        // Requests the device detail for the view model's device and handles the result on the
        // main thread. Success goes to an ActionConsumer2 with this helper and the view, and
        // failure goes to a ViewActionConsumer with the view.
        DeviceRepository repository = DeviceRepository.getInstance();
        TagViewModel viewModel = (TagViewModel) this.owner;
        View view;
        Disposable disposable = repository
                .requestDeviceDetail(1, viewModel.detail.getDeviceId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(21, this, view = (View) values),
                        new ViewActionConsumer(view, 21));
        // Registered with the view model so the subscription is disposed along with it.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onCancel() {
        // Kind 1 only: cancelling the dialog re-enables the view.
        View view = (View) values;
        view.setEnabled(true);
    }

    @Override
    public String toString() {
        // Only kind 3 gets the custom form. Example: owner class Foo with entries "a=1" and "b=2"
        // prints "Foo{a=1, b=2}".
        switch (this.kind) {
            case 3: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(owner.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) values;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) entries.get(i));
                    // The separator is skipped after the last entry, and no entries give "Foo{}".
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 parses the raw JSON resource as UTF-8 at construction. Read errors become an
     * unchecked RuntimeException, and the stream and reader are closed either way.
     */
    public TagQueryHelper() {
        this.kind = 2;
        Gson gson = JsonUtils2.gson;
        try (InputStream resStream = AndroidUtils.resources.openRawResource(2131951618);
                JsonReader reader = new JsonReader(new InputStreamReader(resStream, StandardCharsets.UTF_8))) {
            this.values = (JsonObject) JsonUtils2.gson.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The only constructor that sets database, and values also points to it for
     * MomentDetailPagingSource.
     */
    public TagQueryHelper(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.kind = 0;
        this.values = appDatabase_Impl;
        this.owner = new MultiEntityInsertAdapter(20);
    }

    /**
     * The view is kept so the dialog callbacks can re-enable it or pass it on.
     */
    public TagQueryHelper(TagViewModel tagViewModel, View view) {
        this.kind = 1;
        this.owner = tagViewModel;
        this.values = view;
    }
}
