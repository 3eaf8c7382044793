/*
 * Turns each received broadcast into a notification. One of three message strings is picked at
 * random. The notification reopens UnityPlayerActivity with that choice's index in the "not_id"
 * extra. It is posted under a fixed id, so each new one replaces the previous one still shown.
 */
package com.mirivio.tallking.game;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.Random;

public class NotifReceiver extends BroadcastReceiver {
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Log.e("ALARM - NotifReceiver", "OK!");

        Random rand = new Random();
        // nextInt(3) returns 0 to 2, so not_id is 1, 2 or 3 and always matches one of the cases
        // below.
        int not_id = rand.nextInt(3) + 1;
        String NTitle = context.getResources().getString(R.string.not1);
        switch (not_id) {
            case 1:
                NTitle = context.getResources().getString(R.string.not1);
                break;
            case 2:
                NTitle = context.getResources().getString(R.string.not2);
                break;
            case 3:
                NTitle = context.getResources().getString(R.string.not3);
                break;
            default:
                NTitle = context.getResources().getString(R.string.not1);
                break;
        }

        Log.e("ALARM - NotifReceiver", NTitle);

        Intent openGame = new Intent(context, UnityPlayerActivity.class);
        // The activity receives the same index that picked the message text.
        openGame.putExtra("not_id", not_id);
        openGame.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is the same for every notification, so FLAG_UPDATE_CURRENT replaces the
        // extras of any existing pending intent with the new not_id, and FLAG_ONE_SHOT lets it
        // fire only once.
        PendingIntent pending = PendingIntent.getActivity(context, 0, openGame, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // Build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.app_icon)
                .setTicker(NTitle)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(NTitle)
                .setContentIntent(pending)
                .setLights(Color.RED, 500, 500);
        // Plays the device's default notification sound.
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(sound);


        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(100111, builder.build());

    }

}
