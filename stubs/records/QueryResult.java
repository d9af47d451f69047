// Stand-in for the result of a datatransport store read: how many rows were taken.
package records;

public final class QueryResult {
    public final int rows;

    public QueryResult(int rows) {
        this.rows = rows;
    }
}
