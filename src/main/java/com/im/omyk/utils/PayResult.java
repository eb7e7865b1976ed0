package com.im.omyk.utils;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2. resultStatus "9000" is paid and "6001" cancelled; a
 * missing map or key leaves the value null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
