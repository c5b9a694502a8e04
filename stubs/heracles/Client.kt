// Stand-in for Heracles' client-side copy of the player's progress.
package earth.terrarium.heracles.client.handlers

import earth.terrarium.heracles.common.handlers.progress.QuestProgress

object ClientQuests { val progress = HashMap<String, QuestProgress>(); fun getProgress(id: String) = progress.getOrPut(id, ::QuestProgress) }
