/*
 * Stores words in a character trie whose word-end nodes keep an insertion rank; autoComplete walks
 * down to the prefix node, gathers every word below it and orders the words by rank.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

/**
 * Prefix tree of the word list. Words keep the order they were inserted in (the list runs from
 * the most to the least common), and completions come back in that order.
 */
class AutohcCompletehcWordhcModelhc {
    private class Node {
        val children = HashMap<Char, Node>()
        var rank = -1
    }

    private val root = Node()
    private var count = 0

    fun insert(word: String) {
        if (word.isEmpty()) return
        var node = root
        for (c in word) node = node.children.getOrPut(c) { Node() }
        // A duplicate keeps its first rank and uses up no number; empty words are ignored.
        if (node.rank < 0) node.rank = count++
    }

    /**
     * The stored words that start with prefix and are longer than it, most common first.
     */
    fun autoComplete(prefix: String): Collection<String> {
        var node = root
        // An unknown prefix returns an empty list; an empty prefix starts at the root and yields
        // every word.
        for (c in prefix) node = node.children[c] ?: return emptyList()
        val found = ArrayList<Pair<Int, String>>()
        collect(node, StringBuilder(prefix), found)
        // Example: inserting cat, car, ca gives ranks 0, 1, 2; autoComplete of ca collects all
        // three, drops ca because it is no longer than the prefix, and returns cat, car.
        return found.filter { it.second.length > prefix.length }.sortedBy { it.first }.map { it.second }
    }

    private fun collect(node: Node, word: StringBuilder, found: MutableList<Pair<Int, String>>) {
        if (node.rank >= 0) found.add(Pair(node.rank, word.toString()))
        for ((c, child) in node.children) {
            word.append(c)
            collect(child, word, found)
            // Removes the appended character so the shared builder is restored before the next
            // sibling; HashMap order is arbitrary, which is why results are sorted by rank.
            word.setLength(word.length - 1)
        }
    }
}
