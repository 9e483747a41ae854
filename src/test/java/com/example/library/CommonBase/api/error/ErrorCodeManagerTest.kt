/*
 * Checks that ErrorCodeManager asks each registered ErrorCode for a message and falls back to the
 * caller's default when none knows the code. It also checks that unregistering one handler leaves
 * the others answering and lets new ones be added.
 */
package com.example.library.CommonBase.api.error

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorCodeManagerTest {

    /** A handler that knows one code, shown as a toast. */
    private fun handler(code: Long, msg: String) = object : ErrorCode() {
        // Returning null for any other code lets the manager try the remaining handlers and then
        // the default; code 3 is answered by the third handler although the second was asked
        // first.
        override fun getHttpErrorBean(errorCode: Long) = if (errorCode == code) ErrorBean(code, msg, IErrorCode.TOAST) else null
    }

    @After
    fun clear() = ErrorCodeManager.errorCodeArray.clear()

    @Test
    fun anUnregisteredHandlerGoesAndTheOthersStillAnswer() {
        val manager = ErrorCodeManager.instance
        val first = handler(1L, "first")
        val second = handler(2L, "second")
        manager.registErrorCode(first)
        manager.registErrorCode(second)
        manager.unRegistErrorCode(first)
        assertEquals("generic", manager.getHttpErrorMsg(1L, "generic"))
        assertEquals("second", manager.getHttpErrorMsg(2L, "generic"))
        manager.registErrorCode(handler(3L, "third"))
        assertEquals("second", manager.getHttpErrorMsg(2L, "generic"))
        assertEquals("third", manager.getHttpErrorMsg(3L, "generic"))
    }
}
