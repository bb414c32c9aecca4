/*
 * Wraps a map of parameter names to value lists in k3a, passing true, and prints as "Parameters "
 * followed by the result of a().
 */
package unnamed

class UrlParameters(
    values: Map<String, List<String>>
) : k3a(true, values), om7 {

    override fun toString(): String {
        return "Parameters ${a()}"
    }
}
