/*
 * Converts between stored text and typed values: each parse method returns null for null input and
 * otherwise passes the text to the shared JsonUtils2.gson instance. For generic lists and arrays
 * it also passes a TypeToken subclass, so the element type survives erasure. The id helpers use a
 * plain '#'-delimited format instead of JSON, and joinLongIds and parseLongIds reverse each other.
 * Malformed JSON makes Gson throw JsonSyntaxException rather than return null.
 */
package com.garlador.client.db.converter;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util3.JsonUtils2;

public abstract class JsonConverters {
    public static JsonObject parseJsonObject(String str) {
        if (str == null) {
            return null;
        }

        // The cast to Type selects the fromJson(String, Type) overload; the result is a raw JSON
        // tree, not mapped to any entity.
        return JsonUtils2.gson.fromJson(str, (Type) JsonObject.class);
    }

    public static FixedDictImp parseFixedDict(String json) {
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, (Type) FixedDictImp.class);
    }

    public static String toFixedDictJson(FixedDictImp fixedDictImp) {
        if (fixedDictImp == null) {
            return null;
        }

        return JsonUtils2.gson.toJson(fixedDictImp);
    }

    // Parses ids joined as "#1##2#" by joinLongIds
    public static ArrayList parseLongIds(String idsText) {
        if (idsText == null) {
            return null;
        }

        // Splitting "#1##2#" on '#' gives "", "1", "", "2", since split drops only the trailing
        // empty piece, so the empty pieces must be skipped.
        String[] arr = idsText.split("#");
        ArrayList ids = new ArrayList(arr.length);
        for (String str : arr) {
            if (str.trim().isEmpty()) {
                continue;
            }
            // A non-blank piece that is not a plain decimal long, such as one with surrounding
            // spaces, makes Long.parseLong throw NumberFormatException.
            ids.add(Long.parseLong(str));
        }
        return ids;
    }

    public static List parseFixedDictList(String json) {
        // With List.class alone, Gson would return generic maps; the token supplies
        // List<FixedDictImp> so each element becomes a FixedDictImp.
        FixedDictListTypeToken typeToken = new FixedDictListTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static int[] parseIntArray(String json) {
        IntArrayTypeToken typeToken = new IntArrayTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static String[] parseStringArray(String json) {
        StringArrayTypeToken typeToken = new StringArrayTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static List parseGoodsList(String json) {
        GoodsListTypeToken typeToken = new GoodsListTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static List parseLifeProductList(String json) {
        LifeProductListTypeToken typeToken = new LifeProductListTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static List parseLongList(String json) {
        LongListTypeToken typeToken = new LongListTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static List parseStringList(String json) {
        StringListTypeToken typeToken = new StringListTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static List parseModelList(String json) {
        ModelListTypeToken typeToken = new ModelListTypeToken();
        if (json == null) {
            return null;
        }

        return JsonUtils2.gson.fromJson(json, typeToken.getType());
    }

    public static String joinLongIds(List ids) {
        if (ids == null) {
            return null;
        }

        int size = ids.size();
        String text = "";
        for (int i = 0; i < size; i++) {
            // Each id gets its own pair of markers, so [1, 2] becomes "#1##2#" and an empty list
            // becomes "", which parseLongIds reads back as an empty list; a non-integral element
            // makes %d throw IllegalFormatConversionException.
            text += String.format("#%d#", ids.get(i));
        }
        return text;
    }
}
