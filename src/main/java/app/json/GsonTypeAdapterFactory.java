package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.network3.NullStrippingDeserializer;

/**
 * Reads every type through NullStrippingDeserializer: JSON nulls are removed from the tree before
 * the given plain Gson maps it, so absent and null fields both keep the field's default. Writing
 * is left to Gson's own adapter.
 */
public final class GsonTypeAdapterFactory implements TypeAdapterFactory {
    public final Gson gson;

    public GsonTypeAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson outer, TypeToken<T> type) {
        final TypeAdapter<T> delegate = outer.getDelegateAdapter(this, type);
        final NullStrippingDeserializer deserializer = new NullStrippingDeserializer(gson);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T read(JsonReader in) throws IOException {
                JsonElement tree = JsonParser.parseReader(in);
                return (T) deserializer.deserialize(tree, type.getType(), null);
            }
        };
    }
}
