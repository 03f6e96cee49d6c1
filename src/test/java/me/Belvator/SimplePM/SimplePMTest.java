/*
 * Runs the plug-in in target/classes through Server.main, typing console lines on System.in and
 * comparing everything printed to System.out with the expected text. Each case starts with "op
 * Alice", so Alice holds permission and Bob does not, and the output is framed by the enable and
 * disable lines.
 */
package me.Belvator.SimplePM;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class SimplePMTest {
    // Types the lines at the stand-in server, Alice (an operator) and Bob online.
    private static void assertPrinted(String typed, String printed) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("op Alice\n" + typed).getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // The first argument is the class folder holding plugin.yml, and the remaining ones become
        // the online players.
        Server.main(new String[] {"target/classes", "Alice", "Bob"});
        System.setOut(stdout);
        assertEquals("[SimplePM] v1.0 has been Enabled!\n" + printed + "[SimplePM] v1.0 has been Disabled!\n", out.toString("UTF-8"));
    }

    @Test
    public void reportsVersionAtStartAndStop() throws Exception {
        assertPrinted("", "");
    }

    @Test
    public void consoleTellsPlayer() throws Exception {
        // Player lookup lowercases names, so "bOB" finds Bob, and replies show his registered
        // spelling.
        assertPrinted("tell bOB hello there", "(to CONSOLE) §5[Message] §fhello there§7 sent to: Bob\n"
                + "(to Bob) §5[Message] §7CONSOLE said: §fhello there\n");
    }

    @Test
    public void operatorMessagesPlayer() throws Exception {
        assertPrinted("Alice: msg Bob hi", "[Message] Alice -> Bob hi\n"
                + "(to Alice) §5[Message] §fhi§7 sent to: Bob\n"
                + "(to Bob) §5[Message] §7Alice said: §fhi\n");
    }

    @Test
    public void playerMessagesConsole() throws Exception {
        // Bob lacks op, yet messaging the console succeeds, unlike his message to Alice below.
        assertPrinted("Bob: msg server hi there", "[Message] Bob said: hi there\n"
                + "(to Bob) §5[Message] §fhi there§7 sent to: server\n");
    }

    @Test
    public void refusesTooFewArgumentsOfflineTargetsAndPlayersWithoutPermission() throws Exception {
        // Four refusals in order: too few words from the console and from Alice, an offline
        // target, and Bob without op.
        assertPrinted("msg Bob\nAlice: msg\nAlice: msg Carol hi\nBob: msg Alice hi", "(to CONSOLE) Too few Arguments!\n"
                + "(to CONSOLE) Usage: /msg [Player]\n"
                + "(to Alice) §cToo few Arguments!\n"
                + "(to Alice) §cUsage: /msg [Player]\n"
                + "(to Alice) Carol is not online or you spelt the name wrong!\n"
                + "(to Bob) §cSorry, You do not have Permission to send Messages\n");
    }
}
