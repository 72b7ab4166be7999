/*
 * Holds one page of query results with its paging figures, and works out the page count once in
 * the constructor from the total record count and the page size. A null data collection is
 * replaced by an empty list, so getData never returns null.
 */
package com.sf.remoting.server.base.domain;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 分页实体
 */
public class Page<T> implements IPage<T> {
	/*data*/
	private Collection<T> data = null;

    /*总的数据量*/
    private int totalSize=0;

    /*页大小*/
    private int pageSize=0;

    /*总的页数*/
    private int totalPage;
    
    /*当前页数*/
    private int currentPage=1;

    public Page(Collection<T> data, int totalSize, int pageSize, int currentPage) {
    	this.data = data == null ? new ArrayList<T>(0) : data;
        this.totalSize = totalSize;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        // This must come after totalSize and pageSize are assigned, because calcTotalPage reads
        // them through the getters.
        this.totalPage = calcTotalPage();
    }

    private int calcTotalPage() {
        int totalSize = getTotalSize();
        int pageSize = getPageSize();

        if (totalSize == 0 || pageSize == 0) {
            return 0;
        }

        // Ceiling division in integers: totalSize 25 with pageSize 10 gives remainder 5, quotient
        // 2 and then 3 pages, while 20 with 10 gives exactly 2.
        int remainder = totalSize % pageSize;
        int quotient = ((totalSize -remainder) / pageSize);
        if (remainder > 0) {
            quotient += 1;
        }

        return quotient;
    }
    
    /**
     * 总记录数
     * 
     * @return 总数
     */
    public int getTotalSize() {
        return totalSize;
    }

    /**
     * 页大小
     * 
     * @return 大小
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 总页数
     * 
     * @return 总页数
     */
    public int getTotalPage() {
        return totalPage;
    }

    /**
     * 当前页
     * 
     * @return 当前页
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 分页数据
     * 
     * @return 分页数据
     */
    public Collection<T> getData() {
        return data;
    }
}
