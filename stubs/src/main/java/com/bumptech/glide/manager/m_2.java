// Stand-in for Glide's RequestManagerTreeNode (obfuscated com.bumptech.glide.manager.m_2): no member is called.
package com.bumptech.glide.manager;

public interface m_2 {
}
