// Stand-in for ResourcefulLib's scissor stack.
package com.teamresourceful.resourcefullib.client.scissor

class ScissorBoxStack
