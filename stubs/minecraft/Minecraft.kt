// Stand-in for the Minecraft classes used, by intermediary name; class_332 only records the text drawn.
package net.minecraft

import net.minecraft.server.MinecraftServer

open class class_1297(private val server: MinecraftServer? = null) {
    private val uuid = java.util.UUID.randomUUID()
    fun method_5682() = server
    fun method_5667() = uuid
}
open class class_1657(server: MinecraftServer?) : class_1297(server)
class class_3222(server: MinecraftServer) : class_1657(server)
class class_1646 : class_1297()

data class class_1792(val id: String)
object class_1802 { val field_8162 = class_1792("minecraft:air"); val field_8407 = class_1792("minecraft:paper") }
/**
 * The name is ignored here, unlike Minecraft, which sets it as the stack's custom name.
 */
class class_1799(val item: class_1792) { fun method_7977(name: class_2561?) = this }

data class class_2960(val namespace: String, val path: String) {
    /**
     * Characters are not checked here, unlike Minecraft's identifier, which throws on an invalid
     * namespace or path.
     */
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
    override fun toString() = "$namespace:$path"
    companion object { @JvmField val field_25139 = com.mojang.serialization.Codec { class_2960(it.asString) } }
}

class class_2540 {
    private val strings = ArrayDeque<String>()
    fun method_10814(value: String) = apply { strings.addLast(value) }
    fun method_19772() = strings.removeFirst()
}

interface class_2520
open class class_2514(val number: Number) : class_2520
class class_2481(value: Byte) : class_2514(value)

class class_2561 private constructor(private val key: String, private val args: Array<out Any?>, private val literal: Boolean = false) {
    override fun toString() = if (literal) key else LANG[key]?.format(*args) ?: key
    companion object {
        private val LANG by lazy {
            val file = class_2561::class.java.getResourceAsStream("/assets/heracles-for-blabber/lang/en_us.json")!!.reader()
            com.google.gson.JsonParser.parseReader(file).asJsonObject.entrySet().associate { it.key to it.value.asString }
        }
        @JvmStatic fun method_43471(key: String) = class_2561(key, emptyArray())
        @JvmStatic fun method_43469(key: String, vararg args: Any?) = class_2561(key, args)
        @JvmStatic fun method_43470(text: String) = class_2561(text, emptyArray(), true)
    }
}

open class class_437
class class_327 { val field_2000 = 9 }
class class_310 {
    val field_1772 = class_327()
    var field_1755: class_437? = null
    companion object { private val INSTANCE = class_310(); @JvmStatic fun method_1551() = INSTANCE }
}
class class_332 {
    val drawn = ArrayList<String>()
    fun method_51439(font: class_327, text: class_2561, x: Int, y: Int, color: Int, shadow: Boolean) = x.also { drawn += text.toString() }
}
