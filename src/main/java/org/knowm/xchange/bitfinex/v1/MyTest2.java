/*
 * Connects to Bitfinex with API credentials, prints the available USD balance from the account
 * wallet, then requests and prints an ETH deposit address.
 */
package org.knowm.xchange.bitfinex.v1;

import java.io.IOException;
import java.math.BigDecimal;

import org.knowm.xchange.Exchange;
import org.knowm.xchange.ExchangeFactory;
import org.knowm.xchange.ExchangeSpecification;
import org.knowm.xchange.currency.Currency;

public class MyTest2 {
    public static void main(String[] args) {
        new MyTest2().test();
    }

    void test() {

        String apiKey = "YOUR_API_KEY";
        String apiSecret = "YOUR_API_SECRET";

        // Key, secret and URI are set on the default spec; the factory builds an authenticated
        // exchange from it, and both account calls below need those credentials.
        ExchangeSpecification bfxSpec = new BitfinexExchange().getDefaultExchangeSpecification();
        bfxSpec.setApiKey(apiKey);
        bfxSpec.setSecretKey(apiSecret);
        // A -Dbitfinex.uri system property overrides the endpoint, for example to point at another
        // host; if it is unset, the default spec's SSL URI is kept.
        bfxSpec.setSslUri(System.getProperty("bitfinex.uri", bfxSpec.getSslUri()));

        Exchange exchange = ExchangeFactory.INSTANCE.createExchange(bfxSpec);
        try {
            // Reads the account info once and keeps only the available part of the USD balance.
            BigDecimal available = exchange
                    .getPollingAccountService()
                    .getAccountInfo()
                    .getWallet()
                    .getBalance(Currency.USD)
                    .getAvailable();
            System.out.println("available = " + available);

            String eth = exchange.getPollingAccountService().requestDepositAddress(Currency.getInstance("ETH"));
            System.out.println("eth = " + eth);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }
}
