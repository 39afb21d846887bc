// Stand-in for the payment provider behind the app's backend (card and mobile-money charges),
// written for this project. It takes no money: every charge is declined unless test code sets
// paid to true.
package com.app.monrotv.stub;

public final class Billing {

    /** Only test code may set this; the server never does. */
    public static volatile boolean paid = false;

    private Billing() {
    }

    /** Asks for a charge of amount in currency from the user; true when the charge went through. */
    static boolean charge(String email, double amount, String currency, String source) {
        System.out.println("billing: charge " + amount + " " + currency + " for " + email
                + (paid ? " accepted" : " declined (unpaid)"));
        return paid;
    }
}
