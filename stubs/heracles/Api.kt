// Stand-in for Heracles' customizable quest element: a task or reward with a title and an icon.
package earth.terrarium.heracles.api

import net.minecraft.class_2561

interface CustomizableQuestElement {
    fun title(): String
    fun icon(): earth.terrarium.heracles.api.quests.QuestIcon<*>
    fun titleOr(fallback: class_2561) = if (title().isBlank()) fallback else class_2561.method_43470(title())
}
