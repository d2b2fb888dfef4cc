/*
 * Scales a fixed list of percentage positions by a progress value and offsets each one by a
 * padding chosen from its exact value.
 */
package app.progress

class PositionScaler(
    private val positionsOfPointsInPercentage: List<Float>
) {
    fun scalePositions(
        progress: Float,
        leftPadding: Int,
        rightPadding: Int,
        topPadding: Int
    ): List<Float> {
        return mutableListOf<Float>().apply {
            val percentage = progress / 100f
            positionsOfPointsInPercentage.forEach { position ->
                when (position) {
                    // Matching is exact, so only 0f gets leftPadding and only 100f gets
                    // topPadding; progress 50 turns 37.25 into 18.625 plus rightPadding.
                    100f -> add(position * percentage + topPadding)
                    0f -> add(position * percentage + leftPadding)
                    else -> add(position * percentage + rightPadding)
                }
            }
        }
    }
}
