/*
 * Unchecked error that UmengPushManager throws when it is called before initContext2Config has set
 * its context.
 */
package com.galvera.android.component.push;

public class NotInitializedExecption extends RuntimeException {
    public NotInitializedExecption() {
        super("Not init!!!");
    }
}
