package com.synelio.charge.synelio.modle.bean;

/**
 * Reply of the voice verification-code request.
 */
public class VoiceCodeBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
