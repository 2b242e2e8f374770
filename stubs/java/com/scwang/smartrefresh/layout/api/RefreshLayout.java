package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for the 1.x RefreshLayout name: the served 2.x interface under its old package.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
