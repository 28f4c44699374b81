/*
 * Opens the SQLite file at schema version 4 and creates its six tables in onOpen instead of
 * onCreate, so every open of the helper makes sure they exist. onCreate, onUpgrade and initialize
 * do nothing, so changing the version runs no migration. Apart from the autoincrement keys, every
 * column is TEXT, including amounts and the ids that link tables.
 */
package app.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    public AppDatabaseHelper(Context c) {
        super(c,"CHP.db",null,4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // IF NOT EXISTS turns each reopen into a no-op for tables already present, so a column
        // added to one of these statements never reaches a table that already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS user (iduser INTEGER PRIMARY KEY AUTOINCREMENT, nama TEXT, jatuhtempo TEXT, jam TEXT,kontak TEXT,totalharga TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS hutang (idhutang INTEGER PRIMARY KEY AUTOINCREMENT, iduser TEXT, harga TEXT, tanggal TEXT ,keterangan TEXT,tipe Text);");
        // One row shape carries both user and hutang columns, and tipeuser tells the two kinds
        // apart.
        db.execSQL("CREATE TABLE IF NOT EXISTS backup (id INTEGER PRIMARY KEY AUTOINCREMENT, iduser TEXT, idhutang TEXT, nama TEXT ,jatuhtempo TEXT,jam Text,kontak TEXT ,totalharga TEXT,harga Text, tanggal TEXT ,keterangan TEXT,tipe Text,tipeuser TEXT);");

        db.execSQL("CREATE TABLE IF NOT EXISTS urut (id INTEGER PRIMARY KEY AUTOINCREMENT, iduser TEXT,idhutang TEXT,nama TEXT, jatuhtempo TEXT,totalharga TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS kodebahasa (id INTEGER PRIMARY KEY AUTOINCREMENT, kode TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS cekbahasa (id INTEGER PRIMARY KEY AUTOINCREMENT, cek TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void initialize(){

    }
}
