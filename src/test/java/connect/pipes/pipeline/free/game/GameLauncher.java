package connect.pipes.pipeline.free.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the game as Android would, with Robolectric as the host, then sends each code of the
 * property "codes" to CJni.saveParam as the Unity scripts do, a second apart, and prints the
 * activities that each code starts. It asserts nothing.
 * Run: mvn -B test -Dtest=GameLauncher -Dcodes="3 8 20008 30012 52"
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void launch() {
        ShadowLog.stream = System.out;
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        // An unset or blank property splits to one empty string, which the check below skips.
        for (String code : System.getProperty("codes", "").trim().split("\\s+")) {
            if (!code.isEmpty()) {
                System.out.println("--- code " + code);
                // A code that is not an integer throws and ends the run.
                CJni.saveParam(Integer.parseInt(code));
                // One second lets work that the game delays to its next tick run before the
                // started activities are read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                for (Intent started; (started = shadowOf(game).getNextStartedActivity()) != null; ) {
                    System.out.println("started " + started.toUri(0));
                }
            }
        }
        // Lets work still queued after the last code run and log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
