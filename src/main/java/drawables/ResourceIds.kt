/*
 * @JvmField exposes the drawable id to Java as a static field without a getter.
 */
package drawables

/**
 * Drawable ids of the toolbar icons.
 */
object ResourceIds {
    @JvmField
    val ICON_CLOSE: Int = app.R.drawable.ic_close
}
