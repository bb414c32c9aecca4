/*
 * Declares a provided local of ColorValue, defaulting to ColorValue.defaultValue.
 */
package unnamed

val serializer: ProvidableLocal<ColorValue> = LocalFactory.localOf {
    ColorValue.defaultValue
}
