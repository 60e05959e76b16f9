/*
 * Opens the app's SQLite database through SQLiteOpenHelper at version 1, and copyDatabase replaces
 * its file with the bundled asset of the same name. Creating and upgrading do nothing, so the
 * helper itself makes no tables and relies on that copied file. updateFavorite writes the favorite
 * column of the message table. The folder and file name are static, so every instance shares them.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Both static fields are rewritten by each constructor, so they hold the values of the most
     * recently built helper.
     */
    public static String databaseDir = "";
    public static String DB_NAME = "waf";
    public File databaseFile;
    public Context context;


    public DatabaseHelper(Context context, String database) {

        super(context, database, null, 1);

        String path = String.valueOf(context.getDatabasePath("waf"));
        // Keeps the platform's database path for "waf" up to and including its last slash, which
        // is its folder; a path ending in /databases/waf becomes one ending in /databases/.
        databaseDir = path.substring(0, path.lastIndexOf("/")) + "/";
        DB_NAME = database;
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Runs only while the "IS_FIRST_LUNCH" preference is true or absent; it then replaces the
     * local database file with the bundled asset and clears the flag once the copy succeeds.
     */
    public void copyDatabase(Context context) throws IOException {

        if (context.getApplicationContext().getSharedPreferences("userPref", 0).getBoolean("IS_FIRST_LUNCH", true)) {

            try {
                databaseFile = new File(databaseDir + DB_NAME);
                databaseFile.exists();
                databaseFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!databaseFile.exists()) {


                // Opening and closing once creates a database at this path, so its folder exists
                // before the stream below writes over the file.
                this.getReadableDatabase();
                this.close();
                try {
                    // Copy the bundled database from the assets into the databases folder
                    InputStream databaseFileInputStream = this.context.getAssets().open(DB_NAME);
                    FileOutputStream out = new FileOutputStream(databaseDir + DB_NAME);
                    byte[] buff = new byte[2048];
                    int read;
                    while ((read = databaseFileInputStream.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                    out.flush();
                    out.close();
                    databaseFileInputStream.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    // The flag stays set, so the next start copies again.
                    return;
                }

                SharedPreferences prefs = context.getApplicationContext()
                        .getSharedPreferences("userPref", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("IS_FIRST_LUNCH", false);
                editor.commit();

            }
        }


    }

    /**
     * Sets favorite to fav on the message row whose msg_id equals id, then closes the database;
     * any failure is dropped and the row stays as it was.
     */
    public void updateFavorite(int id, int fav) {

        try {

            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues cValues = new ContentValues();
            cValues.put("favorite", fav);
            db.update("message", cValues, "msg_id" + " = " + id, null);
            db.close();
        } catch (Exception ignore) {

        }
    }


}
