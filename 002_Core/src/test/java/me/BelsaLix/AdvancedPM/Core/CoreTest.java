/*
 * Checks the plug-in's exact console output by running it inside the stub server. The buffer
 * catches standard output and is set up before every test together with a freshly enabled plug-in.
 * run empties the buffer, plays each line as a join or a command and returns the text. Players
 * joined in one test stay in a static map, so the not-found case relies on no test ever joining
 * Carol.
 */
package me.BelsaLix.AdvancedPM.Core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class CoreTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	JavaPlugin p;

	@Before
	public void start() throws Exception {
		// Using UTF-8 here and when decoding keeps the § codes intact.
		System.setOut(new PrintStream(out, true, UTF_8));
		p = Server.load(getClass().getClassLoader());
	}

	String run(String... lines) {
		out.reset();
		for (String l : lines) {
			Server.run(p, l);
		}
		return out.toString(UTF_8);
	}

	@Test
	public void logs() {
		p.onDisable();
		assertEquals("[Server] Plugin Enabled! Created by SampleAuthor!\n[Server] Plugin Disabled! Created by SampleAuthor!\n", out.toString(UTF_8));
	}

	@Test
	public void help() {
		// Alice has no permissions yet gets the help menu, so a bare /msg is answered before
		// permission is checked.
		assertEquals("""
			[Alice] §8[§3PM§8] §e§lYour Humble Help Menu...
			[Alice] §8[§3PM§8] §e§oCommands...
			[Alice] §8[§3PM§8] §e§eUsage: §c/msg <Player> <Message>
			[Alice] §8[§3PM§8] §ePlugin created by §4SampleAuthor§e!
			""", run("join Alice", "Alice: /msg"));
	}

	@Test
	public void unknown() {
		assertEquals("[Alice] §8[§3PM§8] §e§cI couldn't find anyone with the name: Carol!\n", run("join Alice Pm.Use", "Alice: /msg Carol hi"));
	}

	@Test
	public void refused() {
		assertEquals("[Alice] §8[§3PM§8] §e§cThe Command returned to an error: §4You don't have permission to execute this command!\n", run("join Alice", "join Bob", "Alice: /msg Bob hi"));
	}

	@Test
	public void sent() {
		assertEquals("""
			[Bob] §8[§3PM§8] §e
			[Bob] §7§o(§3§oFrom: Alice§3§o!§7§o)
			[Bob] §8<§bAlice§8> §3-> §8<§bBob§8>: §7hi there
			[Alice] §8[§3PM§8] §e
			[Alice] §7§o(§3§oTo: Bob§3§o!§7§o)
			[Alice] §8<§bAlice§8> §3-> §8<§bBob§8>: §7hi there
			""", run("join Alice Pm.Use", "join Bob", "Alice: /msg Bob hi there"));
	}

	@Test
	public void console() {
		assertEquals("[Console] §8[§3PM§8] §e§cOnly players can use this command!\n", run("/msg Bob hi"));
	}
}
