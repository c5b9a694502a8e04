// Stand-in for Heracles' quests, and quest icons written as their item's id.
package earth.terrarium.heracles.api.quests

import com.mojang.serialization.Codec
import earth.terrarium.heracles.api.quests.defaults.ItemQuestIcon
import earth.terrarium.heracles.api.rewards.QuestReward
import earth.terrarium.heracles.api.tasks.QuestTask
import earth.terrarium.heracles.common.handlers.progress.QuestProgressHandler
import java.util.stream.Stream
import net.minecraft.*

interface QuestIcon<T> { fun render(graphics: class_332, scissor: Any, x: Int, y: Int, width: Int, height: Int) {} }
object QuestIcons { val CODEC = Codec<QuestIcon<*>> { ItemQuestIcon(class_1792(it.asString)) } }

class Quest(val id: String, private val tasks: Map<String, QuestTask<*, *, *>>, private val rewards: Map<String, QuestReward<*>>) {
    fun tasks() = tasks
    fun rewards() = rewards

    fun claimAllowedReward(player: class_3222, questId: String, rewardId: String) {
        val progress = QuestProgressHandler.getProgress(player.method_5682()!!, player.method_5667())
        if ((progress.isComplete(questId) || tasks.isEmpty()) && !progress.isClaimed(rewardId, this) && progress.getProgress(questId).claimReward(rewardId))
            claimRewards(questId, player, Stream.of(rewards[rewardId]!!))
    }

    fun claimRewards(questId: String, player: class_3222, rewards: Stream<out QuestReward<*>>) = rewards.forEach { it.reward(player).count() }
}
