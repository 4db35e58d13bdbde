// Stand-in for Glide's RequestManagerTreeNode: no member is called.
package com.bumptech.glide.manager;

/**
 * Empty here; Glide's declares getDescendants().
 */
public interface RequestManagerTreeNode {
}
