/*
 * As an f.c_2 it applies the function held in its k0.b1_2 holder to each value; unregister drops
 * the holder, as an observer, from the shared u0.m_2.g list under the u0.m_2.b lock.
 */
package compose.support

public class ObserverRemover(holder: Any) : f.c_2 {

    @JvmField public val holder: Any = holder

    override fun a(value: Any?) {
        ((holder as k0.b1_2).getValue() as (Any?) -> Any?).invoke(value)
    }

    public fun unregister() {
        val observer = holder as (Any?, Any?) -> Any?
        synchronized(u0.m_2.b) {
            // Rebuild the observer list without the first occurrence of this observer.
            val observers = u0.m_2.g as Iterable<Any?>
            val remaining = ArrayList<Any?>(w5.n_2.j0(observers))
            var removed = false
            for (item in observers) {
                if (!removed && item == observer) {
                    removed = true
                } else {
                    remaining.add(item)
                }
            }
            // A new list replaces the old one, which this code does not modify.
            u0.m_2.g = remaining
        }
    }
}
