package braratro.heraclesforblabber

import earth.terrarium.heracles.api.quests.Quest
import java.util.WeakHashMap
import net.minecraft.class_1297
import net.minecraft.class_1657

/**
 * One per player: the entity recorded for each quest, and the quest whose rewards are being
 * handed out, or null.
 */
class HeraclesTaskInterlocutorTracker {
    /**
     * One entity per quest; recording again for the same quest replaces the earlier one.
     */
    val data = HashMap<Quest, class_1297>()
    var rewardingQuest: Quest? = null

    companion object {
        /**
         * Weak keys let a player's tracker go once nothing else holds that player.
         */
        private val trackers = WeakHashMap<class_1657, HeraclesTaskInterlocutorTracker>()

        @JvmStatic
        fun getHeraclesTaskInterlocutorTracker(player: class_1657): HeraclesTaskInterlocutorTracker =
            trackers.getOrPut(player, ::HeraclesTaskInterlocutorTracker)
    }
}
