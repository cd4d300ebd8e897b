/*
 * One-argument callback that captures a base index. Kinds 0 and any other value return d_2.B for
 * the candidate at base, or false when that is null; kind 1 fills a receiver's list.
 */
package ui.callbacks

import ui.callbacks.d_2
import ui.callbacks.w_2
import kotlin.jvm.internal.Lambda
import u.l0_2

/**
 * Function of one argument whose behaviour is selected by [kind]; it captures a [base] index.
 */
class PairLambda(
    val base: Int,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(source: t.u_2, i: Int) : this(i, 1)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val candidate = o as w_2
                d_2.B(candidate, base) ?: false
            }

            1 -> {
                val receiver = o as u.x_2

                // The three u0.q_2 calls run before the loop. snapshot may be null, and then
                // observer is null as well.
                val snapshot = u0.q_2.c()
                val observer = snapshot?.f()
                u0.q_2.f(snapshot, u0.q_2.d(snapshot), observer)

                // Adds up to two l0_2 entries, at positions base and base + 1 (5 and 6 for base
                // 5). Each one is skipped while content.c is null.
                for (idx in 0 until 2) {
                    val cp = base + idx

                    val interval = u.a0_2.a
                    val content = receiver.b
                    val factory = content.c
                    // Items are only added once the content factory is available
                    if (factory != null) {
                        receiver.a.add(l0_2(factory, cp, interval, content.b))
                    }
                }
                Unit
            }

            else -> {
                val candidate = o as w_2
                d_2.B(candidate, base) ?: false
            }
        }
    }
}
