/*
 * Defines a quest task tracked as one boolean. test checks each (dialogue id, action ran) input
 * against dialogue and needAction, then passes the result with the old progress to the shared
 * BooleanTaskStorage, and getProgress reads it back. The nested Type names the task's type and
 * decodes it from quest data.
 */
package braratro.heraclesforblabber

import com.mojang.datafixers.util.Pair
import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import earth.terrarium.heracles.api.CustomizableQuestElement
import earth.terrarium.heracles.api.quests.QuestIcon
import earth.terrarium.heracles.api.quests.QuestIcons
import earth.terrarium.heracles.api.quests.defaults.ItemQuestIcon
import earth.terrarium.heracles.api.tasks.BooleanTaskStorage
import earth.terrarium.heracles.api.tasks.QuestTask
import earth.terrarium.heracles.api.tasks.QuestTaskType
import net.minecraft.class_1802
import net.minecraft.class_2514
import net.minecraft.class_2960

/**
 * Task done by going through a Blabber dialogue. Its input is a dialogue id with whether this
 * mod's dialogue action ran; without [needAction], starting the dialogue is enough.
 */
data class ChatTask(
    val id: String,
    val title: String,
    val icon: QuestIcon<*>,
    val dialogue: class_2960,
    val needAction: Boolean,
) : QuestTask<Pair<class_2960, Boolean>, class_2514, ChatTask>, CustomizableQuestElement {
    override fun id(): String = id

    override fun title(): String = title

    override fun icon(): QuestIcon<*> = icon

    /**
     * True when the ids are equal and either the action ran or needAction is false. With
     * needAction true, (dialogue, false) gives false and (dialogue, true) gives true; with it
     * false, both give true.
     */
    override fun test(type: QuestTaskType<*>, progress: class_2514, input: Pair<class_2960, Boolean>): class_2514 =
        storage().of(progress, input.first == dialogue && (input.second || !needAction))

    /**
     * All-or-nothing: 1 only once the stored boolean reads true, otherwise 0.
     */
    override fun getProgress(progress: class_2514): Float = if (storage().readBoolean(progress)) 1f else 0f

    override fun storage(): BooleanTaskStorage = BooleanTaskStorage.INSTANCE

    override fun type(): Type = Type

    data object Type : QuestTaskType<ChatTask> {
        /**
         * Gives heracles-for-blabber:chat, the type id under which the task is registered.
         */
        override fun id(): class_2960 = HeraclesForBlabber.identifier("chat")

        /**
         * Only dialogue is required, as for ChatReward; need_action defaults to true.
         */
        override fun codec(id: String): Codec<ChatTask> = RecordCodecBuilder.create { instance ->
            instance.group(
                RecordCodecBuilder.point(id),
                Codec.STRING.fieldOf("title").orElse("").forGetter<ChatTask> { it.title },
                QuestIcons.CODEC.fieldOf("icon").orElse(ItemQuestIcon(class_1802.field_8162)).forGetter<ChatTask> { it.icon },
                class_2960.field_25139.fieldOf("dialogue").forGetter(ChatTask::dialogue),
                Codec.BOOL.fieldOf("need_action").orElse(true).forGetter(ChatTask::needAction),
            ).apply(instance, ::ChatTask)
        }
    }
}
