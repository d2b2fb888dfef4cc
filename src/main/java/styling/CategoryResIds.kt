/*
 * Holds colour resource ids: three for the wheel's centre, ring and dividers, and two for the axis
 * line and text.
 */
package styling

/**
 * Colours of the matching wheel and the trait axis.
 */
object CategoryResIds {
    val wheelCenterColor: Int = R.color.matching_wheel_center
    val wheelRingColor: Int = R.color.matching_wheel_ring
    val wheelDividerColor: Int = R.color.matching_wheel_divider
    val axisLineColor: Int = R.color.personality_axis_line
    val axisTextColor: Int = R.color.personality_axis_text
}
