/*
 * Defines a quest reward whose only effect is to start a Blabber dialogue for the player; it gives
 * no items. It holds an id, title, icon and the class_2960 of the dialogue to start. The nested
 * Type supplies the registry id and the codec that builds the reward from quest data. When the
 * reward is granted, it takes the interlocutor from the player's HeraclesTaskInterlocutorTracker,
 * or passes null if no quest is marked as rewarding.
 */
package braratro.heraclesforblabber

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import earth.terrarium.heracles.api.CustomizableQuestElement
import earth.terrarium.heracles.api.quests.QuestIcon
import earth.terrarium.heracles.api.quests.QuestIcons
import earth.terrarium.heracles.api.quests.defaults.ItemQuestIcon
import earth.terrarium.heracles.api.rewards.QuestReward
import earth.terrarium.heracles.api.rewards.QuestRewardType
import java.util.stream.Stream
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2960
import net.minecraft.class_3222
import org.ladysnake.blabber.impl.common.PlayerDialogueTracker

data class ChatReward(
    val id: String,
    val title: String,
    val icon: QuestIcon<*>,
    val dialogue: class_2960,
) : QuestReward<ChatReward>, CustomizableQuestElement {
    override fun id(): String = id

    override fun title(): String = title

    override fun icon(): QuestIcon<*> = icon

    /**
     * Returns an empty stream, so Heracles receives no items; the dialogue started on the player's
     * tracker is the whole effect.
     */
    override fun reward(player: class_3222): Stream<class_1799> {
        val tracker = PlayerDialogueTracker.get(player)
        // The interlocutor is the entity tracked for the quest currently being rewarded, if any
        tracker.startDialogue(
            dialogue,
            HeraclesTaskInterlocutorTracker.getHeraclesTaskInterlocutorTracker(player).rewardingQuest?.let {
                HeraclesTaskInterlocutorTracker.getHeraclesTaskInterlocutorTracker(player).data[it]
            }
        )

        return Stream.empty()
    }

    override fun type(): Type = Type

    data object Type : QuestRewardType<ChatReward> {
        override fun id(): class_2960 = HeraclesForBlabber.identifier("chat")

        /**
         * The id is injected with point, not read from the data. A missing title becomes an empty
         * string and a missing icon falls back to an item icon. dialogue has no default, so
         * decoding fails without it.
         */
        override fun codec(id: String): Codec<ChatReward> = RecordCodecBuilder.create { instance ->
            instance.group(
                RecordCodecBuilder.point(id),
                Codec.STRING.fieldOf("title").orElse("").forGetter<ChatReward> { it.title },
                QuestIcons.CODEC.fieldOf("icon").orElse(ItemQuestIcon(class_1802.field_8162)).forGetter<ChatReward> { it.icon },
                class_2960.field_25139.fieldOf("dialogue").forGetter(ChatReward::dialogue),
            ).apply(instance, ::ChatReward)
        }
    }
}
