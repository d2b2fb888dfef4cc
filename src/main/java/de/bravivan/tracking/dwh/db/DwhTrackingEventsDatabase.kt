/*
 * Room database at schema version 1, with no schema exported, storing DatabaseDwhTrackingEvent
 * rows and exposing one DAO. Its nested converter stores a parameter list in a single string
 * column.
 */
package de.bravivan.tracking.dwh.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import dao.DwhTrackingEventDao
import de.bravivan.tracking.core.model.TrackingParameter

@Database(
    entities = [
        DatabaseDwhTrackingEvent::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(DwhTrackingEventsDatabase.ParameterListConverter::class)
abstract class DwhTrackingEventsDatabase : RoomDatabase() {

    abstract fun getTrackingEventDao(): DwhTrackingEventDao

    class ParameterListConverter {
        private val separator = "LIST_SEPARATOR"
        
        @TypeConverter
        fun parseParameters(data: String?): List<TrackingParameter> {
            return data?.split(separator)
                ?.map {
                    it.split("PARAMETER_SEPARATOR").let {
                        val key = it.getOrNull(0)
                        val value = it.getOrNull(1)
                        if (key != null && value != null) {
                            TrackingParameter(key, value)
                        } else {
                            null
                        }
                    }
                }
                ?.filterNotNull()
                ?: listOf()
        }

        @TypeConverter
        fun formatParameters(parameters: List<TrackingParameter>?): String? {
            return parameters?.joinToString(separator = separator)
        }
    }

}
