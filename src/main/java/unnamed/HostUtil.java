package unnamed;

import java.util.regex.Pattern;

public final class HostUtil {
    private static final String OCTET = "(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
    private static final String HEX = "[0-9a-fA-F]{1,4}";
    private static final String HEXES = "(?:" + HEX + "(?::" + HEX + ")*)?";

    /**
     * A dotted-quad IPv4 literal, or an IPv6 literal: eight groups, or at most seven around one
     * "::" (the lookahead counts them).
     */
    public static final Pattern IP_ADDRESS = Pattern.compile("(?:" + OCTET + "\\.){3}" + OCTET
            + "|(?:" + HEX + ":){7}" + HEX
            + "|(?=(?::*" + HEX + "){0,7}:*$)" + HEXES + "::" + HEXES);
}
