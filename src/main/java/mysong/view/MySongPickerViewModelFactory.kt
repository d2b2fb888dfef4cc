/*
 * Single-method factory, usable as a lambda, that returns the concrete implementation type.
 */
package mysong.view

fun interface MySongPickerViewModelFactory {
    fun create(): MySongPickerViewModelImpl
}
