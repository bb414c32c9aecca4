/*
 * Products that a contacts request can name, with their wire numbers.
 */
package to.go.zentarel

/**
 * The product a contacts request is made for, sent as a short number.
 */
enum class Product(val value: Short) {
    MAIL(1)
}
