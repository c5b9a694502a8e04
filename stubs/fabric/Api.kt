// Stand-in for Fabric Loader's net.fabricmc.api.
package net.fabricmc.api

/**
 * Only CLIENT here; Fabric also has SERVER.
 */
enum class EnvType { CLIENT }
@Target(AnnotationTarget.FILE, AnnotationTarget.CLASS) annotation class Environment(val value: EnvType)
fun interface ModInitializer { fun onInitialize() }
