/*
 * Takes a text, a format and an EnumMap of options, and may throw h_2.
 */
package dd;

import java.util.EnumMap;

public interface g_2 {
    fd.b_2 b(String text, a_2 format, EnumMap options) throws h_2;
}
