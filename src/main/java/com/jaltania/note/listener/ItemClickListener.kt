/*
 * Receives the NoteInfo of the row NoteAdapter saw tapped.
 */
package com.jaltania.note.listener

import com.jaltania.note.data.NoteInfo

interface ItemClickListener {
    fun onItemClick(info: NoteInfo)
}
