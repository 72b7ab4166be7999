/*
 * Spring post-processor that, before each bean initializes, gives JdbcDaoSupport and
 * LocalSessionFactoryBean beans this configured DataSource if they have none of their own.
 */
package com.sf.remoting.server.core.deploy;

import javax.sql.DataSource;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

public class DataSourceAutowiring implements BeanPostProcessor {

	private DataSource dataSource;
	
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	
	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		// The null check leaves a DataSource wired in the bean's own definition untouched. A bean
		// that is both types gets both checks.
		if(bean instanceof JdbcDaoSupport 
				&& ((JdbcDaoSupport)bean).getDataSource() == null)
			((JdbcDaoSupport)bean).setDataSource(dataSource);
		if(bean instanceof LocalSessionFactoryBean
				&& ((LocalSessionFactoryBean)bean).getDataSource() == null)
			((LocalSessionFactoryBean)bean).setDataSource(dataSource);
		return bean;
	}

	/**
	 * Nothing to do after initialization; the bean passes through unchanged.
	 */
	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}

}
