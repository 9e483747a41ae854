/*
 * Checks that the generated binding classes match their layouts: a view binding's fields are the
 * very views found by id, and a data binding shows the title of the bean assigned to it.
 */
package com.jaltania.lianai.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jaltania.lianai.R
import com.jaltania.lianai.mvp.model.entry.Discuss
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /**
     * A getter, so each use builds an inflater from the current application.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun viewBindingFindsTheViewsOfItsLayout() {
        val binding = ActivityFeedbackBinding.inflate(inflater)
        // assertSame requires the identical view object, not just an equal one.
        assertSame(binding.feedbackEtWorkContent, binding.root.findViewById(R.id.feedback_et_work_content))
        assertSame(binding.feedbackTvNext, binding.root.findViewById(R.id.feedback_tv_next))
    }

    @Test
    fun dataBindingShowsTheBoundTitle() {
        val binding: RecyclerViewItemDetailsBeanBinding =
            DataBindingUtil.inflate(inflater, R.layout.recycler_view_item_details_bean, null, false)
        // Gson fills only title, so the item has just the field the binding reads.
        binding.dataBean = Gson().fromJson("{\"title\":\"晚安\"}", Discuss.DataBean::class.java)
        // Applies the bound value at once instead of on the next frame, so the TextView text can
        // be read right away.
        binding.executePendingBindings()
        assertEquals("晚安", binding.itemDetailsBeanTvName.text.toString())
    }
}
