/*
 * Makes TimestampTypeAdapter instances for exact java.sql.Timestamp types by wrapping whatever
 * adapter the Gson instance has for java.util.Date.
 */
package gson.sql.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements TypeAdapterFactory {
   @Override
   public final TypeAdapter create(Gson gson, TypeToken typeToken) {
      Object adapter;
      if(typeToken.getRawType() == Timestamp.class) {
         // Gson's own Date adapter is fetched here, so any custom Date format on that Gson also
         // controls how timestamps are written and read.
         TypeAdapter dateAdapter = gson.getAdapter(Date.class);
         adapter = new TimestampTypeAdapter(dateAdapter);
      } else {
         adapter = null;
      }

      return (TypeAdapter)adapter;
   }
}
