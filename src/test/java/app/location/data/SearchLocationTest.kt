package app.location.data

import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.factories.ValidationResultMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import coroutine.contexts.CoroutineContextProvider
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.data.remote.SearchOptionsApi
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.searchsettings.location.data.remote.api.LocationSettingsApi
import de.bravivan.searchsettings.location.domain.GetCurrentLocationUseCaseImpl
import de.bravivan.searchsettings.location.domain.ValidateDistanceSearchUseCaseImpl
import de.bravivan.searchsettings.location.domain.model.ValidationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.remote.LocationSettingsRemoteDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import personality.StandInRetrofit
import searchsettings.data.SearchOptionsRemoteDataSource
import searchsettings.data.SearchOptionsRepositoryImpl
import java.lang.reflect.Proxy
import de.bravivan.searchsettings.location.domain.model.Location as SearchLocation

/**
 * Job 47: the device's current location is read from the fused location provider, whose position
 * the test sets; a distance search is valid only with a postal code of a distance-search country.
 */
@RunWith(RobolectricTestRunner::class)
class SearchLocationTest {

    private val standIn = StandInRetrofit("M000001")

    @After
    fun tearDown() = standIn.stop()

    /** The device: a fused location provider whose current location is [location]. */
    private fun device(location: Location): FusedLocationProviderClient =
        Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader,
            arrayOf(FusedLocationProviderClient::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getCurrentLocation" -> Tasks.forResult(location)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FusedLocationProviderClient

    @Test
    fun currentLocationAndDistanceSearchValidation() {
        val hamburg = Location("test").apply {
            latitude = 53.55
            longitude = 9.99
        }
        var current: Result<SearchLocation>? = null
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { current = GetCurrentLocationUseCaseImpl(CurrentLocationRepositoryImpl(device(hamburg)))() }
        repeat(100) { if (current == null) shadowOf(Looper.getMainLooper()).idle() }
        scope.cancel()
        assertEquals(SearchLocation(53.55, 9.99), (current as Result.Success).data)

        val searchOptions = SearchOptionsRepositoryImpl(
            SearchOptionsRemoteDataSource(standIn.retrofit.create(SearchOptionsApi::class.java))
        )
        val validate = ValidateDistanceSearchUseCaseImpl(
            LocationSettingsRepositoryImpl(
                LocationSettingsRemoteDataSource(standIn.retrofit.create(LocationSettingsApi::class.java), ValidationResultMapper()),
                GeoLocationService(CountryNameResolver(), GeocoderFactory(ApplicationProvider.getApplicationContext()), searchOptions),
                CoroutineContextProvider(),
            )
        )
        runBlocking {
            assertEquals(ValidationResult(true, ""), (validate(DistanceSearch("DE", "20095", "KM_50")) as Result.Success).data)
            assertEquals(
                ValidationResult(false, "The distance search is not offered in this country."),
                (validate(DistanceSearch("FR", "75001", "KM_50")) as Result.Success).data
            )
        }
    }
}
