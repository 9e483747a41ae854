package com.jaltania.note.data

/**
 * One saved note: its text.
 */
class NoteInfo(var note: String)
