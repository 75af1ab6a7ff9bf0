/*
 * Posts app notifications from a title, content text, timestamp and target Intent, optionally with
 * a picture fetched from a URL. notifyWithImage wraps the intent in a PendingIntent, then picks a
 * big-text or a big-picture style. Both private posting methods register the same high-importance
 * channel before notifying, so the channel exists on first use. Static helpers cancel every
 * notification, derive ids from the clock, parse timestamps and check whether the app's process is
 * in the foreground. The image download blocks the calling thread.
 */
package app.notify;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import in.nic.bhopal.sbmodf.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationHelper {
	 private Context context;
	 public static void cancelAllNotifications(Context mContext) {
		 NotificationManager manager = (NotificationManager)
		         mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		 manager.cancelAll();

		 }
	/**
	 * Casts the epoch milliseconds to int, so ids change over time but can be negative or repeat.
	 * Two posts in the same millisecond get the same id, and the later one replaces the earlier.
	 */
	public static int generateNotificationId() {
		 return (int) new Date().getTime();
	 }
	 /**
	  * Expects the "yyyy-MM-dd HH:mm:ss" form, read in the device's default time zone. Text that
	  * fails to parse is logged and gives 0.
	  */
	 public static long parseDateToMillis(String date) {
		 DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 try {
		     Date d = dateFormat.parse(date);
		     return d.getTime();
		 } catch (ParseException e) {
		     e.printStackTrace();
		 }
		 return 0;
	 }

	 /**
	  * Starts from "background" and switches to false only when a process with foreground
	  * importance lists this app's package. Processes of lower importance never change the result.
	  */
	 public static boolean isAppInBackground(Context mContext) {
		 boolean isInBackground = true;
		 ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		 List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
		 for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
		     if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
		         for (String activeProcess : processInfo.pkgList) {
		             if (activeProcess.equals(mContext.getPackageName())) {
		                 isInBackground = false;
		             }
		         }
		     }
		 }

		 return isInBackground;
	 }
	 /**
	  * The same id is used for the builder, the registered channel and setChannelId, so all three
	  * must stay in step.
	  */
	 private String channelId="my_notification_channel";
    public NotificationHelper(Context context) {
        this.context = context;
         
    }
   
    private void postBigPictureNotification(Bitmap bigImage,NotificationCompat.Builder mBuilder,int smallIcon,String title,String contentText,String timestamp,PendingIntent intent,Uri sound){
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // The expanded view shows the bitmap under the title, with the content's HTML markup
        // stripped for the summary line.
        bigPictureStyle.setSummaryText(Html.fromHtml(contentText).toString());
        bigPictureStyle.bigPicture(bigImage);
        // Builder setters keep the last value they were given. The parsed timestamp therefore
        // replaces when=0, and the launcher mipmap replaces smallIcon as the small icon, while
        // smallIcon still supplies the large-icon bitmap.
        Notification notification = mBuilder.setSmallIcon(smallIcon).setTicker(title).setWhen(0)
                .setColor(context.getResources().getColor(R.color.colorAccentThemeBlue))
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(intent)
                .setSound(sound)
		    	 .setStyle(bigPictureStyle)
                .setWhen(parseDateToMillis(timestamp))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                 .setChannelId(channelId)
                .setContentText(contentText)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registering an existing channel id again does not create a second channel, so this can
        // run on every post.
        mNotificationManager.createNotificationChannel(new NotificationChannel(channelId, "web_app", NotificationManager.IMPORTANCE_HIGH));

        mNotificationManager.notify(generateNotificationId(),notification);
    }
    private void postBigTextNotification(NotificationCompat.Builder mBuilder,int smallIcon,String title,String message,String timestamp,PendingIntent intent,Uri sound){
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        Notification notification = mBuilder.setSmallIcon(smallIcon).setTicker(title).setWhen(0)
                .setColor(context.getResources().getColor(R.color.colorAccentThemeBlue))
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(intent)
                .setSound(sound)
		    	 .setStyle(bigTextStyle)
                .setWhen(parseDateToMillis(timestamp))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setChannelId(channelId)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon))
                .setContentText(message)
                .build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(new NotificationChannel(channelId, "web_app", NotificationManager.IMPORTANCE_HIGH));
        mNotificationManager.notify(generateNotificationId(),notification);
    }

    /**
     * Returns the decoded bitmap. It returns null when the connection or read throws, or when the
     * stream does not decode as an image.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url)
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plays res/raw/notification as a Ringtone. Any failure, including a null ringtone, is logged
     * and swallowed.
     */
    public void playNotificationSound() {
        try {
            Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, alarmSound);
            r.play();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Passes a null image URL, which always takes the big-text path.
     */
    public void notify(String title, String content, String timestamp, Intent intent) {
    	notifyWithImage(title, content, timestamp, intent, null);
    }

    public void notifyWithImage(String title, String content, String timestamp, Intent intent, String imageUrl) {
        // Null or empty content posts nothing and plays no sound.
        if(TextUtils.isEmpty(content)) {
            return;
        }
    	// CLEAR_TOP with SINGLE_TOP brings an existing instance of the target activity forward
    	// instead of stacking a new one. These flags are set on the caller's own Intent object.
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
    			Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	// A clock-based request code keeps each PendingIntent separate from earlier ones for the
    	// same intent. FLAG_IMMUTABLE stops its contents from being changed later.
    	PendingIntent pendingIntent = PendingIntent.getActivity(context, generateNotificationId(), intent,PendingIntent.FLAG_IMMUTABLE);

    	NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,this.channelId);
    	Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
				
		// Only this branch calls playNotificationSound. The picture branch relies on the builder's
		// setSound.
		if(TextUtils.isEmpty(imageUrl)) {
			postBigTextNotification(mBuilder,R.mipmap.ic_launcher,title,content,timestamp,pendingIntent,sound);
			playNotificationSound();
		} else {
			// A non-empty URL must be longer than four characters and match Patterns.WEB_URL;
			// otherwise nothing is posted. If the download returns null, the text style is used
			// instead.
			if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
				Bitmap sbmodfBitmap = downloadBitmap(imageUrl);
				if (sbmodfBitmap != null) {
					postBigPictureNotification(sbmodfBitmap, mBuilder, R.mipmap.ic_launcher, title, content, timestamp, pendingIntent, sound);
				} else {
					postBigTextNotification(mBuilder, R.mipmap.ic_launcher, title, content, timestamp, pendingIntent, sound);
				}
			}

		}
    }
}
