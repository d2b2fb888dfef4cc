/*
 * Colours as ARGB Int constants; statusBarColor and systemBarBackground both alias white, so
 * changing white changes both.
 */
package design

/**
 * The colours the activities give the system bars and windows (ARGB), matching the app theme.
 */
object DesignColors {
    const val PRIMARY: Int = 0xFFC8102E.toInt()
    const val white: Int = 0xFFFFFFFF.toInt()
    const val statusBarColor: Int = white
    const val systemBarBackground: Int = white
}
