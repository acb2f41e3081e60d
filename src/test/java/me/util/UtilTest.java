/*
 * Checks StringUtil and MathsUtil with small inputs whose results can be worked out by hand.
 */
package me.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

class UtilTest
{
    @Test
    void numberOfRepetitionsCountsOccurrences()
    {
        assertEquals(2, StringUtil.numberOfRepetitions("abab", "ab"));
        // An empty search string counts as zero occurrences.
        assertEquals(0, StringUtil.numberOfRepetitions("abab", ""));
    }

    @Test
    void concatAndReverse()
    {
        assertEquals("abcd", StringUtil.concat("ab", new StringBuilder("c"), "d").toString());
        assertEquals("cba", StringUtil.reverse("abc").toString());
    }

    @Test
    void buildFromReaderReadsPastItsBuffer() throws IOException
    {
        StringBuilder text = new StringBuilder();
        // Builds 3000 characters cycling a to z, enough to need more than one buffer fill when
        // read.
        for (int i = 0; i < 3000; i++)
        {
            text.append((char) ('a' + i % 26));
        }
        assertEquals(text.toString(), StringUtil.buildFromReader(new StringReader(text.toString())).toString());
    }

    @Test
    void mathsUtil()
    {
        // 180 degrees is pi, which rounds to the float 3.1415927.
        assertEquals(3.1415927f, MathsUtil.degreesToRadians(180), 1e-6f);
        // The cotangent of pi/4 is 1.
        assertEquals(1f, MathsUtil.coTangent((float) (Math.PI / 4)), 1e-6f);
    }
}
