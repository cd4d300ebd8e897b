/*
 * One-argument callback whose kind chooses the branch. Kind 0 stores a d_2.B lookup in a shared
 * Ref and returns it, kind 1 calls o0_2.d with the negated index, and any other kind splices a
 * collection into a list.
 */
package ui.callbacks

import ui.callbacks.d_2
import ui.callbacks.w_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import s1.o0_2
import s1.p0_2

/**
 * Function of one argument whose behaviour is selected by [kind]; it captures an [index] and a
 * [payload].
 */
class CollectionLambda(
    val index: Int,
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind at 2. With receiver [a, b], i = 1 and collection [x], invoke leaves [a, x, b] and
     * returns the Boolean from addAll.
     */
    constructor(i: Int, collection: Collection<*>) : this(i, 2, collection)

    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val candidate = receiver as w_2
                (payload as Ref.ObjectRef<Any?>).element =
                    d_2.B(candidate, index)
                (payload.element) ?: false
            }

            1 -> {
                val payload = payload as p0_2
                o0_2.d(
                    receiver as o0_2, payload, -index, 0
                )
                Unit
            }

            else -> {
                (receiver as MutableList<Any?>).addAll(
                    index,
                    payload as Collection<*>
                )
            }

        }
    }
}
