/*
 * Named marker whose toString wraps the name, for example Phase('load').
 */
package unnamed

class Phase(val name: String) {
    override fun toString() = "Phase('$name')"
}
