/*
 * Shows one ChatReward in a quest's reward list and lets the player claim it. The base widget
 * draws the item slot. This widget supplies the reward's icon and a named fallback item, then
 * writes the title and dialogue id beside the slot. The of factory reads the open screen to learn
 * the quest id and its client progress. claimReward then uses these to mark the reward locally and
 * notify the server.
 */
package braratro.heraclesforblabber.client

import com.teamresourceful.resourcefullib.client.scissor.ScissorBoxStack

import earth.terrarium.heracles.api.client.theme.QuestScreenTheme
import earth.terrarium.heracles.api.quests.QuestIcon
import earth.terrarium.heracles.api.rewards.client.defaults.BaseItemRewardWidget
import earth.terrarium.heracles.client.handlers.ClientQuests
import earth.terrarium.heracles.client.screens.quest.BaseQuestScreen
import earth.terrarium.heracles.common.handlers.progress.QuestProgress
import earth.terrarium.heracles.common.network.NetworkHandler

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332

import braratro.heraclesforblabber.ChatReward
import braratro.heraclesforblabber.ClaimChatRewardPacket

@Environment(EnvType.CLIENT)
data class ChatRewardWidget(val reward: ChatReward, val quest: String, val progress: QuestProgress?, val interactive: Boolean = false) :
    BaseItemRewardWidget {

    override fun getIconOverride(): QuestIcon<*> {
        return reward.icon
    }

    override fun getIcon(): class_1799 {
        // Named with the same translation key used as the default title, so the fallback item and
        // the text show the same label.
        return class_1799(class_1802.field_8407).apply {
            method_7977(class_2561.method_43471(TITLE_SINGULAR))
        }
    }

    /**
     * Claiming is offered whatever the progress state.
     */
    override fun canClaim(): Boolean {
        return true
    }

    override fun claimReward() {
        // Updates the client-side progress immediately. When progress is null, as when the widget
        // was built outside a BaseQuestScreen, only the packet below is sent.
        progress?.claimReward(reward.id)
        // The quest id comes from of, and it is an empty string when no quest screen was open at
        // construction.
        NetworkHandler.CHANNEL.sendToServer(ClaimChatRewardPacket(quest, reward.id()))
    }

    override fun isInteractive(): Boolean {
        return interactive
    }

    override fun render(
        graphics: class_332,
        scissor: ScissorBoxStack?,
        x: Int,
        y: Int,
        width: Int,
        mouseX: Int,
        mouseY: Int,
        hovered: Boolean,
        partialTicks: Float
    ) {
        val font = class_310.method_1551().field_1772
        // The base drawing comes first so the text below is painted over it.
        super.render(graphics, scissor, x, y, width, mouseX, mouseY, hovered, partialTicks)
        // The raw dialogue id is shown as the description argument, not a translated name.
        val desc = reward.dialogue.toString()
        // Title and description sit to the right of the item slot drawn by the base widget
        graphics.method_51439(
            font,
            reward.titleOr(class_2561.method_43471(TITLE_SINGULAR)),
            x + 48,
            y + 6,
            QuestScreenTheme.getRewardTitle(),
            false
        )
        // Placed 8 plus font.field_2000 below y; with field_2000 at 9 this is y + 17, just under
        // the title at y + 6.
        graphics.method_51439(
            font,
            class_2561.method_43469(DESC_SINGULAR, desc),
            x + 48,
            y + 8 + font.field_2000,
            QuestScreenTheme.getRewardDescription(),
            false
        )
    }

    companion object {
        private const val TITLE_SINGULAR = "reward.heracles-for-blabber.chat.title.singular"
        private const val DESC_SINGULAR = "reward.heracles-for-blabber.chat.desc.singular"

        /**
         * The screen is read only once, here, so a widget keeps the quest and progress it was
         * built with even after the screen changes.
         */
        fun of(reward: ChatReward, interactive: Boolean): ChatRewardWidget {
            return when (val current = class_310.method_1551().field_1755) {
                is BaseQuestScreen -> ChatRewardWidget(reward, current.questId, ClientQuests.getProgress(current.questId), interactive)
                else -> ChatRewardWidget(reward, "", null, interactive)
            }
        }
    }
}
