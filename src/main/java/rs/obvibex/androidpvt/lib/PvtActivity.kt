/*
 * Builds the view, connects a Pvt's callbacks to it through FunctionalPvtListener, turns each
 * touch-down on the root into react(), and starts the test at once in onCreate.
 */
package rs.obvibex.androidpvt.lib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import rs.obvibex.androidpvt.lib.databinding.ActivityPvtBinding

/**
 * Runs a Pvt on screen; a touch anywhere reacts, and the results JSON is handed back to the
 * starting activity under EXTRA_RESULTS.
 */
class PvtActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityPvtBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val pvt = Pvt()
    // Arguments follow the PvtListener order; the countdown text shows whole seconds left, so
    // ticks at 0, 1000 and 2000 ms show 3, 2 and 1.
    pvt.listener = FunctionalPvtListener(
      DefaultOnStartCountdown,
      { binding.textViewCountdown.text = ((pvt.countdownMillis - it) / 1000).toString() },
      { binding.textViewCountdown.visibility = View.GONE },
      DefaultOnIntervalShowing,
      { binding.viewStimulus.visibility = View.VISIBLE },
      { binding.textViewMessage.setText(R.string.too_early) },
      { binding.textViewMessage.text = it.toString() },
      { binding.viewStimulus.visibility = View.INVISIBLE },
      DefaultOnCompleteTest,
      {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULTS, it))
        finish()
      }
    )
    binding.root.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_DOWN) pvt.react()
      // Returning true claims the whole gesture, so only its ACTION_DOWN counts as a tap.
      true
    }
    pvt.start()
  }

  companion object {
    const val EXTRA_RESULTS = "rs.obvibex.androidpvt.lib.EXTRA_RESULTS"
  }
}
