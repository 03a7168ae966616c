// Stand-in for the payment service PaymentActivity pays through: it answers unpaid; only a test's own setPaid call makes it answer paid.
package com.payment;

public class PaymentClient {

    public interface Listener {
        void onResult(boolean paid, String transactionId);
    }

    private static String paidTransaction;

    /** For tests: later payments answer paid as this transaction; null answers unpaid again. */
    public static void setPaid(String transactionId) {
        paidTransaction = transactionId;
    }

    public static void pay(String amount, String currency, Listener listener) {
        listener.onResult(paidTransaction != null, paidTransaction);
    }
}
