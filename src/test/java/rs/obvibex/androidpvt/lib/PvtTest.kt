/*
 * Runs a two-stimulus Pvt on Robolectric's main looper with a listener that logs each callback,
 * then checks the event order, taps during the interval and during the countdown, a measured
 * delay, and a timed-out stimulus.
 */
package rs.obvibex.androidpvt.lib

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PvtTest {
  private val looper = shadowOf(Looper.getMainLooper())
  private val events = mutableListOf<String>()
  private var reactionDelay = 0L
  private val pvt = Pvt(stimulusCount = 2).apply {
    listener = FunctionalPvtListener(
      { events += "start" },
      { events += "countdown $it" },
      { events += "finish" },
      { events += "interval" },
      { events += "stimulus" },
      { events += "invalid" },
      { reactionDelay = it },
      { events += "hidden" },
      { events += "complete" },
      { events += "results $it" }
    )
  }

  @Test
  fun runsCountdownStimuliAndResults() {
    pvt.start()
    looper.idleFor(Duration.ofMillis(3000))
    assertEquals(listOf("start", "countdown 0", "countdown 1000", "countdown 2000", "finish", "interval"), events)
    events.clear()
    pvt.react()
    assertEquals(listOf("invalid"), events)
    // runToNextTask moves the clock to the random interval's end, so the stimulus shows and the
    // 250 ms that follow are all reaction time.
    looper.runToNextTask()
    looper.idleFor(Duration.ofMillis(250))
    assertEquals(250L, reactionDelay)
    pvt.react()
    looper.runToNextTask()
    // There is no tap this time, so the 30000 ms timeout records null, and as the second of two
    // stimuli it completes the test.
    looper.idleFor(Duration.ofMillis(30000))
    assertEquals(
      listOf("invalid", "stimulus", "hidden", "interval", "stimulus", "hidden", "complete", "results [250,null]"),
      events
    )
  }

  @Test
  fun tapDuringCountdownChangesNothing() {
    pvt.start()
    pvt.react()
    assertEquals(listOf("start"), events)
    assertEquals(Pvt.PvtState.COUNTDOWN, pvt.state)
  }
}
