package extensions

import android.view.View

/** The view a snackbar anchors to: the given anchor while it is shown, else none. */
fun findSnackbarAnchor(anchor: View): View? = anchor.takeIf { it.isShown }
