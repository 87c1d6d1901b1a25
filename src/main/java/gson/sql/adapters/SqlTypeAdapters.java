/*
 * Sets up the java.sql Gson adapters only when the java.sql package can be loaded at runtime. When
 * it can, the code builds two SqlTypeMatcher instances and an unmodifiable list of the three SQL
 * adapter factories. Otherwise the matchers stay null and the list is empty, so callers should
 * check available first.
 */
package gson.sql.adapters;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypeAdapters {
   public static final boolean available;
   public static SqlTypeMatcher dateMatcher;
   public static List factories;
   public static SqlTypeMatcher timestampMatcher;


   static {
      // The SQL adapters are only set up when java.sql classes can be loaded.
      boolean found = false;

      // The labeled block sets found to true only when Class.forName succeeds. A
      // ClassNotFoundException falls through and leaves it false.
      check: {
         try {
            Class.forName("java.sql.Date");
            found = true;
            break check;
         } catch (ClassNotFoundException ignored) {
            ;
         }

         found = false;
      }

      available = found;
      if(available) {
         // Each matcher is built with its SQL class and a distinct int, 0 for Date and 1 for
         // Timestamp.
         dateMatcher = new SqlTypeMatcher(Date.class, 0);
         timestampMatcher = new SqlTypeMatcher(Timestamp.class, 1);
         // The factories are registered in the order Time, Date, Timestamp, and the list cannot be
         // modified.
         List adapterFactories = Collections.unmodifiableList(Arrays.asList(new TypeAdapterFactory[]{SqlTimeTypeAdapter.FACTORY, SqlDateTypeAdapter.FACTORY, TimestampTypeAdapter.FACTORY}));
         factories = adapterFactories;
      } else {
         dateMatcher = null;
         timestampMatcher = null;
         List noFactories = Collections.emptyList();
         factories = noFactories;
      }
   }
}
