// Stand-in for the game: one player on a server, who claims each reward twice from its quest's screen.
package net.minecraft

import earth.terrarium.heracles.api.rewards.QuestReward
import earth.terrarium.heracles.api.rewards.client.QuestRewardWidgets
import earth.terrarium.heracles.api.rewards.client.defaults.BaseItemRewardWidget
import earth.terrarium.heracles.client.screens.quest.BaseQuestScreen
import earth.terrarium.heracles.common.handlers.progress.QuestProgressHandler
import earth.terrarium.heracles.common.handlers.quests.QuestHandler
import earth.terrarium.heracles.common.network.NetworkHandler
import org.ladysnake.blabber.impl.common.*

object Game {
    val player = class_3222(net.minecraft.server.MinecraftServer())

    fun start(quests: String, dialogues: List<String>) {
        QuestHandler.load(quests)
        dialogues.map(::class_2960).forEach { DialogueRegistry.ids += it; DialogueRegistry.clientIds += it }
        NetworkHandler.CHANNEL.player = player
    }

    fun dialogue() = PlayerDialogueTracker.get(player).getCurrentDialogue().map { it.getId() }.orElse(null)

    fun claimed(quest: String) = QuestProgressHandler.getProgress(player.method_5682()!!, player.method_5667()).getProgress(quest).claimedRewards()

    /** Claims through the widget of the reward's type, on [quest]'s screen, or with none open. */
    fun claim(quest: String?, reward: QuestReward<*>) {
        class_310.method_1551().field_1755 = quest?.let(::BaseQuestScreen)
        (QuestRewardWidgets.getValue(reward.type())(reward, true) as BaseItemRewardWidget).claimReward()
    }

    fun play(quests: String, dialogues: List<String>) {
        start(quests, dialogues)
        QuestHandler.quests().forEach { (id, quest) -> quest.rewards().values.forEach { reward -> repeat(2) {
            claim(id, reward)
            println("$id ${reward.id()}: claimed ${reward.id() in claimed(id)}, dialogue ${dialogue()}")
        } } }
    }
}
