/*
 * Koin definition that builds a GuideViewModel, with its constructor argument resolved from the
 * scope by type.
 */
package app.network

import app.viewmodel.GuideViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelDefinition : Function2<Scope, DefinitionParameters, GuideViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GuideViewModel {
        return GuideViewModel(scope.get())
    }
}
