// Stand-in for the measurement service's owner of its local database, as RemoteCallTask reads it.
package unnamed;

public final class DatabaseOwner {
    public final Database database;

    public DatabaseOwner(Database database) {
        this.database = database;
    }
}
