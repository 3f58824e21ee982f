/*
 * Manages the local SQLite file wallpaper.db. It copies a bundled file from assets when none is on
 * disk, then writes and reads wallpapers, categories and GIFs through one lazily opened handle
 * kept in database. Inserts, deletes and the favourite checks build SQL text with quote, and the
 * readers turn each row back into a WallpaperItem or GifItem. onCreate makes no tables, so the
 * other methods rely on the tables in the copied file. execute and query log SQL failures instead
 * of throwing, while insertCatList lets them reach the caller.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.dispatch.CategoryItem;
import model.GifItem;
import models.WallpaperItem;
import app.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class WallpaperDatabase extends SQLiteOpenHelper {
    public final Context context;
    /**
     * This handle is opened on first need by execute, query or insertCatList and kept open
     * afterwards. It is separate from the one SQLiteOpenHelper manages through
     * getWritableDatabase.
     */
    public SQLiteDatabase database;
    public final String dbPath;

    public WallpaperDatabase(Context context) {
        // Version 5 is what onUpgrade is measured against: opening a file stored at a lower
        // version runs the upgrade steps with that old number.
        super(context, "wallpaper.db", (SQLiteDatabase.CursorFactory) null, 5);
        this.context = context;
        // The helper's own databases folder, known from the first launch whichever screen builds
        // this.
        dbPath = context.getDatabasePath("wallpaper.db").getParent() + "/";
    }

    // Quotes a value as an SQL string literal, escaping embedded quotes
    private static String quote(Object value) {
        // String.valueOf turns null into the text null, so a null field is stored as that word
        // rather than SQL NULL. For example, it's becomes 'it''s'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    public final void insertLatest(WallpaperItem item) {
        // Every value, numbers included, goes in as a quoted string, so the count, rate and vip
        // columns get text unless the column's type affinity converts it.
        execute("insert into 'latest' (pid,cid,cname,img,img_thumb,views, total_rate, avg_rate, total_download, tags,vip) values (" + quote(item.id) + "," + quote(item.cid) + "," + quote(item.cname) + "," + quote(item.imageUrl) + "," + quote(item.thumbUrl) + "," + quote(item.views) + "," + quote(item.totalRate) + "," + quote(item.avgRate) + "," + quote(item.totalDownload) + "," + quote(item.tags) + "," + quote(item.premium) + ")");
    }

    // A category's wallpaper, kept for WallpaperByCatActivity to read offline; vip goes to itemvip.
    public final void insertCatList(WallpaperItem item) {
        // Opens the shared handle itself rather than going through execute, and outside any try,
        // so a failure to open or insert reaches the caller.
        if (database == null) {
            database = SQLiteDatabase.openDatabase(dbPath + "wallpaper.db", (SQLiteDatabase.CursorFactory) null, 0);
        }
        // Values are bound as given, so no quoting is needed here.
        database.execSQL("insert into catlist (pid,cid,cname,img,img_thumb,views,total_rate,avg_rate,total_download,tags,itemvip) values (?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{item.id, item.cid, item.cname, item.imageUrl, item.thumbUrl, item.views, item.totalRate, item.avgRate, item.totalDownload, item.tags, item.premium});
    }

    public final void insertCategory(CategoryItem category) {
        execute("insert into cat (cid,cname,img,tot_wall) values (" + quote(category.id) + "," + quote(category.name) + "," + quote(category.imageUrl) + "," + quote(category.totWall) + ")");
    }

    public final void insertFav(WallpaperItem item) {
        // getWallpapersSorted on the fav table rebuilds the whole item from these eleven columns.
        execute("insert into fav (pid,cid,cname,img,img_thumb,views, total_rate, avg_rate, total_download, tags,vip) values (" + quote(item.id) + "," + quote(item.cid) + "," + quote(item.cname) + "," + quote(item.imageUrl) + "," + quote(item.thumbUrl) + "," + quote(item.views) + "," + quote(item.totalRate) + "," + quote(item.avgRate) + "," + quote(item.totalDownload) + "," + quote(item.tags) + "," + quote(item.premium) + ")");
    }

    public final void insertGif(GifItem gif) {
        // The gif table has no thumbnail column; getAllGifs later reuses image for both URLs.
        execute("insert into gif (gid,image, views, total_rate, avg_rate, total_download, tags, vip) values (" + quote(gif.id) + "," + quote(gif.imageUrl) + "," + quote(gif.views) + "," + quote(gif.totalRate) + "," + quote(gif.avgRate) + "," + quote(gif.totalDownload) + "," + quote(gif.tags) + "," + quote(gif.premium) + ")");
    }

    // Copies the bundled database from assets when it is not yet on disk
    public final void copyDatabaseFromAssets() throws IOException {
        // Checked before getWritableDatabase, which creates the file when it is missing. Checking
        // afterwards would always find the file and skip the copy.
        boolean isDataBaseExist = new File(dbPath + "wallpaper.db").exists();
        getWritableDatabase();
        // Closing ends the helper's write-ahead log, which would otherwise hide the copied tables.
        close();
        if (!isDataBaseExist) {
            InputStream mInput = context.getAssets().open("wallpaper.db");
            // Overwrites the empty file the helper just created with the bundled bytes.
            OutputStream mOutput = new FileOutputStream(FileUtils.join(dbPath, "wallpaper.db"));
            byte[] mBuffer = new byte[1024];
            while (true) {
                // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends
                // the loop.
                int read = mInput.read(mBuffer);
                int mLength = read;
                if (read <= 0) {
                    break;
                }
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
            mOutput.close();
            mInput.close();
        }
    }

    /**
     * Runs one statement that returns no result. Opening sits outside the try, so an open failure
     * throws, but a failing statement is only logged, and callers cannot tell that it failed.
     */
    public final void execute(String query) {
        String dbfile = dbPath + "wallpaper.db";
        if (database == null) {
            // Flag 0 is OPEN_READWRITE without CREATE_IF_NECESSARY, so the file must already
            // exist.
            database = SQLiteDatabase.openDatabase(dbfile, (SQLiteDatabase.CursorFactory) null, 0);
        }
        try {
            database.execSQL(query);
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    public final Cursor query(String query) {
        String dbfile = dbPath + "wallpaper.db";
        Cursor rawQuery = null;
        try {
            // Opens the shared handle once, as execute does, and reuses it. On any failure it
            // returns null, so callers must check before use.
            if (database == null) {
                database = SQLiteDatabase.openDatabase(dbfile, (SQLiteDatabase.CursorFactory) null, 0);
            }
            // The caller owns the returned Cursor and must close it; every reader in this class
            // does.
            rawQuery = database.rawQuery(query, (String[]) null);
        } catch (Exception e) {
            Log.e("Err", e.toString());
        }
        return rawQuery;
    }

    /**
     * Returns a raw ArrayList of GifItem in the order the select yields rows. An empty table and a
     * failed query both give an empty list.
     */
    public final ArrayList getAllGifs() {
        ArrayList<GifItem> gifs = new ArrayList<>();
        Cursor cursor = query("select * from gif");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String gid = cursor.getString(cursor.getColumnIndex("gid"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                String views = cursor.getString(cursor.getColumnIndex("views"));
                String total_rate = cursor.getString(cursor.getColumnIndex("total_rate"));
                String avg_rate = cursor.getString(cursor.getColumnIndex("avg_rate"));
                String total_download = cursor.getString(cursor.getColumnIndex("total_download"));
                String tags = cursor.getString(cursor.getColumnIndex("tags"));
                // vip must hold a number: a NULL or non-numeric value makes parseInt throw, which
                // ends the whole read.
                int vip = Integer.parseInt(cursor.getString(cursor.getColumnIndex("vip")));
                // image fills both of the first two arguments, since the table stores one URL per
                // GIF.
                gifs.add(new GifItem(gid, image, image, views, total_rate, avg_rate, total_download, tags, vip));
                cursor.moveToNext();
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return gifs;
    }

    /**
     * Maps sortby to an ORDER BY: views and rate sort descending by number, and the empty string
     * adds no ordering. Each hash check is confirmed with equals, so only those exact strings
     * match. Any other value leaves c at 65535 and query_str empty, and a null sortby throws at
     * hashCode.
     */
    public final ArrayList getWallpapersSorted(String table, String sortby) {
        ArrayList<WallpaperItem> categories = new ArrayList<>();
        String query_str = "";
        char c = 65535;
        int hashCode = sortby.hashCode();
        if (hashCode != 0) {
            if (hashCode != 3493088) {
                if (hashCode == 112204398 && sortby.equals("views")) {
                    c = 2;
                }
            } else if (sortby.equals("rate")) {
                c = 1;
            }
        } else if (sortby.equals("")) {
            c = 0;
        }
        if (c != 0) {
            if (c != 1) {
                if (c == 2) {
                    // Adding 0 makes SQLite compare the text as numbers, so 10 sorts above 9,
                    // where text order would put 9 first.
                    query_str = "select * from '" + table + "' order by views + 0 desc";
                }
            } else {
                query_str = "select * from '" + table + "' order by avg_rate + 0 desc";
            }
        } else {
            // The table name is put between quotes as given, so it must name a table with the
            // eleven columns read below, such as latest or fav.
            query_str = "select * from '" + table + "'";
        }
        Cursor cursor = query(query_str);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String pid = cursor.getString(cursor.getColumnIndex("pid"));
                String cid = cursor.getString(cursor.getColumnIndex("cid"));
                String cname = cursor.getString(cursor.getColumnIndex("cname"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String img_thumb = cursor.getString(cursor.getColumnIndex("img_thumb"));
                String views = cursor.getString(cursor.getColumnIndex("views"));
                String total_rate = cursor.getString(cursor.getColumnIndex("total_rate"));
                String avg_rate = cursor.getString(cursor.getColumnIndex("avg_rate"));
                String total_download = cursor.getString(cursor.getColumnIndex("total_download"));
                String tags = cursor.getString(cursor.getColumnIndex("tags"));
                // The same vip rule applies as in getAllGifs.
                int vip = Integer.parseInt(cursor.getString(cursor.getColumnIndex("vip")));
                categories.add(new WallpaperItem(pid, cid, cname, img, img_thumb, views, total_rate, avg_rate, total_download, tags, vip));
                cursor.moveToNext();
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return categories;
    }

    /**
     * True only when the query succeeds and finds at least one row with that pid; a failed query
     * also reports false.
     */
    public final Boolean isFav(String pid) {
        Boolean isExists;
        Cursor cursor = query("SELECT  * FROM fav WHERE pid=" + quote(pid));
        if (cursor == null || cursor.getCount() <= 0) {
            isExists = false;
        } else {
            isExists = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return isExists;
    }

    public final Boolean isGifFav(String gifId) {
        Boolean isExists;
        Cursor cursor = query("SELECT * FROM gif WHERE gid=" + quote(gifId));
        if (cursor == null || cursor.getCount() <= 0) {
            isExists = false;
        } else {
            isExists = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return isExists;
    }

    public final void removeFav(String pid) {
        // Deleting a pid that is not stored changes nothing and raises no error.
        execute("delete from fav where pid = " + quote(pid));
    }

    public final void removeGif(String gifId) {
        execute("delete from gif where gid = " + quote(gifId));
    }

    /**
     * Creates no tables: on a fresh install the schema comes from the file that
     * copyDatabaseFromAssets writes over this empty one.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    /**
     * The steps add up by old version: from 1 or 2 all three blocks run, from 3 the last two, and
     * from 4 only the final block. Any failing ALTER skips every later statement. The exception is
     * only printed, so the upgrade still completes and the stored version becomes 5.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("aaa", "upgrade");
        Log.e("aaa -oldVersion", oldVersion + "");
        Log.e("aaa -newVersion", newVersion + "");
        try {
            // The helper normally passes its own open handle; this reopens the file only when db
            // arrives null.
            if (db == null) {
                db = SQLiteDatabase.openDatabase(dbPath + "wallpaper.db", (SQLiteDatabase.CursorFactory) null, 0);
            }
            if (oldVersion == 1 || oldVersion == 2) {
                Log.e("aaa", "Upgrade from V2");
                db.execSQL("ALTER TABLE gif ADD 'total_rate' TEXT");
                db.execSQL("ALTER TABLE gif ADD 'avg_rate' TEXT");
                db.execSQL("ALTER TABLE gif ADD 'total_download' TEXT");
                db.execSQL("ALTER TABLE gif ADD 'tags' TEXT");
                db.execSQL("ALTER TABLE gif ADD 'vip' INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE latest ADD 'total_rate' TEXT");
                db.execSQL("ALTER TABLE latest ADD 'avg_rate' TEXT");
                db.execSQL("ALTER TABLE latest ADD 'total_download' TEXT");
                db.execSQL("ALTER TABLE latest ADD 'tags' TEXT");
                db.execSQL("ALTER TABLE latest ADD 'vip' INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE fav ADD 'total_rate' TEXT");
                db.execSQL("ALTER TABLE fav ADD 'avg_rate' TEXT");
                db.execSQL("ALTER TABLE fav ADD 'total_download' TEXT");
                db.execSQL("ALTER TABLE fav ADD 'tags' TEXT");
                db.execSQL("ALTER TABLE fav ADD 'vip' INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE catlist ADD 'total_rate' TEXT");
                db.execSQL("ALTER TABLE catlist ADD 'avg_rate' TEXT");
                db.execSQL("ALTER TABLE catlist ADD 'total_download' TEXT");
                db.execSQL("ALTER TABLE catlist ADD 'tags' TEXT");
                db.execSQL("ALTER TABLE about ADD 'ad_pub' TEXT");
                db.execSQL("ALTER TABLE about ADD 'ad_banner' TEXT");
                db.execSQL("ALTER TABLE about ADD 'ad_inter' TEXT");
                db.execSQL("ALTER TABLE about ADD 'isbanner' TEXT");
                db.execSQL("ALTER TABLE about ADD 'isinter' TEXT");
                db.execSQL("ALTER TABLE about ADD 'click' TEXT");
            }
            // Upgrades from versions 1 and 2 continue through the version 3 steps
            if (oldVersion == 1 || oldVersion == 2 || oldVersion == 3) {
                Log.e("aaa", "Upgrade From V3");
                db.execSQL("ALTER TABLE gif ADD 'vip' INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE latest ADD 'vip' INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE fav ADD 'vip' INTEGER DEFAULT 0");
            }
            // This block runs for every old version, including those that already passed through
            // the blocks above.
            Log.e("aaa", "Upgrade From V0");
            db.execSQL("ALTER TABLE gif ADD 'vip' INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE latest ADD 'vip' INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE fav ADD 'vip' INTEGER DEFAULT 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
