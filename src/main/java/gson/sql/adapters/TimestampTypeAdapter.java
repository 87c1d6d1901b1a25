/*
 * Handles java.sql.Timestamp by handing the JSON work to a wrapped java.util.Date adapter, which
 * TimestampTypeAdapterFactory supplies.
 */
package gson.sql.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {
   public static final TimestampTypeAdapterFactory FACTORY = new TimestampTypeAdapterFactory();
   public final TypeAdapter delegate;

   public TimestampTypeAdapter(TypeAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // The delegate's null result passes through as null. Any other result is rebuilt as a
      // Timestamp with the same millisecond value.
      Date date = (Date)this.delegate.read(reader);
      Object result;
      if(date != null) {
         result = new Timestamp(date.getTime());
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Timestamp timestamp = (Timestamp)value;
      // Because Timestamp extends java.util.Date, the value goes straight to the delegate, which
      // writes it as a plain Date.
      this.delegate.write(writer, timestamp);
   }
}
