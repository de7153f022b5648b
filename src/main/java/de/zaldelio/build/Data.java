/*
 * Chat strings shared by the commands; noperm reads Main.Prefix when Data first loads.
 */
package de.zaldelio.build;

public class Data {
	
	public static String noperm = Main.Prefix + "§cDu hast keine Rechte dafür.";
	public static String BuildChat = "§8│§cBUILD§7CHAT §8» ";
		
}
