// Stand-in for Fabric Loader's launcher: runs the entrypoints of fabric.mod.json, applies no mixins, then plays the game's stand-in.
package net.fabricmc.loader

import com.google.gson.JsonParser
import net.fabricmc.api.ModInitializer

object Knot {
    private val entrypoints = JsonParser.parseReader(Knot::class.java.getResourceAsStream("/fabric.mod.json")!!.reader()).asJsonObject["entrypoints"].asJsonObject

    /** As the Kotlin adapter: an object by its INSTANCE, `Class::function` as a static method. */
    fun entrypoints(key: String): List<Any> = entrypoints[key].asJsonArray.map { it.asJsonObject["value"].asString.split("::") }.map { value ->
        val type = Class.forName(value[0])
        if (value.size == 1) type.getField("INSTANCE").get(null) else type.getMethod(value[1]).let { Runnable { it.invoke(null) } }
    }

    fun launch() {
        entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
        entrypoints("client").forEach { (it as Runnable).run() }
    }

    /** Takes a quest file, then the dialogue ids that a data pack would give. */
    @JvmStatic fun main(args: Array<String>) { launch(); net.minecraft.Game.play(java.io.File(args[0]).readText(), args.drop(1)) }
}
