/*
 * Drives PvtActivity through a full run on Robolectric's paused main looper, moving the clock by
 * hand, and checks the countdown text, an early tap, ten timed taps and the returned result.
 */
package rs.obvibex.androidpvt.lib

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import rs.obvibex.androidpvt.lib.databinding.ActivityPvtBinding

@RunWith(RobolectricTestRunner::class)
class PvtActivityTest {
  @Test
  fun runsTheTestOnScreenAndReturnsResults() {
    // Drawing a frame would otherwise move the clock on, and the delays with it.
    ShadowChoreographer.setFrameDelay(Duration.ZERO)
    val activity = Robolectric.buildActivity(PvtActivity::class.java).setup().get()
    val looper = shadowOf(Looper.getMainLooper())
    // setContentView places the layout root as the first child of android.R.id.content, so binding
    // it again reaches the activity's own views.
    val binding = ActivityPvtBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    val tap = { binding.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)) }
    assertEquals("3", binding.textViewCountdown.text.toString())
    // 3000 ms covers every countdown tick and the countdown's end, which hides the text and starts
    // the first interval.
    looper.idleFor(Duration.ofMillis(3000))
    assertEquals(View.GONE, binding.textViewCountdown.visibility)
    tap()
    assertEquals(activity.getString(R.string.too_early), binding.textViewMessage.text.toString())
    repeat(10) {
      // The interval is random, so tasks run one at a time until the stimulus shows; the clock
      // stays still between tasks, so a tap 200 ms later reads exactly 200.
      while (binding.viewStimulus.visibility != View.VISIBLE) looper.runToNextTask()
      looper.idleFor(Duration.ofMillis(200))
      tap()
      assertEquals("200", binding.textViewMessage.text.toString())
      assertEquals(View.INVISIBLE, binding.viewStimulus.visibility)
    }
    assertTrue(activity.isFinishing)
    assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    assertEquals(
      List(10) { 200 }.joinToString(",", "[", "]"),
      shadowOf(activity).resultIntent.getStringExtra(PvtActivity.EXTRA_RESULTS)
    )
  }
}
