/*
 * One function class holds fourteen unrelated callbacks, and invoke picks one by kind: 0 to 12
 * each have a branch, and any other value takes the last one. Each branch casts the untyped
 * captures owner, target and callback to the types it needs, so a capture of the wrong type only
 * fails, with ClassCastException, when invoke runs. The branches filter candidates, register
 * callbacks with an f0 owner, apply scroll offsets, make calls on an o0_2 scope, draw views and
 * text, register keys, update state and walk drag-and-drop receivers. The two secondary
 * constructors fix kind at 0 and 8 and map their arguments into the captures.
 */
package ui.callbacks

import android.graphics.Canvas
import android.view.DragEvent
import android.view.View
import ui.callbacks.w_2
import c.f0
import d1.j0_2
import d1.m0_2
import d2.b0_2
import d2.e0
import j2.c0_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import k0.b1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import q.n1_2
import q.p1_2
import s.l0_2
import s1.i0_2
import s1.o0_2
import s1.p0_2
import t6.s0_2
import u1.d0
import u1.f1_2
import u1.o1_2
import y.c1_2
import y.k0_2

/**
 * Function of one argument whose behaviour is selected by [kind]; the captured values are held in
 * [owner], [target] and [callback].
 */
class MultiLambda(
    val owner: Any?,
    val target: Any?,
    val callback: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 0: focusTarget becomes owner, which is rejected as a candidate. focusOwner becomes
     * target, and reaching its f throws. onFound decides every other candidate.
     */
    constructor(
        focusTarget: w_2,
        focusOwner: androidx.compose.ui.focus.b_2,
        onFound: Function1<*, *>
    ) : this(focusTarget, focusOwner, onFound, 0)

    /**
     * Kind 8: list becomes owner and is iterated, pending becomes target and runs last, and state
     * becomes callback and is read after the loop.
     */
    constructor(
        list: ArrayList<*>,
        pending: t.o_2?,
        flag: Boolean,
        state: b1_2
    ) : this(list, pending, state, 8)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val candidate = p1 as w_2

                // The checks run in order. The owner itself yields false, the target's f throws,
                // and the captured predicate decides every other candidate; its result must be a
                // Boolean or the cast fails.
                when {
                    candidate == owner -> {
                        false
                    }

                    candidate == (target as androidx.compose.ui.focus.b_2).f -> {
                        throw IllegalStateException("Focus search landed at the root.")
                    }

                    else -> {
                        (callback as Function1<Any?, Any?>).invoke(candidate) as Boolean
                    }

                }
            }

            // Kinds 1 and 2 differ only in the callback's type and the number passed to d.c_2.
            // Both first register the callback with the f0 owner under the lifecycle target, then
            // return a new d.c_2 that wraps it.
            1 -> {
                val onBackCallback = callback as d.g_2
                (owner as f0).a(target as androidx.lifecycle.v_2, onBackCallback)
                d.c_2(1, onBackCallback)
            }

            2 -> {
                val onBackCallback = callback as d.m_2
                (owner as f0).a(target as androidx.lifecycle.v_2, onBackCallback)
                d.c_2(2, onBackCallback)
            }

            3 -> {
                val offset = (p1 as Number).toFloat()
                val controller = owner as q.i_2

                // Sign flip: with s false and offset 10, availableOffset is -10. consumed is
                // multiplied by the same direction, so it is compared with offset in the caller's
                // sign.
                val direction = if (controller.s) 1.0f else -1.0f
                val availableOffset = direction * offset
                val scrollLogic: p1_2 = controller.r
                val scope = callback as n1_2
                val delta = scrollLogic.d(scrollLogic.g(availableOffset))
                val state = scope.a
                // The requested amount passes through g and then d before p1_2.a applies it to the
                // scope's state, and the amount that was applied is mapped back through d and f.
                val consumed = scrollLogic.f(scrollLogic.d(p1_2.a(state, state.h, delta, 1))) * direction

                // Partial consumption is reported, not thrown. If only 4 of 10 is consumed,
                // target's b receives a CancellationException that carries both numbers, and
                // invoke still returns Unit.
                if (abs(consumed) < abs(offset)) {
                    val error = "Scroll animation cancelled because scroll was not consumed ($consumed < $offset)"
                    (target as s0_2).b(CancellationException(error).apply { initCause(null) })
                }
                Unit
            }

            4 -> {
                val node = target as i0_2
                val scope = p1 as o0_2
                val callback = callback as p0_2
                val wrapper = owner as s.h0_2

                // growSize packs two 32-bit ints into one Long: shr 32 gives the high half and the
                // mask gives the low half, so 0x0000000A00000014 splits into 10 and 20.
                val growSize: Long = (wrapper.q.invoke(node) as p2.h_2).a

                // The r flag picks o0_2.g or o0_2.h. The h call also passes null and 12 as its
                // last two arguments.
                if (wrapper.r) {
                    o0_2.g(scope, callback, (growSize shr 32).toInt(), (growSize and 4294967295L).toInt())
                } else {
                    o0_2.h(scope, callback, (growSize shr 32).toInt(), (growSize and 4294967295L).toInt(), null, 12)
                }
                Unit
            }

            5 -> {
                val scope = p1 as o0_2
                val density = target as p0_2
                val offset = callback as i0_2
                val modifier = owner as s.i0_2

                // The u flag picks o0_2.f or o0_2.d, and both receive q and r converted through
                // offset.O.
                if (modifier.u) {
                    o0_2.f(
                        scope, density, offset.O(modifier.q), offset.O(modifier.r)
                    )
                } else {
                    o0_2.d(
                        scope, density, offset.O(modifier.q), offset.O(modifier.r)
                    )
                }
                Unit
            }

            6 -> {
                val scope = p1 as o0_2
                val density = owner as p0_2
                val offset = target as i0_2
                val callbackData = callback as l0_2

                // Unlike kind 5, the first coordinate depends on the node's layout direction
                // through q.d, while the second comes from q.b without it.
                o0_2.d(
                    scope, density, offset.O(callbackData.q.d(offset.getLayoutDirection())), offset.O(
                        callbackData.q.b()
                    )
                )
                Unit
            }

            7 -> {
                val drawScope = p1 as f1.d_2
                val owner = owner as s2.p_2
                val layoutNode = target as d0
                val androidViewObject = callback as s2.p_2

                val paint = drawScope.H().i()

                // Nothing is drawn while the view is GONE. x is true only while drawing and is set
                // back to false afterwards.
                if (owner.getView().visibility != View.GONE) {
                    owner.x = true

                    val delegate: f1_2? = layoutNode.l
                    // The Android view is drawn onto a Canvas made from the draw scope's canvas
                    // only when the layout node's l is a v1.v_2.
                    if (delegate is v1.v_2) {
                        val android: Canvas = d1.e_2.a(paint)
                        delegate.`getAndroidViewsHandler$ui_release`()
                        androidViewObject.draw(android)
                    }
                    owner.x = false
                }
                Unit
            }

            8 -> {
                val scope = p1 as o0_2
                val list = owner as ArrayList<*>
                val callback = target as t.o_2?
                val callbacks = this.callback as b1_2

                // The size is read once, so items appended during the loop are not visited.
                val size = list.size
                var index = 0

                while (index < size) {
                    // Each item must be a t.o_2. The pending callback is skipped by identity
                    // inside the loop, so it runs exactly once, after all the others, through the
                    // call below, and only when it is non-null.
                    val item = list[index] as t.o_2
                    index++

                    if (item !== callback) {
                        item.b(scope)
                    }
                }

                callback?.b(scope)
                // The state's value is read after every callback has run.
                callbacks.getValue()

                Unit
            }

            9 -> {
                val handleprovider = callback as t0.f_2
                val parentref = owner as t0.h_2
                val key = target

                // Duplicate keys fail fast: a key already in b raises IllegalArgumentException
                // before anything changes. Otherwise the key is removed from a, mapped to the
                // handle provider in b, and a t0.g_2 for that pair is returned.
                val reffcounter = parentref.b
                if (reffcounter.containsKey(key)) {
                    throw IllegalArgumentException("Key ${key} was used multiple times ")
                } else {
                    parentref.a.remove(key)
                    reffcounter[key] = handleprovider
                    t0.g_2(handleprovider, parentref, key)
                }
            }

            10 -> {
                val parameters = p1 as j2.w_2
                val state = target as b1_2
                val callback = callback as b1_2
                val block = owner as Function1<Any?, Any?>

                // The parameters are stored every time. Only the string a_3.d is compared with the
                // previous value.
                state.setValue(parameters)

                val modifiedFrom: Boolean = (callback.getValue() as String? == parameters.a_3.d)
                callback.setValue(parameters.a_3.d)

                // modifiedFrom is true when the text is unchanged, so block runs only on a change.
                // A stored "ab" with a new "abc" invokes block with "abc"; a second "abc" does
                // not.
                if (!modifiedFrom) {
                    block.invoke(parameters.a_3.d)
                }

                Unit
            }

            11 -> {
                val scope = p1 as f1.d_2

                val paddingValues = owner as k0_2
                // Returns early and draws nothing while k0_2.d() is null.
                val paddingRect: c1_2 = paddingValues.d() ?: return Unit

                val placeholderSize = (target as j2.w_2).b

                val info = callback as j2.q_2

                val drawContext = scope.H()
                val canvas = drawContext.i()

                val withinBox1 = (paddingValues.x.getValue() as d2.i0_2).a_3
                val withinBox2 = (paddingValues.y_3.getValue() as d2.i0_2).a_3

                val layoutResult = paddingRect.a
                val layoutInput: e0 = layoutResult.a_3

                val onAnimation = paddingValues.v
                val animCircle = paddingValues.w

                // Highlight the first non-empty range: composition, then the secondary range, then the selection
                when {
                    !d2.i0_2.b(withinBox1) -> {
                        onAnimation.h(animCircle)

                        val radius = info.b(d2.i0_2.e(withinBox1))
                        val drawPadding = info.b(d2.i0_2.d(withinBox1))

                        // When the two offsets mapped through info.b are equal, canvas.o is
                        // skipped for this range.
                        if (radius != drawPadding) {
                            canvas.o(layoutResult.k(radius, drawPadding), onAnimation)
                        }
                    }

                    !d2.i0_2.b(withinBox2) -> {
                        val paper = layoutInput.b.b()
                        // A value of 16L yields no color, so d1.t_2.b is used instead. Any other
                        // value is wrapped as a d1.t_2, and the paint gets that color rebuilt with
                        // its d value scaled by 0.2f.
                        val color: d1.t_2? = when (paper) {
                            16L -> null
                            else -> d1.t_2(paper)
                        }

                        val composesColor = color?.a ?: d1.t_2.b
                        onAnimation.h(d1.t_2.b(d1.t_2.d(composesColor) * 0.2f, composesColor))

                        val radius = info.b(d2.i0_2.e(withinBox2))
                        val drawPadding = info.b(d2.i0_2.d(withinBox2))

                        if (radius != drawPadding) {
                            canvas.o(layoutResult.k(radius, drawPadding), onAnimation)
                        }
                    }

                    !d2.i0_2.b(placeholderSize) -> {
                        onAnimation.h(animCircle)

                        val radius = info.b(d2.i0_2.e(placeholderSize))
                        val drawPadding = info.b(d2.i0_2.d(placeholderSize))

                        if (radius != drawPadding) {
                            canvas.o(layoutResult.k(radius, drawPadding), onAnimation)
                        }
                    }
                }

                // isAnimated needs layoutResult.d() to be true and f to differ from 3. It gates
                // both the canvas.k() and d1.q_2.d step before drawing and the canvas.j() in
                // finally.
                val isAnimated = layoutResult.d() && layoutInput.f != 3

                if (isAnimated) {
                    val center = layoutResult.c

                    // drawCircle is built by a.a_2.f from 0L and the value m1.c_2.d makes from the
                    // high and low 32-bit halves of c.
                    val drawCircle = a.a_2.f(0L, m1.c_2.d((center shr 32).toInt(), (center and 4294967295L).toInt()))

                    canvas.k()
                    d1.q_2.d(canvas, drawCircle)
                }

                val container: b0_2 = layoutInput.b.a
                val text = layoutResult.b

                // Null style fields fall back to o2.h_2.b, m0_2.d and f1.f_2.b respectively.
                val surface = container.m ?: o2.h_2.b
                val brush = container.n ?: m0_2.d
                val border = container.o ?: f1.f_2.b

                try {
                    val image: j0_2? = container.a.c()

                    // Without an image from container.a.c(), text.g draws with a color, which is
                    // d1.t_2.b when container.a is o2.j_2.a. With an image, text.h gets the image
                    // plus either a float from container.a.a() or 1.0f.
                    when (image) {
                        null -> text.g(
                            canvas,
                            if (container.a !== o2.j_2.a) container.a.b() else d1.t_2.b,
                            brush,
                            surface,
                            border
                        )

                        else -> text.h(
                            canvas,
                            image,
                            if (container.a !== o2.j_2.a) container.a.a() else 1.0f,
                            brush,
                            surface,
                            border
                        )
                    }
                } finally {
                    // This runs even when drawing throws, so canvas.j() follows every canvas.k()
                    // and is skipped whenever k never ran.
                    when (isAnimated) {
                        true -> canvas.j()
                        else -> Unit
                    }
                }

                Unit
            }

            12 -> {
                val nonNegativeIndices = p1 as List<*>
                val measureScope = owner as a4.a_2
                val block = target as Function1<Any?, Any?>

                // ref may hold null, and then only block receives the string.
                val ref = (callback as Ref.ObjectRef<*>).element as c0_2?

                val inputString = measureScope.r(nonNegativeIndices)
                // The same string from measureScope.r goes first to ref's a, with a null first
                // argument, and then to block.
                ref?.a(null, inputString)

                block.invoke(inputString)

                Unit
            }

            else -> {
                val receiver = p1 as u1.p1_2
                receiver as z0.d_2

                // The holder is reached through the v1.v_2 node found for target. A receiver that
                // is not in holder.b is passed over.
                val node = u1.f_2.w(target as z0.d_2) as v1.v_2

                val holder = node.getDragAndDropManager() as v1.n1_2

                if (holder.b.contains(receiver)) {
                    val event = (callback as q4.b_2).a as DragEvent
                    val point = m1.c_2.b(event.x, event.y)

                    // For the first receiver whose n3.j_2.i check passes at the event's x, y
                    // point, the receiver is stored in owner's Ref and traversal stops with
                    // CancelTraversal. Otherwise traversal continues.
                    if (n3.j_2.i(receiver, point)) {
                        (owner as Ref.ObjectRef<Any?>).element = receiver
                        return o1_2.CancelTraversal
                    }
                }

                o1_2.ContinueTraversal
            }
        }
    }
}
