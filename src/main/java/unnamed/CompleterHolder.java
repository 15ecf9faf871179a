/*
 * Declares no members; it carries only its type.
 */
package unnamed;

public class CompleterHolder {
}
