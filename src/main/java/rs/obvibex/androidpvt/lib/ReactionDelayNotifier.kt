/*
 * Reports pvt.timeSinceCalled(startTimestamp) to the listener; the start timestamp stays fixed
 * from construction onward.
 */
package rs.obvibex.androidpvt.lib

class ReactionDelayNotifier(private val pvt: Pvt, private val startTimestamp: Long) {
  operator fun invoke(): Unit? {
    return pvt.listener?.onReactionDelayUpdate(pvt.timeSinceCalled(startTimestamp))
  }
}
