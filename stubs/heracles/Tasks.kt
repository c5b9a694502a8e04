// Stand-in for Heracles' tasks, their type registry and the boolean task storage.
package earth.terrarium.heracles.api.tasks

import com.mojang.serialization.Codec
import net.minecraft.*

interface QuestTask<I, S : class_2520, T : QuestTask<I, S, T>> {
    fun id(): String
    fun test(type: QuestTaskType<*>, progress: S, input: I): S
    fun getProgress(progress: S): Float
    fun storage(): TaskStorage<*, S>
    fun type(): QuestTaskType<T>
}
interface QuestTaskType<T> { fun id(): class_2960; fun codec(id: String): Codec<T> }

object QuestTasks {
    val types = HashMap<class_2960, QuestTaskType<*>>()
    fun register(type: QuestTaskType<*>) = types.put(type.id(), type)
}

interface TaskStorage<T, S : class_2520> { fun createDefault(): S }
class BooleanTaskStorage : TaskStorage<Boolean, class_2514> {
    override fun createDefault(): class_2514 = class_2481(0)
    fun of(progress: class_2520?, value: Boolean): class_2514 = class_2481(if (value || readBoolean(progress)) 1 else 0)
    fun readBoolean(progress: class_2520?) = (progress as? class_2514)?.number == 1.toByte()
    companion object { @JvmField val INSTANCE = BooleanTaskStorage() }
}
