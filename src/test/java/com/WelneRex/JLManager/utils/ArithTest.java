/*
 * Checks Arith.round at two places, including halves whose double sits just below, and how its
 * results print beside unit letters.
 */
package com.WelneRex.JLManager.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Rounding behind the K / w counts and prices.
 */
public class ArithTest {

    @Test
    public void roundsHalfUpOnDecimalForm() {
        assertEquals(1.23, Arith.round(1.2345, 2), 0);
        // 1.005 is stored just under 1.005, yet it rounds up, and -1.005 rounds away from zero.
        assertEquals(1.01, Arith.round(1.005, 2), 0);
        assertEquals(-1.01, Arith.round(-1.005, 2), 0);
    }

    @Test
    public void keepsShortValuesAsTheyPrint() {
        // The result is a double, so 2.5 prints with no trailing zero while 1.0 keeps one.
        assertEquals("2.5w", Arith.round(25000 / 10000.0, 2) + "w");
        assertEquals("1.0K", Arith.round(1000 / 1000.0, 2) + "K");
        assertEquals("1.23K", Arith.round(1234 / 1000.0, 2) + "K");
    }
}
