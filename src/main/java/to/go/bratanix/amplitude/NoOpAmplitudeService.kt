/*
 * Implementation of IAmplitudeService that does nothing and sends no events.
 */
package to.go.bratanix.amplitude

object NoOpAmplitudeService : IAmplitudeService
