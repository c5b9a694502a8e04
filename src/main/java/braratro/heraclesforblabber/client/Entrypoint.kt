/*
 * Registers the client-side settings, widgets and title formatter for ChatTask.Type and
 * ChatReward.Type with the Heracles client APIs, and the file is marked client-only. init must run
 * before Heracles renders or edits these quest entries.
 */
@file:Environment(EnvType.CLIENT)

package braratro.heraclesforblabber.client

import earth.terrarium.heracles.api.client.settings.Settings
import earth.terrarium.heracles.api.rewards.client.QuestRewardWidgets
import earth.terrarium.heracles.api.tasks.client.QuestTaskWidgets
import earth.terrarium.heracles.api.tasks.client.display.TaskTitleFormatter
import earth.terrarium.heracles.api.tasks.client.display.TaskTitleFormatters
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_2960
import braratro.heraclesforblabber.ChatReward
import braratro.heraclesforblabber.ChatTask
import braratro.heraclesforblabber.HeraclesForBlabber

fun init() {
    Settings.register(ChatTask.Type, ChatSettings)
    QuestTaskWidgets.registerSimple(ChatTask.Type, ::ChatTaskWidget)
    // The title is the translation key from TaskTitleFormatters.toTranslationKey, called with
    // true, passed to class_2561.method_43471.
    TaskTitleFormatter.register(ChatTask.Type) {
        class_2561.method_43471(
            TaskTitleFormatters.toTranslationKey(
                it,
                true
            )
        )
    }

    Settings.register(ChatReward.Type, ChatRewardSettings)
    QuestRewardWidgets.register(ChatReward.Type, ChatRewardWidget::of)
}

/**
 * A shared identifier in the mod's namespace, built once through HeraclesForBlabber.identifier.
 */
val INVALID_ID: class_2960 = HeraclesForBlabber.identifier("invalid")
