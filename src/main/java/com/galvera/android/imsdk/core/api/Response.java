/*
 * Wraps the outcome of an operation as a success flag plus a data value, an Error holding a code,
 * message and cause, or both. The fields have no setters, so the static ok and fail factories fix
 * their values. The message-based fail overloads all funnel into the four-argument form, while
 * fail(Error) stores a ready-made Error.
 */
package com.galvera.android.imsdk.core.api;

public class Response<D> {

    private boolean success;
    private D data;
    private Error error;

    /**
     * Success with no payload: data and error both stay null.
     */
    public static <T> Response<T> ok() {
        Response<T> response = new Response<>();
        response.success = true;
        return response;
    }

    public static <T> Response<T> ok(T data) {
        Response<T> response = new Response<>();
        response.data = data;
        response.success = true;
        return response;
    }

    public static <T> Response<T> fail(String errerMsg) {
        // Code, data and cause are null, so the message is the only filled field of the resulting
        // Error.
        return fail(null, errerMsg, null);
    }

    public static <T> Response<T> fail(String errerMsg, Throwable throwable) {
        return fail(null, errerMsg, throwable);
    }

    /**
     * Stores the given Error as is; passing null yields a failed response whose getError() returns
     * null.
     */
    public static <T> Response<T> fail(Error error) {
        Response<T> response = new Response<>();
        response.success = false;
        response.error = error;
        response.data = null;
        return response;
    }

    public static <T> Response<T> fail(String errerCode, String errerMsg, Throwable throwable) {
        // The cast to T routes this call to the four-argument overload with a null data value.
        return fail(errerCode, errerMsg, (T) null, throwable);
    }

    public static <T> Response<T> fail(String errerMsg, T data, Throwable throwable) {
        return fail(null, errerMsg, data, throwable);
    }

    /**
     * Always builds a new Error, even when every argument is null, so getError() is non-null here;
     * a data value may still be returned alongside the failure.
     */
    public static <T> Response<T> fail(String errerCode, String errerMsg, T data, Throwable throwable) {
        Response<T> response = new Response<>();
        response.success = false;
        response.error = new Error(errerCode, errerMsg, throwable);
        response.data = data;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public D getData() {
        return data;
    }

    public Error getError() {
        return error;
    }


    /**
     * Mutable holder; the setters change an Error in place, which also changes what any Response
     * holding it reports.
     */
    public static class Error {
        private String code;
        private String message;
        private Throwable throwable;

        public Error(String code, String message, Throwable throwable) {
            this.code = code;
            this.message = message;
            this.throwable = throwable;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public void setThrowable(Throwable throwable) {
            this.throwable = throwable;
        }
    }
}
