package app.ui.theme

import app.R

/**
 * The app's font resources by use (written from the consent banner's button style, its caller,
 * which names it `fonts.FontResources`: a `fonts` package puts a `fonts/` folder on the class path
 * ahead of the one Robolectric's native graphics copy the system fonts from).
 */
object FontResources {
    /** The font of buttons. */
    val button: Int = R.font.work_sans_semibold
}
