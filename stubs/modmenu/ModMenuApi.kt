// Stand-in for ModMenu's entrypoint, whose members all have defaults.
package com.terraformersmc.modmenu.api

interface ModMenuApi
