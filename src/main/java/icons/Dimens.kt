/*
 * Exposes the drawable resource ids of the hint and bolt icons.
 */
package icons

/**
 * Icons of the lifestyle highlight picker.
 */
object Dimens {
    val ic_hint_24: Int = R.drawable.ic_hint_24
    val ic_bolt_24: Int = R.drawable.ic_bolt_24
}
