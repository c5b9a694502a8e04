// Stand-in for Guard Villagers' guard entity.
package dev.sterner.guardvillagers.common.entity

class GuardEntity : net.minecraft.class_1297()
