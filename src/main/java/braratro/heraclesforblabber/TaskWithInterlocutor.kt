package braratro.heraclesforblabber

import net.minecraft.class_1297

/**
 * A task whose input tells which entity the player interacted with. By default the input is that
 * entity.
 */
interface TaskWithInterlocutor<T> {
    /**
     * Tasks whose input is not an entity must override this, or the cast throws.
     */
    fun getInterlocutor(input: T): class_1297 = input as class_1297
}
