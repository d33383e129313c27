/*
 * Plays the plug-in through the stub server's console. Before each test the saved config is
 * deleted and a fresh server starts with Ann and Bob joined. Lines then go through run, and the
 * printed text, border and blocks are checked as offsets from the border center, which run rereads
 * after every batch because start and reset move it. Config edits made with set take effect only
 * on restart or reload.
 */
package org.norralin.funcysfloorislava;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.*;
import org.junit.*;

public class FloorIsLavaTest {
    static final String ANN = "Ann /floorislava ";
    /**
     * Deleted before each test so that config edits from one test cannot leak into the next.
     */
    static final Path SAVED = Path.of("plugins/FuncysFloorIsLava/config.yml");
    Server server;
    World world;
    Location center;

    @Before public void start() throws Exception {
        Files.deleteIfExists(SAVED);
        restart();
    }

    /**
     * The new server replaces Bukkit's static reference, so the world must be fetched after it;
     * the fresh world also drops any blocks set earlier.
     */
    void restart() throws Exception {
        server = new Server();
        world = Bukkit.getWorlds().get(0);
        run("Ann join", "Bob join");
    }

    /**
     * Plain text replacement: if from is not in the file, nothing changes and no error is raised.
     */
    void set(String from, String to) throws Exception { Files.writeString(SAVED, Files.readString(SAVED).replace(from, to)); }

    String run(String... lines) {
        String out = "";
        for (String line : lines) out += server.run(line);
        center = world.getWorldBorder().getCenter();
        return out;
    }

    void has(String out, String... parts) { for (String part : parts) assertTrue(out, out.contains(part)); }

    Material at(int dx, int y, int dz) { return world.getBlockAt(new Location(world, center.getX() + dx, y, center.getZ() + dz)).getType(); }

    @Test public void startTeleportsEveryone() {
        has(run(ANN + "start", "Ann look", "Bob look"), "Ann] §6Good luck!", "Bob] §6Good luck!", "Ann at " + center + ", SURVIVAL, health 20.0, inventory []", "Bob at " + center);
        assertTrue(at(0, 64, 0) == GRASS_BLOCK && world.getWorldBorder().getSize() == 50);
    }

    @Test public void lavaRise() {
        has(run(ANN + "start", "tick 1", "Ann look"), "Lava Height: 0");
        // With border size 50 the lava covers offsets -25 to 25 inclusive, 51 by 51 blocks, at y 0
        // only.
        for (int x = -25; x <= 25; x++) for (int z = -25; z <= 25; z++) assertEquals(LAVA, at(x, 0, z));
        assertTrue(at(26, 0, 0) != LAVA && at(0, 0, -26) != LAVA && at(0, 1, 0) != LAVA);
    }

    @Test public void reset() {
        run(ANN + "reset", "tick 41");
        String before = "" + center;
        has(run(ANN + "reset", "tick 1", "Ann look"), "Lava Height: 0");
        // Compared as text because Location defines no equals.
        assertNotEquals(before, "" + center);
    }

    @Test public void donate() {
        has(run("Bob /floorislava donate"), "[Bob] ", "https://www.paypal.com/paypalme/sampledev");
    }

    @Test public void reload() throws Exception {
        set("border-size: 50", "border-size: 4");
        run(ANN + "start");
        assertEquals(50, world.getWorldBorder().getSize(), 0);
        run(ANN + "reload", ANN + "start");
        assertEquals(4, world.getWorldBorder().getSize(), 0);
    }

    @Test public void tabCompletion() {
        // The console split keeps the empty argument after the trailing space, so there are two
        // arguments and nothing is offered.
        assertEquals("[reset, reload]\n[]\n", run("Ann tab /floorislava r", "Ann tab /floorislava reset "));
    }

    @Test public void deathEndsTheGame() {
        String out = run(ANN + "start", "tick 1", "Bob die", "Bob look");
        has(out, "SPECTATOR", "GAME OVER! Ann is the winner!", "Ann] §6Victory!");
        // Splitting on firework gives one more piece than there are fireworks: one at death, then
        // ten more over the next 400 ticks.
        assertEquals(2, out.split("firework").length);
        assertEquals(11, run("tick 400").split("firework").length);
        assertEquals(DIRT, at(0, 1, 0));
    }

    @Test public void quit() {
        has(run("Cid join", ANN + "start", "Cid quit", "Bob die"), "Cid has left!", "Ann is the winner!");
    }

    @Test public void damage() {
        has(run("Ann hurt", ANN + "start", "Ann hurt"), "cancelled: true\n[", "cancelled: false");
    }

    @Test(timeout = 9000) public void rules() throws Exception {
        run("Cid join", ANN + "start");
        assertFalse(run("Bob die").contains("GAME OVER"));
        has(run("Cid die"), "Ann is the winner!");

        set("teleport-radius: 100", "teleport-radius: 1");
        restart();
        // Water goes on every cell of the 3 by 3 grid except x 1, z 1, where x + z is 2, so that
        // cell is the only grass and the center must land on it.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) if (x + z < 2) world.getBlockAt(new Location(world, x, 64, z)).setType(WATER);
        run(ANN + "start");
        assertEquals("1.0 64.0 1.0", "" + center);

        set("start-height: 0", "start-height: 254");
        set("lava-rise-speed: 20", "lava-rise-speed: 1");
        restart();
        has(run(ANN + "start", "tick 3"), "World Height!");
        // Once lava reaches y 255, further ticks print nothing.
        assertTrue(at(0, 255, 0) == LAVA && run("tick 5").equals("ok\n"));
        has(run(ANN + "reset"), "No grass block");
    }
}
