package datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.data.CrashLogger
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreImplTest {

    @Serializable
    data class Entry(val count: Int, val label: String)

    @get:Rule
    val folder = TemporaryFolder()

    private val noCrashLogger = object : CrashLogger {
        override fun init(buildVariant: String) = Unit
        override fun logException(throwable: Throwable) = throw throwable
        override fun logMessage(message: String) = Unit
        override fun setUserIdentifier(userId: String) = Unit
    }

    @Test
    fun objectsAreStoredAsJsonAndANullValueRemovesTheKey() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("test.preferences_pb").also { it.delete() } }
        val store = PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), noCrashLogger)

        assertEquals(true, store.setValue("entry", Entry(3, "three"), Entry::class.java))
        assertEquals(Entry(3, "three"), store.getValue("entry", Entry::class.java))
        assertEquals(Entry(3, "three"), store.valueFlow("entry", Entry::class.java, Entry(0, "")).first())

        assertEquals(true, store.setValue<Entry>("entry", null, Entry::class.java))
        assertNull(store.getValue("entry", Entry::class.java))
        assertEquals(Entry(0, ""), store.valueFlow("entry", Entry::class.java, Entry(0, "")).first())
        scope.cancel()
    }
}
