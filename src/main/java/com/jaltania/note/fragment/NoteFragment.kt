/*
 * Shows the stored notes in a staggered grid of one or two columns and reloads them from the
 * database whenever they may have changed. loadData opens the database helper, reads all notes,
 * builds the adapter and wires the add button. It calls requireView, so it needs the view inflated
 * by initView to exist. Tapping an item opens AddNoteSwipeActivity to edit it, long-pressing one
 * confirms and deletes it, and both add and edit come back through onActivityResult, which rereads
 * the list. A broadcast receiver registered in initView and released in onDestroy also triggers a
 * reload, and a theme picker stores the chosen grid position in preferences.
 */
package com.jaltania.note.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.bmob.v3.Bmob

import com.example.library.CommonBase.fragment.BaseLazyLoadFragment
import com.example.library.CommonBase.mvp.IPresenter
import com.example.library.CommonBase.utils.PrefUtils
import com.example.library.CommonBase.utils.UmengUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.jaltania.note.R
import com.jaltania.note.activity.AddNoteSwipeActivity
import com.jaltania.note.adapter.ColorsListAdapter
import com.jaltania.note.adapter.NoteAdapter
import com.jaltania.note.data.NoteInfo
import com.jaltania.note.db_helper.DataBaseHelper
import com.jaltania.note.db_helper.Operate
import com.jaltania.note.listener.ItemClickListener
import com.jaltania.note.listener.ItemLongClickListener
import com.jaltania.note.utils.DialogUtils
import com.jaltania.note.utils.FileUtils
import com.jaltania.note.utils.ThemeUtils

import java.util.Arrays
import java.util.Collections

class NoteFragment<P : IPresenter> : BaseLazyLoadFragment<P>() {

    /**
     * Kept in a field so setSingle can change the span count later without rebuilding the adapter.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var mFileUtils: FileUtils? = null
    private var noteAdapter: NoteAdapter? = null

    //单双列
    private var isSingle = false
    /**
     * Current notes in display order; each reload replaces it wholesale before Reflesh passes it
     * to the adapter.
     */
    var data_list: List<NoteInfo> = ArrayList()
    /**
     * Both add and edit launches use this request code, so onActivityResult reloads after either
     * one.
     */
    val REQUEST_ADD_NOTE = 1
    val REQUEST_LOGIN = 2
    private var mRxPermissions: RxPermissions? = null
    private var current_time: Long = 0
    private var mUpdateNoteListReceiver: UpdateNoteListReceiver? = null
    val LOGIN_OK = 1

    val IS_START_ANIM = "IS_START_ANIM"


    /**
     * Registers the update receiver before returning the inflated layout; onDestroy unregisters
     * it.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mUpdateNoteListReceiver = UpdateNoteListReceiver()
        val updateFilter = IntentFilter()
        updateFilter.addAction("zhj.notetaking.action.update")
        // Any broadcast carrying this custom action reaches UpdateNoteListReceiver while the
        // fragment's context holds the registration.
        requireContext().registerReceiver(mUpdateNoteListReceiver, updateFilter)
        return inflater.inflate(R.layout.activity_note, container, false)
    }

    override fun loadData() {
        // Kept in a field because the delete dialog, onActivityResult and the receiver each build
        // new Operate objects from it.
        helper = DataBaseHelper(context)
        operate = Operate(helper!!.readableDatabase)
        data_list = operate!!.getAll()
        // Reverses the list in place, so the adapter shows notes in the opposite order from the
        // one getAll returns.
        Collections.reverse(data_list)

        // The adapter must exist before Reflesh runs, since Reflesh dereferences noteAdapter with
        // !!.
        setupNoteAdapter()
        Reflesh()

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, AddNoteSwipeActivity::class.java)

                // The "which" extra sets the editor's mode: "1" here for a new note, "2" in the
                // item click handler for an existing one.
                intent.putExtra("which", "1")
                startActivityForResult(intent, REQUEST_ADD_NOTE)

                UmengUtils.onEvent(Bmob.getApplicationContext(), "add_note")
            }
        })
    }

    /**
     * Flips between one and two columns and saves the choice under "isSingle"; changing spanCount
     * relays out the existing items without a new adapter.
     */
    private fun setSingle() {
        isSingle = !isSingle
        PrefUtils.putBoolean(context, "isSingle", isSingle)
        layoutManager!!.spanCount = if (isSingle) 1 else 2
    }

    private fun setupNoteAdapter() {
        // isSingle starts as false, so the grid opens with two columns.
        layoutManager = StaggeredGridLayoutManager(if (isSingle) 1 else 2, StaggeredGridLayoutManager.VERTICAL)

        requireView().findViewById<RecyclerView>(R.id.note_recycle).layoutManager = layoutManager
        noteAdapter = NoteAdapter(context, data_list)
        noteAdapter!!.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(info: NoteInfo) {
                val intent = Intent(context, AddNoteSwipeActivity::class.java)

                // Only the note text is passed to the editor, not an id.
                intent.putExtra("text", info.note)
                intent.putExtra("which", "2")
                startActivityForResult(intent, REQUEST_ADD_NOTE)

                UmengUtils.onEvent(Bmob.getApplicationContext(), "edit_note")
            }
        })

        noteAdapter!!.setItemLongClickListener(object : ItemLongClickListener {
            override fun onItemLongClick(info: NoteInfo) {
                // Captured before the dialog is built, so the delete acts on the note that was
                // long-pressed.
                val note = info.note

                val dialog=AlertDialog.
                        Builder(activity!!).
                        setMessage("确定要删除吗?").
                        setPositiveButton("确定"){dialog,which->
                            delete_operate = Operate(helper!!.writableDatabase)
                            // The note text is the key for deletion; afterwards the whole list is
                            // reread and reversed to keep the same order as loadData.
                            delete_operate!!.delete(note)
                            data_list = Operate(helper!!.readableDatabase).getAll()
                            Collections.reverse(data_list)
                            Reflesh()
                            updateWidget(context!!)
                        }.setNegativeButton(this@NoteFragment.context!!.getString(R.string.cancel), null)
                        .create()
                dialog.show()


            }
        })

        requireView().findViewById<RecyclerView>(R.id.note_recycle).adapter = noteAdapter
    }

    /**
     * Any result code for REQUEST_ADD_NOTE, a cancel included, causes a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_ADD_NOTE) {
            data_list = Operate(helper!!.readableDatabase).getAll()
            Collections.reverse(data_list)
            Reflesh()
        }

    }

    /**
     * Hands the current data_list to the adapter and redraws every item, so callers must replace
     * data_list first.
     */
    internal fun Reflesh() {
        noteAdapter!!.setNoteInfos(data_list)
        noteAdapter!!.notifyDataSetChanged()
    }


    private var operate: Operate? = null
    var delete_operate: Operate? = null
    internal var helper: DataBaseHelper? = null

    /**
     * Shows a grid of color drawables in a dialog with the current theme's index checked; tapping
     * one closes the dialog and passes its position to onThemeChoose.
     */
    fun showThemeChooseDialog() {

        val builder = DialogUtils.makeDialogBuilder(context)
        builder.setTitle(R.string.change_theme)

        // The array has exactly twelve entries, so copying it to length 12 keeps every entry in
        // the listed order.
        val colors = Arrays.asList(*Arrays.copyOf(intArrayOf(
                R.drawable.blue_mix_red_round, R.drawable.pink_mix_yellow_round, R.drawable.green_mix_red_round,
                R.drawable.brown_mix_grey_round,
                R.drawable.red_round, R.drawable.brown_round, R.drawable.blue_round, R.drawable.blue_grey_round,
                R.drawable.yellow_round, R.drawable.deep_purple_round, R.drawable.pink_round, R.drawable.green_round), 12).toTypedArray())

        val adapter = ColorsListAdapter(context, colors)
        val current_theme = ThemeUtils.getCurrentTheme(context)
        // The theme value is used as a position in colors to place the check mark, so theme values
        // and list positions must stay aligned.
        adapter.setCheckItem(current_theme.intValue)
        val view = LayoutInflater.from(context).inflate(R.layout.colors_panel_layout, null) as GridView

        view.stretchMode = GridView.STRETCH_COLUMN_WIDTH
        view.cacheColorHint = 0
        view.adapter = adapter
        builder.setView(view)
        val dialog = builder.show()
        view.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            dialog.dismiss()
            this@NoteFragment.onThemeChoose(position)
            Log.d("po", "onItemClick: " + position + ":" + ThemeUtils.getCurrentTheme(context).intValue + ":" + PrefUtils.getInt(context, "change_theme_key", 0))

        }
    }

    /**
     * Writes the position only when it differs from the current theme value; for example, tapping
     * position 3 while the theme is 3 stores nothing.
     */
    fun onThemeChoose(position: Int) {

        val currentTheme = ThemeUtils.getCurrentTheme(context)
        if (currentTheme.intValue != position) {
            PrefUtils.putInt(context, "change_theme_key", position)
        }

    }

    val rxPermissions: RxPermissions?
        get() = mRxPermissions

    /**
     * Reloads only when the adapter and helper exist and the list already holds at least one note;
     * in every other case the broadcast is ignored.
     */
    inner class UpdateNoteListReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (noteAdapter != null && helper != null && data_list != null && data_list.size > 0) {
                data_list = Operate(helper!!.readableDatabase).getAll()
                Collections.reverse(data_list)
                Reflesh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if a receiver was created, then clears the field so a second call does
        // nothing.
        mUpdateNoteListReceiver?.let { context?.unregisterReceiver(it) }
        mUpdateNoteListReceiver = null
    }

    internal fun updateWidget(context: Context) {

    }
}
