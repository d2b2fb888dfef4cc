package deeplinkparams

import android.os.Bundle

/** The bundle's entries as a map, for a deep link's destination arguments. */
@Suppress("DEPRECATION")
fun Bundle.toHashMap(): HashMap<String, Any?> = keySet().associateWithTo(HashMap()) { get(it) }
