/*
 * Keeps collected details in a concurrent map that drops null or blank values; putAll sends every
 * entry through put, and clear resets the store.
 */
package app.device

import java.util.concurrent.ConcurrentHashMap

/**
 * A data storage object to put details into.
 */
internal class DetailStore {
    private val detailMap: MutableMap<String, String>
    
    /**
     * Returns the live map itself, not a copy, so later puts show through.
     */
    val details: Map<String, String>
        get() = detailMap
    
    init {
        this.detailMap = ConcurrentHashMap()
    }
    
    fun clear() {
        detailMap.clear()
    }
    
    fun put(key: String, value: String?) {
        if (value != null && !value.isBlank()) detailMap[key] = value
    }
    
    fun putAll(map: Map<String, String?>) {
        for (e in map) put(e.key, e.value)
    }
}
