/*
 * Checks the mod's behaviour by driving it through the stub Launcher and its frames, key presses
 * and cursor moves. The tests check that the toggle key flips smooth camera once per press and
 * shows a coloured action-bar status. They also check that cursor movement eases yaw toward a
 * target, that vanilla turning applies when the mod is off or the game is paused, and that pitch
 * is capped. SmoothCameraConfig is static, so its value carries from one test to the next.
 */
package hub.smoothcameramovement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import architectury_inject_smoothcameramovement_common_4092a4d9cbac425baa89152845bc7f93_d2e082509bc6c9fe991718a7c135bcad024a2fcfca1e624bc46680e49e6e1ce1smoothcameramovementcommon1201100devjar.PlatformMethods;

import launcher.Launcher;

import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class SmoothCameraTest {
    /**
     * Colour of the part-th appended piece of a status message.
     */
    private static Integer color(class_5250 text, int part) {
        return ((class_5250) text.siblings.get(part)).style.color;
    }

    @Test
    void toggleKeyFlipsOncePerPressInWorldAndShowsColouredStatus() throws Exception {
        Launcher game = new Launcher();
        game.step("k");
        // step clears actionBar first, so this holds only the message from this press.
        class_5250 bar = (class_5250) game.player.actionBar;
        assertEquals("Smooth Camera: Disabled", bar.toString());
        assertEquals(0xFFAA00, bar.style.color);
        assertEquals(0xFFAA00, color(bar, 0));
        assertEquals(0xFF5555, color(bar, 1));
        game.step("k");
        bar = (class_5250) game.player.actionBar;
        assertEquals("Smooth Camera: Enabled", bar.toString());
        assertEquals(0x55FF55, color(bar, 1));
        // Holding the key down across two frames counts as one press, which turns Enabled back
        // off.
        game.press(true);
        game.frame();
        game.frame();
        game.press(false);
        game.frame();
        assertEquals(false, SmoothCameraConfig.isEnabled());
        // Removes the player; after that the key shows nothing and leaves the setting unchanged.
        game.step("world");
        game.step("k");
        assertNull(game.player.actionBar);
        assertEquals(false, SmoothCameraConfig.isEnabled());
    }

    @Test
    void mouseMovementEasesYawByFraction() throws Exception {
        Launcher game = new Launcher();
        game.client.field_1729.x = 10;
        game.frame();
        // One frame with 10 pixels of movement moves yaw 0.08 of the way to a target of 1.80625
        // degrees, giving 0.1445.
        assertEquals(0.08 * 1.80625, game.player.method_36454(), 1e-4);
        game.client.field_1729.x = 110;
        game.frame();
        // 100 more pixels raise the target to 19.86875, and this frame closes 0.12 of the gap from
        // 0.1445.
        assertEquals(0.1445 + 0.12 * (19.86875 - 0.1445), game.player.method_36454(), 1e-4);
    }

    @Test
    void vanillaTurnsWhenOffOrPausedAndClosingAMenuOrReenablingCausesNoJump() throws Exception {
        Launcher game = new Launcher();
        game.client.paused = true;
        game.step("100,0");
        // The stub's vanilla turn gives 100 × 0.15 = 15 degrees.
        assertEquals(15, game.player.method_36454(), 1e-4);
        game.client.paused = false;
        game.step("menu");
        // Movement while a screen is open is used up without turning, so yaw stays at 15 after the
        // screen closes.
        game.step("100,0");
        game.step("menu");
        game.step("0,0");
        assertEquals(15, game.player.method_36454(), 1e-4);
        game.step("k");
        game.step("100,0");
        assertEquals(30, game.player.method_36454(), 1e-4);
        game.step("k");
        // Toggling back with no cursor movement must leave yaw at 30.
        game.step("0,0");
        assertEquals(30, game.player.method_36454(), 1e-4);
    }

    @Test
    void pitchTargetStopsAt90AndYawEasesTheShortWay() throws Exception {
        Launcher game = new Launcher();
        game.player.method_36456(350);
        game.frame();
        assertEquals(350.8, game.player.method_36454(), 1e-4);
        game.client.field_1729.y = 1000;
        for (int i = 0; i < 100; i++) {
            game.frame();
        }
        // After 100 frames of downward movement, pitch rests at the 90-degree cap.
        assertEquals(90, game.player.method_36455(), 1e-2);
    }

    @Test
    void platformIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
