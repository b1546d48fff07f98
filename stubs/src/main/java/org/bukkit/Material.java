// Stand-in for Bukkit.
package org.bukkit;

public enum Material { SKULL_ITEM, COMMAND, INK_SACK, EMERALD_BLOCK, DIAMOND_BLOCK }
