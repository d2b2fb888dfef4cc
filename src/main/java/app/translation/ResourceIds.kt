/*
 * Holds one string resource id per case of a count pair, chosen by which of the two counts is zero
 * or whether both are set.
 */
package app.translation

/**
 * Labels of a count pair such as children in total and children living at home.
 */
object ResourceIds {
    val firstCountZero: Int = R.string.count_label_first_zero
    val secondCountZero: Int = R.string.count_label_second_zero
    val bothCountsSet: Int = R.string.count_label_both_set
}
