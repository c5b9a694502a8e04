/*
 * Adds the TaskWithInterlocutor interface, typed on class_1297, to EntityInteractTask when that
 * class is loaded, without declaring any members of its own.
 */
package braratro.heraclesforblabber.mixin;

import earth.terrarium.heracles.api.tasks.defaults.EntityInteractTask;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;

import braratro.heraclesforblabber.TaskWithInterlocutor;

@Mixin(EntityInteractTask.class)
public class EntityInteractTaskMixin implements TaskWithInterlocutor<class_1297> {
}
