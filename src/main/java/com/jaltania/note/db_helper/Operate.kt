package com.jaltania.note.db_helper

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.jaltania.note.data.NoteInfo

/**
 * Reads and writes notes. A note is found by its text, as the list and the editor know only that.
 */
class Operate(private val db: SQLiteDatabase) {

    /** All notes, oldest first. */
    fun getAll(): MutableList<NoteInfo> {
        val list = ArrayList<NoteInfo>()
        val cursor = db.query("note", arrayOf("note"), null, null, null, null, "id")
        while (cursor.moveToNext()) {
            list.add(NoteInfo(cursor.getString(0)))
        }
        cursor.close()
        return list
    }

    fun insert(note: String) {
        val values = ContentValues()
        values.put("note", note)
        db.insert("note", null, values)
    }

    fun update(oldNote: String, note: String) {
        val values = ContentValues()
        values.put("note", note)
        db.update("note", values, "note = ?", arrayOf(oldNote))
    }

    fun delete(note: String) {
        db.delete("note", "note = ?", arrayOf(note))
    }
}
