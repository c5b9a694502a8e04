// Stand-in for Heracles' entity interaction task, which a mixin names; nothing feeds it input here.
package earth.terrarium.heracles.api.tasks.defaults

class EntityInteractTask
