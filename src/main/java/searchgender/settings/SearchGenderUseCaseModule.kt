/*
 * Wraps a search genders repository in use cases for reading and for updating the selected search
 * genders. Each function returns a new implementation around the repository it is given. Passing
 * the same repository to both lets the two use cases share one data source, so updates and reads
 * stay consistent.
 */
package searchgender.settings

import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCaseImpl
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCaseImpl

object SearchGenderUseCaseModule {

    fun provideGetSearchGendersUseCase(searchGendersRepository: SearchGendersRepository): GetSearchGendersUseCase {
        return GetSearchGendersUseCaseImpl(searchGendersRepository)
    }

    fun provideUpdateSearchGendersUseCase(searchGendersRepository: SearchGendersRepository): UpdateSearchGendersUseCase {
        return UpdateSearchGendersUseCaseImpl(searchGendersRepository)
    }

}
