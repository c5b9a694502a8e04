/*
 * Carries a client's request to claim or replay a ChatReward, named by quest id and reward id.
 * Type writes both strings and reads them back in the same order. On the server, handle resolves
 * the quest and its reward. It drops the packet silently for an unknown quest, and logs and stops
 * for a reward that is missing or is not a ChatReward. Otherwise it either restarts the dialogue
 * or asks the quest to claim the reward, then syncs that quest's progress to the player.
 */
package braratro.heraclesforblabber

import com.teamresourceful.resourcefullib.common.network.Packet
import com.teamresourceful.resourcefullib.common.network.base.PacketType
import com.teamresourceful.resourcefullib.common.network.base.ServerboundPacketType
import earth.terrarium.heracles.common.handlers.progress.QuestProgressHandler
import earth.terrarium.heracles.common.handlers.quests.QuestHandler
import java.util.function.Consumer
import net.minecraft.class_1657
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_3222
import org.ladysnake.blabber.impl.common.PlayerDialogueTracker

@JvmRecord
data class ClaimChatRewardPacket(val quest: String, val reward: String) : Packet<ClaimChatRewardPacket> {
    companion object {
        val TYPE: ServerboundPacketType<ClaimChatRewardPacket> = Type()
    }

    override fun type(): PacketType<ClaimChatRewardPacket> = TYPE

    class Type : ServerboundPacketType<ClaimChatRewardPacket> {
        override fun type() = ClaimChatRewardPacket::class.java

        override fun id(): class_2960 = HeraclesForBlabber.identifier("claim_chat_reward")

        /**
         * The field order here must match decode: quest first, then reward.
         */
        override fun encode(message: ClaimChatRewardPacket, buffer: class_2540) {
            buffer.method_10814(message.quest)
            buffer.method_10814(message.reward)
        }

        override fun decode(buffer: class_2540): ClaimChatRewardPacket {
            val quest = buffer.method_19772()
            val reward = buffer.method_19772()
            return ClaimChatRewardPacket(quest, reward)
        }

        override fun handle(message: ClaimChatRewardPacket) = Consumer<class_1657> { player ->
            val quest = QuestHandler.get(message.quest) ?: return@Consumer
            val reward = quest.rewards()[message.reward]
            if (reward == null || reward !is ChatReward) {
                HeraclesForBlabber.LOGGER.error("Wrong reward type for ${id()}: ${reward?.javaClass?.simpleName}")
                return@Consumer
            }
            // Quest progress is looked up per server and per player, so the player's server is
            // required here.
            val server = player.method_5682()!!
            val progress = QuestProgressHandler.getProgress(server, player.method_5667())
            // Replay the dialogue once the reward is already claimed, otherwise try to claim it
            if ((progress.isComplete(message.quest) || quest.tasks().isEmpty()) && progress.isClaimed(message.reward, quest)) {
                // A quest with no tasks counts as done even when it is not complete. So a
                // task-less quest whose reward is already claimed replays the dialogue, while an
                // unclaimed or incomplete one goes to the claim branch.
                PlayerDialogueTracker.get(player).startDialogue(
                    reward.dialogue,
                    HeraclesTaskInterlocutorTracker.getHeraclesTaskInterlocutorTracker(player).data[quest]
                )
            } else {
                // claimAllowedReward decides whether the claim goes through. The sync then sends
                // only this quest's progress to the player.
                quest.claimAllowedReward(player as class_3222, message.quest, message.reward)
                QuestProgressHandler.sync(player, setOf(message.quest))
            }
        }
    }
}
