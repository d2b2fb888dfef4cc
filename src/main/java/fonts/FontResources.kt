package fonts

import app.R

/**
 * The app's font resources by use (written from the consent banner's button style, its caller).
 */
object FontResources {
    /** The font of buttons. */
    val button: Int = R.font.work_sans_semibold
}
