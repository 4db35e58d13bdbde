// Stand-in for the measurement SDK database: a "queue" table of bundles waiting for upload.
package measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class EventStore extends SQLiteOpenHelper {
    public final Object owner;
    private final MeasurementWorker worker;

    public EventStore(Context context, MeasurementCore owner, MeasurementWorker worker) {
        super(context, "measurement.db", null, 1);
        this.owner = owner;
        this.worker = worker;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE queue (data BLOB NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public void checkOnWorker() {
        worker.checkOnWorker();
    }

    public void checkReady() {
        getDatabase();
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    // Counts one more failed upload for each of the given queue rows.
    public void retryLater(List ids) {
        if (ids.isEmpty()) return;
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < ids.size(); i++) marks.append(",?");
        getDatabase().execSQL("UPDATE queue SET retry_count = retry_count + 1 WHERE rowid IN (" + marks + ")", ids.toArray());
    }
}
