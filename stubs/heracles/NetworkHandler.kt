// Stand-in for Heracles' network channel.
package earth.terrarium.heracles.common.network

object NetworkHandler { val CHANNEL = com.teamresourceful.resourcefullib.common.network.Network() }
