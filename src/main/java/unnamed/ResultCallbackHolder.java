/*
 * Has no members; each PostRunnable stores one alongside its tag.
 */
package unnamed;

public class ResultCallbackHolder {
}
