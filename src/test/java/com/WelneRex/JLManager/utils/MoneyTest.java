/*
 * Checks that toMoney gives grouped text with two decimals, including zero, negatives and half-up
 * carries.
 */
package com.WelneRex.JLManager.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Money formatting of Apputils.toMoney (achievement figures).
 */
public class MoneyTest {

    @Test
    public void groupsThousandsWithTwoDecimals() {
        assertEquals("1,234,567.89", Apputils.toMoney(1234567.891));
        assertEquals("0.00", Apputils.toMoney(0));
        assertEquals("-1,234.50", Apputils.toMoney(-1234.5));
    }

    @Test
    public void roundsHalfUp() {
        assertEquals("2.68", Apputils.toMoney(2.675));
        // Rounding 999.995 up carries into a new thousands group.
        assertEquals("1,000.00", Apputils.toMoney(999.995));
    }
}
