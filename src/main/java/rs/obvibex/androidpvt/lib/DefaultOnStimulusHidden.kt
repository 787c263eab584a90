/*
 * A () -> Unit object whose invoke does nothing, so it serves as an inert callback.
 */
package rs.obvibex.androidpvt.lib

object DefaultOnStimulusHidden : () -> Unit {
  override fun invoke() {
  }
}
