// Stand-in for Blabber's dialogue registry and per-player dialogue tracker.
package org.ladysnake.blabber.impl.common

import java.util.Optional
import net.minecraft.*

object DialogueRegistry { val ids = HashSet<class_2960>(); val clientIds = LinkedHashSet<class_2960>(); fun getClientIds(): Set<class_2960> = clientIds }

class DialogueStateMachine(private val id: class_2960) { fun getId() = id }

class PlayerDialogueTracker {
    private var current: DialogueStateMachine? = null
    /**
     * The interlocutor is ignored here; Blabber's tracker keeps it for the dialogue.
     */
    fun startDialogue(id: class_2960, interlocutor: class_1297?) {
        require(id in DialogueRegistry.ids) { "Unknown dialogue $id" }
        current = DialogueStateMachine(id)
    }
    fun getCurrentDialogue() = Optional.ofNullable(current)

    companion object {
        private val trackers = java.util.WeakHashMap<class_1657, PlayerDialogueTracker>()
        @JvmStatic fun get(player: class_1657) = trackers.getOrPut(player, ::PlayerDialogueTracker)
    }
}
