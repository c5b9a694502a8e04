// Stand-in for Heracles' widget drawing helpers, which draw nothing here.
package earth.terrarium.heracles.api.client

import net.minecraft.class_332

object WidgetUtils {
    fun drawBackground(graphics: class_332, x: Int, y: Int, width: Int, height: Int) {}
    fun drawProgressText(graphics: class_332, x: Int, y: Int, width: Int, task: Any, progress: Any) {}
    fun drawProgressBar(graphics: class_332, minX: Int, minY: Int, maxX: Int, maxY: Int, task: Any, progress: Any) {}
}
