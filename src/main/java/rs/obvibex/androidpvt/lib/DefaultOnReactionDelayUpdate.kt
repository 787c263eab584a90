/*
 * A no-op (Long) -> Unit singleton; the elapsed argument is accepted and ignored.
 */
package rs.obvibex.androidpvt.lib

object DefaultOnReactionDelayUpdate : (Long) -> Unit {
  override fun invoke(elapsed: Long) {
  }
}
