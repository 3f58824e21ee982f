// Stand-in for a Firebase/GMS measurement internal (renamed): the event database.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    public EventPipeline pipeline;
    public Object core;
    public SQLiteDatabase database;

    public void ensureOpen() {
        if (database == null || !database.isOpen()) {
            throw new IllegalStateException("Database not open");
        }
    }

    public void ensureWritable() {
        if (database.isReadOnly()) {
            throw new IllegalStateException("Database not writable");
        }
    }

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }
}
