package com.jaltania.note.db_helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The notes database: one table, "note", a row per note in the order they were written.
 */
class DataBaseHelper(context: Context?) : SQLiteOpenHelper(context, "note.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("create table note(id integer primary key autoincrement, note text)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
