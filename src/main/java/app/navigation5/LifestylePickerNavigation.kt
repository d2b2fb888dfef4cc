/*
 * Packs each navigation step of the lifestyle picker as a Callback that holds its arguments. When
 * handed a Navigator, the Callback calls the matching method.
 */
package app.navigation5

import app.callback.Callback

/** Carries out where the lifestyle picker goes next. */
interface Navigator {
    fun closeScreen()
    fun openValvoNoPicker(preselectedLifestyleIds: List<Long>)
    fun openWelroRa(searchTerm: String)
}

/**
 * Carries no data and only asks the navigator to close the screen.
 */
class CloseScreenEvent : Callback<Navigator> {
    override fun onResult(result: Navigator) = result.closeScreen()
}

/** The selection was saved; the highlight picker opens with it. */
class OpenValvoNoPickerEvent(private val preselectedLifestyleIds: List<Long>) : Callback<Navigator> {
    override fun onResult(result: Navigator) = result.openValvoNoPicker(preselectedLifestyleIds)
}

/** The searched lifestyle is suggested. */
class OpenWelroRaEvent(private val searchTerm: String) : Callback<Navigator> {
    override fun onResult(result: Navigator) = result.openWelroRa(searchTerm)
}
