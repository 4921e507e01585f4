package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Bridge: a door to RoomDatabase's protected createOpenHelper, which Java reaches from its own package. */
public final class OpenHelperDoor {
    private OpenHelperDoor() {}

    public static SupportSQLiteOpenHelper create(RoomDatabase database, DatabaseConfiguration config) {
        return database.createOpenHelper(config);
    }
}
