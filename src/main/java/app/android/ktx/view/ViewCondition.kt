/*
 * A single-method interface, so a lambda can serve as the test.
 */
package app.android.ktx.view

import android.view.View

/**
 * A test on a view, for searches through a view tree.
 */
fun interface ViewCondition {
    fun matches(view: View): Boolean
}
