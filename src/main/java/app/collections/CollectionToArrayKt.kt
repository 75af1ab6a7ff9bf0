package app.collections

/**
 * One shared zero-length array is returned for every empty result, so no empty result gets a fresh
 * allocation.
 */
private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

// Copies the elements into a new array, coping with a collection whose size changes while it is iterated.
fun Collection<*>.toArray(): Array<Any?> {
    if (size == 0) return EMPTY_ARRAY

    val it = iterator()
    // The size read above can be stale, so an iterator with nothing left still yields the empty
    // result.
    if (!it.hasNext()) return EMPTY_ARRAY

    var result: Array<Any?> = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) return result
            // The collection grew concurrently: enlarge the array by half
            val ceil = (index * 3 + 1).ushr(1)
            if (ceil <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                result = result.copyOf(Int.MAX_VALUE - 2)
            } else {
                result = result.copyOf(ceil)
            }
        } else if (!it.hasNext()) return result.copyOf(index)
    }
}


fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // A null in slot 0 marks that no elements were copied.
        if (array.size > 0) array[0] = null
        return array
    }

    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    // A larger array is created by reflection so it keeps the component type of the given array.
    var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) return result
            // The collection grew concurrently: enlarge the array by half
            val ceil = (index * 3 + 1).ushr(1)
            if (ceil <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                result = result.copyOf(Int.MAX_VALUE - 2)
            } else {
                result = result.copyOf(ceil)
            }
        } else if (!it.hasNext()) {
            if (result === array) {
                // The given array was large enough: mark the end of the elements with null
                array[index] = null
                return array
            }
            return result.copyOf(index)
        }
    }
}
