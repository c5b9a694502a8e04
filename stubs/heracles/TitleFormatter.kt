// Stand-in for Heracles' task title formatters.
package earth.terrarium.heracles.api.tasks.client.display

import earth.terrarium.heracles.api.tasks.*
import net.minecraft.class_2561

@Suppress("UNCHECKED_CAST")
fun interface TaskTitleFormatter<T> {
    fun format(task: T): class_2561
    companion object : HashMap<QuestTaskType<*>, TaskTitleFormatter<Any>>() {
        fun <T> register(type: QuestTaskType<T>, formatter: TaskTitleFormatter<T>) = put(type, formatter as TaskTitleFormatter<Any>)
        fun create(task: QuestTask<*, *, *>) = get(task.type())?.format(task) ?: class_2561.method_43470(task.type().id().toString())
    }
}

object TaskTitleFormatters {
    fun toTranslationKey(task: QuestTask<*, *, *>, singular: Boolean) = task.type().id().run { "task.$namespace.$path.title." + if (singular) "singular" else "plural" }
}
