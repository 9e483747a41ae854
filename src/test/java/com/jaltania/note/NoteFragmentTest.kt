/*
 * Drives the Notes tab of the main screen: notes are seeded straight into the database, the tab is
 * opened through the bottom navigation, and rows are read from the laid-out RecyclerView. Adding
 * and editing go through the editor the fragment starts for a result. edit() plays that editor and
 * feeds its result code back to the host before the list is read again. Deleting goes through the
 * dialog a long press opens.
 */
package com.jaltania.note

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.library.CommonBase.mvp.IPresenter
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.jaltania.lianai.factory.MainFraFactory
import com.jaltania.lianai.ui.main.MainActivity
import com.jaltania.note.activity.AddNoteSwipeActivity
import com.jaltania.note.db_helper.DataBaseHelper
import com.jaltania.note.db_helper.Operate
import com.jaltania.note.fragment.NoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NoteFragmentTest {

    /**
     * Set by openNotes(); edit() reads this host's started activities, so openNotes() must run
     * first.
     */
    private lateinit var host: AppCompatActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Rows are written before any screen opens, so they are present when the fragment first loads.
     */
    private fun save(vararg notes: String) {
        val helper = DataBaseHelper(RuntimeEnvironment.getApplication())
        notes.forEach { Operate(helper.writableDatabase).insert(it) }
        helper.close()
    }

    /** The Notes tab of the main screen, as a user opens it. */
    @Suppress("UNCHECKED_CAST")
    private fun openNotes(): NoteFragment<IPresenter> {
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.findViewById<BottomNavigationViewEx>(com.jaltania.lianai.R.id.bnve).selectedItemId = com.jaltania.lianai.R.id.action_note
        idle()
        // The tests take index 3 to be the fragment the Notes tab shows; requireView() in the
        // later helpers throws if that fragment has no view.
        return MainFraFactory.createFragment(3) as NoteFragment<IPresenter>
    }

    private fun recycler(fragment: NoteFragment<IPresenter>): RecyclerView {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.note_recycle)
        // A bare 1080 or 1920 is a MeasureSpec of mode UNSPECIFIED with that size. The layout pass
        // that follows creates view holders for the rows that fit, which
        // findViewHolderForAdapterPosition needs.
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        return recycler
    }

    private fun shown(fragment: NoteFragment<IPresenter>): List<String> {
        val recycler = recycler(fragment)
        // Reads every adapter position, so each row must be laid out and its item view must itself
        // be a TextView, or the !! or the cast throws.
        return (0 until recycler.adapter!!.itemCount).map {
            (recycler.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        }
    }

    /** Runs the editor the fragment asked for: types [text], taps save, hands the result back. */
    private fun edit(text: String): AddNoteSwipeActivity<*> {
        // This takes the pending start request off the queue, so callers may only peek at it
        // beforehand.
        val request = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(AddNoteSwipeActivity::class.java.name, request.component!!.className)
        val editor = Robolectric.buildActivity(AddNoteSwipeActivity::class.java, request).setup().get()
        editor.findViewById<EditText>(R.id.tv_content).setText(text)
        editor.findViewById<TextView>(R.id.tv_save).performClick()
        // Hands the editor's result code back to the host with no data, then idles so the list can
        // refresh.
        shadowOf(host).receiveResult(request, shadowOf(editor).resultCode, null)
        idle()
        return editor
    }

    @Test
    fun listsSavedNotesNewestFirst() {
        save("first", "second", "third")
        assertEquals(listOf("third", "second", "first"), shown(openNotes()))
    }

    @Test
    fun addButtonOpensEditorAndSavedNoteIsListed() {
        save("old")
        val fragment = openNotes()
        fragment.requireView().findViewById<View>(R.id.fab).performClick()
        assertEquals("1", shadowOf(host).peekNextStartedActivityForResult().intent.getStringExtra("which"))
        edit("new note")
        assertEquals(listOf("new note", "old"), shown(fragment))
    }

    @Test
    fun tapOpensNoteAndEditReplacesIt() {
        save("a", "b")
        val fragment = openNotes()
        // With "a" then "b" saved, the list is [b, a], so position 1 is "a".
        recycler(fragment).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val request = shadowOf(host).peekNextStartedActivityForResult().intent
        assertEquals("2", request.getStringExtra("which"))
        assertEquals("a", request.getStringExtra("text"))
        edit("a, edited")
        // The edited note keeps its place below "b" rather than moving to the top.
        assertEquals(listOf("b", "a, edited"), shown(fragment))
    }

    @Test
    fun longPressAndConfirmDeletesCancelKeeps() {
        save("keep", "drop")
        val fragment = openNotes()
        // Rows are [drop, keep]; position 1 is "keep", and the negative button must leave both
        // notes.
        recycler(fragment).findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("drop", "keep"), shown(fragment))

        // Position 0 is "drop"; the positive button, labelled 确定, deletes it.
        recycler(fragment).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("keep"), shown(fragment))
    }

    @Test
    fun emptyNoteIsNotSaved() {
        save("only")
        val fragment = openNotes()
        fragment.requireView().findViewById<View>(R.id.fab).performClick()
        val editor = edit("  ")
        // A note of only spaces is refused: the editor stays open and the list still holds only
        // "only".
        assertFalse(editor.isFinishing)
        assertEquals(listOf("only"), shown(fragment))
    }
}
