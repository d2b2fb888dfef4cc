/*
 * Holds the two colour resource ids that a gradient text is drawn between.
 */
package uibuttons

/**
 * Color resources of the two-color text gradient of TextButtonSpecialSkin2Normal.
 */
object ButtonColors {
    val gradientStart: Int = R.color.dls_text_gradient_start
    val gradientEnd: Int = R.color.dls_text_gradient_end
}
