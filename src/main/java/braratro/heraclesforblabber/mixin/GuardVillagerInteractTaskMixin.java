/*
 * Mixes TaskWithInterlocutor into GuardVillagerInteractTask, whose input pairs a class_1657 with a
 * GuardEntity, so getInterlocutor answers with the pair's second element, the guard.
 */
package braratro.heraclesforblabber.mixin;

import com.mojang.datafixers.util.Pair;

import dev.sterner.guardvillagers.common.entity.GuardEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

import braratro.heraclesforblabber.TaskWithInterlocutor;
import braratro.heraclesforvillagers.GuardVillagerInteractTask;

@Mixin(GuardVillagerInteractTask.class)
public class GuardVillagerInteractTaskMixin implements TaskWithInterlocutor<Pair<class_1657, GuardEntity>> {
    @NotNull
    @Override
    public class_1297 getInterlocutor(Pair<class_1657, GuardEntity> input) {
        // GuardEntity is returned as class_1297, so it must extend that type; the @NotNull promise
        // holds only when the pair's second element is non-null.
        return input.getSecond();
    }
}
