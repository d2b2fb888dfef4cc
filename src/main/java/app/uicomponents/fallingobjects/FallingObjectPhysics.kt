package app.uicomponents.fallingobjects

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Offsets are relative to each object's initialPosition, which is why floor and right-wall checks
 * add initialPosition back in.
 */
object FallingObjectPhysics {
    /**
     * Applies gravity to an object, increasing its downward velocity.
     * @param fallingObject The falling object
     * @param deltaTime Time step for physics simulation
     * @return Updated object with gravity applied
     */
    fun applyGravity(
        fallingObject: FallingObjectParams,
        deltaTime: Float,
    ): FallingObjectParams {
        // Gravity scales with weight, so heavier objects gain speed faster; a weight of zero never
        // falls.
        return fallingObject.copy(
            velocity = Offset(
                x = fallingObject.velocity.x,
                y = fallingObject.velocity.y + 1000f * deltaTime * fallingObject.weight
            )
        )
    }


    /**
     * Applies a friction multiplier to the object's velocity.
     *
     * Multiplies both X and Y velocity components by 0.98 to gradually reduce motion.
     *
     * @param fallingObject The falling object to apply friction to.
     * @return The updated object with reduced velocity due to friction.
     */
    fun applyFriction(
        fallingObject: FallingObjectParams,
    ): FallingObjectParams {
        // Applied every frame, so velocity decays about 2% per step, roughly 70% per second at 60
        // steps.
        return fallingObject.copy(
            velocity = Offset(
                x = fallingObject.velocity.x * 0.98f,
                y = fallingObject.velocity.y * 0.98f
            )
        )
    }


    /**
     * Moves the object based on its current velocity and the elapsed time.
     *
     * Adjusts the object's position by adding the product of velocity and deltaTime
     * to its current position, simulating motion over time.
     *
     * @param fallingObject The falling object to update.
     * @param deltaTime The time step for simulation.
     * @return The updated object with a new position.
     */
    fun moveByVelocity(
        fallingObject: FallingObjectParams,
        deltaTime: Float,
    ): FallingObjectParams {
        return fallingObject.copy(
            offset = Offset(
                x = fallingObject.offset.x + fallingObject.velocity.x * deltaTime,
                y = fallingObject.offset.y + fallingObject.velocity.y * deltaTime
            )
        )
    }

    /**
     * Handles vertical bouncing behavior when an object hits the floor.
     *
     * If the object's bottom edge touches or exceeds the container height:
     * - Adjusts its position to rest at the floor
     * - Reduces vertical velocity based on its weight and bounce factor
     * - Reduces horizontal velocity slightly due to ground friction
     * - Zeroes out velocity if values are below a small threshold
     *
     * @param fallingObject The falling object to update.
     * @param containerHeight The height of the container that defines the floor.
     * @return The updated object after applying vertical bounce and friction.
     */
    fun bounceVertically(
        fallingObject: FallingObjectParams,
        containerHeight: Float,
    ): FallingObjectParams {
        var newVelocity = fallingObject.velocity
        var newOffset = fallingObject.offset
        // Weight 1 keeps 80% of speed, weight 5 keeps 40%; at weight 9 or above the object no
        // longer bounces.
        val bounceFactor = max(0f, 0.9f - fallingObject.weight * 0.1f)

        // The floor test uses the absolute bottom edge: offset plus initialPosition plus height.
        if (fallingObject.offset.y + fallingObject.initialPosition.y + fallingObject.height >= containerHeight) {
            newOffset = newOffset.copy(
                y = containerHeight - fallingObject.initialPosition.y - fallingObject.height
            )

            // Bounces slower than 10 px/s are cut to zero so the object settles instead of
            // jittering on the floor.
            newVelocity = if (abs(newVelocity.y) < 10f) {
                newVelocity.copy(y = 0f)
            } else {
                newVelocity.copy(y = -newVelocity.y * bounceFactor)
            }

            // Friction affects horizontal velocity
            newVelocity = newVelocity.copy(x = newVelocity.x * 0.92f)
            // Horizontal drift on the floor stops below 10 px/s, which lets the resting check with
            // its 20 px/s threshold pass.
            if (abs(newVelocity.x) < 10f) {
                newVelocity = newVelocity.copy(x = 0f)
            }
        }

        return fallingObject.copy(
            offset = newOffset,
            velocity = newVelocity
        )
    }

    /**
     * Handles bouncing behavior when the object hits the left wall of the container.
     *
     * If the object's horizontal offset is less than or equal to zero:
     * - Resets the offset to the left boundary.
     * - Reverses the horizontal velocity based on a bounce factor.
     * - Zeroes out velocity if it's below a small threshold to stop drifting.
     *
     * @param fallingObject The falling object to check and update.
     * @return The updated object with adjusted offset and velocity after applying left wall bounce.
     */
    fun bounceAtLeftWall(fallingObject: FallingObjectParams): FallingObjectParams {
        val bounceFactor = max(0f, 0.9f - fallingObject.weight * 0.1f)
        var newPosition = fallingObject.offset
        var newVelocity = fallingObject.velocity

        // Like the floor and right wall, this adds initialPosition back in before comparing with
        // zero.
        if (newPosition.x + fallingObject.initialPosition.x <= 0) {
            newPosition = newPosition.copy(x = -fallingObject.initialPosition.x)
            newVelocity = if (abs(newVelocity.x) < 10f)
                newVelocity.copy(x = 0f)
            else
                newVelocity.copy(x = -newVelocity.x * bounceFactor)
        }

        return fallingObject.copy(
            offset = newPosition,
            velocity = newVelocity
        )
    }


    /**
     * Checks if this object is moving towards another object for collision detection.
     *
     * This function determines if the relative motion vector (based on positions and
     * velocities) dots a negative product — meaning the objects are getting closer.
     *
     * @param other The other falling object to check movement toward.
     * @return `true` if the two objects are approaching each other; `false` otherwise.
     */
    private fun FallingObjectParams.isMovingTowards(
        other: FallingObjectParams,
    ): Boolean {
        val thisCenter = Offset(
            position.x + width / 2,
            position.y + height / 2
        )
        val otherCenter = Offset(
            other.position.x + other.width / 2,
            other.position.y + other.height / 2
        )

        val relativePosition = Offset(
            thisCenter.x - otherCenter.x,
            thisCenter.y - otherCenter.y
        )

        val relativeVelocity = Offset(
            velocity.x - other.velocity.x,
            velocity.y - other.velocity.y
        )

        val dotProduct = relativeVelocity.dot(relativePosition)
        // A negative dot product means the centers are closing, so objects already moving apart
        // are not bounced a second time.
        return dotProduct < 0
    }


    /**
     * Checks if this object is close to another object and touching it from above.
     *
     * This function verifies whether the two objects are within a certain distance
     * (tolerance) and that the other object's bottom is within vertical bounds
     * and overlapping the same horizontal range — simulating a resting contact from above.
     *
     * @param other The other falling object to check against.
     * @param tolerance The maximum allowed distance between the two objects to consider them close.
     * @return `true` if the objects are close and touching vertically; `false` otherwise.
     */
    private fun FallingObjectParams.isTouchingFromAbove(
        other: FallingObjectParams,
        tolerance: Float,
    ): Boolean {
        // Requires horizontal overlap as well as vertical closeness, so an object merely beside
        // another does not count as resting on it.
        return areBoxesClose(
            other,
            tolerance
        ) && other.bottomPosition.y >= position.y &&
                other.position.x < offsetPosition.x &&
                other.offsetPosition.x > position.x
    }


    /**
     * Determines whether this object's bounding box is close to another object's
     * within a specified tolerance distance in all directions.
     *
     * Compares horizontal and vertical positions using the top-left, bottom-right,
     * and relative positioning of both objects.
     *
     * @param other The other falling object to compare against.
     * @param tolerance The maximum distance to be considered "close" on both axes.
     * @return `true` if the objects are close within the tolerance; `false` otherwise.
     */
    private fun FallingObjectParams.areBoxesClose(
        other: FallingObjectParams,
        tolerance: Float,
    ): Boolean {
        // Horizontal distance check
        if (other.position.x - topPosition.x > tolerance) return false
        // topPosition and bottomPosition are used here as the opposite corners on the x axis.
        if (bottomPosition.x - other.topPosition.x > tolerance) return false

        // Vertical distance check
        if (other.position.y - bottomPosition.y > tolerance) return false
        if (position.y - other.bottomPosition.y > tolerance) return false

        // If none of the above conditions return, they must be close
        return true
    }

    // Dot product of two vectors.
    private fun Offset.dot(other: Offset): Float {
        return x * other.x + y * other.y
    }


    /**
     * Resolves collisions between this object and a list of other objects.
     *
     * If this object is close to any of the others and is moving toward them,
     * applies a bounce response by reversing velocity and adjusting offsets
     * to prevent overlapping.
     *
     * @param otherObjects The list of objects to check against for collision.
     * @return The updated object after applying collision response.
     */
    fun resolveCollisions(
        fallingObject: FallingObjectParams,
        otherObjects: List<FallingObjectParams>,
    ): FallingObjectParams {
        var newOffset: Offset = fallingObject.offset
        var newVelocity: Offset = fallingObject.velocity
        // Not clamped to zero like the wall bounces, so a weight above 9 makes this negative and
        // the velocity keeps its sign.
        val bounceFactor = 0.9f - fallingObject.weight * 0.1f

        // Every close approaching neighbour reverses the incoming velocity, so two such neighbours
        // in one frame give a single bounce.
        for (other in otherObjects) {
            if (fallingObject.id == other.id) continue

            if (fallingObject.areBoxesClose(
                    other,
                    tolerance = 4f
                ) && fallingObject.isMovingTowards(other)
            ) {
                // Calculate collision response based on physics
                newVelocity = Offset(
                    -fallingObject.velocity.x * bounceFactor,
                    -fallingObject.velocity.y * bounceFactor
                )

                // We'll separate the overlapping objects
                val overlapX =
                    min(fallingObject.topPosition.x, other.topPosition.x) -
                            max(fallingObject.position.x, other.position.x) + 4f
                val overlapY =
                    min(fallingObject.bottomPosition.y, other.bottomPosition.y) -
                            max(fallingObject.position.y, other.position.y) + 4f

                // The push is opposite to the velocity before the bounce; when a velocity
                // component is zero, sign gives zero and there is no push on that axis.
                if (overlapX > 0 && overlapY > 0) {
                    // Move this object away from the collision
                    newOffset = newOffset.copy(
                        x = fallingObject.offset.x - overlapX * sign(fallingObject.velocity.x),
                        y = fallingObject.offset.y - overlapY * sign(fallingObject.velocity.y)
                    )
                }
            }

        }

        return fallingObject.copy(
            offset = newOffset,
            velocity = newVelocity
        )
    }


    /**
     * Handles bouncing behavior when the object hits the right wall of the container.
     *
     * If the object's horizontal offset plus its width exceeds or touches the right boundary:
     * - Adjusts its offset so it stays within the container bounds.
     * - Reverses the horizontal velocity based on a bounce factor.
     * - Stops the object completely if its horizontal velocity is very small.
     *
     * @param fallingObject The falling object to update.
     * @param boxWidth The width of the container used to detect the right wall.
     * @return The updated object after applying right wall bounce.
     */
    fun bounceAtRightWall(
        fallingObject: FallingObjectParams,
        boxWidth: Float
    ): FallingObjectParams {
        val bounceFactor = max(0f, 0.9f - fallingObject.weight * 0.1f)
        var newVelocity = fallingObject.velocity
        var newOffset = fallingObject.offset

        // Counts width and initialPosition, so the right edge of the drawn object stays inside
        // boxWidth.
        if (fallingObject.offset.x + fallingObject.width + fallingObject.initialPosition.x >= boxWidth) {
            newOffset = newOffset.copy(
                x = boxWidth - fallingObject.width - fallingObject.initialPosition.x
            )

            newVelocity = if (abs(newVelocity.x) < 10f) {
                newVelocity.copy(x = 0f)
            } else {
                newVelocity.copy(x = -newVelocity.x * bounceFactor)
            }
        }

        return fallingObject.copy(
            offset = newOffset,
            velocity = newVelocity
        )
    }


    /**
     * Determines whether the falling object should be considered "resting".
     *
     * The object is considered at rest if:
     * - It is already marked as at rest.
     * - It's near the floor (ground) or touching a resting object below.
     * - And its current velocity is below a small threshold.
     *
     * @param fallingObject The current falling object to check.
     * @param allObjects List of all falling objects in the scene for collision checking.
     * @param containerHeight The height of the container used to determine floor position.
     * @return `true` if the object is resting; `false` otherwise.
     */
    fun isResting(
        fallingObject: FallingObjectParams,
        allObjects: List<FallingObjectParams>,
        containerHeight: Float,
    ): Boolean {
        if (fallingObject.isAtRest) {
            return true
        }


        // Within 1 pixel of the floor counts as reaching it, which absorbs rounding after the
        // clamp.
        val hasReachedFloor =
            containerHeight - fallingObject.initialPosition.y - fallingObject.offset.y - fallingObject.height < 1f

        // Only consider resting if the velocity is near zero
        val hasMinimalVelocity = fallingObject.velocity.getDistance() < 20f

        // Check if we're touching an object below us that is at rest
        val isTouchingRestingObject = allObjects.any { other ->
            fallingObject.id != other.id &&
                    fallingObject.isTouchingFromAbove(
                        other,
                        4f
                    ) &&
                    other.isAtRest
        }

        // If we're either on the floor or touching a resting object AND have low velocity,
        // we're considered at rest
        val shouldBeAtRest = (isTouchingRestingObject || hasReachedFloor) && hasMinimalVelocity

        return shouldBeAtRest
    }
}
