package profile.editable

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.alrabex.AlraBexLocalDataSourceImpl
import app.dorsano.DorsaNoRemoteDataSourceImpl
import app.dorsano.SaveProfileElementRemoteDataSourceImpl
import datastore.PreferencesStoreImpl
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.mapper.DorsaNoMapper
import de.bravivan.dorsano.core.domain.mapper.ProfileInformationMapper
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCaseImpl
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import personality.StandInRetrofit
import java.io.File

/** The own-profile repository and its save use case over the stand-in backend, as the app joins them. */
class OwnProfileGraph(standIn: StandInRetrofit, preferencesFile: File) {

    val repository: EditProfileRepositoryImpl = run {
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            preferencesFile.also { it.delete() }
        }
        val store = PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), standIn.crashLogger)
        EditProfileRepositoryImpl(
            SaveProfileElementRemoteDataSourceImpl(standIn.retrofit.create(SaveProfileElementApi::class.java)),
            DorsaNoRemoteDataSourceImpl(standIn.retrofit.create(GetDorsaNoApi::class.java)),
            DorsaNoMapper(object : GetLifestyleUseCase {
                override fun invoke(identifier: Long): Lifestyle? = null
            }),
            ProfileInformationMapper(),
            AlraBexLocalDataSourceImpl(CoroutineScope(Dispatchers.IO), store),
        )
    }

    val saveProfileElement = SaveProfileElementUseCaseImpl(repository)
}
