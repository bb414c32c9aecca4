/*
 * Compile-time constant naming one mail service value for shared use.
 */
package to.talk.commons

const val MAIL_SERVICE_FLOCK_CLOUD = "flock_cloud"
