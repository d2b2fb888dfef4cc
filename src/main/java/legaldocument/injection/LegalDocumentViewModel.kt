/*
 * Declares the contract the legal document fragment relies on: load commands, visibility switches
 * and the callbacks the WebView client reaches through the fragment. LiveData properties expose
 * visibility, the current URL and navigation events.
 */
package legaldocument.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.legaldocument.view.model.LegalNavigationEvent

abstract class LegalDocumentViewModel: ViewModel() {

    abstract fun loadDocument(type: LegalDocumentType)

    abstract fun loadUrl(url: String)

    abstract fun retry()

    abstract fun shouldOverrideUrl(url: String): Boolean

    abstract fun showError()

    abstract fun hideProgress()

    abstract fun showWebView()

    abstract fun trackScreen()

    abstract fun clearPendingUrl()

    /**
     * Read and then cleared by the fragment on swipe refresh; null means there is nothing to
     * reload.
     */
    abstract val pendingUrl: String?
    
    abstract val progressVisibility: LiveData<Int>

    abstract val errorVisibility: LiveData<Int>

    abstract val webViewVisibility: LiveData<Int>

    abstract val currentUrl: LiveData<String>

    abstract val navigationEvents: LiveData<LegalNavigationEvent>
}
