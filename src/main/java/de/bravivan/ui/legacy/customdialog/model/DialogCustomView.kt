/*
 * Custom dialog content: a layout resource id to inflate, or a View.
 */
package de.bravivan.ui.legacy.customdialog.model

import android.view.View

sealed class DialogCustomView {
    class DialogViewRes(val layoutRes: Int) : DialogCustomView()
    class DialogView(val view: View) : DialogCustomView()
}
