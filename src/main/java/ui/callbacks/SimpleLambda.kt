/*
 * Stateless one-argument callbacks, shared through five companion singletons. Each instance's kind
 * picks one fixed action on the cast argument.
 */
package ui.callbacks

import ui.callbacks.b_2
import ui.callbacks.d_2
import ui.callbacks.n_2
import ui.callbacks.s_2
import ui.callbacks.w_2
import kotlin.jvm.internal.Lambda

/**
 * Function of one argument whose behaviour is selected by [kind].
 */
class SimpleLambda(
    arity: Int, val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                o as n_2

                o.d(false)
                Unit
            }

            // Kinds 1 and 2 return s_2.b whatever the argument. Kinds 3 and above look up d_2.B at
            // 7 and give false when it is null.
            1, 2 -> {
                o as b_2
                s_2.b
            }

            3 -> {
                o as w_2
                d_2.B(o, 7) ?: false
            }

            else -> {
                o as w_2
                d_2.B(o, 7) ?: false
            }
        }
    }

    companion object {
        /**
         * All five singletons have arity 1. PRIMARY, with kind 0, is also the delegate that every
         * SharedLambdaKey compares against.
         */
        @JvmField
        val PRIMARY = SimpleLambda(1, 0)

        @JvmField
        val SECONDARY = SimpleLambda(1, 1)

        @JvmField
        val TERTIARY = SimpleLambda(1, 2)

        @JvmField
        val QUATERNARY = SimpleLambda(1, 3)

        @JvmField
        val QUINARY = SimpleLambda(1, 4)
    }
}
