// Stand-in for Heracles' task widget registry.
package earth.terrarium.heracles.api.tasks.client

import earth.terrarium.heracles.api.client.DisplayWidget
import earth.terrarium.heracles.api.tasks.*
import earth.terrarium.heracles.common.handlers.progress.TaskProgress

@Suppress("UNCHECKED_CAST")
object QuestTaskWidgets : HashMap<QuestTaskType<*>, (Any, Any) -> DisplayWidget>() {
    fun <T : QuestTask<*, S, T>, S : net.minecraft.class_2520> registerSimple(type: QuestTaskType<T>, factory: (T, TaskProgress<S>) -> DisplayWidget) = put(type, factory as (Any, Any) -> DisplayWidget)
}
