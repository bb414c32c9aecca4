/*
 * Animates a float between two values over a duration that starts after a delay. Both are given in
 * milliseconds and converted to nanoseconds. Play time is shifted by the delay, clamped, and
 * turned into a 0 to 1 fraction. That fraction is eased and used to interpolate the value.
 * Velocity reuses the same value function, sampled one millisecond apart.
 */
package unnamed

class FloatTweenSpec(
    private val duration: Int,
    private val delay: Int,
    private val easing: Easing
) : FloatAnimationSpec {

    private val durationNanos: Long = duration * 1_000_000L

    private val delayNanos = delay * 1_000_000L

    private fun getClampedPlayTimeNanos(playTimeNanos: Long): Long {
        // Times before the delay become 0 and times past the end become the duration, so the value
        // holds at each endpoint.
        return (playTimeNanos - delayNanos).coerceIn(0, durationNanos)
    }

    /**
     * The total includes the delay; for example, a 300 ms duration with a 50 ms delay gives
     * 350,000,000 ns.
     */
    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long = (delay + duration) * 1_000_000L

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val playTime = getClampedPlayTimeNanos(playTimeNanos)

        // Normalize playtime to go from 0 to 1
        val fraction = (if (durationNanos == 0L) 1f else playTime / durationNanos.toFloat()).coerceIn(
            0f,
            1f
        )
        // Ease and interpolate the value to return
        return lerp(initialValue, targetValue, easing.transform(fraction))
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val clampedPlayTime = getClampedPlayTimeNanos(playTimeNanos)
        if (clampedPlayTime < 0) {
            return 0f
        } else if (clampedPlayTime == 0L) {
            // At the start, including any time still inside the delay, the caller's initial
            // velocity is returned unchanged.
            return initialVelocity
        }
        // Value one millisecond earlier, used for the per-second slope
        val velocityDelta = getValueFromNanos(
            playTimeNanos = clampedPlayTime + delayNanos - 1_000_000L,
            initialValue,
            targetValue,
            initialVelocity
        )

        val velocity = getValueFromNanos(
            playTimeNanos = clampedPlayTime + delayNanos,
            initialValue,
            targetValue,
            initialVelocity
        )

        // The change over one millisecond is scaled to units per second; for example, samples of
        // 0.50 and 0.51 give 10.
        return (velocity - velocityDelta) * 1000f
    }
}
