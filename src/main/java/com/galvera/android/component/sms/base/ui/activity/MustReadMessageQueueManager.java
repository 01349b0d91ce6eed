/*
 * Process-wide singleton that queues must-read messages by priority and shows them one at a time
 * by starting MustReadMsgDialogActivity. init must be called once with the Application before
 * getInstance, and it also registers the instance for activity lifecycle callbacks, which keep a
 * foreground flag. Adding messages, an activity resume, a finished navigation and a dismissed
 * dialog all try to show the next message. A dialog starts only when none is showing, the queue is
 * non-empty and a context has been captured. Non-emergency attempts also need the app in the
 * foreground and no navigation under way. isShowing is cleared only by onDialogDismissed, so the
 * dialog must call it for the queue to advance.
 */
package com.galvera.android.component.sms.base.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galvera.android.component.sms.base.bean.MsgDto;

import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.WeakHashMap;

public class MustReadMessageQueueManager implements Application.ActivityLifecycleCallbacks{

    private static MustReadMessageQueueManager instance;
    /**
     * poll returns the lowest priority number first; messages of equal priority come out in no
     * guaranteed order.
     */
    private final PriorityQueue<MsgDto> messageQueue;
    /**
     * True from the moment a message is polled until onDialogDismissed; it blocks every further
     * show, emergency ones included.
     */
    private boolean isShowing = false;
    /**
     * Application context captured by the first add; it stays null, and nothing is shown, until a
     * message has been added.
     */
    private Context currentContext;
    private final Handler handler;
    private boolean isAppInForeground = true;
    /**
     * Keys are the currently resumed activities; weak keys do not keep those activities alive.
     */
    private final WeakHashMap<Activity, Void> activeActivities = new WeakHashMap<>();
    private boolean isUserNavigating = false;

    // 优先级常量
    private static final int PRIORITY_EMERGENCY = 1;
    private static final int PRIORITY_MANDATORY = 2;
    private static final int PRIORITY_BUSINESS = 3;

    // 消息类型常量
    public static final String TYPE_EMERGENCY = "sms_emergency_disposal_notify";
    public static final String TYPE_MANDATORY = "MANDATORY";
    public static final String TYPE_MANDATORY_NOTIFY="mandatory_notify";
    public static final String TYPE_BUSINESS = "BUSINESS";

    /**
     * The main-looper handler makes startActivity run on the UI thread whatever thread adds
     * messages. messageComparator is a static field, so it is already set when this constructor
     * runs.
     */
    private MustReadMessageQueueManager() {
        handler = new Handler(Looper.getMainLooper());
        messageQueue = new PriorityQueue<>(messageComparator);
    }

    public static synchronized void init(Application application) {
        // Repeated calls are ignored, so the lifecycle callbacks are registered only once.
        if (instance == null) {
            instance = new MustReadMessageQueueManager();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static synchronized MustReadMessageQueueManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MessageQueueManager not initialized. Call init() first.");
        }
        return instance;
    }

    // 消息优先级比较器
    private static final Comparator<MsgDto> messageComparator =
            (m1, m2) -> Integer.compare(
                    getMessagePriority(m1),
                    getMessagePriority(m2)
            );

    /**
     * 添加单个消息到队列
     */
    public void addMessage(Context context, MsgDto message) {
        synchronized (messageQueue) {
            messageQueue.offer(message);
            // Only the application context is kept, which is why the dialog intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            this.currentContext = context.getApplicationContext();

            // 检查是否是紧急消息
            if (isEmergencyMessage(message)) {
                showNextIfPossible(true);
            }else {
                showNextIfPossible(false);
            }
        }
    }

    /**
     * 添加多个消息到队列（自动触发显示）
     */
    public void addMessages(Context context, List<MsgDto> messages) {
        synchronized (messageQueue) {
            for (MsgDto message : messages) {
                messageQueue.offer(message);
            }
            this.currentContext = context.getApplicationContext();

            // 检查是否有紧急消息
            boolean hasEmergency = false;
            // One emergency message in the batch is enough to take the emergency path.
            for (MsgDto msg : messages) {
                if (isEmergencyMessage(msg)) {
                    hasEmergency = true;
                    break;
                }
            }

            if (hasEmergency) {
                showNextIfPossible(true);
            }else {
                showNextIfPossible(false);
            }
        }
    }

    public void onUserNavigationStarted() {
        // Not synchronized, and nothing is shown here; it only blocks non-emergency shows until
        // onUserNavigationComplete.
        isUserNavigating = true;
    }

    
    public void onUserNavigationComplete() {
        synchronized (messageQueue) {
            isUserNavigating = false;

            // 在导航完成后尝试显示弹窗
            showNextIfPossible(true);
        }
    }

    /**
     * 尝试显示下一条消息（如果条件允许）
     */
    public void showNextIfPossible() {
        showNextIfPossible(false);
    }

    public void showNextIfPossible(boolean isEmergency) {
        synchronized (messageQueue) {
            if (canShowDialog(isEmergency)) {
                // isShowing is set before the launch is posted, so a second call before the
                // activity starts cannot start another dialog.
                isShowing = true;
                MsgDto message = messageQueue.poll();
                startDialogActivity(message);
            }
        }
    }

    private boolean canShowDialog(boolean isEmergency) {
        if (isEmergency) {
            // 紧急消息忽略用户操作状态和前后台状态
            return !isShowing &&
                    !messageQueue.isEmpty() &&
                    currentContext != null;
        } else {
            return !isShowing &&
                    !messageQueue.isEmpty() &&
                    isAppInForeground &&
                    !isUserNavigating &&
                    currentContext != null;
        }
    }

    private void startDialogActivity(MsgDto message) {
        // The launch runs later on the main looper, outside the lock, and reads currentContext at
        // that moment.
        handler.post(() -> {
            Intent intent = new Intent(currentContext, MustReadMsgDialogActivity.class);
            intent.putExtra("TAG_MSG", message);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isEmergencyMessage(message)) {
                // For emergencies, CLEAR_TOP with SINGLE_TOP reuses an existing dialog activity in
                // the task and closes the activities above it, instead of stacking a new instance.
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            currentContext.startActivity(intent);
        });
    }

    /**
     * 当弹窗关闭时回调，显示下一条消息
     */
    public void onDialogDismissed() {
        synchronized (messageQueue) {
            isShowing = false;
            // This always takes the non-emergency path, so a dismissal in the background leaves
            // the next message waiting for a resume.
            showNextIfPossible(false);
        }
    }

    // 判断紧急消息的方法
    private boolean isEmergencyMessage(MsgDto msg) {
        return TYPE_EMERGENCY.equals(msg.getTypeCode());
    }

    /**
     * 获取消息优先级（数值越小优先级越高）
     */
    private static int getMessagePriority(MsgDto message) {
        // The type code must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch(message.getTypeCode()) {
            case TYPE_EMERGENCY: return PRIORITY_EMERGENCY; // 最高优先级
            case TYPE_MANDATORY:
            case TYPE_MANDATORY_NOTIFY: return PRIORITY_MANDATORY;
            case TYPE_BUSINESS: return PRIORITY_BUSINESS;
            // Unknown types rank the same as BUSINESS.
            default: return 3; // 默认普通优先级
        }
    }

    // ActivityLifecycleCallbacks implementation
    @Override
    public void onActivityResumed(Activity activity) {
        // Every resume re-checks the queue, including the dialog activity's own resume; isShowing
        // still prevents a second dialog.
        activeActivities.put(activity, null);
        isAppInForeground = true;

        // 检查队列中是否有紧急消息
        if (hasEmergencyMessages()) {
            showNextIfPossible(true); // 触发紧急消息展示
        } else {
            showNextIfPossible(false);
        }
    }

    private boolean hasEmergencyMessages() {
        synchronized (messageQueue) {
            for (MsgDto msg : messageQueue) {
                if (isEmergencyMessage(msg)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activeActivities.remove(activity);
        // When one activity replaces another, the old one pauses before the new one resumes, so
        // this flag is briefly false until the next resume sets it true.
        isAppInForeground = !activeActivities.isEmpty();
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}

    /**
     * 清空所有消息
     */
    public void clearAllMessages() {
        synchronized (messageQueue) {
            // Clearing does not reset isShowing; a dialog that is already open still needs
            // onDialogDismissed.
            messageQueue.clear();
        }
    }

    /**
     * 清空特定类型的消息
     */
    public void clearMessagesByType(String typeCode) {
        synchronized (messageQueue) {
            // typeCode must be non-null; messages whose own type code is null never match.
            messageQueue.removeIf(msg -> typeCode.equals(msg.getTypeCode()));
        }
    }

    /**
     * 获取当前紧急消息数量
     */
    public int getEmergencyMessageCount() {
        synchronized (messageQueue) {
            int count = 0;
            for (MsgDto msg : messageQueue) {
                // The count is taken under the queue lock, so concurrent adds cannot change it
                // midway.
                if (isEmergencyMessage(msg)) count++;
            }
            return count;
        }
    }
}
