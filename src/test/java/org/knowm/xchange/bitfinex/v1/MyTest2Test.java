/*
 * Runs MyTest2 against a local Python stub with three wallet entries, then checks its captured
 * standard output.
 */
package org.knowm.xchange.bitfinex.v1;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;

import org.junit.Test;

public class MyTest2Test {
    @Test
    public void printsUsdAvailableAndEthAddress() throws Exception {
        Process stub = new ProcessBuilder("python3", "stubs/bitfinex.py",
                "exchange:usd:100:80", "trading:usd:50:20.5", "exchange:btc:2:1.5").start();
        // The stub's first output line is taken as its port.
        System.setProperty("bitfinex.uri", "http://localhost:" + new Scanner(stub.getInputStream()).nextLine() + "/");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            new MyTest2().test();
        } finally {
            // Stops the stub even if the run throws.
            stub.destroy();
        }
        // 100.5 is 80 plus 20.5, the last fields of both usd entries.
        assertTrue(out.toString().matches("available = 100.5\\R+eth = 0x[0-9a-f]{40}\\R"));
    }
}
