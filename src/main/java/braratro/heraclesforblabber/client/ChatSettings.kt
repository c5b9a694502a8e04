/*
 * Builds the editor for a ChatTask and turns the edited values back into a task. It reuses
 * ChatRewardSettings.DIALOGUES, so tasks and rewards offer the same dialogue suggestions.
 * need_action is a boolean setting that defaults to true. Both create methods apply the same
 * fallbacks, taking the existing task's value first.
 */
package braratro.heraclesforblabber.client

import earth.terrarium.heracles.api.client.settings.CustomizableQuestElementSettings
import earth.terrarium.heracles.api.client.settings.SettingInitializer
import earth.terrarium.heracles.api.client.settings.base.BooleanSetting

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

import org.ladysnake.blabber.impl.common.DialogueRegistry

import braratro.heraclesforblabber.ChatTask

@Environment(EnvType.CLIENT)
object ChatSettings : SettingInitializer<ChatTask>,
    CustomizableQuestElementSettings<ChatTask> {

    /**
     * As in ChatRewardSettings, the explicit super qualifier resolves the create that both
     * interfaces declare. The dialogue fallback chain is identical there.
     */
    override fun create(task: ChatTask?): SettingInitializer.CreationData =
        super<CustomizableQuestElementSettings>.create(task).apply {
            put(
                "dialogue",
                ChatRewardSettings.DIALOGUES,
                task?.dialogue ?: DialogueRegistry.getClientIds().firstOrNull() ?: INVALID_ID
            )
            // A new task starts with need_action on unless an existing task says otherwise.
            put(
                "need_action",
                BooleanSetting.TRUE,
                task?.needAction ?: true
            )
        }

    override fun create(
        id: String,
        task: ChatTask?,
        data: SettingInitializer.Data,
    ): ChatTask {

        // Both values are resolved before the inherited create runs, so the lambda below only
        // assembles the task from fixed values.
        val dialogue = data.get("dialogue", ChatRewardSettings.DIALOGUES).orElse(
            task?.dialogue ?: DialogueRegistry.getClientIds().firstOrNull() ?: INVALID_ID
        )
        // Missing both an edited value and an existing task, this yields true, matching the editor
        // default.
        val needAction = data.get("need_action", BooleanSetting.TRUE).orElse(task?.needAction ?: true)

        return create(task, data) { title, icon ->
            ChatTask(
                id,
                title,
                icon,
                dialogue,
                needAction,
            )
        }
    }
}
