package app.launch

/**
 * Gives a width and height in pixels or other integer units.
 */
interface ScreenSize {
    val width: Int
    val height: Int
}
