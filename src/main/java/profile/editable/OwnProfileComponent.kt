package profile.editable

import app.alrabex.AlraBexLocalDataSourceImpl
import app.di.viewmodel.AboutMeAnswerMapper
import app.di.viewmodel.AboutMeCollectionMapper
import app.di.viewmodel.AboutMeQuestionsOrderMapper
import app.di.viewmodel.AboutMeResponseMapper
import app.dorsano.DorsaNoRemoteDataSourceImpl
import app.dorsano.SaveProfileElementRemoteDataSourceImpl
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.mapper.DorsaNoMapper
import de.bravivan.dorsano.core.domain.mapper.ProfileInformationMapper
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCaseImpl
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCaseImpl
import de.bravivan.dorsano.edit.freetext.view.model.ApprovalStatusToReviewTagUiStateMapper
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCaseImpl
import dorsano.aboutme.AboutMeQuestionsRemoteDataSourceImpl
import dorsano.aboutme.AboutMeQuestionsRepositoryImpl
import editprofile.FreetextUiStateMapper
import network.error.ApiErrorParser
import questionstate.EditProfileQuestionStateFactory
import serialization.JsonProvider
import serialization.KotlinXSerializer
import serialization.SerializerJsonSerializer

/**
 * The own-profile part's graph: one profile repository for the part, the use cases over it and the
 * factories of the editors, built from what the application graph hands on.
 */
class OwnProfileComponent(private val dependencies: OwnProfileDependencies) {

    private val editProfileRepository: EditProfileRepository by lazy {
        val retrofit = dependencies.retrofit()
        EditProfileRepositoryImpl(
            SaveProfileElementRemoteDataSourceImpl(retrofit.create(SaveProfileElementApi::class.java)),
            DorsaNoRemoteDataSourceImpl(retrofit.create(GetDorsaNoApi::class.java)),
            DorsaNoMapper(dependencies.getLifestyleUseCase()),
            ProfileInformationMapper(),
            AlraBexLocalDataSourceImpl(dependencies.applicationScope(), dependencies.preferencesStore()),
        )
    }

    private val aboutMeQuestionsRepository by lazy {
        val crashLogger = dependencies.crashLogger()
        AboutMeQuestionsRepositoryImpl(
            AboutMeQuestionsRemoteDataSourceImpl(
                dependencies.retrofit().create(AboutMeQuestionsApi::class.java),
                ApiErrorParser(SerializerJsonSerializer(KotlinXSerializer(JsonProvider.createJson())), crashLogger),
                AboutMeQuestionsOrderMapper(),
                AboutMeAnswerMapper(),
                AboutMeCollectionMapper(crashLogger, AboutMeResponseMapper(crashLogger)),
            ),
        )
    }

    fun getDorsaNoUseCase(): GetDorsaNoUseCase =
        GetDorsaNoUseCaseImpl(editProfileRepository, dependencies.refreshBriveTroUseCase())

    fun saveProfileElementUseCase(): SaveProfileElementUseCase = SaveProfileElementUseCaseImpl(editProfileRepository)

    fun trackProfileElementEditedUseCase(): TrackProfileElementEditedUseCase =
        TrackProfileElementEditedUseCaseImpl(dependencies.trackEventUseCase())

    fun translator() = dependencies.translator()

    fun trackEventUseCase() = dependencies.trackEventUseCase()

    fun freetextUiStateMapper() = FreetextUiStateMapper(ApprovalStatusToReviewTagUiStateMapper())

    fun editProfileQuestionStateFactory(): EditProfileQuestionStateFactory = EditProfileQuestionStateFactory(
        { SaveAboutMeAnswerUseCase(aboutMeQuestionsRepository) },
        ::freetextUiStateMapper,
        ::trackProfileElementEditedUseCase,
        ::translator,
    )
}
