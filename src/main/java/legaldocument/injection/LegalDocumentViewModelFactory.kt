package legaldocument.injection

import androidx.lifecycle.ViewModelProvider

/**
 * Factory type the fragment's viewModels delegate uses to create LegalDocumentViewModel.
 */
interface LegalDocumentViewModelFactory : ViewModelProvider.Factory
