/*
 * A top padding of zero pixels, so the pages start flush at the top.
 */
package designsystem

/**
 * Paddings in pixels of the full-screen pages.
 */
object Dimensions {
    const val contentPaddingTop: Int = 0
}
