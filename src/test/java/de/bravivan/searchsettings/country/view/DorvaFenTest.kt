package de.bravivan.searchsettings.country.view

import android.os.Looper
import country.CountryRepositoryImpl
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.data.remote.SearchOptionsApi
import de.bravivan.searchsettings.core.domain.GetCountryOptionsUseCase
import de.bravivan.searchsettings.core.domain.GetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.RefreshSearchOptionsUseCase
import de.bravivan.searchsettings.core.domain.SetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.UpdateSelectedRegionsUseCase
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.country.view.model.DorvaFenUiEvent
import dorvafen.DorvaFenMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import personality.StandInRetrofit
import searchsettings.data.SearchOptionsRemoteDataSource
import searchsettings.data.SearchOptionsRepositoryImpl

/**
 * Job 48: the member adds a country, which is searched with all its regions, then narrows it to
 * one region; the searched countries hold both choices for the search settings to save.
 */
@RunWith(RobolectricTestRunner::class)
class DorvaFenTest {

    private val standIn = StandInRetrofit("M000001")
    private val uiScope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        uiScope.cancel()
        standIn.stop()
    }

    @Test
    fun countryAndRegionChoicesAreKept() {
        val searchOptions = SearchOptionsRepositoryImpl(
            SearchOptionsRemoteDataSource(standIn.retrofit.create(SearchOptionsApi::class.java))
        )
        runBlocking { RefreshSearchOptionsUseCase(searchOptions)() }
        val countries = CountryRepositoryImpl().apply { setSearchCountries(listOf(CountryWithStatecodes("DE", listOf("HH")))) }
        val viewModel = DorvaFenViewModel(
            DorvaFenMapper(object : Translator {
                override fun getTranslation(resourceId: Int, vararg args: Any) = "All regions"
                override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
                override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
                override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
                override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
            }),
            SetSelectedCountriesUseCase(countries),
            UpdateSelectedRegionsUseCase(countries),
            GetSelectedCountriesUseCase(countries),
            GetCountryOptionsUseCase(searchOptions),
        )
        uiScope.launch { viewModel.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("DE", "AT", "CH"), viewModel.uiState.value.countries.map { it.id })

        viewModel.onEvent(DorvaFenUiEvent.CountriesUpdated(setOf("DE", "AT")))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onEvent(DorvaFenUiEvent.RegionsUpdated("AT", setOf("W")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(CountryWithStatecodes("DE", listOf("HH")), CountryWithStatecodes("AT", listOf("W"))),
            countries.countries.value
        )
    }
}
