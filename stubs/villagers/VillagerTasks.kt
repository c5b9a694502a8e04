// Stand-in for the villager tasks of a sibling mod, which the mixins name; nothing feeds them input here.
package braratro.heraclesforvillagers

class VillagerInteractTask
class GuardVillagerInteractTask
