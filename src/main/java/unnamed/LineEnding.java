/*
 * Names the three line-break conventions: carriage return, CR followed by LF, and line feed.
 */
package unnamed;

public enum LineEnding {
    CR,
    CRLF,
    LF
}
