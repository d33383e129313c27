// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {
    final Player entity;
    public boolean cancelled;

    /**
     * Bukkit's constructor also needs a cause and damage.
     */
    public EntityDamageEvent(Player entity) { this.entity = entity; }
    public Player getEntity() { return entity; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
