/*
 * Adapts ten Kotlin function values into a Pvt.PvtListener, letting plain lambdas act as the
 * listener. Each override forwards directly to the constructor parameter with the same name and
 * passes any argument through unchanged. Ordering, threading and exception behavior therefore come
 * entirely from the caller of the listener and the supplied lambdas.
 */
package rs.obvibex.androidpvt.lib

class FunctionalPvtListener(
  private val onStartCountdown: () -> Unit,
  private val onCountdownUpdate: (Long) -> Unit,
  private val onFinishCountdown: () -> Unit,
  private val onIntervalShowing: () -> Unit,
  private val onStimulusShowing: () -> Unit,
  private val onInvalidReaction: () -> Unit,
  private val onReactionDelayUpdate: (Long) -> Unit,
  private val onStimulusHidden: () -> Unit,
  private val onCompleteTest: () -> Unit,
  private val onResults: (String) -> Unit
): Pvt.PvtListener {
  override fun onStartCountdown() {
    // The bare name resolves to the constructor property here, not to this method, so .invoke()
    // runs the lambda rather than recursing.
    onStartCountdown.invoke()
  }

  override fun onCountdownUpdate(millisElapsed: Long) {
    onCountdownUpdate.invoke(millisElapsed)
  }

  override fun onFinishCountdown() {
    onFinishCountdown.invoke()
  }

  override fun onIntervalShowing() {
    onIntervalShowing.invoke()
  }

  override fun onStimulusShowing() {
    onStimulusShowing.invoke()
  }

  override fun onInvalidReaction() {
    onInvalidReaction.invoke()
  }

  override fun onReactionDelayUpdate(millisElapsed: Long) {
    onReactionDelayUpdate.invoke(millisElapsed)
  }

  override fun onStimulusHidden() {
    onStimulusHidden.invoke()
  }

  override fun onCompleteTest() {
    onCompleteTest.invoke()
  }

  override fun onResults(resultsJson: String) {
    onResults.invoke(resultsJson)
  }
}
