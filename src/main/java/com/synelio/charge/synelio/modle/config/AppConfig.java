package com.synelio.charge.synelio.modle.config;

/**
 * Switches of the app.
 */
public class AppConfig {

    /**
     * Whether the invoice page offers invoices for charges made without an account.
     */
    public static boolean showNoMemberInvoice = true;
}
