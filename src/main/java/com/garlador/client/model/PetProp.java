/*
 * A name/value pair with an optional image, read by Gson, either alone or as a whole array through
 * parseArray. Equality and hashing use only name and value, and the value is exposed both as a
 * String and, through ValueHolder, as an Object.
 */
package com.garlador.client.model;

import com.google.gson.annotations.SerializedName;

import app.util3.JsonUtils2;

import java.util.Objects;

public class PetProp implements ValueHolder {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("image")
    private String image;

    /**
     * Null content returns null before Gson is reached. Otherwise the PropArrayTypeToken supplies
     * the PetProp[] type, so Gson builds an array rather than a generic structure.
     */
    public static PetProp[] parseArray(String content) {
        com.google.gson.reflect.TypeToken typeToken = new PropArrayTypeToken();
        if (content == null) {
            return null;
        }
        return (PetProp[]) JsonUtils2.gson.fromJson(content, typeToken.getType());
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final String getStringValue() {
        return value;
    }

    /**
     * The image is ignored, so two props with the same name and value but different images are
     * equal. Null fields match only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof PetProp) {
            PetProp other = (PetProp) obj;
            return Objects.equals(this.name, other.name) && Objects.equals(this.value, other.value);
        }
        return false;
    }

    /**
     * Returns the same string as getStringValue, typed as Object for ValueHolder callers.
     */
    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * Hashes only name and value, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(name, value);
    }

}
