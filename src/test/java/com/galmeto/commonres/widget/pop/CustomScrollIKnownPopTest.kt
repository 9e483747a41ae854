/*
 * Shows a CustomScrollIKnownPop with a title and content in a fresh activity. It then lays the pop
 * out at 1080 × 1920 through HomeData.texts and checks that both strings are among its visible
 * texts.
 */
package com.galmeto.commonres.widget.pop

import androidx.appcompat.app.AppCompatActivity
import com.jaltania.lianai.HomeData.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomScrollIKnownPopTest {

    @Test
    fun showsTheTitleAndTheContent() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pop = CustomScrollIKnownPop(host, "公告", "今天更新了新内容", null)
        pop.show()
        assertTrue(texts(pop).containsAll(listOf("公告", "今天更新了新内容")))
    }
}
