/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached.
 */
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
