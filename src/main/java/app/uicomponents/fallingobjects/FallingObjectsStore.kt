/*
 * Store of falling-object records that can be listed and appended to.
 */
package app.uicomponents.fallingobjects

interface FallingObjectsStore {
    fun getObjects(): List<FallingObjectParams>
    fun addObject(fallingObject: FallingObjectParams)
}
