package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

/**
 * Reply of saving an invoice title: data.message is the server's message for the user.
 */
public class AddFaPBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
