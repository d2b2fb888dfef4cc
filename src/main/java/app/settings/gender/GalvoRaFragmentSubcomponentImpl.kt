/*
 * Wires the my-gender screen by hand. inject builds a remote data source over the Retrofit gender
 * API, wraps it in a repository, and sets a view model factory on the fragment. The factory's view
 * models read and update the gender through that one repository, turn genders into text through
 * the translator, and send tracking through the shared use case. Nothing is cached between inject
 * calls.
 */
package app.settings.gender

import app.profilesettings.gender.GenderStringMapper
import app.profilesettings.gender.TranslatedGenderTextMapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.settings.profilesettings.domain.usecase.GetUserGenderUseCaseImpl
import de.bravivan.settings.profilesettings.domain.usecase.UpdateUserGenderUseCaseImpl
import de.bravivan.settings.profilesettings.view.MyGalvoRaFragment
import de.bravivan.settings.profilesettings.view.MyGalvoRaViewModel
import de.bravivan.settings.profilesettings.view.MyGalvoRaViewModelImpl
import gender.data.GalvoRaRepositoryImpl
import gender.data.UserGenderRemoteDataSourceImpl
import profilesettings.gender.GenderRequestMapper
import profilesettings.gender.QuameTraMapper
import profilesettings.gender.UserGalvoRaMapper
import retrofit2.Retrofit
import app.data.CrashLogger
import usergender.UserGenderStringProvider

/**
 * The my-gender screen's subcomponent in generated style, over the application's Retrofit,
 * translator, tracking and crash logger.
 */
class GalvoRaFragmentSubcomponentImpl(
    private val retrofit: Retrofit,
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val crashLogger: CrashLogger,
) : GalvoRaFragmentSubcomponent() {

    override fun inject(galvoRaFragment: MyGalvoRaFragment) {
        // Each inject builds a new repository, and the get and update use cases share it, so both
        // work through the same data source.
        val repository = GalvoRaRepositoryImpl(
            UserGenderRemoteDataSourceImpl(
                UserGenderApiModule().provideUserGenderApi(retrofit),
                UserGalvoRaMapper(QuameTraMapper(crashLogger)),
                GenderRequestMapper(),
            )
        )
        // Its mapGender is passed as a bound reference, so every view model from this inject uses
        // this one mapper.
        val genderText = TranslatedGenderTextMapper(translator)
        // The factory only builds; each create call returns a new view model over the same
        // repository.
        galvoRaFragment.viewModelFactory = object : MyGalvoRaViewModel.Factory {
            override fun create(): MyGalvoRaViewModel = MyGalvoRaViewModelImpl(
                GetUserGenderUseCaseImpl(repository),
                UpdateUserGenderUseCaseImpl(repository),
                UserGenderStringProvider(genderText::mapGender),
                GenderStringMapper(),
                trackEventUseCase,
            )
        }
    }
}
