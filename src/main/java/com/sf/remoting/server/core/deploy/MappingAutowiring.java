/*
 * Spring post-processor that, before initialization, sets the configured mapping resource array on
 * every LocalSessionFactoryBean.
 */
package com.sf.remoting.server.core.deploy;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

public class MappingAutowiring implements BeanPostProcessor {

	private String[] mappingResources;
	
	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		// Unlike the DataSource wiring there is no check of the existing value, so this array
		// always replaces whatever mapping resources the bean's own definition set.
		if(bean instanceof LocalSessionFactoryBean)
			((LocalSessionFactoryBean)bean).setMappingResources(this.mappingResources);
		return bean;
	}

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}

	public String[] getMappingResources() {
		return mappingResources;
	}

	public void setMappingResources(String[] mappingResources) {
		this.mappingResources = mappingResources;
	}

}
