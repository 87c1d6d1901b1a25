/*
 * Converts java.sql.Time to and from JSON strings using a shared SimpleDateFormat with the pattern
 * "hh:mm:ss a". Gson gets the adapter from FACTORY, and every use of the formatter is inside
 * synchronized(this) because SimpleDateFormat is not thread-safe. The pattern uses a 12-hour clock
 * with an AM/PM marker, so a value is written as text like "01:05:09 PM".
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter {
   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public final TypeAdapter create(Gson gson, TypeToken typeToken) {
         SqlTimeTypeAdapter adapter;
         // An adapter is made only for an exact java.sql.Time raw type. Every other type returns
         // null so that Gson asks its other factories.
         if(typeToken.getRawType() == Time.class) {
            adapter = new SqlTimeTypeAdapter(0);
         } else {
            adapter = null;
         }

         return adapter;
      }
   };
   /**
    * Every read and write goes through this one formatter, which is why each use of it is guarded
    * by the instance lock.
    */
   public final SimpleDateFormat format;

   private SqlTimeTypeAdapter() {
      this.format = new SimpleDateFormat("hh:mm:ss a");
   }

   /**
    * The int parameter is ignored and only lets the factory call the private constructor.
    */
   public SqlTimeTypeAdapter(int ignored) {
      this();
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object result;
      // A JSON null token is consumed and mapped to a Java null rather than parsed.
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         result = null;
      } else {
         String text = reader.nextString();
         StringBuilder message;
         synchronized(this) {
            // The current zone is captured here so that the finally block can restore it whether
            // parse succeeds or fails.
            TimeZone timeZone = this.format.getTimeZone();

            try {
               Date parsed = this.format.parse(text);
               // The text holds no date fields, so the parsed milliseconds stand for a time of day
               // on the epoch day in the formatter's zone.
               result = new Time(parsed.getTime());
            } catch (ParseException e) {
               message = new StringBuilder("Failed parsing '");
               // A parse failure becomes a JsonSyntaxException that names the input text and its
               // JSON path.
               JsonSyntaxException exception = new JsonSyntaxException(message.append(text).append("' as SQL Time; at path ").append(reader.getPreviousPath()).toString(), e);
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
      Time time = (Time)value;
      if(time == null) {
         writer.nullValue();
      } else {
         String formatted;
         synchronized(this) {
            formatted = this.format.format(time);
         }

         writer.value(formatted);
      }

   }
}
