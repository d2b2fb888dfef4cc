/*
 * Hosts Compose content inside an AppCompat dialog. The init block builds a ComposeView whose
 * content runs inside DlsTheme with the dialog itself as receiver. It then sizes the window, makes
 * it transparent and extends it behind the system bars.
 */
package compose.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ui.theme.DlsTheme
import util.WindowUtils

class ComposeDialog(
    context: Context,
    themeResId: Int = 0,
    canceledOnTouchOutside: Boolean = false,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    onCancel: () -> Unit = {},
    content: @Composable DialogInterface.() -> Unit
) : AppCompatDialog(context, themeResId) {

    init {
        val composeView = ComposeView(context).apply {
            setContent {
                DlsTheme {
                    // With the dialog as DialogInterface receiver, the composed content can call
                    // dismiss() or cancel() on its own host.
                    content.invoke(this@ComposeDialog)
                }
            }
        }
        setContentView(composeView)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        window?.let {
            // Transparent window background so only the composed content is drawn
            it.setBackgroundDrawable(ColorDrawable(0))
            // Values are pixel sizes or LayoutParams constants, so the defaults give a full-width
            // window only as tall as its content.
            it.setLayout(width, height)
            WindowUtils.extendBehindSystemBars(it)
            WindowUtils.clearSystemBarFlags(it)
            WindowUtils.setNavigationBarColor(it, 0, isNavUiDark = false, navigationBarDividerColor = false)
            WindowUtils.setStatusBarColor(it, 0, isStatusUiDark = false)
        }
        // Runs on back press, on an outside touch when enabled, or on cancel(), but not on a plain
        // dismiss().
        setOnCancelListener { onCancel.invoke() }
    }
}
