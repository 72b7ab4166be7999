package com.sf.remoting.server.base.domain;

import java.util.Collection;

/**
 * 分页实体
 */
public interface IPage<T> {
    /**
     * 总记录数
     * @return int
     */
    int getTotalSize();

    /**
     * 页大小
     * @return int
     */
    int getPageSize();

    /**
     * 总页数
     * @return int
     */
    int getTotalPage();

    /**
     * 当前页
     * @return int
     */
    int getCurrentPage();

    /**
     * 分页数据
     * @return Collection
     */
    Collection<T> getData();
}
