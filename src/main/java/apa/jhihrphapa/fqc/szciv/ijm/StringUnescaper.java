/*
 * Replaces escape sequences in a string with the characters they encode, finding them with a
 * regular expression from StringDecoder. All matches are collected first. Then the text between
 * them is copied unchanged, and each match is replaced by the characters decoded from the hex code
 * points that follow its first two characters.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import app.ui2.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUnescaper
{
    public static String unescape(String string)
    {
        // Null and empty input are returned as they are.
        if (string == null || string.length() == 0)
            return string;

        Matcher matcher = Pattern.compile(StringDecoder.decode("")).matcher(string);
        List<EscapeMatch> matches = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();

        // Matches are gathered before any output is built; the copy loop then uses each match's
        // start to find the text before it.
        while (matcher.find())
            matches.add(new EscapeMatch(matcher.start(0), matcher.group(0)));

        int start = 0;

        for (EscapeMatch match : matches)
        {
            // Copies the literal text between the previous match and this one; adjacent matches
            // copy nothing.
            if (start != match.start)
                buffer.append(string, start, match.start);

            char[] replacement = match.decodeChars();
            buffer.append(replacement);
            // Moves past the whole matched text, so the next copy starts just after this escape.
            start = match.start + match.data.length();
        }

        // Appends whatever follows the last match; if the string ends with an escape, nothing is
        // appended.
        if (start < string.length())
            buffer.append(string, start, string.length());

        return buffer.toString();
    }

    public static final class EscapeMatch
    {
        public String data;
        public int start;

        public EscapeMatch(int start, String data)
        {
            this.start = start;
            this.data = data;
        }

        public char[] decodeChars()
        {
            // Drops the first two characters of the match and reads the rest as hex code points,
            // e.g. "41" gives 'A'.
            String value = data.substring(2);

            // Space-separated codes are decoded in turn and joined, e.g. "41 42" gives "AB".
            if (value.contains(" "))
            {
                List<Character> characters = new ArrayList<>();

                for (String code : value.split(" "))
                {
                    // A code point above FFFF, e.g. 1F600, yields two chars (a surrogate pair), so
                    // the result can hold more chars than there are codes.
                    char[] chars = Character.toChars(Integer.parseInt(code, 16));

                    for (char chr : chars)
                        characters.add(chr);
                }

                char[] decoded = new char[characters.size()];

                for (int i = 0; i < characters.size(); i++)
                    decoded[i] = characters.get(i);

                return decoded;
            }
            else
            {
                return Character.toChars(Integer.parseInt(value, 16));
            }
        }
    }
    public String doubledSimpleName()
    {
        doubledSimpleNameChain();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameChain()
    {
        doubledSimpleNameAlt();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameLoop()
    {
        doubledSimpleNameTail();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameAlt()
    {
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }

    public String doubledSimpleNameTail()
    {
        doubledSimpleNameAlt();
        String simpleName = getClass().getSimpleName();

        if (simpleName.isEmpty())
            return simpleName;

        return simpleName + simpleName;
    }
    public void spin73() { for (int spinIndex = 0; spinIndex < 73; spinIndex++) {} }

    public void spin86() { for (int spinIndex = 0; spinIndex < 86; spinIndex++) {} }

    public void spin90() { for (int spinIndex = 0; spinIndex < 90; spinIndex++) {} }

}
