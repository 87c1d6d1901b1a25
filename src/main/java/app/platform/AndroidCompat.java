/*
 * Static helpers that forward to Android platform calls: MediaPlayer.seekTo with a fixed seek mode
 * per method, creation of a default-importance NotificationChannel, and receiver registration with
 * an explicit exported or not-exported flag.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

public abstract class AndroidCompat {
   public static void seekToClosestSync(MediaPlayer mediaPlayer, long time) {
      // The two-argument seekTo takes the target time in milliseconds plus a mode; each seek
      // helper here differs only in that mode.
      mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST_SYNC);
   }

   public static void seekToClosest(MediaPlayer mediaPlayer, long time) {
      mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
   }

   public static NotificationChannel createDefaultChannel(String channelId, String channelName) {
      return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
   }

   public static Intent registerExportedReceiver(Context context, IntentFilter intentFilter) {
      // With a null receiver, registerReceiver registers nothing and returns the current sticky
      // Intent matching the filter, or null if there is none.
      return context.registerReceiver(null, intentFilter, null, null, Context.RECEIVER_EXPORTED);
   }

   public static void seekToPreviousSync(MediaPlayer mediaPlayer, long time) {
      mediaPlayer.seekTo(time, MediaPlayer.SEEK_PREVIOUS_SYNC);
   }

   public static Intent registerNotExportedReceiver(Context context, IntentFilter intentFilter) {
      return context.registerReceiver(null, intentFilter, null, null, Context.RECEIVER_NOT_EXPORTED);
   }

   public static void seekToNextSync(MediaPlayer mediaPlayer, long time) {
      mediaPlayer.seekTo(time, MediaPlayer.SEEK_NEXT_SYNC);
   }

}
