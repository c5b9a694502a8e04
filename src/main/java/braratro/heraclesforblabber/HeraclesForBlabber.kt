package braratro.heraclesforblabber

import earth.terrarium.heracles.api.rewards.QuestRewards
import earth.terrarium.heracles.api.tasks.QuestTasks
import earth.terrarium.heracles.common.network.NetworkHandler
import net.fabricmc.api.ModInitializer
import net.minecraft.class_2960
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Main entrypoint: registers the chat task and chat reward with Heracles, and the claim packet on
 * its channel.
 */
object HeraclesForBlabber : ModInitializer {
    const val MOD_ID = "heracles-for-blabber"

    @JvmField
    val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

    /**
     * Puts a path in this mod's namespace; for example, "chat" gives heracles-for-blabber:chat.
     */
    fun identifier(path: String) = class_2960(MOD_ID, path)

    override fun onInitialize() {
        QuestTasks.register(ChatTask.Type)
        QuestRewards.register(ChatReward.Type)
        // The claim packet goes on Heracles' channel, so it is registered there and not on a
        // channel of this mod.
        NetworkHandler.CHANNEL.register(ClaimChatRewardPacket.TYPE)
    }
}
