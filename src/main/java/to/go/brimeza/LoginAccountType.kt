/*
 * Each region's cluster config chooses one of these two values.
 */
package to.go.brimeza

/**
 * Which login endpoint a region's cluster config asks for: the mailbox one or the customer one.
 */
enum class LoginAccountType {
    ACCOUNT,
    CUSTOMER
}
