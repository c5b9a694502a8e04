/*
 * Lets quest editors attach a Blabber dialogue to a ChatReward by picking from the dialogue ids
 * the client knows. DIALOGUES is the shared autocomplete field, and ChatSettings reuses it as
 * well. The first create seeds the editor with the reward's current dialogue. The second create
 * reads the edited value back into a new ChatReward. Both fall back from the reward's dialogue to
 * the first client id and then to INVALID_ID.
 */
package braratro.heraclesforblabber.client

import earth.terrarium.heracles.api.client.settings.CustomizableQuestElementSettings
import earth.terrarium.heracles.api.client.settings.SettingInitializer
import earth.terrarium.heracles.api.client.settings.base.AutocompleteTextSetting

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2960

import org.ladysnake.blabber.impl.common.DialogueRegistry

import braratro.heraclesforblabber.ChatReward

@Environment(EnvType.CLIENT)
object ChatRewardSettings : SettingInitializer<ChatReward>, CustomizableQuestElementSettings<ChatReward> {
    /**
     * Suggestions match as a case-insensitive substring but hide an exact match, so typing
     * "mod:intro" still suggests "mod:intro_b" but no longer lists "mod:intro" itself.
     */
    val DIALOGUES = AutocompleteTextSetting<class_2960>(
        {
            // Ids are read inside the lambda rather than captured once, so each call sees the
            // registry as it is at that moment.
            DialogueRegistry.getClientIds()
                .toList()
        }, { text, item ->
            item.toString().lowercase().contains(text.lowercase())
                    && !item.toString().equals(text, ignoreCase = true)
        }, { item -> item?.toString().orEmpty() })

    override fun create(reward: ChatReward?): SettingInitializer.CreationData {
        // Both inherited interfaces declare create, so Kotlin needs this explicit qualifier to
        // pick the base whose data gets the extra dialogue entry.
        val settings = super<CustomizableQuestElementSettings>.create(reward)
        settings.put(
            "dialogue",
            DIALOGUES,
            reward?.dialogue ?: DialogueRegistry.getClientIds().firstOrNull() ?: INVALID_ID
        )
        return settings
    }

    override fun create(
        id: String,
        reward: ChatReward?,
        data: SettingInitializer.Data
    ): ChatReward = create(reward, data) { title, icon ->
        ChatReward(
            id,
            title,
            icon,
            data.get("dialogue", DIALOGUES).orElse(
                reward?.dialogue ?: DialogueRegistry.getClientIds().firstOrNull() ?: INVALID_ID
            )
        )
    }

}
