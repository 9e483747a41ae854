/*
 * Passes as long as show() on a fresh instance throws nothing.
 */
package com.galmeto.commonres.widget.dialog

import org.junit.Test

class MaterialDialogImplTest {

    @Test
    fun showBeforeADialogIsSetDoesNothing() {
        MaterialDialogImpl().show()
    }
}
