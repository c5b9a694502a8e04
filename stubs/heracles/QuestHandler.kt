// Stand-in for Heracles' quests, loaded from a quest file and kept by id.
package earth.terrarium.heracles.common.handlers.quests

import com.google.gson.*
import com.mojang.serialization.Codec
import earth.terrarium.heracles.api.quests.Quest
import earth.terrarium.heracles.api.rewards.QuestRewards
import earth.terrarium.heracles.api.tasks.QuestTasks
import net.minecraft.class_2960

object QuestHandler {
    private val quests = LinkedHashMap<String, Quest>()
    fun get(id: String) = quests[id]
    fun quests(): Map<String, Quest> = quests

    fun load(json: String) = JsonParser.parseString(json).asJsonObject.entrySet().forEach { (id, quest) ->
        quests[id] = Quest(id, quest.decode("tasks") { QuestTasks.types.getValue(it)::codec }, quest.decode("rewards") { QuestRewards.types.getValue(it)::codec })
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> JsonElement.decode(key: String, type: (class_2960) -> (String) -> Codec<*>) = asJsonObject.getAsJsonObject(key)?.entrySet().orEmpty()
        .associate { (id, json) -> id to type(class_2960(json.asJsonObject["type"].asString))(id).decode(json) as T }
}
