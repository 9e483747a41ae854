/*
 * Receives the NoteInfo of the row NoteAdapter saw long-pressed.
 */
package com.jaltania.note.listener

import com.jaltania.note.data.NoteInfo

interface ItemLongClickListener {
    fun onItemLongClick(info: NoteInfo)
}
