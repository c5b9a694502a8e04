// Stand-in for Minecraft's server: it only keys the players' progress.
package net.minecraft.server

class MinecraftServer
