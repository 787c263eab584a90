package rs.obvibex.androidpvt.lib

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Used as a property delegate; the property starts with initial.
 */
class PvtStateObserver(private val initialValue: Pvt.PvtState, initial: Pvt.PvtState) : ObservableProperty<Pvt.PvtState>(initial) {
  // State changes are observed but not acted upon.
  override fun afterChange(property: KProperty<*>, oldValue: Pvt.PvtState, newValue: Pvt.PvtState) {
  }
}
