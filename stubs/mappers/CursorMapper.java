// Stand-in for datatransport's cursor-reading lambda: rows of (event id, metadata name, value) are
// put into the map, id to its name/value pairs, when the filter accepts the name.
package mappers;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class CursorMapper {
    public final persistence.EventStore store;
    public final Map map;
    public final core.EventFilter filter;
    public final int kind;

    public CursorMapper(persistence.EventStore store, Map map, core.EventFilter filter, int kind) {
        this.store = store;
        this.map = map;
        this.filter = filter;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public records.QueryResult apply(Cursor cursor) {
        int rows = 0;
        while (cursor.moveToNext()) {
            String name = cursor.getString(1);
            if (filter == null || filter.accepts(name)) {
                Long id = cursor.getLong(0);
                Map<String, String> values = (Map<String, String>) map.get(id);
                if (values == null) {
                    values = new HashMap<>();
                    map.put(id, values);
                }
                values.put(name, cursor.getString(2));
                rows++;
            }
        }
        return new records.QueryResult(rows);
    }
}
