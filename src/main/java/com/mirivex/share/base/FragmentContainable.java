package com.mirivex.share.base;

/**
 * Hosts tell fragments which view id to place them in.
 */
public interface FragmentContainable {

    /**
     * 显示当前Fragment的容器
     * @return containerResId int
     */
    int getFragmentContainer();
}
