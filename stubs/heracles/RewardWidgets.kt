// Stand-in for Heracles' reward widget registry.
package earth.terrarium.heracles.api.rewards.client

import earth.terrarium.heracles.api.client.DisplayWidget
import earth.terrarium.heracles.api.rewards.*

@Suppress("UNCHECKED_CAST")
object QuestRewardWidgets : HashMap<QuestRewardType<*>, (Any, Boolean) -> DisplayWidget>() {
    fun <R : QuestReward<R>> register(type: QuestRewardType<R>, factory: (R, Boolean) -> DisplayWidget) = put(type, factory as (Any, Boolean) -> DisplayWidget)
}
