/*
 * Wraps a list of values; toString prints them after the class name.
 */
package app.params

open class DefinitionParameters(val values: List<Any> = emptyList()) {
    override fun toString(): String = "DefinitionParameters${values.toList()}"
}
