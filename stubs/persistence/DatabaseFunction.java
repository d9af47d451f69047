// Stand-in for datatransport's SQLiteEventStore.Function: work run on the store's database.
package persistence;

public interface DatabaseFunction {
    Object apply(Object db);
}
