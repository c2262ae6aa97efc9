/*
 * Gives players a teleporter menu through Bukkit event handlers. Right-clicking with a watch
 * builds a 27-slot inventory titled "§7Teleporter" and opens it. A click in that inventory closes
 * it and runs "warp <name>" as the player, with the target chosen by the clicked item's material.
 * The YAML file at plugins/Hub-Items/config.yml supplies the denial message and the skull owner
 * name. Each handler reads that file from disk again on every event.
 */
package me.wellevik.hub;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Holds the menu built most recently by any player and is replaced on each watch right-click;
	 * clicks find the menu by its title, not through this field.
	 */
	public Inventory inventory = null;

	
	/**
	 * If the file cannot be loaded, the stack trace is printed and startup continues, so save
	 * still writes the defaults.
	 */
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		File file = new File("plugins/Hub-Items/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		try {
			cfg.load(file);
		} catch (IOException | InvalidConfigurationException e1) {
			e1.printStackTrace();
		}
		
		// addDefault with copyDefaults(true) fills only keys missing from the loaded file, so
		// values already edited there survive a restart.
		cfg.addDefault("inv.message", "&cSo nicht mein Freund!");
		cfg.addDefault("inv.community", "ExampleUser");
		
		cfg.options().header("Bei Community dein Name!");
		cfg.options().copyDefaults(true);
		cfg.options().copyHeader(true);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	
	}
	
	
	@EventHandler
    public void onWatch(final PlayerInteractEvent e) {
	    final Player p = e.getPlayer();
	    File file = new File("plugins/Hub-Items/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	    
 	    final ItemStack skypvp = new ItemStack(Material.GRASS);
	    final ItemMeta skypvpm = skypvp.getItemMeta();
	    skypvpm.setDisplayName("§aSkyPvP §7(Rechtsklick)");
	    skypvp.setItemMeta(skypvpm);
	    
	    final ItemStack com = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	    final SkullMeta comm = (SkullMeta) com.getItemMeta();
	    comm.setDisplayName("§aCommunity §7(Rechtsklick)");
	    // The head's owner comes from inv.community, which defaults to "ExampleUser".
	    comm.setOwner(cfg.getString("inv.community"));
	    com.setItemMeta(comm);
	    
	    final ItemStack hub = new ItemStack(Material.COMPASS);
	    final ItemMeta hubm = hub.getItemMeta();
	    hubm.setDisplayName("§7Hub §7(Rechtsklick)");
	    hub.setItemMeta(hubm);
	    
	    final ItemStack sg = new ItemStack(Material.IRON_SWORD);
	    final ItemMeta sgm = sg.getItemMeta();
	    sgm.setDisplayName("§aSurvial Games §7(Rechtsklick)");
	    sg.setItemMeta(sgm);
	    
	    final ItemStack bw = new ItemStack(Material.BED);
	    final ItemMeta bwm = bw.getItemMeta();
	    bwm.setDisplayName("§aBedWars §7(Rechtsklick)");
	    bw.setItemMeta(bwm);
	    
	    final ItemStack vs = new ItemStack(Material.DIAMOND_SWORD);
	    final ItemMeta vsm = vs.getItemMeta();
	    vsm.setDisplayName("§a1vs1 §7(Rechtsklick)");
	    vs.setItemMeta(vsm);
	    
	    final ItemStack t = new ItemStack(Material.TNT);
	    final ItemMeta tm = t.getItemMeta();
	    tm.setDisplayName("§aTnTRun §7(Rechtsklick)");
	    t.setItemMeta(tm);
	    
	    final ItemStack gg = new ItemStack(Material.WOOD_AXE);
	    final ItemMeta ggm = gg.getItemMeta();
	    ggm.setDisplayName("§aGunGame §7(Rechtsklick)");
	    gg.setItemMeta(ggm);
	    
	    final ItemStack cb = new ItemStack(Material.WOOD);
	    final ItemMeta cbm = cb.getItemMeta();
	    cbm.setDisplayName("§aWardenStormerCity §7(Rechtsklick)");
	    cb.setItemMeta(cbm);
	   
	    // Filler pane named with a single space; clicking it only closes the menu.
	    final ItemStack leer = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 9);
	    final ItemMeta leerm = leer.getItemMeta();
	    leerm.setDisplayName(" ");
	    leer.setItemMeta(leerm);
	   
	    // Left clicks and other actions fall through without being cancelled.
	    if (e.getMaterial() == Material.WATCH) {
	      if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
	        // Cancelling stops the watch's normal interaction from also taking place.
	        e.setCancelled(true);
	        // 27 slots make three rows of nine; the title must equal the string tested in
	        // onTeleporterClick or clicks there are ignored.
	        this.inventory = p.getPlayer().getServer().createInventory(null, 27, "§7Teleporter");

	        // Game items sit on odd slots 1-7 and 19-25, the hub compass in centre slot 13, and
	        // filler everywhere else.
	        this.inventory.setItem(0,leer);
	        this.inventory.setItem(1,skypvp);
	        this.inventory.setItem(2,leer);
	        this.inventory.setItem(3,gg);
	        this.inventory.setItem(4,leer);
	        this.inventory.setItem(5,com);
	        this.inventory.setItem(6,leer);
	        this.inventory.setItem(7,cb);
	        this.inventory.setItem(8,leer);
	        this.inventory.setItem(9,leer);
	        this.inventory.setItem(10,leer);
	        this.inventory.setItem(11,leer);
	        this.inventory.setItem(12,leer);
	        this.inventory.setItem(13,hub);
	        this.inventory.setItem(14,leer);
	        this.inventory.setItem(15,leer);
	        this.inventory.setItem(16,leer);
	        this.inventory.setItem(17,leer);
	        this.inventory.setItem(18,leer);
	        this.inventory.setItem(19,vs);
	        this.inventory.setItem(20,leer);
	        this.inventory.setItem(21,t);
	        this.inventory.setItem(22,leer);
	        this.inventory.setItem(23,bw);
	        this.inventory.setItem(24,leer);
	        this.inventory.setItem(25,sg);
	        this.inventory.setItem(26,leer);

	        p.getPlayer().openInventory(this.inventory);
	      }
	    }
	  
	}
	
	/**
	 * Runs the command as the player, so whether the warp succeeds depends on that player's
	 * permissions for "warp".
	 */
	public void warp(Player p, String loc) {
		p.performCommand("warp " + loc);
	}
	
	@EventHandler
	public void reload(PlayerChatEvent e) {
		File file = new File("plugins/Hub-Items/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		Player p = e.getPlayer();
		// Only operators trigger this, and matches() needs the whole message to be "hub reload";
		// for example, "/hub reload" or "hub reload now" does not match.
		if(p.isOp() && e.getMessage().matches("hub reload")) {
			try {
				cfg.load(file);
			} catch (IOException | InvalidConfigurationException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	@EventHandler
	public void pexInv(InventoryClickEvent e) {
		// The cast assumes the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		File file = new File("plugins/Hub-Items/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(!p.hasPermission("hub.inv")) {
			e.getView().close();
			e.setCancelled(true);
			// Turns '&' into '§' so colour codes written in the config take effect, e.g. "&cSo
			// nicht…" becomes "§cSo nicht…".
			p.sendMessage(cfg.getString("inv.message").replace("&", "§"));
		}
	}
	
	@EventHandler
	public void onTeleporterClick(InventoryClickEvent e) {
		 Player p = (Player) e.getWhoClicked();

		 // clicks outside the window have no item
		 if(e.getCurrentItem() == null || !"§7Teleporter".equals(e.getClickedInventory().getTitle())) {
			 // Clicks in the player's own inventory below the menu also return here, because the
			 // clicked inventory's title differs.
			 return;
		 }
		 // Cancels before the type dispatch, so no item can be taken from any menu slot, even one
		 // of a material not listed below.
		 e.setCancelled(true);

		 // Chooses the warp by material alone, so each menu item needs a distinct material; for
		 // example, the iron sword runs "warp sg".
		 if(e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
			 e.getView().close();
		 }else if(e.getCurrentItem().getType() == Material.WOOD_AXE) {
			 e.getView().close();
			 warp(p, "gg");
		 }else if(e.getCurrentItem().getType() == Material.IRON_SWORD) {
			 e.getView().close();
			 warp(p, "sg");
			 
		 }else if(e.getCurrentItem().getType() == Material.BED) {
			 e.getView().close();
			 warp(p, "bw");
			 
		 }else if(e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
			 e.getView().close();
			 warp(p, "1vs1");
		 }else if(e.getCurrentItem().getType() == Material.TNT) {
			 e.getView().close();
			 warp(p, "tnt");
		 }else if(e.getCurrentItem().getType() == Material.GRASS) {
			 e.getView().close();
			 warp(p, "skypvp");
		 }else if(e.getCurrentItem().getType() == Material.SKULL_ITEM) {
			 e.getView().close();
			 warp(p, "community");
		 }else if(e.getCurrentItem().getType() == Material.WOOD) {
			 e.getView().close();
			 warp(p, "citybuild");
		 }else if(e.getCurrentItem().getType() == Material.COMPASS) {
			 e.getView().close();
			 warp(p, "hub");
		 }
		 

	}
	
}
