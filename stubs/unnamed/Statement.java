// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement's result columns.
package unnamed;

public interface Statement extends AutoCloseable {
    int getColumnCount();

    String getColumnName(int index);
}
