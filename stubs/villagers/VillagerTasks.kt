// Stand-in for the villager tasks of a sibling mod, written from the mixins that name them.
package braratro.heraclesforvillagers

import com.mojang.datafixers.util.Pair
import dev.sterner.guardvillagers.common.entity.GuardEntity
import earth.terrarium.heracles.api.tasks.defaults.*
import net.minecraft.*

class VillagerInteractTask(id: String) : InteractionTask<Pair<class_1657, class_1646>, VillagerInteractTask>(id) {
    override fun type() = TYPE
    companion object { @JvmField val TYPE = interactionType("heracles-for-villagers:villager_interaction") { id, _ -> VillagerInteractTask(id) } }
}

class GuardVillagerInteractTask(id: String) : InteractionTask<Pair<class_1657, GuardEntity>, GuardVillagerInteractTask>(id) {
    override fun type() = TYPE
    companion object { @JvmField val TYPE = interactionType("heracles-for-villagers:guard_villager_interaction") { id, _ -> GuardVillagerInteractTask(id) } }
}
