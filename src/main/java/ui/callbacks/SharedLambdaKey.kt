/*
 * Function adapter whose equality and hash come from SimpleLambda.PRIMARY, so every
 * SharedLambdaKey equals every other and all share one hash.
 */
package ui.callbacks

import kotlin.jvm.internal.FunctionAdapter

class SharedLambdaKey : FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = SimpleLambda.PRIMARY

    override fun equals(other: Any?): Boolean {
        return other is SharedLambdaKey && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
