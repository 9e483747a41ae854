/*
 * Binds a list of NoteInfo to rows that show the note text, and hands the tapped or long-pressed
 * NoteInfo to the listeners set through the two setters. setNoteInfos only swaps the backing list.
 */
package com.jaltania.note.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltania.note.R
import com.jaltania.note.data.NoteInfo
import com.jaltania.note.listener.ItemClickListener
import com.jaltania.note.listener.ItemLongClickListener

class NoteAdapter(private val context: Context?, private var noteInfos: List<NoteInfo>) :
        RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {

    /**
     * Null until set; taps before that do nothing, through the ?. calls below.
     */
    private var itemClickListener: ItemClickListener? = null
    private var itemLongClickListener: ItemLongClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setItemLongClickListener(listener: ItemLongClickListener) {
        itemLongClickListener = listener
    }

    /** Takes the list to show; notifyDataSetChanged redraws it. */
    fun setNoteInfos(noteInfos: List<NoteInfo>) {
        this.noteInfos = noteInfos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return NoteViewHolder(LayoutInflater.from(context).inflate(R.layout.note_item, parent, false))
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val info = noteInfos[position]
        holder.text.text = info.note
        // The listener is read at tap time, so one set after binding still gets the event.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(info) }
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.onItemLongClick(info)
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }

    override fun getItemCount(): Int = noteInfos.size

    class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.note_item_text)
    }
}
