/*
 * Input-data key under which WorkQueue stores the mail id.
 */
package to.go.valtelor.service

const val MAIL_ID: String = "mail_id"
