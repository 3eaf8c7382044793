// Stand-in for the Unity engine's player activity, which Unity supplies and which is not rebuilt here.
// It lets the notification's tap open an activity under Robolectric.
package com.mirivio.tallking.game;

import android.app.Activity;

/**
 * Empty body; Unity's real class starts its player in onCreate.
 */
public class UnityPlayerActivity extends Activity {
}
