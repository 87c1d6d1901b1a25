/*
 * Gson deserializer that deletes every JSON null, at any depth inside objects and arrays, from the
 * element in place, then binds what is left with the Gson passed to its constructor.
 */
package app.network3;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class NullStrippingDeserializer implements JsonDeserializer {

    public final Gson gson;

    public NullStrippingDeserializer(Gson gson) {
        this.gson = gson;
    }

    public static void removeNullsFromObject(JsonObject jsonObject) {
        // Keys are gathered first and removed after the loop, since removing during keySet
        // iteration would break the iteration.
        List<String> nullKeys = new ArrayList<String>();
        for (String key : jsonObject.keySet()) {
            JsonElement value = jsonObject.get(key);
            if (value.isJsonNull()) {
                nullKeys.add(key);
            } else if (value.isJsonObject()) {
                NullStrippingDeserializer.removeNullsFromObject(value.getAsJsonObject());
            } else if (value.isJsonArray()) {
                NullStrippingDeserializer.removeNullsFromArray(value.getAsJsonArray());
            }
        }

        for (String nullKey : nullKeys) {
            jsonObject.remove(nullKey);
        }
    }

    public static void removeNullsFromArray(JsonArray array) {
        // Walks from the end so removing index i shifts only elements already visited: [null, 1,
        // null] loses index 2, keeps 1, then loses 0, giving [1].
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonElement el = array.get(i);
            if (el.isJsonNull()) {
                array.remove(i);
            } else if (el.isJsonObject()) {
                NullStrippingDeserializer.removeNullsFromObject(el.getAsJsonObject());
            } else if (el.isJsonArray()) {
                NullStrippingDeserializer.removeNullsFromArray(el.getAsJsonArray());
            }
        }
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        if (json.isJsonObject()) {
            removeNullsFromObject(json.getAsJsonObject());
        } else if (json.isJsonArray()) {
            removeNullsFromArray(json.getAsJsonArray());
        } else if (json.isJsonNull()) {
            // 查出来为 null 时，直接返回
            return null;
        }
        // Primitive elements reach here unchanged; typeOfT picks the class Gson binds to.
        return gson.fromJson(json, typeOfT);
    }

}
