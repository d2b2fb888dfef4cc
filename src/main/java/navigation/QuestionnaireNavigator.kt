/*
 * Works in two steps. createNavigator binds a fragment manager and a fragment, and the returned
 * fun interface then takes each sheet event, so a lambda can implement it.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import sheet.MessagingSheetEvent

/**
 * Creates the messaging sheet's navigator over the sheet's own fragment manager.
 */
interface QuestionnaireNavigator {
    fun createNavigator(fragmentManager: FragmentManager, fragment: Fragment): Navigator

    fun interface Navigator {
        fun navigate(event: MessagingSheetEvent)
    }
}
