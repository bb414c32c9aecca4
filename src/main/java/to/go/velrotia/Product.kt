/*
 * The products that analytics events can be tagged with.
 */
package to.go.velrotia

/**
 * The product an analytics event belongs to; Gson sends the constant's name.
 */
enum class Product {
    EMAIL,
    CALENDAR
}
