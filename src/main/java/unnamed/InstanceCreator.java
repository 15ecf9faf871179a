/*
 * Supplies an object on demand through its single method, createInstance.
 */
package unnamed;

public interface InstanceCreator {
    Object createInstance();
}
