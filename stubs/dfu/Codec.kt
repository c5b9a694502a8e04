// Stand-in for DataFixerUpper's codecs, which only decode JSON here.
package com.mojang.serialization

import com.google.gson.*

fun interface Codec<A> {
    fun decode(json: JsonElement): A
    // Missing keys throw here; DFU's fieldOf gives an error result.
    fun fieldOf(name: String) = MapCodec { decode(it[name] ?: throw IllegalArgumentException("No key $name in $it")) }
    companion object { @JvmField val STRING = Codec { it.asString }; @JvmField val BOOL = Codec { it.asBoolean } }
}

fun interface MapCodec<A> {
    fun decode(json: JsonObject): A
    fun orElse(value: A) = MapCodec { runCatching { decode(it) }.getOrDefault(value) }
    fun <O> forGetter(getter: (O) -> A) = com.mojang.serialization.codecs.RecordCodecBuilder<O, A>(::decode)
}
