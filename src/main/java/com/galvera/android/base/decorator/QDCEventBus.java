/*
 * Wraps a single GreenRobot EventBus in a lazily created singleton and forwards posting,
 * registration and sticky-event calls to it. The constructor is the only place the subscriber
 * index is read. Call init before the first getDefault for the index to matter; once built, the
 * instance keeps whichever bus it chose. With no index the library's shared default bus is used.
 * With an index a separate bus is built, so events posted straight to EventBus.getDefault()
 * elsewhere do not reach its subscribers.
 */
package com.galvera.android.base.decorator;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Description: 事件总线
 */
public class QDCEventBus  {

    /**
     * Volatile, so a thread taking the unlocked fast path in getDefault sees a fully constructed
     * instance.
     */
    private static volatile QDCEventBus sInstance;
    private static SubscriberInfoIndex index;
    private volatile Context mContext;
    private final EventBus mEventBus;

    private static final String TAG="QDCEventBus";

    private static boolean developeMode = true;

    private QDCEventBus() {
        if(index == null){
            mEventBus  = EventBus.getDefault();
        }else{
            mEventBus = EventBus.builder().addIndex(index).build();
        }
        // EventBus.clearCaches is static and empties the process-wide caches of subscriber methods
        // and event types that every bus shares.
        EventBus.clearCaches();
    }

    /**
     * Only stores values for the constructor; after the singleton exists, a new index has no
     * effect on the bus it already holds.
     */
    public static void init(SubscriberInfoIndex i,boolean setDebug){
        index = i;
        developeMode = setDebug;
    }

    /**
     * Double-checked locking: the synchronized block is entered only while no instance exists, and
     * the second check stops two racing threads from both constructing one.
     */
    public static QDCEventBus getDefault() {
        if (sInstance == null) {
            synchronized (QDCEventBus.class){
                if(sInstance == null){
                    sInstance = new QDCEventBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event){
        if(mEventBus == null){
            return;
        }
        mEventBus.post(event);
    }

    public void register(Object subscriber){
        if(mEventBus == null){
            return;
        }
        mEventBus.register(subscriber);
    }

    public boolean isRegistered(Object subscriber){
        if(mEventBus == null){
            return false;
        }
        return mEventBus.isRegistered(subscriber);
    }
    public void unregister(Object subscriber){
        if(mEventBus == null){
            return;
        }
        mEventBus.unregister(subscriber);
    }
    public void postSticky(Object event){
        if(mEventBus == null){
            return;
        }
        mEventBus.postSticky(event);
    }
    /**
     * Returns the most recent sticky event of exactly this type posted through this bus, or null
     * if there is none.
     */
    public <T> T getStickyEvent(Class<T> eventType){
        if(mEventBus == null){
            return null;
        }
        return mEventBus.getStickyEvent(eventType);
    }
    public <T> T removeStickyEvent(Class<T> eventType){
        if(mEventBus == null){
            return null;
        }
        return mEventBus.removeStickyEvent(eventType);
    }
    public boolean removeStickyEvent(Object event) {
        if(mEventBus == null){
            return false;
        }
        return mEventBus.removeStickyEvent(event);
    }
    public void removeAllStickyEvents(){
        if(mEventBus == null){
            return;
        }
        mEventBus.removeAllStickyEvents();
    }
    /**
     * The library call is static, so this clears the shared caches for every bus, not just the one
     * held here.
     */
    public void clearCaches(){
        if(mEventBus == null){
            return;
        }
        EventBus.clearCaches();
    }
    public void cancelEventDelivery(Object event){
        if(mEventBus == null){
            return;
        }
        mEventBus.cancelEventDelivery(event);
    }
    public boolean hasSubscriberForEvent(Class<?> eventClass){
        if(mEventBus == null){
            return false;
        }
        return mEventBus.hasSubscriberForEvent(eventClass);
    }
}
