// Stand-in for Room's RoomDatabase.JournalMode.
package unnamed;

public enum DbJournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
