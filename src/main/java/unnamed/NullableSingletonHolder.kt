/*
 * Declares a static composition local of nullable ProvidedValue that defaults to null.
 */
package unnamed

val instance: ProvidableCompositionLocal<ProvidedValue?> = staticCompositionLocalOf { null }
