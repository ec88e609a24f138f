/*
 * Holds two fixed flags plus mutable state: an enabled switch, the root scope qualifier, a
 * qualifier stack and a set of registered definitions.
 */
package app.scope

import org.koin.core.definition.Definition
import org.koin.core.definition.Options as DefinitionOptions
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.ScopeDefinition

import java.util.HashSet

class ScopeConfig(
    val allowUnknown: Boolean,
    val allowRetry: Boolean
) {
    var enabled = false
    val defaultScope = ScopeDefinition.ROOT_SCOPE_QUALIFIER
    val scopeStack = arrayListOf<Qualifier>()
    val registered = HashSet<Definition<*>>();

    /**
     * Each option is true if either the instance flag or the argument is true, so arguments can
     * only enable options.
     */
    fun createConfig(retry: Boolean, unknown: Boolean) = DefinitionOptions(
        allowUnknown || unknown,
        allowRetry || retry
    )
}
