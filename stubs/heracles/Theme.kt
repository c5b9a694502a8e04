// Stand-in for Heracles' quest screen colours.
package earth.terrarium.heracles.api.client.theme

object QuestScreenTheme { fun getTaskTitle() = 0xFFFFFF; fun getTaskDescription() = 0xA0A0A0; fun getRewardTitle() = 0xFFFFFF; fun getRewardDescription() = 0xA0A0A0 }
