package app.layout

import app.R

/**
 * The drawables of the report screens' top bar.
 */
object Icons {
    val ic_back: Int = R.drawable.ic_arrow_back
    val ic_close: Int = R.drawable.ic_close
}
