/*
 * A no-op (Long) -> Unit function object that discards the elapsed value it receives.
 */
package rs.obvibex.androidpvt.lib

object DefaultOnCountdownUpdate : (Long) -> Unit {
  override fun invoke(elapsed: Long) { }
}
