/*
 * Runs the test as a chain of callbacks on one main-looper Handler: countdown ticks, then for each
 * stimulus a random interval, a 10 ms delay ticker and a timeout. A tap or the timeout ends each
 * stimulus through hideStimulus(), which records the delay or null and then starts the next
 * interval or completes the test. react() reads state to tell early taps from timed ones.
 */
package rs.obvibex.androidpvt.lib

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.json.JSONArray

/**
 * A psychomotor vigilance test: a countdown, then stimulusCount stimuli, each after a random
 * interval, timed from its showing to react(). All timing runs on the main looper.
 */
class Pvt(
  private val stimulusCount: Int = 10,
  private val minIntervalMillis: Long = 2000,
  private val maxIntervalMillis: Long = 10000,
  val countdownMillis: Long = 3000,
  private val stimulusTimeoutMillis: Long = 30000
) {
  interface PvtListener {
    fun onStartCountdown()
    fun onCountdownUpdate(millisElapsed: Long)
    fun onFinishCountdown()
    fun onIntervalShowing()
    fun onStimulusShowing()
    fun onInvalidReaction()
    fun onReactionDelayUpdate(millisElapsed: Long)
    fun onStimulusHidden()
    fun onCompleteTest()
    fun onResults(resultsJson: String)
  }

  enum class PvtState { NOT_STARTED, COUNTDOWN, INTERVAL, STIMULUS, COMPLETE }

  var listener: PvtListener? = null
  var state: PvtState by PvtStateObserver(PvtState.NOT_STARTED, PvtState.NOT_STARTED)
    private set

  /**
   * The reaction delay in ms of each stimulus in order, null where a stimulus timed out.
   */
  val results = mutableListOf<Long?>()
  private val handler = Handler(Looper.getMainLooper())
  private var stimulusTimestamp = 0L

  fun toJson(results: List<Long?>): String = JSONArray(results).toString()

  fun timeSinceCalled(startTimestamp: Long): Long = SystemClock.uptimeMillis() - startTimestamp

  fun start() {
    state = PvtState.COUNTDOWN
    listener?.onStartCountdown()
    // With 3000 ms this posts ticks at 0, 1000 and 2000 ms, which the test expects as
    // onCountdownUpdate with 0, 1000 and 2000.
    for (elapsed in 0 until countdownMillis step 1000) {
      handler.postDelayed({ CountdownUpdateNotifier(elapsed, this)() }, elapsed)
    }
    handler.postDelayed({
      FinishCountdownNotifier(this)()
      showInterval()
    }, countdownMillis)
  }

  /**
   * The user's tap: too early during an interval, timed during a stimulus, ignored otherwise.
   */
  fun react() {
    when (state) {
      PvtState.INTERVAL -> listener?.onInvalidReaction()
      PvtState.STIMULUS ->
        hideStimulus(timeSinceCalled(stimulusTimestamp), ValidReactionNotifier(this)::invoke)
      else -> {}
    }
  }

  private fun showInterval() {
    state = PvtState.INTERVAL
    listener?.onIntervalShowing()
    // The range includes both ends, so with the defaults the wait is 2000 to 10000 ms.
    handler.postDelayed(::showStimulus, (minIntervalMillis..maxIntervalMillis).random())
  }

  private fun showStimulus() {
    state = PvtState.STIMULUS
    stimulusTimestamp = SystemClock.uptimeMillis()
    listener?.onStimulusShowing()
    handler.postDelayed(::updateReactionDelay, 10)
    handler.postDelayed(
      { hideStimulus(null, StimulusHiddenNotifier(this)::invoke) }, stimulusTimeoutMillis
    )
  }

  private fun updateReactionDelay() {
    ReactionDelayNotifier(this, stimulusTimestamp)()
    // Reschedules itself every 10 ms until hideStimulus() clears the handler; the test reads 250
    // after idling 250 ms.
    handler.postDelayed(::updateReactionDelay, 10)
  }

  private fun hideStimulus(reactionDelay: Long?, notifier: () -> Unit?) {
    // This must run before showInterval() below, or the next interval's post would be removed too;
    // it also cancels the ticker and any pending timeout, so neither fires after the stimulus
    // ends.
    handler.removeCallbacksAndMessages(null)
    results.add(reactionDelay)
    notifier()
    if (results.size < stimulusCount) showInterval() else complete()
  }

  private fun complete() {
    state = PvtState.COMPLETE
    listener?.onCompleteTest()
    CompletePvtNotifier(this)()
  }
}
