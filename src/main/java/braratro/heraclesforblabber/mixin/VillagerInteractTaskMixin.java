/*
 * Mixes TaskWithInterlocutor into VillagerInteractTask, whose input pairs a class_1657 with a
 * class_1646, so getInterlocutor answers with the pair's second element.
 */
package braratro.heraclesforblabber.mixin;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1657;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

import braratro.heraclesforblabber.TaskWithInterlocutor;
import braratro.heraclesforvillagers.VillagerInteractTask;

@Mixin(VillagerInteractTask.class)
public class VillagerInteractTaskMixin implements TaskWithInterlocutor<Pair<class_1657, class_1646>> {
    @NotNull
    @Override
    public class_1297 getInterlocutor(Pair<class_1657, class_1646> input) {
        // The pair's class_1646 is returned as class_1297, so it must extend that type; @NotNull
        // holds only when the second element is non-null.
        return input.getSecond();
    }
}
