/*
 * Client-only Mod Menu entry point that overrides nothing and keeps ModMenuApi's default
 * behaviour.
 */
package braratro.heraclesforblabber.client

import com.terraformersmc.modmenu.api.ModMenuApi
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object ModMenuEntrypoint : ModMenuApi
