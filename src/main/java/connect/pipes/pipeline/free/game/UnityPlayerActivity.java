package connect.pipes.pipeline.free.game;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player: its view is the whole content of the activity.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unity player view fills the activity; no layout resource is used.
        setContentView(new UnityPlayer(this));
    }
}
