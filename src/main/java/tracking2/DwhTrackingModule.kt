/*
 * Factories for the tracking API client and the local tracking-events DAO, built from a
 * caller-supplied Retrofit instance and application context. Each DAO call builds a new Room
 * database instance.
 */
package tracking2

import androidx.room.Room

import android.content.Context

import de.bravivan.tracking.dwh.api.DwhTrackingApi
import de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase

import dao.DwhTrackingEventDao

import retrofit2.Retrofit

class DwhTrackingModule {

    /**
     * Retrofit generates the DwhTrackingApi implementation from the interface's annotations.
     */
    fun provideDwhTrackingApi(retrofit: Retrofit): DwhTrackingApi {
        return retrofit.create(DwhTrackingApi::class.java)
    }

    // Builds the tracking events database and hands out its DAO.
    fun provideDwhTrackingEventDao(applicationContext: Context): DwhTrackingEventDao =
        Room.databaseBuilder(
            applicationContext,
            DwhTrackingEventsDatabase::class.java,
            "dwh_tracking_events_database"
        )
            .fallbackToDestructiveMigration()
            .build().getTrackingEventDao()
}
