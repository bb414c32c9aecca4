package unnamed

/**
 * Creates a [TargetBasedAnimation] that animates from [initialValue] to [targetValue], starting
 * with [initialVelocity] converted to a vector by [typeConverter].
 *
 * @param animationSpec Animation that will be used to interpolate between values
 * @param typeConverter Converter used for the initial velocity
 * @param initialValue Initial value of the animation
 * @param targetValue Target value of the animation
 * @param initialVelocity Initial velocity of the animation
 *
 * @return A [TargetBasedAnimation] built from the given values.
 */
fun <T, V : AnimationVector> createTargetBasedAnimation(
    animationSpec: AnimationSpec<T>,
    typeConverter: TypeConverter<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocity: T
): TargetBasedAnimation<T, V> {
    // The velocity is passed to TargetBasedAnimation as a vector, so it goes through
    // typeConverter, while the initial and target values stay as T.
    return TargetBasedAnimation(
        animationSpec,
        typeConverter,
        initialValue,
        targetValue,
        typeConverter.convertToVector().invoke(initialVelocity)
    )
}

/**
 * The total duration of the animation.
 */
val Animation<*, *>.durationMillis: Long
    get() {
        // nanoseconds to milliseconds
        return durationNanos() / 1_000_000L
    }
