// Stand-in for Heracles' entity interaction task, and a base for the stand-ins' interaction tasks.
package earth.terrarium.heracles.api.tasks.defaults

import com.google.gson.JsonObject
import com.mojang.serialization.Codec
import earth.terrarium.heracles.api.tasks.*
import net.minecraft.*

abstract class InteractionTask<I, T : QuestTask<I, class_2514, T>>(private val id: String) : QuestTask<I, class_2514, T> {
    open fun done(input: I) = true
    override fun id() = id
    override fun test(type: QuestTaskType<*>, progress: class_2514, input: I) = storage().of(progress, done(input))
    override fun getProgress(progress: class_2514) = if (storage().readBoolean(progress)) 1f else 0f
    override fun storage() = BooleanTaskStorage.INSTANCE
}

fun <T> interactionType(id: String, create: (String, JsonObject) -> T) = object : QuestTaskType<T> {
    override fun id() = class_2960(id)
    override fun codec(id: String) = Codec { create(id, it.asJsonObject) }
}

class EntityInteractTask(id: String, private val entity: String) : InteractionTask<class_1297, EntityInteractTask>(id) {
    override fun done(input: class_1297) = input.kind == entity
    override fun type() = TYPE
    companion object { @JvmField val TYPE = interactionType("heracles:entity_interaction") { id, json -> EntityInteractTask(id, json["entity"].asString) } }
}
