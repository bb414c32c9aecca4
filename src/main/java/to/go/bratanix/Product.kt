/*
 * Defines two products, each with a display name, a type string and an origin, plus identity
 * checks for each.
 */
package to.go.bratanix

enum class Product constructor(val appName: String, val typeName: String, val origin: String) {
    Titan("Titan", "TITAN", "https://app.mail-one.example"),
    Neo("Neo", "NEO", "https://app.mail-two.example");

    val isTitan get() = this === Titan
    val isNeo get() = this === Neo
}
