/*
 * A no-op (String) -> Unit singleton; the data string passed in is never read.
 */
package rs.obvibex.androidpvt.lib

object DefaultOnResults : (String) -> Unit {
  override fun invoke(data: String) {
  }
}
