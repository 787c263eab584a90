/*
 * Serializes pvt.results with pvt.toJson and hands them to the listener's onResults, or yields
 * null without a listener.
 */
package rs.obvibex.androidpvt.lib

class CompletePvtNotifier (private val pvt: Pvt) {
    operator fun invoke(): Unit? {
        return pvt.listener?.onResults(pvt.toJson(pvt.results))
    }
}
