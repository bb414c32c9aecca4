/*
 * Marker interface with no members, implemented by both AmplitudeService and NoOpAmplitudeService.
 */
package to.go.bratanix.amplitude

interface IAmplitudeService
