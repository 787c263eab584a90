/*
 * Passes the elapsed countdown milliseconds to the listener's onCountdownUpdate, returning null
 * when no listener is set.
 */
package rs.obvibex.androidpvt.lib

class CountdownUpdateNotifier(private val millisElapsed: Long, private val pvt: Pvt) {
  operator fun invoke(): Unit? {
    return pvt.listener?.onCountdownUpdate(millisElapsed)
  }
}
