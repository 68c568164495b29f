/*
 * Finds which items have keywords that occur as substrings of a text, using a byte-level trie. The
 * constructor inserts each item's keyword, supplied by the KeywordFetcher, into a tree of
 * LookUpNodes. match then walks the text byte by byte, keeping every trie position reached so far
 * and starting a fresh one at the root on each byte. Whenever a reached node holds an item, that
 * item goes into a set, so each matching item is returned once, in no fixed order.
 */
package com.mirivex.share.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeywordsLookUpCache<T> {


    public interface KeywordFetcher<T> {
        public String keyword(T obj);
    }

    private static class LookUpNode<T> {
        Map<Byte, LookUpNode> nextNodes;
        T whiteListItem;

        /**
         * Walks or creates one child per keyword byte and stores the item at the node reached
         * after the last byte, so a second item with the same keyword replaces the first. An empty
         * keyword lands on the root, which match never checks, so it never matches.
         */
        public void add(T item, byte[] keyword, int offset) {
            if (offset < keyword.length) {
                byte key = keyword[offset];
                if (nextNodes == null) {
                    nextNodes = new HashMap<>();
                }
                LookUpNode node;
                if (nextNodes.containsKey(key)) {
                    node = nextNodes.get(key);
                } else {
                    node = new LookUpNode();
                    nextNodes.put(key, node);
                }
                node.add(item, keyword, offset + 1);
            } else if (offset == keyword.length) {
                whiteListItem = item;
            }
        }

        public LookUpNode move(byte b0) {
            if (nextNodes != null && nextNodes.containsKey(b0)) {
                return nextNodes.get(b0);
            }
            return null;
        }

    }

    private int version;

    LookUpNode lookUpNode;
    public KeywordsLookUpCache(List<T> objList, KeywordFetcher<T> fetcher) {
        String keyword;
        lookUpNode = new LookUpNode();
        for (T item : objList) {
            keyword = fetcher.keyword(item);
            if (keyword != null) {
                byte[] bytes = keyword.getBytes();
                lookUpNode.add(item, bytes, 0);
            }
        }
    }


    /**
     * For keywords ab and b and input cab: c leads nowhere; a reaches the a node; b then advances
     * both the root and the a node, reaching the nodes for b and ab, so both items are returned.
     * Keywords and input both use the platform default charset, and a null nameSource throws
     * NullPointerException.
     */
    public List<T> match(String nameSource) {
        byte[] sourceData = nameSource.getBytes();
        Set<T> matched = new HashSet<>();
        Set<LookUpNode> traversingTrees = new HashSet<>();
        for (byte b0 : sourceData) {
            // start a new match at every position of the input
            traversingTrees.add(lookUpNode);
            Set<LookUpNode> nextTrees = new HashSet<>();
            for (LookUpNode tree : traversingTrees) {
                LookUpNode nextTree = tree.move(b0);
                if (nextTree != null) {
                    nextTrees.add(nextTree);
                }
            }
            for (LookUpNode node : nextTrees) {
                if (node.whiteListItem != null) {
                    matched.add((T) node.whiteListItem);
                }
            }
            traversingTrees = nextTrees;
        }
        return new ArrayList<>(matched);
    }

    public void save() {
    }

    public void load() {
    }

}
