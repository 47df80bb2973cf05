package connect.pipes.pipeline.free.game;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.games.Leaderboards;

/**
 * Google Play services on top of the ad host: the leaderboard that finished levels are submitted
 * to, and the in-app items that the game sells.
 */
public class GooglePlayGameServiceActivity extends AdAllActivity {
    public static String leaderboardId = "YOUR_LEADERBOARD_ID";

    private final Leaderboards leaderboards = new Leaderboards();
    private final BillingClient billingClient = new BillingClient();

    public void submitScoreToLeaderboards(int score) {
        leaderboards.submitScore(leaderboardId, score);
    }

    public void onShowLeaderboardsRequested() {
        startActivity(leaderboards.getLeaderboardIntent(leaderboardId));
    }

    /**
     * Takes a View so it can serve as a click handler; it always buys item 1.
     */
    public void onBuyGasButtonClicked(View view) {
        buyItem(1);
    }

    /**
     * Only a paid answer reports item n to the game.
     */
    public void buyItem(int n) {
        // Item n is sold under the id "item" + n, so 29 becomes "item29"; an unpaid answer tells
        // the game nothing.
        if (billingClient.purchase(this, "item" + n)) {
            Game.notifyBuyItem(n);
        }
    }
}
