package gson.sql.adapters;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Date type for Gson's date adapters that hands back the java.sql class it was made for: kind 0
 * gives java.sql.Date, any other kind a java.sql.Timestamp, both holding the parsed instant.
 */
public final class SqlTypeMatcher extends DefaultDateTypeAdapter.DateType<Date> {
    public final int kind;

    @SuppressWarnings("unchecked")
    public SqlTypeMatcher(Class type, int kind) {
        super(type);
        this.kind = kind;
    }

    @Override
    protected Date deserialize(Date date) {
        if (kind == 0) {
            return new java.sql.Date(date.getTime());
        }
        return new Timestamp(date.getTime());
    }
}
