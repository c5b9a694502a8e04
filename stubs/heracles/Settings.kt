// Stand-in for Heracles' quest editor settings: the registry by task or reward type, and the entries by key.
package earth.terrarium.heracles.api.client.settings

import earth.terrarium.heracles.api.CustomizableQuestElement
import earth.terrarium.heracles.api.quests.QuestIcon
import earth.terrarium.heracles.api.quests.defaults.ItemQuestIcon
import java.util.Optional

interface Setting<T>
object TextSetting : Setting<String>
object IconSetting : Setting<QuestIcon<*>>

object Settings : HashMap<Any, SettingInitializer<*>>() { fun register(type: Any, settings: SettingInitializer<*>) = put(type, settings) }

@Suppress("UNCHECKED_CAST")
interface SettingInitializer<T> {
    fun create(obj: T?): CreationData
    fun create(id: String, obj: T?, data: Data): T
    class CreationData : LinkedHashMap<String, Any?>() { fun <V> put(key: String, setting: Setting<V>, value: V) = put(key, value) }
    class Data(values: Map<String, Any?>) : Map<String, Any?> by values { fun <V : Any> get(key: String, setting: Setting<V>) = Optional.ofNullable(get(key) as V?) }
}

interface CustomizableQuestElementSettings<T : CustomizableQuestElement> : SettingInitializer<T> {
    override fun create(obj: T?) = SettingInitializer.CreationData().apply { put("title", TextSetting, obj?.title() ?: ""); put("icon", IconSetting, obj?.icon() ?: ICON) }
    fun create(obj: T?, data: SettingInitializer.Data, factory: (String, QuestIcon<*>) -> T) =
        factory(data.get("title", TextSetting).orElse(obj?.title() ?: ""), data.get("icon", IconSetting).orElse(obj?.icon() ?: ICON))
}

private val ICON = ItemQuestIcon(net.minecraft.class_1802.field_8162)
