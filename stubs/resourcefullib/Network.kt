// Stand-in for ResourcefulLib's network: client and server share one process, so a packet is handled at once.
package com.teamresourceful.resourcefullib.common.network

import com.teamresourceful.resourcefullib.common.network.base.*
import net.minecraft.*

interface Packet<T : Packet<T>> { fun type(): PacketType<T> }

@Suppress("UNCHECKED_CAST")
class Network {
    private val types = HashMap<class_2960, ServerboundPacketType<*>>()
    var player: class_3222? = null
    fun <T : Packet<T>> register(type: ServerboundPacketType<T>) = types.put(type.id(), type)
    fun <T : Packet<T>> sendToServer(packet: T) {
        val type = types[packet.type().id()] as ServerboundPacketType<T>? ?: return
        val buffer = class_2540().also { type.encode(packet, it) }
        // Unset player throws; the library gives the sender.
        type.handle(type.decode(buffer)).accept(player!!)
    }
}
