package com.sf.remoting.server.base.domain;

import java.io.Serializable;

/**
 * 抽象接口
 * 
 * @Description 所有实体继承此接口
 */
public interface IEntity extends Serializable {
    /**
     * 取主键Id
     * @return 主键Id
     */
    Long getId();
}
