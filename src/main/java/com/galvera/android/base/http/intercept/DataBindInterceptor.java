package com.galvera.android.base.http.intercept;

/**
 * QDCHttp.doPost 收到响应后、解析前的拦截：可以结束处理，或替换要解析的响应正文
 */
public interface DataBindInterceptor {

    InterceptResult intercept(String url, Object params, String response);

    class InterceptResult {
        private final boolean intercept;
        private final String result;

        public InterceptResult(boolean intercept, String result) {
            this.intercept = intercept;
            this.result = result;
        }

        public boolean isIntercept() {
            return intercept;
        }

        public String getResult() {
            return result;
        }
    }
}
