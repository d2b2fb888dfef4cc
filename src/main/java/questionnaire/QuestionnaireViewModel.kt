package questionnaire

import androidx.databinding.i_2
import androidx.databinding.k_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.questionnaire.survey.view.model.InvalidateOptionsMenuEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import de.bravivan.questionnaire.survey.view.model.WebViewLoadingParams
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for a paged questionnaire screen shown in a web view; exposes state as StateFlow,
 * LiveData and data binding observables.
 */
abstract class QuestionnaireViewModel : ViewModel() {
    abstract val title: StateFlow<String>
    abstract val pageCount: k_2
    abstract val invalidateOptionsMenuEvents: LiveData<InvalidateOptionsMenuEvent>
    abstract val webViewLoadingParams: LiveData<WebViewLoadingParams>
    abstract val navigationEvents: LiveData<QuestionnaireNavigationEvents>
    abstract val progressVisibility: k_2
    abstract val progressValue: i_2

    /**
     * Reloads the questionnaire content.
     */
    abstract fun reload()
    abstract fun onUiEvent(event: QuestionnaireUiEvent)
    /**
     * Paging flags read synchronously, for example when building the options menu.
     */
    abstract val isFirstPage: Boolean
    abstract val isLastPage: Boolean
    abstract val canGoBack: Boolean
    abstract val nextButtonEnabled: LiveData<Boolean>
}
