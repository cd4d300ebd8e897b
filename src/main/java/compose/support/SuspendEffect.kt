/*
 * Three-argument coroutine body whose kind, fixed at construction, picks one action on target:
 * kind 0 sets d to true on an s_2, kind 1 runs the l function of a k5, and kind 2 calls b(null) on
 * a g1_2. invoke ignores its first two arguments, builds a fresh instance with the third as
 * continuation and runs it at once.
 */
package compose.support

import h0.k5
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.s_2
import t6.g1_2

public class SuspendEffect : b6.j_2, (Any?, Any?, Any?) -> Any? {
    @JvmField public val target: Any
    @JvmField public val kind: Int

    public constructor(target: Any, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val create = SuspendEffect(target as s_2, p3 as Continuation<Any?>, 0)
            create.invokeSuspend(Unit)
            Unit
        }
        1 -> {
            val create = SuspendEffect(target as k5, p3 as Continuation<Any?>, 1)
            create.invokeSuspend(Unit)
            Unit
        }
        else -> {
            val create = SuspendEffect(target as g1_2, p3 as Continuation<Any?>, 2)
            create.invokeSuspend(Unit)
            Unit
        }
    }

    /**
     * Each branch first passes result to n3.p_2.P before acting.
     */
    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> {
            n3.p_2.P(result)
            (target as s_2).d = true
            Unit
        }
        1 -> {
            n3.p_2.P(result)
            (target as k5).l.invoke()
            Unit
        }
        else -> {
            n3.p_2.P(result)
            (target as g1_2).b(null)
            Unit
        }
    }
}
