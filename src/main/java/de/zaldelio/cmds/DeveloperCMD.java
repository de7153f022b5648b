/*
 * Opens a nine-slot menu titled §cBuild-System for the player who runs the command. As a listener,
 * it also blocks item moves in that menu and in the follow-up §bCommands menu. Clicks are
 * recognised only by comparing the inventory title, so the titles used when creating each
 * inventory must equal the ones checked in the handlers. Clicking the book in the first menu opens
 * the second, which lists the commands with the permission each one checks. The two item builders
 * differ only in whether the lore carries an info line.
 */
package de.zaldelio.cmds;

import de.zaldelio.build.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class DeveloperCMD implements CommandExecutor, Listener{
	@Override
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		
		if (!(s instanceof Player)) {
			s.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein.");
			return true;
		}
		Player p = (Player) s;
		
		// The null holder makes this a plain menu; the title is the only key the click handlers
		// use to recognise it.
		Inventory inv = Bukkit.createInventory(null, 9, "§cBuild-System");
		
		inv.setItem(2, createInfoItemStack(Material.PAPER, 1, 0, "§bVersion:", "§e1.1"));
		// Slot 6 holds the only book, which is what Hilfe reacts to.
		inv.setItem(6, createItemStack(Material.BOOK, 1, 0, "§bCommands"));
		
		// data value 3 = player head
		ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta im = (SkullMeta) is.getItemMeta();
		im.setDisplayName(p.getName());
		im.setOwner("Bauherr");
		im.setDisplayName("§cBauherr");
		is.setItemMeta(im);
		
		inv.setItem(4, is);

		p.openInventory(inv);
		
		
		return true;
	}
	
	/**
	 * Lore is an empty line and a line of spaces, giving the tooltip blank padding under the name.
	 * data is cast to short as the item damage value, so 0 gives the plain item.
	 */
	@SuppressWarnings("deprecation")
	private ItemStack createItemStack(Material m, int anzahl, int data, String displayName) {
		ItemStack item = new ItemStack(m, anzahl, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		ArrayList<String> list = new ArrayList<>();
		list.add("");
		list.add("    ");
		meta.setLore(list);
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * Same as createItemStack, with info placed between the two padding lines behind a §8» marker.
	 * For example, info §e1.1 gives the lore line §8» §e1.1.
	 */
	@SuppressWarnings("deprecation")
	private ItemStack createInfoItemStack(Material m, int anzahl, int data, String displayName, String info) {
		ItemStack item = new ItemStack(m, anzahl, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		ArrayList<String> list = new ArrayList<>();
		list.add("");
		list.add("§8» " + info);
		list.add("    ");
		meta.setLore(list);
		item.setItemMeta(meta);
		return item;
	}
	
	@EventHandler
	public void Menu(InventoryClickEvent e) {
		// Cancelling stops the player taking or moving the menu items.
		if(e.getInventory().getName().equals("§cBuild-System")) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void HilfeMenu(InventoryClickEvent e) {
		// Matches the title given to the second menu in Hilfe, which keeps its paper items in
		// place.
		if(e.getInventory().getName().equals("§bCommands")) {
			e.setCancelled(true);
		}
	}
	

	@EventHandler
	public void Hilfe(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// Cancels here too, so Hilfe keeps the menu locked on its own, whatever order the handlers
		// run in.
		if(e.getInventory().getName().equals("§cBuild-System")) {
			e.setCancelled(true);
			 
			// getCurrentItem can be null, for example for a click outside the window, hence the
			// check before reading the type.
			if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.BOOK) {
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 10, 10);
				
				// This title must equal the one HilfeMenu checks, otherwise its items would not be
				// held in place.
				Inventory inv = Bukkit.createInventory(null, 9, "§bCommands");
				
				inv.setItem(0, createInfoItemStack(Material.PAPER, 1, 0, "§7/build [Spieler]", "§ebuild.true"));
				inv.setItem(1, createInfoItemStack(Material.PAPER, 1, 0, "§7/gamemode [0-3]", "§egamemode.true"));
				inv.setItem(2, createInfoItemStack(Material.PAPER, 1, 0, "§7/spectate [Spieler]", "§espectate.true"));
				inv.setItem(3, createInfoItemStack(Material.PAPER, 1, 0, "§7/heal [Spieler]", "§eheal.true"));
				inv.setItem(4, createInfoItemStack(Material.PAPER, 1, 0, "§7/fly [Spieler]", "§efly.true"));
				inv.setItem(5, createInfoItemStack(Material.PAPER, 1, 0, "§7/# [Nachricht]", "§echat.true"));
				inv.setItem(6, createInfoItemStack(Material.PAPER, 1, 0, "§7/?", "§5COMING SOON"));
				inv.setItem(7, createInfoItemStack(Material.PAPER, 1, 0, "§7/?", "§5COMING SOON"));
				inv.setItem(8, createInfoItemStack(Material.PAPER, 1, 0, "§7/?", "§5COMING SOON"));

				p.openInventory(inv);
			}
		}
	}
}
