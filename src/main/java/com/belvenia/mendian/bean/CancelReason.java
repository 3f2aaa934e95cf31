package com.belvenia.mendian.bean;

import java.util.List;

/** Answer of CANCEL_REASON: the reasons a buyer may pick when cancelling. */
public class CancelReason {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> reason_array;

        public List<String> getReason_array() {
            return reason_array;
        }
    }
}
