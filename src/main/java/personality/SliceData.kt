/*
 * One chart slice: the color index it came from and the HSL shade the mapper assigned to it.
 */
package personality

class SliceData(
    val colorIndex: Int,
    val sliceHslColor: FloatArray,
)
