// Stand-in for Heracles' item icon.
package earth.terrarium.heracles.api.quests.defaults

data class ItemQuestIcon(val item: net.minecraft.class_1792) : earth.terrarium.heracles.api.quests.QuestIcon<ItemQuestIcon>
