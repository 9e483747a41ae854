/*
 * initData reads the two extras, sets the toolbar title, preloads the old text when editing and
 * wires the save button. save rejects blank text, opens DataBaseHelper, writes through Operate,
 * closes the helper and then finishes.
 */
package com.jaltania.note.activity

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.example.library.CommonBase.activity.BaseSwipeActivity
import com.example.library.CommonBase.mvp.IPresenter
import com.jaltania.note.R
import com.jaltania.note.db_helper.DataBaseHelper
import com.jaltania.note.db_helper.Operate

/**
 * The note editor. Extra "which" is "1" to add a note, "2" to edit the one whose text is in "text".
 * Saving writes the database and returns RESULT_OK; an empty note is not saved.
 */
class AddNoteSwipeActivity<P : IPresenter> : BaseSwipeActivity<P>() {

    private var which: String? = null
    private var oldText: String? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_note
    }

    override fun initData(savedInstanceState: Bundle?) {
        which = intent.getStringExtra("which")
        oldText = intent.getStringExtra("text")
        createToolBar(getString(R.string.note_title))
        val content = findViewById<EditText>(R.id.tv_content)
        // Any other value, null included, means adding; save makes the same test.
        if ("2" == which) {
            content.setText(oldText)
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener { save(content.text.toString()) }
    }

    private fun save(text: String) {
        // isBlank also rejects text made only of spaces or line breaks.
        if (text.isBlank()) {
            Toast.makeText(this, R.string.note_empty, Toast.LENGTH_SHORT).show()
            return
        }
        val helper = DataBaseHelper(this)
        val operate = Operate(helper.writableDatabase)
        if ("2" == which) {
            // Rows match by text, so every note equal to oldText is rewritten; edit mode needs the
            // "text" extra, or the !! throws.
            operate.update(oldText!!, text)
        } else {
            operate.insert(text)
        }
        helper.close()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
