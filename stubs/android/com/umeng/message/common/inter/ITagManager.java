/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached.
 */
package com.umeng.message.common.inter;

public interface ITagManager {
    String SUCCESS = "ok";

    /** The outcome of a tag change: its status and how many more tags the device may take. */
    class Result {
        public String status;
        public int remain;

        public Result(String status, int remain) {
            this.status = status;
            this.remain = remain;
        }
    }
}
