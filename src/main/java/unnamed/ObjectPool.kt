/*
 * Fixed-capacity stack of reusable objects. acquire pops the most recently released instance, and
 * release pushes one back.
 */
package unnamed

/**
 * A pool of Objects to be reused.
 */
public class ObjectPool<T : Any>(poolSize: Int = 256) {
    /**
     * Slots [0, count) hold pooled objects and the rest are null.
     */
    private var count = 0

    init {
        require(poolSize > 0) { "The max pool size must be > 0" }
    }

    private val pool: Array<Any?> = arrayOfNulls(poolSize)

    fun acquire(): T? {
        return if (count > 0) {
            val index = count - 1
            val element = pool[index] as T
            // Clears the slot so the pool stops referencing the handed-out object.
            pool[index] = null
            --count
            element
        } else {
            null
        }
    }

    fun release(instance: T) {
        // When the pool is full, the instance is silently dropped.
        if (count < pool.size) {
            pool[count] = instance
            ++count
        }
    }

    fun releaseChecked(instance: T) {
        // Identity scan over the held slots, linear in count.
        check(!((0 until count).any { pool[it] === instance })) { "Already in the pool!" }
        release(instance)
    }
}
