package com.dq.app.ui.activity

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream

/** A device's media store for tests: image rows in SQLite, each row's file under external storage. */
class MediaFixture : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "create table images(_id integer primary key autoincrement, _data text, _display_name text," +
                " mime_type text, relative_path text, is_pending integer, date_modified integer, width integer," +
                " height integer, _size integer)"
        )
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values)
        if (!v.containsKey("_data")) {
            val dir = File(Environment.getExternalStorageDirectory(), v.getAsString("relative_path") ?: "Pictures")
            dir.mkdirs()
            v.put("_data", File(dir, v.getAsString("_display_name")).path)
        }
        if (!v.containsKey("date_modified")) v.put("date_modified", System.currentTimeMillis() / 1000)
        v.remove("datetaken"); v.remove("date_added"); v.remove("title")
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, v))
    }

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        db.query("images", p, where(uri, s), a, null, null, o)

    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?): Int =
        db.update("images", values, where(uri, s), a)

    override fun delete(uri: Uri, s: String?, a: Array<String>?): Int = db.delete("images", where(uri, s), a)

    override fun getType(uri: Uri): String = "image/jpeg"

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val c = query(uri, arrayOf("_data"), null, null, null)
        c.moveToFirst()
        val f = File(c.getString(0)).also { c.close() }
        f.parentFile?.mkdirs()
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode))
    }

    private fun where(uri: Uri, s: String?): String? {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return s
        return if (s == null) "_id=$id" else "_id=$id and ($s)"
    }

    /** Paths of all rows, newest first. */
    fun paths(): List<String> = db.query("images", arrayOf("_data"), null, null, null, null, "_id desc").use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    companion object {
        fun install(): MediaFixture = Robolectric.buildContentProvider(MediaFixture::class.java).create("media").get()

        /** Writes a PNG of one colour and lists it in the media store as a photo taken at [modified] (seconds). */
        fun MediaFixture.addPhoto(name: String, color: Int, w: Int = 240, h: Int = 320, modified: Long = 1000): String {
            val file = photoFile(name, color, w, h)
            RuntimeEnvironment.getApplication().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply {
                    put("_data", file.path); put("_display_name", name); put("mime_type", "image/png")
                    put("date_modified", modified)
                    put("width", w); put("height", h); put("_size", file.length())
                })
            return file.path
        }

        fun photoFile(name: String, color: Int = Color.BLUE, w: Int = 240, h: Int = 320): File {
            val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
            val file = File(dir, name)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
