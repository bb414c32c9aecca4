/*
 * Names of the event and user properties that AmplitudeService sends to Amplitude as JSON keys.
 */
package to.go.bratanix.amplitude

//amplitude
const val EVENT_SESSION_STARTED = "session started"
const val PROP_SESSION_ID = "session id"

const val PROP_EMAIL = "email"
const val PROP_MAILBOX_COUNT = "mailbox count android"
const val PROP_APP_VERSION = "app version android"
const val PROP_ACCOUNT_IDS = "account ids android"
const val PROP_NEO_DEVICE_ID = "neo device id android"
const val PROP_TIMEZONE = "timezone"
