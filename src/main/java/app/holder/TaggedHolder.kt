/*
 * Holds an integer tag and a single payload. Each constructor picks the tag and builds the
 * payload, which later methods cast to the type they need. The methods form groups, each assuming
 * one payload type: a state flow updated in a retry loop, a View for focus and keyboard calls, a
 * ViewModel store lookup, a keyed store whose entries hold one value or a group, a pointer-state
 * table, a `b6.f_2` target, alignment delegates and a selection manager. Only `get` looks at the
 * tag before casting, so calling a method meant for another payload type fails at its cast.
 */
package app.holder

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.m0_2
import androidx.lifecycle.x0_2
import c0.q0_2
import com.gardenia.launcher.util.BackgroundTask
import java.util.Arrays
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock
import k0.i1
import k0.o2_2
import k0.t0_2
import n.f1_2
import w6.s0_2

class TaggedHolder : h5.a_2, i3.f_2, n.r_2, f1_2, n3.i_2 {

    /**
     * Fixed at construction; after that only `get` reads it, to pick the payload cast for tag 24.
     */
    val tag: Int
    /**
     * Mutable so the secondary constructors can replace the null that the primary constructor
     * stores; its runtime type depends on which constructor ran.
     */
    var payload: Any?

    constructor(tag: Int, second: Any?) {
        this.tag = tag
        this.payload = second
    }

    // The flag is ignored; the payload stays null.
    constructor(tag: Int, flag: Boolean) : this(tag, null)

    /**
     * Runs after the primary constructor has set the payload to null; any tag not listed falls
     * back to `c5.a_2.e`.
     */
    constructor(tag: Int) : this(tag, null) {
        when (tag) {
            6 -> {
                payload = h2.b_2(8)
            }
            9 -> {
                // The payload is given a reference to this holder itself.
                payload = e3.i_2(this)
            }
            14 -> {
                // API 28 and above get the variant built with 14, older releases the one built
                // with 15.
                payload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    m0_2(14, false) else m0_2(15, false)
            }
            15 -> {
                payload = AtomicInteger(0)
            }
            16 -> {
                payload = w6.h0_2.b(i3.k0_2.b)
            }
            21 -> {
                payload = SparseArray<Any>(10)
            }
            22 -> {
                val emptyGroup = k.e0.a
                payload = k.x_2()
            }
            29 -> {
                payload = k.l_2(10)
            }
            else -> {
                payload = c5.a_2.e
            }
        }
    }

    /**
     * On API 30 and above the payload is a `d3.n_2` whose `f` field is set to the view. Below
     * that, the view is wrapped in a nested holder tagged 7, and that holder's payload is the View
     * that `restoreFocus` and `hideKeyboard` read.
     */
    constructor(view: View) : this(8, null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = d3.n_2(7, view)
            controller.f = view
            payload = controller
        } else {
            payload = TaggedHolder(7, view)
        }
    }

    constructor(store: ViewModelStore, factory: x0_2, defaultCreationExtras: t3.b_2) : this(3, null) {
        payload = b6.f_2(store, factory, defaultCreationExtras)
    }

    constructor(context: Context) : this(27, null) {
        payload = context.applicationContext
    }

    /**
     * With drag params the inner value comes from `j1.f_2(dpX, dpY, params)`. With null it falls
     * back to a nested holder from the (Float, Float) constructor, which has tag 24 and an
     * `n.a0_2` payload.
     */
    constructor(dpX: Float, dpY: Float, dragParams: n.q_2?) : this(26, null) {
        payload = b3.c_2(
            3, dragParams?.run { j1.f_2(dpX, dpY, this) }
                ?: TaggedHolder(dpX, dpY))
    }

    /**
     * The third argument is fixed at 0.01; `get` returns this payload for tag 24.
     */
    constructor(twoD: Float, oneD: Float) : this(24, null) {
        payload = n.a0_2(twoD, oneD, 0.01F)
    }

    constructor(tagData: p2.b_2) : this(20, null) {
        payload = m.h_2(m.k_2.a, tagData)
    }

    /**
     * Fails if the payload is not an `s0_2` or if its value is null or not an `i3.i0_2`.
     */
    fun getState(): i3.i0_2 = (payload as s0_2).value as i3.i0_2

    // Replaces the current state unless it is a newer or settled one.
    fun setState(newState: i3.i0_2) {
        val flow = payload as s0_2
        var value: Any?
        var next: Any?
        do {
            value = flow.value
            val current = value as i3.i0_2?
            next = if (current is i3.d0 || current == i3.k0_2.b) {
                newState
            } else if (current is i3.c_2) {
                if (newState.a > current.a) newState else current
            } else if (current is i3.b0_2) {
                current
            } else {
                throw d4.c_2()
            }
            // Null values are passed to `j` as the `x6.c_2.b` marker instead of as null.
            val nullMarker = x6.c_2.b
            if (value == null) {
                value = nullMarker
            }
            if (next == null) {
                next = nullMarker
            }
        } while (!flow.j(value, next))
    }

    /**
     * When `b()` is 1 the method returns `l2.j_2(true)` and registers nothing. Otherwise it
     * creates an `i1` and an `l2.f_2` listener bound to it and this holder. Under the write lock
     * the listener is queued in `wrapper.b` while `c` is neither 1 nor 2; otherwise it is posted
     * at once to `wrapper.d` with state `c`. The returned value is that `i1`.
     */
    fun getInitializedState(): o2_2 {
        val wrapper = n3.k_2.a()
        if (wrapper.b() == 1) {
            return l2.j_2(true)
        }
        val it: i1 = k0.d_2.J(false, t0_2.i)
        val listener = l2.f_2(it, this)
        (wrapper.a as ReadWriteLock).writeLock().lock()
        try {
            if (wrapper.c != 1 && wrapper.c != 2) {
                wrapper.b.add(listener)
            } else {
                val handler = wrapper.d
                val loadState = wrapper.c
                val listeners = Arrays.asList(listener)
                handler.post(n3.h_2(listeners, loadState, null))
            }
        } finally {
            (wrapper.a as ReadWriteLock).writeLock().unlock()
        }
        return it
    }

    /**
     * A null payload does nothing. A text editor, or a view in edit mode, requests focus for
     * itself; otherwise the window's current focus is used, and if nothing has focus the content
     * root is used. The post runs only when the chosen view has window focus.
     */
    fun restoreFocus() {
        val view = payload as View?
        if (view != null) {
            val focusedView = (if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            }) ?: view.rootView.findViewById<View>(android.R.id.content)
            if (focusedView != null && focusedView.hasWindowFocus()) {
                focusedView.post(
                    androidx.lifecycle.a0_2(
                        3,
                        focusedView
                    )
                )
            }
        }
    }

    fun hideKeyboard() {
        val view = payload as View?
        if (view != null) {
            // Uses the view's window token, so the call targets the window the view is attached
            // to; 0 passes no hide flags.
            val imm = view
                .context
                .getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Builds the key name from the class. A primitive array maps its component through the `e_2.f`
     * table and appends "Array", and falls back to "kotlin.Array" when the table has no entry.
     * Other arrays, such as an array of String, become "kotlin.Array", and plain classes use the
     * table entry or their canonical name. Anonymous classes, local classes and a null canonical
     * name all throw.
     */
    fun viewModelOf(viewModelClass: kotlin.jvm.internal.e_2): ViewModel {
        val classNames = kotlin.jvm.internal.e_2.f
        val qualifiedName = viewModelClass.d.run {
            when {
                isAnonymousClass || isLocalClass -> null
                isArray -> {
                    componentType.run {
                        if (isPrimitive) {
                            (classNames[name] as String?)?.plus("Array")
                        } else null
                    }
                        ?: "kotlin.Array"
                }
                else -> classNames[name] as String? ?: canonicalName
            }
        } ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the fixed prefix plus the resolved name, so two classes that resolve to the
        // same name share a key.
        return (payload as b6.f_2).l(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
    }

    /**
     * A key keeps a single value until a different instance arrives. The entry then becomes a
     * `k.b0_2` group holding both values, and each later value is added to that group. Putting the
     * same instance again (`===`) onto a single value leaves it unchanged.
     */
    fun putValue(key: Any?, value: Any?) {
        payload as k.x_2
        val index = (payload as k.x_2).d(key)
        val firstKey = index < 0
        var oldValue = if (firstKey) null else (payload as k.x_2).c[index]
        val newValue =
            if (oldValue == null) {
                value
            } else if (oldValue is k.b0_2) {
                (oldValue as k.b0_2).a(value)
                oldValue
            } else if (oldValue === value) {
                oldValue
            } else {
                oldValue = k.b0_2().apply {
                    this.a(oldValue!!)
                    this.a(value)
                }
                oldValue
            }
        if (firstKey) {
            val newIndex = index.inv() // A missing key is reported as the inverted insertion slot.
            (payload as k.x_2).b[newIndex] = key
            (payload as k.x_2).c[newIndex] = newValue
        } else {
            (payload as k.x_2).c[index] = newValue
        }
    }

    /**
     * A missing key returns false. For a group, the result is what `j` reports, and the key is
     * dropped once `g()` returns true after a removal. A single value is removed only when it
     * equals the given value by `equals`, which is looser than the identity check in `putValue`.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        payload as k.x_2
        val storedValue = (payload as k.x_2).e(key)

        if (storedValue == null) {
            return false
        } else if (storedValue is k.b0_2) {
            val values = storedValue
            val removed = values.j(value)
            if (removed && values.g()) {
                (payload as k.x_2).g(key)
            }
            return removed
        } else if (storedValue == value) {
            (payload as k.x_2).g(key)
            return true
        }

        return false
    }

    /**
     * Removes the given value from every entry, dropping entries left empty
     *
     * @param key Value to remove from every entry
     */
    fun removeAllValues(key: Any?) {
        payload as k.x_2
        (payload as k.x_2).a.apply {
            // The loop covers words 0 through `size - 2`; with fewer than two words nothing is
            // scanned.
            val last = size - 2
            if (last < 0) {
                return
            }

            for (i in 0..last) {
                var slot = get(i)

                // A word that fails this mask test is skipped as a whole.
                if (((slot.inv() shl 7) and slot and
                            -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L
                ) {
                    // For `i` below `last`, `(i - last).inv()` is non-negative, so `bits` is 8. At
                    // `i == last`, `0.inv()` is -1, `ushr 31` gives 1 and `bits` is 7. A word with
                    // fewer than 8 bits ends the scan.
                    val bits = 8 - (i - last).inv().ushr(31)
                    for (j in 0 until bits) {

                        // Only a low byte below 128 marks a slot whose entry is examined.
                        if ((slot and 0xffL) < 128) {
                            // Byte `j` of word `i` maps to entry `i * 8 + j`; for example, word 2,
                            // byte 3 is entry 19.
                            val index = (i shl 3) + j
                            val value = (payload as k.x_2).c[index]
                            // A group loses the value and its entry is removed when `g()` then
                            // returns true; a single entry goes only when it is the same instance
                            // as `key`.
                            val shouldRemove = if (value is k.b0_2) {
                                val values = value
                                values.j(key)
                                values.g()
                            } else {
                                value === key
                            }

                            if (shouldRemove) {
                                (payload as k.x_2).h(index)
                            }
                        }
                        // Shifting right by 8 moves the next slot's byte into the low bits.
                        slot = slot shr 8
                    }

                    if (bits != 8) {
                        return
                    }
                }

                if (i == last) {
                    return
                }
            }
        }
    }

    // Builds the new states from each input and its stored previous state, then stores or clears that state.
    fun updateInputs(cycle: a4.a_2, windowSize: v1.v_2): b1.x_2 {
        val deleted = k.m_2.a
        val previous = payload as k.l_2
        val inputs = cycle.e as List<*>
        val states = k.l_2(inputs.size)
        val count = inputs.size
        for (i in 0 until count) {
            val input = inputs[i] as o1.w_2
            val id = input.a
            // A negative index, or a slot holding the deleted marker, both count as having no
            // stored state.
            val index = l.a_2.b(previous.e, previous.g, id)
            var stored: Any? = null
            if (index >= 0) {
                stored = previous.f[index]
                if (stored === deleted) {
                    stored = null
                }
            }
            val value = stored as o1.v_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // Without a stored state, the input's own `b` and `d` stand in for the previous time
            // and position, and previous-down is false. With one, the stored position is first
            // converted by `windowSize.E`.
            if (value == null) {
                previousTime = input.b
                previousPosition = input.d
                previousDown = false
            } else {
                previousTime = value.a
                previousDown = value.c
                previousPosition = windowSize.E(value.b)
            }
            states.b(
                input.a,
                o1.u_2(
                    input.a, input.b, input.d, input.e, input.f,
                    previousTime, previousPosition, previousDown,
                    input.g, input.i, input.j, input.k
                )
            )
            // While `input.e` is set, its `b`, `c` and `e` are stored under its id for the next
            // call. Otherwise an existing entry is overwritten with the deleted marker and
            // `previous.d` is set; both happen only if the entry was not already marked, and the
            // slot stays in place.
            if (input.e) {
                previous.b(id, o1.v_2(input.b, input.c, input.e))
            } else {
                val removeIndex = l.a_2.b(previous.e, previous.g, id)
                if (removeIndex >= 0) {
                    val values = previous.f
                    if (values[removeIndex] !== deleted) {
                        values[removeIndex] = deleted
                        previous.d = true
                    }
                }
            }
        }
        return b1.x_2(states, cycle)
    }

    /**
     * Always null, as is `getSession` for any id; the members from here through
     * `possibleResultPoints` do nothing or return false.
     */
    fun getCurrentSession(): e3.h_2? = null

    fun getSession(sessionId: Int): e3.h_2? = null

    fun onInstanceState(
        cycle: Int, current: e3.h_2?, extraData: String?, result: Bundle?
    ) {
    }

    fun onCommand(command: Int, arg: Int, args: Bundle): Boolean = false

    fun onReset() {
    }

    override fun possibleResultPoints(points: List<*>) {
    }

    /**
     * The pivot's `d` and `e` components are passed to `h` before `a` and negated after it, so `a`
     * runs between two `h` calls with opposite arguments.
     */
    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        (payload as b6.f_2).run {
            i().run {
                h(c1.c_2.d(pivot), c1.c_2.e(pivot))
                a(scaleX, scaleY)
                h(-c1.c_2.d(pivot), -c1.c_2.e(pivot))
            }
        }
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        (payload as b6.f_2).run {
            val p = i()
            // For example, components 100 and 50 with left 10, top 5, right 20 and bottom 5 give
            // 70 and 40.
            val resultSize =
                m1.c_2.d(c1.f_2.d(k()) - (right + left),
                    c1.f_2.b(k()) - (bottom + top))
            // The `!(x >= 0)` form also rejects NaN, and the check runs before `x` stores the size
            // or `h` is called.
            if (!(c1.f_2.d(resultSize) >= 0.0F) || !(c1.f_2.b(resultSize) >= 0.0F)) {
                throw IllegalArgumentException("Width and height must be greater than or equal to zero")
            }
            x(resultSize)
            p.h(left, top)
        }
    }

    fun scrollBy(deltaX: Float, deltaY: Float) {
        (payload as b6.f_2).run {
            val p = i()
            p.h(deltaX, deltaY)
        }
    }

    /**
     * Wraps the action in `m3.c_2` with null and 0 before handing it to the payload's `c`.
     */
    override fun c(action: i6.e_2, continuation: z5.d_2): Any? =
        (payload as i3.f_2).c(m3.c_2(action, null, 0), continuation)

    override fun barcodeResult(barcode: h5.b_2?) {
        (payload as h5.k_2).run {
            b.b()
            // `i.a()` runs only while `i.d` is set, checked under `i`'s lock; the result is then
            // posted to `j` together with this holder and 2.
            synchronized(i) {
                if (i.d) {
                    i.a()
                }
            }
            j.post(androidx.room.b0_2(this@TaggedHolder, 2, barcode))
        }
    }

    override fun j(): w6.f_2 = (payload as i3.f_2).j()

    fun requestRefresh() {
        (payload as h5.p_2).run {
            // The fixed message is sent to `c` only while `g` is true, and `g` is checked under
            // `h`'s lock.
            synchronized(h) {
                if (g) {
                    val msg = c.obtainMessage(2131230843)
                    msg.sendToTarget()
                }
            }
        }
    }

    override fun e(loaderCallback: n3.j_2) {
        val emojiCompatInitializer = n3.a_2("EmojiCompatInitializer")
        // With zero core threads, a maximum of one and an unbounded queue, tasks wait in the queue
        // and at most one worker runs them; an idle worker ends after 15 seconds.
        val pool = ThreadPoolExecutor(
            0, 1,
            15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), emojiCompatInitializer
        )
        pool.allowCoreThreadTimeOut(true)
        // The task receives this holder, the callback and the pool itself.
        pool.execute(BackgroundTask(this, loaderCallback, pool, 1))
    }

    override fun get(i: Int): n.z_2 =
        when (tag) {
            24 -> payload as n.a0_2
            else -> payload as n.z_2
        }

    /**
     * `f`, `g`, `b` and `h` all forward their arguments unchanged to the `b3.c_2` payload built by
     * the drag constructor (tag 26).
     */
    override fun f(horizontal: n.q_2, vertical: n.q_2, layoutDirection: n.q_2): n.q_2 =
        (payload as b3.c_2).f(horizontal, vertical, layoutDirection)

    override fun g(alignmentLineOffset: Long,
        horizontal: n.q_2,
        vertical: n.q_2,
        layoutDirection: n.q_2): n.q_2 =
        (payload as b3.c_2).g(alignmentLineOffset, horizontal, vertical, layoutDirection)

    override fun b(horizontal: n.q_2, vertical: n.q_2, layoutDirection: n.q_2): Long =
        (payload as b3.c_2).b(horizontal, vertical, layoutDirection)

    override fun h(alignmentLineOffset: Long,
        horizontal: n.q_2,
        vertical: n.q_2,
        layoutDirection: n.q_2): n.q_2 = (payload as b3.c_2).h(alignmentLineOffset,
        horizontal,
        vertical,
        layoutDirection)

    /**
     * Returns false, but only after the payload passes the `b3.c_2` cast.
     */
    override fun a(): Boolean {
        payload as b3.c_2
        return false
    }

    fun updateSelection(
        selection: j2.w_2, cycles: Long, canScroll: Boolean,
        scrollState: c0.p_2,
    ) {
        // Calls `q0_2.a` with the selection, cycles, canScroll and scrollState and both remaining
        // flags false. It then sets the manager to Cursor when `d2.i0_2.b` accepts the result,
        // otherwise to Selection.
        val manager = payload as q0_2
        manager.n(
            if (d2.i0_2.b(q0_2.a(manager,
                    selection,
                    cycles,
                    canScroll,
                    false,
                    scrollState,
                    false))) y.z_2.Cursor else y.z_2.Selection)
    }

}
