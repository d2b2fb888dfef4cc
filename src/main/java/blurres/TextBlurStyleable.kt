/*
 * Attribute array for obtainStyledAttributes. BLUR_RADIUS is the index of blurRadius within it.
 */
package blurres

/**
 * Attributes a blurrable text view reads from its layout, and their indices.
 */
object TextBlurStyleable {
    @JvmField
    val ATTRS: IntArray = intArrayOf(R.attr.blurRadius)

    const val BLUR_RADIUS = 0
}
