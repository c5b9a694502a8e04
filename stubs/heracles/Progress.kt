// Stand-in for Heracles' quest progress, kept per player for the server and copied to the client.
package earth.terrarium.heracles.common.handlers.progress

import earth.terrarium.heracles.api.quests.Quest
import earth.terrarium.heracles.api.tasks.*
import earth.terrarium.heracles.client.handlers.ClientQuests
import earth.terrarium.heracles.common.handlers.quests.QuestHandler
import net.minecraft.*

class TaskProgress<S : class_2520>(private val progress: S, private val task: QuestTask<Any?, S, *>) {
    fun isComplete() = task.getProgress(progress) >= 1f
}

@Suppress("UNCHECKED_CAST")
class QuestProgress {
    private val tasks = HashMap<String, TaskProgress<class_2520>>()
    private val claimed = HashSet<String>()
    fun getTask(task: QuestTask<*, *, *>) = tasks.getOrPut(task.id()) { (task as QuestTask<Any?, class_2520, *>).let { TaskProgress(it.storage().createDefault(), it) } }
    fun claimReward(id: String) = claimed.add(id)
    fun claimedRewards(): Set<String> = claimed
    fun copy() = QuestProgress().also { it.tasks += tasks; it.claimed += claimed }
}

class QuestsProgress {
    private val quests = HashMap<String, QuestProgress>()
    fun getProgress(questId: String) = quests.getOrPut(questId, ::QuestProgress)
    fun isComplete(questId: String) = QuestHandler.get(questId)?.tasks()?.values.orEmpty().let { it.isNotEmpty() && it.all { getProgress(questId).getTask(it).isComplete() } }
    fun isClaimed(rewardId: String, quest: Quest) = rewardId in getProgress(quest.id).claimedRewards()
}

object QuestProgressHandler {
    private val players = HashMap<Any, QuestsProgress>()
    fun getProgress(server: net.minecraft.server.MinecraftServer, uuid: java.util.UUID) = players.getOrPut(server to uuid, ::QuestsProgress)
    fun sync(player: class_3222, quests: Set<String>) = quests.forEach { ClientQuests.progress[it] = getProgress(player.method_5682()!!, player.method_5667()).getProgress(it).copy() }
}
