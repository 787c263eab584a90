/*
 * Calls the listener's onStimulusHidden, giving null when pvt has no listener set.
 */
package rs.obvibex.androidpvt.lib

class ValidReactionNotifier (private val pvt: Pvt) {
  operator fun invoke(): Unit? {
    return pvt.listener?.onStimulusHidden()
  }
}
