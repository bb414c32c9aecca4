/*
 * Two choices, default or custom, each with a lowercase string value.
 */
package to.talk.commons.enums

enum class SelectedOption(val value: String) {
    DEFAULT("default"),
    CUSTOM("custom"),
}
