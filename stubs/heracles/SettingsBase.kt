// Stand-in for Heracles' editor setting kinds used here.
package earth.terrarium.heracles.api.client.settings.base

import earth.terrarium.heracles.api.client.settings.Setting

class AutocompleteTextSetting<T>(val suggestions: () -> List<T>, val filter: (String, T) -> Boolean, val mapper: (T?) -> String) : Setting<T>
class BooleanSetting : Setting<Boolean> { companion object { @JvmField val TRUE = BooleanSetting() } }
