/*
 * Static text helpers that count repeated substrings, join and reverse character sequences, and
 * read all of a Reader into one String.
 */
package me.util;

import java.io.IOException;
import java.io.Reader;

public class StringUtil
{
    public static int numberOfRepetitions(String text, CharSequence s)
    {
        // The removed characters divided by the length of s: s = "ab" in "abab" gives 2. An empty s
        // gives 0.
        return s.length() == 0 ? 0 : (text.length() - text.replace(s, "").length()) / s.length();
    }
    
    public static CharSequence concat(CharSequence... cs)
    {
        StringBuilder builder = new StringBuilder();

        for (CharSequence c : cs)
        {
            // A null element is appended as the text null.
            builder.append(c);
        }

        return builder.toString();
    }

    public static CharSequence reverse(CharSequence s)
    {
        // StringBuilder.reverse keeps surrogate pairs in order, so characters outside the Basic
        // Multilingual Plane survive reversal.
        return new StringBuilder().append(s).reverse().toString();
    }

    public static CharSequence buildFromReader(Reader reader) throws IOException
    {
        StringBuilder buffer = new StringBuilder();
        char[] cbuf = new char[1 << 10];
        int read;

        // Reads 1024-character chunks until read returns -1 at end of stream, and the reader is
        // left open for the caller.
        while((read = reader.read(cbuf)) > 0)
        {
            buffer.append(cbuf, 0, read);
        }

        return buffer.toString();
    }
}
