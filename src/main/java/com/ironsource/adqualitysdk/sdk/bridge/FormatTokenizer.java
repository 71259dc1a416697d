/*
 * Splits an expression string into Token objects, each tagged with a type and the line it sits on,
 * scanning left to right. Single punctuation characters become tokens directly, and paired
 * operators are found by peeking one character ahead. Quoted text is cut out with regex patterns
 * and its delimiters removed. Anything else is tried against a fixed chain of patterns until one
 * matches. Pattern texts and the keyword list are built once, when the class loads, through
 * unscramble and xorDecode, which guard their shared counters with locks. Input that matches
 * nothing is reported through ErrorLogger.logWarning together with the caller's input and context
 * strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FormatTokenizer {
    public static int stateIndex;
    /**
     * The character pool that unscramble copies from, at the offset and length given in its
     * params.
     */
    public static char[] encodedChars;
    /**
     * XORed into every character that xorDecode produces.
     */
    public static long xorKey;
    public static final Pattern IDENTIFIER_PATTERN;
    public static final Pattern DOUBLE_QUOTED_PATTERN;
    public static final Pattern SINGLE_QUOTED_PATTERN;
    public static final Pattern LITERAL_PATTERN;
    public static final Pattern NUMBER_PATTERN;
    public static final Pattern UNKNOWN_PATTERN;
    public static final Pattern OPERATOR_PATTERN;
    public static final Pattern LONG_OPERATOR_PATTERN;
    /**
     * An identifier found in this list gets the KEYWORD type, unless it was already classed as
     * CONSTANT.
     */
    public static final List<String> KEYWORDS;
    public static int stateCounter;

    static {
        // Static initializers run in textual order, so encodedChars and xorKey are assigned before
        // the first unscramble or xorDecode call below reads them.
        stateCounter = 1;
        encodedChars = new char[]{};
        xorKey = -7841664076211251937L;
        IDENTIFIER_PATTERN = Pattern.compile(unscramble("",
                true, new int[]{}).intern());
        DOUBLE_QUOTED_PATTERN = Pattern.compile(unscramble("", false,
                new int[]{}).intern());
        SINGLE_QUOTED_PATTERN = Pattern.compile(xorDecode(TextUtils.getCapsMode("", 0, 0) + 64969,
                "")
                .intern());
        LITERAL_PATTERN = Pattern.compile(unscramble("", false,
                new int[]{}).intern());
        NUMBER_PATTERN = Pattern.compile(xorDecode(30869 - TextUtils.indexOf("", "", 0), "")
                .intern());
        UNKNOWN_PATTERN = Pattern.compile(unscramble("",
                false, new int[]{}).intern());
        OPERATOR_PATTERN = Pattern.compile(unscramble("", true, new int[]{}).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LONG_OPERATOR_PATTERN = Pattern.compile(xorDecode(47492 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                "").intern());
        KEYWORDS = Arrays.asList(new String[]{unscramble(null, true, new int[]{}).intern(),
                xorDecode(38992 - android.os.Process.getGidForName(""), "").intern(),
                xorDecode(1876 - TextUtils.lastIndexOf("", '0', 0), "").intern(),
                unscramble("", false, new int[]{}).intern(),
                xorDecode((ViewConfiguration.getJumpTapTimeout() >> 16) + 35671, "").intern(),
                unscramble("", false, new int[]{}).intern(),
                unscramble("", true, new int[]{}).intern()});
        int seed = stateIndex + 111;
        stateCounter = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    // XORs every character with the running key product and the class-wide key.
    public static String xorDecode(int key, String encoded) {
        // The input is copied outside the lock. Only the shared key and position fields need the
        // lock.
        char[] chars = encoded.toCharArray();
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[chars.length];
            XorDecodeState.position = 0;
            while (true) {
                int position = XorDecodeState.position;
                if (position >= chars.length) {
                    return new String(decoded);
                }
                // Because * binds tighter than ^, this computes char ^ (key * position) ^ xorKey,
                // and the cast keeps the low 16 bits. At position 0 the product is 0, so the first
                // character is XORed with xorKey alone.
                decoded[position] = (char) (int) (chars[position] ^ XorDecodeState.key * position ^ xorKey);
                XorDecodeState.position++;
            }
        }
    }

    // Drops the opening and closing delimiter of a quoted literal.
    public static String stripEnclosing(String value) {
        int seed = stateIndex + 123;
        stateCounter = seed % 128;
        // For a value of length 4, the odd-seed branch takes substring(1, 3) and drops both
        // delimiters. The even-seed branch takes substring(1, 4) and keeps the last character. The
        // value needs at least two characters, otherwise substring throws.
        String stripped = value.substring(1, seed % 2 == 0 ? value.length() >> 0 : value.length() - 1);
        int nextSeed = stateIndex + 29;
        stateCounter = nextSeed % 128;
        return stripped;
    }

    // Returns the first match of the pattern in the input, or null if there is none.
    public static String findMatch(String input, Pattern pattern) {
        int seed = stateCounter + 87;
        stateIndex = seed % 128;
        // find accepts a match that starts anywhere in the input, not only at index 0.
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            int nextSeed = stateIndex + 75;
            stateCounter = nextSeed % 128;
            // The returned text is the same as matcher.group() for this match.
            return input.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    // Rebuilds a string from a slice of encodedChars: optional mask, rotation, reversal and shift.
    public static String unscramble(String mask, boolean reverse, int[] params) {
        // params holds offset, length, shift and rotation, in that order. The copied slice goes
        // through the mask step, then rotation, then reversal, then shift, and reordering these
        // steps changes the output.
        try {
            // getBytes with a charset name can throw the checked UnsupportedEncodingException. The
            // catch below rethrows any Throwable unchanged through sneakyThrow.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (ScrambleState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    ScrambleState.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ScrambleState.position;
                        if (position >= length) {
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            // Each output character is twice the input, plus 1 when the mask byte
                            // is 1, minus the previous output. For example, inputs 50 then 60 with
                            // mask bytes 1 then 0 give 101, then 120 - 101 = 19.
                            unmasked[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unmasked[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = unmasked[position];
                        position++;
                        ScrambleState.position = position;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This is a left rotation. With length 5 and rotation 2, "abcde" becomes
                    // "cdeab": copy[2..5) moves to the front and copy[0..2) to the end.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ScrambleState.position = 0;
                    while (true) {
                        int position = ScrambleState.position;
                        if (position >= length) {
                            break;
                        }
                        // Position i takes the character mirrored from the end, so "abc" becomes
                        // "cba".
                        reversed[position] = chars[length - position - 1];
                        position++;
                        ScrambleState.position = position;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ScrambleState.position = 0;
                    while (true) {
                        int position = ScrambleState.position;
                        if (position >= length) {
                            break;
                        }
                        // Subtracts the shift from every character. Char arithmetic wraps modulo
                        // 65536 rather than failing.
                        chars[position] -= params[2];
                        position++;
                        ScrambleState.position = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only expression is scanned; input and context appear only in warning text. line starts at 0
     * and counts newline characters, and each token records the count at the point where it
     * begins.
     */
    public static List<Token> tokenize(String input, String context, String expression) {
        List<Token> tokenList = new ArrayList<>();
        int index = 0;
        int line = 0;
        while (index < expression.length()) {
            int seed = stateIndex + 99;
            stateCounter = seed % 128;
            char nextChar;
            // Peeks one character ahead so two-character operators can be recognised. Which bound
            // is checked depends on the parity of stateIndex + 99.
            if (seed % 2 != 0 ? index + 1 < expression.length() : index + 0 < expression.length()) {
                nextChar = expression.charAt(index + 1);
            } else {
                nextChar = '\0';
            }
            char currentChar = expression.charAt(index);

            switch (currentChar) {
                // A newline produces no token; it only advances the line number carried by later
                // tokens.
                case '\n':
                    line++;
                    break;

                case '%':
                case '[':
                case ']':
                case '{':
                case '}':
                case '(':
                case ')':
                case '*':
                case ',':
                case '.':
                case '/':
                case ':':
                case ';':
                    // Each character listed above becomes one OTHER token holding just that
                    // character.
                    tokenList.add(new Token(Token.TokenType.OTHER, String.valueOf(currentChar), line));
                    break;

                case '!':
                case '<':
                case '=':
                case '>':
                    // When the next character is '=', the operator and a decoded suffix form a
                    // single OTHER token. index moves by 2, and continue skips the single-step
                    // advance at the bottom of the loop.
                    if (nextChar == '=') {
                        tokenList.add(new Token(Token.TokenType.OTHER,
                                new StringBuilder().append(currentChar)
                                        .append(unscramble("", false, new int[]{}).intern()).toString(),
                                line));
                        index += 2;
                        continue;
                    }
                    tokenList.add(new Token(Token.TokenType.OTHER, String.valueOf(currentChar), line));
                    break;

                case '+':
                    // A doubled '+' becomes one OTHER token whose text is decoded. Both characters
                    // are consumed at once.
                    if (nextChar == '+') {
                        tokenList.add(new Token(Token.TokenType.OTHER,
                                xorDecode(6949 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(),
                                line));
                        index += 2;
                        continue;
                    }
                    tokenList.add(new Token(Token.TokenType.OTHER, String.valueOf(currentChar), line));
                    break;

                case '-':
                    // A doubled '-' is handled like the doubled '+': one token for both
                    // characters.
                    if (nextChar == '-') {
                        tokenList.add(new Token(Token.TokenType.OTHER,
                                unscramble("", true, new int[]{}).intern(), line));
                        index += 2;
                        continue;
                    }
                    tokenList.add(new Token(Token.TokenType.OTHER, String.valueOf(currentChar), line));
                    break;

                case '\'': { // Single Quote
                    String charMatch = stripEnclosing(findMatch(expression.substring(index), SINGLE_QUOTED_PATTERN));
                    // A quoted single character becomes a NUMBER token holding its character code,
                    // so 'A' gives "65". Longer quoted text stays a STRING.
                    if (charMatch.length() == 1) {
                        // A single character literal becomes its character code
                        char charValue = charMatch.charAt(0);
                        tokenList.add(new Token(Token.TokenType.NUMBER, String.valueOf((int) charValue), line));
                        int nextSeed = stateIndex + 121;
                        stateCounter = nextSeed % 128;
                    } else {
                        tokenList.add(new Token(Token.TokenType.STRING, charMatch, line));
                    }
                    // The advance is the content length plus the two delimiters, so index lands
                    // just past the closing quote.
                    index += charMatch.length() + 2;
                    continue;
                }

                case '"': { // Double Quote
                    String stringMatch = findMatch(expression.substring(index), DOUBLE_QUOTED_PATTERN);
                    // When no double-quoted match is found, a warning is logged and the break lets
                    // the loop step one character past the quote.
                    if (stringMatch != null) {
                        String processedString = stripEnclosing(stringMatch);
                        tokenList.add(new Token(Token.TokenType.STRING, processedString, line));
                        // The stripped length plus two delimiters moves index past the whole
                        // quoted run.
                        index += processedString.length() + 2;
                        continue;
                    }
                    String message = new StringBuilder()
                            .append(unscramble("", true, new int[]{}).intern())
                            .append(input).toString();
                    StringBuilder details = new StringBuilder();
                    details.append(unscramble("", false, new int[]{}).intern());
                    details.append(index);
                    String suffix = unscramble(null, true, new int[]{});
                    // The message carries the caller's input; the details carry the index and the
                    // context string.
                    ErrorLogger.logWarning(message, details.append(suffix.intern()).append(context).toString(), null);
                    break;
                }

                default: {
                    // Whitespace produces no token. Depending on the parity of stateCounter + 63,
                    // index advances by 74, or by 1 through the break.
                    if (Character.isWhitespace(expression.charAt(index))) {
                        int whitespaceSeed = stateCounter + 63;
                        stateIndex = whitespaceSeed % 128;
                        if (whitespaceSeed % 2 != 0) {
                            index += 74;
                            continue;
                        }
                        break;
                    }
                    // Patterns are tried in a fixed order: UNKNOWN, IDENTIFIER, LITERAL, NUMBER,
                    // LONG_OPERATOR, then OPERATOR. type is reassigned before each attempt, so the
                    // first non-empty match decides the token's type.
                    Token.TokenType type = Token.TokenType.UNKNOWN;
                    String matchedText = findMatch(expression.substring(index), UNKNOWN_PATTERN);

                    if (TextUtils.isEmpty(matchedText)) {
                        type = Token.TokenType.IDENTIFIER;
                        matchedText = findMatch(expression.substring(index), IDENTIFIER_PATTERN);
                        if (!TextUtils.isEmpty(matchedText)) {
                            // Two specific identifiers are classed as CONSTANT. This check runs
                            // before the KEYWORDS lookup, so a word in both groups gets CONSTANT.
                            if (matchedText.equals(xorDecode(59557 - Color.argb(0, 0, 0, 0), "").intern())
                                    || matchedText.equals(xorDecode(12636 - TextUtils.indexOf("", '0', 0), "")
                                    .intern())) {
                                type = Token.TokenType.CONSTANT;
                            } else if (KEYWORDS.contains(matchedText)) {
                                type = Token.TokenType.KEYWORD;
                            }
                        }
                    }

                    if (TextUtils.isEmpty(matchedText)) {
                        type = Token.TokenType.LITERAL;
                        matchedText = findMatch(expression.substring(index), LITERAL_PATTERN);
                    }

                    if (TextUtils.isEmpty(matchedText)) {
                        int numberSeed = stateCounter + 103;
                        stateIndex = numberSeed % 128;
                        type = Token.TokenType.NUMBER;
                        matchedText = findMatch(expression.substring(index), NUMBER_PATTERN);
                    }

                    if (TextUtils.isEmpty(matchedText)) {
                        type = Token.TokenType.OTHER;
                        // LONG_OPERATOR_PATTERN is tried before OPERATOR_PATTERN, so when both
                        // would match, its text is the one used.
                        matchedText = findMatch(expression.substring(index), LONG_OPERATOR_PATTERN);
                    }

                    if (TextUtils.isEmpty(matchedText)) {
                        type = Token.TokenType.OTHER;
                        matchedText = findMatch(expression.substring(index), OPERATOR_PATTERN);
                    }

                    if (!TextUtils.isEmpty(matchedText)) {
                        tokenList.add(new Token(type, matchedText, line));
                        // index moves by the matched length, and continue skips the extra
                        // single-step advance below.
                        index += matchedText.length();
                        continue;
                    }
                    // When nothing matched, the warning names the offending character and its
                    // index. The break then lets index++ skip that one character.
                    String message = new StringBuilder()
                            .append(unscramble("", true, new int[]{}).intern())
                            .append(input).toString();
                    StringBuilder details = new StringBuilder();
                    details.append(unscramble("", false, new int[]{}).intern());
                    details.append(expression.charAt(index));
                    details.append(unscramble("", false, new int[]{}).intern());
                    details.append(index);
                    String suffix = unscramble(null, true, new int[]{});
                    ErrorLogger.logWarning(message, details.append(suffix.intern()).append(context).toString(), null);
                    break;
                }
            }

            // The single-step advance for every case that ends in break instead of continue.
            index++;
        }

        return tokenList;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
