/*
 * Parses "k=v&k=v" text into a map; values are not decoded.
 */
package to.talk.commons

fun convertParamsToMap(s: String): Map<String, String> {
    val params = mutableMapOf<String, String>()

    val pairs = s.split("&")
    pairs.forEach {
        val keyValue = it.split("=")
        // Pieces without exactly one '=' are dropped: "a=1&b&c=2=3" gives {a=1}.
        if (keyValue.size == 2) {
            params[keyValue[0]] = keyValue[1]
        }
    }

    return params
}
