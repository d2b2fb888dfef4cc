/*
 * Creates the search gender data layer from a Retrofit instance. The API, together with the
 * response and request mappers, is combined into the remote data source, which in turn backs the
 * repository. A bundle mapper for the view model is also provided. Each function builds a fresh
 * instance on every call and holds no state, so the caller decides how long objects live and must
 * build them in dependency order.
 */
package searchgender.settings

import de.bravivan.settings.profilesettings.searchgender.data.api.SearchGenderApi
import de.bravivan.settings.profilesettings.searchgender.data.model.SearchGenderResponse
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel
import mapper.Mapper
import profilesettings.searchgender.mapping.SearchGenderRequestMapper
import profilesettings.searchgender.mapping.SearchGenderResponseMapper
import retrofit2.Retrofit
import profilesettings.searchgender.mapping.SearchGenderBundleModelMapper
import searchgender.remote.SearchGenderRemoteDataSource
import searchgender.remote.SearchGenderRemoteDataSourceImpl
import searchgender.repository.SearchGendersRepositoryImpl

object SearchGenderModule {

    /**
     * Retrofit generates the API implementation from the interface's annotations.
     */
    fun provideSearchGenderApi(retrofit: Retrofit): SearchGenderApi {
        return retrofit.create(SearchGenderApi::class.java)
    }

    /**
     * Reads responses with one mapper and turns a SearchGender into the String request value with
     * the other.
     */
    fun provideSearchGenderRemoteDataSource(
        searchGenderApi: SearchGenderApi,
        searchGenderResponseToSearchGenderMapper: Mapper<SearchGenderResponse, SearchGender>,
        searchGenderToSearchGenderRequestMapper: Mapper<SearchGender, String>
    ): SearchGenderRemoteDataSource {
        return SearchGenderRemoteDataSourceImpl(
            searchGenderApi,
            searchGenderResponseToSearchGenderMapper,
            searchGenderToSearchGenderRequestMapper
        )
    }

    /**
     * The repository depends only on the remote data source.
     */
    fun provideSearchGendersRepository(searchGenderRemoteDataSource: SearchGenderRemoteDataSource): SearchGendersRepository {
        return SearchGendersRepositoryImpl(searchGenderRemoteDataSource)
    }

    fun provideResponseMapper(): Mapper<SearchGenderResponse, SearchGender> {
        return SearchGenderResponseMapper()
    }

    fun provideBundleMapper(): Mapper<SearchGender, SearchGenderBundleModel> {
        return SearchGenderBundleModelMapper()
    }

    fun provideRequestMapper(): Mapper<SearchGender, String> {
        return SearchGenderRequestMapper()
    }
}
