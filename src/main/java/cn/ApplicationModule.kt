/*
 * Provides the Application, its context and app-wide objects built on that context: a coroutine
 * scope, a DataStore-backed preferences store, OAuth storage over a private SharedPreferences
 * file, and the Room database for tracking events. Each provide method builds a new object on
 * every call.
 */
package cn

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.data.CrashLogger
import auth.oauth.OAuthStorage
import datastore.DefaultPreferencesStoreFactory
import datastore.PreferencesStore
import de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import storage.preferences.JsonPreferencesStore
import storage.preferences.SharedPreferencesManager
import time.TimeProvider
import java.io.File

/**
 * Binds the Application instance into the application graph, with the app-wide stores built on
 * its context.
 */
class ApplicationModule(private val application: Application) {
    fun provideApplication(): Application = application

    fun provideContext(): Context = application.applicationContext

    /**
     * Lives as long as the app: the start tasks' deferred work and the token repository run in it.
     */
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The file sits under the app's internal files directory at datastore/app.preferences_pb, and
     * the factory is given the JSON serialiser and the crash logger.
     */
    fun providePreferencesStore(context: Context, json: Json, crashLogger: CrashLogger): PreferencesStore =
        DefaultPreferencesStoreFactory(KotlinXJsonSerializer(json), crashLogger)
            .create(PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/app.preferences_pb") })

    /**
     * Values are kept as JSON in the private SharedPreferences file named oauth, and the time
     * provider is handed to OAuthStorage alongside.
     */
    fun provideOAuthStorage(context: Context, json: Json, timeProvider: TimeProvider): OAuthStorage =
        OAuthStorage(
            JsonPreferencesStore(
                KotlinXJsonSerializer(json),
                SharedPreferencesManager(context.getSharedPreferences("oauth", Context.MODE_PRIVATE))
            ),
            timeProvider
        )

    /**
     * Builds the database file dwh_tracking_events.db with the builder's default settings.
     */
    fun provideDwhTrackingEventsDatabase(context: Context): DwhTrackingEventsDatabase =
        Room.databaseBuilder(context, DwhTrackingEventsDatabase::class.java, "dwh_tracking_events.db").build()
}
