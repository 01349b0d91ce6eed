/*
 * Builds and posts system notifications for this package, choosing the framework
 * Notification.Builder together with a channel on API 26 and above, or the
 * NotificationCompat.Builder below that. Each static helper creates a new instance for its
 * context, registers the channel when the system version needs one, builds the notification and
 * then either posts it under a fixed ID or returns it to the caller. The channel ID and name are
 * both the package name, so all notifications posted here share one channel. Two more helpers
 * check whether notifications are enabled and open the app's notification settings screen.
 */
package com.galvera.android.imsdk.core.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galvera.android.imsdk.R;

public class NotificationUtils extends ContextWrapper {

    /**
     * Both fields hold the package name, so the builders below attach every notification to the
     * same channel.
     */
    private final String id;
    private final String name;
    private NotificationManager manager;
    private NotificationChannel channel;
    private final Context context;


    /**
     * Private constructor; the static helpers create a new instance on each call, so the cached
     * channel and manager fields last only for that call.
     */
    private NotificationUtils(Context context) {
        super(context);
        this.context = context;
        id = context.getPackageName();
        name = context.getPackageName();
    }

    /**
     * 创建通知渠道
     *
     */
    public void createNotificationChannel() {
        // The null check only prevents a second registration within the same instance; each static
        // send creates a new instance and so registers the channel again.
        if (channel == null) {
            // 参数包名，渠道名（应用名），重要性设置优先级
            channel = new NotificationChannel(id, name,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(true);//开启震动
            // The importance is lowered from HIGH to DEFAULT before the channel is registered, so
            // the channel is created with default importance.
            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);//设置重要性（影响了铃声）
            getManager().createNotificationChannel(channel);
        }
    }

    /**
     * 获取管理类
     */
    private NotificationManager getManager() {
        if (manager == null) {
            // Looked up once and cached for later use by this instance.
            manager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * 验证用户是否开启通知权限
     */
    public static boolean verifyUserNoticePermission(Context context) {
        // Reports the app-wide notification switch through NotificationManagerCompat, so it works
        // on every API level.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 访问用户设置来打开通知服务
     */
    public void initUserNoticePermission() {
        Intent intent = new Intent();

        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

        // API 26 and above read the package from the platform extra, while older systems read the
        // "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else {
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }

        // NEW_TASK is needed because the wrapped context may not be an Activity, and starting an
        // activity from a non-Activity context requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Android8.0及以上系统消息通知实现
     */
    @SuppressLint("NewApi")
    public Notification.Builder getChannelNotification(String title, String content, int smallIcon, Intent intent) {
        // Tapping the notification sends the intent as a broadcast; with request code 0 and
        // FLAG_UPDATE_CURRENT, equal intents share one PendingIntent and the newest extras replace
        // the older ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new Notification.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
    }

    /**
     * Android7.1及以下系统消息通知实现
     */
    public NotificationCompat.Builder getNotification_25(String title, String content, int smallIcon, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Pre-O counterpart of the method above, with the same broadcast PendingIntent and an
        // extra vibrate pattern of {0}.
        return new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVibrate(new long[]{0})
                .setContentIntent(pendingIntent);
    }

    /**
     * 发送消息通知
     *
     * @param context   上下文
     * @param title     通知标题
     * @param content   通知内容
     * @param smallIcon 图标
     * @param intent    跳转意图
     */
    public static void sendNotification(Context context, String title, String content, int smallIcon, Intent intent) {
        NotificationUtils manager = new NotificationUtils(context);
        Notification notification;
        // A smallIcon of 0 falls back to R.drawable.icon_empty; any non-zero resource ID is used
        // unchanged.
        int iconId = R.drawable.icon_empty;
        if (smallIcon != 0) {
            iconId = smallIcon;
        }
        // From API 26 the channel has to exist before the notification is posted, so it is
        // registered first on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel();
            notification = manager.getChannelNotification(title, content, iconId, intent).build();
        } else {
            notification = manager.getNotification_25(title, content, iconId, intent).build();
        }
        // Posts under a fixed ID, so each call replaces the previous notification posted by this
        // method rather than adding another one.
        manager.getManager().notify(13792, notification);
    }

    /**
     * 创建消息通知
     *
     * @param context   上下文
     * @param title     通知标题
     * @param content   通知内容
     * @param smallIcon 图标
     * @param intent    跳转意图
     */
    public static Notification createNotification(Context context, String title, String content, int smallIcon, Intent intent) {
        // Unlike sendNotification, this method applies no fallback icon and does not post the
        // notification; the caller decides what to do with the result.
        NotificationUtils manager = new NotificationUtils(context);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel();
            notification = manager.getChannelNotification(title, content, smallIcon, intent).build();

        } else {
            notification = manager.getNotification_25(title, content, smallIcon, intent).build();
        }
        return notification;
    }

    /**
     * Used only behind the API 26 check in sendNotificationBackground. No setDefaults is applied,
     * so sound and vibration come from the channel. isReminder only adds CATEGORY_REMINDER, and
     * the caller supplies the ready-made PendingIntent.
     */
    @SuppressLint("NewApi")
    public Notification.Builder getChannelNotificationBackground(boolean isReminder, String title, String content, int smallIcon, PendingIntent intent) {
        return isReminder ? new Notification.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_REMINDER)
                .setContentIntent(intent)
                : new Notification.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setContentIntent(intent);
    }

    /**
     * Builder for versions below API 26. Both branches set a vibrate pattern of {0} and differ
     * only in whether CATEGORY_REMINDER is added.
     */
    public NotificationCompat.Builder getNotification25Background(boolean isReminder, String title, String content, int smallIcon, PendingIntent intent) {
        return isReminder ? new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setVibrate(new long[]{0})
                .setCategory(Notification.CATEGORY_REMINDER)
                .setContentIntent(intent)
                : new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setVibrate(new long[]{0})
                .setContentIntent(intent);
    }

    /**
     * 发送消息通知
     *
     * @param context   上下文
     * @param title     通知标题
     * @param content   通知内容
     * @param smallIcon 图标
     * @param intent    跳转意图
     */
    public static void sendNotificationBackground(boolean isReminder, Context context, String title, String content, int smallIcon, PendingIntent intent) {
        NotificationUtils manager = new NotificationUtils(context);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel();
            notification = manager.getChannelNotificationBackground(isReminder, title, content, smallIcon, intent).build();
        } else {
            notification = manager.getNotification25Background(isReminder, title, content, smallIcon, intent).build();
        }
        // Uses a different fixed ID from sendNotification, so the two kinds of notification can be
        // shown together, and each one replaces only its own previous notification.
        manager.getManager().notify(13692, notification);
    }


}
