package questionnaire

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.questionnaire.survey.view.model.InvalidateOptionsMenuEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import de.bravivan.questionnaire.survey.view.model.WebViewLoadingParams
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the questionnaire screen shown in a web view; exposes state as StateFlow,
 * LiveData and data binding observables.
 */
abstract class QuestionnaireViewModel : ViewModel() {
    abstract val errorVisibility: ObservableInt
    abstract val refreshing: ObservableBoolean
    abstract val progressVisibility: ObservableInt
    abstract val blackBoxUrl: StateFlow<String>
    abstract val toolbarVisible: LiveData<Boolean>
    abstract val invalidateOptionsMenuEvents: LiveData<InvalidateOptionsMenuEvent>
    abstract val webViewLoadingParams: LiveData<WebViewLoadingParams>
    abstract val navigationEvents: LiveData<QuestionnaireNavigationEvents>

    /**
     * Reloads the questionnaire content.
     */
    abstract fun reload()
    abstract fun onUiEvent(uiEvent: QuestionnaireUiEvent)
    /**
     * Options menu flags read synchronously, when the options menu is built.
     */
    abstract val isPauseButtonEnabled: Boolean
    abstract val isLastPage: Boolean
    abstract val isContentLoaded: Boolean
}
