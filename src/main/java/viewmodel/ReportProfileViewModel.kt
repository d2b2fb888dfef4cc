/*
 * Holds the report flow's parameters, built from a chiffre the activity passes in, and posts Exit
 * on each back press.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.bravivan.matchprofile.view.model.MatchProfileTrackingPath
import de.bravivan.profilereport.view.model.ReportProfileParams
import navigation.NavigationEvent

/**
 * The report activity's state: the reported profile (its chiffre comes with the intent) and the
 * navigation its back presses ask for.
 */
class ReportProfileViewModel : ViewModel() {

    private val _navigationEvents = MutableLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    /**
     * Null until setChiffre gets a non-null chiffre; a later null chiffre clears it again.
     */
    var params: ReportProfileParams? = null
        private set

    fun setChiffre(chiffre: String?) {
        // The tracking path is always MatchProfileTrackingPath.
        params = chiffre?.let { ReportProfileParams(it, MatchProfileTrackingPath) }
    }

    /** The report screen draws in its own theme. */
    fun useCustomTheme(): Boolean = true

    /** Back leaves the current step of the report; the navigator closes the activity after the first. */
    fun onBackPressed() {
        // LiveData dispatches even an equal value, so each press reaches an active observer.
        _navigationEvents.value = NavigationEvent.Exit
    }
}
