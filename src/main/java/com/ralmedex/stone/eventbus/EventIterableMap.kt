package com.ralmedex.stone.eventbus

/**
 * The observer map of [LiveEvent]: insertion ordered, and safe to change while it is iterated.
 * An iterator skips entries removed after it was made; iteratorWithAdditions also reaches entries
 * added while it runs, the plain iterator does not.
 */
class EventIterableMap<K, V> : Iterable<Map.Entry<K, V>> {

    private class Entry<K, V>(override val key: K, override val value: V, val order: Long) : Map.Entry<K, V>

    private val entries = ArrayList<Entry<K, V>>()
    private var nextOrder = 0L

    /** Returns the value already stored for key, or stores value and returns null. */
    fun putIfAbsent(key: K, value: V): V? {
        entries.firstOrNull { it.key == key }?.let { return it.value }
        entries.add(Entry(key, value, nextOrder++))
        return null
    }

    fun remove(key: K): V? {
        val index = entries.indexOfFirst { it.key == key }
        if (index < 0) return null
        return entries.removeAt(index).value
    }

    fun size(): Int = entries.size

    override fun iterator(): Iterator<Map.Entry<K, V>> = OrderIterator(nextOrder)

    fun iteratorWithAdditions(): Iterator<Map.Entry<K, V>> = OrderIterator(Long.MAX_VALUE)

    /** Walks the live entries in order; limit bounds which additions it may reach. */
    private inner class OrderIterator(private val limit: Long) : Iterator<Map.Entry<K, V>> {
        private var lastOrder = -1L

        private fun peek(): Entry<K, V>? = entries.firstOrNull { it.order > lastOrder && it.order < limit }

        override fun hasNext(): Boolean = peek() != null

        override fun next(): Map.Entry<K, V> {
            val entry = peek() ?: throw NoSuchElementException()
            lastOrder = entry.order
            return entry
        }
    }
}
