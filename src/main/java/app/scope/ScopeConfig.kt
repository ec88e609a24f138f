package app.scope

import definition.Definition
import definition.DefinitionOptions
import qualifier.Qualifier
import registry.ScopeRegistry

import java.util.HashSet

class ScopeConfig(
    val allowUnknown: Boolean,
    val allowRetry: Boolean
) {
    var enabled = false
    val defaultScope = ScopeRegistry.defaultQualifier
    val scopeStack = arrayListOf<Qualifier>()
    val registered = HashSet<Definition<*>>();

    /**
     * Per-call flags can only widen the instance defaults; either side true gives true.
     */
    fun createConfig(retry: Boolean, unknown: Boolean) = DefinitionOptions(
        allowUnknown || unknown,
        allowRetry || retry
    )
}
