/*
 * Reads and writes java.sql.Date as JSON strings through one shared SimpleDateFormat with the
 * pattern "MMM d, yyyy". Gson reaches the adapter through FACTORY, and read and write both lock on
 * the adapter instance because SimpleDateFormat is not thread-safe. Month names follow the JVM's
 * default locale, so in an English locale a date becomes text such as "Jan 5, 2020".
 */
package gson.sql.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter {
   /**
    * Returns a new adapter only when the raw type is exactly java.sql.Date. Any other type,
    * including subclasses, gets null, so Gson goes on to its next factory.
    */
   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public final TypeAdapter create(Gson gson, TypeToken typeToken) {
         SqlDateTypeAdapter adapter;
         if(typeToken.getRawType() == Date.class) {
            adapter = new SqlDateTypeAdapter(0);
         } else {
            adapter = null;
         }

         return adapter;
      }
   };
   /**
    * This one formatter instance is used by every read and write on the adapter, so all access to
    * it has to stay inside synchronized(this).
    */
   public final SimpleDateFormat format;

   private SqlDateTypeAdapter() {
      this.format = new SimpleDateFormat("MMM d, yyyy");
   }

   /**
    * The int argument is unused. This public constructor only gives the factory a way to reach the
    * private no-argument constructor.
    */
   public SqlDateTypeAdapter(int ignored) {
      this();
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object result;
      // A JSON null is consumed and returned as a Java null, so a null field survives a round
      // trip.
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         result = null;
      } else {
         String text = reader.nextString();
         StringBuilder message;
         synchronized(this) {
            // The zone is saved before parsing so the finally block can put it back, even when
            // parsing throws.
            TimeZone timeZone = this.format.getTimeZone();

            try {
               java.util.Date parsed = this.format.parse(text);
               // Only the millisecond value is carried over from the parsed java.util.Date into
               // the java.sql.Date.
               result = new Date(parsed.getTime());
            } catch (ParseException e) {
               message = new StringBuilder("Failed parsing '");
               // The message gives the bad text and the JSON path of the value just read, with the
               // ParseException kept as its cause.
               JsonSyntaxException exception = new JsonSyntaxException(message.append(text).append("' as SQL Date; at path ").append(reader.getPreviousPath()).toString(), e);
               throw exception;
            } finally {
               // Restores the format's time zone after parsing.
               this.format.setTimeZone(timeZone);
            }

            return result;
         }
      }

      return result;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Date date = (Date)value;
      if(date == null) {
         writer.nullValue();
      } else {
         String formatted;
         synchronized(this) {
            formatted = this.format.format(date);
         }

         writer.value(formatted);
      }

   }
}
