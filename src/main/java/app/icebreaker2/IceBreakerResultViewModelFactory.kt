/*
 * Android ViewModel factory that builds IceBreakerResultViewModel from the repository, translator,
 * profile and photo use cases and event engine held by this factory. The ViewModelProvider calls
 * create with the requested class. Only that exact class is handled, and every other class is
 * rejected.
 */
package app.icebreaker2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.zenvelin.EventEngine
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel

class IceBreakerResultViewModelFactory(
    private val iceBreakerRepository: IceBreakerRepository,
    private val translator: Translator,
    private val loadPartnerProfileUseCase: LoadPartnerProfileUseCase,
    private val getUserPhotosUseCase: GetUserPhotosUseCase,
    private val eventEngine: EventEngine
) : ViewModelProvider.Factory {

    /**
     * The requested class is compared for equality, so a subclass or any other ViewModel reaches
     * the else branch and throws IllegalArgumentException.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        when (modelClass) {
            IceBreakerResultViewModel::class.java -> {
                // The constructor takes the translator first and the repository second, which is
                // the reverse of the order this factory declares them in. The cast to T holds
                // because modelClass is exactly this class.
                return IceBreakerResultViewModel(
                    translator,
                    iceBreakerRepository,
                    loadPartnerProfileUseCase,
                    getUserPhotosUseCase,
                    eventEngine
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
    }
}
